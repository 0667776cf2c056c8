/*
 * Shows a full-screen editor for a list of TextsModel entries passed in the launching Intent under
 * "TextJSON", with one RecyclerView row per entry. The rows are drawn by AdapterTextPicker. When
 * Done is tapped, the handler reads each on-screen row's EditText or spinner. It applies the
 * entry's text transform and writes the result back into the same list with setReplaced_value. It
 * then broadcasts the whole list only if some value differs from what it held before, and finishes
 * through onBackPressed either way.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribelio.R;
import com.pribelio.adapter.AdapterTextPicker;
import com.pribelio.databinding.DialogTextPickerBinding;
import com.pribelio.model.TextsModel;
import com.pribelio.utils.Constants;

import java.util.ArrayList;

public class TextEditorActivity extends AppCompatActivity {

    private DialogTextPickerBinding mBinding;
    private AdapterTextPicker adapterTextPicker;

    private Activity mContext;

    private ArrayList<TextsModel> textsArrayList;
    /**
     * Only ever set to true, by the Done handler; it decides whether the updated list is
     * broadcast.
     */
    private boolean flagChanges=false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // No orientation is requested on API 26; on other versions the second call replaces the
        // first, so the final request is sensor portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        mBinding = DialogTextPickerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mContext = TextEditorActivity.this;
        // setOnClickListener makes a view clickable even with a null listener, so taps on these
        // layouts are consumed here.
        mBinding.layoutMain.setOnClickListener(null);
        mBinding.llBottomLayout.setOnClickListener(null);
        mBinding.layoutCloseDialog.setOnClickListener(v -> {
            onBackPressed();
        });

        // The adapter shows this list and the Done handler updates it in place, so both work on
        // the same objects.
        textsArrayList = (ArrayList<TextsModel>) getIntent().getSerializableExtra("TextJSON");

        try{
            adapterTextPicker = new AdapterTextPicker(textsArrayList, mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mBinding.rvPicker.setLayoutManager(linearLayoutManager);
            mBinding.rvPicker.setAdapter(adapterTextPicker);

            mBinding.cvDone.setOnClickListener(v -> {

                // findViewByPosition returns null for rows not currently laid out, so entries
                // scrolled off screen keep their old replaced value.
                for (int i = 0; i < adapterTextPicker.getItemCount(); i++) {

                    try {
                        // Any exception inside a row, including a failed cast, skips only that
                        // row.
                        LinearLayout rowView = (LinearLayout) linearLayoutManager.findViewByPosition(i);

                        EditText et_name = null;
                        AppCompatSpinner spinnerView = null;
                        if(rowView != null) {
                            et_name = rowView.findViewById(R.id.et_name);
                            spinnerView = rowView.findViewById(R.id.spDwopDown);
                        }

                        // Captured before the entry is overwritten so the new value can be
                        // compared against it.
                        String oldValue = textsArrayList.get(i).getReplaced_value();
                        if (textsArrayList.get(i).getType().equalsIgnoreCase("dropdown")) {

                            if (spinnerView != null) {
                                String selectedItemText = spinnerView.getSelectedItem().toString();

                                // Spinner position 0 counts as no selection. The value is cleared,
                                // and clearing one that was set counts as a change.
                                if (selectedItemText != null && spinnerView.getSelectedItemPosition() != 0) {

                                    // An unlisted transform leaves the text unchanged, e.g.
                                    // "uppercase" turns "hello" into "HELLO".
                                    switch (textsArrayList.get(i).getText_transform()) {
                                        case "capitalize":
                                            selectedItemText = Constants.toTitleCase(selectedItemText);
                                            break;
                                        case "uppercase":
                                            selectedItemText = selectedItemText.toUpperCase();
                                            break;
                                        case "lowercase":
                                            selectedItemText = selectedItemText.toLowerCase();
                                            break;
                                    }
                                    textsArrayList.get(i).setReplaced_value(selectedItemText);

                                    // The comparison ignores case, so changing "abc" to "ABC" does
                                    // not count as a change.
                                    if (selectedItemText != null && !selectedItemText.equalsIgnoreCase(oldValue)) {
                                        flagChanges=true;
                                    }
                                } else {
                                    textsArrayList.get(i).setReplaced_value("");
                                    if (oldValue != null && !oldValue.isEmpty()) {
                                        flagChanges=true;
                                    }
                                }
                            }
                        } else {

                            // The text transform below applies only when the type is exactly
                            // "text"; the dropdown test above ignores case.
                            if (et_name != null) {
                                String newValue = "";
                                if (!et_name.getText().toString().isEmpty()) {
                                    newValue = et_name.getText().toString();

                                    if (textsArrayList.get(i).getType().equals("text")) {
                                        switch (textsArrayList.get(i).getText_transform()) {
                                            case "capitalize":
                                                newValue = Constants.toTitleCase(newValue);
                                                break;
                                            case "uppercase":
                                                newValue = newValue.toUpperCase();
                                                break;
                                            case "lowercase":
                                                newValue = newValue.toLowerCase();
                                                break;
                                        }
                                    }
                                    textsArrayList.get(i).setReplaced_value(newValue);
                                } else {
                                    textsArrayList.get(i).setReplaced_value(newValue);
                                }

                                // Compares the raw typed text, not the transformed value. For
                                // example, old "HELLO" with "hello" typed and an uppercase
                                // transform is not flagged. An empty box against a null old value
                                // is flagged, since equalsIgnoreCase(null) is false.
                                if (!et_name.getText().toString().equalsIgnoreCase(oldValue)) {
                                    flagChanges=true;
                                }
                            }
                        }
                    }catch (Exception e){ }
                }

                // The broadcast carries the full list, changed and unchanged entries alike, as a
                // Serializable extra.
                Intent intent=new Intent("com.storyly.statusmaker.BR_NEW_IMAGE_CHANGE");
                intent.putExtra("IsTextPicker",true);
                intent.putExtra("TextValues", textsArrayList);

                if (flagChanges) {
                    sendBroadcast(intent);
                }

                onBackPressed();
            });

        }catch (Exception e){
            // If setup fails, the screen stays open but has no adapter or Done handler.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}

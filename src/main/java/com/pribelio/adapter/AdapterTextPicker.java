/*
 * Binds a list of TextsModel entries into rows of one shared editor layout, and the entry's type
 * string picks how each row looks and behaves. "text" and "counter" rows are edited in place in
 * the text field, "date" and "time" rows open a picker dialog, and "dropdown" rows show a spinner
 * instead of the field. Each bind method sets the visibility, focusability and click listener
 * again, because a recycled holder may last have been bound as another type. The dialog's OK
 * writes the formatted result into the field and stores the picked day, month, year and, if
 * needed, hour and minute back into the list entry at the holder's current position. Those stored
 * values preset the pickers the next time the dialog opens.
 */
package com.pribelio.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribelio.R;
import com.pribelio.databinding.DialogDatePickerBinding;
import com.pribelio.databinding.ItemTextEditorBinding;
import com.pribelio.model.TextsModel;
import com.pribelio.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AdapterTextPicker extends RecyclerView.Adapter<AdapterTextPicker.PickerViewHolder> {

    /**
     * Shared with the holders and changed by the date dialog's Clear and OK buttons, so the
     * entries carry the picked values.
     */
    private ArrayList<TextsModel> texts;
    private Activity mContext;
    /**
     * Shared by all holders: the first text or counter row bound at position 0 takes focus and
     * clears this flag, so autofocus happens once per adapter.
     */
    boolean isFirstTime = true;

    public AdapterTextPicker(ArrayList<TextsModel> texts, Activity mContext) {
        this.texts = texts;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTextEditorBinding binding = ItemTextEditorBinding.inflate(LayoutInflater.from(mContext));
        return new PickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AdapterTextPicker.PickerViewHolder holder, final int position) {

        // Binding stops here if any step throws, including a null type in the switch, and the row
        // keeps whatever it showed before.
        if (position != RecyclerView.NO_POSITION) {

            try {

                TextsModel text = texts.get(position);
                // "date" and "time" share setDateText, which checks the type again itself; any
                // other type matches no case and leaves the recycled row as it was last bound.
                switch (text.getType()) {
                    case "text":
                        holder.setNameText(text);
                        break;
                    case "counter":
                        holder.setCounterText(text);
                        break;
                    case "date":
                        holder.setDateText(text);
                        break;
                    case "time":
                        holder.setDateText(text);
                        break;
                    case "dropdown":
                        holder.setDropDown(text);
                        break;
                }
            } catch (Exception ex) {

            }

        }
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    /**
     * An inner class, so every holder reads the adapter's texts, mContext and isFirstTime
     * directly.
     */
    class PickerViewHolder extends RecyclerView.ViewHolder {
        ItemTextEditorBinding mBinding;

        PickerViewHolder(ItemTextEditorBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void setNameText(TextsModel text) {
            try {


                // Shows the text field's container and hides the spinner's, undoing a previous
                // dropdown binding.
                mBinding.tilName.setVisibility(View.VISIBLE);
                mBinding.tilSpinner.setVisibility(View.GONE);
                mBinding.etName.setFocusableInTouchMode(true);
                // A row last bound as a date or time row drops that row's picker.
                mBinding.etName.setOnClickListener(null);
                if (getAdapterPosition() == 0 && isFirstTime) {
                    mBinding.etName.requestFocus();
                    isFirstTime = false;
                } else {
                    // Clears focus on every other bind so a recycled field doesn't keep focus from
                    // the row it showed before.
                    mBinding.etName.clearFocus();

                }

                mBinding.tilName.setTypeface(ResourcesCompat.getFont(mContext, R.font.font_bold));
                mBinding.tilName.setHint(text.getLabel());

                // With an empty value setText is skipped, so the field keeps its current text.
                if (!text.getReplaced_value().isEmpty()) {
                    mBinding.etName.setText(text.getReplaced_value().toLowerCase());

                    if (mBinding.etName.getText() != null) {
                        // Puts the cursor after the last character.
                        mBinding.etName.setSelection(mBinding.etName.getText().length());

                    }
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Looks up the entry at the holder's current adapter position and binds it as a counter.
         */
        void setCounterText() {
            setCounterText(texts.get(getAdapterPosition()));
        }

        void setCounterText(TextsModel text) {
            try {

                mBinding.tilName.setVisibility(View.VISIBLE);
                mBinding.tilSpinner.setVisibility(View.GONE);
                mBinding.etName.setFocusableInTouchMode(true);
                // A row last bound as a date or time row drops that row's picker.
                mBinding.etName.setOnClickListener(null);
                mBinding.etName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                // Numeric keyboard that allows a decimal point; IME_ACTION_NEXT above moves focus
                // to the next field.
                mBinding.etName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mBinding.tilName.setHint(text.getLabel());
                mBinding.tilName.setTypeface(ResourcesCompat.getFont(mContext, R.font.font_bold));
                if (!text.getReplaced_value().isEmpty()) {
                    mBinding.etName.setText(text.getReplaced_value());
                }
                if (getAdapterPosition() == 0 && isFirstTime) {
                    isFirstTime = false;
                    mBinding.etName.requestFocus();

                }
            } catch (Exception ex) {
            }
        }

        void setDateText(TextsModel text) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mBinding.tilName.setVisibility(View.VISIBLE);
                mBinding.tilSpinner.setVisibility(View.GONE);
                // Plain text input, so a value formatted by the dialog isn't limited by a numeric
                // input type left from a counter binding.
                mBinding.etName.setInputType(InputType.TYPE_CLASS_TEXT);

                try {


                    mBinding.tilName.setHint(text.getLabel());
                    mBinding.tilName.setTypeface(ResourcesCompat.getFont(mContext, R.font.font_bold));
                    if (!text.getReplaced_value().isEmpty()) {
                        mBinding.etName.setText(text.getReplaced_value());
                    }

                    // The field can't take focus by touch, so a tap runs the click listener below
                    // instead of opening the keyboard.
                    mBinding.etName.setFocusableInTouchMode(false);
                    mBinding.etName.setOnClickListener(v -> {

                        // A one-element array, so the OK lambda can change it; it records whether
                        // this dialog has already moved from the date picker to the time picker.
                        final boolean[] isTimeAlreadyShown = {false};

                        DialogDatePickerBinding dialogBinding = DialogDatePickerBinding.inflate(LayoutInflater.from(mContext));
                        final Dialog dialog = new Dialog(mContext, R.style.MyAlertDialog);
                        dialog.setCancelable(true);
                        dialog.setContentView(dialogBinding.getRoot());
                        dialog.show();

                        // A "time" row skips the date picker and shows only the time picker.
                        if (text.getType().equalsIgnoreCase("time")) {
                            dialogBinding.datePicker.setVisibility(View.GONE);
                            dialogBinding.timePicker.setVisibility(View.VISIBLE);
                        }
                        try {

                            // A stored day of 0 means nothing is stored (Clear sets it), and the
                            // picker keeps its default.
                            if (text.getDate() != 0) {

                                int day = text.getDate();
                                int month = text.getMonth();
                                int year = text.getYear();
                                // The month is stored zero-based, as DatePicker.getMonth returns
                                // it on OK, so it can be passed back unchanged.
                                dialogBinding.datePicker.updateDate(year, month, day);
                            }
                            // Every OK stores the day too, so a day other than 0 also marks a
                            // stored time, ten o'clock sharp included.
                            if (text.getIs_time()){
                                if (text.getDate() != 0){
                                    // TimePicker.setHour and setMinute exist from API 23 (M) on;
                                    // older devices use setCurrentHour and setCurrentMinute.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                        dialogBinding.timePicker.setCurrentHour(text.getHour());
                                        dialogBinding.timePicker.setCurrentMinute(text.getMinutes());
                                    }else {
                                        dialogBinding.timePicker.setHour(text.getHour());
                                        dialogBinding.timePicker.setMinute(text.getMinutes());
                                    }
                                }
                            }
                        } catch (Exception ex) {
                        }
                        dialogBinding.layoutMain.setOnClickListener(null);
                        dialogBinding.layoutCloseDialog.setOnClickListener(view -> dialog.dismiss());
                        dialogBinding.tvCancel.setOnClickListener(view -> dialog.dismiss());
                        // Clear empties the field and resets the stored day, month and year to 0,
                        // so the next dialog starts at the picker's default; the stored hour and
                        // minutes are kept.
                        dialogBinding.tvClear.setOnClickListener(view -> {
                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                mBinding.etName.setText("");
                                dialog.dismiss();
                                try {
                                    // Uses getAdapterPosition rather than the captured entry, so
                                    // the entry now shown in this row is changed.
                                    texts.get(getAdapterPosition()).setDate(0);
                                    texts.get(getAdapterPosition()).setMonth(0);
                                    texts.get(getAdapterPosition()).setYear(0);
                                } catch (Exception ex) {
                                }
                            }
                        });
                        dialogBinding.tvOk.setOnClickListener(view -> {
                            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                                try {
                                    // For a date with time, the first OK switches from the date picker to the time picker
                                    if (!isTimeAlreadyShown[0] && text.getType().equalsIgnoreCase("date") && text.getIs_time()) {
                                        isTimeAlreadyShown[0] = true;
                                        dialogBinding.datePicker.setVisibility(View.GONE);
                                        dialogBinding.timePicker.setVisibility(View.VISIBLE);
                                    } else {
                                        // Calendar starts at the current moment, and set
                                        // overwrites only the fields it is given. For a date-only
                                        // row the hour and minute stay at the current time, and
                                        // seconds and milliseconds stay current in every case.
                                        Calendar calendar = Calendar.getInstance();

                                        if (text.getIs_time()) {
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                calendar.set(dialogBinding.datePicker.getYear(), dialogBinding.datePicker.getMonth(), dialogBinding.datePicker.getDayOfMonth(),
                                                        dialogBinding.timePicker.getCurrentHour(), dialogBinding.timePicker.getCurrentMinute());
                                            } else {
                                                calendar.set(dialogBinding.datePicker.getYear(), dialogBinding.datePicker.getMonth(), dialogBinding.datePicker.getDayOfMonth(),
                                                        dialogBinding.timePicker.getHour(), dialogBinding.timePicker.getMinute());
                                            }
                                        } else {
                                            calendar.set(dialogBinding.datePicker.getYear(), dialogBinding.datePicker.getMonth(), dialogBinding.datePicker.getDayOfMonth());
                                        }

                                        // The pattern comes from the entry; an invalid pattern
                                        // throws IllegalArgumentException, which is caught below
                                        // before dismiss, so the dialog stays open.
                                        SimpleDateFormat format = new SimpleDateFormat(text.getFormat(), Locale.getDefault());

                                        // "lowercase", "uppercase" and "capitalize" choose the
                                        // casing, and any other value gives upper case, the same
                                        // as "uppercase".
                                        switch (text.getText_transform()) {
                                            case "lowercase":
                                                mBinding.etName.setText(format.format(calendar.getTime()).toLowerCase());
                                                break;
                                            case "uppercase":
                                                mBinding.etName.setText(format.format(calendar.getTime()).toUpperCase());
                                                break;
                                            case "capitalize":
                                                mBinding.etName.setText(Constants.toTitleCase(format.format(calendar.getTime())));
                                                break;
                                            default:
                                                mBinding.etName.setText(format.format(calendar.getTime()).toUpperCase());
                                                break;
                                        }

                                        // The picked values are written only after the text is
                                        // set, and a day from the picker is 1 to 31, never 0.
                                        texts.get(getAdapterPosition()).setDate(dialogBinding.datePicker.getDayOfMonth());
                                        texts.get(getAdapterPosition()).setMonth(dialogBinding.datePicker.getMonth());
                                        texts.get(getAdapterPosition()).setYear(dialogBinding.datePicker.getYear());

                                        if (text.getIs_time()) {
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                texts.get(getAdapterPosition()).setHour(dialogBinding.timePicker.getCurrentHour());

                                                texts.get(getAdapterPosition()).setMinutes(dialogBinding.timePicker.getCurrentMinute());
                                            } else {
                                                texts.get(getAdapterPosition()).setHour(dialogBinding.timePicker.getHour());

                                                texts.get(getAdapterPosition()).setMinutes(dialogBinding.timePicker.getMinute());
                                            }
                                        }

                                        // Dismissed only on the final OK; the first OK of a
                                        // date-with-time row returns above with the dialog still
                                        // open.
                                        dialog.dismiss();
                                    }
                                } catch (Exception ex) {
                                }
                        });
                    });
                } catch (Exception ex) {
                }
            }
        }

        /**
         * Shows the spinner's container and hides the text field's, the reverse of the other bind
         * methods.
         */
        void setDropDown(TextsModel text) {

            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mBinding.tilName.setVisibility(View.GONE);
                mBinding.tilSpinner.setVisibility(View.VISIBLE);
                mBinding.etName.setFocusableInTouchMode(false);
                ArrayList<String> arrayList = new ArrayList<>();
                try {

                    // The label is the first spinner item, at position 0, and the dropdown options
                    // follow it.
                    arrayList.add(text.getLabel());
                    arrayList.addAll(text.getDropdown());

                    Log.e("terxtsdrop ", new Gson().toJson(text.getDropdown()));

                    if (arrayList.size() > 0) {
                        AdapterTextDropdownSpinner spinnerArrayAdapter = new AdapterTextDropdownSpinner(mContext, R.layout.item_text_dropdown_spinner, arrayList);
                        mBinding.spDwopDown.setAdapter(spinnerArrayAdapter);

                        if (!text.getReplaced_value().isEmpty()) {
                            // Preselects the option whose text equals the stored value; with an
                            // empty value the label at position 0 is shown.
                            int spinnerPosition = spinnerArrayAdapter.getPosition(text.getReplaced_value());
                            mBinding.spDwopDown.setSelection(spinnerPosition);
                        } else {
                            mBinding.spDwopDown.setSelection(0);
                        }

                        mBinding.spDwopDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Each selection only removes the padding of the view shown as
                                // selected.
                                view.setPadding(0, 0, 0, 0);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

}

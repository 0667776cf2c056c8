/*
 * Supplies a spinner's views from a list of strings, inflating the given layout each time and
 * filling its textView. The closed spinner shows plain text with no padding. Dropdown rows render
 * the string as HTML with 20dp left and 7dp vertical padding, plus extra 15dp on the right of the
 * first row and below the last.
 */
package com.pribelio.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelio.R;
import com.pribelio.utils.Constants;

import java.util.List;

public class AdapterTextDropdownSpinner extends ArrayAdapter<String> {
    private final Context mContext;
    private final int mResource;
    private final LayoutInflater mInflater;
    private final List<String> modelGroupList;

    public AdapterTextDropdownSpinner(@NonNull Context context, int resource, List<String> modelGroupList) {
        super(context, resource, 0, modelGroupList);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        this.modelGroupList = modelGroupList;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // convertView is not reused, so a fresh row is inflated on every call.
        View view = mInflater.inflate(mResource, parent, false);

        TextView tvData = view.findViewById(R.id.textView);

        String currentData = modelGroupList.get(position);

        // With a single item, position 0 is also the last one, and this branch wins, so the extra
        // bottom padding is not applied.
        if (position == 0) {
            tvData.setPadding(Constants.convertDpToPx(20, mContext), Constants.convertDpToPx(7, mContext), Constants.convertDpToPx(15, mContext), Constants.convertDpToPx(7, mContext));
        } else if (position == modelGroupList.size() - 1) {
            tvData.setPadding(Constants.convertDpToPx(20, mContext), Constants.convertDpToPx(7, mContext), Constants.convertDpToPx(7, mContext), Constants.convertDpToPx(15, mContext));
        } else {
            tvData.setPadding(Constants.convertDpToPx(20, mContext), Constants.convertDpToPx(7, mContext), Constants.convertDpToPx(7, mContext), Constants.convertDpToPx(7, mContext));
        }
        tvData.setText(Html.fromHtml(currentData));
        return view;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    /**
     * Padding is zeroed so the selected value sits flush in the spinner. The text is set as-is, so
     * HTML markup that the dropdown renders is not interpreted here.
     */
    private View createItemView(int position, ViewGroup parent) {
        View view = mInflater.inflate(mResource, parent, false);

        TextView tvData = view.findViewById(R.id.textView);

        String currentData = modelGroupList.get(position);

        tvData.setPadding(0, 0, 0, 0);

        tvData.setText(currentData);
        return view;
    }
}

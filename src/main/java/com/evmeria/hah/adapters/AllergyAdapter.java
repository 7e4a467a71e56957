/*
 * Shows each string of a caller-owned list as one read-only text row in the given typeface. New
 * rows are inflated from the adapter_allergy layout and bound through a ViewHolder, which is kept
 * in the row tag. Recycled rows read the holder back and only reset the text and typeface.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;

import java.util.ArrayList;

public class AllergyAdapter extends BaseAdapter {
    Typeface tf;

    public class ViewHolder {
        @BindView(R.id.allergy)
        TextView allergy;

        ViewHolder(View view) {
            // An exception from binding is not caught here and surfaces from getView.
            ButterKnife.bind(this, view);
        }
    }

    Context context;
    ArrayList<String> list;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        // An empty list yields null; a non-empty list is indexed directly.
        if (getCount() > 0) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_allergy, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            // Relies on the tag set at the end of an earlier getView for this row.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.allergy.setText(list.get(position));
        viewHolder.allergy.setTypeface(tf);
        convertView.setTag(viewHolder);
        return convertView;
    }

    public AllergyAdapter(Context mContext, ArrayList<String> data, Typeface m_tf) {
        this.context = mContext;
        this.list = data;
        this.tf = m_tf;
    }
}

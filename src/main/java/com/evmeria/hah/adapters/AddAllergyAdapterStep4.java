/*
 * Feeds a ListView read-only rows, one per string in a caller-owned list, each shown as text in
 * the supplied typeface. A fresh row gets a ViewHolder bound through ButterKnife, and the holder
 * is stored as the row tag so recycled rows skip the lookup. Unlike AddAllergyAdapter, these rows
 * carry no button or listener.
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

public class AddAllergyAdapterStep4 extends BaseAdapter {
    Typeface tf;

    public class ViewHolder {
        @BindView(R.id.allergy)
        TextView allergy;

        ViewHolder(View view) {
            // Unlike AddAllergyAdapter, a bind failure here is not caught and propagates out of
            // getView.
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
        // Null only when the list is empty; otherwise the position reaches list.get unchecked.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_add_allergy_step_4, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.allergy.setText(list.get(position));
        viewHolder.allergy.setTypeface(tf);
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * The list is kept by reference, so later changes to it appear the next time getView runs.
     */
    public AddAllergyAdapterStep4(Context mContext, ArrayList<String> data, Typeface m_tf) {
        this.context = mContext;
        this.list = data;
        this.tf = m_tf;
    }
}

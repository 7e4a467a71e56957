/*
 * Fills an AdapterView with one text row per Symptom, showing each name in a row inflated from
 * adapter_symptom with the shared typeface; rows are recycled through a ViewHolder kept in the
 * view's tag.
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
import com.evmeria.hah.objects.Symptom;

import java.util.ArrayList;

public class SymptomAdapter extends BaseAdapter {
    ArrayList<Symptom> list;
    Context context;
    Typeface tf;

    public SymptomAdapter(Context context, ArrayList<Symptom> list, Typeface tf) {
        this.context = context;
        this.list = list;
        this.tf = tf;

    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Symptom getItem(int position) {
        // Returns null only when the list is empty; on a non-empty list an out-of-range position
        // still throws.
        if (getCount() > 0)
            return list.get(position);
        else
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

            // Passing parent with false applies its layout params without attaching the row, which
            // the AdapterView does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_symptom, parent, false);

            // Initialize ViewHolder
            viewHolder = new ViewHolder(convertView);

        } else {
            // A recycled row carries the holder set on it below, so its views are not looked up
            // again.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.symptomname.setText(list.get(position).getName());
        viewHolder.symptomname.setTypeface(tf);

        // Needed for freshly inflated rows so that their next reuse finds the holder; for recycled
        // rows it stores the same holder again.
        convertView.setTag(viewHolder);
        return convertView;

    }

    public class ViewHolder {

        @BindView(R.id.symptomname)
        TextView symptomname;


        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }


}

/*
 * Backs a list widget with a list of FAQSubItems, showing each item's title in a row view that may
 * be recycled. getView inflates a row only when no recycled view is given and binds a new
 * ViewHolder to it; otherwise it reads the holder back from the view's tag. For that reason the
 * tag must hold the holder before a view can come back as convertView. Every row uses the typeface
 * passed in at construction.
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
import com.evmeria.hah.objects.FAQSubItems;

import java.util.ArrayList;

public class FAQAdapter extends BaseAdapter {

    Context context;
    ArrayList<FAQSubItems> list;
    Typeface tf;

    public FAQAdapter(Context context, ArrayList<FAQSubItems> list, Typeface tf){
        this.context = context;
        this.list = list;
        this.tf = tf;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FAQSubItems getItem(int i) {
        // Returns null only when the list is empty; for a non-empty list an out-of-range index
        // still reaches list.get and throws.
        return getCount() > 0 ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so an id follows the row's place in the list rather
        // than its item.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.adapter_symptom, parent, false);
            holder = new ViewHolder(convertView);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.symptomname.setText(list.get(position).getTitle());
        holder.symptomname.setTypeface(tf);
        // Storing the holder as the tag lets the recycled-view branch above recover it without
        // looking the TextView up again.
        convertView.setTag(holder);
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.symptomname)
        TextView symptomname;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Supplies a ListView with one row per allergy name from a caller-owned string list, each shown in
 * the given typeface next to a remove button. Every button carries its row position as its tag and
 * shares one caller-supplied click listener, so the listener reads the tag to learn which entry
 * was tapped. Rows are recycled through a ViewHolder stored as the row's tag.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;

import java.util.ArrayList;

public class AddAllergyAdapter extends BaseAdapter {
    Typeface tf;

    public class ViewHolder {
        @BindView(R.id.allergy_text)
        TextView allergy;
        @BindView(R.id.remove_allergy_button)
        ImageButton removeAllergybutton;

        ViewHolder(View view) {
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    Context context;
    ArrayList<String> list;
    /**
     * If this is still null when a row is drawn, setOnClickListener(null) leaves the remove button
     * without a handler.
     */
    public View.OnClickListener onClickListener;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        // Returns null for an empty list; otherwise the position goes straight to list.get.
        if (getCount() > 0) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an entry's id shifts when earlier entries are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_add_allergy, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            // A recycled row had its holder stored as its tag at the end of an earlier getView
            // call.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.allergy.setText(list.get(position));
        viewHolder.allergy.setTypeface(tf);
        // The tag is the position boxed as an Integer, reset on every bind because a recycled
        // button may still hold another row's position.
        viewHolder.removeAllergybutton.setTag(position);
        viewHolder.removeAllergybutton.setOnClickListener(onClickListener);
        // Set for fresh and recycled rows alike; this is the holder the else branch above reads
        // back.
        convertView.setTag(viewHolder);
        return convertView;
    }

    public AddAllergyAdapter(Context mContext, ArrayList<String> data, Typeface m_tf) {
        this.context = mContext;
        this.list = data;
        this.tf = m_tf;
    }
}

/*
 * Backs a picker list with CountryCode items. getCount and getItem read the list passed in, while
 * getView recycles rows, fills the single TextView through the overridable text method and applies
 * the given typeface. Subclasses change only what a row says.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.CountryCode;

import java.util.ArrayList;

/**
 * Country list for the nationality and country pickers: one row per country showing its name.
 */
public class NationalityAdapter extends BaseAdapter {
    Context context;
    Typeface tf;
    /**
     * The caller's list is kept by reference, so its size and contents decide what getCount and
     * getItem return.
     */
    ArrayList<CountryCode> list;

    public NationalityAdapter(Context mContext, Typeface m_tf, ArrayList<CountryCode> data) {
        this.context = mContext;
        this.tf = m_tf;
        this.list = data;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CountryCode getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text until the next two lines overwrite it. Both are set on
        // every call, so stale values never show.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.country_code_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_country_code);
        name.setText(text(list.get(position)));
        name.setTypeface(tf);
        return convertView;
    }

    /** The row's text: the country's name. */
    protected String text(CountryCode country) {
        return country.getName();
    }
}

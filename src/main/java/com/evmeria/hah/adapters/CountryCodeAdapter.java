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
 * Dialling code list for the phone number picker: one row per country, "name (dial code)".
 */
public class CountryCodeAdapter extends BaseAdapter {
    Context context;
    Typeface tf;
    ArrayList<CountryCode> list;

    public CountryCodeAdapter(Context mContext, Typeface m_tf, ArrayList<CountryCode> data) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.country_code_item, parent, false);
        }
        CountryCode country = list.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.tv_country_code);
        name.setText(country.getName() + " (" + country.getDialCode() + ")");
        name.setTypeface(tf);
        return convertView;
    }
}

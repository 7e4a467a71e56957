/*
 * Shows subscription payments as one flat list of year header rows and payment rows, built by
 * calling addHeader and addItem in display order. addHeader records the header's index in a sorted
 * set, which getItemViewType checks to choose the row layout. Because getViewTypeCount reports two
 * types, recycled views come back only for rows of the same type, so the holder in the tag
 * matches. Rows use the same two layouts as the payment list but only two typefaces. clear resets
 * the list and the set together, and nothing here notifies the list view of changes.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.PaymentObject;

import java.util.ArrayList;
import java.util.TreeSet;

public class SubscriptionPaymentAdapter extends BaseAdapter {

    /**
     * Shared by both row types; only the fields of the inflated layout are assigned, and the
     * others stay null.
     */
    public class ViewHolder {
        TextView dateYear;
        RelativeLayout parent;
        TextView drname;
        TextView datenumber;
        TextView datetext;
        TextView cardno;
        TextView price;
        TextView currency;
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * Two view types, so getItemViewType must only return 0 or 1.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;
    ArrayList<PaymentObject> list = new ArrayList<>();

    Typeface tf, tfHelvetica;
    Context context;
    private LayoutInflater mInflater;
    /**
     * Holds the Integer positions of header rows, kept in step with list by addHeader and clear.
     */
    private TreeSet mSeparatorsSet = new TreeSet();

    public SubscriptionPaymentAdapter(Context context, Typeface tf, Typeface tfHelvetica) {
        this.context = context;
        this.tf = tf;
        this.tfHelvetica = tfHelvetica;
    }

    public void addItem(final PaymentObject item) {
        list.add(item);
    }

    /**
     * Records the header's index as size minus one after adding, e.g. the first entry added as a
     * header records 0.
     */
    public void addHeader(final PaymentObject item) {
        list.add(item);
        mSeparatorsSet.add(list.size()-1);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions absent from the set, including all rows added through addItem, are payment
        // rows.
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PaymentObject getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        list.clear();
        mSeparatorsSet.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder = null;
        // New holders are made only on inflation; a recycled view already holds a holder for the
        // same type in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case TYPE_ITEM:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_payment, parent, false);
                    holder.parent = convertView.findViewById(R.id.parent);
                    holder.drname = convertView.findViewById(R.id.drname);
                    holder.datenumber = convertView.findViewById(R.id.datenumber);
                    holder.datetext = convertView.findViewById(R.id.datetext);
                    holder.cardno = convertView.findViewById(R.id.cardno);
                    holder.price = convertView.findViewById(R.id.price);
                    holder.currency = convertView.findViewById(R.id.currency);
                    convertView.setTag(holder);
                    break;
                case TYPE_SEPARATOR:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_payment_year_header, parent, false);
                    holder.dateYear = convertView.findViewById(R.id.dateYear);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row is filled the same way whether it was just inflated or recycled, so every text
        // is overwritten on each call.
        switch (type) {
            case TYPE_ITEM:
                holder.drname.setText(list.get(position).getDrname());
                holder.datenumber.setText(list.get(position).getDateno());
                // Keeps the first three characters of the date text, e.g. "March" gives "Mar";
                // text shorter than three characters throws.
                holder.datetext.setText(list.get(position).getDatetext().substring(0, 3));
                holder.cardno.setText(list.get(position).getCardno());
                holder.price.setText(list.get(position).getPrice());
                holder.currency.setText(list.get(position).getCurrency());

                // tfHelvetica is used for the day number, date text and price, and tf for the
                // name, card number and currency.
                holder.drname.setTypeface(tf);
                holder.datenumber.setTypeface(tfHelvetica);
                holder.datetext.setTypeface(tfHelvetica);
                holder.cardno.setTypeface(tf);
                holder.price.setTypeface(tfHelvetica);
                holder.currency.setTypeface(tf);
                break;
            case TYPE_SEPARATOR:
                // Header rows show only the year of their PaymentObject, in the Helvetica face.
                holder.dateYear.setText(list.get(position).getYear());
                holder.dateYear.setTypeface(tfHelvetica);
                break;

        }
        return convertView;
    }
}

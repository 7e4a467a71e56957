/*
 * Shows a payment history as one flat list that mixes year header rows with payment rows, built by
 * calling addHeader and addItem in display order. addHeader records the header's index in a sorted
 * set, and getItemViewType checks each position against that set. Because getViewTypeCount reports
 * two types, the list only hands back recycled views of the matching type, so the holder stored in
 * the tag has the fields that type needs. clear empties the list and the set together so the
 * recorded indices stay aligned, and neither the add methods nor clear notify the list view
 * themselves.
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

public class PaymentAdapter extends BaseAdapter {

	/**
	 * One holder class serves both row types. Only the fields of the inflated layout are assigned,
	 * and the rest stay null.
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
	 * Two view types; every value returned by getItemViewType must stay below this count.
	 */
	private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;
	ArrayList<PaymentObject> list = new ArrayList<>();

	Typeface tf, tfHelvetica, tfBold;
	Context context;
	private LayoutInflater mInflater;
	/**
	 * Holds the Integer positions of header rows.
	 */
	private TreeSet mSeparatorsSet = new TreeSet();

	public PaymentAdapter(Context context, Typeface tf, Typeface tfHelvetica, Typeface tfBold) {
		this.context = context;
		this.tf = tf;
		this.tfHelvetica = tfHelvetica;
		this.tfBold = tfBold;
	}

	public void addItem(final PaymentObject item) {
		list.add(item);
	}

	/**
	 * The recorded index is the header's new position, e.g. adding a header to a list of 3 entries
	 * records 3.
	 */
	public void addHeader(final PaymentObject item) {
		list.add(item);
		mSeparatorsSet.add(list.size() - 1);
	}

	@Override public int getItemViewType(int position) {
		// The int position is autoboxed to Integer for the lookup in the set.
		return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
	}

	@Override public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}

	@Override public int getCount() {
		return list.size();
	}

	@Override public PaymentObject getItem(int position) {
		return list.get(position);
	}

	@Override public long getItemId(int position) {
		return position;
	}

	public void clear() {
		list.clear();
		mSeparatorsSet.clear();
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder = null;
		// A new holder is created only when the row is freshly inflated. A recycled view already
		// carries its holder, of the same type, in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
				case TYPE_ITEM:
					convertView = LayoutInflater.from(context).inflate(R.layout.adapter_payment, parent, false);
					holder.parent = (RelativeLayout) convertView.findViewById(R.id.parent);
					holder.drname = (TextView) convertView.findViewById(R.id.drname);
					holder.datenumber = (TextView) convertView.findViewById(R.id.datenumber);
					holder.datetext = (TextView) convertView.findViewById(R.id.datetext);
					holder.cardno = (TextView) convertView.findViewById(R.id.cardno);
					holder.price = (TextView) convertView.findViewById(R.id.price);
					holder.currency = (TextView) convertView.findViewById(R.id.currency);
					convertView.setTag(holder);
					break;
				case TYPE_SEPARATOR:
					convertView = LayoutInflater.from(context).inflate(R.layout.adapter_payment_year_header, parent, false);
					holder.dateYear = (TextView) convertView.findViewById(R.id.dateYear);
					convertView.setTag(holder);
					break;
			}
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		switch (type) {
			case TYPE_ITEM:
				holder.drname.setText(list.get(position).getDrname());
				holder.datenumber.setText(list.get(position).getDateno());
				// Shows only the first three characters of the date text, e.g. "September" gives
				// "Sep"; text shorter than three characters throws.
				holder.datetext.setText(list.get(position).getDatetext().substring(0, 3));
				holder.cardno.setText(list.get(position).getCardno());
				holder.price.setText(list.get(position).getPrice());
				holder.currency.setText(list.get(position).getCurrency());

				// The bold face is used for the day number and the price; the other texts use the
				// regular or Helvetica faces.
				holder.drname.setTypeface(tf);
				holder.datenumber.setTypeface(tfBold);
				holder.datetext.setTypeface(tfHelvetica);
				holder.cardno.setTypeface(tf);
				holder.price.setTypeface(tfBold);
				holder.currency.setTypeface(tf);
				break;
			case TYPE_SEPARATOR:
				// Header rows show only the year of their PaymentObject.
				holder.dateYear.setText(list.get(position).getYear());
				holder.dateYear.setTypeface(tfHelvetica);
				break;

		}
		return convertView;
	}
}

/*
 * Builds a sectioned appointment list with two row kinds: year headers and appointment rows.
 * Callers append rows in display order through addItem and addHeader. addHeader also records the
 * row's index in mSeparatorsSet, which getItemViewType consults so the ListView recycles each kind
 * only into its own layout. Appointment rows show the doctor name, day number, a three-letter day
 * text, the inquiry, an avatar, a read or unread background and an optional highlight marker.
 * clear() empties the list and the header index set together.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.objects.AppointmentObject;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.TinyDB;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.TreeSet;

public class AppointmentAdapter extends BaseAdapter {
    // data
    Context context;
    /**
     * Holds headers and appointments in one sequence; a position is a header only if its index is
     * in mSeparatorsSet.
     */
    ArrayList<AppointmentObject> list;

    Typeface tf;
    TinyDB tinydb;
    ArrayList<String> unreadReports;

    // View lookup cache
    public class ViewHolder {
        TextView drname;
        TextView inquiry;
        TextView drreport;
        TextView datenumber;
        TextView datetext;
        TextView dateYear;
        RoundedImageView dravatar;
        View unread;
        RelativeLayout parent;
        ImageView arrow;
    }

    // The number of different row types for the ListView
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * getViewTypeCount returns this, so every value from getItemViewType must stay between 0 and
     * TYPE_MAX_COUNT - 1, which both constants do.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

    // The TreeSet to keep track of which rows need to be handled by getView differently.
    private TreeSet mSeparatorsSet = new TreeSet();

    /**
     * Starts with an empty list owned by the adapter; rows arrive only through addItem and
     * addHeader.
     */
    public AppointmentAdapter(Context mContext, Typeface m_tf) {
        super();
        this.context = mContext;
        this.list = new ArrayList<>();
        this.tf = m_tf;
    }

    /**
     * Appends without touching mSeparatorsSet, so the row renders as an appointment.
     */
    public void addItem(final AppointmentObject item) {
        list.add(item);
    }

    public void addHeader(final AppointmentObject item) {
        // The recorded index is the one this item just took: with three rows already present, the
        // header lands at index 3 and 3 is stored.
        list.add(item);
        // save separator position
        mSeparatorsSet.add(list.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after addHeader, addItem, addItem, position 0 is TYPE_SEPARATOR and positions 1
        // and 2 are TYPE_ITEM. The raw TreeSet holds boxed Integers, so contains(position)
        // autoboxes and matches.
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
    public AppointmentObject getItem(int position) {
        // No bounds or empty-list guard here, unlike the string adapters.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Both structures are cleared together; leftover indices would make new rows at those
     * positions render as headers.
     */
    public void clear() {
        list.clear();
        mSeparatorsSet.clear();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        int type = getItemViewType(position);

        // TinyDB.dbContext is filled in from the application context, only if still null, before
        // getInstance is called.
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = context.getApplicationContext();
        }

        tinydb = TinyDB.getInstance();
        unreadReports = new ArrayList<>();

        // Reads the list stored under the unread_reports key again on every row bind.
        unreadReports = tinydb.getListString("unread_reports");

        // A recycled view always matches this position's type, because getItemViewType and
        // getViewTypeCount give the ListView separate recycle pools.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            switch (type) {
                case TYPE_ITEM:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_apppointment, parent, false);
                    viewHolder.drname = convertView.findViewById(R.id.drname);
                    viewHolder.datenumber = convertView.findViewById(R.id.datenumber);
                    viewHolder.datetext = convertView.findViewById(R.id.datetext);
                    viewHolder.inquiry = convertView.findViewById(R.id.inquiry);
                    viewHolder.drreport = convertView.findViewById(R.id.viewreport);
                    viewHolder.dravatar = convertView.findViewById(R.id.dravatar);
                    viewHolder.unread = convertView.findViewById(R.id.unread_circle);
                    viewHolder.parent = convertView.findViewById(R.id.parent);
                    viewHolder.arrow = convertView.findViewById(R.id.arrow);
                    convertView.setTag(viewHolder);
                    break;

                case TYPE_SEPARATOR:
                    // Headers reuse the payment year header layout; only dateYear is looked up, so
                    // a header holder leaves every other field null.
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_payment_year_header, parent, false);
                    viewHolder.dateYear = convertView.findViewById(R.id.dateYear);
                    convertView.setTag(viewHolder);
                    break;
            }
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        switch (type) {
            case TYPE_ITEM:

                viewHolder.drname.setText(list.get(position).getDrname());
                viewHolder.datenumber.setText(list.get(position).getDateno());
                // Takes the first three characters, so getDatetext must return at least three or
                // substring throws; for example, "Monday" becomes "Mon".
                viewHolder.datetext.setText(list.get(position).getDatetext().substring(0, 3));
                viewHolder.inquiry.setText("Inquiry on " + list.get(position).getInquiry());
                // The doctor name gets a typeface fetched from FontManager on each bind; the other
                // texts use the constructor's tf.
                viewHolder.drname.setTypeface(FontManager.getTypeface(context, "fonts/AllianzNeo-CondensedBold.ttf"));
                viewHolder.datenumber.setTypeface(tf);
                viewHolder.datetext.setTypeface(tf);
                viewHolder.inquiry.setTypeface(tf);
                viewHolder.drreport.setTypeface(tf);

                // An empty avatar string selects the bundled doctor drawable, and any other string
                // goes to Picasso as the image to load; a null value would throw from equals.
                if (list.get(position).getDravatar().equals("")) {
                    viewHolder.dravatar.setImageResource(R.drawable.doctor);
                } else {
                    Picasso.with(context).load(list.get(position).getDravatar()).into(viewHolder.dravatar);
                }


                // Both branches set the same arrow image; only the report text colour differs,
                // with the disabled grey used when there is no report.
                if (!list.get(position).isHasDoctorReport()) {
                    viewHolder.arrow.setImageResource(R.drawable.greyarrow_thin);
                    viewHolder.drreport.setTextColor(context.getResources().getColor(R.color.greyDarkDisabled));

                } else {
                    viewHolder.drreport.setTextColor(context.getResources().getColor(R.color.greyDarkLight));
                    viewHolder.arrow.setImageResource(R.drawable.greyarrow_thin);
                }

                // On right-to-left layouts the arrow is mirrored horizontally.
                if (context.getResources().getBoolean(R.bool.is_right_to_left)) {
                    viewHolder.arrow.setScaleX(-1f);
                }

                // Unread rows get whiteThree and read rows whiteTwo; because both branches set a
                // colour, a recycled row never keeps a stale background.
                if (!list.get(position).isRead()) {
                    viewHolder.parent.setBackgroundColor(context.getResources().getColor(R.color.whiteThree));
                } else {
                    viewHolder.parent.setBackgroundColor(context.getResources().getColor(R.color.whiteTwo));
                }

                Log.d("TAG", "getView: " + position + " -- " + list.get(position).isHighlight());
                // Puts red_square as the right-hand compound drawable; the else branch clears all
                // four, so a recycled row drops an old marker.
                if (list.get(position).isHighlight()) {
                    viewHolder.drreport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_square, 0);
                } else {
                    viewHolder.drreport.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                break;

            case TYPE_SEPARATOR:
                // Header rows show only the year text; other AppointmentObject fields are ignored.
                viewHolder.dateYear.setText(list.get(position).getYear());
                viewHolder.dateYear.setTypeface(tf);
                break;

        }
        return convertView;
    }

}

package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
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

/**
 * List of lab requests with year header rows mixed in. Header positions are tracked in
 * mSeparatorsSet so each position gets the right row layout.
 */
public class LabRequestListAdapter extends BaseAdapter {

    Context context;
    Typeface tf;
    ArrayList<AppointmentObject> list;
    String viewReportText;
    /**
     * Holds list indexes of header rows. clear() empties only the list, so old indexes stay here
     * unless the adapter is rebuilt.
     */
    private TreeSet mSeparatorsSet = new TreeSet();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = 2;

    TinyDB tinydb;
    ArrayList<String> unreadReports;

    public void addItem(AppointmentObject item) {
        list.add(item);
    }

    public void addHeader(AppointmentObject separator) {
        list.add(separator);
        // The index is recorded right after appending, so headers must be added in display order
        // through this method.
        mSeparatorsSet.add(list.size() - 1);
    }

    public LabRequestListAdapter(Context context, Typeface tf, String viewReportText) {
        this.context = context;
        this.list = new ArrayList<AppointmentObject>();
        this.tf = tf;
        this.viewReportText = viewReportText;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AppointmentObject getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getItemViewType(int position) {
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two row types let the ListView keep separate recycle pools, so a header view is never
        // handed back for an item row.
        return TYPE_MAX_COUNT;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void clear() {
        list.clear();
        mSeparatorsSet.clear();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        int type = getItemViewType(position);
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = context.getApplicationContext();
        }

        // The unread list is read from TinyDB on every getView call. unreadReports is assigned but
        // never read in this class.
        tinydb = TinyDB.getInstance();
        unreadReports = new ArrayList<String>();
        unreadReports = tinydb.getListString("unread_reports");

        // Only the views for the row's type are looked up. A header holder has null item fields,
        // and the reverse holds for item rows.
        if (convertView == null) {
            holder = new ViewHolder();
            //inflate layout based on type
            switch (type) {
                case TYPE_SEPARATOR:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_payment_year_header, parent, false);
                    holder.dateYear = (TextView) convertView.findViewById(R.id.dateYear);
                    convertView.setTag(holder);
                    break;
                case TYPE_ITEM:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_lab_result, parent, false);
                    holder.drname = (TextView) convertView.findViewById(R.id.drname);
                    holder.datenumber = (TextView) convertView.findViewById(R.id.datenumber);
                    holder.datetext = (TextView) convertView.findViewById(R.id.datetext);
                    holder.inquiry = (TextView) convertView.findViewById(R.id.inquiry);
                    holder.drreport = (TextView) convertView.findViewById(R.id.viewreport);
                    holder.dravatar = (RoundedImageView) convertView.findViewById(R.id.dravatar);
                    holder.unread = convertView.findViewById(R.id.unread_circle);
                    holder.parent = (RelativeLayout) convertView.findViewById(R.id.parent);
                    holder.arrow = (ImageView) convertView.findViewById(R.id.arrow);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        switch (type) {
            case TYPE_SEPARATOR:
                holder.dateYear.setText(list.get(position).getYear());
                holder.dateYear.setTypeface(tf);
                break;
            case TYPE_ITEM:
                holder.drname.setText(list.get(position).getDrname());
                holder.datenumber.setText(list.get(position).getDateno());
                // Takes the first three characters of the date text, which throws on any string
                // shorter than three.
                holder.datetext.setText(list.get(position).getDatetext().substring(0, 3));
                holder.inquiry.setText("Inquiry on " + list.get(position).getInquiry());
                holder.drname.setTypeface(FontManager.getTypeface(context, "fonts/AllianzNeo-CondensedBold.ttf"));

                holder.datenumber.setTypeface(tf);
                holder.datetext.setTypeface(tf);
                holder.inquiry.setTypeface(tf);
                holder.drreport.setTypeface(tf);

                // An empty avatar string falls back to the bundled doctor image. A null avatar
                // throws here.
                if (list.get(position).getDravatar().equals("")) {
                    holder.dravatar.setImageResource(R.drawable.doctor);
                } else {
                    Picasso.with(context).load(list.get(position).getDravatar()).into(holder.dravatar);
                }

                holder.drreport.setText(viewReportText);

                // Both branches set the same arrow. Only the report text colour tells reports with
                // and without a doctor report apart.
                if (!list.get(position).isHasDoctorReport()) {
                    holder.arrow.setImageResource(R.drawable.greyarrow_thin);
                    holder.drreport.setTextColor(context.getResources().getColor(R.color.greyDarkDisabled));
                } else {
                    holder.drreport.setTextColor(context.getResources().getColor(R.color.greyDarkLight));
                    holder.arrow.setImageResource(R.drawable.greyarrow_thin);
                }

                if (context.getResources().getBoolean(R.bool.is_right_to_left)) {
                    // The arrow is mirrored on right-to-left layouts. It is never reset, which is
                    // harmless while the flag cannot change at runtime.
                    holder.arrow.setScaleX(-1);
                }

                if (!list.get(position).isRead()) {
                    holder.parent.setBackgroundColor(context.getResources().getColor(R.color.whiteThree));
                } else {
                    holder.parent.setBackgroundColor(context.getResources().getColor(R.color.whiteTwo));
                }

                // The red marker is added but never removed, so a recycled row can keep it for an
                // item that is not highlighted.
                if (list.get(position).isHighlight()) {
                    holder.drreport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_square, 0);
                }

                break;
        }

        return convertView;
    }

    public class ViewHolder {
        TextView drname, datenumber, datetext, inquiry, drreport, dateYear;
        ImageView arrow;
        RoundedImageView dravatar;
        View unread;
        RelativeLayout parent;
    }
}

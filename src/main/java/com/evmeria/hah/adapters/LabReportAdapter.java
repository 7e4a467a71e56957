/*
 * Shows a list of DocumentResultPdf lab reports in a RecyclerView, one row per item with its test
 * name and publish date. Each LabReportViewHolder inflates its row from row_labreport_list.
 * onBindViewHolder fills the row, formatting the date with getFormattedDate, or shows the
 * noReportsAvailableYet text when the item has no publish time.
 */
package com.evmeria.hah.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evmeria.hah.BaseViewHolder;
import com.evmeria.hah.R;
import com.evmeria.hah.objects.lab_request.DocumentResultPdf;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class LabReportAdapter extends RecyclerView.Adapter<LabReportAdapter.LabReportViewHolder> {

    List<DocumentResultPdf> items;

    Typeface tf;
    Typeface tfBold;
    String noReportsAvailableYet;

    public LabReportAdapter(List<DocumentResultPdf> items, Typeface tf, Typeface tfBold, String noReportsAvailableYet) {
        this.items = items;
        this.tf = tf;
        this.tfBold = tfBold;
        this.noReportsAvailableYet = noReportsAvailableYet;
    }

    @Override
    public LabReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabReportViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(LabReportViewHolder holder, int position) {

        DocumentResultPdf item = items.get(position);

        // A null entry is skipped, so the recycled row keeps the text it was last bound with.
        if (item != null) {

            // Any exception while filling the row is printed and the row is left as far as it got.
            try {
                holder.tvName.setTypeface(tf);
                holder.tvName.setText(item.getTestName());

                if (item.getPublishAt() != null) {
                    holder.tvDate.setText(getFormattedDate(item.getPublishAt()));
                } else {
                    holder.tvDate.setText(noReportsAvailableYet);
                }

                holder.tvDate.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats epoch milliseconds in the device's default time zone and locale, e.g. 0 becomes 01
     * Jan, 1970 in UTC with an English locale; a null input or a formatting failure yields an
     * empty string.
     */
    private String getFormattedDate(Long date) {

        if (date != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy");
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(date);
                return simpleDateFormat.format(cal.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LabReportViewHolder extends BaseViewHolder {

        @BindView(R.id.ivArrow)
        public ImageView ivArrow;

        @BindView(R.id.report_name)
        public TextView tvName;

        @BindView(R.id.date)
        public TextView tvDate;

        public LabReportViewHolder(ViewGroup parent) {
            // The row is inflated against the parent for its layout parameters but not attached;
            // the RecyclerView attaches it.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_labreport_list, parent, false));
        }
    }
}

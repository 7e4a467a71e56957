/*
 * Lists people to choose between for lab reports, one row per Child with a full name and an
 * avatar, and shows an extra label only on the row at position 0. The user passed in is stored,
 * but rows come only from the children list, so the entry meant to carry that label must be placed
 * first. Avatars are loaded with Picasso into a round image view, with a bundled drawable as
 * placeholder or fallback.
 */
package com.evmeria.hah.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evmeria.hah.BaseViewHolder;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.User;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class LabReportUserSelectionAdapter extends RecyclerView.Adapter<LabReportUserSelectionAdapter.LabReportViewHolder> {

    List<Child> children;
    Typeface tf;
    Typeface tfBold;
    Gson gson;
    User user;

    public LabReportUserSelectionAdapter(User user, List<Child> children, Typeface tf, Typeface tfBold, Gson gson) {
        this.user = user;
        this.tf = tf;
        this.tfBold = tfBold;
        this.children = children;
        this.gson = gson;
    }

    @Override
    public LabReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabReportViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(LabReportViewHolder holder, int position) {

        // Visibility is set in both branches because holders are recycled; a holder last bound at
        // position 0 would otherwise keep the label when reused.
        if (position == 0) {
            holder.tvMe.setVisibility(View.VISIBLE);
        } else {
            holder.tvMe.setVisibility(View.GONE);
        }

        Child item = children.get(position);

        if (item != null) {

            holder.tvName.setTypeface(tf);
            holder.tvName.setText(item.getFirstName() + " " + item.getLastName());

            // A non-String avatar value is serialised to JSON and parsed back as an Avatar so its
            // original URL can be read; null or any String value falls back to the bundled
            // drawable.
            if(item.getAvatar()!=null && !(item.getAvatar() instanceof String)) {
                Avatar avatar = gson.fromJson(gson.toJson(item.getAvatar()), Avatar.class);

                Picasso.with(holder.ivProfilePic.getContext())
                        .load(avatar.getOriginal())
                        .placeholder(R.drawable.avatar_user_selection)
                        .into(holder.ivProfilePic);
            } else {
                // Loading the drawable explicitly replaces any image left on a recycled row.
                Picasso.with(holder.ivProfilePic.getContext())
                        .load(R.drawable.avatar_user_selection)
                        .into(holder.ivProfilePic);
            }

        }
    }

    /**
     * Formats epoch milliseconds as day, short month and year in the default time zone; a null
     * argument throws on unboxing at setTimeInMillis.
     */
    private String getFormattedDate(Long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return simpleDateFormat.format(cal.getTime());
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class LabReportViewHolder extends BaseViewHolder {

        @BindView(R.id.ivArrow)
        public ImageView ivArrow;

        @BindView(R.id.patientName)
        public TextView tvName;

        @BindView(R.id.ivProfilePic)
        public RoundImageView ivProfilePic;

        @BindView(R.id.patientNameMe)
        public TextView tvMe;

        public LabReportViewHolder(ViewGroup parent) {
            // Inflated against the parent for layout parameters but not attached; the RecyclerView
            // attaches the row.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_labreport_select_person, parent, false));
        }
    }
}

/*
 * RecyclerView adapter for a country list with letter section headers. The constructor mixes one
 * header entry per letter into the given countries, sorts everything, and keeps a full copy.
 * Headers are CountryCode entries with a null code and dial code; getItemViewType maps them to
 * view type 2 and the divider layout. filter() rebuilds the shown list from the copy and notifies
 * the view. A tap on a country row is passed to the OnCountrySelection listener.
 */
package com.evmeria.hah.promo_code;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.utils.FontManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The entries currently shown. filter() replaces its contents, while listCopy keeps the full
     * sorted set.
     */
    private List<CountryCode> list = new ArrayList<>();
    private List<CountryCode> listCopy;
    private Context context;
    private Typeface font;

    private OnCountrySelection mOnCountrySelection;

    /**
     * Collections.sort uses CountryCode's natural ordering, so where headers land relative to
     * countries depends on that compareTo.
     */
    public SelectCountryAdapter(Context context, List<CountryCode> list, OnCountrySelection mOnCountrySelection) {
        this.context = context;
        this.mOnCountrySelection = mOnCountrySelection;
        this.font = FontManager.getTypeface(context , "fonts/VarelaRound-Regular.ttf");
        // One section header entry per letter, sorted in among the countries
        final String SECTION_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWYZ";
        for (char item : SECTION_LETTERS.toCharArray()){
            CountryCode country = new CountryCode(String.valueOf(item), null, null);
            this.list.add(country);
        }
        this.list.addAll(list);
        Collections.sort(this.list);
        // The copy is taken after sorting, so clearing the filter restores the same order.
        listCopy = new ArrayList<>(this.list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v;
        RecyclerView.ViewHolder vh;

        // Type 2 marks a section header. Any other type gets a country row.
        switch (i) {

            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_country_divider, parent, false);
                vh = new CountryViewHolder2(v);
                break;

            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_country_item, parent, false);
                vh = new CountryViewHolder(v);
                break;

        }

        return vh;
    }

    /**
     * Rows that are not headers get super's value, which is the default type 0, so they reach the
     * default branches.
     */
    @Override
    public int getItemViewType(int position) {
        // Entries without code and dial code are the letter section headers
        if(list.get(position).getCode() == null && list.get(position).getDialCode() == null)
            return 2;
        else
            return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        switch (holder.getItemViewType()){
            case 2:
                CountryViewHolder2 vh2 = (CountryViewHolder2)holder;
                vh2.tvTitle.setText(list.get(i).getName());
                vh2.tvTitle.setTypeface(font);
                break;

            default:
                ((CountryViewHolder)holder).tvCountryName.setText(list.get(i).getName());
                ((CountryViewHolder)holder).tvCountryName.setTypeface(font);

                // Android resource names cannot be Java keywords, so the "do" flag drawable is
                // stored under another name. Every other flag is looked up by the lower-cased code
                // as a drawable name in this package.
                if (list.get(i).getCode().equals("DO")) {
                    ((CountryViewHolder) holder).ivFlag.setImageResource(R.drawable.doo);
                } else {
                    ((CountryViewHolder) holder).ivFlag
                        .setImageResource(context.getResources()
                            .getIdentifier(list.get(i)
                            .getCode()
                            .toLowerCase(), "drawable", context.getPackageName()));
                }

                ((CountryViewHolder)holder).itemView.setOnClickListener(v -> mOnCountrySelection.onCountrySelected(list.get(i)));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An empty query restores every entry, headers included. Any other query keeps only entries
     * with both a code and a dial code whose name contains the query, ignoring case, so headers
     * never appear in results. For example, "A" matches the lower-cased header name "a", but that
     * entry is dropped for its null code.
     */
    public void filter(String text) {
        list.clear();
        if (text.isEmpty()) {
            list.addAll(listCopy);
        } else {
            for (CountryCode item : listCopy) {
                if (item.getName().toLowerCase().contains(text.toLowerCase()) && item.getCode() != null && item.getDialCode() != null) {
                    list.add(item);
                }
            }
        }
        // The whole list may have changed, so a full refresh is used rather than per-item
        // notifications.
        notifyDataSetChanged();
    }

    class CountryViewHolder2 extends RecyclerView.ViewHolder{
        TextView tvTitle;

        CountryViewHolder2(View v){
            super(v);
            // The divider layout's root view must itself be a TextView, or this cast throws.
            tvTitle = (TextView)v;
        }
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView tvCountryName;
        ImageView ivFlag;

        CountryViewHolder(View v) {
            super(v);

            ivFlag = (ImageView) v.findViewById(R.id.iv_select_country_flag);
            tvCountryName = (TextView) v.findViewById(R.id.tv_select_country_name);

        }
    }
}

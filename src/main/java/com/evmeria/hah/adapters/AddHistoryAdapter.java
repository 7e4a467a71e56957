/*
 * Lists history items as checkboxes, each labelled from an Item's label and tagged with its value.
 * A box ends up checked only when Vals.containsCaseInsensitive finds its value in the caller's
 * list of past values; with a null or empty past list every box is unchecked. All boxes share one
 * caller-supplied click listener, which can read the value from the checkbox tag. Row views are
 * recycled via a ViewHolder kept in the row tag.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Vals;

import java.util.ArrayList;
import java.util.List;

public class AddHistoryAdapter extends BaseAdapter {
    Env env;
    public View.OnClickListener clickListener;

    public class ViewHolder {
        @BindView(R.id.history_item)
        CheckBox historyItem;

        ViewHolder(View view) {
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    Typeface tf;
    Context context;
    List<Item> list;
    /**
     * Previously chosen values; null and empty are both treated as nothing selected.
     */
    List<String> pastList;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        if (getCount() > 0) {
            // Returns the display label rather than the Item; the value is available only through
            // the checkbox tag set in getView.
            return list.get(position).label;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_add_history, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.historyItem.setText(list.get(position).label);
        viewHolder.historyItem.setTypeface(tf);
        viewHolder.historyItem.setTag(list.get(position).value);
        // The checked state is reset on every bind because a recycled checkbox keeps whatever
        // state its previous row left.
        viewHolder.historyItem.setChecked(true);
        // The box stays checked only when the past list is non-empty and
        // Vals.containsCaseInsensitive reports a match for this value; both other paths uncheck
        // it.
        if (pastList != null && pastList.size() > 0) {
            if (!Vals.containsCaseInsensitive(list.get(position).value, pastList)) {
                viewHolder.historyItem.setChecked(false);
            }
        } else {
            viewHolder.historyItem.setChecked(false);
        }
        // The listener is assigned on each bind; if clickListener is still null, the checkbox gets
        // no handler.
        viewHolder.historyItem.setOnClickListener(clickListener);
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * The past list is stored by reference, not copied.
     */
    public AddHistoryAdapter(Context mContext, List<Item> data, ArrayList<String> past, Typeface m_tf) {
        this.context = mContext;
        this.list = data;
        this.pastList = past;
        this.tf = m_tf;
        env = EnvUtil.getInstance();
    }
}

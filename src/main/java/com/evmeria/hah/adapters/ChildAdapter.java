/*
 * Lists children in a ListView, showing each child's full name, a gender-based avatar and the
 * child's id as the name view's tag. updateChild replaces the list contents in place and asks the
 * ListView to redraw. Rows reuse a ButterKnife-bound ViewHolder kept in the row tag.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.objects.Child;

import java.util.List;

public class ChildAdapter extends BaseAdapter {

    Typeface tf;
    Context context;
    /**
     * Kept by reference and mutated by updateChild, so the list the caller passed to the
     * constructor is cleared and refilled as well.
     */
    List<Child> list;

    public class ViewHolder {
        @BindView(R.id.child)
        TextView child;
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.iv_doller_sign)
        TextView ivDollarSign;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public ChildAdapter(Context mContext, List<Child> data, Typeface m_tf) {
        super();
        this.context = mContext;
        this.list = data;
        this.tf = m_tf;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Child getItem(int position) {
        // Null for an empty list; otherwise the position indexes the list directly.
        if (getCount() > 0) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_child, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The name is only set when both parts are non-empty. Otherwise the name is cleared.
        if (list.get(position).getFirstName() != null && !list.get(position).getFirstName().equals("") &&
                list.get(position).getLastName() != null && !list.get(position).getLastName().equals("") &&
                !list.get(position).getFirstName().isEmpty() && !list.get(position).getLastName().isEmpty()) {

            // Example: first name F and last name L produce "F L".
            viewHolder.child.setText(list.get(position).getFirstName() + " " + list.get(position).getLastName());
            // The typeface is applied only on this branch; a cleared name keeps whatever typeface
            // the view already had.
            viewHolder.child.setTypeface(tf);
        } else {
            viewHolder.child.setText("");
        }
        // The tag holds the child's id whether or not the name was shown.
        viewHolder.child.setTag(list.get(position).getId());
        // Gender 1 selects the male avatar and any other non-null gender selects the female one;
        // when profile or gender is null no image is set, so a recycled row keeps its previous
        // avatar.
        if (list.get(position) != null && list.get(position).getProfile() != null && list.get(position).getProfile().getGender() != null) {
            if (list.get(position).getProfile().getGender() == 1) {
                viewHolder.avatar.setImageResource(R.drawable.child_male);
            } else {
                viewHolder.avatar.setImageResource(R.drawable.child_female);
            }
        }
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * Clears and refills the same list object, then notifies. If data is that same object, clear
     * empties it first and nothing is added back.
     */
    public void updateChild(List<Child> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }
}

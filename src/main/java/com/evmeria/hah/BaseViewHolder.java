/*
 * Subclasses hand their inflated row to super; ButterKnife fills their annotated fields there,
 * before the subclass constructor body runs.
 */
package com.evmeria.hah;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * RecyclerView row holder whose @BindView fields are bound from the row view on creation.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

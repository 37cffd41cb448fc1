/*
 * Base view holder for rows bound from a single model of type T; subclasses fill their views in
 * setDataModel.
 */
package com.mirodex.zjzzmsq.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAbsViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseAbsViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setDataModel(T model);

}

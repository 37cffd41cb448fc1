/*
 * Shows a list of EditBean entries as icon cells, each either a color swatch or an icon with a
 * title, and marks selected entries with a check view. Callers replace the whole list through
 * addAdapterData and learn of taps through OnItemClickListener. The adapter never changes which
 * entry is selected itself, so to move the mark a caller must update the beans' selection and pass
 * the list in again.
 */
package com.mirodex.zjzzmsq.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.bean.EditBean;

import java.util.ArrayList;

public class EditKindAdapter extends RecyclerView.Adapter {

    ArrayList<EditBean> arrayList;

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
       void onItemClick(EditBean model);
    }

    public EditKindAdapter() {
        arrayList = new ArrayList<EditBean>();
    }

    /**
     * Replaces the content instead of appending, then redraws every row; an empty list clears the
     * view.
     */
    public void addAdapterData(ArrayList<EditBean> list) {
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        return new EditListCellVH(mLayoutInflater.inflate(R.layout.edit_meifu_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditBean model = arrayList.get(position);
        EditListCellVH viewHolder = (EditListCellVH)holder;
        viewHolder.setBindData(model);
        // Selection is read from the bean on each bind, so the check mark follows isSelect after
        // any rebind.
        holder.itemView.findViewById(R.id.ivIsSelect).setVisibility(model.isSelect() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null) {
                    // Uses the position captured when the row was bound; addAdapterData rebinds
                    // every row, so after a replacement it points into the new list.
                    onItemClickListener.onItemClick(arrayList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class EditListCellVH extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;

        public EditListCellVH(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.edit_cell_icon);
            titleView = itemView.findViewById(R.id.edit_cell_title);
        }

        public void setBindData(EditBean model) {
            iconView.setImageResource(model.getIconId());
            // A tag starting with '#' is treated as a color string such as "#FF0000" and painted
            // behind the icon, with the title hidden; Color.parseColor throws
            // IllegalArgumentException if the tag is not a valid color.
            if(model.getTag().startsWith("#")) {
                iconView.setBackgroundColor(Color.parseColor(model.getTag()));
                titleView.setVisibility(View.GONE);
            } else {
                // Clears the background so a recycled cell that last showed a swatch does not keep
                // its color.
                iconView.setBackgroundColor(0);
                titleView.setText(model.getTitle());
                titleView.setVisibility(View.VISIBLE);
            }
        }
    }
}

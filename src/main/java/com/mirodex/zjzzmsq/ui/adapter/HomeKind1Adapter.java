/*
 * Drives a strip of text tabs with one highlighted index, which starts at the first tab after each
 * data load. A tap moves the highlight, redraws all tabs and reports the new index to the
 * listener. The listener is called without a null check, so it must be set before any tap.
 */
package com.mirodex.zjzzmsq.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.databinding.HomeSizeType1CellBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeKind1Adapter extends RecyclerView.Adapter<HomeKind1Adapter.HomeSizeTypeListVH> {
    private ItemClickListener itemClickListener;
    List<String> stringList = new ArrayList<>();
    ArrayList<View> lineViewArrayList = new ArrayList<>();
    /**
     * Highlighted tab; the label and its underline both take their selected state from this index.
     */
    private int selectIndex = 0;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Replacing the labels always moves the highlight back to the first tab.
     */
    public void addListData(ArrayList<String> list) {
        selectIndex = 0;
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HomeSizeTypeListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSizeType1CellBinding binding = HomeSizeType1CellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeSizeTypeListVH(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(HomeSizeTypeListVH holder, int position) {
        // Position as seen at bind time. The click handler captures it, so a tap reports the index
        // the row had when it was last bound.
        int positionIndex = holder.getAdapterPosition();
        holder.binding.homeKindCellBtn.setText(stringList.get(positionIndex));
        holder.binding.homeKindCellBtn.setSelected(selectIndex == positionIndex);
        holder.binding.mHomeTabLine.setSelected(selectIndex == positionIndex);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = positionIndex;
                // A full rebind clears the previous highlight: tapping tab 2 while tab 0 is
                // selected sets selectIndex to 2 and redraws both tabs.
                notifyDataSetChanged();
                itemClickListener.onItemClick(positionIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class HomeSizeTypeListVH extends RecyclerView.ViewHolder {
        HomeSizeType1CellBinding binding;

        public HomeSizeTypeListVH(View itemView, HomeSizeType1CellBinding cellBinding) {
            super(itemView);

            binding = cellBinding;
        }
    }
}

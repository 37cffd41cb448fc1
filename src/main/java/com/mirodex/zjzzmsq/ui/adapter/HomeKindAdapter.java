/*
 * Drives a strip of text tabs with one highlighted index; the caller chooses the first highlight
 * when loading, and the strip scrolls to it. The adapter keeps the RecyclerView passed to its
 * constructor, so it should be attached to that same view for the scroll to reach its tabs. A tap
 * moves the highlight, rebinds every tab and reports the new index to the listener.
 */
package com.mirodex.zjzzmsq.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.databinding.HomeSizeTypeCellBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeKindAdapter extends RecyclerView.Adapter<HomeKindAdapter.HomeSizeTypeListVH> {
    private ItemClickListener itemClickListener;
    List<String> stringList = new ArrayList<>();
    private int selectIndex = 0;
    /**
     * Used only to scroll to the chosen tab after loading.
     */
    private RecyclerView recyclerView;

    public HomeKindAdapter(RecyclerView v) {
        recyclerView = v;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    /**
     * select is both highlighted and scrolled to, so it should be an index into list. Five labels
     * with select 3 highlight the fourth tab and smooth-scroll it into view; an index outside the
     * list highlights no tab.
     */
    public void addListData(ArrayList<String> list, int select) {
        selectIndex = select;
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
        // The scroll comes after the data swap, so the target index refers to the new labels.
        recyclerView.smoothScrollToPosition(selectIndex);
    }

    @Override
    public HomeSizeTypeListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSizeTypeCellBinding binding = HomeSizeTypeCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeSizeTypeListVH(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(HomeSizeTypeListVH holder, int position) {
        // Captured for the click handler below; the full rebind after every tap keeps it current.
        int positionIndex = holder.getAdapterPosition();
        holder.binding.homeKindCellBtn.setText(stringList.get(positionIndex));
        holder.binding.homeKindCellBtn.setSelected(selectIndex == positionIndex);
        holder.binding.mHomeTabLine.setSelected(selectIndex == positionIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tab becomes the selection for the rebind that follows. A listener must be set before any tab is tapped, because it is called
                // without a null check.
                selectIndex = positionIndex;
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
        HomeSizeTypeCellBinding binding;

        public HomeSizeTypeListVH(View itemView, HomeSizeTypeCellBinding cellBinding) {
            super(itemView);

            binding = cellBinding;
        }
    }
}

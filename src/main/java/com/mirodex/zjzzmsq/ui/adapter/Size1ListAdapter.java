/*
 * Shows two fixed rows: row 0 is a horizontal strip of category names and row 1 is a one-column
 * list of the selected category's goods. The two rows share selectSizeItems and the index
 * sizeTypeSelect. Tapping a category in the strip sets that index and rebinds only row 1, which
 * then shows that category's getCategoryGoods. addDefaultSelectSizeItems replaces the categories
 * and the index together and refreshes both rows.
 */
package com.mirodex.zjzzmsq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.bean.CategoryBean;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.databinding.HomeSizeListViewBinding;
import com.mirodex.zjzzmsq.utils.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class Size1ListAdapter extends RecyclerView.Adapter {

    /**
     * Always holds [0, 1], which gives both the view type of each row and a count of two rows.
     */
    private ArrayList<Integer> typeItems = new ArrayList<>();
    private ArrayList<CategoryBean> selectSizeItems = new ArrayList<>();//尺码数据
    private Context mContext;

    /**
     * Must be a valid index into selectSizeItems whenever that list is non-empty; the default of 1
     * needs at least two categories if row 1 is bound before addDefaultSelectSizeItems sets it.
     */
    private int sizeTypeSelect = 1; // 类型选中
    /**
     * Set only by the constructor; the same-named parameter of addDefaultSelectSizeItems sets
     * sizeTypeSelect, not this field.
     */
    private int selectPosition ;

    public Size1ListAdapter(Context mContext,int position){
        this.mContext=mContext;
        selectPosition = position;
        typeItems.add(0);
        typeItems.add(1);
    }

    /**
     * For example, three categories with selectPosition 2 make row 1 show the goods of the third
     * category after the refresh.
     */
    public void addDefaultSelectSizeItems(List<CategoryBean> selectItems,int selectPosition){ //默认选中
        sizeTypeSelect = selectPosition;
        selectSizeItems.clear();
        selectSizeItems.addAll(selectItems);
        notifyItemChanged(0);
        notifyItemChanged(1);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case 0:
                return new HomeSizeTypeVH(mLayoutInflater.inflate(R.layout.home_kind_list_view,parent,false));
            case 1:
                HomeSizeListViewBinding sizeListViewBinding = HomeSizeListViewBinding.inflate(mLayoutInflater,parent,false);
                return new HomeSizeListViewVH(sizeListViewBinding.getRoot(),sizeListViewBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = typeItems.get(position);
        switch (type){
            case 0://尺码类型
                // With no categories both rows skip binding and keep their earlier content.
                if (selectSizeItems.size() > 0){
                    ((HomeSizeTypeVH)holder).setModel();
                }
                break;
            case 1://尺码数据
                if (selectSizeItems.size() > 0){
                    // Uses the shared index, so after a strip tap sets it to 0, this binds the
                    // first category's goods.
                    CategoryBean categoryModel = selectSizeItems.get(sizeTypeSelect);
                    ((HomeSizeListViewVH)holder).setModel(categoryModel.getCategoryGoods());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return typeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return typeItems.get(position);
    }

    class HomeSizeListViewVH extends RecyclerView.ViewHolder{
        HomeSizeListViewBinding binding;
        HomeSizeListAdapter sizeListAdapter;
        public HomeSizeListViewVH(@NonNull View itemView, HomeSizeListViewBinding binding) {
            super(itemView);
            this.binding = binding;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,1, RecyclerView.VERTICAL,false);
            binding.sizeListView.setLayoutManager(gridLayoutManager);
            sizeListAdapter = new HomeSizeListAdapter();
            sizeListAdapter.setMContext(mContext);
            binding.sizeListView.setAdapter(sizeListAdapter);
        }

        public void setModel(List<GoodsBean> list) {
            sizeListAdapter.setNewInstance(list);
        }
    }

    class HomeSizeTypeVH extends RecyclerView.ViewHolder{
        RecyclerView kindView;
        HomeKindAdapter listAdapter;
        public HomeSizeTypeVH(@NonNull View itemView) {
            super(itemView);
            kindView = itemView.findViewById(R.id.kind_list_View);
            // Builds the layout manager with the application context rather than mContext.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppGlobals.getApplication(),RecyclerView.HORIZONTAL,false);
            kindView.setLayoutManager(linearLayoutManager);
            listAdapter = new HomeKindAdapter(kindView);
            kindView.setAdapter(listAdapter);

            // Only row 1 is refreshed, so the strip is not rebound and its own highlight is left
            // to HomeKindAdapter.
            listAdapter.setItemClickListener(position -> {
                sizeTypeSelect = position;
                notifyItemChanged(1);
            });
        }

        public void setModel() {
            ArrayList<String> list = new ArrayList<>();
            selectSizeItems.forEach(categoryModel -> {
                list.add(categoryModel.getName());
            });
            // Rebuilds the names on each bind and passes the constructor's selectPosition as the
            // highlighted item.
            listAdapter.addListData(list,selectPosition);
        }
    }
}

/*
 * Builds the home screen as three fixed rows in order: a banner header, a grid of scene categories
 * and a block of up to three hot sizes. Each row's data lives in its own list, which callers fill
 * through the set and add methods; each of those methods refreshes only its own row. A row stays
 * unbound until its list is non-empty. A banner tap opens its link in WebViewActivity. In the
 * hot-size block, one button opens SizeListActivity directly, while the slots first check for a
 * user token and then open SelectMediaActivity or show the login dialog.
 */
package com.mirodex.zjzzmsq.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.bean.BannerBean;
import com.mirodex.zjzzmsq.bean.CategoryBean;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.databinding.HomeHeadCellBinding;
import com.mirodex.zjzzmsq.databinding.HomeHotsizeCellBinding;
import com.mirodex.zjzzmsq.databinding.HomeSizeListViewBinding;
import com.mirodex.zjzzmsq.databinding.HomeTypeViewBinding;
import com.mirodex.zjzzmsq.ui.activity.SelectMediaActivity;
import com.mirodex.zjzzmsq.ui.activity.SizeListActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Row types in display order. Because the list holds 0, 1 and 2, each row's position equals
     * its view type, and the notifyItemChanged calls depend on that.
     */
    private ArrayList<Integer> typeItems = new ArrayList<>();
    private ArrayList<BannerBean.DataBean> bannerItems = new ArrayList<>();
    private ArrayList<GoodsBean> hotSizeItems = new ArrayList<>();
    private ArrayList<CategoryBean> selectSizeItems = new ArrayList<>();
    /**
     * Index of the category tab last tapped in HomeSizeTypeVH; reset to 0 whenever the categories
     * are replaced.
     */
    private int sizeTypeSelect = 0;
    /**
     * Icons are given to categories by position, so at most eight categories, including the
     * appended catch-all, can get one.
     */
    private int[] titlesIcon = new int[]{
            R.drawable.hot_icon_1,
            R.drawable.hot_icon_2,
            R.drawable.hot_icon_3,
            R.drawable.hot_icon_4,
            R.drawable.hot_icon_5,
            R.drawable.hot_icon_6,
            R.drawable.hot_icon_7,
            R.drawable.hot_icon_8
    };

    public HomeAdapter(Context context) {
        mContext = context;
        typeItems.add(0);
        typeItems.add(1);
        typeItems.add(2);
    }

    /**
     * Only the first banner is ever displayed; refreshing row 0 rebinds the header.
     */
    public void setBannerData(List<BannerBean.DataBean> banners) {
        bannerItems.clear();
        bannerItems.addAll(banners);
        notifyItemChanged(0);
    }

    /**
     * Refreshes row 2. An empty list skips binding, so the slots keep whatever text they last
     * showed.
     */
    public void setHotSizeData(List<GoodsBean> hotSizes) {
        hotSizeItems.clear();
        hotSizeItems.addAll(hotSizes);
        notifyItemChanged(2);
    }

    /**
     * Appends a catch-all entry named "全部场景" with type id "1000" after the given categories, then
     * gives every entry the icon at its index. With five categories passed, the list holds six
     * entries, which take hot_icon_1 through hot_icon_6. Passing more than seven would index past
     * titlesIcon and throw ArrayIndexOutOfBoundsException.
     */
    public void addDefaultSelectSizeItems(List<CategoryBean> list) {
        sizeTypeSelect = 0;
        selectSizeItems.clear();
        selectSizeItems.addAll(list);
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setName("全部场景");
        categoryBean.setTypeId("1000");
        selectSizeItems.add(categoryBean);
        for (int i=0;i<selectSizeItems.size();i++) {
            selectSizeItems.get(i).setImageId(titlesIcon[i]);
        }
        notifyItemChanged(1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        // viewType comes from typeItems, which holds only 0, 1 and 2, so the null default is not
        // reached while that list stays unchanged.
        switch (viewType) {
            case 0 : {
                HomeHeadCellBinding homeHeadCellBinding = HomeHeadCellBinding.inflate(mLayoutInflater, parent, false);
                return new HomeHeaderVH(homeHeadCellBinding.getRoot(), homeHeadCellBinding);
            }
            case 1 : {
                HomeTypeViewBinding typeViewBinding = HomeTypeViewBinding.inflate(mLayoutInflater, parent, false);
                return new HomeTypeListViewVH(typeViewBinding.getRoot(), typeViewBinding);
            }
            case 2 : {
                HomeHotsizeCellBinding homeHotsizeCellBinding = HomeHotsizeCellBinding.inflate(mLayoutInflater, parent, false);
                return new HomeHotSizeVH(homeHotsizeCellBinding.getRoot(), homeHotsizeCellBinding);
            }
            default: return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A row whose data has not arrived yet skips binding and keeps its layout's initial
        // content.
        int type = typeItems.get(position);
        switch (type) {
            case 0 : {
                if (bannerItems.size() > 0) {
                    ((HomeHeaderVH) holder).setDataModel(bannerItems.get(0));
                }
                break;
            }
            case 1 : {
                if (selectSizeItems.size() > 0) {
                    ((HomeTypeListViewVH) holder).setModel(selectSizeItems);
                }
                break;
            }
            case 2 : {
                if(hotSizeItems.size() > 0) {
                    ((HomeHotSizeVH) holder).setDataModel(hotSizeItems);
                }
                break;
            }
        }
        // Only the banner row reacts to taps here, once a banner has arrived; the other rows
        // handle clicks on their own child views.
        holder.itemView.setOnClickListener(view -> {
            switch (type) {
                case 0: {
                    if (bannerItems.isEmpty()) {
                        break;
                    }
                    // The URL is read at tap time rather than at bind time, so it follows the
                    // latest banner list; an empty URL makes the tap do nothing.
                    String jumpUrl = bannerItems.get(0).getClickUrl();
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        // WebViewActivity receives an empty title and gets the link under the key
                        // web_url.
                        intent.putExtra("title", "");
                        intent.putExtra("web_url", jumpUrl);
                        mContext.startActivity(intent);
                    }
                    break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return typeItems.get(position);
    }

    /**
     * All hot-size slots call this when no token is present. The left button's handler does
     * nothing; the right one passes the request on to AppGlobals.loginUserAccount.
     */
    private void loginDialog() {
        new LogoutAlertDialog(mContext).builder().setTitle("未登录").setMsg("是否重新登录")
                .setLeftButton("取消", lv -> {

                }).setRightButton("确定", rv -> {
            AppGlobals.loginUserAccount("确定登录");
        }).show();
    }

    class HomeHeaderVH extends RecyclerView.ViewHolder {
        HomeHeadCellBinding binding;

        public HomeHeaderVH(View itemView, HomeHeadCellBinding headCellBinding) {
            super(itemView);
            binding = headCellBinding;
        }

        /**
         * The image URL only decides whether anything is loaded; the image loaded is the bundled
         * home_1_bg drawable. Glide gets the application context, so the request is not tied to
         * this screen's lifecycle.
         */
        public void setDataModel(BannerBean.DataBean dataBean) {
            if(!TextUtils.isEmpty(dataBean.getImageUrl())) {
                Glide.with(AppGlobals.getApplication()).load(R.drawable.home_1_bg).into(binding.homeHeader);
            }
        }
    }

    /**
     * Horizontal strip of category-name tabs; a tap records the tapped index in sizeTypeSelect.
     */
    class HomeSizeTypeVH extends RecyclerView.ViewHolder {
        RecyclerView kindView;
        HomeKind1Adapter listAdapter;
        public HomeSizeTypeVH(View itemView) {
            super(itemView);

            kindView = itemView.findViewById(R.id.kind_list_View);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppGlobals.getApplication(), LinearLayoutManager.HORIZONTAL, false);
            kindView.setLayoutManager(linearLayoutManager);
            listAdapter = new HomeKind1Adapter();
            kindView.setAdapter(listAdapter);
            listAdapter.setItemClickListener(position -> sizeTypeSelect = position);
        }

        /**
         * Rebuilds the tab labels from selectSizeItems; HomeKind1Adapter.addListData also moves
         * the strip's highlight back to the first tab.
         */
        public void setModel() {
            ArrayList<String> list = new ArrayList<>();
            selectSizeItems.forEach(categoryModel -> {
                list.add(categoryModel.getName());
            });
            listAdapter.addListData(list);
        }
    }

    /**
     * Shows the first three hot-size goods in fixed slots one, two and three; a slot without one
     * keeps its text.
     */
    class HomeHotSizeVH extends BaseAbsViewHolder<ArrayList<GoodsBean>> {
        HomeHotsizeCellBinding binding;
        public HomeHotSizeVH(View itemView, HomeHotsizeCellBinding hotsizeCellBinding) {
            super(itemView);
            binding = hotsizeCellBinding;

            // The add-camera button goes straight to SizeListActivity, without the token check the
            // slots use.
            binding.addCamera.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SizeListActivity.class);
                mContext.startActivity(intent);
            });
            binding.layoutOneView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SizeListActivity.class);
                mContext.startActivity(intent);
            });
            // This listener replaces the one set just above on the same view, so a tap on slot one
            // takes this path.
            binding.layoutOneView.setOnClickListener(v -> {
                // Every slot needs a user token. Without one, the login dialog opens and the tap
                // goes no further; nor does it before the slot's hot size has arrived.
                if(TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    loginDialog();
                    return;
                }
                if (hotSizeItems.size() <= 0) {
                    return;
                }
                GoodsBean goodsBean = hotSizeItems.get(0);
                Intent selectIntent = new Intent(mContext, SelectMediaActivity.class);
                // The bean is passed as an extra under the key GoodsBean, which putExtra accepts
                // only for Serializable or Parcelable types.
                selectIntent.putExtra("GoodsBean", goodsBean);
                mContext.startActivity(selectIntent);
            });
            binding.layoutTwoView.setOnClickListener(v -> {
                if(TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    loginDialog();
                    return;
                }
                if (hotSizeItems.size() <= 1) {
                    return;
                }
                GoodsBean goodsBean = hotSizeItems.get(1);
                Intent selectIntent = new Intent(mContext, SelectMediaActivity.class);
                selectIntent.putExtra("GoodsBean", goodsBean);
                mContext.startActivity(selectIntent);
            });
            binding.layoutThreeView.setOnClickListener(v -> {
                if(TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    loginDialog();
                    return;
                }
                if (hotSizeItems.size() <= 2) {
                    return;
                }
                GoodsBean goodsBean = hotSizeItems.get(2);
                Intent selectIntent = new Intent(mContext, SelectMediaActivity.class);
                selectIntent.putExtra("GoodsBean", goodsBean);
                mContext.startActivity(selectIntent);
            });
        }

        @Override
        public void setDataModel(ArrayList<GoodsBean> goodsBeans) {
            // Needs at least one element; onBindViewHolder calls this only with a non-empty list.
            // Each slot takes the name and punch size at its matching index.
            binding.oneName.setText(goodsBeans.get(0).getGoodsName());
            binding.oneSize.setText(goodsBeans.get(0).getPunchSize());
            if (goodsBeans.size() > 1) {
                binding.twoName.setText(goodsBeans.get(1).getGoodsName());
                binding.twoSize.setText(goodsBeans.get(1).getPunchSize());
            }
            if (goodsBeans.size() > 2) {
                binding.threeName.setText(goodsBeans.get(2).getGoodsName());
                binding.threeSize.setText(goodsBeans.get(2).getPunchSize());
            }
        }
    }

    class HomeTypeListViewVH extends RecyclerView.ViewHolder {
        HomeTypeViewBinding binding;
        HomeTypeListAdapter sizeListAdapter;
        public HomeTypeListViewVH(View itemView, HomeTypeViewBinding typeViewBinding) {
            super(itemView);

            binding = typeViewBinding;
            // Four columns, so the categories wrap into rows of four; eight entries fill two rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
            binding.typeListView.setLayoutManager(gridLayoutManager);

            sizeListAdapter = new HomeTypeListAdapter();
            sizeListAdapter.setMContext(mContext);
            binding.typeListView.setAdapter(sizeListAdapter);
        }

        /**
         * Hands the category list, including the catch-all entry, to the grid adapter.
         */
        public void setModel(List<CategoryBean> items) {
            sizeListAdapter.setNewInstance(items);
        }
    }

    class HomeSizeListViewVH extends RecyclerView.ViewHolder {
        HomeSizeListViewBinding binding;
        HomeSizeListAdapter sizeListAdapter;
        public HomeSizeListViewVH(View itemView, HomeSizeListViewBinding listViewBinding) {
            super(itemView);

            binding = listViewBinding;
            // A single-column grid, which lays the goods out as a vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false);
            binding.sizeListView.setLayoutManager(gridLayoutManager);

            sizeListAdapter = new HomeSizeListAdapter();
            sizeListAdapter.setMContext(mContext);
            binding.sizeListView.setAdapter(sizeListAdapter);
        }

        public void setModel(List<GoodsBean> items) {
            sizeListAdapter.setNewInstance(items);
        }
    }

}

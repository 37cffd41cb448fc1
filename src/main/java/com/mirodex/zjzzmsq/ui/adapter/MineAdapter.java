/*
 * Shows a settings-style "mine" screen in which each row is a Map in list, and that map's "type"
 * entry picks the view type and the binding branch. setUserBean supplies the user data shown in
 * the header row, the VIP row and the row at position 2. addCellDataWithArray fills the cells that
 * a TYPE_GRID row hands to its nested two-column grid when bound. Clicks are dispatched by the
 * row's position rather than its type, so the order of maps in list decides each row's action.
 * Both the logout and the account-deletion confirmations end in the owner's
 * LogoutBlock.exitUserAccount callback.
 */
package com.mirodex.zjzzmsq.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.bean.MineCell;
import com.mirodex.zjzzmsq.bean.UserDetailBean;
import com.mirodex.zjzzmsq.databinding.MineHeadCellBinding;
import com.mirodex.zjzzmsq.databinding.MineListViewBinding;
import com.mirodex.zjzzmsq.databinding.MineTypeCellBinding;
import com.mirodex.zjzzmsq.ui.activity.CustomerServiceActivity;
import com.mirodex.zjzzmsq.ui.activity.UserInfoActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.ToastyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineAdapter extends RecyclerView.Adapter{

    /**
     * The value stored under "type" in every row map must be one of these five constants, because
     * getItemViewType and onBindViewHolder unbox it straight to int.
     */
    public static final int TYPE_HEADER=0;//头部数据
    public static final int TYPE_VIP=1;// vip数据
    public static final int TYPE_ROW=2;// 正常数据
    public static final int TYPE_GRID= 3;//网格数据
    public static final int TYPE_APP_INFO= 4;//应用信息
    /**
     * One map per row; a map with no "type" entry makes the unboxing throw a NullPointerException.
     */
    private ArrayList<Map<String,Object>> list = new ArrayList<>();
    /**
     * Read only when a TYPE_GRID row is bound; it adds no rows of its own to getItemCount.
     */
    private List<MineCell> mineCells = new ArrayList<>();
    /**
     * May stay null; every call site checks it before calling exitUserAccount.
     */
    private LogoutBlock logoutBlock;

    private Context mContext;
    /**
     * Stays null until setUserBean is given a non-null value, and the bind branches fall back to
     * empty text or the default icon while it is null.
     */
    private UserDetailBean.DataBean userBean;

    public MineAdapter(Context mContext){
        this.mContext=mContext;
    }

    public LogoutBlock getLogoutBlock() {
        return logoutBlock;
    }

    public void setLogoutBlock(LogoutBlock logoutBlock) {
        this.logoutBlock = logoutBlock;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same rows duplicates them, and
     * then refreshes every row.
     */
    public void addDataWithArray(ArrayList<Map<String,Object>> mapArrayList){
        list.addAll(mapArrayList);
        notifyDataSetChanged();
    }

    /**
     * Sends no notification, so cells added after the grid row was bound appear only when
     * something else rebinds that row.
     */
    public void addCellDataWithArray(List<MineCell> cells){
        mineCells.addAll(cells);
    }

    public UserDetailBean.DataBean getUserBean() {
        return userBean;
    }

    /**
     * A null argument is ignored, which leaves the previous user in place; this method cannot
     * clear it.
     */
    public void setUserBean(UserDetailBean.DataBean userBean) {
        if (userBean != null){
            this.userBean = userBean;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be one of TYPE_HEADER to TYPE_APP_INFO. Any other value gets no holder.
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case TYPE_HEADER:
                MineHeadCellBinding mineHeadCellBinding = MineHeadCellBinding.inflate(mLayoutInflater,parent,false);
                return new MineHeaderVH(mineHeadCellBinding.getRoot(),mineHeadCellBinding);
            case TYPE_VIP:
                return  new MineVipVH(mLayoutInflater.inflate(R.layout.mine_vip_cell,parent,false));
            case TYPE_ROW:
                MineTypeCellBinding binding = MineTypeCellBinding.inflate(mLayoutInflater,parent,false);
                return new MineKindVH(binding.getRoot(),binding);
            case TYPE_GRID:
                MineListViewBinding listViewBinding = MineListViewBinding.inflate(mLayoutInflater,parent,false);
                return new MineListViewVH(listViewBinding.getRoot(),listViewBinding);
            case TYPE_APP_INFO:
                return  new MineAppVH(mLayoutInflater.inflate(R.layout.mine_app_cell,parent,false));
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position read here is also captured by the click listener below, so a click acts on
        // the position the row had when it was last bound.
        int pos = holder.getBindingAdapterPosition();
        Map map = list.get(pos);
        // Raw Map, so the "type" value comes back as Object and is cast to Integer before
        // unboxing.
        int type = (int)map.get("type");
        switch (type){
            case TYPE_HEADER: //头部数据
                ImageView imageView = ((MineHeaderVH)holder).binding.userIcon;
                // The fallback depends only on the nickname; when a nickname exists, the avatar is
                // loaded even if it is null.
                if (userBean == null || userBean.getUser() == null || userBean.getUser().getNickname() == null){
                    Glide.with(mContext).load(R.mipmap.default_icon).into(imageView);
                    ((MineHeaderVH)holder).binding.userName.setText("");
                }else {
                    Glide.with(mContext).load(userBean.getUser().getAvatar()).into(imageView);
                    ((MineHeaderVH)holder).binding.userName.setText(userBean.getUser().getNickname());
                }
                break;
            case TYPE_VIP: // VIP类型数据
                // The VIP row shows the user's device ID, and shows empty text when there is no
                // user or no ID.
                if (userBean == null || userBean.getUser() == null || userBean.getUser().getDeviceId() == null){
                    ((MineVipVH)holder).id_text.setText("");
                }else {
                    ((MineVipVH)holder).id_text.setText(userBean.getUser().getDeviceId());
                }
                break;
            case TYPE_ROW: //普通类型数据
                ((MineKindVH)holder).bindData(map);
                // Only the row at position 2 shows the mobile number; the other rows' value views
                // are emptied. When userBean is null, row 2's value view is left as it was.
                if (pos == 2){
                    if (userBean != null){
                        if (userBean.getUser() == null || userBean.getUser().getMobile() == null){
                            ((MineKindVH)holder).binding.mineTitleValueView.setText("");
                        }else {
                            ((MineKindVH)holder).binding.mineTitleValueView.setText(userBean.getUser().getMobile());
                        }
                    }
                } else {
                    ((MineKindVH)holder).binding.mineTitleValueView.setText("");
                }
                break;
            case TYPE_GRID:
                // With no cells the grid is left untouched, so it keeps whatever its nested
                // adapter last held.
                if (mineCells.size() > 0){
                    ((MineListViewVH)holder).setModel(mineCells);
                }
                break;
            case TYPE_APP_INFO :
                // setAutoLinkMask is set before setText because Android applies the mask when the
                // text is set, so the URL in the label becomes a tappable link.
                String url = "https://beian.miit.gov.cn/";
                ((MineAppVH)holder).appurl.setAutoLinkMask(Linkify.ALL);
                ((MineAppVH)holder).appurl.setText("查询链接:"+url);
                break;
            default:
                break;

        }
        // A new listener replaces the old one on each bind. Positions 0–2 open user info, 3 opens
        // customer service, 4 and 5 open the two agreement pages, 6 logs out, 7 deletes the
        // account, and any other position does nothing.
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, so a login or logout after the bind is taken into account.
            String token = AppGlobals.getUserToken();
            switch (pos){
                case 0://头像选择
                case 1:
                case 2:
                    // A null or empty token counts as signed out, so a login prompt is shown and
                    // the return keeps UserInfoActivity from starting.
                    if (TextUtils.isEmpty(token)){
                        new LogoutAlertDialog(mContext).builder()
                                .setTitle("未登录")
                                .setMsg("是否重新登录")
                                .setLeftButton("取消", lv -> {
                                })
                                .setRightButton("确定",rv -> {
                                    AppGlobals.loginUserAccount("确定登录");
                                })
                                .show();
                        return;
                    }
                    Intent intent0 = new Intent(mContext, UserInfoActivity.class);
                    mContext.startActivity(intent0);
                    break;
                case 3://客服相应
                    if (TextUtils.isEmpty(token)){
                        new LogoutAlertDialog(mContext).builder()
                                .setTitle("未登录")
                                .setMsg("是否重新登录")
                                .setLeftButton("取消", lv -> {
                                })
                                .setRightButton("确定",rv -> {
                                    AppGlobals.loginUserAccount("确定登录");
                                })
                                .show();
                        return;
                    }
                    Intent intent3 = new Intent(mContext, CustomerServiceActivity.class);
                    mContext.startActivity(intent3);
                    break;
                case 4://隐私协议
                    // An empty URL gives an error toast and no page, so WebViewActivity is never
                    // opened with a blank address.
                    String privacy_url = AppGlobals.getPrivacyProUrl();
                    if (TextUtils.isEmpty(privacy_url)){
                        ToastyUtil.errorToast(mContext,"出错了");
                        return;
                    }
                    // WebViewActivity receives the page heading as "title" and the address as
                    // "web_url".
                    Intent intent4 = new Intent(mContext, WebViewActivity.class);
                    intent4.putExtra("title","隐私协议");
                    intent4.putExtra("web_url",privacy_url);
                    mContext.startActivity(intent4);
                    break;
                case 5://用户协议
                    String agree_url = AppGlobals.getUserProUrl();
                    if (TextUtils.isEmpty(agree_url)){
                        ToastyUtil.errorToast(mContext,"出错了");
                        return;
                    }
                    Intent intent5 = new Intent(mContext, WebViewActivity.class);
                    intent5.putExtra("title","用户协议");
                    intent5.putExtra("web_url",agree_url);
                    mContext.startActivity(intent5);
                    break;
                case 6://用户退出
                    // Logout needs no token check; it only asks for confirmation before handing
                    // off to the owner's callback.
                    new LogoutAlertDialog(mContext).builder()
                            .setTitle("退出登录")
                            .setMsg("确定是否退出目前登录的ID账号")
                            .setLeftButton("返回", lv -> {

                            })
                            .setRightButton("退出",rv -> {
                                if (logoutBlock != null)logoutBlock.exitUserAccount();
                            })
                            .show();
                    break;
                case 7://用户注销
                    // The deletion dialog adds a warning line, but its confirm button calls the
                    // same exitUserAccount as logout, so the callback cannot tell the two actions
                    // apart.
                    new LogoutAlertDialog(mContext).builder()
                            .setTitle("注销账号")
                            .setMsg("确定是否注销目前登录的ID账号")
                            .setDes("提示:选择注销账号后,平台将删除所有信息记录,无法再次找回您的账号信息")
                            .setLeftButton("返回", lv -> {

                            })
                            .setRightButton("确认",rv -> {
                                if (logoutBlock != null)logoutBlock.exitUserAccount();
                            })
                            .show();
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from list alone; setting userBean or cells changes content but never
        // the number of rows.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same "type" entry as onBindViewHolder, so a row's holder class and its binding
        // branch always agree.
        return (int)list.get(position).get("type");
    }

    class MineHeaderVH extends RecyclerView.ViewHolder{

        MineHeadCellBinding binding;
        public MineHeaderVH(@NonNull View itemView,MineHeadCellBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
    class MineVipVH extends RecyclerView.ViewHolder{
        TextView id_text;
        public MineVipVH(@NonNull View itemView) {
            super(itemView);
            id_text = itemView.findViewById(R.id.user_id_text);
        }
    }

    class MineKindVH extends RecyclerView.ViewHolder{
        MineTypeCellBinding binding;
        public MineKindVH(@NonNull View itemView, MineTypeCellBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        /**
         * Sets the key text only when the title is one of the six fixed titles; any other title
         * leaves whatever text the recycled holder last showed, and a missing title throws a
         * NullPointerException.
         */
        public void bindData(Map map) {
            if (map.get("title").equals("绑定手机号")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("客服售后")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("隐私协议")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("用户协议")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("用户退出")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("用户注销")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
        }
    }

    class MineAppVH extends RecyclerView.ViewHolder{
        TextView appurl;

        public MineAppVH(@NonNull View itemView) {
            super(itemView);
            appurl = itemView.findViewById(R.id.appurl);
        }
    }

    /**
     * Each grid holder builds its own two-column vertical grid and MineListAdapter once, in the
     * constructor, and later binds only swap the data.
     */
    class MineListViewVH extends RecyclerView.ViewHolder{
        MineListViewBinding binding;
        MineListAdapter mineListAdapter;

        public  MineListViewVH(@NonNull View itemView, MineListViewBinding binding) {
            super(itemView);
            this.binding = binding;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2, RecyclerView.VERTICAL,false);
            binding.mineListView.setLayoutManager(gridLayoutManager);
            mineListAdapter = new MineListAdapter();
            mineListAdapter.setMContext(mContext);
            binding.mineListView.setAdapter(mineListAdapter);
            // Grid positions map to 0 customer service, 1 privacy agreement, 2 user agreement and
            // 3 logout; unlike the outer rows, none of them checks the login token first.
            mineListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    switch (position){
                        case 0://客服相应
                            Intent intent3 = new Intent(mContext, CustomerServiceActivity.class);
                            mContext.startActivity(intent3);
                            break;
                        case 1://隐私协议
                            String privacy_url = AppGlobals.getPrivacyProUrl();
                            if (TextUtils.isEmpty(privacy_url)){
                                ToastyUtil.errorToast(mContext,"出错了");
                                return;
                            }
                            Intent intent4 = new Intent(mContext, WebViewActivity.class);
                            intent4.putExtra("title","隐私协议");
                            intent4.putExtra("web_url",privacy_url);
                            mContext.startActivity(intent4);
                            break;
                        case 2://用户协议
                            String agree_url = AppGlobals.getUserProUrl();
                            if (TextUtils.isEmpty(agree_url)){
                                ToastyUtil.errorToast(mContext,"出错了");
                                return;
                            }
                            Intent intent5 = new Intent(mContext, WebViewActivity.class);
                            intent5.putExtra("title","用户协议");
                            intent5.putExtra("web_url",agree_url);
                            mContext.startActivity(intent5);
                            break;
                        case 3://用户退出
                            new LogoutAlertDialog(mContext).builder()
                                    .setTitle("退出登录")
                                    .setMsg("确定是否退出目前登录的ID账号")
                                    .setLeftButton("返回", lv -> {

                                    })
                                    .setRightButton("退出",rv -> {
                                        if (logoutBlock != null)logoutBlock.exitUserAccount();
                                    })
                                    .show();
                            break;
                        default:
                            break;
                    }

                }
            });
        }

        public void setModel(List<MineCell> list) {
            // setNewInstance replaces the nested adapter's data with this list and refreshes the
            // grid.
            mineListAdapter.setNewInstance(list);
        }
    }


    /**
     * The owner implements this to carry out sign-out; it is reached from the outer logout and
     * deletion rows and from the grid's logout cell.
     */
    public  interface LogoutBlock{

        void exitUserAccount();
    }



}

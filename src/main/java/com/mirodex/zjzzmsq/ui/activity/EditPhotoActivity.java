/*
 * Lets the user retouch an ID-style photo: a person is cut out of the picture, laid on a solid
 * colour, and can then get beauty effects before the result goes to the save screen. The image
 * path and a GoodsBean arrive through the intent; initData builds the menu lists and sends the
 * decoded file for segmentation on white. Each later colour pick re-segments the current image,
 * and each slider release sends the current base image plus all stored levels to the beauty API.
 * Every stage of the image is kept in the shared PhotoBean, and every level in the shared
 * MeiYanProperty. The shared LoadingWindow is shown while requests run, and a "finish" message
 * from MyObservable closes the screen.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.bean.BaiduHumanBodySegBean;
import com.mirodex.zjzzmsq.bean.EditBean;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.photomakeutil.MeiYanProperty;
import com.mirodex.zjzzmsq.bean.photomakeutil.PhotoBean;
import com.mirodex.zjzzmsq.databinding.ActivityEditPhotoBinding;
import com.mirodex.zjzzmsq.enums.MeiyanType;
import com.mirodex.zjzzmsq.http.MeiYanApi;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.http.response.RpMeiYan;
import com.mirodex.zjzzmsq.ui.adapter.EditKindAdapter;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.RxAndroidHelp;
import com.mirodex.zjzzmsq.utils.ToastyUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as the item listener of the menu adapter and as a java.util Observer of MyObservable, so
 * other screens can close this one.
 */
public class EditPhotoActivity extends BaseActivity implements EditKindAdapter.OnItemClickListener, Observer {
    /**
     * Intent extra key for the image file path; the GoodsBean travels under the literal key
     * "GoodsBean".
     */
    public static String KEY = "pic";
    ActivityEditPhotoBinding binding;

    // 接收跳转界面传递的图片路径
    String baseUrl;

    GoodsBean goodsBean;
    private EditKindAdapter adapter;
    RecyclerView recyclerView;

    /**
     * Menu items per tab, keyed by the tab position as a string: "0" skin items, "1" face-shape
     * items, "2" background colours. The tab listener and onItemClick fetch lists by these keys
     * and toggle their selected flags in place.
     */
    Map<String, ArrayList<EditBean>> edit_data_source = new HashMap<>();

    protected TabLayout tabLayout;

    private MeiYanApi meiYanApi = new MeiYanApi();   // 美颜模块的接口;

    private RetrofitApi.ApiService api = RetrofitApi.init();   // 换背景模块的接口;

    /**
     * Holds each stage of the image as bitmap and base64: the first unsegmented image, the first
     * cut-out, the current dest image with background, and the beauty result. The touch, cancel,
     * beauty and save paths all read it.
     */
    PhotoBean photoBean = new PhotoBean();

    /**
     * Accumulated level for every beauty item; each slider release updates one field, but the
     * whole object goes with every beauty request.
     */
    MeiYanProperty meiYanProperty = new MeiYanProperty();
    private MeiyanType selectProject;// 当前点击的美颜方式

    // 是否为第一次识别人脸
    private boolean isFirst = true;

    // 人脸识别请求, 界面销毁时取消
    private Disposable faceDisposable;

    /**
     * Builds the intent with the file path and the serializable GoodsBean; initData reads both and
     * needs a non-null GoodsBean.
     */
    public static void goToEdit(Context context, String baseUrl, GoodsBean goodsBean) {
        Intent intent = new Intent(context, EditPhotoActivity.class);
        intent.putExtra(KEY, baseUrl);
        intent.putExtra("GoodsBean", goodsBean);
        context.startActivity(intent);
    }

    /**
     * Registers as observer first, then inflates the layout; all listeners are wired here, but the
     * data lists are only filled later in initData.
     */
    @Override
    protected void initView() {
        MyObservable.getInstance().addObserver(this);
        binding = ActivityEditPhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.editSliderRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // While the compare control is held down, the first unsegmented image is
                    // shown; that bitmap is only set after the first successful cut-out.
                    case MotionEvent.ACTION_DOWN:
                        // 按下时修改背景
                        binding.ivPhoto.setImageBitmap(photoBean.getHumanFaceWithBackBitmap());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 拖动时保持一样的背景
                        break;
                    // CANCEL falls through to UP, so an interrupted press also restores the edited
                    // image: the beauty result when there is one, else the dest image.
                    case MotionEvent.ACTION_CANCEL:
                        // 从View中取消, 一般为按钮取消
                    case MotionEvent.ACTION_UP:
                        // 松开时改回原来的背景
                        binding.ivPhoto.setImageBitmap(photoBean.getHumanFaceMeiYanBitmap() != null ? photoBean.getHumanFaceMeiYanBitmap() : photoBean.getDestBitmap());
                        break;
                }
                // Returning true consumes the gesture, so MOVE, UP and CANCEL keep arriving here
                // after DOWN.
                return true;
            }
        });

        // Resets the slider and label to 0, wipes every beauty level and the image stages in
        // PhotoBean, then shows the human-face bitmap as PhotoBean holds it after clear().
        binding.layoutCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.sb.setProgress(0);
                binding.numText.setText("0");
                meiYanProperty.clear();
                photoBean.clear();
                binding.ivPhoto.setImageBitmap(photoBean.getHumanFaceBitmap());
            }
        });

        // Read here, before initData, which needs both values.
        baseUrl = getIntent().getStringExtra(KEY);
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");

        // The preview frame starts on white, matching the "#ffffff" used for the first
        // segmentation in initData.
        binding.relativeIv.setColor("#ffffff");

        binding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Work happens only on release, not on each progress change, so one drag sends at most
            // one beauty request.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止拖动时更新右侧显示的数值
                int value = seekBar.getProgress();
                binding.numText.setText(value + "");
                // selectProject is null only before initData has set the default, so a release
                // then just updates the label.
                if (selectProject == null) {
                    return;
                }

                // Zero resets every beauty property, not just the selected one. It also drops the
                // beauty bitmap and shows the dest image again, the one that is saved.
                if (value == 0) {
                    // 如果程度为0的话, 则需要还原为原图
                    meiYanProperty.clear();
                    photoBean.setHumanFaceMeiYanBitmap(null);
                    binding.ivPhoto.setImageBitmap(photoBean.getDestBitmap());
                    photoBean.setHumanFaceBitmap(photoBean.getHumanFaceBitmap());
                    return;
                }
                // Example: with smoothing already 30 and whitening selected, releasing at 50
                // stores whitening 50 and the request carries both values. Eyebrow has a case here
                // even though no shown list item uses that tag.
                switch (selectProject) {
                    case whitening:// 美白
                        meiYanProperty.setWhitening(value);
                        meiYan();
                        break;
                    case smoothing:// 磨皮
                        meiYanProperty.setSmoothing(value);
                        meiYan();
                        break;
                    case thinface:// 瘦脸
                        meiYanProperty.setThinface(value);
                        meiYan();
                        break;
                    case shrink_face:// 小脸
                        meiYanProperty.setShrink_face(value);
                        meiYan();
                        break;
                    case enlarge_eye:// 大眼
                        meiYanProperty.setEnlarge_eye(value);
                        meiYan();
                        break;
                    case remove_eyebrow:// 眉毛
                        meiYanProperty.setRemove_eyebrow(value);
                        meiYan();
                        break;
                }

            }
        });

        //实例化控件
        recyclerView = binding.editListView;
        // Tab order fixes the positions 0, 1, 2 that are used as keys into edit_data_source.
        tabLayout = binding.tabLayout;
        //设置 tab 选中和未选中的文字颜色
        tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#101F5B"));

        //添加 tab
        tabLayout.addTab(tabLayout.newTab().setText("美肤"));
        tabLayout.addTab(tabLayout.newTab().setText("美型"));
        tabLayout.addTab(tabLayout.newTab().setText("背景"));
        //tab 的监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Swaps the adapter to the list for the new tab. For tab 0 or 1 it selects that tab's
            // first item, clears the other list's selection, and loads the slider with that item's
            // stored level.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();

                // The lists are only put in initData; a tab change before that would hand the
                // adapter null.
                ArrayList<EditBean> models = edit_data_source.get(String.valueOf(index));//显示选中的 tab 的数据
                adapter.addAdapterData(models);

                if (index == 0) {// 美肤
                    // 显示滚动条
                    binding.rlBar.setVisibility(View.VISIBLE);
                    // Matches the first skin item, so slider and highlight agree when the tab
                    // opens.
                    selectProject = MeiyanType.valueOf("whitening");
                    for (EditBean editBean : edit_data_source.get("1")) {
                        editBean.setSelect(false);
                    }
                    for (int i = 0; i < edit_data_source.get("0").size(); i++) {
                        if (i == 0) {
                            edit_data_source.get("0").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("0").get(i).setSelect(false);
                        }
                    }
                    // 这里刷新adapter的数据
                    adapter.notifyDataSetChanged();

                    binding.numText.setText(meiYanProperty.getWhitening() + "");
                    binding.sb.setProgress(meiYanProperty.getWhitening());
                } else if (index == 1) {// 美型
                    binding.rlBar.setVisibility(View.VISIBLE);
                    for (EditBean editBean : edit_data_source.get("0")) {
                        editBean.setSelect(false);
                    }
                    for (int i = 0; i < edit_data_source.get("1").size(); i++) {
                        if (i == 0) {
                            edit_data_source.get("1").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("1").get(i).setSelect(false);
                        }
                    }
                    // 这里刷新adapter的数据
                    adapter.notifyDataSetChanged();

                    // Thinface is item 0 of the face-shape list, selected just above.
                    selectProject = MeiyanType.valueOf("thinface");
                    // 设置显示程度
                    binding.numText.setText(meiYanProperty.getThinface() + "");
                    binding.sb.setProgress(meiYanProperty.getThinface());
                } else {
                    // 隐藏滚动条
                    binding.rlBar.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal row of menu items under the tabs.
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new EditKindAdapter();
        recyclerView.setAdapter(adapter);
        // Clicks come back to onItemClick below.
        adapter.setOnItemClickListener(this);
    }


    /**
     * Fills the frame labels and the three menu lists, shows the skin list, then starts the first
     * segmentation of the file at baseUrl.
     */
    @Override
    protected void initData() {
        // Both size strings must contain an "x", otherwise index 1 of the split is out of bounds.
        // Example: pixel size "295x413" and punch size "25x35" give top "295px", left "413x",
        // bottom "25mm", right "35".
        String pxInfo = goodsBean.getHdPixelSize();
        String punchInfo = goodsBean.getPunchSize();

        // 定义每个界面需要显示的内容, 参数
        String top = pxInfo.split("x")[0] + "px";
        String left = pxInfo.split("x")[1] + "x";
        String bottom = punchInfo.split("x")[0] + "mm";
        String right = punchInfo.split("x")[1];

        binding.relativeIv.setTopStr(top);
        binding.relativeIv.setLeftStr(left);
        binding.relativeIv.setRightStr(right);
        binding.relativeIv.setBottomStr(bottom);

        /**数据源的获取**/
        int[] meifuIconList = {R.mipmap.meibai, R.mipmap.mopi, R.mipmap.dayan};   // 本地图标icon
        // Icons, titles and tags are matched by index, so the three arrays must stay the same
        // length and order; the tags must be MeiyanType constant names, because onItemClick calls
        // valueOf on them.
        String[] meifuTitleList = {"美白", "磨皮", "大眼"};// 图标的标题
        String[] meifuTag = {"whitening", "smoothing", "enlarge_eye"};// 图标的标签

        //添加数据到数据源:
        ArrayList<EditBean> meifuList = new ArrayList<>();
        for (int i = 0; i < meifuIconList.length; i++) {
            EditBean model = new EditBean();
            model.setIconId(meifuIconList[i]);
            model.setTitle(meifuTitleList[i]);
            model.setTag(meifuTag[i]);
            meifuList.add(model);
        }
        edit_data_source.put("0", meifuList);

        // Only the skin list goes to the adapter now, matching tab 0, which is selected at start.
        adapter.addAdapterData(meifuList);

        int[] meixingIconList = {R.mipmap.shoushen, R.mipmap.kaiyanjiao};   // 本地图标icon
        String[] meixingTitleList = {"瘦脸", "小脸"};// 图标的标题
        String[] meixingTag = {"thinface", "shrink_face"};// 图标的标签

        //添加数据到数据源:
        ArrayList<EditBean> meixingList = new ArrayList<>();
        for (int i = 0; i < meixingIconList.length; i++) {
            EditBean model = new EditBean();
            model.setIconId(meixingIconList[i]);
            model.setTitle(meixingTitleList[i]);
            model.setTag(meixingTag[i]);
            meixingList.add(model);
        }
        // Face-shape list is stored only; the tab listener shows it.
        edit_data_source.put("1", meixingList);

        // For background items the title and the tag are the same hex colour; onItemClick treats
        // any tag starting with "#" as a background pick and passes it to Color.parseColor later.
        String[] beijingTitleList = {"#FF0000", "#438EDB", "#9EC9F3", "#AB1B16", "#294C8C", "#F9DAD6", "#FAF6C6", "#D4EFD9", "#C4E6E7", "#D2DCF5"};
        String[] beijingTag = {"#FF0000", "#438EDB", "#9EC9F3", "#AB1B16", "#294C8C", "#F9DAD6", "#FAF6C6", "#D4EFD9", "#C4E6E7", "#D2DCF5"};   // 背景颜色

        //添加数据到数据源:
        ArrayList<EditBean> beijingList = new ArrayList<>();
        for (int i = 0; i < beijingTitleList.length; i++) {
            EditBean model = new EditBean();
            model.setTitle(beijingTitleList[i]);
            model.setTag(beijingTag[i]);
            beijingList.add(model);
        }
        edit_data_source.put("2", beijingList);

        /**上传图片*/
        if (!TextUtils.isEmpty(baseUrl)) {
            // decodeFile returns null for an unreadable file, and bitmapToBase64 then dereferences
            // it. The first cut-out uses white, the same as the frame colour.
            Bitmap bitmap = BitmapFactory.decodeFile(baseUrl);
            cutOutFaceAndChangeBg(bitmapToBase64(bitmap), "#ffffff");
        }
        // 默认选择美白
        selectProject = MeiyanType.valueOf("whitening");
        // Default selection mirrors the whitening default chosen for the slider.
        edit_data_source.get("0").get(0).setSelect(true);
    }

    /**
     * Back closes the screen without saving anything.
     */
    @Override
    protected void initClick() {
        binding.navLeftItem.setOnClickListener(v -> finish());

        // Sends the beauty base64 when PhotoBean has one, else the dest base64, with the current
        // colour and the GoodsBean whose pixel size was rewritten by the last cut-out.
        binding.navRight.setOnClickListener(v -> {
            //跳转到保存界面
            SavePhotoActivity.start(this, photoBean.getHumanFaceMeiYanBase64() != null ? photoBean.getHumanFaceMeiYanBase64() : photoBean.getDestBase64(), photoBean.getColor(), goodsBean);
        });
    }

    /**
     * Background items trigger a new cut-out; other items only switch the slider to that item's
     * stored level and move the highlight. No beauty request is sent until the slider is released.
     */
    @Override
    public void onItemClick(EditBean editBean) {
        // 点击背景编辑界面
        if (editBean.getTag().startsWith("#")) {
            //请求抠图获取人脸
            changePhotoBg(editBean.getTag(), false);
        } else {
            // 点击美肤 美型界面
            // 需要判断当前点击的是什么美颜项目
            if (editBean.getTag().equals("man") || editBean.getTag().equals("woman")) {
                // These tags have no MeiyanType mapping here and are skipped before valueOf, which
                // throws IllegalArgumentException for a name that is not a constant.
                return;
            }
            selectProject = MeiyanType.valueOf(editBean.getTag());
            // 设置滚动条的百分比
            switch (selectProject) {
                // Each case loads the label and slider from the stored level, then marks the item
                // at this item's fixed index in its list; the indices follow the tag order built
                // in initData.
                case whitening:// 美白
                    // 设置显示程度
                    binding.numText.setText(meiYanProperty.getWhitening() + "");
                    binding.sb.setProgress(meiYanProperty.getWhitening());
                    // 判断是那个项目对应的item, 变成选中的状态
                    for (int i = 0; i < edit_data_source.get("0").size(); i++) {
                        if (i == 0) {
                            edit_data_source.get("0").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("0").get(i).setSelect(false);
                        }
                    }
                    // 这里刷新adapter的数据
                    adapter.notifyDataSetChanged();
                    break;
                case smoothing: // 磨皮
                    // 设置显示程度
                    binding.numText.setText(meiYanProperty.getSmoothing() + "");
                    binding.sb.setProgress(meiYanProperty.getSmoothing());
                    // 判断是那个项目对应的item, 变成选中的状态
                    for (int i = 0; i < edit_data_source.get("0").size(); i++) {
                        if (i == 1) {
                            edit_data_source.get("0").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("0").get(i).setSelect(false);
                        }
                    }
                    // 这里刷新adapter的数据
                    adapter.notifyDataSetChanged();
                    break;
                case thinface: // 瘦脸
                    // 设置显示程度
                    binding.numText.setText(meiYanProperty.getThinface() + "");
                    binding.sb.setProgress(meiYanProperty.getThinface());
                    // 判断是那个项目对应的item, 变成选中的状态
                    for (int i = 0; i < edit_data_source.get("1").size(); i++) {
                        if (i == 0) {
                            edit_data_source.get("1").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("1").get(i).setSelect(false);
                        }
                    }
                    // 这里刷新adapter的数据
                    adapter.notifyDataSetChanged();
                    break;
                case shrink_face: // 小脸
                    // 设置显示程度
                    binding.numText.setText(meiYanProperty.getShrink_face() + "");
                    binding.sb.setProgress(meiYanProperty.getShrink_face());
                    // 判断是那个项目对应的item, 变成选中的状态
                    for (int i = 0; i < edit_data_source.get("1").size(); i++) {
                        if (i == 1) {
                            edit_data_source.get("1").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("1").get(i).setSelect(false);
                        }
                    }
                    // 这里刷新adapter的数据
                    adapter.notifyDataSetChanged();
                    break;
                case enlarge_eye: // 大眼
                    // 设置显示程度
                    binding.numText.setText(meiYanProperty.getEnlarge_eye() + "");
                    binding.sb.setProgress(meiYanProperty.getEnlarge_eye());
                    // 判断是那个项目对应的item, 变成选中的状态
                    for (int i = 0; i < edit_data_source.get("0").size(); i++) {
                        if (i == 2) {
                            edit_data_source.get("0").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("0").get(i).setSelect(false);
                        }
                    }
                    // 这里刷新adapter的数据
                    adapter.notifyDataSetChanged();
                    break;
                // Only the slider is updated for eyebrow; no list highlight changes because
                // neither list has this item.
                case remove_eyebrow: // 眉毛
                    // 设置显示程度
                    binding.numText.setText(meiYanProperty.getRemove_eyebrow() + "");
                    binding.sb.setProgress(meiYanProperty.getRemove_eyebrow());
                    break;
            }
        }
    }

    /**
     * 调用美颜接口
     */
    private void meiYan() {
        // The request starts from the dest image, the latest cut-out on its colour, not from the
        // previous beauty result, so levels do not stack on each other. The human-face base64 is
        // used only when no dest image exists.
        String photo = photoBean.getDestBase64() != null ? photoBean.getDestBase64() : photoBean.getHumanFaceBase64();
        Log.e("zlz", meiYanProperty.toString());
        // Same bearer token format as the segmentation call.
        String token = "Bearer " + AppGlobals.getUserToken();
        // The loading window with its tip is passed to RxAndroidHelp.turn; the result only reaches
        // the consumers below.
        meiYanApi.meiYan(photo, meiYanProperty, token)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance().setTip("图像处理中..."), getSupportFragmentManager()))
                .subscribe(new Consumer<RpMeiYan>() {
                    @Override
                    public void accept(RpMeiYan rpMeiYan) throws Throwable {
                        // A non-200 code or empty data leaves the current preview and PhotoBean
                        // unchanged, with no message.
                        if (rpMeiYan.getCode() != 200) {
                            return;
                        }
                        if (TextUtils.isEmpty(rpMeiYan.getData())) {
                            return;
                        }
                        // The data field is itself a JSON string; its result field holds the
                        // processed image as base64.
                        RpMeiYan.DataBean bean = new Gson().fromJson(rpMeiYan.getData(), RpMeiYan.DataBean.class);
                        byte[] resultBytes = Base64.decode(bean.getResult(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.length);
                        // The returned image is drawn over the current background colour before
                        // display. Only HumanFaceMeiYanBitmap is updated: the dest bitmap and
                        // base64 stay the image the next beauty request starts from, and saving
                        // and the compare slider take the beauty result.
                        binding.ivPhoto.setImageBitmap(drawBg4Bitmap(photoBean.getColor(), bitmap));

                        //准备进行一系列处理的bitmap和bitmap、base64对象（图片所以很多操作需要用到）
                        photoBean.setHumanFaceMeiYanBitmap(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Network or parse failures only log and show a short error toast; the
                        // stored levels keep the new value.
                        Log.e("zlz", throwable.getMessage());
                        throwable.printStackTrace();
                        ToastyUtil.errorToast(EditPhotoActivity.this, "出错了");
                    }
                });
    }

    /**
     * 更换照片背景
     *
     * @param color   RGB颜色
     * @param isFirst 未使用
     */
    private void changePhotoBg(String color, Boolean isFirst) {
        // Re-segments the beauty result when PhotoBean has it as base64, so retouching survives a
        // colour change; otherwise it uses the first cut-out. The isFirst parameter is not read.
        if (photoBean.getHumanFaceMeiYanBase64() != null) {
            cutOutFaceAndChangeBg(photoBean.getHumanFaceMeiYanBase64(), color);
        } else {
            cutOutFaceAndChangeBg(photoBean.getHumanFaceBase64(), color);
        }
    }

    /**
     * 人脸识别抠图并切换背景
     *
     * @param base64 图片的base64
     * @param color  背景颜色
     */
    private void cutOutFaceAndChangeBg(String base64, String color) {
        // The loading window is a shared instance, also used by the beauty call.
        LoadingWindow loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("正在人脸识别");
        loadingWindow.show(getSupportFragmentManager(), "");
        String token = "Bearer " + AppGlobals.getUserToken();
        // The image travels as base64 under the "image" key, with the token as a separate
        // argument.
        Map<String, String> map = new HashMap<>();
        map.put("image", base64);
        // Kept so onDestroy can cancel a pending segmentation; network on the io scheduler,
        // callbacks on the main thread.
        faceDisposable = api.facedetection1(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaiduHumanBodySegBean>() {
                    @Override
                    public void accept(BaiduHumanBodySegBean bean) throws Throwable {
                        // Dismissed before the foreground is decoded, so the Glide load below runs
                        // without the loading window.
                        loadingWindow.dismiss();
                        if (bean.getCode() == 200) {
                            // Only exactly one detected person is accepted; more than one, or
                            // none, gets a toast and changes nothing.
                            if (bean.getData().getPerson_num() == 1) {
                                // The foreground base64 is wrapped in a data URI so Glide can
                                // decode it into a bitmap delivered to onResourceReady.
                                Glide.with(EditPhotoActivity.this).asBitmap().load("data:image/jpg;base64," + bean.getData().getForeground()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The colour is stored before drawing, so the beauty call
                                        // and the save screen use the same background.
                                        photoBean.setColor(color);
                                        Bitmap bitmap = drawBg4Bitmap(color, resource);

                                        // The size of the new image overwrites the GoodsBean pixel
                                        // size. Example: a 295 by 413 result stores "295x413px".
                                        String mWidth = String.valueOf(bitmap.getWidth());
                                        String mHeight = String.valueOf(bitmap.getHeight());
                                        String hdpix = mWidth + "x" + mHeight + "px";
                                        goodsBean.setHdPixelSize(hdpix);

                                        //准备进行一系列处理的bitmap和bitmap、base64对象（图片所以很多操作需要用到）
                                        if (isFirst) {
                                            // Reads the activity field, not the changePhotoBg
                                            // parameter. Only the first successful cut-out sets
                                            // the unsegmented compare image and the human-face
                                            // bitmap and base64, so cancel and later colour
                                            // changes fall back to that first cut-out.
                                            isFirst = false;
                                            photoBean.setHumanFaceWithBackBitmap(base64ToBitmap(base64));
                                            photoBean.setHumanFaceBase64(bitmapToBase64(bitmap));
                                            photoBean.setHumanFaceBitmap(bitmap);
                                        }

                                        // Every cut-out replaces the dest image, which is the base
                                        // of the next beauty request and of saving when no beauty
                                        // result exists.
                                        photoBean.setDestBitmap(bitmap);
                                        photoBean.setDestBase64(bitmapToBase64(bitmap));
                                        // A background change made on the beauty result is the
                                        // beauty result from now on.
                                        if (photoBean.getHumanFaceMeiYanBitmap() != null) {
                                            photoBean.setHumanFaceMeiYanBitmap(bitmap);
                                        }

                                        binding.ivPhoto.setImageBitmap(bitmap);
                                    }
                                });
                            } else if (bean.getData().getPerson_num() > 1) {
                                // Segmentation worked but found several people; PhotoBean and the
                                // preview keep their previous state.
                                Toast.makeText(EditPhotoActivity.this, "人脸图片不止一个", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(EditPhotoActivity.this, "没有检测到人脸", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Any request or parse failure is reported as no face found and closes the
                        // editor.
                        Toast.makeText(EditPhotoActivity.this, "没有检测到人脸", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }


    /**
     * 把bitmap换一个背景颜色
     *
     * @param color       背景颜色
     * @param orginBitmap 原图
     * @return 带背景颜色的新图
     */
    private Bitmap drawBg4Bitmap(String color, Bitmap orginBitmap) {
        // The same paint fills the background and draws the overlay; Color.parseColor throws
        // IllegalArgumentException for a malformed colour string.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(color));
        // New bitmap of the same size and config, so the source bitmap is never drawn on.
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        // Drawn after the fill, so transparent pixels of the cut-out show the colour and opaque
        // pixels cover it.
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data base64数据
     * @return 解码后的bitmap
     */
    private Bitmap base64ToBitmap(String base64Data) {
        // BitmapFactory.decodeByteArray returns null if the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * bitmap转为base64
     *
     * @param bitmap 要转换的bitmap
     * @return JPEG格式的base64
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha, which is why a background is drawn first.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray() == null) {
            return null;
        }
        // Base64.DEFAULT wraps lines, and base64ToBitmap decodes with the same flag.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Deregisters first so a late "finish" message cannot reach a destroyed screen, then cancels a
     * segmentation still in flight.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
        if (faceDisposable != null) {
            faceDisposable.dispose();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any other message is ignored; arg must be non-null, or equals throws
        // NullPointerException.
        if (arg.equals("finish")) {
            finish();
        }
    }
}

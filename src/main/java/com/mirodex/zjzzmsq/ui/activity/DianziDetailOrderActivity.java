/*
 * Shows the detail of a single-item order and lets the user save its image. initData builds one
 * goods row from intent extras, then a worker thread downloads the image from the URL returned by
 * myEntity.getMeiyanBase64(). The worker stores the image on that row as base64 along with its
 * pixel size, then posts to messageHandler, which adds the row to the list and closes the loading
 * window. The save button asks for storage permission and passes the same URL and bean to
 * DownloadSaveImg.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.bean.PreOrderBean;
import com.mirodex.zjzzmsq.databinding.ActivityDianziDetailOrderBinding;
import com.mirodex.zjzzmsq.http.response.GoodOrders;
import com.mirodex.zjzzmsq.ui.adapter.DianziOrderAdapter1;
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.ui.vm.DianZiOrderViewModel;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.AppUtils;
import com.mirodex.zjzzmsq.utils.BitmapUtils;
import com.mirodex.zjzzmsq.utils.DownloadSaveImg;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DianziDetailOrderActivity extends BaseActivity {
    ActivityDianziDetailOrderBinding binding;
    DianziOrderAdapter1 dianziOrderAdapter = new DianziOrderAdapter1();
    List<OrderBaseEntity> orderBaseEntities = new ArrayList<>();
    DianZiOrderViewModel dianZiOrderViewModel;
    MyEntity myEntity;
    PreOrderBean.Order.Goods goods;
    GoodsBean goodsBean;
    LoadingWindow loadingWindow = null;


    @Override
    protected void initView() {
        binding = ActivityDianziDetailOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        dianZiOrderViewModel = new ViewModelProvider(this).get(DianZiOrderViewModel.class);
        binding.rvOrder.setAdapter(dianziOrderAdapter);

    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        // Saving runs only after WRITE_EXTERNAL_STORAGE is granted; bean carries the colour and
        // pixel size set in initData.
        binding.saveBtn.setOnClickListener(v -> AppUtils.requestPermission(
                (AppCompatActivity) mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                (isAllow) -> {
                    if (isAllow) {
                        DownloadSaveImg.downloadImg(mContext,myEntity.getMeiyanBase64(),bean);
                    }
                }));
    }

    @Override
    protected void initData() {
        // Shown first; messageHandler dismisses it, or the missing token below.
        loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getSupportFragmentManager(), "");

        String userToken = AppGlobals.getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            loadingWindow.dismiss();
            return;
        }
        myEntity = (MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        // The price arrives as text in the extras and is put on the row without conversion.
        String money = getIntent().getExtras().getString("money");


        goods = new PreOrderBean.Order.Goods();
        goods.setGoods_name(goodsBean.getGoodsName());
        goods.setLd_pixel_size(goodsBean.getLdPixelSize());
        goods.setMoney(money);
        // The row is marked with item type 2 for the adapter.
        goods.setMItemType(2);
        goods.setColor(myEntity.getBackColor());
        goods.setPunch_size(goodsBean.getPunchSize());

        bean.setGoodColor(myEntity.getBackColor());
        bean.setGoodPx(goodsBean.getLdPixelSize());
        // The download runs off the main thread; goods is already built, so the worker only adds
        // the preview and the hd size.
        new Thread(saveFileRunnable).start();
    }


    /**
     * Initialised with the instance, so initData can fill it even though it is declared further
     * down.
     */
    private GoodOrders.DataBean bean = new GoodOrders.DataBean();

    /**
     * 新线程下载图片并转为 base64
     */
    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With an empty URL the download is skipped, and the row is still shown without a
                // preview or hd size.
                if (!TextUtils.isEmpty(myEntity.getMeiyanBase64())) {

                    URL url = new URL(myEntity.getMeiyanBase64());
                    InputStream inputStream = url.openStream();
                    // 通过 inputStream 流创建 bitmap 对象
                    Bitmap mBitmap = BitmapFactory.decodeStream(inputStream);
                    // Closed once read, before the lines below that throw for data that is no image.
                    inputStream.close();
                    String src = BitmapUtils.INSTANCE.bitmapToBase64(mBitmap);
                    goods.setPrevi_prturl(src);
                    String widthPx = String.valueOf(mBitmap.getWidth());
                    String heightPx = String.valueOf(mBitmap.getHeight());
                    // For example, a 413 by 579 bitmap gives 413x579px.
                    String hdpix = widthPx + "x" + heightPx+"px";
                    goods.setHd_pixel_size(hdpix);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            messageHandler.sendMessage(messageHandler.obtainMessage());

        }
    };
    /**
     * Handler() binds to the looper of the thread that creates the activity, the main thread, so
     * the list update and dismiss run there rather than on the worker.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The list holds just this one row, added once per download.
            orderBaseEntities.add(goods);
            dianziOrderAdapter.setNewInstance(orderBaseEntities);
            loadingWindow.dismiss();
        }
    };

}

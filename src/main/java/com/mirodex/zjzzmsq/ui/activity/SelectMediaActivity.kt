/*
 * Shows one goods item in a list framed by a banner header and an advice footer, and offers two
 * ways to get a photo for it: pick one from the gallery or open the camera screen. The album and
 * camera buttons each check a permission first. When it is missing they show an explanatory
 * dialog, and only a full grant continues. A gallery pick is compressed, then passed with the
 * goods item to EditPhotoActivity. The activity also listens on MyObservable so another screen can
 * close it, and it schedules a delayed full-screen ad that shows as soon as it loads. onDestroy
 * undoes the observer registration, the pending delay and the ad.
 */
package com.mirodex.zjzzmsq.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.app.GlideEngine
import com.mirodex.zjzzmsq.base.BaseActivity
import com.mirodex.zjzzmsq.bean.BannerImagesBean
import com.mirodex.zjzzmsq.bean.GoodsBean
import com.mirodex.zjzzmsq.csj.CSJConstants
import com.mirodex.zjzzmsq.csj.TTAdManagerHolder
import com.mirodex.zjzzmsq.databinding.ActivitySelectMediaBinding
import com.mirodex.zjzzmsq.ui.adapter.BannerImageAdapter
import com.mirodex.zjzzmsq.ui.adapter.SelectMediaAdapter
import com.mirodex.zjzzmsq.utils.MyObservable
import com.mirodex.zjzzmsq.utils.SaveUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.youth.banner.Banner
import java.io.File
import java.util.Observable
import java.util.Observer
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Implements Observer so a broadcast through MyObservable can close this screen; registration in
 * initView is paired with removal in onDestroy.
 */
class SelectMediaActivity : BaseActivity(),Observer{

    lateinit var binding: ActivitySelectMediaBinding
    /**
     * The banner lives in the list's header view, not in the activity layout, so it is reachable
     * only through this field after initView.
     */
    lateinit var bannerView:Banner<BannerImagesBean,BannerImageAdapter>
    /**
     * Set from the launching intent in initView; the title, the camera extra and the edit screen
     * all read it, so they must run after initView.
     */
    lateinit var goodsBean: GoodsBean
    /**
     * Holds at most one goods row plus the banner header and the advice footer.
     */
    var selectMediaAdapter = SelectMediaAdapter()
    companion object{
        private const val REQUEST_CODE = 1
    }

    override fun initView() {

        //穿山甲广告
        csjAdLoad()
        // onDestroy removes this observer; otherwise the shared observable would keep a reference
        // to this finished activity.
        MyObservable.getInstance().addObserver(this)

        binding = ActivitySelectMediaBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // This is a hard cast, so a missing extra or one of another type throws and the activity
        // fails to start.
        goodsBean = intent.getSerializableExtra("GoodsBean") as GoodsBean

        //广告栏
        val bannerHeader = layoutInflater.inflate(R.layout.item_select_media_banner,binding.root,false)
        bannerView = bannerHeader.findViewById(R.id.banner_view)
        val bannerAdapter = BannerImageAdapter(BannerImagesBean.imagesList)
        bannerAdapter.mContext = mContext
        bannerView.setAdapter(bannerAdapter)
        // Header and footer are added before the adapter reaches the RecyclerView, so the first
        // layout already includes the banner and the advice.
        selectMediaAdapter.addHeaderView(bannerHeader)

        //注意事项FooterView
        val footerView = layoutInflater.inflate(R.layout.item_select_media_advice,binding.root,false)
        selectMediaAdapter.addFooterView(footerView)

        //添加Adapter
        binding.recyclerView.adapter = selectMediaAdapter
        if (goodsBean != null){
            val goodsBeanList:MutableList<GoodsBean> =  arrayListOf()
            goodsBeanList.add(goodsBean)
            // setNewInstance uses this one-element list as the adapter's data, so exactly one
            // goods row sits between header and footer.
            goodsBeanList.let { selectMediaAdapter.setNewInstance(it) }
        }
    }

    override fun initData() {
        // goodsBean must already be set by initView when this runs.
        binding.tvTitle.text = goodsBean.goodsName
        binding.tvToolbar.setNavigationOnClickListener{
            finish()
        }
    }

    override fun initClick() {

        // If storage access is already granted, the gallery opens at once; otherwise a dialog
        // explains why first, and "取消" just closes it without requesting anything.
        binding.albumBtn.setOnClickListener{
            //判断存储权限
            //选择相册
            if (!PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("提示")
                builder.setMessage("需要访问您设备上存储权限，用于选择本地图片，确认操作？")
                builder.setPositiveButton("确定"){_,_->
                    PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request{allGranted,grantedList,deniedList ->
                            if (allGranted){
                                SelectPicture()
                            } else {
                                Toast.makeText(this,"没有访问权限",Toast.LENGTH_SHORT).show()
                            }
                        }
                }
                builder.setNegativeButton("取消",null)
                val dialog = builder.create()
                dialog.show()
            }else{
                SelectPicture()
            }
        }
        // Same flow as the album button, but for the camera permission and CameraActivity.
        binding.cameraBtn.setOnClickListener{
            //判断相机权限
            if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("提示")
                builder.setMessage("需要访问您设备上的相机权限，用于拍照，确认操作？")
                builder.setPositiveButton("确定"){_,_->
                    PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA)
                        .request{allGranted,grantedList,deniedList ->
                            if (allGranted){
                                //跳转至相机界面
                                goToCameraActivity()
                            } else {
                                Toast.makeText(this,"没有访问权限",Toast.LENGTH_SHORT).show()
                            }
                        }
                }
                builder.setNegativeButton("取消",null)
                val dialog = builder.create()
                dialog.show()
            }else{
                //跳转至相机界面
                goToCameraActivity()
            }
        }
    }
    //跳转至相机界面
    private fun goToCameraActivity() {
        val intent = Intent(mContext,CameraActivity::class.java)
        // Uses the same extra key this activity reads, so CameraActivity receives the same goods
        // item.
        intent.putExtra("GoodsBean",goodsBean)
        mContext.startActivity(intent)
    }

    //选择照片
    protected fun SelectPicture() {
        // The gallery shows images only, hides the in-grid camera tile and allows a single pick;
        // the chosen file passes through Luban before the result callback fires.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine {context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            // Hands the compressed file's path back for this source, which the
                            // selector records as the media's compress path.
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable?) {
                            // On failure it reports null instead of a path, so the selector still
                            // gets an answer for this source and the original is used.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    //选好后跳转到编辑界面EditPhotoActivity
                    EditPhotoActivity.goToEdit(this@SelectMediaActivity,result[0].compressPath ?: result[0].realPath,goodsBean)
                }

                override fun onCancel() {
                }
            })
    }

    //实现Observer接口，观察者模式
    override fun update(o: Observable?, arg: Any?) {
        // Only the exact string "finish" closes this screen; any other argument, including null,
        // is ignored.
        if (arg == "finish"){
            finish()
        }
    }

    //csj Ad
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Kept as fields so initAd can pass the listeners and showInterstitialFullAd and onDestroy can
     * reach the loaded ad.
     */
    private var mFullScreenVideoAdInteractionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null
    private var mFullScreenVideoListener: TTAdNative.FullScreenVideoAdListener? = null
    /**
     * Created with the activity; it carries only the delayed ad load started in csjAdLoad.
     */
    var handler = Handler()
    override fun onDestroy() {
        super.onDestroy()
        MyObservable.getInstance().deleteObserver(this)
        // Drops a still-pending delayed load, so initAd never runs after the activity has been
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        //「重要」Activity退出时释放，防止内存泄漏
        if (mTTFullScreenVideoAd?.mediationManager != null) {
            mTTFullScreenVideoAd!!.mediationManager.destroy()
        }
    }
    private fun csjAdLoad(){
        // After CSJConstants.loadTime milliseconds, the ad loads only if SaveUtil.ad equals "1";
        // any other value skips it for this visit.
        handler.postDelayed({
            if (SaveUtil.ad == "1"){
                initAd()
            }
        },CSJConstants.loadTime)
    }
    private fun initAd() {
        //创建广告位配置
        val adSlot:AdSlot = AdSlot.Builder()
            .setCodeId(CSJConstants.interstitial_id)
            .setOrientation(1) //期望视频的播放方向（竖屏）
            .build()
        val ttAdManager = TTAdManagerHolder.get()
        val ttAdNative = ttAdManager.createAdNative(this)
        // The listeners must exist before the load call, because the load listener field is passed
        // in as it stands at that moment.
        initListeners()
        //加载全屏视频广告
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener)
    }
    //展示全屏广告时调用，方法如下
    private fun showInterstitialFullAd() {
        // The ad field is filled only by the load callbacks, so a call before any ad arrives just
        // logs and returns.
        if (mTTFullScreenVideoAd == null) {
            Log.d(CSJConstants.TAG,"请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The interaction listener is attached right before showing, so this ad's show, click,
        // skip and close events are logged.
        mTTFullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener)
        mTTFullScreenVideoAd!!.showFullScreenVideoAd(this)
    }
    //广告的生命全周期回调
    private fun initListeners() {
        mFullScreenVideoListener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(CSJConstants.TAG, "InterstitialFull onError code = $code msg = $message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                Log.d(CSJConstants.TAG, "InterstitialFull onFullScreenVideoLoaded")
                // Stores the ad and shows it at once, so the full-screen ad appears as soon as it
                // loads rather than on a user action.
                mTTFullScreenVideoAd = ad
                showInterstitialFullAd()
            }

            override fun onFullScreenVideoCached() {
                Log.d(CSJConstants.TAG, "InterstitialFull onFullScreenVideoCached")

            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                Log.d(CSJConstants.TAG, "InterstitialFull onFullScreenVideoCached")
                // The cached callback only replaces the stored ad; it does not show it a second
                // time.
                mTTFullScreenVideoAd = ad
            }
        }
        // These interaction callbacks only log; closing or skipping the ad leaves this screen as
        // it is.
        mFullScreenVideoAdInteractionListener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                Log.d(CSJConstants.TAG, "InterstitialFull onAdShow")
            }

            override fun onAdVideoBarClick() {
                Log.d(CSJConstants.TAG, "InterstitialFull onAdVideoBarClick")
            }

            override fun onAdClose() {
                Log.d(CSJConstants.TAG, "InterstitialFull onAdClose")
            }

            override fun onVideoComplete() {
                Log.d(CSJConstants.TAG, "InterstitialFull onVideoComplete")
            }

            override fun onSkippedVideo() {
                Log.d(CSJConstants.TAG,"InterstitialFull onSkippedVideo")
            }
        }
    }

}

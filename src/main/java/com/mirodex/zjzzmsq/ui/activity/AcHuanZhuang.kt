/*
 * Shows a photo and lets the user swap in clothing, then hands the result to the save screen. The
 * view model is built from the launching intent, and the goods info comes from the same intent.
 * Three tabs pick which clothing list the horizontal list shows. Tapping an item passes its id to
 * the view model. New values of the view model's preview_url are loaded by Glide into
 * outImageView. Cancel clears the result fields and shows the original bitmap again. Submit passes
 * the view model's state to SavePhotoActivity. initData needs bind and goodsBean, which initView
 * sets.
 */
package com.mirodex.zjzzmsq.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.mirodex.zjzzmsq.base.BaseActivity
import com.mirodex.zjzzmsq.bean.GoodsBean
import com.mirodex.zjzzmsq.databinding.AcHuanzhuangBinding
import com.mirodex.zjzzmsq.ui.adapter.ClothesAdapter
import com.mirodex.zjzzmsq.ui.vm.VmHuanZhuang
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout

/**
 * 换装页面
 *
 */
class AcHuanZhuang : BaseActivity(), OnItemClickListener {
    val adapter = ClothesAdapter()

    lateinit var vm: VmHuanZhuang
    lateinit var bind: AcHuanzhuangBinding
    /**
     * Read from the "GoodsBean" extra. The extra must be present, because the cast fails on null.
     */
    lateinit var goodsBean: GoodsBean

    override fun initView() {
        vm = ViewModelProvider(this).get(VmHuanZhuang::class.java)
        vm.getFilePhoto(intent)

        goodsBean = intent.getSerializableExtra("GoodsBean") as GoodsBean

        bind = AcHuanzhuangBinding.inflate(layoutInflater)
        setContentView(bind.root)

        bind.relativeIv.setColor("#ffffff")

        bind.tabLayout.setTabTextColors(
            Color.parseColor("#666666"),
            Color.parseColor("#101F5B")
        )

        // The tab order must match the indices in the when of onTabSelected: 0 is the man list, 1
        // the woman list and 2 the child list.
        bind.tabLayout.addTab(bind.tabLayout.newTab().setText("男装"))
        bind.tabLayout.addTab(bind.tabLayout.newTab().setText("女装"))
        bind.tabLayout.addTab(bind.tabLayout.newTab().setText("童装"))

        bind.rvClose.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        bind.rvClose.adapter = adapter

        bind.llEdit.visibility = View.GONE

    }

    override fun initData() {
        // Both sizes must contain an "x", or get(1) throws. For example, pixel size "295x413"
        // gives a top label of "295px" and a left label of "413x".
        val pxInfo = goodsBean.hdPixelSize
        val punchInfo = goodsBean.punchSize

        bind.relativeIv.apply {
            setTopStr("${pxInfo?.split("x")?.get(0)}" + "px")
            setLeftStr("${pxInfo?.split("x")?.get(1)}" + "x")

            setRightStr(punchInfo?.split("x")?.get(1))
            setBottomStr("${punchInfo?.split("x")?.get(0)}" + "mm")
        }

        // The observer is registered before the original bitmap is shown, so later preview values
        // replace it.
        initDataChangeListener()

        // The first list matches tab 0, the first tab added.
        adapter.setNewInstance(vm.manClothes.toMutableList())

        bind.outImageView.setImageBitmap(vm.picBitmap)
    }

    override fun initClick() {
        bind.tvToolbar.setNavigationOnClickListener {
            finish()
        }

        bind.layoutCancelBtn.setOnClickListener {
            // Clearing preview_url means a Glide load still in flight for the old url fails the
            // equality check in onResourceReady, so its image is dropped.
            vm.selectPosition = ""
            vm.preview_url.value = null
            vm.preview_print_url = null
            vm.download_url = null
            vm.print_url = null
            bind.outImageView.setImageBitmap(vm.picBitmap)
        }

        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    when (tab.position) {
                        0 -> adapter.setNewInstance(vm.manClothes.toMutableList())
                        1 -> adapter.setNewInstance(vm.woManClothes.toMutableList())
                        2 -> adapter.setNewInstance(vm.childClothes.toMutableList())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        adapter.setOnItemClickListener(this@AcHuanZhuang)

        bind.btnSubmit.setOnClickListener {
            // The worker thread only posts back to the UI thread, so SavePhotoActivity.start runs
            // on the main thread.
            Thread {
                runOnUiThread {
                    SavePhotoActivity.start(
                        this,
                        vm.color, //颜色
                        vm.filePath, //原始图片路径
                        vm.picBase64,  //原始图片base64
                        vm.preview_url.value, //预览大图
                        vm.preview_print_url,  //预览结果图
                        vm.download_url,   //下载结果图
                        vm.print_url,    //打印结果图
                        goodsBean    // 商品信息
                    )
                }

            }.start()

        }
    }

    private fun initDataChangeListener() {
        vm.preview_url.observe(this) {
            // Memory and disk caching are both off, so each preview url is fetched again.
            val options = RequestOptions().apply {
                skipMemoryCache(true)
                diskCacheStrategy(DiskCacheStrategy.NONE)
            }
            Glide.with(this)
                .asBitmap()
                .apply(options)
                .load(it)
                .into(object : SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    /**
                     * 图片加载完成之后回调这里
                     */
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A preview no longer chosen (cancelled or replaced meanwhile) is not shown.
                        if (it == vm.preview_url.value) {
                            bind.outImageView.setImageBitmap(resource)
                        }
                    }
                })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the list of whichever tab is current, because each tab switch
        // replaces the adapter data.
        val itemModel = this.adapter.data[position]
        //获取服装id
        val id = itemModel.id

        vm.huanZhuang(id, supportFragmentManager)

    }

    companion object {
        /**
         * These are the extra keys that start writes for the photo path and the background color.
         */
        const val PHOTO = "photo" //路径的key
        const val BACKCOLOR = "backcolor" //颜色的key

        @JvmStatic
        fun start(context: Context, photo: String, color: String, goodsBean: GoodsBean) {
            val intent = Intent(context, AcHuanZhuang::class.java).apply {
                putExtra(PHOTO, photo)
                putExtra(BACKCOLOR, color)
                // Read back by the same key in initView.
                putExtra("GoodsBean", goodsBean)
            }
            context.startActivity(intent)
        }
    }
}

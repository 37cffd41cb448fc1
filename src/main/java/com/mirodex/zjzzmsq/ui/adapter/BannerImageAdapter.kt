/*
 * Supplies pages to a banner carousel of the com.youth.banner library, one image per
 * BannerImagesBean. onCreateHolder inflates a cell for each page, and onBindView loads the bean's
 * imageRes into that cell's image view through Glide.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.BannerImagesBean
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner图片切换适配器
 * @param datas List<BannerImagesBean>
 */
class BannerImageAdapter(datas: List<BannerImagesBean>) :
    BannerAdapter<BannerImagesBean, RecyclerView.ViewHolder>(datas) {
    /**
     * Must be assigned before the first page is bound, because onBindView passes it to Glide, and
     * reading an unset lateinit throws.
     */
    lateinit var mContext: Context
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent!!.context)
        val view =
            mLayoutInflater.inflate(R.layout.item_select_media_banner_cell, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: BannerImagesBean?,
        position: Int,
        size: Int
    ) {
        val imageView: ImageView = holder!!.itemView.findViewById(R.id.image_view)
        // Loads the image as a bitmap, center-crops it to the view, then rounds its corners with a
        // 20-pixel radius. banner_01 is shown until the load finishes.
        Glide.with(mContext).asBitmap()
            .load(data!!.imageRes)
            .sizeMultiplier(1f)
            .transform(CenterCrop(), RoundedCorners(20))
            .placeholder(R.mipmap.banner_01)
            .into(imageView)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

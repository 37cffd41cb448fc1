package com.mirodex.zjzzmsq.ui.adapter

import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.GoodsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Spec card of the chosen size: print size and the two pixel sizes.
 */
class SelectMediaAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_select_mdedia_photo_spec) {

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.punch_size, item.punchSize)
        holder.setText(R.id.hd_pixel_size, item.hdPixelSize)
        holder.setText(R.id.ld_pixel_size, item.ldPixelSize)
    }
}

/*
 * Shows an order preview list with two row types: type 2 renders one goods item with its sizes,
 * price and two bitmaps, and type 3 renders a footer with the price. Both row types go through one
 * convert method, and every item is cast to PreOrderBean.Order.Goods before the type is checked.
 * The money field passes data between rows: each goods row writes its price there and the footer
 * reads it. The footer therefore shows the price of whichever goods row was bound most recently.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.graphics.Bitmap
import android.view.View
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.PreOrderBean
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity
import com.mirodex.zjzzmsq.utils.BitmapUtils
import com.mirodex.zjzzmsq.utils.OpenCvUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DianziOrderAdapter1 : BaseMultiItemQuickAdapter<OrderBaseEntity, BaseViewHolder>(null),
    OnItemChildClickListener
, OnItemClickListener{

    // Shared between row bindings; the footer falls back to "0.00" when it binds before any goods
    // row has run.
    var money:String ="0.00"

    init {
        setOnItemClickListener(this)
        setOnItemChildClickListener(this)
        addItemType(2, R.layout.item_dianzi_order1)
        addItemType(3, R.layout.item_dianzi_footer)
    }

    override fun convert(holder: BaseViewHolder, item: OrderBaseEntity) {
        // The cast runs for footer rows too, so every item in the list must be a Goods instance or
        // binding throws ClassCastException.
        val multipleItem = item as PreOrderBean.Order.Goods

        when (holder.itemViewType) {
            2 -> {
                money = multipleItem.money
                multipleItem.apply {
                    holder.setText(R.id.goods_name, goods_name.toString())
                    holder.setText(R.id.punch_size, "冲印尺寸\n"+punch_size)
                    holder.setText(R.id.hd_pixel_size, "高清像素尺寸\n"+hd_pixel_size)
                    holder.setText(R.id.ld_pixel_size, "普清像素尺寸\n"+ld_pixel_size)
                    holder.setText(R.id.order_price, "¥" + money)

                    // ld_pixel_size is split on "x" and the height part loses its final character,
                    // e.g. "295x413" plus one trailing character gives width 295 and height 413. A
                    // value with no "x" makes pixSize[1] throw, and non-digits make toInt() throw
                    // NumberFormatException.
                    var pixSize = ld_pixel_size.split("x").toTypedArray()
                    var pixWidth = pixSize[0]
                    var pixHeight = pixSize[1].substring(0, pixSize[1].length - 1)

                    // The decoded preview is resized to the plain-definition pixel size. The same
                    // bitmap fills big_icon and is also passed with the item's color to
                    // BitmapUtils.createBitmap for ivPhoto.
                    val bitmap = OpenCvUtil.zoomBitmap(
                        BitmapUtils.base64ToBitmap(
                            previ_prturl
                        ), pixWidth.toInt(), pixHeight.toInt()
                    )
                    holder.setImageBitmap(R.id.big_icon, bitmap)
                    holder.setImageBitmap(R.id.ivPhoto, BitmapUtils.createBitmap(bitmap,color))
                }
            }
            3 -> {
                // Reads the money written by an earlier goods row, so it depends on the order in
                // which rows are bound.
                holder.setText(R.id.order_price, "¥" + money)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}

/*
 * Shows an electronic photo order as goods rows (type 2) followed by a footer row (type 3) with
 * the price. A goods row decodes the base64 preview, scales it to the standard-resolution pixel
 * size, and shows it both as is and after BitmapUtils.createBitmap with the bean's color. The
 * footer reads the money field, which only goods rows write.
 */
package com.mirodex.zjzzmsq.ui.adapter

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

open class DianziOrderAdapter : BaseMultiItemQuickAdapter<OrderBaseEntity, BaseViewHolder>(null),
    OnItemChildClickListener, OnItemClickListener {
    /**
     * Price text shared across rows. It shows "0.00" until a goods row is bound, and after that
     * the money of the goods row bound most recently.
     */
    var money = "0.00"

    init {
        setOnItemClickListener(this)
        setOnItemChildClickListener(this)
        addItemType(2, R.layout.item_dianzi_order)
        addItemType(3, R.layout.item_dianzi_footer)
    }

    override fun convert(holder: BaseViewHolder, item: OrderBaseEntity) {
        val bean = item as PreOrderBean.Order.Goods
        when (holder.itemViewType) {
            2 -> {
                money = bean.money
                holder.setText(R.id.goods_name, "${bean.goods_name}")
                holder.setText(R.id.punch_size, "冲印尺寸\n${bean.punch_size}")
                holder.setText(R.id.hd_pixel_size, "高清像素尺寸\n${bean.hd_pixel_size}")
                holder.setText(R.id.ld_pixel_size, "普清像素尺寸\n${bean.ld_pixel_size}")
                holder.setText(R.id.order_price, "¥$money")
                // ld_pixel_size is split on "x", and the final character of the second part is
                // dropped before parsing. For example, a value of 300x400 followed by one trailing
                // letter gives width 300 and height 400.
                val split = bean.ld_pixel_size.split("x").toTypedArray()
                val width = split[0]
                val height = split[1].substring(0, split[1].length - 1)
                val base64Code = bean.previ_prturl
                val bitmap = OpenCvUtil.zoomBitmap(
                    BitmapUtils.base64ToBitmap(base64Code),
                    width.toInt(),
                    height.toInt()
                )
                holder.setImageBitmap(R.id.big_icon,bitmap)
                val color = bean.color
                val createBitmap = BitmapUtils.createBitmap(bitmap, color)
                holder.setImageBitmap(R.id.ivPhoto , createBitmap)

            }
            // The footer shows whatever money the goods rows last stored. So it reflects the goods
            // price only if a goods row was bound before it.
            3 -> {
                holder.setText(R.id.order_price, "¥" + money)
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


}

/*
 * Shows the rows of an order detail list and uses one registered view type, 0. Each row's look
 * depends on the is_offline flag and on its binding position. Rows are recycled, so every branch
 * sets the visibility of both version views and the background explicitly, which stops a reused
 * holder from keeping the previous row's state.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.view.View
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.http.response.GoodOrders
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  订单详情列表
 */
class OrderDetailAdapter : BaseMultiItemQuickAdapter<OrderBaseEntity, BaseViewHolder>(null),
    OnItemChildClickListener {
    init {
        setOnItemChildClickListener(this)
        // Items must report type 0, because no other layout is registered for this adapter.
        addItemType(0, R.layout.order_detail_goods_cell)
    }
    /**
     * A value of 1 switches on the version markers; any other value hides both of them.
     */
    var is_offline = 0
    lateinit var mContext:Context
    override fun convert(holder: BaseViewHolder, item: OrderBaseEntity) {
        // Throws ClassCastException if an item is not a GoodOrders.DataBean.
        val multipleItem = item as GoodOrders.DataBean

        if (is_offline  == 1) {
            // When offline, the row at adapter position 2 shows first_version and every other row
            // shows add_version.
            if (holder.bindingAdapterPosition == 2) {
                holder.itemView.findViewById<View>(R.id.first_version).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.add_version).visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(R.id.first_version).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.add_version).visibility = View.VISIBLE
            }
        } else {
            holder.itemView.findViewById<View>(R.id.first_version).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.add_version).visibility = View.GONE
        }

        // Position 1 gets the bottom-rounded background and all other positions get the centre
        // background.
        if (holder.bindingAdapterPosition == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_bottom_order)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_center_order)
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}

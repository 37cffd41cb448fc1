/*
 * Shows a paged list of placed orders and supports load-more through LoadMoreModule. Each order
 * row shows its time, a fixed paid status and its total, and it nests a horizontal RecyclerView
 * that lists the same order as its only item. Clicks on the two action buttons are routed through
 * onButtonClick, which chooses an action by the button's visible text. Both mContext and, if it is
 * used, cancelOrderInterface must be assigned before the list is shown or clicked.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.http.response.GoodOrders
import com.mirodex.zjzzmsq.utils.AppUtils
import com.mirodex.zjzzmsq.utils.DownloadSaveImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 订单列表adapter
 */
class OrderAdapter : BaseQuickAdapter<GoodOrders.DataBean, BaseViewHolder>(R.layout.order_list_view), OnItemChildClickListener, LoadMoreModule {
    /**
     * A callback contract that hands an order bean to the owner when a cancellation is requested.
     */
    interface CancelOrderInterface {
        fun cancelBlock(orderBean: GoodOrders.DataBean)
    }

    lateinit var mContext: Context
    lateinit var cancelOrderInterface :CancelOrderInterface

    init {
        // Only these two child views report clicks; taps elsewhere on the row are not handled.
        addChildClickViewIds(R.id.order_leftBtn, R.id.order_rightBtn)
        setOnItemChildClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: GoodOrders.DataBean) {

        holder.setText(R.id.order_time, item.createTime)
        // Every row shows the same paid status, whatever the item contains.
        holder.setText(R.id.pay_status,"已付款")
        holder.setText(R.id.order_total, "¥ "+ item.money)

        // A new nested adapter and a one-element list are built on every bind, so recycled rows
        // never keep the previous order's inner data.
        var adapter = OrderItemAdapter()
        adapter.mContext = mContext
        val orderItems = mutableListOf<GoodOrders.DataBean>()
        var recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.order_view)
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.adapter = adapter

        orderItems.add(item)
        adapter.setNewInstance(orderItems)

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item = data[position]
        // Both registered button ids must be TextViews, or the cast throws ClassCastException.
        onButtonClick(view as TextView,item)
    }

    fun onButtonClick(button: TextView, bean: GoodOrders.DataBean) {
        // The action is chosen by comparing the displayed text. Only "下载图片" does anything, and any
        // other button text is ignored.
        if (button.text == "下载图片") {
            // mContext must be a FragmentActivity for the permission request. The download from
            // meyanurl starts only when the storage permission is granted.
            AppUtils.requestPermission(mContext as FragmentActivity, "android.permission.WRITE_EXTERNAL_STORAGE") { isAllow: Boolean ->
                if (isAllow) {
                    DownloadSaveImg.downloadImg(mContext,bean.meyanurl, bean)
                }

            }
        }
    }
}

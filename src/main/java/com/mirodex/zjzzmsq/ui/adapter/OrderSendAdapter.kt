/*
 * Draws a vertical timeline of shipment steps, one row per entry with its status, time and text.
 * The row at adapter position 0 gets the on icon at 60 by 60 and the highlight text color. The
 * last row hides its lower connector line, and every other row shows both lines. Rows after the
 * first use a 10 by 10 off icon. Glide loads the icons through the adapter's own context.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.OrderSendBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderSendAdapter : BaseQuickAdapter<OrderSendBean.Data.DataBean, BaseViewHolder>(R.layout.item_order_send_cell) {
    lateinit var mContext: Context


    override fun convert(holder: BaseViewHolder, item: OrderSendBean.Data.DataBean) {
        var orderTxt=holder.itemView.findViewById<TextView>(R.id.send_status)
        var txtTime=holder.itemView.findViewById<TextView>(R.id.send_time)
        var topLine=holder.itemView.findViewById<View>(R.id.top_line)
        var bottomLine=holder.itemView.findViewById<View>(R.id.bottom_line)
        var sendIcon=holder.itemView.findViewById<ImageView>(R.id.send_icon)
        val lp = sendIcon.layoutParams
        orderTxt.text=item.status
        txtTime.text=item.ftime
        holder.setText(R.id.send_content,item.context)

        // Each branch sets the icon, size, lines and colors because recycled rows keep whatever an
        // earlier binding left. With a single entry, position 0 is also the last, so the first
        // branch wins and its bottom line stays visible.
        if (holder.bindingAdapterPosition == 0) {
            Glide.with(context).load(R.drawable.ic_order_send_on).into(sendIcon)
            // Layout params sizes are in pixels, not dp.
            lp.width=60
            lp.height=60
            sendIcon.setLayoutParams(lp)
            topLine.visibility =View.GONE
            bottomLine.visibility = View.VISIBLE
            orderTxt.setTextColor(Color.parseColor("#FF0000"))
            txtTime.setTextColor(Color.parseColor("#FF0000"))


        } else if (holder.bindingAdapterPosition == data.size-1){
            Glide.with(context).load(R.drawable.ic_order_send_off).into(sendIcon)
            topLine.visibility = View.VISIBLE
            bottomLine.visibility = View.GONE
            orderTxt.setTextColor(Color.parseColor("#131E58"))
            txtTime.setTextColor(Color.parseColor("#131E58"))
            lp.width=10
            lp.height=10
            sendIcon.setLayoutParams(lp)
        }else{
            Glide.with(context).load(R.drawable.ic_order_send_off).into(sendIcon)
            topLine.visibility = View.VISIBLE
            bottomLine.visibility = View.VISIBLE
            orderTxt.setTextColor(Color.parseColor("#131E58"))
            txtTime.setTextColor(Color.parseColor("#131E58"))
            lp.width=10
            lp.height=10
            sendIcon.setLayoutParams(lp)

        }


    }
}

/*
 * Binds each order entry to a row showing its name, pixel size, price and a Glide-loaded image,
 * and handles taps on its own rows. On a tap it repackages the tapped entry into the extras that
 * DianziDetailOrderActivity is started with. mContext must be assigned before any row is bound or
 * tapped.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.GoodsBean
import com.mirodex.zjzzmsq.bean.MyEntity
import com.mirodex.zjzzmsq.http.response.GoodOrders
import com.mirodex.zjzzmsq.ui.activity.DianziDetailOrderActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable

class OrderItemAdapter : BaseQuickAdapter<GoodOrders.DataBean, BaseViewHolder>(R.layout.order_list_cell), OnItemClickListener {
    lateinit var mContext: Context

    /**
     * Because the adapter registers itself here, every row tap reaches onItemClick below without
     * callers wiring a listener.
     */
    init {
        this.setOnItemClickListener(this)
    }


    override fun convert(holder: BaseViewHolder, item: GoodOrders.DataBean) {
        holder.setText(R.id.goods_name, item.goodName)
        holder.setText(R.id.pru_size, item.goodPx)
        holder.setText(R.id.goods_price,item.money)
        var ivIcon=holder.itemView.findViewById<ImageView>(R.id.order_icon)
        Glide.with(mContext).load(item.meyanurl).into(ivIcon)


    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item=this.data.get(position);
        val intent = Intent(mContext, DianziDetailOrderActivity::class.java)
        // The whole entry goes in as bean. The cast throws ClassCastException if the entry type is
        // not Serializable, and the same holds for the two objects added below.
        intent.putExtra("bean",item as Serializable)

        var myEntity=MyEntity()
        item.apply {
            myEntity.setBackColor(goodColor)
            myEntity.setMeiyanBase64(meyanurl)

            var goodsBean=GoodsBean()
            goodsBean.goodsName=goodName
            goodsBean.ldPixelSize=goodPx
            goodsBean.punchSize=goodPunchSize
            intent.putExtra("MyEntity",myEntity as Serializable)
            intent.putExtra("GoodsBean",goodsBean as Serializable)
            intent.putExtra("money",money)
        }
        mContext.startActivity(intent)
    }
}

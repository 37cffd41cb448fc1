/*
 * Lists goods sizes, with each row showing a name and a punch size. Tapping a row opens
 * SelectMediaActivity and passes the tapped GoodsBean as a Serializable extra under the key
 * "GoodsBean". The adapter registers itself as both click listeners, and the child-click handler
 * does nothing.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.GoodsBean
import com.mirodex.zjzzmsq.ui.activity.SelectMediaActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable

class HomeSizeListAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.home_size_list_cell),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Must be assigned by the owner before any row is tapped; otherwise onItemClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext:Context

    init {
        setOnItemClickListener(this)
        setOnItemChildClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.home_size_title, item.goodsName)
        holder.setText(R.id.home_size_value, item.punchSize)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        var bean = data[position]

        var intent = Intent(mContext, SelectMediaActivity::class.java)
        // The cast throws ClassCastException if GoodsBean does not implement Serializable.
        intent.putExtra("GoodsBean", bean as Serializable)
        mContext.startActivity(intent)
    }
}

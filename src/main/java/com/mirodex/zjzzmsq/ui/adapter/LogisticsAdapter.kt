/*
 * The adapter registers itself as its own item click listener. Selection state lives in the
 * entities' isSelect flags, and select() rewrites those flags.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.view.View
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.ui.adapter.entity.LogisticsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Delivery-method chooser: exactly one row is checked. A tap checks that row and reports its
 * 0-based position.
 */
class LogisticsAdapter : BaseQuickAdapter<LogisticsEntity, BaseViewHolder>(R.layout.item_logistics),
    OnItemClickListener {

    private var selectSendTypeListener: SelectSendTypeListener? = null

    fun setSelectSendTypeListener(listener: SelectSendTypeListener) {
        this.selectSendTypeListener = listener
    }

    init {
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: LogisticsEntity) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setImageResource(R.id.ivState,
            if (item.isSelect) R.drawable.ic_logistice_check_on else R.drawable.ic_logistice_check_off
        )
    }

    /**
     * sendType is the server's 1-based send_type: 1 checks the first row, 2 the second.
     */
    fun setDefaultSendType(sendType: Int) {
        // Converts to a 0-based row: 2 checks row 1. A value of 0, or one beyond the row count,
        // matches no index, so every row ends unchecked.
        select(sendType - 1)
    }

    private fun select(position: Int) {
        // Clears every other row in the same pass, which keeps at most one row checked; a full
        // refresh is used because two rows change.
        data.forEachIndexed { i, entity -> entity.isSelect = i == position }
        notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        select(position)
        // The listener, when one is set, receives the 0-based position, not the 1-based send type.
        selectSendTypeListener?.selectSendType(position)
    }

    fun interface SelectSendTypeListener {
        fun selectSendType(position: Int)
    }
}

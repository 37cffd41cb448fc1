package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.MineCell
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Grid cells of the mine tab: icon and title. Clicks are handled by the owner (MineAdapter).
 */
class MineListAdapter : BaseQuickAdapter<MineCell, BaseViewHolder>(R.layout.mine_list_cell) {
    lateinit var mContext: Context

    override fun convert(holder: BaseViewHolder, item: MineCell) {
        holder.setImageResource(R.id.mine_image, item.icon)
        holder.setText(R.id.mine_title_key_view, item.title)
    }
}

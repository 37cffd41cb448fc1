/*
 * Lists sizes with a check icon and lets at most one be checked at a time. The checked ids are
 * kept in selectedSizeIds alongside each item's isSelect flag. Taps come to onItemClick, which
 * toggles the item, redraws its row and then tells the optional listener.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.view.View
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.GoodsBean
import com.mirodex.zjzzmsq.utils.ToastyUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectMoreSizeAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_select_more_size), OnItemClickListener {
    lateinit var mContext: Context
    private var onItemSelectListener: OnItemSelectListener? =null
    fun setOnItemSelectListener(selectListener: OnItemSelectListener){
        this.onItemSelectListener = selectListener
    }
    init {
        this.setOnItemClickListener(this)
    }

    /**
     * Holds the ids of checked items. An id is only added when the list is empty, so by the guard
     * in onItemClick it never holds more than one.
     */
    private var selectedSizeIds = mutableListOf<Int>()
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.goods_name, item.goodsName)
        holder.setText(R.id.goods_size, item.punchSize)
        holder.setImageResource(R.id.ivState,
            if (item.isSelect) R.drawable.ic_logistice_check_on else R.drawable.ic_logistice_check_off
        )

    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val goodsBean=this.data.get(position)

        //1.已选过一个尺寸时不能再选其他尺寸
        if (!goodsBean.isSelect &&selectedSizeIds.size>0){
            ToastyUtil.normalToast(mContext, "每次只能选一个尺寸")
            return
        }
        //2.切换勾选状态
        goodsBean.isSelect = !goodsBean.isSelect
        notifyItemChanged(position)
        //3.将当前item的id保存到已选列表或从中移除
        if (goodsBean.isSelect && !selectedSizeIds.contains(goodsBean.id)){
            selectedSizeIds.add(goodsBean.id)
        }else if(!goodsBean.isSelect && selectedSizeIds.contains(goodsBean.id)){
            selectedSizeIds.remove(goodsBean.id)
        }

        // Called for both checking and unchecking, so the receiver must read isSelect to tell
        // which happened.
        onItemSelectListener?.selectBlock(goodsBean)
    }

    /**
     * 选中项变化回调接口
     * 参数:被选中或被取消选中的item
     */
    interface OnItemSelectListener{
        fun selectBlock(goodsBean: GoodsBean)
    }
}

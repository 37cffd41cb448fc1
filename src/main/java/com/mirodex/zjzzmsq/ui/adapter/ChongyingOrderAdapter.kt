/*
 * Lists the goods of a print order. Item type 1 is an add-size row, and type 2 is a goods row with
 * a preview, prices and minus/plus buttons. A tap on a type 1 row goes to addMoreSizeListener.
 * Minus/plus taps change the bean's goods_num in place, adjust which price block is visible, and
 * pass the bean to mChangeNumInterface. Row backgrounds depend on the adapter position, so
 * position 1 is drawn as the top of a card and position 2 as its bottom.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.PreOrderBean
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 冲印订单信息
 *
 */

class ChongyingOrderAdapter : BaseMultiItemQuickAdapter<OrderBaseEntity, BaseViewHolder>(null),
    OnItemChildClickListener,OnItemClickListener {

    /**
     * Called after each minus or plus tap, with the goods bean whose goods_num has already been
     * changed.
     */
    lateinit var mChangeNumInterface : ChangeNumListener
    interface ChangeNumListener{
        fun clickChangeNum(entity : PreOrderBean.Order.Goods)
    }

    lateinit var addMoreSizeListener : AddMoreSizeListener

    interface AddMoreSizeListener{
        fun clickAddSizeItem()
    }

    lateinit var mContext: Context
    /**
     * Registers tvSub and tvAdd as child-click views so their taps reach onItemChildClick and not
     * onItemClick. Type 1 rows use the add-version cell layout, and type 2 rows use the print
     * order layout.
     */
    init {
        addChildClickViewIds(R.id.tvSub, R.id.tvAdd)
        setOnItemChildClickListener(this)
        setOnItemClickListener(this)
        addItemType(1, R.layout.item_order_addversion_cell)
        addItemType(2, R.layout.item_chongying_order)
    }

    override fun convert(holder: BaseViewHolder, item: OrderBaseEntity) {
        when (holder.itemViewType) {
            2 -> {
                val chongyingEntity: PreOrderBean.Order.Goods =
                    item as PreOrderBean.Order.Goods
                holder.setText(R.id.tvTitle, "${chongyingEntity.goods_name}")
                holder.setText(R.id.tvCount, "${chongyingEntity.goods_num}")
                holder.setText(R.id.first_version_price, "${chongyingEntity.money}")
                holder.setText(R.id.add_version_price, "${chongyingEntity.other_num}")
                holder.setText(
                    R.id.tvSize,
                    "冲印尺寸\n${chongyingEntity.punch_size}\n\n\n分辨率\n${chongyingEntity.ld_pixel_size}"
                )
                Glide.with(context).load(chongyingEntity.previ_prturl)
                    .into(holder.getView<ImageView>(R.id.ivPhoto))
                // Only the row at position 2 shows the first-version block. Every other goods row
                // hides it and shows the add-version block.
                if (holder.bindingAdapterPosition == 2) {
                    holder.itemView.findViewById<View>(R.id.first_version).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<View>(R.id.first_version).visibility = View.GONE
                    holder.itemView.findViewById<View>(R.id.add_version).visibility = View.VISIBLE
                }

            }
        }

        // Chooses the background by position alone, whatever the item type: position 1 gets the
        // top shape, position 2 the bottom shape, and any other position the center shape.
        when (holder.bindingAdapterPosition) {
            1 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_top_order)
            }
            2 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_bottom_order)
            }
            else -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_center_order)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val chongyingEntity = data[position] as OrderBaseEntity
        if (chongyingEntity.mItemType == 1) {
            // addMoreSizeListener must be assigned before any row is clicked, because reading an
            // unset lateinit throws rather than yielding null.
            if(addMoreSizeListener  != null) {
                addMoreSizeListener.clickAddSizeItem()
            }
        }
    }

    /**
     * On goods rows only, minus lowers goods_num but not below 0, and plus raises it by 1. The
     * price blocks are then updated directly on the row's views without rebinding.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val chongyingEntity = data[position] as OrderBaseEntity
        if (chongyingEntity.mItemType == 2) {
            val bean : PreOrderBean.Order.Goods = chongyingEntity as PreOrderBean.Order.Goods
            val parent = (view.getParent() as LinearLayoutCompat)
            if (view.id == R.id.tvSub) {
                bean.goods_num = (bean.goods_num - 1).coerceAtLeast(0)
            } else if (view.id == R.id.tvAdd) {
                bean.goods_num = bean.goods_num + 1
            }
            val layoutAddVersion = findParentView(view).findViewById<LinearLayoutCompat>(R.id.add_version)
            val layoutFirstVersion = findParentView(view).findViewById<LinearLayoutCompat>(R.id.first_version)
            // At position 1 the add-version block shows only while the count is above 1. For
            // example, going from 2 to 1 hides it. At any other position the first-version block
            // is hidden and the add-version block shown.
            if(position == 1){
                if(bean.goods_num > 1) {
                    layoutAddVersion.visibility = View.VISIBLE
                }else{
                    layoutAddVersion.visibility = View.GONE
                }
            }else{
                layoutFirstVersion.visibility = View.GONE
                layoutAddVersion.visibility = View.VISIBLE
            }

            // mChangeNumInterface must be assigned before a count button is pressed, for the same
            // lateinit reason.
            if(mChangeNumInterface != null) {
                mChangeNumInterface.clickChangeNum(bean)
            }
        }
    }


    /**
     * Walks up the view hierarchy from the tapped button, one parent per call, until it reaches
     * the view whose id is rootView, and returns that view. Both price blocks are then looked up
     * inside it.
     */
    fun findParentView(view : View) :View{
        val parent = view.getParent()
        if(parent !=null && parent is View && parent.id == R.id.rootView){
            return parent
        }else {
            return findParentView((parent as View))
        }
    }
}

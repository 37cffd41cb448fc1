/*
 * Binds each clothes entry to an item_clothes row showing its picture and its name.
 */
package com.mirodex.zjzzmsq.ui.adapter

import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.ui.adapter.entity.ClothesEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClothesAdapter : BaseQuickAdapter<ClothesEntity, BaseViewHolder>(R.layout.item_clothes) {

    override fun convert(holder: BaseViewHolder, item: ClothesEntity) {
        // icon is a drawable resource id, not a URL or a bitmap.
        holder.setImageResource(R.id.ivClothes, item.icon)
        holder.setText(R.id.tvName, item.name)
    }
}

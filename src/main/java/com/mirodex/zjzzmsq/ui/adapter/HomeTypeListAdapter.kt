/*
 * Lists photo categories, each with an icon and a name. A tap first checks the stored user token
 * and shows a login prompt when the token is empty. Otherwise the row's adapter position picks the
 * next screen, so the position of each entry in the data list matters. mContext must be set before
 * any tap, because both navigation and the dialog use it.
 */
package com.mirodex.zjzzmsq.ui.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.bean.CategoryBean
import com.mirodex.zjzzmsq.ui.activity.Size1ListActivity
import com.mirodex.zjzzmsq.ui.activity.SizeListActivity
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeTypeListAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.home_size_type1_cell),
    OnItemClickListener, OnItemChildClickListener {

    lateinit var mContext:Context

    init {
        setOnItemClickListener(this)
        setOnItemChildClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
       holder.setImageResource(R.id.typeImage,item.imageId)
        holder.setText(R.id.home_kind_cell_btn,item.name)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 如果用户token 不存在，弹框登录
        if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
            loginDialog()
            return
        }

        // The row at index 7 opens SizeListActivity with no extras. Every other index is passed as
        // "position" to Size1ListActivity, e.g. tapping index 3 sends 3. Reordering the data
        // therefore changes where each row leads.
        if (position == 7) {
            var intent = Intent(mContext,  SizeListActivity::class.java)
            mContext.startActivity(intent)
        } else {
            var intent = Intent(mContext, Size1ListActivity::class.java)
            intent.putExtra("position", position)
            mContext.startActivity(intent)
        }
    }

    private fun loginDialog() {
        // "取消" only closes the dialog, while "确定" calls AppGlobals.loginUserAccount with a fixed
        // label string.
        LogoutAlertDialog(mContext).builder()
            .setTitle("未登录")
            .setMsg("是否重新登录")
            .setLeftButton("取消") { }
            .setRightButton("确定") {
                //重新登录
                AppGlobals.loginUserAccount("确定登录")
            }.show()
    }
}

/*
 * Lets the user pick several print sizes from the hot-size list the server returns, then sends the
 * chosen goods ids back to the screen that started it. initView builds the list and its adapter.
 * initData reads the order number and fills the adapter from the request. The adapter's select
 * callback adds or removes beans in goodsBeanArray. The confirm button turns that list into the
 * activity result.
 */
package com.mirodex.zjzzmsq.ui.activity

import android.content.Intent
import com.mirodex.zjzzmsq.app.Constant
import com.mirodex.zjzzmsq.base.BaseActivity
import com.mirodex.zjzzmsq.bean.GoodsBean
import com.mirodex.zjzzmsq.databinding.ActivitySelectMoreSizeBinding
import com.mirodex.zjzzmsq.http.RetrofitApi
import com.mirodex.zjzzmsq.ui.adapter.SelectMoreSizeAdapter
import com.mirodex.zjzzmsq.ui.view.LoadingWindow
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.mirodex.zjzzmsq.utils.RxAndroidHelp
import com.mirodex.zjzzmsq.utils.ToastyUtil

/**
 * 多种尺寸选择界面
 */
class SelectMoreSizeActivity : BaseActivity() {
    lateinit var binding: ActivitySelectMoreSizeBinding
    /**
     * Set in initData from the required "order_sn" extra. The !! there throws if the starting
     * intent did not supply it.
     */
    lateinit var order_sn : String
    lateinit var adapter: SelectMoreSizeAdapter
    /**
     * Holds the currently selected sizes, in selection order. It is filled only by the adapter's
     * selectBlock callback and read when the confirm button is pressed.
     */
    var goodsBeanArray = mutableListOf<GoodsBean>()
    override fun initView() {
        binding = ActivitySelectMoreSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = SelectMoreSizeAdapter()
        // The adapter gets the activity's context here, before it is attached to the list and
        // before any data arrives.
        adapter.mContext = mContext
        adapter.setOnItemSelectListener(object :SelectMoreSizeAdapter.OnItemSelectListener{
            override fun selectBlock(goodsBean: GoodsBean) {
                // The contains checks keep each selected GoodsBean in the list at most once, in the
                // order it was selected.
                if (goodsBean.isSelect && !goodsBeanArray.contains(goodsBean)) {
                    goodsBeanArray.add(goodsBean)
                }else if(!goodsBean.isSelect && goodsBeanArray.contains(goodsBean)){
                    goodsBeanArray.remove(goodsBean)
                }
            }

        })
        binding.listView.adapter = adapter
        binding.listView.setOnClickListener {

        }
    }

    /**
     * The adapter must already exist from initView, because the request's success callback hands
     * the returned list straight to it.
     */
    override fun initData() {
        order_sn = intent.getStringExtra("order_sn")!!
        // The sizes offered are the catalogue's hot sizes.
        RetrofitApi.init().getSizeHot(mutableMapOf("appId" to Constant.APP_ID), "Bearer " + AppGlobals.getUserToken())
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({ adapter.setNewInstance(it.data) }) { ToastyUtil.errorToast(mContext, "请求出错了") }
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener {
            finish()
        }
        // Builds a comma-joined id string from goodsBeanArray and returns it under "GoodsIds" with
        // RESULT_OK. For example, beans with ids 3 then 7 give "3,7", and no selection gives an
        // empty string.
        binding.sureBtn.setOnClickListener {
            val goodsIdList = arrayListOf<Int>()
            val stringBuffer = StringBuffer()
            for(bean in goodsBeanArray) {
                goodsIdList.add(bean.id)
                stringBuffer.append(bean.id)
                stringBuffer.append(",")
            }
            // drop the trailing separator, if any id was appended
            if (stringBuffer.isNotEmpty()) {
                stringBuffer.deleteCharAt(stringBuffer.length-1)
            }
            val mIntent = Intent()
            mIntent.putExtra("GoodsIds" , stringBuffer.toString())
            setResult(RESULT_OK , mIntent)
            finish()
        }
    }
}

/*
 * Fetches a pre-order and exposes it as LiveData for a screen. loadData sends every map entry as a
 * multipart form field through readOrder. On status 1 it publishes the order, plus a list of its
 * goods followed by one extra Goods row. It adds no leading row and loads no delivery options.
 */
package com.mirodex.zjzzmsq.ui.vm

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mirodex.zjzzmsq.bean.PreOrderBean
import com.mirodex.zjzzmsq.http.RetrofitApi
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity
import com.mirodex.zjzzmsq.ui.view.LoadingWindow
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.mirodex.zjzzmsq.utils.RxAndroidHelp
import com.mirodex.zjzzmsq.utils.ToastyUtil

import okhttp3.MultipartBody

class DianZiOrderViewModel  : ViewModel() {
    var dianziList = MutableLiveData<List<OrderBaseEntity>>()
    var order_data =MutableLiveData<PreOrderBean.Order>()

    @SuppressLint("CheckResult")
    fun loadData(map: Map<String, String>, supportFragmentManager: FragmentManager) {
        // The list is filled only in the success callback, so dianziList is never set when the
        // request fails or the status is not 1.
        val list: MutableList<OrderBaseEntity> = ArrayList()
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        // Each map entry becomes one text form-data part; an empty map makes build() throw, since
        // OkHttp needs at least one part.
        for ((key, value) in map) {
            builder.addPart(MultipartBody.Part.createFormData(key, value))
        }
        RetrofitApi.init().readOrder(builder.build().parts)
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({
                val preOrderBean=it
                // Any status other than 1 toasts the server's result text and leaves both LiveData
                // values unchanged.
                if (preOrderBean.status == 1) {
                    order_data.value=preOrderBean.data
                    list.addAll(preOrderBean.data.goods_info)
                    // Trailing entry appended after the goods
                    val goods=PreOrderBean.Order.Goods()
                    // The appended Goods carries only item type 3 and always ends the list, even
                    // when goods_info is empty.
                    goods.mItemType=3
                    list.add(goods)
                    dianziList.value = list
                } else {
                    ToastyUtil.normalToast(AppGlobals.getApplication(), preOrderBean.result)
                }
            }
            ) {
                // A network or parse failure shows its own message.
                ToastyUtil.errorToast(AppGlobals.getApplication(), it.message)
            }

    }
}

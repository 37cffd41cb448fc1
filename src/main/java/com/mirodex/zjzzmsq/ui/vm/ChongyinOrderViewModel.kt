/*
 * Fetches a pre-order from the server and turns it into LiveData for a screen. loadData sends
 * every map entry as a multipart form field through readOrder. On status 1 it publishes the order
 * and a list made of a leading add-more-size row followed by the goods, then calls
 * loadLogisticsData. loadLogisticsData builds two fixed delivery options and marks the one
 * matching the order's send type. The photo field is not read by this code.
 */
package com.mirodex.zjzzmsq.ui.vm

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mirodex.zjzzmsq.bean.PreOrderBean
import com.mirodex.zjzzmsq.http.RetrofitApi
import com.mirodex.zjzzmsq.ui.adapter.entity.LogisticsEntity
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderAddMoreSize
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity
import com.mirodex.zjzzmsq.ui.view.LoadingWindow
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.mirodex.zjzzmsq.utils.RxAndroidHelp
import com.mirodex.zjzzmsq.utils.ToastyUtil

import okhttp3.MultipartBody

class ChongyinOrderViewModel : ViewModel() {
    var orderList = MutableLiveData<List<OrderBaseEntity>>()
    var logisticsList = MutableLiveData<List<LogisticsEntity>>()
    var order_data =MutableLiveData<PreOrderBean.Order>()
    var photo: Bitmap? = null

    @SuppressLint("CheckResult")
    fun loadData(map: Map<String, String>, supportFragmentManager: FragmentManager) {
        // Logs each request field except the prev_url entry.
        for ((key, value) in map) {
            if (key!="prev_url"){
                Log.e("zlz","key:$key")
                Log.e("zlz","value:$value")
            }
        }
        // The list is created before the request and filled in its success callback, so the
        // add-more-size row always sits at index 0.
        val list: MutableList<OrderBaseEntity> = ArrayList()

        // Leading "add more size" entry shown before the goods
        val more = OrderAddMoreSize()
        more.mItemType = 1
        list.add(more)


        val builder: MultipartBody.Builder = MultipartBody.Builder()

        // Each map entry becomes one text form-data part. With an empty map, OkHttp's build()
        // throws, because a multipart body needs at least one part.
        for ((key, value) in map) {
            builder.addPart(MultipartBody.Part.createFormData(key, value))
        }
        RetrofitApi.init().readOrder(builder.build().parts)
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({
                val preOrderBean=it
                Log.e("preOrderBean==", "$preOrderBean")
                // Only status 1 publishes data. Any other status toasts the server's result text
                // and leaves all LiveData unchanged.
                if (preOrderBean.status == 1) {
                    order_data.value=preOrderBean.data

                    list.addAll(preOrderBean.data.goods_info)

                    orderList.value = list

                    // send_type is 1-based while option indices are 0-based: send_type 1 selects
                    // index 0, 2 selects index 1, and any other value selects none.
                    loadLogisticsData(preOrderBean.data.send_type - 1)
                } else {
                    ToastyUtil.normalToast(AppGlobals.getApplication(), preOrderBean.result)
                }
            }
            ) {
                // A network or parse failure shows its own message.
                ToastyUtil.errorToast(AppGlobals.getApplication(), it.message)
            }


    }

    /**
     * Builds a new option list on each call, replacing the earlier one; send_type is the index to
     * mark as selected.
     */
    fun loadLogisticsData(send_type: Int) {
        val list: MutableList<LogisticsEntity> = ArrayList()
        val type = arrayOf("普通快递", "顺丰快递")
        for (i in type.indices) {
            val entity = LogisticsEntity()
            entity.title = type[i]
            entity.isSelect = i == send_type
            list.add(entity)
        }
        logisticsList.value = list
    }
}

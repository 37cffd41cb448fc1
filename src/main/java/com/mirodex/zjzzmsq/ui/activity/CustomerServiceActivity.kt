/*
 * Loads the support contact details from the server and shows the mail address and working hours.
 * The copy icon puts the shown mail text on the clipboard. The request goes out once, from
 * initData, with the user token sent as a Bearer header.
 */
package com.mirodex.zjzzmsq.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import com.mirodex.zjzzmsq.base.BaseActivity
import com.mirodex.zjzzmsq.bean.ContactBean
import com.mirodex.zjzzmsq.databinding.ActivityCustomerServiceBinding
import com.mirodex.zjzzmsq.http.RetrofitApi
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.mirodex.zjzzmsq.utils.ToastyUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

/**
 * 客服中心
 *
 */
class CustomerServiceActivity : BaseActivity() {

    lateinit var binding: ActivityCustomerServiceBinding

    override fun initView() {
        binding = ActivityCustomerServiceBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun initData() {
        // The map stays empty, so the request carries no parameters.
        val map: MutableMap<String, Any> = HashMap()
        val strToken: String = "Bearer " + AppGlobals.getUserToken()
        RetrofitApi.init().contact(map, strToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ContactBean> {
                override fun accept(bean: ContactBean) {
                    // Only code 200 fills the fields. Any other code shows the server's msg as an
                    // error toast.
                    if (bean.code == 200) {
                        binding.tvContent1.text = bean.data.mail
                        binding.tvContent3.text = bean.data.workTime
                    } else {
                        ToastyUtil.errorToast(this@CustomerServiceActivity, bean.msg)
                    }
                }
            }, object : Consumer<Throwable> {
                // Transport or parsing errors end up here and show the throwable's message.
                override fun accept(t: Throwable) {
                    ToastyUtil.errorToast(this@CustomerServiceActivity, t.message)
                }
            })

    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivCopy1.setOnClickListener {
            // The copy takes whatever tvContent1 shows right now. Before the response arrives,
            // that is the layout's initial text.
            val content: String = binding.tvContent1.text.toString()
            // 获取系统剪贴板
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val mClipData = ClipData.newPlainText("Label", content)
            // 把数据集设置（复制）到剪贴板
            cm.setPrimaryClip(mClipData)

            ToastyUtil.normalToast(this@CustomerServiceActivity, "复制成功")
        }
    }


}

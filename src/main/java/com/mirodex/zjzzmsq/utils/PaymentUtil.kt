package com.mirodex.zjzzmsq.utils

import android.content.Context
import android.content.Intent
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity

object PaymentUtil {
    /**
     * type 1 is WeChat H5 pay: the pay page at url opens in the app's web screen. The caller checks
     * the result when it resumes.
     */
    fun pay(context: Context, url: String, type: Int) {
        if (type == 1) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", "微信支付")
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }
    }
}

package com.mirodex.zjzzmsq.utils

import com.mirodex.zjzzmsq.base.BaseApplication

object SaveUtil {
    private val sharedPreferencesUtil =
        MySharedPreferences.SharedPreferencesUtil.getInstance(BaseApplication.context)

    fun setAd(result: String) {
        sharedPreferencesUtil.saveData("ad", result)
    }

    fun getAd(): String {
       // Returns an empty string when nothing has been saved under "ad".
       return sharedPreferencesUtil.getData("ad", "") as String
    }

}

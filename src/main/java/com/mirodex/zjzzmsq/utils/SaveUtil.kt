/*
 * Stores one string under the key "ad" in shared preferences, and reading it returns "" when
 * nothing is saved.
 */
package com.mirodex.zjzzmsq.utils

import com.mirodex.zjzzmsq.base.BaseApplication

object SaveUtil {
    private val sharedPreferencesUtil =
        MySharedPreferences.SharedPreferencesUtil.getInstance(BaseApplication.context)

    var ad: String
        set(result) {
            sharedPreferencesUtil.saveData("ad", result)
        }
        get() {
       return sharedPreferencesUtil.getData("ad", "") as String
    }

}

/*
 * Runs the app's startup chain: it fetches the protocol URLs if none are stored, asks for consent,
 * logs in by device id when no token is saved, then asks the server whether ads are on. Each
 * network step is observed on the main thread and starts the next one: getProtocol,
 * checkServicePrivate, loginUserAccount or userOpen, initSDK(UserOpen), initOaidData,
 * initSDK(String) and gotoAd. From there mHandler opens MediationSplashActivity, while most
 * failures after login call gotoHome and open MainActivity. The ad ids and the ad switch are
 * written to CSJConstants and SaveUtil for later screens.
 */
package com.mirodex.zjzzmsq.csj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mirodex.zjzzmsq.MainActivity
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.app.Constant
import com.mirodex.zjzzmsq.base.BaseApplication
import com.mirodex.zjzzmsq.bean.LoginResponse
import com.mirodex.zjzzmsq.bean.ProtocolResponse
import com.mirodex.zjzzmsq.bean.UserOpen
import com.mirodex.zjzzmsq.http.RetrofitApi
import com.mirodex.zjzzmsq.ui.view.ServiceDialog
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.mirodex.zjzzmsq.utils.MyObservable
import com.mirodex.zjzzmsq.utils.SPUtils
import com.mirodex.zjzzmsq.utils.SaveUtil
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.orhanobut.logger.Logger
import com.ut.device.UTDevice
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The protocol request runs only when no user protocol URL is stored yet; otherwise the
        // flow goes straight to the consent check.
        if (TextUtils.isEmpty(AppGlobals.getUserProUrl())) {
            getProtocol()
        } else {
            checkServicePrivate()
        }
    }

    /**
     * On code 200 both URLs are stored and the flow continues; any other code or a network error
     * only shows a toast, so the splash stays open with no next step.
     */
    fun getProtocol() {
        val postMap = mutableMapOf<String, String>()
        postMap["appId"] = Constant.APP_ID
        postMap["channel"] = BaseApplication.CHANNEL
        Logger.d("协议", "协议 json:$postMap")
        RetrofitApi.init().getProtocol(postMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    AppGlobals.setPrivacyProUrl(it.data.privacyProUrl)
                    AppGlobals.setUserProUrl(it.data.userProUrl)
                    checkServicePrivate()
                } else {
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this@SplashActivity, "网络问题", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Without recorded consent, accepting the dialog runs the same token check as the else branch
     * and then records consent; cancelling closes the splash. With consent already recorded, the
     * dialog is skipped.
     */
    private fun checkServicePrivate() {
        val userAuth = AppGlobals.getUserAuth()
        if (!userAuth) {
            ServiceDialog(this)
                .builder()
                .setOnClickItemListener(object : ServiceDialog.OnClickItemListener {
                    override fun onItemClick() {
                        // The cast assumes SPUtils returns a String for this key; the empty
                        // default sends a first run to the device login.
                        val userToken = SPUtils.get("user_token", "") as String
                        if (TextUtils.isEmpty(userToken)) {
                            loginUserAccount()
                        } else {
                            userOpen()
                        }
                        AppGlobals.setUserAuth("true")
                    }
                })
                .setOnCancelListener(object : ServiceDialog.OnCancelClickListener {
                    override fun onCancelClick() {
                        finish()
                    }
                })
                .show()
        } else {
            val userToken = SPUtils.get("user_token", "") as String
            if (TextUtils.isEmpty(userToken)) {
                loginUserAccount()
            } else {
                userOpen()
            }
        }
    }

    /**
     * Logs in with the UTDID device id, the channel and vipType "0". A non-200 code or a network
     * error clears the stored token, shows a toast and leaves the splash without a next step.
     */
    fun loginUserAccount() {
        val deviceUTD = UTDevice.getUtdid(AppGlobals.getApplication())
        Log.e("deviceUTD", deviceUTD)
        val postMap = mutableMapOf<String, String>()
        postMap["appId"] = Constant.APP_ID
        postMap["deviceId"] = deviceUTD
        postMap["client"] = "android"
        postMap["channel"] = BaseApplication.CHANNEL
        postMap["vipType"] = "0"
        Log.d("登录", "请求验证码登录 json:$postMap")
        RetrofitApi.init().requestLoginValidation(postMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    // A code of 200 with a status other than 1 stores nothing: its message is
                    // shown and the app opens without a login.
                    if (it.data.status == 1) {
                        // Concatenating with an empty string stores the numeric id as text.
                        val userId = "" + it.data.appUserInfo.id
                        SPUtils.put("user_token", it.data.accessToken)
                        SPUtils.put("user_id", userId)
                        SPUtils.put("user_name", it.data.appUserInfo.nickname)
                        MyObservable.getInstance().postMessage("TOKEN")
                        userOpen()
                    } else {
                        Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                        userOpen()
                    }
                } else {
                    SPUtils.put("user_token", "")
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                }
            }, {
                SPUtils.put("user_token", "")
                Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Runs on the main looper. Only what == 1 is handled: it starts MediationSplashActivity and
     * finishes the splash; other message codes are ignored.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val intent =
                        Intent(this@SplashActivity.applicationContext, MediationSplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Any non-200 code or error goes straight to MainActivity without ads; only a 200 response
     * reaches the ad setup.
     */
    fun userOpen() {
        val postMap = mutableMapOf<String, String>()
        postMap["appId"] = Constant.APP_ID
        postMap["channelName"] = BaseApplication.CHANNEL
        Log.d("广告是否加载", "广告是否加载 json:$postMap")
        RetrofitApi.init().userOpen(postMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    initSDK(it)
                } else {
                    gotoHome()
                }
            }, {
                gotoHome()
            })
    }

    private fun gotoHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * The three ad ids are read from csjMap by key and stay null when a key is absent. A null
     * status leaves SaveUtil.ad as it was, so an earlier "1" still selects the ad path; a status
     * of "0" goes home.
     */
    private fun initSDK(userOpen: UserOpen) {
        CSJConstants.app_id = userOpen.data.csjId
        val csjMap = userOpen.data.csjMap
        CSJConstants.splash_id = csjMap["kp"]
        CSJConstants.interstitial_id = csjMap["cp"]
        CSJConstants.reward_id = csjMap["jl"]
        userOpen.data.status?.let { SaveUtil.ad = it }
        if (SaveUtil.ad == "1") {
            initOaidData(BaseApplication.getContext(), CSJConstants.app_id)
        } else {
            gotoHome()
        }
    }

    /**
     * Clearing with null drops both the delayed runnable from gotoAd and any queued what == 1
     * message, so a destroyed splash cannot open the ad screen.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun gotoAd() {
        // The hand-off to the ad screen happens about 1000 ms after the SDK reports success,
        // unless the splash is destroyed first.
        mHandler.postDelayed({
            // The delayed runnable only queues the message; handleMessage then does the actual
            // hand-off on the main thread.
            val message = Message()
            message.what = 1
            this@SplashActivity.mHandler.sendMessage(message)
        }, 1000)
    }

    /**
     * This overload takes the OAID text: it initialises TTAdManagerHolder with it, then starts the
     * SDK, where success leads to gotoAd and failure to MainActivity.
     */
    fun initSDK(oaid: String) {
        TTAdManagerHolder.init(this, oaid)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                gotoAd()
            }

            override fun fail(code: Int, msg: String) {
                gotoHome()
            }
        })
    }

    /**
     * The IMEI, Android ID, pseudo ID and GUID are stored in Utils fields synchronously, before
     * the asynchronous OAID lookup starts.
     */
    fun initOaidData(context: Context?, adId: String): String {
        val strDeviceId = StringBuilder("IMEI: ")
        Utils.IMEI = DeviceIdentifier.getIMEI(context)
        Utils.AndroidID = DeviceIdentifier.getAndroidID(context)
        Utils.PseudoID = DeviceIdentifier.getPseudoID()
        Utils.GUID = DeviceIdentifier.getGUID(context)
        // initSDK runs from this callback, which fires on success or error. The value returned by
        // initOaidData does not carry the OAID.
        DeviceID.getOAID(context, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                // String concatenation turns a null result into the text "null" rather than
                // passing null on.
                initSDK("" + result)
            }

            override fun onOAIDGetError(error: Exception?) {
                // When OAID lookup fails, the value from Utils.getOAID(null) is used instead.
                val oaid = Utils.getOAID(null)
                initSDK(oaid)
            }
        })
        return strDeviceId.toString()
    }
}

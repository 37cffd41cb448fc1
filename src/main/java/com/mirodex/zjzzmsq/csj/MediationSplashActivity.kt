/*
 * Loads the splash ad under CSJConstants.splash_id and opens MainActivity once the ad flow ends. A
 * load success only logs, because the ad is shown after a render success, which is also where the
 * close listener is attached. Each failure callback calls gotoMain directly. The rendered ad is
 * kept in splashAd so that onDestroy can release its mediation resources.
 */
package com.mirodex.zjzzmsq.csj

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.mirodex.zjzzmsq.MainActivity
import com.mirodex.zjzzmsq.databinding.MediationActivitySplashBinding

/**
 * Shows the splash ad in flContent, then opens MainActivity. A failed load or render (a timeout
 * included) and the ad's close all lead to MainActivity.
 */
class MediationSplashActivity : AppCompatActivity() {

    private lateinit var binding: MediationActivitySplashBinding
    /**
     * Set only when rendering succeeds. After a failure it stays null, and the safe call in
     * onDestroy then releases nothing.
     */
    private var splashAd: CSJSplashAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediationActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadSplashAd()
    }

    private fun loadSplashAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(CSJConstants.splash_id)
            .build()
        // The trailing 3500 is the load timeout in milliseconds handed to the SDK. When it runs
        // out, the fail callback sends the user on to MainActivity.
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                Log.d(CSJConstants.TAG, "splash load success")
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.d(CSJConstants.TAG, "splash load fail: ${error.code} ${error.msg}")
                gotoMain()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                splashAd = ad
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        Log.d(CSJConstants.TAG, "splash show")
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd) {
                        Log.d(CSJConstants.TAG, "splash click")
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        gotoMain()
                    }
                })
                // The listener is attached before the view is shown, so the close callback from
                // the shown ad reaches gotoMain.
                ad.showSplashView(binding.flContent)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                Log.d(CSJConstants.TAG, "splash render fail: ${error.code} ${error.msg}")
                gotoMain()
            }
        }, 3500)
    }

    private fun gotoMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish takes the splash off the back stack, so Back in MainActivity does not return
        // here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        splashAd?.mediationManager?.destroy()
    }
}

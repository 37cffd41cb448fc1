/*
 * Collects a delivery address for the order named by the "order_sn" extra. It checks the form
 * fields, turns them into JSON with Gson and posts them with the user token and order number. On
 * server status 1 it caches the JSON under "user_address", returns RESULT_OK and closes. The
 * region field is filled only from the CityWindow picker.
 */
package com.mirodex.zjzzmsq.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.mirodex.zjzzmsq.base.BaseActivity
import com.mirodex.zjzzmsq.databinding.AcEditAddressBinding
import com.mirodex.zjzzmsq.http.RetrofitApi
import com.mirodex.zjzzmsq.ui.adapter.entity.AddressEntity
import com.mirodex.zjzzmsq.ui.view.LoadingWindow
import com.mirodex.zjzzmsq.ui.vm.VmEditAddress
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.mirodex.zjzzmsq.utils.CheckUtils
import com.mirodex.zjzzmsq.utils.RxAndroidHelp
import com.mirodex.zjzzmsq.utils.SPUtils
import com.mirodex.zjzzmsq.utils.ToastyUtil
import com.mirodex.zjzzmsq.utils.cityWindow.CityWindow
import com.google.gson.Gson

class AcEditAddressActivity : BaseActivity() {
    private lateinit var viewModel: VmEditAddress
    lateinit var binding: AcEditAddressBinding
    /**
     * Joins the picker's three parts with spaces, e.g. "P", "C", "A" become "P C A"; a null part
     * is printed as "null".
     */
    var areaFormat = "%s %s %s"
    var cityWindow = CityWindow()
    /**
     * Set in initData; saveAddressData reads it, so calling it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var order_sn: String


    override fun initView() {
        binding = AcEditAddressBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(VmEditAddress::class.java)
        setContentView(binding.root)
    }

    override fun initData() {
        // The cast throws if the activity is started without an "order_sn" extra.
        order_sn = intent.getStringExtra("order_sn") as String
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.deliveryRegion.setOnClickListener {
            //关闭键盘
            closeKeyboardInput()
            cityWindow.showPickerView(
                this
            ) { pro: String?, city: String?, area: String? ->
                binding.deliveryRegion.setText(String.format(areaFormat, pro, city, area))
            }
        }
        binding.contentLayout.setOnClickListener {
            closeKeyboardInput()
        }
        // Fields are checked in order: name, then phone (non-empty and accepted by
        // CheckUtils.isPhoneNum), then region, then detail. The first failure shows its toast and
        // stops; only a form that passes all four checks is sent.
        binding.saveBtn.setOnClickListener {
            if (TextUtils.isEmpty(binding.deliveryName.text)) {
                ToastyUtil.normalToast(mContext, "请输入收货人")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(binding.deliveryPhone.text)
                || !CheckUtils.isPhoneNum(binding.deliveryPhone.text.toString())
            ) {
                ToastyUtil.normalToast(mContext, "请输入联系方式")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(binding.deliveryRegion.text)) {
                ToastyUtil.normalToast(mContext, "请选择省市区")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(binding.deliveryDetailAddress.text)) {
                ToastyUtil.normalToast(mContext, "请输入详细地址")
                return@setOnClickListener
            }
            val addressBean = AddressEntity()
            addressBean.name = binding.deliveryName.text.toString()
            addressBean.phone = binding.deliveryPhone.text.toString()
            addressBean.region = binding.deliveryRegion.text.toString()
            addressBean.detail = binding.deliveryDetailAddress.text.toString()
            // The JSON keys come from AddressEntity's field names, and the same string is sent and
            // cached.
            val json = Gson().toJson(addressBean)
            saveAddressData(json)
        }
    }

    fun saveAddressData(addressJson: String) {
        // A LinkedHashMap keeps the parameters in insertion order: token, order_sn, address.
        val params: MutableMap<String, String> = LinkedHashMap()
        val user_token = AppGlobals.getUserToken()
        params["token"] = user_token
        params["order_sn"] = order_sn
        params["address"] = addressJson
        RetrofitApi.init().add_address(params)
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({ baseBean ->
                if (baseBean.status == 1) {
                    // The address is cached only after status 1; any other status shows the
                    // server's result text and leaves the form open for another try.
                    SPUtils.put("user_address", addressJson)
                    setResult(RESULT_OK, Intent())
                    finish()
                } else {
                    ToastyUtil.normalToast(AppGlobals.getApplication(), baseBean.result)
                }
            }) { error ->
                ToastyUtil.errorToast(AppGlobals.getApplication(), "请求失败")
                // On a failed request no result is set and the screen stays open.
                Log.e("error==", error.toString())
            }
    }

}

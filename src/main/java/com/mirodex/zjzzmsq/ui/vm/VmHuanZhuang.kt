/*
 * Holds a photo and three clothing catalogues, and asks the server to dress the photo in the
 * chosen clothes. getFilePhoto must run first: it reads the photo path and background colour from
 * the intent, decodes the file and stores it as Base64 JPEG text. huanZhuang sends that text with
 * a clothes id and, on success, records the returned URLs. The preview URL is published through
 * LiveData, and the other URLs are plain fields. The catalogue ids run on across the lists: 1–15
 * men, 16–32 women and 33–48 children.
 */
package com.mirodex.zjzzmsq.ui.vm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirodex.zjzzmsq.R
import com.mirodex.zjzzmsq.http.RetrofitApi
import com.mirodex.zjzzmsq.ui.adapter.entity.ClothesEntity
import com.mirodex.zjzzmsq.ui.view.LoadingWindow
import com.mirodex.zjzzmsq.utils.AppGlobals
import com.mirodex.zjzzmsq.utils.RxAndroidHelp
import com.mirodex.zjzzmsq.utils.ToastyUtil
import java.io.ByteArrayOutputStream

class VmHuanZhuang : ViewModel() {
    /**
     * Set only by getFilePhoto, and null until then, which makes huanZhuang return without a
     * request.
     */
    var picBase64: String?=null
    var picBitmap: Bitmap? = null
    var color: String?=null
    var manClothes: List<ClothesEntity> = ArrayList()
    var woManClothes: List<ClothesEntity> = ArrayList()
    var childClothes: List<ClothesEntity> = ArrayList()
    var filePath: String? = null
    /**
     * Id of the last clothes applied successfully. It starts empty, so no catalogue id matches it
     * before the first success.
     */
    var selectPosition = ""
    private val api: RetrofitApi.ApiService = RetrofitApi.init()
    var download_url: String? = null
    /**
     * The only observable result. The other URLs below change without notifying anyone.
     */
    var preview_url = MutableLiveData<String>()
    var print_url: String? = null
    var preview_print_url: String?=null

    /**
     * Runs after the property initializers above, so the empty lists are replaced by the built
     * catalogues.
     */
    init {
        manClothes = this.initManClothes()
        woManClothes = this.initWoManClothes()
        childClothes = this.initChildClothes()
    }

    fun getFilePhoto(intent: Intent) {
        filePath = intent.getStringExtra("photo")
        // isEmpty is true for both null and "", so a missing "photo" extra leaves the bitmap and
        // Base64 fields unchanged.
        if (!TextUtils.isEmpty(filePath)) {
            picBitmap = BitmapFactory.decodeFile(filePath)
            val output = ByteArrayOutputStream()
            picBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, output)
            val bytes = output.toByteArray()
            // Full-quality JPEG; Base64.DEFAULT wraps the output with line breaks.
            picBase64 = Base64.encodeToString(bytes,Base64.DEFAULT)
        }
        // Read whether or not a photo was present, and null when the "backcolor" extra is absent.
        color = intent.getStringExtra("backcolor")
    }

    /**
     * Does nothing when the requested clothes equal selectPosition or when no photo has been
     * encoded yet. Otherwise sends the photo and the clothes id and keeps the answer's URLs.
     */
    fun huanZhuang(clothes: String, supportFragmentManager: FragmentManager) {
        if (clothes == selectPosition) return
        if (TextUtils.isEmpty(picBase64)) return
        // The token is sent as a bearer Authorization value, and the body map carries the Base64
        // photo and the clothes id.
        api.huanZhuang(mapOf("image_base64" to picBase64!!, "clothes" to clothes), "Bearer " + AppGlobals.getUserToken())
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({
                // Updated only on success, so after a failed request the same clothes can be
                // requested again.
                selectPosition = clothes
                download_url = it.data.download_url
                print_url = it.data.print_url
                preview_print_url = it.data.preview_print_url
                // Set last, so observers reacting to the preview already find the download and
                // print URLs stored.
                preview_url.value = it.data.preview_url
            }) { ToastyUtil.errorToast(AppGlobals.getApplication(), "出错了") }
    }

    private fun initManClothes(): List<ClothesEntity> {
        var i = 1
        val arr = intArrayOf(
            R.drawable.ic_man_1,
            R.drawable.ic_man_2,
            R.drawable.ic_man_3,
            R.drawable.ic_man_4,
            R.drawable.ic_man_5,
            R.drawable.ic_man_6,
            R.drawable.ic_man_7,
            R.drawable.ic_man_8,
            R.drawable.ic_man_9,
            R.drawable.ic_man_10,
            R.drawable.ic_man_11,
            R.drawable.ic_man_12,
            R.drawable.ic_man_13,
            R.drawable.ic_man_14,
            R.drawable.ic_man_15
        )
        val manClothes = ArrayList<ClothesEntity>()
        while (i < 16) {
            // Id and second field are both the number as text, and arr[i-1] maps ids 1–15 onto
            // indices 0–14. For example, i = 1 gives ("1", "1", ic_man_1).
            manClothes.add(ClothesEntity(i.toString()+ "", i.toString(), arr[i-1]))
            i++
        }
        return manClothes
    }

    private fun initWoManClothes(): List<ClothesEntity> {
        var i = 16
        val arr = intArrayOf(
            R.drawable.ic_woman_1,
            R.drawable.ic_woman_2,
            R.drawable.ic_woman_3,
            R.drawable.ic_woman_4,
            R.drawable.ic_woman_5,
            R.drawable.ic_woman_6,
            R.drawable.ic_woman_7,
            R.drawable.ic_woman_8,
            R.drawable.ic_woman_9,
            R.drawable.ic_woman_10,
            R.drawable.ic_woman_11,
            R.drawable.ic_woman_12,
            R.drawable.ic_woman_13,
            R.drawable.ic_woman_14,
            R.drawable.ic_woman_15,
            R.drawable.ic_woman_16,
            R.drawable.ic_woman_17
        )
        val woManClothes = ArrayList<ClothesEntity>()
        // Ids 16–32 map through arr[i - 16] onto indices 0–16 of the 17 drawables. For example, id
        // 20 gets ic_woman_5.
        while (i < 33) {
            woManClothes.add(ClothesEntity(i.toString() + "", i.toString(), arr[i - 16]))
            i++
        }
        return woManClothes
    }

    private fun initChildClothes(): List<ClothesEntity> {
        var i = 33
        val arr = intArrayOf(
            R.drawable.ic_child_1,
            R.drawable.ic_child_2,
            R.drawable.ic_child_3,
            R.drawable.ic_child_4,
            R.drawable.ic_child_5,
            R.drawable.ic_child_6,
            R.drawable.ic_child_7,
            R.drawable.ic_child_8,
            R.drawable.ic_child_9,
            R.drawable.ic_child_10,
            R.drawable.ic_child_11,
            R.drawable.ic_child_12,
            R.drawable.ic_child_13,
            R.drawable.ic_child_14,
            R.drawable.ic_child_15,
            R.drawable.ic_child_16
        )
        val childClothes = ArrayList<ClothesEntity>()
        while (i < 49) {
            // Ids 33–48 map through arr[i - 33] onto indices 0–15. For example, id 48 gets
            // ic_child_16.
            childClothes.add(ClothesEntity(i.toString() + "", i.toString(), arr[i - 33]))
            i++
        }
        return childClothes
    }

}

package com.mirodex.zjzzmsq.bean

import com.mirodex.zjzzmsq.R

/**
 * A local banner image of the select-media screen.
 */
data class BannerImagesBean(val imageRes: Int) {
    companion object {
        val imagesList = listOf(BannerImagesBean(R.mipmap.banner_01))
    }
}

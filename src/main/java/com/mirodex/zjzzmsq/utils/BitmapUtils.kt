package com.mirodex.zjzzmsq.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapUtils {
    /**
     * Tiles the image four across and two down on the given background colour, each column
     * shifted 10 px per index with a gray 10 px line before it, and the second row 10 px below
     * the first. For width 100: columns start at 0, 110, 220 and 330, the last ends at 430, and
     * the canvas is 480 wide.
     */
    fun createBitmap(baseBitmap: Bitmap, color: String): Bitmap {
        val mBitmap = Bitmap.createBitmap(
            baseBitmap.width * 4 + 80,
            baseBitmap.height * 2 + 10,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mBitmap)
        val paint = Paint()
        // Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
        paint.color = Color.parseColor(color)
        canvas.drawColor(paint.color)
        val mSrcRect = Rect(0, 0, baseBitmap.width, baseBitmap.height)
        for (i in 0..3) {
            var src = baseBitmap.width * i
            when (i) {
                1, 2, 3 -> {
                    val xian = Bitmap.createBitmap(10, baseBitmap.height, Bitmap.Config.ARGB_8888)
                    src += xian.width * i
                    xian.eraseColor(Color.GRAY)
                    val srcRect = Rect(0, 0, xian.width, xian.height)
                    val mDestRect = Rect(src - xian.width, 0, src, xian.height)
                    canvas.drawBitmap(xian, srcRect, mDestRect, paint)
                }
            }
            val mDestRect =
                Rect(src, 0, baseBitmap.width + src, baseBitmap.height)
            canvas.drawBitmap(baseBitmap, mSrcRect, mDestRect, paint)
        }
        for (i in 0..3) {
            var src = baseBitmap.width * i
            when (i) {
                1, 2, 3 -> {
                    val xian = Bitmap.createBitmap(10, baseBitmap.height, Bitmap.Config.ARGB_8888)
                    src += xian.width * i
                    xian.eraseColor(Color.GRAY)
                    val srcRect = Rect(0, 0, xian.width, xian.height)
                    val mDestRect =
                        Rect(src - xian.width, baseBitmap.height + 10, src, baseBitmap.height + 10 + xian.height)
                    canvas.drawBitmap(xian, srcRect, mDestRect, paint)
                }
            }
            // The second row runs from height + 10 to 2 × height + 10, so each tile keeps its
            // height.
            val mDestRect = Rect(
                src,
                baseBitmap.height + 10,
                baseBitmap.width + src,
                baseBitmap.height + baseBitmap.height + 10
            )
            canvas.drawBitmap(baseBitmap, mSrcRect, mDestRect, paint)
        }
        return mBitmap
    }

    fun base64ToBitmap(base64Data: String): Bitmap? {
        // decodeByteArray returns null when the bytes are not an image.
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun bitmapToBase64(bitmap: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return if (baos.toByteArray() == null) null else Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }
}

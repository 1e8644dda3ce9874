/*
 * Loads an image file as a Bitmap that is small enough for memory and upright according to its
 * EXIF orientation. compressImage reads only the dimensions first, gets a subsampling factor from
 * calculateInSampleSize against a 720 by 1280 target, and decodes. It then gets the rotation from
 * getImageDegree and applies it with a Matrix.
 */
package com.obrelor.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.IOException

class ImageUtil {

    /**
     * Decodes at reduced size to bound memory use, then rotates the result to match the EXIF
     * orientation. Gives null when the file cannot be decoded.
     */
    fun compressImage(srcPath: String): Bitmap? {
        var options = BitmapFactory.Options()
        // The first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(srcPath, options)

        // The decoder rounds inSampleSize down to a power of two, so a factor of 3 samples by 2.
        options.inSampleSize = calculateInSampleSize(options, 720, 1280)
        options.inJustDecodeBounds = false

        val bm = BitmapFactory.decodeFile(srcPath, options) ?: return null
        val degree = getImageDegree(srcPath)
        if (degree != 0) {
            val width = bm.width
            val height = bm.height
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
        }
        return bm
    }

    private fun getImageDegree(imagePath: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(imagePath)
            val orientation =
                exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            // Only the three pure rotations are handled; mirrored or undefined orientations, and
            // unreadable files, leave 0, so no rotation is applied.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Compares outHeight with 1280 and outWidth with 720 and takes the smaller rounded ratio;
        // e.g. outWidth 3000 and outHeight 4000 give round(3.125)=3 and round(4.17)=4, so 3.
        val width = options.outHeight
        val height = options.outWidth
        if (width > reqHeight || height > reqWidth) {
            val h = Math.round(width.toFloat() / reqHeight.toFloat())
            val w = Math.round(height.toFloat() / reqWidth.toFloat())
            return if (h < w) h else w
        }

        return 1
    }

}

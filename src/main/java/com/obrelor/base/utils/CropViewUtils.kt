package com.obrelor.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

/**
 * Written from its caller (CropView): decodes a picture file into a Bitmap of the size the crop
 * view needs, sampled down while decoding and turned upright by its EXIF orientation.
 * Each returns null when the file cannot be decoded.
 */
object CropViewUtils {

    /**
     * Sampled so that both sides stay at least reqWidth x reqHeight.
     */
    @JvmStatic
    fun compressBitmap(pathName: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = readBounds(pathName) ?: return null
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
        return decode(pathName, options)
    }

    /**
     * Scaled to a width of reqWidth, keeping the aspect ratio.
     */
    @JvmStatic
    fun compressBitmapForWidth(pathName: String?, reqWidth: Int): Bitmap? {
        val options = readBounds(pathName) ?: return null
        options.inSampleSize = sampleSize(options.outWidth, 0, reqWidth, 0)
        val bitmap = decode(pathName, options) ?: return null
        return scale(bitmap, reqWidth.toFloat() / bitmap.width)
    }

    /**
     * Scaled to a height of reqHeight, keeping the aspect ratio.
     */
    @JvmStatic
    fun compressBitmapForHeight(pathName: String?, reqHeight: Int): Bitmap? {
        val options = readBounds(pathName) ?: return null
        options.inSampleSize = sampleSize(0, options.outHeight, 0, reqHeight)
        val bitmap = decode(pathName, options) ?: return null
        return scale(bitmap, reqHeight.toFloat() / bitmap.height)
    }

    /**
     * Decoded at 1/scaleSize of each side.
     */
    @JvmStatic
    fun compressBitmapForScale(pathName: String?, scaleSize: Int): Bitmap? {
        if (pathName == null) return null
        val options = BitmapFactory.Options()
        options.inSampleSize = if (scaleSize > 0) scaleSize else 1
        return decode(pathName, options)
    }

    private fun readBounds(pathName: String?): BitmapFactory.Options? {
        if (pathName == null) return null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pathName, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        options.inJustDecodeBounds = false
        return options
    }

    /**
     * The largest power of two that keeps each requested side (0: not asked) covered.
     */
    private fun sampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sample = 1
        while ((reqWidth <= 0 || width / (sample * 2) >= reqWidth) &&
            (reqHeight <= 0 || height / (sample * 2) >= reqHeight) &&
            (reqWidth > 0 || reqHeight > 0)
        ) {
            sample *= 2
        }
        return sample
    }

    private fun decode(pathName: String?, options: BitmapFactory.Options): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(pathName, options) ?: return null
        val degree = readDegree(pathName!!)
        if (degree == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun scale(bitmap: Bitmap, ratio: Float): Bitmap {
        if (ratio == 1f || ratio <= 0f) return bitmap
        val width = (bitmap.width * ratio).toInt().coerceAtLeast(1)
        val height = (bitmap.height * ratio).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun readDegree(pathName: String): Int {
        return try {
            when (ExifInterface(pathName).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }
}

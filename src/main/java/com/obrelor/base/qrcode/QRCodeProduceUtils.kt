package com.obrelor.base.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Written from its caller (ShareInviteActivity): makes the Bitmap of a QR code with zxing. Each
 * module is drawn as a dot dataDotScale of its cell wide (1 fills the cell), black on white,
 * with a quiet zone of one module.
 */
object QRCodeProduceUtils {

    @JvmStatic
    fun newBuilder(contents: String): Builder = Builder(contents)

    class Builder(private val contents: String) {
        private var size = 800
        private var dataDotScale = 1f

        fun setSize(size: Int): Builder {
            this.size = size
            return this
        }

        fun setDataDotScale(scale: Float): Builder {
            dataDotScale = scale.coerceIn(0.1f, 1f)
            return this
        }

        fun build(): Bitmap {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                EncodeHintType.MARGIN to 0
            )
            val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 0, 0, hints)
            val modules = matrix.width + 2
            val cell = size.toFloat() / modules
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
            val dot = cell * dataDotScale
            val inset = (cell - dot) / 2
            for (y in 0 until matrix.height) {
                for (x in 0 until matrix.width) {
                    if (matrix.get(x, y)) {
                        val left = (x + 1) * cell + inset
                        val top = (y + 1) * cell + inset
                        canvas.drawRect(left, top, left + dot, top + dot, paint)
                    }
                }
            }
            return bitmap
        }
    }
}

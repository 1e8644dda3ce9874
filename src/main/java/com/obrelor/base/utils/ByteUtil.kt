/*
 * Byte-array helpers for lowercase hex conversion, concatenation, range copying, zero-padding to a
 * length and rounding a length up to an alignment.
 */
package com.obrelor.base.utils

object ByteUtil {
    /**
     * byte[]转换string输出
     *
     * @param bytes byteArray
     * @return String
     */
    @JvmStatic
    fun byte2HexStr(bytes: ByteArray): String {
        val buffer = StringBuffer()
        for (b in bytes) {
            // Masking to 0..255 makes negative bytes give two digits, e.g. -1 becomes "ff". A
            // single digit gets a leading zero, e.g. 10 becomes "0a".
            val hex = Integer.toHexString(b.toInt() and  0xFF)
            if (hex.length == 1) buffer.append("0")
            buffer.append(hex)
        }
        return buffer.toString()
    }

    @JvmStatic
    fun hexStr2Byte(hexStr: String): ByteArray? {
        // Empty input gives null. An odd-length string ignores its last char, and a non-hex char
        // throws NumberFormatException, e.g. "0aFF" gives [10, -1].
        if (hexStr.isEmpty()) return null
        val bytes = ByteArray(hexStr.length / 2)
        for (i in 0 until hexStr.length / 2) {
            // Each pair is combined as high * 16 + low; toByte then wraps 255 to -1.
            val t = hexStr.substring(2 * i, 2 * i + 1).toInt(16) * 16 + hexStr.substring(2 * i + 1, 2 * (i + 1)).toInt(
                16
            )
            bytes[i] = t.toByte()
        }
        return bytes
    }

    @JvmStatic
    fun byteArrayJoin(vararg scrArrays: ByteArray): ByteArray {
        var newArrayLength = 0
        for (i in scrArrays.indices) {
            newArrayLength += scrArrays[i].size
        }

        // 创建新的目标数组
        val targetBytes = ByteArray(newArrayLength)
        var desPos = 0
        // 遍历需要合并的数组
        for (i in scrArrays.indices) {
            val tempArray = scrArrays[i]
            // 将当前数组中的内容复制到目标数组中
            System.arraycopy(tempArray, 0, targetBytes, desPos, tempArray.size)
            desPos += tempArray.size
        }
        return targetBytes
    }

    @JvmStatic
    fun subBytes(bytes: ByteArray, start: Int, end: Int): ByteArray {
        val size = bytes.size
        // end is exclusive, e.g. (b, 1, 3) copies indexes 1 and 2. A reversed range or an end past
        // the size gives an empty array.
        return if (start <= end && size >= end) {
            val result = ByteArray(end - start)
            var i = start
            while (i < end) {
                result[i - start] = bytes[i]
                i++
            }
            result
        } else {
            ByteArray(0)
        }
    }

    @JvmStatic
    fun fillDataToLength(
        src: ByteArray,
        length: Int
    ): ByteArray? {
        //原数据大于想填充的长度时
        if (length < src.size) return null
        //原数据等于想填充的长度时
        if (length == src.size) return src
        //原数据小于想填充的长度
        val fillArray = ByteArray(length)
        // Pads with trailing zeros. It returns src itself when the length is already equal and
        // null when src is longer.
        System.arraycopy(src, 0, fillArray, 0, src.size);
        return fillArray
    }


    @JvmStatic
    fun calculateAlignLength(
        srcLength: Int,
        alignLength: Int
    ): Int {
        // Rounds up to the next multiple, e.g. 17 with 16 gives 32 and 32 stays 32. An alignLength
        // of 0 throws ArithmeticException.
        return if (srcLength % alignLength == 0) srcLength else (srcLength / alignLength + 1) * alignLength
    }
}

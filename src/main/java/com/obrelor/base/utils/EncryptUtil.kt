/*
 * Hashes strings and encrypts or decrypts them with DES or AES, giving hex or Base64 text. The
 * hash methods feed the string's bytes to a MessageDigest and hex-encode the digest through
 * ByteUtil.byte2HexStr. The DES pair uses the same key bytes for both the key and the CBC IV, and
 * exchanges hex text. The AES pair pads the key through toMakeKey, pads the plaintext with NUL
 * characters from getStr, and exchanges Base64 text. Every public method catches its exceptions,
 * prints the stack trace and returns an empty string.
 */
package com.obrelor.base.utils

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.JvmStatic

/**
 * MD5、SHA1、SHA256、AES、DES加解密
 */
public object EncryptUtil {
    const val SHA1: String = "SHA-1" // 算法
    const val SHA256: String = "SHA-256" // 算法

    /**
     * md5加密
     */
    @JvmStatic
    public fun md5Encrypt(content: String): String {
        // content.toByteArray() encodes as UTF-8, and the MD5 digest is 16 bytes before hex
        // encoding.
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(content.toByteArray())
            val digestByte: ByteArray = digest.digest()
            return ByteUtil.byte2HexStr(digestByte)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }


    @JvmStatic
    fun shaEncrypt(typeShA: String?, content: String): String {
        try {
            // typeShA goes straight to getInstance, so SHA1 and SHA256 above are the names to
            // pass; an unknown name ends in the NoSuchAlgorithmException branch and returns "".
            val digest: MessageDigest = MessageDigest.getInstance(typeShA)
            digest.update(content.toByteArray(StandardCharsets.UTF_8))
            val digestByte: ByteArray = digest.digest()
            return ByteUtil.byte2HexStr(digestByte)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * des加密
     */
    @JvmStatic
    public fun desEncrypt(content: String, key: String): String {
        // The same key bytes serve as both the DES key and the CBC IV, so a given content and key
        // always produce the same ciphertext.
        try {
            val contentByte: ByteArray = content.toByteArray()
            val secretKeyByte: ByteArray = key.toByteArray()
            val iv: AlgorithmParameterSpec = IvParameterSpec(secretKeyByte)
            // DESKeySpec reads only the first 8 key bytes and throws for shorter keys; the catch
            // turns that into "".
            val keySpec: DESKeySpec = DESKeySpec(secretKeyByte)
            val keyFactory: SecretKeyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey: SecretKey = keyFactory.generateSecret(keySpec)
            val cipher: Cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            // PKCS5Padding rounds up to whole 8-byte blocks, so 5 bytes of content become 8 bytes
            // and 8 bytes become 16.
            val desByte: ByteArray = cipher.doFinal(contentByte)
            return ByteUtil.byte2HexStr(desByte)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return ""
    }


   /**
    * des解密
    */
    @JvmStatic
    public fun desDecrypt(ciphertext: String?, key: String): String {
        try {
            val secretKeyByte: ByteArray = key.toByteArray()
            // A null ciphertext or a null result from hexStr2Byte throws here, and the Throwable
            // catch turns that into "".
            val des: ByteArray = ByteUtil.hexStr2Byte(ciphertext!!)!!
            val iv: AlgorithmParameterSpec = IvParameterSpec(secretKeyByte)
            val keySpec: DESKeySpec = DESKeySpec(secretKeyByte)
            val keyFactory: SecretKeyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey: SecretKey = keyFactory.generateSecret(keySpec)
            val cipher: Cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            val oriByte: ByteArray = cipher.doFinal(des)
            // The Kotlin String(ByteArray) constructor decodes as UTF-8, matching the encoding
            // desEncrypt used.
            return String(oriByte)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    private fun toMakeKey(secretKey: String, length: Int, text: String): SecretKeySpec {
        var secretKey: String = secretKey
        if(secretKey.length < length) {
            val bufSecretKey = StringBuilder(secretKey)
            for (i in 0..length - secretKey.length - 1) {
                bufSecretKey.append(text)
            }
            secretKey = bufSecretKey.toString()
        }
        return SecretKeySpec(secretKey.toByteArray(), "AES")
    }


    @JvmStatic
    private fun getStr(length: Int): String {
        val buf: StringBuilder = StringBuilder()
        for (i in 0..length - 1) {
            buf.append('\u0000')
        }
        return buf.toString()
    }

    /**
     *aes加密
     */
    const val IV: String = "1234567890abcdef"
    @JvmStatic
    public fun aesEncrypt(
        content: String,
        key: String,
        keyLen: Int = 16,
    ): String {
        try {
            // NoPadding needs the input to be a whole number of blocks, so the padding is added by
            // hand below.
            val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")
            val blockSize: Int = cipher.blockSize
            val iv: IvParameterSpec = IvParameterSpec(IV.toByteArray())
            // aesDecrypt always pads the key to 16, so its output matches only when both sides pad
            // the key the same way.
            cipher.init(Cipher.ENCRYPT_MODE, toMakeKey(key, keyLen, "0"), iv)
            val dataBytes: ByteArray = content.toByteArray()
            val plaintextLength: Int = dataBytes.size
            // The padding length is counted in bytes but appended as characters. This works
            // because each NUL is one UTF-8 byte. For example, 20 bytes with a 16-byte block gives
            // 20 % 16 = 4, so 12 NULs are added, making 32 bytes. Exact multiples get no padding.
            val plaintext: String = if (plaintextLength % blockSize != 0) {
                content + getStr(blockSize - plaintextLength % blockSize)
            } else {
                content
            }
            val plaintextBytes: ByteArray = plaintext.toByteArray()
            return Base64.encodeToString(cipher.doFinal(plaintextBytes), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * aes解密
     */
    @JvmStatic
    public fun aesDecrypt(cipherArr: ByteArray, key: String): String {
        try {
            val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")
            val iv: IvParameterSpec = IvParameterSpec(IV.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, toMakeKey(key, 16, "0"), iv)
            // The input holds the Base64 text from aesEncrypt, so it is decoded before decryption.
            val decodeArr: ByteArray = Base64.decode(cipherArr, Base64.NO_WRAP)
            val resultBytes: ByteArray = cipher.doFinal(decodeArr)
            // The length starts at the full size, so a result with no zero byte is kept whole.
            var subLength: Int = resultBytes.size
            // Cut off the zero padding added on encryption
            for (i in 0..resultBytes.size - 1) {
                // The cut is made at the first zero byte, so a plaintext that itself contains a
                // zero byte is truncated there.
                if (resultBytes[i] == 0.toByte()) {
                    subLength = i
                    break
                }
            }
            return String(Arrays.copyOf(resultBytes, subLength))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}

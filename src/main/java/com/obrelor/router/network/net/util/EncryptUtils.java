package com.obrelor.router.network.net.util;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in written from its callers. Assumed scheme (not confirmed against a router): OpenSSL
 * EVP_BytesToKey with MD5, no salt, one round, giving a 32-byte AES key and a 16-byte IV; data is
 * zero-padded to the AES block (Utils.alignTheLengthByEncrypt) and run through AES/CBC/NoPadding.
 * EVP_BytesToKey_Internal also keeps the pair in evp_key / evp_iv for encryptInternal /
 * decryptInternal.
 */
public class EncryptUtils {
    public static byte[] evp_key;
    public static byte[] evp_iv;

    public static byte[][] EVP_BytesToKey(byte[] data) {
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] out = new byte[0];
            byte[] prev = new byte[0];
            while (out.length < key.length + iv.length) {
                md.reset();
                md.update(prev);
                md.update(data);
                prev = md.digest();
                out = BytesUtils.byteArrayJoin(out, prev);
            }
            System.arraycopy(out, 0, key, 0, key.length);
            System.arraycopy(out, key.length, iv, 0, iv.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[][]{key, iv};
    }

    public static byte[][] EVP_BytesToKey_Internal(byte[] data) {
        byte[][] both = EVP_BytesToKey(data);
        evp_key = both[0];
        evp_iv = both[1];
        return both;
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        return crypt(Cipher.ENCRYPT_MODE, data, data.length, key, iv);
    }

    public static byte[] encryptInternal(byte[] data) {
        return crypt(Cipher.ENCRYPT_MODE, data, data.length, evp_key, evp_iv);
    }

    /** Decrypts the block-aligned start of data and returns its first length bytes. */
    public static byte[] decryptInternal(byte[] data, int length) {
        byte[] plain = crypt(Cipher.DECRYPT_MODE, data, length, evp_key, evp_iv);
        return plain == null ? null : BytesUtils.subBytes(plain, 0, Math.min(length, plain.length));
    }

    private static byte[] crypt(int mode, byte[] data, int length, byte[] key, byte[] iv) {
        try {
            byte[] aligned = BytesUtils.fillDataToLength(data, Utils.alignTheLengthByEncrypt(length));
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(aligned);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

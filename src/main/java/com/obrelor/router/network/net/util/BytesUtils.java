package com.obrelor.router.network.net.util;

/**
 * Stand-in written from its callers: byte array helpers of the protocol layer.
 * Multi-byte numbers are little-endian unless bigEndian is passed as true.
 */
public class BytesUtils {

    public static byte[] byteArrayJoin(byte[]... arrays) {
        int length = 0;
        for (byte[] a : arrays) {
            if (a != null) length += a.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] a : arrays) {
            if (a == null) continue;
            System.arraycopy(a, 0, result, pos, a.length);
            pos += a.length;
        }
        return result;
    }

    public static byte[] subBytes(byte[] src, int begin) {
        return subBytes(src, begin, src.length - begin);
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] result = new byte[count];
        System.arraycopy(src, begin, result, 0, count);
        return result;
    }

    public static int bytesToInt(byte[] src, boolean bigEndian) {
        int value = 0;
        int n = Math.min(4, src.length);
        for (int i = 0; i < n; i++) {
            int b = src[bigEndian ? i : n - 1 - i] & 0xff;
            value = (value << 8) | b;
        }
        return value;
    }

    public static byte[] longToByte(long value) {
        byte[] result = new byte[8];
        for (int i = 0; i < 8; i++) {
            result[i] = (byte) (value >>> (8 * i));
        }
        return result;
    }

    /** Copies data into a zero-filled array of the given length (cut when longer). */
    public static byte[] fillDataToLength(byte[] data, int length) {
        byte[] result = new byte[length];
        System.arraycopy(data, 0, result, 0, Math.min(length, data.length));
        return result;
    }

    public static String bytesToHexString(byte[] src) {
        if (src == null) return null;
        StringBuilder sb = new StringBuilder(src.length * 2);
        for (byte b : src) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String getByteHex(byte[] src) {
        return bytesToHexString(src);
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) return new byte[0];
        int len = hex.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }
}

/*
 * Reads response frames from a socket stream. getHeader and getHeaderLocal read one header of
 * ProtocolHeader.HEADER_LENGTH bytes and copy the bytes as received into the caller's array. They
 * then decrypt the bytes if the socket manager has encryption on and build a ProtocolHeader. The
 * two differ only in whether the flag comes from the given manager or the SocketManagerLocal
 * singleton. readMessageBodyByteArray then reads a body of known size, and each method returns
 * null instead of throwing when reading fails.
 */
package com.obrelor.router.network.net.data.netutil;

import com.obrelor.router.network.net.data.protocal.ProtocolHeader;
import com.obrelor.router.network.net.socket.BaseSocketManager;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.EncryptUtils;
import com.obrelor.router.network.net.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.http.util.ByteArrayBuffer;

public class NetUtils {

    private static final int BUFFER_SIZE = 4 * 1024;
    private static final String TAG = "NetUtils";

    /**
     * 解析服务器返回的数据的头部（16个字节）
     *
     * @param is
     * @param headerByte
     * @param mSocketManager
     * @return
     */
    public static ProtocolHeader getHeader(InputStream is, byte[] headerByte, BaseSocketManager mSocketManager) {
        byte[] tempHeader = new byte[ProtocolHeader.HEADER_LENGTH];
        ProtocolHeader header = null;
        try {
            // This is a single read call. If the stream hands back fewer bytes at once, for
            // example a header split across packets, the method returns null rather than reading
            // more.
            int read = is.read(tempHeader);


            if (read != ProtocolHeader.HEADER_LENGTH) {
                return null;
            }
        } catch (SocketException e) {
            LogUtil.e(TAG, "cloud header头部异常");
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // headerByte must hold at least HEADER_LENGTH bytes and receives them before decryption.
        for (int i = 0; i < ProtocolHeader.HEADER_LENGTH; i++) {
            headerByte[i] = tempHeader[i];
        }
        if (mSocketManager.isEncrypt()) {
            tempHeader = EncryptUtils.decryptInternal(tempHeader, tempHeader.length);
        }
        // A header whose first byte is zero after decryption gives null.
        if (tempHeader[0] != 0) {
            header = new ProtocolHeader(tempHeader);
        }
        return header;
    }

    /**
     * 解析服务器返回的数据的头部（16个字节）
     *
     * @param is
     * @param headerByte
     * @return
     */
    public static ProtocolHeader getHeaderLocal(InputStream is, byte[] headerByte) {
        byte[] tempHeader = new byte[ProtocolHeader.HEADER_LENGTH];
        ProtocolHeader header = null;
        try {
            int read = is.read(tempHeader);


            if (read != ProtocolHeader.HEADER_LENGTH) {
                return null;
            }
        } catch (SocketException e) {
            LogUtil.e(TAG, "local header error");
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        for (int i = 0; i < ProtocolHeader.HEADER_LENGTH; i++) {
            headerByte[i] = tempHeader[i];
        }
        if (SocketManagerLocal.getInstance().isEncrypt()) {
            tempHeader = EncryptUtils.decryptInternal(tempHeader, tempHeader.length);
        }
        if (tempHeader[0] != 0) {
            header = new ProtocolHeader(tempHeader);
        }
        return header;
    }

    /**
     * 解析服务器返回的数据的body
     *
     * @param in
     * @param size
     * @return
     */
    public static byte[] readMessageBodyByteArray(InputStream in, int size) {
        // A zero size returns null, the same value as a failed read.
        if (size == 0) {
            return null;
        }
        byte[] buf = new byte[BUFFER_SIZE];
        int off = 0;
        int len = buf.length;
        // Each read asks for no more than what is left, so bytes of the next frame stay in the
        // stream. For size 10000, if every read is full, the requests are 4096, 4096 and then
        // 1808.
        len = Math.min(size, len);
        ByteArrayBuffer buffer = new ByteArrayBuffer(BUFFER_SIZE);
        try {
            while ((off = in.read(buf, 0, len)) != -1) {
                buffer.append(buf, 0, off);
                size -= off;
                if (size <= 0) {
                    break;
                }
                len = buf.length;
                len = Math.min(size, len);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A body cut short by an error or the end of the stream returns null.
        return size > 0 ? null : buffer.toByteArray();
    }
}

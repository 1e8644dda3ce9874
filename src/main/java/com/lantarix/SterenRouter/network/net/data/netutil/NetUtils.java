/*
 * Reads framed responses from a socket input stream: a fixed 16-byte header, decrypted when the
 * matching socket manager has encryption on, then a body of a given length read in chunks of at
 * most 4 KB. getHeader follows the assign-server manager's flag, and getHeaderLocal follows the
 * local manager's.
 */
package com.lantarix.SterenRouter.network.net.data.netutil;

import com.lantarix.SterenRouter.network.net.data.protocal.ProtocolHeader;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.EncryptUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.http.util.ByteArrayBuffer;

public class NetUtils {
    private static final String TAG = "NetUtils";
    private static final int BUFFER_SIZE = 4 * 1024;

    /**
     * responseByte must hold at least 16 bytes; it receives the header exactly as read, before
     * decryption. A single read that returns fewer than 16 bytes gives null, as does a read error
     * or a decoded first byte of 0.
     */
    public static ProtocolHeader getHeader(InputStream inputStream,byte[] responseByte) {
       byte[] rawHeadData = new byte[16];
        try {
            int result = inputStream.read(rawHeadData);
            if(result != 16) {
                return null;
            }
        } catch (SocketException e) {
            LogUtil.e(TAG,"cloud header头部异常");
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        for (int i = 0; i < rawHeadData.length; i++) {
            responseByte[i] = rawHeadData[i];
        }
        ProtocolHeader protocolHeader;
        if(SocketManagerAssignServer.getInstance().isEncrypt()){
            rawHeadData = EncryptUtils.decryptInternal(rawHeadData,16);
        }
        if(rawHeadData[0] == 0) {
            protocolHeader = null;
        } else {
            protocolHeader = new ProtocolHeader(rawHeadData);
        }
        return protocolHeader;
    }

    /**
     * Unlike getHeader, read exceptions are only printed and the method goes on with the buffer as
     * it stands. A short read still returns null.
     */
    public static ProtocolHeader getHeaderLocal(InputStream inputStream,byte[] responseByte) {
        byte[] rawHeadData = new byte[16];
        try {
            int result = inputStream.read(rawHeadData);
            if(result != 16) {
                return null;
            }
        } catch (SocketException e) {
            LogUtil.e(TAG,"local header error");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < rawHeadData.length; i++) {
            responseByte[i] = rawHeadData[i];
        }
        ProtocolHeader protocolHeader;
        if(SocketManagerLocal.getInstance().isEncrypt()){
            rawHeadData = EncryptUtils.decryptInternal(rawHeadData,16);
        }
        if(rawHeadData[0] == 0) {
            protocolHeader = null;
        } else {
            protocolHeader = new ProtocolHeader(rawHeadData);
        }
        return protocolHeader;
    }

    /**
     * Returns null for length 0. Otherwise it reads until length bytes arrive or the stream ends,
     * so a closed stream or an exception yields the shorter array read so far. For length 5000 the
     * first read asks for up to 4096 bytes; if it gets them, the next asks for 904.
     */
    public static byte[] readMessageBodyByteArray(InputStream inputStream, int length) {
        byte[] bodyData = null;
        if (length == 0) {
            bodyData = null;
        } else {

            byte[] tempBytes = new byte[BUFFER_SIZE];
            ByteArrayBuffer buffer = new ByteArrayBuffer(BUFFER_SIZE);
            int readCount = 0;
            int needReadCount = Math.min(length, BUFFER_SIZE);
            int updateReadCount = 0;

            try {
                while ((readCount = inputStream.read(tempBytes, 0, needReadCount)) != -1) {
                    buffer.append(tempBytes, 0, readCount);

                    updateReadCount += readCount;
                    needReadCount = length - updateReadCount;

                    if (needReadCount <= 0) {
                        break;
                    }
                    needReadCount = Math.min(needReadCount, BUFFER_SIZE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            bodyData = buffer.toByteArray();
        }

        return bodyData;


    }
}

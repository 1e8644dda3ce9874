/*
 * Describes one outgoing request, made of a message type, a request type and a payload, and turns
 * it into the bytes sent on a socket. A map payload is serialized to JSON bytes up front.
 * toByteArray and toByteArrayLocal then compress the payload, prepend a protocol header and
 * encrypt the whole packet, each following the flags of its own socket manager singleton. Equality
 * and hashing look only at the two type codes, so requests with different payloads compare equal.
 */
package com.lantarix.SterenRouter.network.net.data.netutil;

import com.google.protobuf.GeneratedMessage;
import com.lantarix.SterenRouter.network.net.NetParser;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.ProtocolHeader;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.BytesUtils;
import com.lantarix.SterenRouter.network.net.util.EncryptUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.util.HashMap;

public class BaseRequestData {
    protected short mMessageType = 0;
    protected short mRequestType = 0;
    protected byte[] mRequest;
    protected ICompletionListener mListener;
    protected GeneratedMessage message;
    protected int id;
    /**
     * Set once the payload has been compressed for the assign-server path, so sending the same
     * object again does not compress already compressed bytes.
     */
    private boolean mCompressed;

    public BaseRequestData(short messageType,short requestType,HashMap<String,Object> request,ICompletionListener listener) {
        mMessageType = messageType;
        mRequestType = requestType;
        mRequest = mapToBytes(request);
        mListener = listener;
    }

    public BaseRequestData(short messageType,short requestType,byte[] request,ICompletionListener listener) {
        mMessageType = messageType;
        mRequestType = requestType;
        mRequest = request;
        mListener = listener;
    }

    public GeneratedMessage getMessage() {
        return message;
    }

    public void setMessage(GeneratedMessage message) {
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public short getMessageType() {
        return mMessageType;
    }

    public short getRequestType() {
        return mRequestType;
    }

    public byte[] getRequest() {
        return mRequest;
    }

    public ICompletionListener getListener() {
        return mListener;
    }

    /**
     * Serializes the map with NetParser.createJson and encodes it with the platform default
     * charset. A null JSON result gives a null payload, which later produces a header-only packet
     * with size 0.
     */
    public byte[] mapToBytes(HashMap<String,Object> infoMap){

        String request = NetParser.createJson(infoMap);
        LogUtil.v("verbose", "sendSocket json = " + request);

        if(request == null) {
            return null;
        }
        return request.getBytes();
    }

    public byte[] toByteArray(int packageId) {

        SocketManagerAssignServer socketManagerAssignServer= SocketManagerAssignServer.getInstance();
        int requestDataSize;
        if(mRequest == null) {
            requestDataSize = 0;
        } else {
            // The header must carry the size after compression, so compression happens before
            // requestDataSize is taken.
            if(socketManagerAssignServer.isCompress() && !mCompressed) {
                mRequest = ZLibUtils.compress(mRequest);
                mCompressed = true;
            }
            requestDataSize = mRequest.length;
        }

        // The size is cast to short and the package id to byte, so only their low 16 and low 8
        // bits reach the header; for example, a package id of 300 is sent as 44.
        ProtocolHeader protocoalHeader =
                new ProtocolHeader(
                        socketManagerAssignServer.getCompress(),
                        socketManagerAssignServer.getEncrypt(),
                        (byte) packageId, mMessageType, (short)requestDataSize, mRequestType);

        LogUtil.i("toByteArray",socketManagerAssignServer.getCompress()+"--"+socketManagerAssignServer.getEncrypt());
        Utils.dumpHeaderInfo(protocoalHeader.toByteArray());

        byte[] requestData = protocoalHeader.toByteArray();
        if(mRequest != null) {
            requestData =  BytesUtils.byteArrayJoin(requestData, mRequest);
        }
        // Encryption runs last and covers the header as well as the payload.
        if(socketManagerAssignServer.isEncrypt()) {
            requestData = EncryptUtils.encryptInternal(requestData);
        }
        return requestData;
    }

    /**
     * Same packing as toByteArray, but driven by SocketManagerLocal's compress and encrypt flags
     * and without consulting the mCompressed marker.
     */
    public byte[] toByteArrayLocal(int packageId) {

        SocketManagerLocal socketManagerAssignServer= SocketManagerLocal.getInstance();
        int requestDataSize;
        if(mRequest == null) {
            requestDataSize = 0;
        } else {
            if(socketManagerAssignServer.isCompress()) {
                mRequest = ZLibUtils.compress(mRequest);
            }
            requestDataSize = mRequest.length;
        }

        ProtocolHeader protocoalHeader =
                new ProtocolHeader(
                        socketManagerAssignServer.getCompress(),
                        socketManagerAssignServer.getEncrypt(),
                        (byte) packageId, mMessageType, (short)requestDataSize, mRequestType);

        LogUtil.i("toByteArrayLocal",socketManagerAssignServer.getCompress()+"--"+socketManagerAssignServer.getEncrypt());
        Utils.dumpHeaderInfo(protocoalHeader.toByteArray());

        byte[] requestData = protocoalHeader.toByteArray();
        if(mRequest != null) {
            requestData =  BytesUtils.byteArrayJoin(requestData, mRequest);
        }
        if(socketManagerAssignServer.isEncrypt()) {
            requestData = EncryptUtils.encryptInternal(requestData);
        }
        return requestData;
    }


    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof BaseRequestData &&
                mMessageType == ((BaseRequestData)o).mMessageType && mRequestType == ((BaseRequestData)o).mRequestType;
    }

    /**
     * Combines the two type codes: for message type 213 and request type 1 the hash is 31 * 213 +
     * 1 = 6604. It agrees with equals because both use only these codes.
     */
    @Override
    public int hashCode() {
        return 31 * mMessageType + mRequestType;
    }

    /**
     * The request type is shown in hex through Utils.formatHex, and the protobuf message is
     * appended only when one has been set.
     */
    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();

        resultBuilder.append("Id:" + id + ", ");
        resultBuilder.append("Message Type:" + mMessageType + ", ");
        resultBuilder.append("Request Type:" + Utils.formatHex(mRequestType) + ", ");

        if(message != null) {
            resultBuilder.append("Data: " + message.toString());
        }
        return resultBuilder.toString();
    }
}

/*
 * Describes one outgoing socket request and frames it as bytes. A request has a message type, a
 * request type, a body and a completion listener. The body is either JSON built by NetParser from
 * a map or bytes given as they are. toByteArray and toByteArrayLocal compress the body if the
 * socket manager asks for it and put a ProtocolHeader before it, then encrypt header and body
 * together if asked. The header carries the manager's compress and encrypt flags, the request id,
 * both types and the body length. The two methods differ only in where the flags come from: the
 * manager passed in or the SocketManagerLocal singleton.
 */
package com.obrelor.router.network.net.data.netutil;

import com.google.protobuf.GeneratedMessage;
import com.obrelor.router.network.net.NetParser;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.ProtocolHeader;
import com.obrelor.router.network.net.socket.BaseSocketManager;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.EncryptUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.HashMap;

/**
 * 得到socket组包二进制数据所需的信息并对其组包
 */
public class BaseRequestData {

    protected short mMessageType;
    protected short mRequestType;
    protected byte[] mRequest;
    protected ICompletionListener mListener;


    protected int id;
    /**
     * True once mRequest holds compressed bytes. Both framing methods check and set it, so the
     * body is compressed at most once across them.
     */
    private boolean mCompressed;
    private Object reqObj;
    public long sendTimeOfMillis;

    public GeneratedMessage getMessage() {
        return message;
    }

    public void setMessage(GeneratedMessage message) {
        this.message = message;
    }

    protected GeneratedMessage message;

    public void setReqObj(Object reqObj) {
        this.reqObj = reqObj;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * The map is turned into JSON bytes. If NetParser returns null JSON, mRequest is null and the
     * frame goes out as a header with a zero body length.
     */
    public BaseRequestData(short messageType, short requestType, HashMap<String, Object> tlv, ICompletionListener listener) {
        mMessageType = messageType;
        mRequestType = requestType;
        mRequest = mapToBytes(tlv);
        mListener = listener;
    }

    public BaseRequestData(short messageType, short requestType, byte[] tlv, ICompletionListener listener) {
        mMessageType = messageType;
        mRequestType = requestType;
        mRequest = tlv;
        mListener = listener;
    }

    /**
     * @return the messageType
     */
    public short getMessageType() {
        return mMessageType;
    }

    /**
     * @return the requestType
     */
    public short getRequestType() {
        return mRequestType;
    }

    /**
     * @return the request
     */
    public byte[] getRequest() {
        return mRequest;
    }

    /**
     * @return the listener
     */
    public ICompletionListener getListener() {
        return mListener;
    }


    /**
     * @param listener the listener to set
     */
    public void setListener(ICompletionListener listener) {
        this.mListener = listener;
        // Logs the new listener's hash code, so listener must not be null here.
        LogUtil.d("BaseRequestData", "modify listener: " + this.mListener.hashCode());
    }

    public byte[] mapToBytes(HashMap<String, Object> map){
        String json = NetParser.createJson(map);
        LogUtil.v("verbose", "sendSocket json = " + json);
        LogUtil.e("SocketRequest", "sendSocket json = " + json);
        if(json == null)
            return null;
        // getBytes() with no charset uses the platform default encoding.
        return json.getBytes();
    }

    /**
     * Compression replaces mRequest in place, once; a later call sends the body compressed already.
     */
    public byte[] toByteArray(int sRequestID, BaseSocketManager mSocketManager) {
        int bodyLen = 0;
        if (mRequest != null) {
            if(mSocketManager.isCompress() && !mCompressed){
                mRequest = ZLibUtils.compress(mRequest);
                mCompressed = true;
            }
            bodyLen = mRequest.length;
        }
        // Compression runs before this so the length field holds the compressed size. Both
        // narrowing casts keep only the low bits: request id 300 becomes byte 44, and a 40000-byte
        // body becomes short -25536.
        ProtocolHeader header = new ProtocolHeader(mSocketManager.getCompress(), mSocketManager.getEncrypt(),
                (byte) sRequestID, mMessageType, (short) bodyLen, mRequestType);
        byte[] header_request = header.toByteArray();

        LogUtil.i("toByteArray", mSocketManager.getCompress() + "--" + mSocketManager.getEncrypt()+"");

        if (mRequest != null) {
            header_request = BytesUtils.byteArrayJoin(header_request, mRequest);
        }
        // Encryption covers the joined header and body, so it runs last, after compression and
        // joining.
        if (mSocketManager.isEncrypt()) {
            byte[] encrypt_msg = EncryptUtils.encryptInternal(header_request);
            header_request = encrypt_msg;
        }
        return header_request;
    }

    /**
     * Same framing as toByteArray, with flags read from the SocketManagerLocal singleton. It
     * shares mCompressed, so a body compressed by either method is not compressed again by the
     * other.
     */
    public byte[] toByteArrayLocal(int sRequestID) {
        SocketManagerLocal mSocketManager = SocketManagerLocal.getInstance();
        int bodyLen = 0;
        if (mRequest != null) {
            if(mSocketManager.isCompress() && !mCompressed){
                mRequest = ZLibUtils.compress(mRequest);
                mCompressed = true;
            }
            bodyLen = mRequest.length;
        }
        ProtocolHeader header = new ProtocolHeader(mSocketManager.getCompress(), mSocketManager.getEncrypt(),
                (byte) sRequestID, mMessageType, (short) bodyLen, mRequestType);
        byte[] header_request = header.toByteArray();

        LogUtil.i("toByteArrayLocal", mSocketManager.getCompress() + "--" + mSocketManager.getEncrypt()+"");

        if (mRequest != null) {
            header_request = BytesUtils.byteArrayJoin(header_request, mRequest);
        }
        if (mSocketManager.isEncrypt()) {
            byte[] encrypt_msg = EncryptUtils.encryptInternal(header_request);
            header_request = encrypt_msg;
        }
        return header_request;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof BaseRequestData))
            return false;
        // Two requests with equal message and request types are equal whatever their body, id or
        // listener. A set or map keyed by requests therefore holds at most one per type pair.
        return this.mMessageType == ((BaseRequestData) o).mMessageType && this.mRequestType == ((BaseRequestData) o).mRequestType;
    }

    @Override
    public int hashCode() {
        // Matches equals; for example, message type 2 and request type 15 give 31 * 2 + 15 = 77.
        return 31 * mMessageType + mRequestType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Id:" + id + ", ");
        sb.append("Message Type:" + mMessageType + ", ");
        sb.append("Request Type:" + Utils.formatHex(mRequestType) + ", ");
        if(message != null){
            sb.append("Data: " + message.toString());
        }
        if(reqObj != null){
            sb.append("Request:" + reqObj);
        }
        return sb.toString();
    }
}

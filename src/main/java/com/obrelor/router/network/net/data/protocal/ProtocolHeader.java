/*
 * Encodes and decodes the fixed 16-byte header of the app's binary protocol. The field constructor
 * fills an outgoing header and toByteArray packs it. The byte-array constructor unpacks a received
 * header using the same layout. Version, header length, source and padding keep their defaults
 * when sending.
 */
package com.obrelor.router.network.net.data.protocal;

import com.obrelor.router.network.net.constants.Constants;

public class ProtocolHeader {
    /**
     * Byte size packed by toByteArray: one version/length byte, one compress/encrypt byte, source,
     * id, four 2-byte shorts and a 4-byte padding int.
     */
    public static final int HEADER_LENGTH = 16;

    public static final byte HEADER_VER_LEN = 20;

    byte hdrVer = 2;//协议版本
    /**
     * The default of 4 times 4 bytes gives 16, matching HEADER_LENGTH.
     */
    byte hdrLen = 4;//协议头长度，实际为此处的值 * 4 字节

    byte compress;//0：不压缩；非0 压缩方式
    byte encrypt;//0：不加密；非0，加密方式

    byte source = (byte) Constants.DeviceType.CL_APP.ordinal();//DeviceType对象的 ordinal
    byte id;//标识

    short msgType;//消息类型

    short bodyLen;//包体长度

    short reqType;//req 请求类型

    short respCode = 0;//返回码

    int padding = 0;//预留

    public ProtocolHeader(byte _compress, byte _encrypt, byte _id, short _msgType, short _bodyLen, short _reqType) {
        super();
        compress = _compress;
        encrypt = _encrypt;
        id = _id;
        msgType = _msgType;
        bodyLen = _bodyLen;
        reqType = _reqType;
    }

    /**
     * Needs at least 16 bytes from index 0, otherwise array access throws. Any bytes past 16 are
     * ignored.
     */
    public ProtocolHeader(byte[] bytes) {
        int index = 0;

        // The high nibble is the version and the low nibble the length, so 0x24 gives hdrVer 2 and
        // hdrLen 4.
        hdrVer = (byte) (bytes[index] >>> 4 & 0x0f);
        hdrLen = (byte) (bytes[index] & 0x0f);
        index++;

        compress = (byte) (bytes[index] >>> 4 & 0x0f);
        encrypt = (byte) (bytes[index] & 0x0f);
        index++;

        source = bytes[index];
        index++;

        id = bytes[index];
        index++;

        // Read big-endian, so bytes 0x01 0x00 give 0x0100. Values above 0x7FFF come back negative;
        // for example 0xFF 0xFF gives -1.
        msgType = (short) ((bytes[index] << 8 & 0xFF00) | (bytes[index + 1] & 0xFF));
        index += 2;

        bodyLen = (short) ((bytes[index] << 8 & 0xFF00) | (bytes[index + 1] & 0xFF));
        index += 2;

        reqType = (short) ((bytes[index] << 8 & 0xFF00) | (bytes[index + 1] & 0xFF));
        index += 2;

        respCode = (short) ((bytes[index] << 8 & 0xFF00) | (bytes[index + 1] & 0xFF));

        index += 2;

        padding = bytes[index] << 24 & 0xFF000000 | bytes[index + 1] << 16 & 0xFF0000 | bytes[index + 2] << 8 & 0xFF00 | bytes[index + 3] & 0xFF;
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[HEADER_LENGTH];
        int index = 0;

        // Only the low 4 bits of each nibble field survive. hdrVer 2 and hdrLen 4 pack to 0x24,
        // and a compress of 0x12 is stored as 2.
        bytes[index] = (byte) ((byte) (hdrVer << 4 & 0xf0) + (byte) (hdrLen & 0x0f));
        index++;

        bytes[index] = (byte) ((byte) (compress << 4 & 0xf0) + (byte) (encrypt & 0x0f));
        index++;

        bytes[index] = source;
        index++;

        bytes[index] = id;
        index++;

        // Each short is written high byte first, the order the byte-array constructor reads back.
        bytes[index] = (byte) ((msgType >>> 8) & 0xFF);
        bytes[index + 1] = (byte) (msgType & 0xff);
        index += 2;

        bytes[index] = (byte) ((bodyLen >>> 8) & 0xFF);
        bytes[index + 1] = (byte) (bodyLen & 0xff);
        index += 2;

        bytes[index] = (byte) ((reqType >>> 8) & 0xFF);
        bytes[index + 1] = (byte) (reqType & 0xff);
        index += 2;

        bytes[index] = (byte) ((respCode >>> 8) & 0xFF);
        bytes[index + 1] = (byte) (respCode & 0xff);
        index += 2;

        // Padding fills the last four bytes big-endian, ending at index 16.
        bytes[index] = (byte) ((padding >>> 24) & 0xFF);
        bytes[index + 1] = (byte) ((padding >>> 16) & 0xFF);
        bytes[index + 2] = (byte) ((padding >>> 8) & 0xFF);
        bytes[index + 3] = (byte) (padding & 0xff);
        index += 4;
        return bytes;
    }

    /**
     * Any non-zero compression or encryption mode counts as on.
     */
    public boolean isCompress() {
        return compress != 0;
    }

    public boolean isEncrypt() {
        return encrypt != 0;
    }

    public short getBodyLength() {
        return bodyLen;
    }

    public byte getId() {
        return id;
    }

    public short getMessageType() {
        return msgType;
    }

    public short getRequestType() {
        return reqType;
    }

    public short getRespCode() {
        return respCode;
    }

    public byte getHdrVer() {
        return hdrVer;
    }

    public byte getHdrLen() {
        return hdrLen;
    }

    public byte getCompress() {
        return compress;
    }

    public void setCompress(byte compress) {
        this.compress = compress;
    }

    public byte getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(byte encrypt) {
        this.encrypt = encrypt;
    }
}

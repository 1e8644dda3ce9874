/*
 * Models one type-length-value item and serializes it to bytes. The type defaults to TLV_MSG_NONE,
 * but the constructor sets both type and value. toTlvByteArray reads them to emit a two-byte type,
 * a two-byte length and then the raw value, and TlvType supplies the numeric tag through
 * parseShort.
 */
package com.obrelor.router.network.net.cloud;

public class Tlv {

    private TlvType type = TlvType.TLV_MSG_NONE;
    private byte[] value;

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public TlvType getType() {
        return type;
    }

    public void setType(TlvType type) {
        this.type = type;
    }

    public Tlv(TlvType type, byte[] value) {
        setType(type);
        setValue(value);
    }

    public byte[] toTlvByteArray() {
        // 2 字节类型 + 2 字节长度（大端）+ 值
        short tagVal = type.parseShort();
        // value must be non-null here. Only the low 16 bits of value.length are written, so the
        // length field matches the value only for lengths up to 65535 bytes.
        short len = (short) value.length;
        // Example: TLV_RAND_TYPE (4) with a 3-byte value yields 00 04 00 03 followed by the three
        // value bytes, 7 bytes in total.
        byte[] typeBytes = {(byte) ((tagVal >>> 8) & 0xff), (byte) (tagVal & 0xff)};
        byte[] lenBytes = {(byte) ((len >>> 8) & 0xff), (byte) (len & 0xff)};
        byte[] result = new byte[2 + 2 + value.length];
        System.arraycopy(typeBytes, 0, result, 0, 2);
        System.arraycopy(lenBytes, 0, result, 2, 2);
        System.arraycopy(value, 0, result, 4, value.length);
        return result;
    }

    /**
     * Each constant stores its int code as a short, and the codes run from 0 through 14 in
     * declaration order.
     */
    public static enum TlvType {
        TLV_MSG_NONE(0),
        TLV_SERIAL_TYPE(1), TLV_MAC_TYPE(2), TLV_VERSION_TYPE(3),
        TLV_RAND_TYPE(4), TLV_NAME_TYPE(5), TLV_AES_MD5_TYPE(6),
        TLV_COMPRESS_TYPE(7),
        TLV_ENCRYPT_TYPE(8),
        TLV_PASSIVE_TYPE(9),
        TLV_KEEP_ALIVE_TYPE(10),
        TLV_UPLOAD_TIME_TYPE(11),
        TLV_IP_TYPE(12), TLV_PORT_TYPE(13),
        TLV_MSG_MAX(14);

        private final short shortValue;

        TlvType(int shortValue) {
            this.shortValue = (short) shortValue;
        }

        public short parseShort() {
            return shortValue;
        }
    }
}

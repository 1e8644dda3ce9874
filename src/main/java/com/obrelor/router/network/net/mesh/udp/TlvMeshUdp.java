/*
 * Holds one type–value pair for mesh UDP messages and turns it into a type byte, a length byte and
 * the raw value bytes. The nested enum gives each type a numeric code, and toTlvByteArray writes
 * that code into the first byte.
 */
package com.obrelor.router.network.net.mesh.udp;

public class TlvMeshUdp {
    private TlvType type;
    private byte[] value;

    public TlvMeshUdp(TlvType type,byte[] value){
        this.type=TlvType.TYPE_INVALID;
        this.type=type;
        this.value=value;

    }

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

    // Layout: one byte type, one byte length, then the value bytes
    public byte[] toTlvByteArray(){
        short mType = type.parseShort();
        // Reading value.length throws NullPointerException when value is null, so a value array
        // must be set before serializing.
        short mLenVal = (short) value.length;
        byte[] typeBuff = {(byte)(mType & 0xFF) };
        // Only the low 8 bits of the length are kept, so a 300-byte value writes length 44 (300 &
        // 0xFF) while all 300 bytes are still copied.
        byte[] lenValBuff = {(byte)(mLenVal & 0xFF) };
        // A 3-byte value gives a 5-byte result: type code, 3, then the three value bytes.
        byte[] result = new byte[2 + value.length];
        System.arraycopy(typeBuff, 0, result, 0, typeBuff.length);
        System.arraycopy(lenValBuff, 0, result, 1, lenValBuff.length);
        System.arraycopy(value, 0, result, 2, value.length);
        return result;
    }

    public enum TlvType {
        TYPE_INVALID(0),
        TYPE_BRAND(1),
        TYPE_MODEL(2),
        TYPE_ROLE(3),
        TYPE_LANIP(4),
        TYPE_DEFCFG(5),
        TYPE_NETWORK(6),
        TYPE_USRBIND(7),
        TYPE_MPPSEC(8),
        TYPE_CFG_SYSTIME(9),  //时间设置
        TYPE_DEVMAC(10),
        TYPE_DEVSSID(11),
        TYPE_MESHID(12),
        TYPE_SN(13),
        TYPE_MESH_TTL(14),
        TYPE_CLIENT(15),
        TYPE_CFG_TIMESTAMP(16),
        TYPE_MQTT_SUPPORT(17),
        TYPE_QUICKSET(18),
        TYPE_PRODUCT(19),
        TYPE_DEVICE_NAME(20),
        TYPE_LOCATION(21),
        TYPE_PASSWD(22),
        TYPE_MAX(23);

        /**
         * Codes run from 0 to 23, so each fits in the single type byte.
         */
        private final short shortValue;

        TlvType(int value) {
            shortValue = (short) value;
        }

        public short parseShort() {
            return shortValue;
        }

    }

}

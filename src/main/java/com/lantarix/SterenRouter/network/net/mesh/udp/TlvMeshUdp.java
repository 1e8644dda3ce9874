/*
 * Holds one TLV record, an enum type plus raw value bytes. It serializes the record as one type
 * byte, one length byte and then the value, the layout MeshTlvUtils reads back.
 */
package com.lantarix.SterenRouter.network.net.mesh.udp;

public class TlvMeshUdp {
    private TlvType type = TlvType.TYPE_INVALID;
    private byte[] value;

    public TlvMeshUdp(TlvType type, byte[] value) {
        this.type = type;
        this.value = value;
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

    public byte[] toTlvByteArray() {
        short typeVaule = type.parseShort();
        // Only the low 8 bits of the length are written, since the layout has a single length
        // byte.
        short lengthValue = (short) value.length;
        byte[] typeByte = new byte[1];
        byte[] lengthByte = new byte[1];
        typeByte[0] = (byte) (typeVaule & 0xFF);
        lengthByte[0] = (byte) (lengthValue & 0xFF);
        byte[] tlvData = new byte[2 + value.length];
        System.arraycopy(typeByte, 0, tlvData, 0, 1);
        System.arraycopy(lengthByte, 0, tlvData, 1, 1);
        System.arraycopy(value, 0, tlvData, 2, value.length);
        return tlvData;
    }

    /**
     * Each code equals the constant's ordinal, and the parser relies on this when it maps a type
     * byte through values().
     */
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
        TYPE_CFG_TIMESTAMP(9),
        TYPE_DEVMAC(10),
        TYPE_DEVSSID(11),
        TYPE_MESHID(12),
        TYPE_SN(13),
        /**
         * Upper bound for parsing: codes above 14 end the parse.
         */
        TYPE_MAX(14);
        private final short shortVaule;

        TlvType(int value) {
            shortVaule = (short) value;
        }

        public short parseShort() {
            return shortVaule;
        }
    }
}

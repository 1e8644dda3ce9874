/*
 * Splits a byte array into TLV records. Each record is a 2-byte big-endian type, a 2-byte
 * big-endian length and that many value bytes. The type indexes Tlv.TlvType.values(), and a later
 * record of the same type replaces an earlier one in the map.
 */
package com.obrelor.router.network.net.data.netutil;

import com.obrelor.router.network.net.cloud.Tlv;

import java.util.HashMap;

public class TlvUtils {
    
    public static HashMap<Tlv.TlvType, Tlv> parseByteArrayToTlvs(byte[] tlvs) {
        HashMap<Tlv.TlvType, Tlv> map = new HashMap<Tlv.TlvType, Tlv>();
        int index = 0;
        Tlv.TlvType[] types = Tlv.TlvType.values();
        while(index + 4 <= tlvs.length) {
            short type = (short)((tlvs[index] << 8) & 0xFF00 | (tlvs[index+1] & 0xFF));
            short length = (short)((tlvs[index+2] << 8) & 0xFF00 | (tlvs[index+3] & 0xFF));
            index += 4;
            // A length above 32767, which reads as negative, or one that runs past the array ends
            // parsing; records already read are kept.
            if (length < 0 || length > tlvs.length - index) {
                break;
            }
            byte[] value = new byte[length];
            System.arraycopy(tlvs, index, value, 0, length);
            index += length;
            // Unknown types are skipped after index has moved past their value, so the next record
            // still lines up.
            if (type < 0 || type >= types.length) {
                continue;
            }
            Tlv tlv = new Tlv(types[type], value);
            map.put(tlv.getType(), tlv);
        }
        return map;
    }
}

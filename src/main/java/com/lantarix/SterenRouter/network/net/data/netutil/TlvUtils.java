/*
 * Splits bytes into TLV records, each a big-endian 16-bit type and length followed by the value,
 * and keys them by type.
 */
package com.lantarix.SterenRouter.network.net.data.netutil;

import com.lantarix.SterenRouter.network.net.cloud.Tlv;

import java.util.HashMap;

public class TlvUtils {
    public static HashMap<Tlv.TlvType,Tlv> parseByteArrayToTlvs(byte[] tlvsByteArray) {
        HashMap<Tlv.TlvType,Tlv> tlvMap = new HashMap<>();
        int index = 0;
        Tlv.TlvType[] tlvTypes = Tlv.TlvType.values();
        while (index + 4 <= tlvsByteArray.length) {
            short type = (short) (((tlvsByteArray[index] << 8) & 0xff00) | (tlvsByteArray[index + 1] & 0xff));
            index += 2;
            short length = (short) (((tlvsByteArray[index] << 8) & 0xff00) | (tlvsByteArray[index + 1] & 0xff));
            index += 2;

            // A negative length, or one running past the end, stops parsing and keeps earlier
            // records. For example, bytes 00 01 00 02 AA BB give type 1, length 2 and value AA BB.
            if (length < 0 || length > tlvsByteArray.length - index) {
                break;
            }

            byte[] value = new byte[length];
            System.arraycopy(tlvsByteArray, index, value, 0, length);
            index = index + length;

            // Types are TlvType ordinals. Unknown ones are skipped, and a repeated type overwrites
            // the earlier entry.
            if (type < 0 || type >= tlvTypes.length) {
                continue;
            }

            Tlv tlv = new Tlv(tlvTypes[type],value);
            tlvMap.put(tlv.getType(),tlv);
        }

        return tlvMap;
    }
}

/*
 * Decodes a datagram payload into a map of TLV records keyed by type, where each record is one
 * type byte, one length byte and that many value bytes. Parsing stops quietly at the first
 * malformed record and keeps whatever was read before it.
 */
package com.lantarix.SterenRouter.network.net.mesh.udp;

import java.util.HashMap;

public class MeshTlvUtils {
    public static HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> parseByteArrayToTlvMeshUdps(byte[] byteArray) {
        HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> result = new HashMap<>();
        int byteIndex = 0;
        short type, length;
        int zeroTypeCount = 0;
        byte[] value;
        while (byteIndex < byteArray.length) {
            type = (short) (byteArray[byteIndex] & 0xff);
            // Parsing stops at a second zero type or at any code above 14. The counter only rises
            // for zero types, because the && short-circuits.
            if ((type == 0 && ++zeroTypeCount > 1) || type > TlvMeshUdp.TlvType.TYPE_MAX.ordinal()) {
                return result;
            }
            if (byteIndex + 1 >= byteArray.length) {
                return result;
            }
            length = (short) (byteArray[++byteIndex] & 0xff);
            ++byteIndex;
            if (length > byteArray.length - byteIndex) {
                return result;
            }
            value = new byte[length];
            System.arraycopy(byteArray, byteIndex, value, 0, length);
            byteIndex += length;
            TlvMeshUdp tlvMeshUdpItem = new TlvMeshUdp(TlvMeshUdp.TlvType.values()[type], value);
            // The first record of a type wins, and later duplicates are dropped.
            if (!result.containsKey(tlvMeshUdpItem.getType())) {
                result.put(tlvMeshUdpItem.getType(), tlvMeshUdpItem);
            }
        }
        return result;
    }
}

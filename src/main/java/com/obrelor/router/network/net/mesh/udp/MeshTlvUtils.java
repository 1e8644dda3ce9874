/*
 * Parses a run of type-length-value entries (a one-byte type, a one-byte length, then that many
 * value bytes) into a map keyed by each entry's TlvType.
 */
package com.obrelor.router.network.net.mesh.udp;

import java.util.HashMap;

public class MeshTlvUtils {
    /**
     * Example, for a type 1 not above TYPE_MAX: 01 02 AA BB 00 00 00 00 gives type 1 with value AA
     * BB, then an empty type-0 entry, and the next zero byte starts a second type-0 entry that
     * stops the loop, so zero padding ends parsing.
     */
    public static HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> parseByteArrayToTlvMeshUdps(byte[] data) {
        HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> mTlvs = new HashMap<>();

        int index = 0;
        short typeCount = 0;
        short type;
        short len;
        TlvMeshUdp tlvMeshUdp;
        while (index < data.length) {
            // Masking with 0xff reads the type as unsigned, 0 to 255, so it can index
            // TlvType.values() by ordinal.
            type = (short) (data[index] & 0xff);

            // a second type=0 entry or an unknown type ends parsing
            if (type == 0 && ++typeCount > 1) {
                break;
            }
            if (type > TlvMeshUdp.TlvType.TYPE_MAX.ordinal()) {
                break;
            }

            len = (short) (data[index + 1] & 0xff);
            index += 2;

            byte[] newData = new byte[len];
            System.arraycopy(data, index, newData, 0, len);
            index += len;

            // only the first entry of each type is kept
            tlvMeshUdp = new TlvMeshUdp(TlvMeshUdp.TlvType.values()[type], newData);
            if (!mTlvs.containsKey(tlvMeshUdp.getType())) {
                mTlvs.put(tlvMeshUdp.getType(), tlvMeshUdp);
            }
        }

        return mTlvs;
    }
}

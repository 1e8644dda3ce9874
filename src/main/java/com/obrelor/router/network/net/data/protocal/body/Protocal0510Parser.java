/*
 * Keeps a proto_ssid_hide_info and an initially empty guestHides list; getHideInfo returns a fresh
 * GustHideInfo with both times 0 without adding it to the list.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class Protocal0510Parser extends BaseProtoBufParser {

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi.proto_ssid_hide_info info;
    public ArrayList<GustHideInfo> guestHides = new ArrayList<>();
    public class GustHideInfo{

        public int totalTime;
        public int remainTime;
    }

    public GustHideInfo getHideInfo(){
        return new GustHideInfo();
    }
}

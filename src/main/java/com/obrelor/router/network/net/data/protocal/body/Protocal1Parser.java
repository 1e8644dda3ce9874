package com.obrelor.router.network.net.data.protocal.body;

/**
 * Stand-in written from NetParser and its callers: holds the WifiInfo entries of a cloud router's
 * FEATURES ("wifi", "wifi-5g").
 */

public class Protocal1Parser extends BaseProtocalParser {

    public static class WifiInfo {
        public boolean enable;
        public String ssid;

        public WifiInfo(boolean enable, String ssid) {
            this.enable = enable;
            this.ssid = ssid;
        }
    }
}

/*
 * Keeps Wi-Fi settings as a WifiDetail array, the proto_wifi_basic message and two lists of
 * security option strings that start empty. The int constructor fills the array with count fresh
 * WifiDetail objects; the no-arg constructor leaves wifiDetail null, so callers must not index it
 * after using that one.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0501Parser extends BaseProtoBufParser {
    public WifiDetail[] wifiDetail;
    public UcMWifi.proto_wifi_basic     protoWifiBasic;
    public ArrayList<String> secOptions = new ArrayList<>();
    public ArrayList<String> sec6GOptions = new ArrayList<>();
    public boolean isDoubleBandBlend = false;
    /**
     * Starts at -100, the same value WifiDetail treats as absent for enable and sside_hide.
     */
    public int in_wifi_schedule = -100;

    public Protocal0501Parser(int count) {
        wifiDetail = new WifiDetail[count];
        for (int i = 0; i< count; i++) {
            wifiDetail[i] = new WifiDetail();
        }
    }

    public Protocal0501Parser(){}

    public class WifiDetail{
        public UcMWifi.WIFI_TYPE type;
        /**
         * A value of -100 makes hasEnable false, and isEnable then returns false without checking
         * for 1.
         */
        public int enable = -100;
        public int    sside_hide = -100;
        public String prefix;
        public String ssid;
        public String sec;
        public String passwd;
        public String bandwidth;
        public String net_mode;
        public int cur_channel;
        public int channel;
        public boolean hasHide(){
            return sside_hide != -100;
        }
        public boolean isHide(){
            // Only exactly 1 counts as hidden; -100, 0 or any other number gives false.
            return hasHide() ? sside_hide == 1 : false;
        }
        public boolean hasEnable(){
            return enable != -100;
        }
        public boolean isEnable(){
            return hasEnable() ? enable == 1 : false;
        }
    }
}

/*
 * Device information response. modes is filled only by the sized constructor.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0100Parser extends BaseProtoBufParser {
    public class mode {
        public int[] cmd = new int[3];
    }


    public int pldt;
    public int dev_mode;
    public int work_mode;

    public mode[] modes;
    public String model;
    public String hard_ver;
    public String soft_ver = "";
    public String mac;
    public String wanType;
    public boolean is_mqtt;

    public String firm;
    public String mesh_id;

    public int skip_fast_set;
    public int wifi_mode;

    /**
     * -1 until a value is set.
     */
    public int guide_done = -1;

    public String sn = "";

    public int relase_date;

    public String ssid;

    /**
     * Creates modeIndex mode entries, each with a zeroed three-int cmd array. 0 gives an empty
     * array, and a negative count throws.
     */
    public Protocal0100Parser(int modeIndex) {
        modes = new mode[modeIndex];
        for (int i = 0; i < modeIndex; i++) {
            modes[i] = new mode();
        }
    }

    /**
     * Leaves modes null.
     */
    public Protocal0100Parser() {
    }
}

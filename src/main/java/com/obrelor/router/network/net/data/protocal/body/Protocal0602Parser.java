/*
 * Holds per-WAN rate figures in an array whose length the constructor fixes, each slot pre-filled
 * with a WanRateDetail whose ints start at 0, and sums them on demand.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0602Parser extends BaseProtoBufParser {

    public WanRateDetail[] wanRateDetail;
    public int wan_cur_id = -1;
    public String describe;
    public Protocal0602Parser(int wanCount) {
        wanRateDetail = new WanRateDetail[wanCount];
        for (int i = 0 ; i < wanRateDetail.length ; i++) {
            wanRateDetail[i] = new WanRateDetail();
        }
    }

    public class WanRateDetail{
        public int infa;
        public int cur_uplink;
        public int max_uplink;
        public int cur_downlink;
        public int max_downlink;
    }

    /**
     * Adds cur_uplink over every slot, for example 300 and 200 give 500; an int sum wraps silently
     * if the total passes Integer.MAX_VALUE.
     */
    public int getAllUpRate(){
        int count = 0;
        for (int i = 0 ; i < wanRateDetail.length ; i++) {
            count += wanRateDetail[i].cur_uplink;
        }
        return count;
    }
    public int getAllDownRate(){
        int count = 0;
        for (int i = 0 ; i < wanRateDetail.length ; i++) {
            count += wanRateDetail[i].cur_downlink;
        }
        return count;
    }
}

/*
 * Holds a cloud router list: a count plus DevInfo entries, each with identity, online state,
 * features and an optional server address. addDev builds a DevInfo and puts online devices at the
 * front and offline ones at the end, so insertion alone keeps online entries ahead.
 * DevInfo.compareTo defines a full sort that also orders each group by bind time, newest first.
 */
package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmdRouterListAResult extends BaseResult {
    public int     sn_count;
    /**
     * Starts as an empty list so addDev can insert without a null check.
     */
    public List<DevInfo> devs = new ArrayList<>();

    public static class DevInfo implements Comparable<DevInfo> {

        /**
         * Sentinel port: a constructor given this port, or a null serverip, leaves addr null.
         */
        public static final int INVALID_PORT = -1;

        public boolean isShared = false;
        public String  sn;
        public String  product;
        public String  mesh;
        public long    bindtime;
        public String mark;  //标注
        public OnlineState              state;
        public int                      type;
        public HashMap<String, Object>  features;
        public CmdWhereRouteAResult     addr;

        public enum OnlineState {
            OFFLINE, ONLINE;
        }

        /**
         * Short form used by the seven-argument addDev. mesh and mark stay null, bindtime stays 0
         * and isShared stays false, so compareTo treats all such entries of one state as equal.
         */
        public DevInfo(String sn, String product, OnlineState s, int type, HashMap<String, Object> features, String serverip, int serverport) {
            this.sn = sn;
            this.product = product;
            this.state = s;
            this.type = type;
            this.features = features;
            if((null != serverip && INVALID_PORT != serverport) ){
                this.addr = new CmdWhereRouteAResult(serverip, serverport);
            }
        }

        /**
         * Full form. addr follows the same rule as the short form, so a non-null serverip with
         * port -1 still yields a null addr.
         */
        public DevInfo(String sn, String product, OnlineState s, int type, HashMap<String, Object> features, String serverip, int serverport, String mesh, long bindTime, boolean isShared,String mark) {
            this.sn = sn;
            this.product = product;
            this.state = s;
            this.type = type;
            this.features = features;
            this.mesh = mesh;
            this.bindtime = bindTime;
            this.isShared = isShared;
            this.mark = mark;
            if((null != serverip && INVALID_PORT != serverport) ){
                this.addr = new CmdWhereRouteAResult(serverip, serverport);
            }
        }

        /**
         * Online devices sort before offline ones; within the same state, a later bindtime comes
         * first. Equal state and equal bind times compare as 0.
         */
        @Override
        public int compareTo(DevInfo o) {
            // Example: for two ONLINE entries with bindtime 100 and 200, the 100 entry gets
            // Long.compare(200, 100) = 1, so the 200 entry sorts ahead. An ONLINE entry compared
            // with an OFFLINE one returns -1 whatever the times.
            if (this.state == o.state) {
                //根据时间排
                return Long.compare(o.bindtime, this.bindtime);
            } else {
                if (this.state == OnlineState.ONLINE) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    }

    /**
     * s must be non-null, since switching on a null enum throws NullPointerException. ONLINE
     * entries go to index 0, so the last online device added comes first, while OFFLINE entries
     * keep arrival order at the end. sn_count is not updated here.
     */
    public void addDev(String sn, String product, DevInfo.OnlineState s, int type, HashMap<String, Object> features, String serverip, int serverport) {
        switch (s) {
            case OFFLINE:
                devs.add(devs.size(), new DevInfo(sn, product, s, type, features, serverip, serverport));
                break;
            case ONLINE:
                devs.add(0, new DevInfo(sn, product, s, type, features, serverip, serverport));
                break;
        }
    }

    /**
     * Same placement rule as the short addDev, with the extra fields passed through to the full
     * constructor.
     */
    public void addDev(String sn, String product, DevInfo.OnlineState s, int type, HashMap<String, Object> features, String serverip, int serverport, String mesh, long bindTime, boolean isShared, String mark) {
        switch (s) {
            case OFFLINE:
                devs.add(devs.size(), new DevInfo(sn, product, s, type, features, serverip, serverport, mesh, bindTime, isShared, mark));
                break;
            case ONLINE:
                devs.add(0, new DevInfo(sn, product, s, type, features, serverip, serverport, mesh, bindTime, isShared, mark));
                break;
        }
    }

}

/*
 * Holds one router-attached device's status and rule settings, accumulated from several responses.
 * addRules merges field groups from another instance, choosing groups by which of 3, 5 and 7
 * divide its Type. It multiplies this Type by each prime used, so Type records which groups have
 * arrived. compareTo orders devices through getOlDevLevel, which ranks online state, access type
 * and whether the MAC matches the phone's. The remaining members are plain accessors, flag tests
 * and a field-by-field copy.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;

import java.io.Serializable;

//接入设备
public class OlHostDev implements Serializable, Comparable<OlHostDev> {

    /**
     * -100 marks an online time that has not been supplied yet.
     */
    public int online_time = -100;

    public int mac_blocked;//0未屏蔽 1屏蔽

    public int bw_limited;//0不限速 1限速


    public int Type;
    public String access_sn = "";
    public int signal;
    public int notify_enable;

    public int condtion_time;

    public CmdRouterListAResult.DevInfo.OnlineState getState() {
        return state;
    }

    /**
     * Only ONLINE counts. state starts OFFLINE, and addRules sets ONLINE when it merges the basic
     * device group.
     */
    public boolean isOnline() {
        return state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
    }

    public void setState(CmdRouterListAResult.DevInfo.OnlineState setState) {
        this.state = setState;
    }

    public int getPc_flag() {
        return pc_flag;
    }

    public void setPc_flag(int pc_flag) {
        this.pc_flag = pc_flag;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTime_desc() {
        return time_desc;
    }

    public void setTime_desc(String time_desc) {
        this.time_desc = time_desc;
    }

    public int getRestricted() {
        return restricted;
    }

    public void setRestricted(int restricted) {
        this.restricted = restricted;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public int getUrl_limit_type() {
        return url_limit_type;
    }

    public void setUrl_limit_type(int url_limit_type) {
        this.url_limit_type = url_limit_type;
    }

    public int getMac_blocked() {
        return mac_blocked;
    }

    public void setMac_blocked(int mac_blocked) {
        this.mac_blocked = mac_blocked;
    }

    public int getBw_limited() {
        return bw_limited;
    }

    public void setBw_limited(int bw_limited) {
        this.bw_limited = bw_limited;
    }

    public int getOnline_time() {
        return online_time;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public int getUnder_pc_control() {
        return under_pc_control;
    }

    public void setUnder_pc_control(int under_pc_control) {
        this.under_pc_control = under_pc_control;
    }

    public int getCurr_up_rate() {
        return curr_up_rate;
    }

    public void setCurr_up_rate(int curr_up_rate) {
        this.curr_up_rate = curr_up_rate;
    }

    public int getCurr_down_rate() {
        return curr_down_rate;
    }

    public void setCurr_down_rate(int curr_down_rate) {
        this.curr_down_rate = curr_down_rate;
    }

    public float getUp_limit() {
        return up_limit;
    }

    public void setUp_limit(float up_limit) {
        this.up_limit = up_limit;
    }

    public float getDown_limit() {
        return down_limit;
    }

    public void setDown_limit(float down_limit) {
        this.down_limit = down_limit;
    }

    public int getHost_type() {
        return host_type;
    }

    public void setHost_type(int host_type) {
        this.host_type = host_type;
    }

    public int getTrust() {
        return trust;
    }

    public void setTrust(int trust) {
        this.trust = trust;
    }

    public int getAccess_type() {
        return access_type;
    }

    public void setAccess_type(int access_type) {
        this.access_type = access_type;
    }

    public String getHost_name() {
        return host_name;
    }

    /**
     * Prefers a non-empty alias, then a non-empty host name, otherwise returns an empty string,
     * never null.
     */
    public String getHostDeviceName() {
        if (host_alias != null && !host_alias.equals("")) {
            return host_alias;
        } else if (host_name != null && !host_name.equals("")) {
            return host_name;
        }
        return "";
    }

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public String getHost_alias() {
        return host_alias;
    }

    public void setHost_alias(String host_alias) {
        this.host_alias = host_alias;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAsso_ssid() {
        return asso_ssid;
    }

    public void setAsso_ssid(String asso_ssid) {
        this.asso_ssid = asso_ssid;
    }


    public OlHostDev() {
        super();
    }

    /**
     * Type is the base that addRules multiplies. The no-argument constructor leaves it 0.
     */
    public OlHostDev(int Type) {
        super();
        this.Type = Type;
    }

    /**
     * Each of these flag tests is true only for exactly 1. pc_flag's default of -100 reads as
     * false.
     */
    public boolean isBlock() {
        return mac_blocked == 1;
    }

    public boolean isRestrict() {
        return restricted == 1;
    }

    public boolean isPcFlag() {
        return pc_flag == 1;
    }

    private String deviceFactoryName = "unknown";

    public String getDeviceFactoryName() {
        // Lowercased on every read, so the name must not be set to null, since toLowerCase would
        // throw.
        return deviceFactoryName.toLowerCase();
    }

    public void setDeviceFactoryName(String deviceFactoryName) {
        this.deviceFactoryName = deviceFactoryName;
    }

    public String getAccess_sn() {
        return access_sn;
    }

    public void setAccess_sn(String access_sn) {
        this.access_sn = access_sn;
    }

    public int getCondtion_time() {
        return condtion_time;
    }

    public void setCondtion_time(int condtion_time) {
        this.condtion_time = condtion_time;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public int getNotify_enable() {
        return notify_enable;
    }

    public void setNotify_enable(int notify_enable) {
        this.notify_enable = notify_enable;
    }

    /**
     * Builds a new instance and copies every field one by one, including state and
     * deviceFactoryName. String fields are shared, not duplicated.
     */
    @Override
    public OlHostDev clone() {
        OlHostDev onlineDevice = new OlHostDev(this.Type);
        onlineDevice.Type = Type;
        onlineDevice.mac_blocked = mac_blocked;
        onlineDevice.bw_limited = bw_limited;
        onlineDevice.online_time = online_time;
        onlineDevice.under_pc_control = under_pc_control;
        onlineDevice.curr_down_rate = curr_down_rate;
        onlineDevice.curr_up_rate = curr_up_rate;
        onlineDevice.host_type = host_type;
        onlineDevice.up_limit = up_limit;
        onlineDevice.down_limit = down_limit;
        onlineDevice.trust = trust;
        onlineDevice.access_type = access_type;
        onlineDevice.host_name = host_name;
        onlineDevice.host_alias = host_alias;
        onlineDevice.ip = ip;
        onlineDevice.mac = mac;
        onlineDevice.asso_ssid = asso_ssid;
        onlineDevice.isLove = isLove;
        onlineDevice.pc_flag = pc_flag;

        onlineDevice.days = days;
        onlineDevice.time_desc = time_desc;
        onlineDevice.restricted = restricted;
        onlineDevice.urls = urls;
        onlineDevice.url_limit_type = url_limit_type;

        onlineDevice.Qos_enable = Qos_enable;
        onlineDevice.Qos_policy_mode = Qos_policy_mode;
        onlineDevice.Qos_priority_enable = Qos_priority_enable;
        onlineDevice.Qos_share_mode = Qos_share_mode;

        onlineDevice.access_sn = access_sn;
        onlineDevice.condtion_time = condtion_time;

        onlineDevice.signal = signal;

        onlineDevice.notify_enable = notify_enable;
        onlineDevice.state = state;
        onlineDevice.deviceFactoryName = deviceFactoryName;
        return onlineDevice;
    }

    /**
     * Copies field groups from host according to host.Type and multiplies this.Type by each
     * matching prime. For example, this.Type 1 and host.Type 21 copy the 7 and 3 groups and leave
     * Type at 21. A host.Type of 0 passes all three checks, while a this.Type of 0 stays 0
     * whatever is merged. Merging the same host again multiplies Type again.
     */
    public void addRules(OlHostDev host) {

        // Group 7 covers pc_flag plus the day, time, restriction and URL limit settings.
        if (host.Type % 7 == 0) {

            this.Type = (Type * 7);

            pc_flag = host.pc_flag;

            days = host.days;
            time_desc = host.time_desc;
            restricted = host.restricted;
            urls = host.urls;
            url_limit_type = host.url_limit_type;
        }

        // Group 5 covers the four Qos settings.
        if (host.Type % 5 == 0) {
            this.Type = (Type * 5);
            Qos_enable = host.Qos_enable;
            Qos_policy_mode = host.Qos_policy_mode;
            Qos_priority_enable = host.Qos_priority_enable;
            Qos_share_mode = host.Qos_share_mode;
        }
        
        // Group 3 covers block and rate flags, rates, limits, names, addresses, SSID and isLove.
        // It also marks this device ONLINE whatever host.state holds.
        if (host.Type % 3 == 0) {
            this.Type = (Type * 3);

            this.mac_blocked = host.mac_blocked;
            this.bw_limited = host.bw_limited;

            this.online_time = host.online_time;
            this.under_pc_control = host.under_pc_control;

            this.curr_down_rate = host.curr_down_rate;
            this.curr_up_rate = host.curr_up_rate;

            this.host_type = host.host_type;

            this.up_limit = host.up_limit;
            this.down_limit = host.down_limit;

            this.trust = host.trust;
            this.access_type = host.access_type;
            this.host_name = host.host_name;
            this.host_alias = host.host_alias;

            this.ip = host.ip;
            this.mac = host.mac;

            this.asso_ssid = host.asso_ssid;

            state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
            this.isLove=host.isLove;
        }
    }

    /**
     * The higher level sorts first. Within a level, the smaller online_time sorts first, e.g.
     * level 100000 before 10000, and online_time 5 before 60 at equal level.
     */
    @Override
    public int compareTo(OlHostDev another) {

        if (this.getOlDevLevel() == another.getOlDevLevel()) {
            if (this.getOnline_time() == another.getOnline_time()) {
                return 0;
            }
            if (this.getOnline_time() >= another.getOnline_time()) {
                return 1;
            } else {
                return -1;
            }
        } else {
            // Returning 1 for the lower level is what places higher levels earlier in an ascending
            // sort.
            if (this.getOlDevLevel() < another.getOlDevLevel()) {
                return 1;
            } else {
                return -1;
            }
        }

    }

    /**
     * 设备排列等级
     */
    private int getOlDevLevel() {
        // The phone's own MAC comes from NetWorkUtils and is compared case-insensitively with this
        // device's MAC below.
        String phoneMac = NetWorkUtils.getInstence().getPhoneMac();
        // Online devices rank from 100 to 100000 and offline ones 0 or 1, so any online device
        // precedes every offline one.
        if (this.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {
            //接入设备
            if (this.getAccess_type() == 0 || this.getAccess_type() == 2) {
                // For access_type 0 or 2, the phone gets 100000 and other devices get 10000.
                if (phoneMac.equalsIgnoreCase(this.getMac())) {//手机
                    return 100000;
                } else {
                    return 10000;
                }
            } else if (this.getAccess_type() == 12 || this.getAccess_type() == 13) {
                // access_type 12 or 13 ranks 100 even when the MAC is the phone's.
                return 100;
            } else {
                // Any other online access type still gives the phone 100000, but other devices
                // only 1000.
                if (phoneMac.equalsIgnoreCase(this.getMac())) {//手机
                    return 100000;
                } else {
                    return 1000;
                }
            }

        } else {
            //未接入设备
            if (phoneMac.equalsIgnoreCase(this.getMac())) {//手机
                // Even when offline, the phone stays ahead of other offline devices.
                return 1;
            } else {
                return 0;
            }
        }
    }

    public int isLove;

    public int restricted;
    public String ip;
    public String mac;
    public int access_type;
    public String host_name;
    public String host_alias;

    public String days;
    public String time_desc;

    public String urls;
    public int url_limit_type;
    public int under_pc_control;


    public float down_limit;
    public float up_limit;
    public int curr_up_rate;
    public int curr_down_rate;
    public int trust;





    /**
     * Stays OFFLINE until setState or a group-3 merge in addRules changes it.
     */
    public CmdRouterListAResult.DevInfo.OnlineState state = CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
    public String asso_ssid;
    public int host_type;

    public int Qos_enable;
    public int Qos_policy_mode;
    public int Qos_priority_enable;
    public int Qos_share_mode;
    /**
     * -100 means unset. isPcFlag is true only for 1.
     */
    public int pc_flag = -100;

}

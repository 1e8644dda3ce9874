/*
 * Holds one router's state for listing and sorting: identity strings, connection flags, and fields
 * used only when mqttSupport is 1. Every setter except setBindFlag and setAddr returns this, so
 * calls can be chained. getMark, isQuickSet and getMqttDevType each take one path when mqttSupport
 * is 1 and another otherwise, so set mqttSupport before reading them. compareTo orders routers by
 * a level built from isLocal and isOnline, then by the newest bindTime.
 */
package com.obrelor.router.network.net.data;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;

import java.io.Serializable;

public class RouterData implements Serializable, Comparable<RouterData> {
    //路由器为路由器类型
    public static final int DEV_TYPE_ROUTER = 0;
    //路由器为mesh类型
    public static final int DEV_TYPE_MESH = 1;
    //路由器为G0类型
    public static final int DEV_TYPE_G0 = 2;

    public static final int DEV_TYPE_EASY_MESH = 3;

    /**
     * getMark falls back to REPEATER for extenders, while getMqttDevType returns EXTENDER; the two
     * strings differ in wording and in case.
     */
    public static final String REPEATER = "Repeater";
    public static final String EXTENDER = "extender";

    /**
     * Defaults to DEV_TYPE_MESH. getMqttDevType compares it only with DEV_TYPE_G0, and that value
     * forces "router" for non-mqtt devices.
     */
    public int deviceType = DEV_TYPE_MESH;
    public CmdWhereRouteAResult addr;

    public long bindTime;

    private String firm;
    private boolean isOnline;
    public String mesh;
    private boolean isSelected;
    private String sn;
    private boolean isLocal;
    private boolean localIsCloudBind;
    /**
     * Defaults to -1. For non-mqtt devices isQuickSet counts only 0 as configured, so -1 and every
     * other value read as not configured.
     */
    public int guideDone = -1;
    public boolean isShared = false;

    private int bindFlag = -1;

    private int passwdType = 1;

    /**
     * Strings initialized to "" return empty text until set. sn, firm and mesh have no initializer
     * and stay null until their setters run.
     */
    private String ssid = "";
    private String mark = "";
    private String softVersion = "";

    ///路由器版本 0:mesh, 2:extender, 其他:router
    private int productType = -1;


    private String deviceName = "";
    private String location = "";

    ///路由器是否支持mqtt  0 不支持 1 支持
    private int mqttSupport = 0;

    ///是否配置完成 0 未配置 1 已配置
    private int quickSet = 0;

    @Override
    public String toString() {
        return "RouterData:[" + "sn= " + sn + ", firm= " + firm + ", ssid= " + ssid + ", mesh= " + mesh + ", isOnline= " + isOnline + ", isShared= " + isShared +
                ", mqttSupport= " + mqttSupport+", quickSet= " + quickSet+ ", productType= " +productType +", deviceName= "+deviceName + "location= " + location + "]";
    }

    public String getMark() {
        // For mqtt devices a non-blank deviceName wins; otherwise extenders get REPEATER and other
        // types get firm. Example: productType 2 with deviceName "  " gives "Repeater", and
        // productType 0 with deviceName "Hall" gives "Hall". Non-mqtt devices return mark as
        // stored.
        if (isMqttSupport()){
            // The == test works only because getMqttDevType returns the EXTENDER constant itself;
            // an equal string that is a different object would fail it.
            if (getMqttDevType()==EXTENDER) {
                if (StringUtils.isTrimEmpty(deviceName)){
                    return REPEATER;
                }else {
                    return deviceName;
                }
            }else {
                if (StringUtils.isTrimEmpty(deviceName)){
                    return firm;
                }else {
                    return deviceName;
                }
            }
        }
        return mark;
    }

    public int getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public boolean isMqttSupport() {
        return mqttSupport == 1;
    }

    public RouterData setMqttSupport(int mqttSupport) {
        this.mqttSupport = mqttSupport;
        return this;
    }

    public boolean isQuickSet() {
        // Example: mqttSupport 1, quickSet 0 and guideDone 0 give false, because guideDone is
        // ignored for mqtt devices.
        if (isMqttSupport()){
            return quickSet==1;
        }else {
            return guideDone==0;
        }
    }

    public RouterData setQuickSet(int quickSet) {
        this.quickSet = quickSet;
        return this;
    }

    public String getMqttDevType() {
        // The default productType of -1 falls to the default branch and reads as "router".
        if (isMqttSupport()) {
            switch (productType) {
                case 2:
                    return EXTENDER;
                case 0:
                    return "mesh";
                default:
                    return "router";
            }
        } else {
            // A blank mesh, or any deviceType of DEV_TYPE_G0, gives "router"; only a non-blank
            // mesh on another deviceType gives "mesh".
            if (StringUtils.isTrimEmpty(mesh) || deviceType == DEV_TYPE_G0) {
                return "router";
            } else {
                return "mesh";
            }
        }
    }

    public int getProductType() {
        return productType;
    }

    public RouterData setProductType(int productType) {
        this.productType = productType;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public RouterData setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public RouterData setLocation(String location) {
        this.location = location;
        return this;
    }

    public RouterData setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public String getMesh() {
        return mesh;
    }

    public RouterData setMesh(String mesh) {
        this.mesh = mesh;
        return this;
    }

    public long getBindTime() {
        return bindTime;
    }

    public RouterData setBindTime(long bindTime) {
        this.bindTime = bindTime;
        return this;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public RouterData setOnline(boolean online) {
        isOnline = online;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public RouterData setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public String getFirm() {
        return firm;
    }

    public RouterData setFirm(String firm) {
        this.firm = firm;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public RouterData setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public RouterData setLocal(boolean local) {
        isLocal = local;
        return this;
    }

    public RouterData setLocalIsCloudBind(boolean localIsCloudBind) {
        this.localIsCloudBind = localIsCloudBind;
        return this;
    }

    public boolean isLocalIsCloudBind() {
        return localIsCloudBind;
    }

    public String getSsid() {
        return ssid;
    }

    public RouterData setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public boolean isShared() {
        return isShared;
    }

    public RouterData setShared(boolean shared) {
        isShared = shared;
        return this;
    }


    public String getSoftVersion() {
        return softVersion;
    }

    public RouterData setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
        return this;
    }

    public CmdWhereRouteAResult getAddr() {
        return addr;
    }

    public void setAddr(CmdWhereRouteAResult addr) {
        this.addr = addr;
    }

    public int getPasswdType() {
        return passwdType;
    }

    public RouterData setPasswdType(int passwdType) {
        this.passwdType = passwdType;
        return this;
    }

    /**
     * Higher level sorts first; within one level, the larger bindTime sorts first, and equal
     * bindTimes compare as 0. Example: local offline (100) comes before remote online (10).
     */
    @Override
    public int compareTo(RouterData another) {
        if (getLevel() == another.getLevel()) {
            return Long.compare(another.bindTime, bindTime);
        }
        return getLevel() >= another.getLevel() ? -1 : 1;
    }

    protected int getLevel() {
        // Local adds 100 and online adds 10, giving the levels 110, 100, 10 and 0, so being local
        // outweighs being online in every case.
        return (isLocal ? 100 : 0) + (isOnline ? 10 : 0);
    }
}

/*
 * Holds one snapshot of a mobile LTE connection as a plain bean. It stores a status code, the
 * carrier, the network mode, a signal value, the traffic used, the traffic cap, the alert
 * threshold and whether the cap is enabled. Each value is read and written through its own getter
 * and setter, and toString prints all eight fields for logging.
 */
package com.obrelor.old.router.Anew.ConnectSim;

public class MobileLteData {
    /**
     * Defaults to 0 until set, like single; which codes mean what is decided by the code that
     * fills this object.
     */
    private int status;
    /**
     * carrier: 运营商信息,
     * network: 链接模式信息,
     * single: 链接信号强度,
     * used: 已使用流量,
     * allowance: 流量上限,
     * usageAlert: 流量预警值,
     * isLimit: 流量上限是否启用
     */
    private String carrier;
    private String network;
    private int single;
    /**
     * Traffic amounts are kept as strings, so no parsing or unit conversion happens here and the
     * caller's format passes through unchanged.
     */
    private String used;
    private String allowance;
    private String usageAlert;
    private boolean isLimit;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getSingle() {
        return single;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getAllowance() {
        return allowance;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    /**
     * Bean naming for a boolean field called isLimit gives the property the pair
     * isLimit()/setLimit() rather than getIsLimit()/setIsLimit().
     */
    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public String getUsageAlert() {
        return usageAlert;
    }

    public void setUsageAlert(String usageAlert) {
        this.usageAlert = usageAlert;
    }

    @Override
    public String toString() {
        return "MobileLteData{" +
                "status=" + status +
                ", carrier='" + carrier + '\'' +
                ", network='" + network + '\'' +
                ", single=" + single +
                ", used='" + used + '\'' +
                ", allowance='" + allowance + '\'' +
                ", usageAlert='" + usageAlert + '\'' +
                ", isLimit=" + isLimit +
                '}';
    }
}

package com.obrelor.router.network.net.data.protocal.body;

/**
 * Stand-in written from NetParser: one entry of the rub-net (陌生设备) history.
 */

public class StrangeDevice {
    private String add_date;
    private String add_time;
    private String dev_name;
    private String mac;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}

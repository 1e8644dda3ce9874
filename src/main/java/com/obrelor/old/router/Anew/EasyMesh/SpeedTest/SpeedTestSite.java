/*
 * Serializable record of one speed-test server: its URL, its latitude and longitude as strings,
 * and its route distance and ping delay to the device.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import java.io.Serializable;

public final class SpeedTestSite implements Serializable {
    public String info = "1111";

    /**
     * 测试点URL
     */
    public String url;

    /**
     * 测试点纬度
     */
    public String lat;

    /**
     * 测试点经度
     */
    public String lon;

    /**
     * 距离设备的线路距离
     */
    public double distanceToTag;

    /**
     * 距离设备的Ping延时
     */
    public int pingDelay;
}

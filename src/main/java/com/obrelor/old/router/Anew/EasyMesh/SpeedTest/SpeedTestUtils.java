/*
 * Helpers for the speed test: a singleton that measures bytes received since a baseline, plus
 * static functions that pick the three sites nearest a position by great-circle distance, convert
 * byte counts and kbps values into Mbps, cancel an Rx subscription and hex-encode an MD5 digest.
 * Only initSpeedUtil and getReceiveBytes share state, the mTotalBytes baseline. initSpeedUtil
 * should run first, because each getReceiveBytes call returns the growth since the previous
 * baseline and then moves the baseline forward.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import android.net.TrafficStats;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class SpeedTestUtils {
    private static SpeedTestUtils instance;
    /**
     * Device-wide received byte count at the last baseline; it stays zero until initSpeedUtil or
     * getReceiveBytes sets it.
     */
    private long mTotalBytes;
    private SpeedTestUtils(){}
    public static SpeedTestUtils get(){
        if(null==instance){
            synchronized (SpeedTestUtils.class){
                instance=new SpeedTestUtils();
            }
        }
        return instance;
    }
    public void initSpeedUtil(){
        mTotalBytes = TrafficStats.getTotalRxBytes();
    }

    /**
     * 获取自上次调用以来网卡接收的数据量（下载），单位byte，不支持时返回-1
     */
    public  long getReceiveBytes(){
        long rx = TrafficStats.getTotalRxBytes();
        // When the counters are unsupported, -1 is returned and the baseline is left unchanged.
        if(rx == TrafficStats.UNSUPPORTED){
            return -1;
        }
        // Example: a baseline of 5,000,000 and a counter of 5,250,000 give 250,000 bytes, and
        // 5,250,000 becomes the baseline for the next call.
        long receive = rx - mTotalBytes;
        mTotalBytes = rx;
        return receive;
    }
    /**
     * 推荐3个最近的测速点
     */
    public static List<SpeedTestSite> getBestLatelySite(List<SpeedTestSite> siteList, double currentLat, double currentLon) {
        if (null == siteList) {
            return new ArrayList<>();
        }
        // Lists of three or fewer are returned as given, unsorted and without distances filled in.
        if (siteList.size() <= 3) {
            return siteList;
        }
        List<SpeedTestSite> testSiteList = new ArrayList<>(3);
        // A latitude of exactly zero counts as no position, and both coordinates are replaced by
        // fixed fallback values.
        if (0 == currentLat) {
            currentLat = 22.547;
            currentLon = 114.085947;
        }
        SpeedTestSite mtempBean;
        for (int i = 0; i < siteList.size(); i++) {
            mtempBean = siteList.get(i);
            // Site coordinates are strings, so a null or malformed value throws here; the distance
            // is written into the caller's site objects.
            mtempBean.distanceToTag = getDistance(currentLon, currentLat, Double.parseDouble(mtempBean.lon), Double.parseDouble(mtempBean.lat));
        }
        // Sorts the caller's own list in place, nearest first; only the first three are copied
        // into the new list.
        Collections.sort(siteList, new Comparator<SpeedTestSite>() {
            @Override
            public int compare(SpeedTestSite speedTestSite, SpeedTestSite t1) {
                return (speedTestSite.distanceToTag > t1.distanceToTag ? 1 : (speedTestSite.distanceToTag < t1.distanceToTag ? -1 : 0));
            }
        });
        testSiteList.addAll(siteList.subList(0, 3));

        return testSiteList;

    }

    /**
     * Given in meters, so getDistance returns meters.
     */
    private static final double EARTH_RADIUS = 6378137;//地球半径
    private static double rad(double d)
    {
        return d * Math.PI / 180.0;
    }

    /**
     * 计算两个经纬度之间的距离
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2)
    {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine formula: the central angle comes from the latitude and longitude differences,
        // and the next line scales it by the radius.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places, e.g. 1234.56789 becomes round(12345678.9) = 12345679,
        // divided by 10000 = 1234.5679.
        s = Math.round(s*10000)/10000.0;
        return s;
    }

    /**
     *  byte(字节)换算为Mbps
     */
    public static float byteToMbps(long size) {
        if (size == 0) {
            return 0f;
        }
        DecimalFormat format = new DecimalFormat("##0.00");
        // Bytes to bits, then to megabits rounded to two decimals, e.g. 123,456 bytes gives
        // 987,648 bits, 0.987648, times 100 = 98.76, rounded to 99, giving 0.99.
        return Math.round((8*size)/1000f/1000f*100)/100f;
    }
    /**
     *  kbps换算为Mbps
     */
    public static String kbpsToMbps(int size) {
        // Zero and negative input return "0.0", which has one decimal, unlike the two-decimal
        // format below.
        if (size <= 0) {
            return "0.0";
        }
        DecimalFormat format = new DecimalFormat("##0.00");
        // Divides by 1024, so 1536 becomes "1.50" and 2048 becomes "2.00".
        double fileSize = size / 1024.0;
        return format.format(fileSize);
    }

    /**
     * 取消定时器
     */
    public static void cancelTimer(Subscription subscription) {
        // Does nothing for null or already unsubscribed subscriptions, so it can be called
        // repeatedly.
        if ((null != subscription) && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * MD5摘要
     *
     * @param data 原文
     * @return 十六进制摘要
     */
    public static String md5(String data) {
        // Null or empty input returns an empty string instead of a digest.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the digest depends
            // on that charset.
            byte[] digest = md5.digest(data.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking maps negative bytes into 0-255, and single-digit hex gets a leading
                // zero, so each of the 16 digest bytes adds exactly two lowercase characters, for
                // 32 in total.
                int i = b & 0xff;
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Derives IPv4 subnet facts from an address and a mask, given either as a dotted mask string or as
 * a prefix length looked up in a shared table of the 32 valid masks. Each constructor first
 * validates its inputs in checkParam, throwing RuntimeException on failure. It then runs init,
 * which turns both strings into unsigned 32-bit values held in longs. From those it computes the
 * network, broadcast, first and last host and host count, and caches each as a number and a dotted
 * string. The getters only return what init cached.
 */
package com.obrelor.old.router.Anew.EasyMesh.Dhcp;

import java.util.HashMap;

public class NetInfo {
    /**
     * All 32 low bits set, used to clip left-shifted masks back to 32 bits.
     */
    private static final long VALIDATE_DATA = 0xffffffffL;
    /**
     * Maps prefix length 1 to 32 to its dotted mask; the static block fills it, and there is no
     * entry for 0.
     */
    private static final HashMap<Integer, String> NET_MASK = new HashMap<>();

    private String ipStr;//ip字符串
    private String maskStr;//子网掩码字符串
    private Long ip;//ip
    private Long mask;//子网掩码
    private Long segment;//网段
    private String segmentStr;//网段字符串
    private Long broadcast;//广播地址
    private String broadcastStr;//广播地址字符串
    private Long startIp;//开始IP
    private Long endIp;//结束IP
    private String startIpStr;//开始IP字符串
    private String endIpStr;//结束IP字符串
    private String startLastIpStr;//开始IP最后一位字符串
    private String endLastIpStr;//结束IP最后一位字符串
    private Long count;//可用IP数量
    /**
     * First octet 1 to 255, the other three 0 to 255, each written without leading zeros and with
     * nothing before or after.
     */
    private static String IP_REGEX = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
    /**
     * 构造函数
     *
     * @param ipStr   ip地址
     * @param maskStr 子网掩码
     */
    public NetInfo(String ipStr, String maskStr) {
        this.ipStr = ipStr;
        this.maskStr = maskStr;
        this.checkParam();
        this.init();
    }

    /**
     * @param ipStr 地址信息
     * @param maskBit 掩码位
     */
    public NetInfo(String ipStr, int maskBit) {
        // An unsupported prefix length makes get return null, which checkParam then rejects as an
        // invalid mask.
        this(ipStr, NET_MASK.get(maskBit));
    }

    /**
     * 初始化子网掩码
     */
    static {
        NET_MASK.put(32, getIpFromLong(VALIDATE_DATA));
        for (int i = 1; i < 32; i++) {
            // For i = 8 the shift clipped to 32 bits gives 0xffffff00, so key 24 maps to
            // 255.255.255.0.
            NET_MASK.put(32 - i, getIpFromLong((VALIDATE_DATA << i) & VALIDATE_DATA));
        }
    }

    /**
     * 参数校验
     */
    public void checkParam() {
        // The mask must equal one of the table strings exactly, so surrounding spaces or leading
        // zeros fail here.
        if (this.maskStr == null || "".equals(this.maskStr.trim()) || !NET_MASK.containsValue(this.maskStr))
            throw new RuntimeException("掩码无效");
        if (this.ipStr == null || "".equals(this.ipStr.trim()))
            throw new RuntimeException("ip地址为空");
        if(!this.ipStr.matches(IP_REGEX)){
            throw new RuntimeException("IP地址不合规范");
        }
    }

    /**
     * 将 "xxx.xxx.xxx.xxx"型字符串转化为十进制IP数值
     *
     * @param ip ip或子网掩码
     * @return 十进制ip
     */
    public static Long getIpFromString(String ip) {
        Long iplong;
        iplong = Long.valueOf(0);
        iplong = Long.parseLong(ip.substring(0, ip.indexOf(46)));

        ip = ip.substring(ip.indexOf(46) + 1, ip.length());

        iplong = iplong * 256 + Long.parseLong(ip.substring(0, ip.indexOf('.')));
        ip = ip.substring(ip.indexOf(46) + 1, ip.length());

        iplong = iplong * 256 + Long.parseLong(ip.substring(0, ip.indexOf('.')));
        ip = ip.substring(ip.indexOf(46) + 1, ip.length());

        iplong = iplong * 256 + Long.parseLong(ip);
        return iplong;
    }

    /**
     * 打印一个long型数的二进制数
     *
     * @param ip ip或子网掩码
     */
    public static void binaryToDecimal(long ip){
        // Writes all 64 bits to standard output, most significant first, with no separator or
        // newline.
        for (int i = 63; i >= 0; i--) {
            System.out.print((ip >>> i) & 1);
        }
    }

    /**
     * 初始化ip/掩码各相关数值
     */
    public void init() {
        //ip
        this.ip = getIpFromString(this.ipStr);
        //掩码
        this.mask = getIpFromString(this.maskStr);
        //网段
        this.segment = this.ip & this.mask;
        this.segmentStr = getIpFromLong(this.segment);
        //广播地址
        this.broadcast = this.segment | ((~this.mask) & 0xffffffffL);
        // Prints the broadcast bits to standard output each time an instance is built.
        binaryToDecimal(this.broadcast);
        this.broadcastStr = getIpFromLong(this.broadcast);
        //起始IP
        this.startIp = this.segment + 1;
        this.startIpStr = getIpFromLong(this.startIp);
        //结束IP
        this.endIp = this.broadcast - 1;
        this.endIpStr = getIpFromLong(this.endIp);
        //可用IP数量
        this.count = this.endIp - this.startIp + 1;
        //开始/结束IP最后一位字符串
        this.startLastIpStr = getLastIpFromLong(this.startIp);
        this.endLastIpStr = getLastIpFromLong(this.endIp);

    }

    public String getIp() {
        return this.ipStr;
    }

    public String getMask() {
        return this.maskStr;
    }

    /**
     * 获得网段
     */
    public String getSegment() {
        return this.segmentStr;
    }

    /**
     * 获得广播地址
     */
    public String getBroadcast() {
        return this.broadcastStr;
    }

    /**
     * 获得主机IP范围开始
     */
    public String getStartIp() {
        return this.startIpStr;
    }

    /**
     * 获得主机IP范围结束
     */
    public String getEndIp() {
        return this.endIpStr;
    }

    /**
     * 获得主机IP范围开始的后一位
     */
    public String getStartLastIp() {
        return this.startLastIpStr;
    }

    /**
     * 获得主机IP范围结束的后一位
     */
    public String getEndLastIp() {
        return this.endLastIpStr;
    }

    /**
     * 获得可用IP数量
     */
    public Long getCount() {
        return this.count;
    }

    /**
     * 将十进制ip转换为string
     */
    public static String getIpFromLong(Long ip) {
        // Masks each octet and divides by 256 raised to its position, so 3232235786 gives
        // 192.168.1.10.
        return String.valueOf((ip & 0xff000000L)/16777216) + "." + String.valueOf((ip & 0xff0000L)/65536) + "."
                + String.valueOf((ip & 0xff00L)/256) + "." + String.valueOf(ip & 0xff);
    }

    /**
     * 根据ip获得最后一段
     */
    public static String getLastIpFromLong(Long ip) {
        // Only the lowest octet, e.g. 10 for 192.168.1.10.
        return String.valueOf(ip & 0xff);
    }

}

/*
 * Validates addresses and text entered for router settings: IPv6 addresses, prefixes and gateways,
 * IPv4 LAN and DHCP ranges, WAN static IP, DNS, PPPoE names and an admin password. IPv6 checks
 * first expand input through transIPV6Format into eight four-digit groups. They then turn groups
 * into Longs (ipv6ToInt for the upper 64 bits, getLongArray for both halves) so that prefixes and
 * masks compare by bitwise AND. IPv4 checks pair regular expressions with ipToInt, which packs
 * four octets into one Int for the mask arithmetic in verifyIPInLan, verifyInnerLan and isSameLan.
 * Several verify methods show a TToast warning for the first rule that fails before returning
 * false, so their check order decides which message the user sees.
 */
package com.obrelor.base.utils

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import java.util.regex.Pattern

object RouterUtil {

    /**
     * Each prefix holds one IPv6 group in the top 16 bits of a Long with the rest zero, the same
     * layout ipv6ToInt produces; groups starting at 8 or above set the sign bit and so are written
     * as negative decimals.
     */
    const val PREFIX_FE80 = -108086391056891904L // 0xFE80000000000000

    const val PREFIX_FEC0 = -90071992547409920L // 0xFEC0000000000000

    const val PREFIX_2002 = 0x2002000000000000L

    const val PREFIX_FC00 = -288230376151711744L // 0xFC00000000000000

    const val PREFIX_FD00 = -216172782113783808L // 0xFD00000000000000

    /**
     * Prefixes refused by verifyIPv6Head(String). Only the first group is compared, so PREFIX_FD00
     * matches fd00::1 but not fd12::1.
     */
    val ILLEGAL_HEAD = arrayOf(
        PREFIX_FE80,
        PREFIX_2002,
        PREFIX_FEC0,
        PREFIX_FC00,
        PREFIX_FD00
    )

    /**
     * Same set without PREFIX_FE80, so verifyGateHead can still accept a gateway starting with
     * fe80.
     */
    val ILLEGAL_GATE_HEAD = arrayOf(
        PREFIX_2002,
        PREFIX_FEC0,
        PREFIX_FC00,
        PREFIX_FD00
    )

    /**
     * 将压缩格式的 IPv6 地址展开为 8 段 4 位的完整格式，格式非法时返回空字符串
     */
    @JvmStatic
    private fun transIPV6Format(ipaddr: String): String {
        // An empty result signals invalid input to callers.
        if (ipaddr.isBlank() || ipaddr.contains(":::")) {
            return ""
        }

        // A lone colon at either end is invalid; only "::" may open or close the address.
        if (ipaddr.startsWith(":") && !ipaddr.startsWith("::")) {
            return ""
        }

        if (ipaddr.endsWith(":") && !ipaddr.endsWith("::")) {
            return ""
        }

        // At most one "::" may appear, because the zero-fill below can insert the missing groups
        // in only one place.
        if (ipaddr.indexOf("::") != ipaddr.lastIndexOf("::")) {
            return ""
        }

        val strings = ipaddr.split(":")
        val stringList = mutableListOf<String>()
        // count starts as the number of non-empty groups and the fill loop raises it to 8. For
        // example, "2001:db8::1" has 3, so five 0000 groups are inserted.
        var count = 0
        strings.forEachIndexed { index, s ->
            if (index == 0 && s.isBlank()) return@forEachIndexed
            if (s.isBlank() == false) {
                count++
            }
            stringList.add(s)
        }
        val result = StringBuffer()
        // Short groups are left-padded to four digits, and longer ones are kept as they are for
        // verifyIPv6's regex to reject. Only the first empty group fills, since count is 8 after
        // it: "::1" splits into "", "", "1", where the first fills seven groups and the second
        // adds nothing.
        strings.forEach { digit ->
            if (digit.isBlank()) {
                // 只有第一个空段补齐省略的 0 段
                while (count < 8) {
                    "0000:".also { result.append(it) }
                    count++
                }
                return@forEach
            }
            var newDigit = digit
            // The loop prepends a 0 on each pass and emits the group when i reaches 4, before that
            // pass adds its extra 0. So "db8" is emitted as "0db8" and "1" as "0001".
            if (newDigit.length < 4) {
                for (i in newDigit.length..4) {
                    if (i == 4) {
                        "$newDigit:".also { result.append(it) }
                    }
                    newDigit = "0$newDigit"
                }
            } else {
                "$newDigit:".also { result.append(it) }
            }
        }
        // Drops the colon that the last group appended. Input without "::" and with fewer than
        // eight groups yields fewer than eight groups here.
        return result.substring(0, result.length - 1)
    }

    /**
     * 根据前缀长度生成 IPv6 掩码
     */
    @JvmStatic
    fun transIPV6Mask(maskCount: Int): String {
        // Writes c full ffff groups, then one partial group for the remaining bits, then 0000
        // groups up to eight. For 70: c=4 and rest=6, so d=1 and b=2, giving "fc00", and the
        // result is ffff:ffff:ffff:ffff:fc00:0000:0000:0000.
        val sb = StringBuffer().apply {
            val c = maskCount / 16 // 全为 ffff 的段数
            val rest = maskCount % 16 // 剩余位数

            for (i in 0 until c) {
                append("ffff:")
            }

            if (rest > 0) {
                val d = rest / 4 // 剩余位中 f 的个数
                val b = rest % 4 // 余数
                val list = mutableListOf<String>()
                for (i in 0 until d) {
                    list.add("f")
                }
                // The b leftover bits become one hex digit with that many high bits set: 1→8, 2→c,
                // 3→e.
                when (b) {
                    1 -> list.add("8")
                    2 -> list.add("c")
                    3 -> list.add("e")
                }
                // 0 的长度
                val ds = if (d != 0) {
                    if (b > 0) {
                        3 - d
                    } else {
                        4 - d
                    }
                } else {
                    3
                }
                // ds zeros pad the partial group to four digits. With d=0 there is only the digit
                // for b, so three zeros follow.
                for (i in 0 until ds) {
                    list.add("0")
                }
                append(list.joinToString(""))
            }
            // merge 0:
            val total = if (rest > 0) {
                7 - c
            } else {
                8 - c
            }
            // total counts the 0000 groups, with the partial group having used one slot. The first
            // zero group needs a leading colon only after a partial group, because each full group
            // already ends in "ffff:".
            for (i in 0 until total) {
                if (i == 0) {
                    if (rest > 0) append(":0000") else append("0000")
                } else {
                    append(":0000")
                }
            }
        }
        // Only /128 ends in a colon here (eight "ffff:" and no zero groups), which removeSuffix
        // strips; maskCount is expected within 0..128.
        return sb.toString().removeSuffix(":")
    }

    /**
     * Requires no blank or surrounding whitespace, no trailing colon (so no trailing "::") and at
     * most eight groups, and the input must expand to eight 1–4 digit hex groups. The expanded
     * form must then start with 2 or 3 but not 2002; with isFE80 an fe80 start in any case is
     * accepted too. For example, "2001:db8::1" gives true, "::1" gives false because it expands to
     * 0000…, and "fe80::1" gives true only with isFE80.
     */
    @JvmStatic
    fun verifyIPv6(ipv6Addr: String, isFE80: Boolean = false): Boolean {
        //是否为空
        if (StringUtils.isTrimEmpty(ipv6Addr) || hasLeadingTrailingSpaces(ipv6Addr) || ipv6Addr.endsWith(":") || ipv6Addr.endsWith("::")) {
            return false
        }
        // Counts parts before expansion: "1::2:3:4:5:6:7:8" splits into nine parts and fails here.
        val split = ipv6Addr.split(":")
        // 判断数量是否大于8
        if (split.size > 8) {
            return false
        }
        val ipv6 = transIPV6Format(ipv6Addr)
        //判断格式是否合法
        if (ipv6.isBlank()) {
            return false
        }
        val regex = "^([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$"
        if (!Pattern.compile(regex).matcher(ipv6).matches()) {
            return false
        }
        // LAN 口 兼容 fe80 开头的ip
        if (isFE80) {
            if (ipv6.startsWith("fe80", true)) {
                return true
            }
        }
        if (ipv6.startsWith("2") || ipv6.startsWith("3")) {
            if (ipv6.startsWith("2002")) {
                return false
            } else {
                return true
            }
        }
        return false
    }

    /**
     * 判断字符串中是否有首尾空格
     */
    @JvmStatic
    fun hasLeadingTrailingSpaces(str: String): Boolean {
        // Trims like String.trim, where any character with a code at or below the space counts as
        // blank. start moves forward to the first non-blank character and then end moves back; the
        // result is whether the trimmed slice differs from the input. For " ab ", start stops at 1
        // and end at 2, so "ab" differs and the result is true. An all-blank string leaves an
        // empty slice, giving true, while "" gives false.
        var start = 0
        var end = str.length - 1
        var startFlag = false
        var endFlag = false
        while (start <= end) {
            if (str[if (startFlag) end else start].code <= ' '.code) {
                if (startFlag)
                    end--
                else
                    start++
            } else {
                if (startFlag) {
                    endFlag = true
                } else {
                    startFlag = true
                }
            }
            if (startFlag && endFlag) {
                break
            }
        }
        return str != str.subSequence(start, end + 1).toString()
    }

    /**
     * 判断 ipv6 是否一致
     */
    @JvmStatic
    fun verifyIPv6Same(ipv61: String, ipv62: String): Boolean {
        // ipv6ToInt compares the upper 64 bits and the case-insensitive expanded text compares all
        // eight groups, so "2001:DB8::1" equals "2001:0db8:0:0:0:0:0:1". An input that expands to
        // "" makes ipv6ToInt throw NumberFormatException.
        val ipv6Int1 = ipv6ToInt(ipv61)
        val ipv6Int2 = ipv6ToInt(ipv62)
        return ipv6Int1 == ipv6Int2 && transIPV6Format(ipv61).equals(transIPV6Format(ipv62), true)
    }

    /**
     * Expects the 39-character form from transIPV6Format: characters 0..18 are the first four
     * groups, index 19 is the colon between the halves, and the rest are the last four. Returns
     * [upper 64 bits, lower 64 bits].
     */
    @JvmStatic
    private fun getLongArray(ip: String): ArrayList<Long> {
        val ipTop = ip.substring(0, 19)
        val ipBot = ip.substring(20)

        val longTop = getIpv6ToLong(ipTop)
        val longBot = getIpv6ToLong(ipBot)
        return arrayListOf(longTop, longBot)
    }

    /**
     * The first group goes into the highest bits, so four groups shift by 48, 32, 16 and 0. For
     * example, "2001:0db8:0000:0001" gives 0x20010db800000001; an ffff top group makes the Long
     * negative, which AND handles unchanged.
     */
    @JvmStatic
    private fun getIpv6ToLong(ip: String): Long {
        val strings = ip.split(":")
        var long = 0L
        strings.forEachIndexed { index, s ->
            long = long or (s.toLong(16) shl ((strings.size - 1 - index) * 16))
        }
        return long
    }

    /**
     * ip 地址在当前网段
     */
    @JvmStatic
    fun verifyIPv6AndGateway(ip: String, gateway: String, mask: Int): Boolean {
        // ip 和 gate 需要计算 🈶同一个prefix
        val str_ip = transIPV6Format(ip)
        // The addresses and the mask go through the same expansion and split, so their bits line
        // up for the AND. With /64 the mask halves are all ones and 0, so 2001:db8::1 and
        // 2001:db8::fffe match while 2001:db9::1 does not.
        val str_gateway = transIPV6Format(gateway)
        val str_mask = transIPV6Mask(mask)
        // 规划两个 long 分别计算高位和低位
        val ipArray = getLongArray(str_ip)
        val gateWayArray = getLongArray(str_gateway)
        val maskArray = getLongArray(str_mask)
        // With a prefix of 64 or less, the low four mask groups are 0000, so only the upper 64
        // bits decide. Longer prefixes compare both the upper and the lower 64 bits.
        if (mask <= 64) {
            val a = ipArray[0] and maskArray[0]
            val g = gateWayArray[0] and maskArray[0]
            val a2 = ipArray[1] and maskArray[1]
            val g2 = gateWayArray[1] and maskArray[1]
            return a == g && a2 == g2
        }
        return (ipArray[0] and maskArray[0]) == (gateWayArray[0] and maskArray[0]) &&
                (ipArray[1] and maskArray[1]) == (gateWayArray[1] and maskArray[1])
    }

    /**
     * 判断 ip 是否合法
     */
    @JvmStatic
    fun verifyGateHead(ipv6Addr: String): Boolean {
        // A first group equal to 2002, fec0, fc00 or fd00 fails. Otherwise the raw text must start
        // with 2, 3 or lowercase fe80, so "FE80::1" fails because the test runs on unexpanded
        // text.
        for (value in ILLEGAL_GATE_HEAD) {
            if (verifyIPv6Head(ipv6Addr, value)) {
                return false
            }
        }
        return ipv6Addr.startsWith("2") || ipv6Addr.startsWith("3") || ipv6Addr.startsWith("fe80")
    }

    /**
     * 判断 ip 是否合法
     */
    @JvmStatic
    fun verifyIPv6Head(ipv6Addr: String): Boolean {
        // Like verifyGateHead, except that an fe80 first group is refused and is never let back
        // in. For example, "fd00::5" gives false and "2001::5" gives true.
        for (value in ILLEGAL_HEAD) {
            if (verifyIPv6Head(ipv6Addr, value)) {
                return false
            }
        }
        return ipv6Addr.startsWith("2") || ipv6Addr.startsWith("3")
    }

    /**
     * 判断 ipv6 是否以 head 开头
     */
    @JvmStatic
    fun verifyIPv6Head(ip: String, head: Long): Boolean {
        // mask ends up as 0xFFFF000000000000, so only the first groups of ip and head are
        // compared.
        val ipLong = ipv6ToInt(ip)
        var mask = 0L
        for (i in 0 until 16) {
            mask = mask or (1L shl (63 - i))
        }
        return (ipLong and mask) == (head and mask)
    }

    @JvmStatic
    fun ipv6ToInt(ipv6: String): Long {
        // Packs the first four expanded groups with the first group highest, which is the upper 64
        // bits only. Unexpandable input leaves an empty group whose toLong(16) throws
        // NumberFormatException.
        val strings = transIPV6Format(ipv6).split(":")
        var long = 0L
        strings.forEachIndexed { index, s ->
            if (index < 4) {
                long = long or (s.toLong(16) shl ((3 - index) * 16))
            }
        }
        return long
    }

    @JvmStatic
    private fun toByteArr(addr: String): Int {
        if (addr.length > 4) {
            return 0
        }
        var res: Byte = 0x00
        for (element in addr) {
            res = (res.toInt() shl 4).or(toByte(element).toInt()).toByte()
        }
        return res.toInt()
    }

    @JvmStatic
    fun verifyAdminPwd(mAdminPwd: String): Boolean {
        // The length must be within 5..32 inclusive, which empty input already fails. Failure
        // shows a warning toast before returning false.
        if (mAdminPwd.isEmpty() || mAdminPwd.length !in 5..32) {
            TToast.showToastWarning(R.string.error_manage_wifi_pwd)
            return false
        }
        return true
    }

    @JvmStatic
    private fun toByte(c: Char): Byte {
        // Maps one hex digit in either case to its value; any other character maps to 0 rather
        // than failing.
        return when (c) {
            '0' -> 0x00
            '1' -> 0x01
            '2' -> 0x02
            '3' -> 0x03
            '4' -> 0x04
            '5' -> 0x05
            '6' -> 0x06
            '7' -> 0x07
            '8' -> 0x08
            '9' -> 0x09
            'A', 'a' -> 0x0A
            'B', 'b' -> 0x0B
            'C', 'c' -> 0x0C
            'D', 'd' -> 0x0D
            'E', 'e' -> 0x0E
            'F', 'f' -> 0x0F
            else -> 0x00
        }
    }

    @JvmStatic
    fun intToIp(ipInt: Int): String {
        return (ipInt shr 24 and 0xFF).toString() + "." +
                (ipInt shr 16 and 0xFF) + "." +
                (ipInt shr 8 and 0xFF) + "." +
                (ipInt and 0xFF)
    }

    @JvmStatic
    fun ipToInt(ip: String): Int {
        val arr = ip.split("\\.".toRegex()).toTypedArray()
        if (arr.size != 4) {
            return 0
        }
        var result = 0
        for (i in arr.indices) {
            result = result shl 8
            result = result or (arr[i].toInt() and 0xffff)
        }
        return result
    }

    @JvmStatic
    private fun ipToLong(ipArray: Array<String>): Long {
        val arr = LongArray(4)
        for (i in 0 until 4) {
            arr[i] = ipArray[i].toInt().toLong()
        }
        return (arr[0] shl 24) + (arr[1] shl 16) + (arr[2] shl 8) + arr[3]
    }

    @JvmStatic
    private fun ipToLong(ip: String): Long {
        val arr = ip.split("\\.".toRegex()).toTypedArray()
        if (arr.size != 4) {
            return 0
        }
        var result = 0L
        for (i in arr.indices) {
            result = result shl 8
            result = result or (arr[i].toInt() and 0xffff).toLong()
        }
        return result
    }

    /**
     * 校验 LAN IP 地址是否合法
     * @param lanIp LAN IP地址
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyLanIp(lanIp: String): Boolean {
        if (lanIp.startsWith("127")) {
            return false
        } else {
            val regPattern =
                "^([1-9]|[1-9]\\d|1\\d\\d|2[0-1]\\d|22[0-3])\\.(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])$"
            return Pattern.matches(regPattern, lanIp)
        }
    }

    /**
     * 校验 LAN 掩码格式是否合法
     * @param mask 掩码字符串
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyLanMask(mask: String): Boolean {
        val regPattern = StringBuilder()
        regPattern.append("^")
        regPattern.append("(255|254|252|248|240|224|192|128)\\.0\\.0\\.0")
        regPattern.append("$|^")
        regPattern.append("(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)")
        regPattern.append("$|^")
        regPattern.append("(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)")
        regPattern.append("$|^")
        regPattern.append("(255\\.255\\.255\\.(255|254|252|248|240|224|192|128|0))")
        regPattern.append("$")
        return Pattern.matches(regPattern.toString(), mask)
    }

    /**
     * 校验内网IP地址、掩码、网络地址是否合法
     * @param lanIp LAN IP地址
     * @param mask 掩码地址
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyInnerLan(lanIp: String, mask: String): Boolean {
        // Checks run in order and the first failure picks the toast: IP format, mask format,
        // network address, then broadcast address.
        if (!verifyLanIp(lanIp)) {
            // 非法 LAN IP
            TToast.showToastWarning(R.string.tw_lan_invalid_lan_ip)
            return false
        } else if (!verifyLanMask(mask)) {
            // 非法 subnet mask
            TToast.showToastWarning(R.string.error_internet_invalid_mask_tip)
            return false
        } else {
            val lanIpLong = ipToInt(lanIp)
            val maskLong = ipToInt(mask)
            val inNetAddress = maskLong.inv()
            if ((lanIpLong and inNetAddress) == 0) {
                // 子网地址
                TToast.showToastWarning(R.string.tw_lan_set_network_addr)
                return false
            } else {
                // 主机位全为 1 即广播地址
                if ((lanIpLong or maskLong) == ipToInt("255.255.255.255")) {
                    // 广播地址
                    TToast.showToastWarning(R.string.tw_lan_set_broadcast_addr)
                    return false
                }
                return true
            }
        }
    }

    /**
     * 校验內網DHCP設置是否合法
     * @param startIP  開始IP地址
     * @param endIP  结束IP地址
     * @param ipaddr  IP地址
     * @param mask  子网掩码地址
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyInnerDhcp(startIP: String, endIP: String, ipaddr: String, mask: String): Boolean {
        val regPattern_ipaddr =
            "^([1-9]|[1-9]\\d|1\\d\\d|2[0-1]\\d|22[0-3])\\.(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])$"
        // isSameLan, two branches down, also fails when ipaddr itself fails verifyLanIp, which
        // shows the segment toast.
        if (!Pattern.matches(regPattern_ipaddr, startIP)) {
            // 非法开始IP
            TToast.showToastWarning(R.string.tw_lan_invalid_start_ip)
            return false
        } else if (!Pattern.matches(regPattern_ipaddr, endIP)) {
            // 非法结束IP
            TToast.showToastWarning(R.string.tw_lan_invalid_end_ip)
            return false
        } else if (!isSameLan(ipaddr, startIP, mask) || !isSameLan(ipaddr, endIP, mask)) {
            // 非法IP，不在当前网段内
            TToast.showToastWarning(R.string.tw_lan_not_same_segment)
            return false
        } else if (verifyIPInLan(
                startIP, ipaddr, mask
            ) === IpError.IP_GATEWAY_NOT_MATCH
        ) {
            // 非法IP，不在当前网段内
            TToast.showToastWarning(R.string.tw_lan_not_same_segment)
            return false
        } else if (verifyIPInLan(
                startIP, ipaddr, mask
            ) === IpError.NETWORK_ADDRESS
        ) {
            //  子网地址
            TToast.showToastWarning(R.string.tw_lan_set_network_addr)
            return false
        } else if (verifyIPInLan(
                startIP, ipaddr, mask
            ) === IpError.BROADCAST_ADDRESS
        ) {
            // 广播地址
            TToast.showToastWarning(R.string.tw_lan_set_broadcast_addr)
            return false
        } else if (verifyIPInLan(
                endIP, ipaddr, mask
            ) === IpError.IP_GATEWAY_NOT_MATCH
        ) {
            // 非法IP，不在当前网段内
            TToast.showToastWarning(R.string.tw_lan_not_same_segment)
            return false
        } else if (verifyIPInLan(
                endIP, ipaddr, mask
            ) === IpError.NETWORK_ADDRESS
        ) {
            // 子网地址
            TToast.showToastWarning(R.string.tw_lan_set_network_addr)
            return false
        } else if (verifyIPInLan(endIP, ipaddr, mask) === IpError.BROADCAST_ADDRESS) {
            // 广播地址
            TToast.showToastWarning(R.string.tw_lan_set_broadcast_addr)
            return false
        } else if (ipToInt(startIP) >= ipToInt(endIP)) {
            // 开始IP必须小于结束IP地址
            TToast.showToastWarning(R.string.tw_lan_start_greater)
            // Equal start and end also fail, so the range always holds at least two addresses.
            return false
        }
        return true
    }

    @JvmStatic
    fun isSameLan(ip1: String, ip2: String, mask: String): Boolean {
        if (verifyLanIp(ip1) && verifyLanIp(ip2)) {
            val one = ipToInt(ip1)
            val two = ipToInt(ip2)
            val three = ipToInt(mask)
            if ((one and three) == (two and three)) {
                return true
            }
            return false
        }
        return false
    }

    @JvmStatic
    fun verifyRussiaSameLan(
        gateway: String, serverAddr: String, mask: String
    ): Boolean {

        val gatewayLong = ipToLong(gateway)
        val serverAddLong = ipToLong(serverAddr)
        val maskLong = ipToLong(mask)
        return (gatewayLong and maskLong) != (serverAddLong and maskLong)
    }

    /**
     * 路由器校验 PPPOE 合法性
     */
    @JvmStatic
    fun verifyPPPOE(pppoe: String): Boolean {
        // Rejects blank input or more than 128 characters, any character above \x80, whitespace,
        // and any of \ ~ ; ' & " %. For example, "user@isp" passes and "my user" fails.
        val illegalChar = "[\\\\~;'&\"%\\s]"
        if (pppoe.isBlank() || pppoe.length > 128) {
            return false
        }
        if (Pattern.compile("[^\\x00-\\x80]|$illegalChar").matcher(pppoe).find()) {
            return false
        }
        return true
    }

    /**
     * 校验dns是否合法
     */
    @JvmStatic
    fun verifyDns(dns1: String, dns2: String): Boolean {
        // dns2 is optional: any blank value skips its checks, and the duplicate test compares
        // exact text.
        if (!verifyIP(dns1)) {
            TToast.showToastWarning(R.string.error_internet_invalid_dns1_tip)
            return false
        }
        if (dns2.isNotBlank() && !verifyIP(dns2)) {
            TToast.showToastWarning(R.string.error_internet_invalid_dns2_tip)
            return false
        }
        if (dns2.isNotBlank() && dns2 == dns1) {
            TToast.showToastWarning(R.string.error_internet_same_dns_tip)
            return false
        }
        return true
    }

    /**
     * 校验WAN口固定IP设置是否合法
     * @param ip WAN口IP地址
     * @param mask WAN口掩码地址
     * @param gateway 网关地址
     * @param dns1 DNS地址
     * @param dns2 DNS地址（可选）
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyWanIP(
        ip: String,
        mask: String,
        gateway: String,
        dns1: String,
        dns2: String
    ): Boolean {
        // Stops at the first failure with one toast, where verifyIpAndMask shows its own. The
        // order is IP, mask, IP with mask, gateway, DNS1, optional DNS2, duplicate DNS, subnet
        // relation, and finally the IP differing from the gateway and DNS. Only an exactly empty
        // dns2 counts as absent here, whereas verifyDns skips any blank value.
        if (!verifyIP(ip)) {
            // 非法ip
            TToast.showToastWarning(R.string.error_internet_invalid_ip_tip)
            return false
        } else if (!verifyMask(mask)) {
            // 非法subnet mask
            TToast.showToastWarning(R.string.error_internet_invalid_mask_tip)
            return false
        } else if (!verifyIpAndMask(ip, mask)) {
            return false
        } else if (!verifyIP(gateway)) {
            // 非法网关ip
            TToast.showToastWarning(R.string.error_internet_invalid_gateway_tip)
            return false
        } else if (!verifyIP(dns1)) {
            // 非法dns1ip
            TToast.showToastWarning(R.string.error_internet_invalid_dns1_tip)
            return false
        } else if (dns2 != "" && !verifyIP(dns2)) {
            // 非法dns2ip
            TToast.showToastWarning(R.string.error_internet_invalid_dns2_tip)
            return false
        } else if (dns2 != "" && dns2 == dns1) {
            // 非法地址与之前dns相同
            TToast.showToastWarning(R.string.error_internet_same_dns_tip)
            return false
        } else if (verifyIPInLan(
                ip, gateway, mask
            ) === IpError.IP_GATEWAY_NOT_MATCH
        ) {
            // IP 与网关不在同一网段
            TToast.showToastWarning(R.string.tw_lan_not_same_segment)
            return false
        } else if (verifyIPInLan(ip, gateway, mask) === IpError.NETWORK_ADDRESS) {
            // 非法为子网地址
            TToast.showToastWarning(R.string.tw_lan_set_network_addr)
            return false
        } else if (verifyIPInLan(ip, gateway, mask) === IpError.BROADCAST_ADDRESS) {
            // 非法为广播地址
            TToast.showToastWarning(R.string.tw_lan_set_broadcast_addr)
            return false
        } else {
            if (dns1 == ip || gateway == ip || (dns2 != "" && dns2 == ip)) {
                // 地址不能和网关地址，DNS地址相同
                TToast.showToastWarning(R.string.error_internet_dns_gateway_same)
                return false
            } else {
                return true
            }
        }
    }

    /**
     * 校验掩码格式是否合法
     * @param mask 掩码字符串
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyMask(mask: String): Boolean {
        if (TextUtils.isEmpty(mask)) {
            return false
        } else {
            val regPattern = StringBuilder()
            regPattern.append("^")
            regPattern.append("(255|254|252|248|240|224|192|128)\\.0\\.0\\.0")
            regPattern.append("$|^")
            regPattern.append("(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)")
            regPattern.append("$|^")
            regPattern.append("(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)")
            regPattern.append("$|^")
            regPattern.append("(255\\.255\\.255\\.(248|240|224|192|128|0))")
            regPattern.append("$")
            return Pattern.matches(regPattern.toString(), mask)
        }
    }

    /**
     * 校验IP格式是否合法
     * @param ipaddr IP字符串
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyIP(ipaddr: String): Boolean {
        if (TextUtils.isEmpty(ipaddr)) {
            return false
        } else {
            val regPattern =
                "^([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-4])$"
            return if (Pattern.matches(regPattern, ipaddr)) {
                val arr = ipaddr.split("\\.".toRegex()).toTypedArray()
                try {
                    if (arr[0].toInt() == 127) {
                        Log.e(
                            "An IP address",
                            "An IP address that begins with 127 is a loopback IP address. Adopt another value ranging from 1 through 223."
                        )
                        return false
                    } else if (arr[0].toInt() > 223) {
                        Log.e(
                            "An IP address ",
                            "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223."
                        )
                        return false
                    }
                } catch (e: NumberFormatException) {
                    return false
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * 校验IP与掩码的组合是否合法（不能为网络地址或广播地址）
     * @param ip IP地址
     * @param mask 掩码地址
     * @return true表示合法，false表示不合法
     */
    @JvmStatic
    fun verifyIpAndMask(ip: String, mask: String): Boolean {
        val tempmask = mask.split("\\.".toRegex()).toTypedArray()
        val tempip = ip.split("\\.".toRegex()).toTypedArray()
        val tempInvertmask = arrayOfNulls<String>(4)
        var ipmasknum = 0
        var tempnum = 0
        try {
            if (tempip[0].toInt() == 127) {
                TToast.showToastWarning(R.string.error_internet_invalid_ip_tip)
                return false
            } else if (tempip[0].toInt() == 0 || tempip[0].toInt() >= 224) {
                TToast.showToastWarning(R.string.error_internet_invalid_ip_tip)
                return false
            }
            // 网络位不为 0 的段数
            for (i in 0 until 4) {
                ipmasknum += if (tempip[i].toInt() and tempmask[i].toInt() == 0) 0 else 1
            }
            // 掩码取反得到主机位
            for (i in tempmask.indices) {
                tempInvertmask[i] = (255 - tempmask[i].toInt()).toString()
            }
            // 主机位不为 0 的段数
            for (i in 0 until 4) {
                tempnum += if (tempip[i].toInt() and tempInvertmask[i]!!.toInt() == 0) 0 else 1
            }
            if (tempnum != 0 && ipmasknum != 0) {
                var ipmasknum2 = 0
                for (i in 0 until 4) {
                    ipmasknum2 += if (tempip[i].toInt() or tempmask[i].toInt() == 255) 0 else 1
                }
                if (ipmasknum2 == 0) {
                    TToast.showToastWarning(R.string.tw_lan_set_broadcast_addr)
                    return false
                }
                return true
            }
            TToast.showToastWarning(R.string.tw_lan_set_network_addr)
            return false
        } catch (e: NumberFormatException) {
            return false
        }
    }

    /**
     * 校验IP地址是否在网段内
     * @param ip IP地址
     * @param gateway 网关地址
     * @param mask 掩码地址
     * @return         返回 IpError.IP_GATEWAY_NOT_MATCH 表示IP与网关不在同一网段；
     *                 返回 IpError.NETWORK_ADDRESS 表示为网络地址；
     *                 返回 IpError.BROADCAST_ADDRESS 表示为广播地址；返回 IpError.NO_ERROR 表示不是网络地址和广播地址。
     */
    @JvmStatic
    fun verifyIPInLan(ip: String, gateway: String, mask: String): IpError {
        val ipInt = ipToInt(ip)
        val gatewayInt = ipToInt(gateway)
        val maskInt = ipToInt(mask)
        val inNetAddressip = ipInt and maskInt
        val inNetAddressgateway = gatewayInt and maskInt
        // Double.toInt clamps 4294967295.0 to Int.MAX_VALUE, so this AND clears only the sign bit,
        // which the inverted mask already lacks when the mask's first octet is 128 or more.
        val inHostAddress = maskInt.inv() and (Math.pow(2.0, 32.0) - 1).toInt()
        val inBroadcastAddressip = ipInt or inHostAddress
        val inBroadcastAddressgateway = inHostAddress or gatewayInt
        return if (inNetAddressip == inNetAddressgateway && inBroadcastAddressip == inBroadcastAddressgateway) {
            if (ipInt != inNetAddressip && gatewayInt != inNetAddressgateway) {
                if (ipInt != inBroadcastAddressip && gatewayInt != inBroadcastAddressgateway) {
                    IpError.NO_ERROR
                } else {
                    IpError.BROADCAST_ADDRESS
                }
            } else {
                IpError.NETWORK_ADDRESS
            }
        } else {
            IpError.IP_GATEWAY_NOT_MATCH
        }
    }

    /**
     * Result of verifyIPInLan; callers compare it with === against each constant.
     */
    enum class IpError {
        IP_GATEWAY_NOT_MATCH, NETWORK_ADDRESS, BROADCAST_ADDRESS, NO_ERROR
    }
}

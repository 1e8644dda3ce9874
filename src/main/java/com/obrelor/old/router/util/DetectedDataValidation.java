/*
 * Static checks for text typed into router settings screens: passwords, SSIDs, PPPoE credentials,
 * IPv4 addresses and masks, accounts, codes, VLAN ids and bandwidth values. Low-level checks
 * return a boolean, and some of them also show a CustomToast. Composite methods such as
 * verifyWanIP, verifyWifi and verifySettingGuidePassword call those checks in a fixed order, toast
 * the first failure and return false. Nothing is shared between calls except the two int constants
 * used by ipToLong. Several length limits are measured in bytes from getBytes(), which uses the
 * platform default charset (UTF-8 on Android), and others in chars.
 */
package com.obrelor.old.router.util;

import android.content.Context;
import android.text.TextUtils;

import com.obrelor.resource.R;
import com.obrelor.base.base.BaseApplication;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetectedDataValidation {


    //验证EditText里面是否有空
    public static boolean VerifyEmptyField(Context context, int[] fieldno, String[] EditTextStr) {
        // Fields are checked in array order and the loop breaks at the first empty string, so only
        // that field's label is toasted. fieldno[i] is the string resource id of the label for
        // EditTextStr[i], and it is formatted into R.string.input. A null element throws
        // NullPointerException from equals.
        boolean isok = true;
        int length = EditTextStr.length;
        if (fieldno.length != length) {
        }
        // fieldno must have an entry for every index the loop reaches, or indexing it throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            if (EditTextStr[i].equals("")) {

                String name = context.getString(fieldno[i]);

                CustomToast.ShowCustomToast(context.getString(R.string.input, name));

                isok = false;
                break;
            }
        }
        return isok;
    }

    /**
     * Keeps only printable ASCII, 0x20 through 0x7E, by testing each char on its own against the
     * pattern. Tabs, newlines and any non-ASCII char are dropped, so "a\tb中c" becomes "abc". A
     * character outside the BMP arrives as two surrogate chars and both are dropped.
     */
    public static String onlyASCII(String str) {
        Pattern p = Pattern.compile("[\\x20-\\x7E]+");
        int strLength = str.length();
        StringBuffer strTemp = new StringBuffer();
        for (int i = 0; i < strLength; i++) {
            String getStr = String.valueOf(str.charAt(i));
            Matcher m = p.matcher(getStr);
            if (m.find()) {
                strTemp.append(getStr);
            }
        }
        return strTemp.toString();
    }

    /**
     * find() makes one ideograph anywhere enough: "abc中" gives true. The range U+4E00 to U+9FA5
     * leaves out CJK punctuation and extension blocks.
     */
    public static boolean isChina(String str) {
        Pattern pCh = Pattern.compile("[\\u4E00-\\u9FA5]+");
        Matcher m = pCh.matcher(str);
        return m.find();
    }

    /**
     * A valid password here is 5 to 32 bytes long, has no whitespace at either end, and has no
     * char above 0x80. Because non-ASCII chars are rejected, every accepted string has one byte
     * per char.
     */
    public static boolean VerifyPassword(String passwordStr) {

        // The length is counted in bytes, so a single "中" counts as 3 under UTF-8 and is measured
        // before the non-ASCII test.
        int passwordlenght = passwordStr.getBytes().length;
        Matcher m;

        if (passwordlenght < 5 || passwordlenght > 32) {
            return false;
        }
        // With find(), this alternation catches only leading or trailing whitespace. "ab cd" still
        // passes, while " abcde" fails.
        String regEx0 = "^\\s+|\\s+$";
        // One char outside 0x00 to 0x80 anywhere rejects the whole string.
        String regEx6 = "[^\\x00-\\x80]";
        if ((m = Pattern.compile(regEx0).matcher(passwordStr)).find()) {

            return false;
        }

        if ((m = Pattern.compile(regEx6).matcher(passwordStr)).find()) {

            return false;
        }

        return true;

    }

    /**
     * Uses the same whitespace and ASCII rules as VerifyPassword but with 8 to 32 bytes, and an
     * empty string is accepted. A null argument throws NullPointerException at getBytes.
     */
    public static boolean VerifySeetingGuideAllPassword(String passwordStr) {

        boolean isok = true;
        int passwordlenght = passwordStr.getBytes().length;
        Matcher m;
        // An empty string skips every check, so isok stays true.
        if (passwordStr.equals("")) {
        } else if (passwordlenght < 8 || passwordlenght > 32) {
            isok = false;
        } else {
            String regEx0 = "^\\s+|\\s+$";
            String regEx6 = "[^\\x00-\\x80]";
            if ((m = Pattern.compile(regEx0).matcher(passwordStr)).find()) {
                isok = false;

            } else if ((m = Pattern.compile(regEx6).matcher(passwordStr)).find()) {
                isok = false;
            }

        }
        return isok;


    }

    /**
     * Same as VerifySeetingGuideAllPassword except the upper bound is 63 bytes: 64 ASCII chars
     * fail, and empty passes.
     */
    public static boolean VerifySettingGuideWiFiPassword(String passwordStr) {

        boolean isok = true;
        int passwordlenght = passwordStr.getBytes().length;
        Matcher m;
        if (passwordStr.equals("")) {
        } else if (passwordlenght < 8 || passwordlenght > 63) {
            isok = false;
        } else {
            String regEx0 = "^\\s+|\\s+$";
            String regEx6 = "[^\\x00-\\x80]";
            if ((m = Pattern.compile(regEx0).matcher(passwordStr)).find()) {
                isok = false;

            } else if ((m = Pattern.compile(regEx6).matcher(passwordStr)).find()) {
                isok = false;
            }

        }
        return isok;


    }

    /**
     * Only the length in chars is checked, 6 to 32. Any characters are allowed, including spaces
     * and non-ASCII.
     */
    public static boolean VerifyCloudPassword(String passwordStr) {


        if (passwordStr == null || "".equals(passwordStr) || passwordStr.length() < 6 || passwordStr.length() > 32) {
            return false;
        }
/* 云端标准密码设置
* 密码长度为[6-32]个字符，大小写字母、数字、符号均可使用*/


        return true;
    }

    /**
     * Used for both PPPoE account and password. Rejects null, empty, more than 128 chars, any char
     * above 0x80, and any backslash, ~, ;, ', &, double quote, % or whitespace.
     */
    public static boolean VerifyPPPOE(String Str) {

        if (Str == null || "".equals(Str))
            return false;

        // One match anywhere fails, so "user name" is rejected for its space and "a%b" for the
        // percent sign.
        String pattern = "[^\\x00-\\x80]|[\\\\~;'&\"%\\s]";

        if (Pattern.compile(pattern).matcher(Str).find()) {
            return false;
        } else if (Str.length() < 1 || Str.length() > 128) {
            return false;
        } else
            return true;


    }

    /**
     * Only the byte length is checked, from 1 up to the caller's limit. With length 32, "中文" is 6
     * bytes and passes, while 11 Chinese characters are 33 bytes and fail.
     */
    public static boolean VerifySSID(String ssidStr, int length) {
        boolean result = false;
        if (TextUtils.isEmpty(ssidStr)) {
            return result;
        } else {
            int bytesLength = ssidStr.getBytes().length;
            if (bytesLength < 1 || bytesLength > length)
                return false;
            else
                return true;
        }
    }


    /**
     * Returns false for null, true for empty, false for any char above 0x80, and otherwise
     * requires 8 to 63 chars.
     */
    public static boolean VerifySSIDPwd(String ssidPwdStr) {
        boolean result = false;
        if (ssidPwdStr == null) {
            return result;
        }

        // The empty check comes first, so an empty password is accepted without the length rule
        // applying.
        if (ssidPwdStr.equals("")) {
            return true;
        } else if (Pattern.compile("[^\\x00-\\x80]").matcher(ssidPwdStr).find()) {
            return result;
        } else {
            int length = ssidPwdStr.length();
            if (length < 8 || length > 63)
                return result;
            else
                return true;
        }

    }


    /**
     * An empty name fails silently. A whitespace-only name and a name of more than 20 bytes each
     * show their own toast.
     */
    public static boolean VerifyHostName(String requestStr) {
        if (TextUtils.isEmpty(requestStr)) {
            return false;
        }
        // ^[\s]+$ matches only when the whole string is whitespace, so a name with spaces around
        // letters is allowed.
        if (Pattern.compile("^[\\s]+$").matcher(requestStr).find()) {
            CustomToast.ShowCustomToast(R.string.error_alias_invalid_tip);
            return false;
        }
        int bytesLength = requestStr.getBytes().length;
        if (bytesLength < 1 || bytesLength > 20) {
            CustomToast.ShowCustomToast(R.string.router_devlist_alias_invalid_tip);
            return false;
        }
        return true;
    }

    public static boolean VerifyIP(String ipStr) {
        if (TextUtils.isEmpty(ipStr)) {
            return false;
        }
        String pattern = "^([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-4])$";

        if (!Pattern.matches(pattern, ipStr)) {
            return false;
        }

        boolean flag = false;
        String[] ipStrings = ipStr.split("\\.");
        // Any NumberFormatException leaves flag false, so the result is false.
        try {
            if (Integer.valueOf(ipStrings[0]) == 127) {

                LogUtil.e("An IP address", "An IP address that begins with 127 is a loopback IP address. Adopt another value ranging from 1 through 223.");

            } else if (Integer.valueOf(ipStrings[0]) > 223) {

                LogUtil.e("An IP address ", "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223.");

            } else {
                flag = true;
            }
        } catch (NumberFormatException e) {
        }

        return flag;
    }

    public static boolean VerifyMask(String maskStr) {
        String pattern;
        if (TextUtils.isEmpty(maskStr)) {
            return false;
        }
        pattern = "^(255|254|252|248|240|224|192|128)\\.0\\.0\\.0$|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$|^(255\\.255\\.255\\.(248|240|224|192|128|0))$";
        if (!Pattern.matches(pattern, maskStr)) {

            return false;
        } else {
            return true;
        }
    }

    public static boolean msVerifyMask(String maskStr) {
        String pattern;
        if (TextUtils.isEmpty(maskStr)) {
            return false;
        }
        pattern = "^(255|254|252|248|240|224|192)\\.0\\.0\\.0$|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$|^(255\\.255\\.255\\.(252|248|240|224|192|128|0))$";
        if (!Pattern.matches(pattern, maskStr)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Both arguments need at least four dot-separated parts, and mask at most four, so callers run
     * VerifyIP and a mask check first. The first octet may not be 127, 0 or 224 and above. p
     * counts octets where ip & mask is nonzero, and p == 0 means the network bits are all zero. j
     * counts octets with bits in the inverted mask, and j == 0 means a network address. l counts
     * octets where ip | mask is not 255, and l == 0 means a broadcast address. Each failure toasts
     * and returns false.
     */
    public static boolean VerifyIpVoildMask(String ip, String mask) {
        String[] ipStrings = ip.split("\\.");
        String[] maskStrings = mask.split("\\.");
        String[] opmwStrings = new String[4];
        try {
            if (Integer.valueOf(ipStrings[0]).intValue() == 127) {
                CustomToast.ShowCustomToast(R.string.error_internet_error_ip_start_127_tip);

            } else if (Integer.valueOf(ipStrings[0]).intValue() == 0 || Integer.valueOf(ipStrings[0]).intValue() >= 224) {
                CustomToast.ShowCustomToast(R.string.ip_error_incorrect);
            } else {

                int p = 0;
                for (int i = 0; i < 4; i++) {
                    if ((Integer.valueOf(ipStrings[i]).intValue() & Integer
                            .valueOf(maskStrings[i]).intValue()) == 0) {
                        p += 0;
                    } else {
                        ++p;
                    }
                }
                for (int i = 0; i < maskStrings.length; i++) {
                    opmwStrings[i] = String.valueOf(255 - Integer.valueOf(maskStrings[i]).intValue());
                }
                int j = 0;
                for (int i = 0; i < 4; i++) {

                    if ((Integer.valueOf(ipStrings[i]).intValue() & Integer
                            .valueOf(opmwStrings[i]).intValue()) == 0) {
                        j += 0;
                    } else {
                        ++j;
                    }
                }
                int l = 0;

                if (j == 0 || p == 0) {
                    CustomToast
                            .ShowCustomToast(R.string.error_internet_network_ip_tip);
                } else {
                    for (int i = 0; i < 4; i++) {
                        if ((Integer.valueOf(ipStrings[i])
                                | Integer.valueOf(maskStrings[i])) == 255) {
                            l += 0;
                        } else {
                            ++l;
                        }
                    }
                    if (l == 0) {
                        CustomToast
                                .ShowCustomToast(R.string.error_internet_broadcast_ip_tip);

                    } else {
                        return true;
                    }
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    /**
     * Result of VerifyIPInLan. When several conditions hold, the first one tested is the one
     * reported.
     */
    public static enum IpError {
        IP_GATEWAY_NOT_MATCH, NETWORK_ADDRESS, BROADCAST_ADDRESS, NO_ERROR
    }

    /**
     * Packs the IP address, gateway and mask into 32-bit values held in longs. It compares their
     * network parts (addr & mask) and broadcast addresses (addr | host bits). It checks that ip
     * and gateway share a subnet, then that neither is the network address, then that neither is
     * the broadcast address. A non-numeric or short part throws from ipToLong, because there is no
     * catch here.
     */
    public static IpError VerifyIPInLan(String ip, String gateway, String mask) {
        String[] ip1StringStrings = ip.split("\\.");
        String[] ip2StringStrings = gateway.split("\\.");
        String[] maskStrings = mask.split("\\.");

        long ip1, ip2, maskLong;


        ip1 = ipToLong(ip1StringStrings);
        ip2 = ipToLong(ip2StringStrings);
        maskLong = ipToLong(maskStrings);


        long ip1Network = ip1 & maskLong;
        long ip2Network = ip2 & maskLong;


        long last = ~maskLong & ((long) Math.pow(2.0, 32.0) - 1);

        long ip1Broadcast = ip1 | last;
        long ip2Broadcast = ip2 | last;
        if (ip1Network != ip2Network || ip1Broadcast != ip2Broadcast) {
            return IpError.IP_GATEWAY_NOT_MATCH;//IP和网关不在同一段内
        } else if (ip1 == ip1Network || ip2 == ip2Network) {
            return IpError.NETWORK_ADDRESS;//ip和网关不能设成网络号
        } else if (ip1 == ip1Broadcast || ip2 == ip2Broadcast) {
            return IpError.BROADCAST_ADDRESS;//ip和网关不能设成广播地址
        } else {
            return IpError.NO_ERROR;
        }

    }

    /**
     * Shift amounts used by ipToLong: one octet is 8 bits and an IPv4 address has 4 octets.
     */
    private final static int BITS_OF_BYTE = 8;
    private final static int BYTES_OF_IP = 4;

    private static long ipToLong(String[] addrArray) {
        long ip = 0;

        long[] strArray = new long[BYTES_OF_IP];
        for (int i = 0; i < BYTES_OF_IP; i++) {
            strArray[i] = (long) Integer.parseInt(addrArray[i]);
        }

        ip = (strArray[0] << BITS_OF_BYTE * 3)
                + (strArray[1] << BITS_OF_BYTE * 2)
                + (strArray[2] << BITS_OF_BYTE * 1) + strArray[3];

        return ip;
    }


    /**
     * Only the character set and length are checked: 2 to 31 letters, digits, hyphens or dots.
     * Label structure is not checked, so ".." and "-a" pass.
     */
    public static boolean VerifyUrl(String no) {
        if (TextUtils.isEmpty(no)) {
            return false;
        }

        String pattern = "^[-.0-9a-zA-Z]{2,31}$";

        if (Pattern.matches(pattern, no)) {

            return true;
        } else {

            return false;
        }


    }

    /**
     * Returns true when no is absent from the list, using exact, case-sensitive equals matching. A
     * duplicate gives false.
     */
    public static boolean VerifyHaveSameUrl(ArrayList<String> dnsArrayList, String no) {

        return !dnsArrayList.contains(no);


    }


    /**
     * Exactly 11 ASCII digits with a leading 1. matches() rejects anything shorter, longer or with
     * a +.
     */
    public static boolean VerifyMobileNum(String no) {

        boolean flag = false;
        if (TextUtils.isEmpty(no)) {
            return false;
        }
        if (Pattern.compile("^1\\d{10}$").matcher(no).matches()) {
            flag = true;
        }

        return flag;
    }


    public static boolean VerifyEmail(String text) {

        if (TextUtils.isEmpty(text)) {
            return false;
        }

        if (!text.contains("@")) {
            return false;
        }
        // split drops trailing empty strings, so "a@" yields one part and fails the count check.
        String[] s = text.split("@");
        if (s.length != 2) {
            return false;
        }

        if (s[0].length() > 0 && s[1].length() > 0) {
            if (text.length() > 64) {
                return false;
            }
        } else {
            return false;
        }

        // For the same reason, "b.c." splits into [b, c] and passes here, but the final pattern
        // does not allow a trailing dot, so it still fails.
        String[] r = s[1].split("\\.");

        if (r.length < 2 || hasEmptyDomain(r)) {
            return false;
        }

        // Each domain label starts and ends with a letter or digit, may contain hyphens, and is at
        // most 63 chars. The local part allows letters, digits, dots and the listed symbols.
        Pattern email = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$");

        Matcher matcher = email.matcher(text);
        return matcher.matches();


    }

    /**
     * Returns true at the first empty label, which catches leading dots ("a@.b.c") and doubled
     * dots ("a@b..c").
     */
    private static boolean hasEmptyDomain(String[] domains) {
        for (String domain : domains) {
            if (domain.isEmpty()) {
                return true;
            }
        }
        return false;
    }


    /**
     * An account is valid if it is either an 11-digit mobile number or an email address.
     */
    public static boolean VerifyAccount(String ac) {

        if (VerifyMobileNum(ac) || VerifyEmail(ac)) {
            return true;
        }

        return false;
    }

    /**
     * Exactly six ASCII digits. "12345" and "1234567" fail.
     */
    public static boolean VerifyVaCode(String no) {
        if (TextUtils.isEmpty(no)) {
            return false;
        }
        String pattern = "^[\\d]{6}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(no);
        return m.matches();
    }

    /**
     * Allows 1 to 500 chars. A null argument throws NullPointerException.
     */
    public static boolean VerifyFeedbackContent(String content) {
        int len = content.length();
        return len >= 1 && len <= 500;
    }

    public static boolean VerifyFeedbackContact(String content) {
        // Empty contact text is allowed, and the limit is 200 chars.
        return content.length() <= 200;
    }

    /**
     * "0" and "0.0" are accepted outright. Otherwise the pattern allows a positive integer without
     * a leading zero and at most one decimal digit, or 0.d, and the value must not exceed
     * threshold. With threshold 100, "99.5" and "0.5" pass, while "100.5", "01" and "1.25" fail.
     */
    public static boolean VerifyHandBandwidthControl(int threshold, String upstream) {
        boolean state = false;
        if (upstream.equals("0") || upstream.equals("0.0")) {
            return true;
        }
        Pattern pattern = Pattern.compile("^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$");
        Matcher matcher = pattern.matcher(upstream);
        if (!matcher.matches()) {
            return state;
        }
        float temp = Float.valueOf(upstream);
        if (0 > temp || temp > threshold) {

            return state;
        }
        return true;
    }

    /**
     * Same as the two-argument form but with a lower bound of floor. "0" and "0.0" bypass floor,
     * so with floor 0.5, "0" passes and "0.3" fails.
     */
    public static boolean VerifyHandBandwidthControl(float floor, int threshold, String upstream) {
        boolean state = false;
        if (upstream.equals("0") || upstream.equals("0.0")) {

            return true;
        }
        Pattern pattern = Pattern.compile("^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$");
        Matcher matcher = pattern.matcher(upstream);
        if (!matcher.matches()) {
            return state;
        }
        float temp = Float.valueOf(upstream);
        if (floor > temp || temp > threshold) {

            return state;
        }
        return true;
    }

    /**
     * Accepts at most 5 chars with a value from 10 to 4094. The string must be all digits, or
     * Integer.parseInt throws NumberFormatException to the caller.
     */
    public static boolean VerifyMalaysiaWanIdOrLanIdLength(String no) {

        if (TextUtils.isEmpty(no) || no.length() > 5) {
            return false;
        }
        int wlan = Integer.parseInt(no);
        if (wlan < 10 || wlan > 4094) {
            return false;
        }

        return true;
    }

    /**
     * The SSID is checked first, and its toast includes the byte limit. When isOpen is true, only
     * pri is checked, with 8 to 32 bytes allowed and empty accepted. Otherwise pri gets the 8 to
     * 63 byte rule, and data, when not empty, gets the 5 to 32 byte VerifyPassword rule. The first
     * failure toasts and returns false.
     */
    public static boolean verifySettingGuidePassword(String wifiName, int wifiMaxLength, String pri, String data, boolean isOpen) {
        if (!DetectedDataValidation.VerifySSID(wifiName, wifiMaxLength)) {
            CustomToast.ShowCustomToast(BaseApplication.Companion.get().getString(R.string.ssid_invalid_add_num, wifiMaxLength));
            return false;
        } else {
            if (isOpen) {
                if (!DetectedDataValidation.VerifySeetingGuideAllPassword(pri)) {
                    CustomToast.ShowCustomToast(R.string.common_input_pwd_invalid_tip);
                    return false;
                }
            } else {
                if (!DetectedDataValidation.VerifySettingGuideWiFiPassword(pri)) {
                    CustomToast.ShowCustomToast(R.string.pop_tip_input_invalid_wifi_pwd);
                    return false;
                }
                if (!data.equals("")) {
                    if (!DetectedDataValidation.VerifyPassword(data)) {
                        CustomToast.ShowCustomToast(R.string.router_setting_guide_manage_pwd_invalid);
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Checks the SSID byte length and then the Wi-Fi password. Because VerifySSIDPwd accepts an
     * empty password, an empty wifiPwd passes.
     */
    public static boolean verifyWifi(Context context, String wifiSSID, int wifiSSIDMaxLength, String wifiPwd) {
        if (!DetectedDataValidation.VerifySSID(wifiSSID, wifiSSIDMaxLength)) {
            CustomToast.ShowCustomToast(context.getString(R.string.ssid_invalid_add_num, wifiSSIDMaxLength));
        } else if (!DetectedDataValidation.VerifySSIDPwd(wifiPwd)) {
            CustomToast.ShowCustomToast(R.string.error_invalid_wifi_pwd_tip);
        } else {
            return true;
        }
        return false;
    }

    public static boolean verifyWifiSSIDAndGuestSSID(Context context, String ssid1, String ssid2, String guestSsid1, String guestSsid2) {
        // TextUtils.equals is null-safe and treats two nulls as equal. Either matching pair shows
        // the same toast.
        if (TextUtils.equals(ssid1, ssid2) || TextUtils.equals(guestSsid1, guestSsid2)) {
            CustomToast.ShowCustomToast(R.string.error_same_band_pri_guest_ssid_tip_android);
            return false;
        } else {
            return true;
        }
    }

    public static boolean verifyWifiSSIDAndGuestSSID(String ssid2, String guestSsid2) {
        // Compares only ssid2 with guestSsid2, using the same null-safe equality.
        if (TextUtils.equals(ssid2, guestSsid2)) {
            CustomToast.ShowCustomToast(R.string.error_same_band_pri_guest_ssid_tip_android);
            return false;
        } else {
            return true;
        }
    }

    public static boolean verifyWanIP(Context content, String ipSting, String maskString, String gatewayString, String dns1String, String dns2String) {
        boolean haveDnsGatewayIpSame = false;
        if (!VerifyIP(ipSting)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
        } else if (!VerifyMask(maskString)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_mask_tip);
        } else if (!VerifyIpVoildMask(ipSting, maskString)) {

        } else if (!VerifyIP(gatewayString)) {
            CustomToast.ShowCustomToast(R.string.gateway_invalid);
        } else if (!VerifyIP(dns1String)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns1_tip);
        } else if (!dns2String.equals("") && !VerifyIP(dns2String)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns2_tip);
        } else if (!dns2String.equals("") && dns2String.equals(dns1String)) {
            CustomToast.ShowCustomToast(R.string.error_internet_same_dns_tip);
        } else {

            // All addresses are already known to be four numeric octets, so the parsing inside
            // VerifyIPInLan succeeds. NO_ERROR falls to default and continues to the same-address
            // check.
            switch (DetectedDataValidation.VerifyIPInLan(ipSting, gatewayString, maskString)) {
                case IP_GATEWAY_NOT_MATCH:
                    CustomToast.ShowCustomToast(R.string.ip_gateway_must_in_same_stage_android);
                    return false;
                case NETWORK_ADDRESS:
                    CustomToast.ShowCustomToast(R.string.error_internet_ip_and_gateway_net_addr_tip_android);
                    return false;
                case BROADCAST_ADDRESS:
                    CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_broadcast_addr);
                    return false;
                default:

            }
            if (dns1String.equals(ipSting) || gatewayString.equals(ipSting) || (!dns2String.equals("") && dns2String.equals(ipSting))) {
                haveDnsGatewayIpSame = true;
            }
            if (haveDnsGatewayIpSame) {
                CustomToast.ShowCustomToast(R.string.internet_dns_gateway_same_android);
                return false;
            }
            return true;

        }
        return false;
    }

    /**
     * Identical to verifyWanIP except that the mask must pass msVerifyMask, which allows /2 to
     * /30.
     */
    public static boolean msVerifyWanIP(Context content, String ipSting, String maskString, String gatewayString, String dns1String, String dns2String) {
        boolean haveDnsGatewayIpSame = false;
        if (!VerifyIP(ipSting)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
        } else if (!msVerifyMask(maskString)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_mask_tip);
        } else if (!VerifyIpVoildMask(ipSting, maskString)) {

        } else if (!VerifyIP(gatewayString)) {
            CustomToast.ShowCustomToast(R.string.gateway_invalid);
        } else if (!VerifyIP(dns1String)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns1_tip);
        } else if (!dns2String.equals("") && !VerifyIP(dns2String)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns2_tip);
        } else if (!dns2String.equals("") && dns2String.equals(dns1String)) {
            CustomToast.ShowCustomToast(R.string.error_internet_same_dns_tip);
        } else {

            switch (DetectedDataValidation.VerifyIPInLan(ipSting, gatewayString, maskString)) {
                case IP_GATEWAY_NOT_MATCH:
                    CustomToast.ShowCustomToast(R.string.ip_gateway_must_in_same_stage_android);
                    return false;
                case NETWORK_ADDRESS:
                    CustomToast.ShowCustomToast(R.string.error_internet_ip_and_gateway_net_addr_tip_android);
                    return false;
                case BROADCAST_ADDRESS:
                    CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_broadcast_addr);
                    return false;
                default:

            }
            if (dns1String.equals(ipSting) || gatewayString.equals(ipSting) || (!dns2String.equals("") && dns2String.equals(ipSting))) {
                haveDnsGatewayIpSame = true;
            }
            if (haveDnsGatewayIpSame) {
                CustomToast.ShowCustomToast(R.string.internet_dns_gateway_same_android);
                return false;
            }
            return true;

        }
        return false;
    }

    /**
     * The account and the password use the same VerifyPPPOE rules, and the account is checked
     * first.
     */
    public static boolean verifyPppoe(Context content, String accountStr, String passwordSter) {
        if (!VerifyPPPOE(accountStr)) {
            CustomToast.ShowCustomToast(R.string.error_pppoe_name_invalid_tip_android);
        } else if (!VerifyPPPOE(passwordSter)) {
            CustomToast.ShowCustomToast(R.string.pppoe_password_invalid);
        } else {
            return true;
        }
        return false;
    }

    public static boolean VerifyMR9IP(String ipStr) {
        if (ipStr == null) {
            return false;
        }
        String pattern = "^([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-4])$";

        if (!Pattern.matches(pattern, ipStr)) {
            CustomToast.ShowCustomToast(R.string.mr_static_router_ip_error1);
            return false;
        }

        boolean flag = false;
        String[] ipStrings = ipStr.split("\\.");
        try {
            if (Integer.valueOf(ipStrings[0]) == 0 || Integer.valueOf(ipStrings[0]) > 223) {
                CustomToast.ShowCustomToast(R.string.mr_static_router_ip_error2);
                LogUtil.e("An IP address ", "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223.");
            } else {
                flag = true;
            }
        } catch (NumberFormatException e) {

        }

        return flag;
    }

    public static boolean VerifyMR9IPAndMask(String ip, String mask) {
        String[] maskStrings = mask.split("\\.");
        String[] ipStrings = ip.split("\\.");
        try {
            int p = 0;
            for (int i = 0; i < 4; i++) {
                if ((Integer.valueOf(ipStrings[i]).intValue() & Integer.valueOf(maskStrings[i]).intValue()) == Integer
                        .valueOf(ipStrings[i]).intValue()) {
                    p += 0;
                } else {
                    ++p;
                }
            }


            if (p == 0) {
            } else {
                CustomToast.ShowCustomToast(R.string.mr_static_router_ip_error1);
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Like msVerifyMask, but the last octet also allows 254 and 255, so the range is /2 to /32. A
     * null argument is rejected, and an empty string fails the pattern.
     */
    public static boolean mrVerifyMask(String maskStr) {
        String pattern;
        if (maskStr == null) {
            return false;
        }
        pattern = "^(255|254|252|248|240|224|192)\\.0\\.0\\.0$|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$|^(255\\.255\\.255\\.(255|254|252|248|240|224|192|128|0))$";
        if (!Pattern.matches(pattern, maskStr)) {

            return false;
        } else {

            return true;
        }
    }

    // Written from their callers (Mesh internet / IPTV / Wi-Fi screens, EasyMesh Wi-Fi).

    /** IPTV VLAN id (WAN or LAN id): digits, 3 to 4094. */
    public static boolean VerifyIptvWanIdOrLanIdLength(String no) {
        return isVlanIdInRange(no, 3);
    }

    /** Australian ISP VLAN id: digits, 2 to 4094. */
    public static boolean VerifyAustraliaWanIdOrLanIdLength(String no) {
        return isVlanIdInRange(no, 2);
    }

    private static boolean isVlanIdInRange(String no, int min) {
        // The length and digit checks run before parseInt, so it cannot overflow or hit a sign.
        // "0100" is accepted as 100.
        if (TextUtils.isEmpty(no) || no.length() > 4 || !TextUtils.isDigitsOnly(no)) {
            return false;
        }
        int id = Integer.parseInt(no);
        return id >= min && id <= 4094;
    }

    /** Strong password: 8 to 63 characters with an upper-case and a lower-case letter, a digit and a symbol. */
    public static boolean isComplexityMatches(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 63) {
            return false;
        }
        // matches() must cover the whole string, hence the .* around each class. The last class
        // counts any char that is not an ASCII letter or digit as the symbol, including a space or
        // a non-ASCII char. "Abcdef1!" passes, and "abcdef1!" fails for lack of an upper-case
        // letter.
        return pwd.matches(".*[A-Z].*") && pwd.matches(".*[a-z].*") && pwd.matches(".*[0-9].*")
                && pwd.matches(".*[^A-Za-z0-9].*");
    }

    // Written from its caller (G0 static route screen).

    /**
     * A static route: the destination IP (VerifyMR9IP, which toasts), the mask, the destination
     * being a network address of that mask (VerifyMR9IPAndMask, which toasts) and the gateway.
     */
    public static boolean mrVerifyWanIP(Context context, String ipString, String maskString, String gatewayString) {
        if (!VerifyMR9IP(ipString)) {
            return false;
        }
        // The mask must be validated before VerifyMR9IPAndMask, which indexes four mask octets.
        if (!mrVerifyMask(maskString)) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_mask_tip);
            return false;
        }
        if (!VerifyMR9IPAndMask(ipString, maskString)) {
            return false;
        }
        // The gateway uses the stricter VerifyIP rules, so a last octet of 0 or a leading 127 is
        // rejected here.
        if (!VerifyIP(gatewayString)) {
            CustomToast.ShowCustomToast(R.string.gateway_invalid);
            return false;
        }
        return true;
    }
}

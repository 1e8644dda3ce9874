/*
 * Static helpers for the router app's screens and socket code. They build and read the 16-byte
 * message header, test the router's module bit masks, format sizes, time zones, locales and MAC/IP
 * addresses, limit text fields by UTF-8 byte count, and classify router models by name prefix. The
 * class keeps no state of its own. Many helpers reach the application context, the router base
 * info and login data through the NetWorkUtils singleton, and read SharedPreferences files such as
 * "cloud_login", "MAC" and "SettingGuide". getRequestHeader writes the byte layout that
 * getBodyLength, getCompress, getEncrypt and dumpHeaderInfo read back, so those byte positions
 * must change together.
 */
package com.obrelor.router.network.net.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class Utils {
	/**
	 * Log tag for every log call in this class except the one in isEMUI.
	 */
	private static final String TAG = "Utils";
	// mi
	private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
	/**
	 * Like the key above, these are system build property names: isMIUI reads the first three and
	 * isEMUI the last, and each check only asks whether the property is set.
	 */
	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
	private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
	private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
	/**
	 * Log tag used only by isEMUI.
	 */
	private static final String HTAG = "huawei";
	
	
	/**
	 * 请求包头的长度
	 */
	public static final int HEADER_LENGTH = 16;

	/**
	 * Renders the value as exactly four lowercase hex digits. Shorter text is left-padded with
	 * '0', and longer text keeps its leading four characters. For example 0x100 gives "100" and
	 * then "0100", while -1 gives "ffffffff" and then "ffff", so a negative short read from a
	 * header still prints as four digits.
	 */
	public static String formatHex(int hex) {
		String pType = Integer.toHexString(hex).toString();
		int length = pType.length();
		char[] chars = pType.toCharArray();
		char[] result = new char[4];
		if (length < 4) {
			int padCount = 4 - length;
			for (int i = 0; i < padCount; i++) {
				result[i] = '0';
			}
			for (int i = padCount; i < 4; i++) {
				result[i] = chars[i - padCount];
			}
		} else {
			for (int i = 0; i < 4; i++) {
				result[i] = chars[i];
			}
		}

		return String.valueOf(result);
	}

	/**
	 * Builds the fixed 16-byte header sent before a request body. The body length goes big-endian
	 * into bytes 6–7 and the request type into bytes 8–9, so only their low 16 bits survive: a
	 * length of 70000 would be stored as 4464. Bytes 10–15 stay zero, and dumpHeaderInfo reads
	 * them as response code and padding.
	 */
	public static byte[] getRequestHeader(int requestBodyLength, short pType) {
		byte[] requestHeader = new byte[HEADER_LENGTH];
		short headerVersion = 4; // 设置版本号
		// 32 + 4 = 36 (0x24), which dumpHeaderInfo splits into a high nibble of 2 and a low nibble
		// of 4.
		requestHeader[0] = (byte) (32 + headerVersion);
		requestHeader[1] = (byte)0; //设置压缩和加密的类型
		// Byte 2 carries the ordinal of CL_APP in Constants.DeviceType, so reordering that enum
		// changes the value put on the wire.
		requestHeader[2] = (byte) Constants.DeviceType.CL_APP.ordinal();
		requestHeader[3] = (byte) 0x0;
		requestHeader[4] = (byte) 0x00;
		requestHeader[5] = (byte) 213; // 消息传输类型
		requestHeader[6] = (byte) ((requestBodyLength >>> 8) & 0xff);
		requestHeader[7] = (byte) ((requestBodyLength) & 0xff);
		requestHeader[8] = (byte) ((pType >>> 8) & 0xff);
		requestHeader[9] = (byte) ((pType) & 0xff);
		requestHeader[10] = (byte) 0;
		requestHeader[11] = (byte) 0;
		requestHeader[12] = (byte) 0;
		requestHeader[13] = (byte) 0;
		requestHeader[14] = (byte) 0;
		requestHeader[15] = (byte) 0;
		return requestHeader;
	}

	public static void dumpHeaderInfo(byte[] header) {
		LogUtil.i(TAG, "header:" + BytesUtils.bytesToHexString(header));
		// Reads bytes 0–15 only, so the array must be at least HEADER_LENGTH long; nibbles come
		// from shifts and masks of byte 0 and byte 1.
		short hdr_ver = (short) (header[0] >> 4);
		LogUtil.i(TAG, "header hdr_ver:" + hdr_ver);
		short hdr_len = (short) (header[0] & 0xf);
		LogUtil.i(TAG, "header hdr_len:" + hdr_len);
		short compress = (short) (header[1] >> 4);
		LogUtil.i(TAG, "header compress:" + compress);
		short encrypt = (short) (header[1] & 0xf);
		LogUtil.i(TAG, "header encrypt:" + encrypt);
		String[] prmTypes = { "unknow", "monitor", "dispatcher", "devserver",
				"webserver", "appserver", "route", "app", "max" };
		short id = (short) header[3];
		LogUtil.i(TAG, "header id:" + id);
		// Fields are decoded big-endian, with each low byte masked by 0xff. For a header from
		// getRequestHeader, bytes 4 and 5 are 0x00 and 0xd5, which gives 213 rather than a
		// negative number.
		int msg_type = (header[5] & 0xff) | (((header[4] << 8) & 0xff00));
		LogUtil.i(TAG, "header msg_type:" + msg_type);
		int body_len = (header[7] & 0xff) | (((header[6] << 8) & 0xff00));
		LogUtil.i(TAG, "header body_len:" + body_len);
		short req_type = (short) ((header[9] & 0xff) | (((header[8] << 8) & 0xff00)));
		LogUtil.i(TAG, "header req_type:" + req_type);
		// Logs the same request type as a four-digit hex code, for example 0x0100 as "0100".
		LogUtil.i(TAG, "header req_type:" + formatHex(req_type));
		int resp_code = (header[11] & 0xff) | (((header[10] << 8) & 0xff00));
		LogUtil.i(TAG, "header resp_code:" + resp_code);
		// Bytes 12–15 form one big-endian int, so the four zero bytes written by getRequestHeader
		// log as 0.
		int padding = (header[15] & 0xff)
				| ((header[14] << 8) & 0xff00) | ((header[13] << 16) & 0xff0000)
				| ((header[12] << 24) & 0xff000000);
		LogUtil.i(TAG, "header padding:" + padding);
	}

	/**
	 * Reads the body length back from bytes 6–7, matching getRequestHeader: bytes 0x01 and 0x20
	 * give 288. The 0xff mask on byte 7 matters because a byte such as 0xf0 is -16 as a Java byte.
	 */
	public static int getBodyLength(byte[] header) {
		return (header[7] & 0xff) | ((header[6] << 8) & 0xff00);
	}

	/**
	 * High nibble of byte 1. getRequestHeader writes 0 there, so this method and getEncrypt both
	 * return 0 for the app's own headers.
	 */
	public static short getCompress(byte[] header) {
		return (short) (header[1] >> 4);
	}

	public static short getEncrypt(byte[] header) {
		return (short) (header[1] & 0xf);
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before the int cast: 10 dp at density 2.75 is
	 * 27.5, which gives 28.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Inverse of dip2px with the same +0.5 rounding: 28 px at density 2.75 is about 10.18, which
	 * gives 10.
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	// 判断是否是模拟器
	public static boolean isEmulator(Context context) {
		// Both conditions must hold, so a non-debuggable build is never reported as an emulator,
		// whatever its model string.
		return isApkDebugable(context)
				&& (Build.MODEL.contains("sdk")
						|| Build.MODEL.contains("google_sdk")
						|| Build.MODEL.contains("Emulator") || Build.MODEL
							.contains("SDK"));
	}

	/**
	 * Tests FLAG_DEBUGGABLE in the app's ApplicationInfo; any exception makes the result false.
	 */
	public static boolean isApkDebugable(Context context) {
		try {
			ApplicationInfo info = context.getApplicationInfo();
			return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception e) {

		}
		return false;
	}

	@SuppressWarnings("deprecation")
	public static boolean isUseMobileData(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the currently active network counts, so a phone whose active network is Wi-Fi
		// returns false even if mobile data is switched on.
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info == null)
			return false; // 没有连接到网络
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rounds a length up to whole cipher blocks, since AES/CBC/NoPadding only accepts input in
	 * 16-byte blocks. The integer division drops the fraction before 0.5 is added, so ceil always
	 * lands one past the quotient. For example 20 gives 20/16 = 1, then 1.5, ceil 2, so 32; 33
	 * gives 3 blocks, so 48. Zero and exact multiples of 16 are returned unchanged.
	 */
	public static int alignTheLengthByEncrypt(int length) {
		int max = length; // 对齐后的长度
		if (max == 0) {
			return 0;
		}
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
		int blockSize = cipher.getBlockSize();
		if (max % blockSize != 0) { // 不能被分组大小整除的，需要填充
			max = Double.valueOf(
					Math.ceil(max / blockSize + 0.5))
					.intValue() * blockSize;// ceil(1.1)=2.0 ,floor(1.9)=1.0
		}
		return max;
	}

	/**
	 * Hashes the string's bytes in the platform default charset (UTF-8 on Android) and returns the
	 * 16-byte digest as hex via BytesUtils. The result is null only if MD5 is unavailable.
	 */
	public static String convertToMd5String(String str) {

		byte[] data = str.getBytes();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			md.update(data);
			return BytesUtils.bytesToHexString(md.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 检测网络是否连接（模拟器中也显示为真）
	 */

	@SuppressWarnings("deprecation")
	public static boolean isNetworkAvailable(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();

		// With no active network the result falls back to isEmulator, so only a debuggable
		// emulator build reports a connection. Any non-null active network info counts as
		// available.
		if (activeNetworkInfo == null) {
			return isEmulator(context);

		}

		return true;

	}

	/**
	 * 判断是否有应用市场能解析该Intent
	 * @param intent
	 * @return 能解析时为true
	 */
	public static boolean isIntentCanParse(Intent intent) {
		// Uses the application context held by NetWorkUtils, so no Activity is needed; only
		// activities matching MATCH_DEFAULT_ONLY are listed.
		List<ResolveInfo> activities = NetWorkUtils
				.getInstence().getMain().getPackageManager()
				.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY);
		if (activities != null && !activities.isEmpty()) {
			for (int i = 0; i < activities.size(); i++) {
				// Each resolved ActivityInfo is turned into text and checked for a substring from
				// a fixed list of package names. The result is true only when one entry matches;
				// any other handler for the intent is ignored.
				String click_app = activities.get(i).activityInfo
						.toString();
				if (click_app.contains("com.xiaomi.market")
						|| click_app.contains("com.huawei.appmarket")
						|| click_app.contains("com.wandoujia.jupiter")
						|| click_app.contains("com.qihoo.appstore")
						|| click_app.contains("com.meizu.flyme.appcenter")
						|| click_app.contains("com.google.android.finsky")
						|| click_app.contains("com.tencent.pangu")) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 获取语言和地区
	 */

	public static String getLanguageAndLocation() {
		// Builds a tag such as "en-US"; a locale with no country leaves a trailing dash, for
		// example "en-".
		return Locale.getDefault().getLanguage() + "-"
				+ Locale.getDefault().getCountry();

	}

	/**
	 * 
	 * 获取UI插件使用的语言
	 * 
	 */
	public static String getLanguageForPlugin() {
		// Order matters: the exact zh-TW and zh-HK checks run before the general "zh-" test, which
		// would otherwise map them to "cn". Tests use contains, so "zh-" with no country still
		// gives "cn". Java reports Indonesian with the legacy code "in", which maps to "id" here.
		// pt-BR must match exactly, so other Portuguese regions and every unlisted language fall
		// back to "en".
		String language = Locale.getDefault().getLanguage() + "-"
				+ Locale.getDefault().getCountry();

		if (language.equals("zh-TW") || language.equals("zh-HK")) {
			return "tw";
		} else if (language.contains("zh-")) {
			return "cn";
		} else if (language.contains("ru-")) {
			return "ru";
		} else if (language.contains("uk-")) {
			return "uk";
		} else if (language.contains("de-")) {
			return "de";
		} else if (language.contains("es-")) {
			return "es";
		} else if (language.contains("in-")) {
			return "id";
		} else if (language.contains("it-")) {
			return "it";
		} else if (language.contains("ko-")) {
			return "ko";
		} 
		else if (language.contains("ro-")) {
			return "ro";
		} else if (language.contains("tr-")) {
			return "tr";
		} else if (language.contains("pl-")) {
			return "pl";
		}else if (language.equals("pt-BR")) {
			return "br";
		} else if (language.contains("fr-")) {
			return "fr";
		} else if (language.contains("hu-")) {
			return "hu";
		} else if (language.contains("cs-")) {
			return "cz";
		} else {
			return "en";
		}

	}
	
	/**
	 * 判断modle中某个位是不是有效
	 * @param modes
	 * @param modleId modle序号
	 * @param second 功能位
	 * @return
	 */
	public static boolean IsModleCmdAlive(Protocal0100Parser.mode[] modes,int modleId,int second) {
		// Each mode holds three int masks: cmd[0] covers bits 0–31, cmd[1] covers 32–63 and cmd[2]
		// covers 64 on. The bit is tested in the mask its number falls into, so second 35 tests
		// bit 3 of cmd[1]. A null modes array counts every feature as present and an index past
		// the end as absent. A NullPointerException inside the data is caught, and the feature
		// then counts as present.
		int hex = 1 << second;
		try {
			if(modes == null)
				return true;
			if(modleId >= modes.length)
				return false;
			if(second < 32) {
				if((modes[modleId].cmd[0] & hex) != hex)
					return false;
			} else if(second >= 32 && second < 64) {
				hex = 1 << (second-32);
				if((modes[modleId].cmd[1] & hex) != hex)
					return false;
			}
			else {
				hex = 1 << (second-64);
				if((modes[modleId].cmd[2] & hex) != hex)
					return false;
			}
		} catch (NullPointerException e) {
		}
		
		return true;
	}
	
	/**
	 * 判断modle中某个位是不是有效
	 * @param modes
	 * @param i 除以100为modle序号，余数为modle中的功能位
	 * @return
	 */
	
	public static boolean IsModleCmdAlive(Protocal0100Parser.mode[] modes,int i) {
		// Splits i and tests it like the overload above: 235 selects modes[2] and bit 35, which is
		// bit 3 of cmd[1].
		int cm_id = i % 100;
		int md_id = (i- cm_id) / 100;
		int hex = 1 << cm_id;
		try {
			if(modes == null)
				return true;
			if(md_id >= modes.length)
				return false;
			if(cm_id < 32) {
				if((modes[md_id].cmd[0] & hex) != hex)
					return false;
			} else if(cm_id >= 32 && cm_id < 64) {
				hex = 1 << (cm_id-32);
				if((modes[md_id].cmd[1] & hex) != hex)
					return false;
			}
			else {
				hex = 1 << (cm_id-64);
				if((modes[md_id].cmd[2] & hex) != hex)
					return false;
			}
		} catch (NullPointerException e) {
		}

		return true;
	}
	
	/**
	 * 使用NetWorkUtils.getInstence().getBaseInfo().modes判断modle中某个位是不是有效
	 * @param i
	 * @return
	 */
	public static boolean IsModleCmdAlive(int i) {
		int cm_id = i % 100;
		int md_id = (i- cm_id) / 100;
		int hex = 1 << cm_id;
		try {
			// Same test against the modes in the router base info held by NetWorkUtils. If no base
			// info is loaded yet, the resulting NullPointerException is caught and the feature
			// counts as present.
			Protocal0100Parser.mode[] modes = NetWorkUtils.getInstence().getBaseInfo().modes;
			if(modes == null)
				return true;
			if(md_id >= modes.length)
				return false;
			if(cm_id < 32) {
				if((modes[md_id].cmd[0] & hex) != hex)
					return false;
			} else if(cm_id >= 32 && cm_id < 64) {
				hex = 1 << (cm_id-32);
				if((modes[md_id].cmd[1] & hex) != hex)
					return false;
			}
			else {
				hex = 1 << (cm_id-64);
				if((modes[md_id].cmd[2] & hex) != hex)
					return false;
			}
		} catch (NullPointerException e) {
		}

		return true;
	}
	
	/**
	 * 获取UTC时区
	 */
	
	public static String getUTCtimeZone(){
		  Calendar cal = Calendar.getInstance(Locale.getDefault());
		  
		  // ZONE_OFFSET is the raw offset without daylight saving, and integer division drops
		  // partial hours. For example +5:30 is 19,800,000 ms, which gives "UTC+5", and -3:30
		  // gives "UTC-3", with the minus sign coming from the number itself.
		  int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
		  
		  int timezone = zoneOffset/60/60/1000;
		  
		  if (timezone == 0) {
			  return "UTC";
		} else if (timezone > 0) {
			return "UTC+"+timezone;
		} else {
	       return "UTC"+timezone;     
		}

	}
	
	
	
	/**
	 * 判断是否登录了帐号(不判断是否登录成功了)
	 * @return
	 */
	public static boolean isLoginCloudAccount(){
		
		// Only checks that both stored values in "cloud_login" are non-empty. clearLoginData
		// writes empty strings there, after which this returns false.
		if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"))
				&& !TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password"))) {
			return true;
		}

		return false;
	}
	
	/**
	 * 判断当前是否连接wifi
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWifiConnect(Context context){
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = null;
		if (connectivityManager != null) {
			activeNetInfo = connectivityManager.getActiveNetworkInfo();
		}
		// Null-safe: a missing ConnectivityManager, no active network, or an active network of any
		// other type all give false.
		if (connectivityManager != null && activeNetInfo != null) {
			if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				return true;
			}
		}
		return false;
	}
	
	
	
	/**
	 * 隐藏软键盘
	 * 
	 */
	public static void hideSoftInput(EditText et){
		InputMethodManager imm = (InputMethodManager) NetWorkUtils
				.getInstence().getMain().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// The keyboard is hidden only while the input method is serving this EditText;
			// otherwise nothing happens.
			if (imm.isActive(et)) {
				imm.hideSoftInputFromWindow(et.getWindowToken(), 0); //隐藏键盘  
			}
		}
	}
	/**
	 * 隐藏软键盘(带context参数)
	 * 
	 */
	public static void hideSoftInput(EditText et,Context ctx){
		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			if (imm.isActive(et)) {
				imm.hideSoftInputFromWindow(et.getWindowToken(), 0); //隐藏键盘  
			}
		}
	}	
	
	public static void hideSoft(Activity mAc) {
		if (mAc != null) {
			// The focused view supplies the window token, so with no focused view the keyboard is
			// left as it is.
			View v = mAc.getCurrentFocus();
			if (v != null) {
				InputMethodManager imm = (InputMethodManager) mAc.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		}
	}
	
	public static boolean isMIUI() {
		// Logs the three values, then returns true if any one of them is set. All three missing,
		// or an exception while reading, gives false.
		BuildProperties props = BuildProperties.newInstrance();
		boolean flag =  false;
		try {
			Log.i(TAG, "code: "+props.getProperty(KEY_MIUI_VERSION_CODE, null)+"\n"
					+ " + name:"+props.getProperty(KEY_MIUI_VERSION_NAME, null)+"\n"
					+" + storage:"+props.getProperty(KEY_MIUI_INTERNAL_STORAGE, null));
			if (props.getProperty(KEY_MIUI_VERSION_CODE, null) == null
					&& props.getProperty(KEY_MIUI_VERSION_NAME, null) == null
					&& props.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) == null) {
				flag = false;
			} else {
				flag = true;
			}
		} catch (Exception e) {
		}

		return flag;
	}

	
	public static boolean isEMUI() {
		BuildProperties props = BuildProperties.newInstrance();
		boolean flag =  false;
		try {
			Log.i(HTAG, "api_level: "+props.getProperty(KEY_EMUI_API_LEVEL, null));
			// Only the presence of the API-level property is checked, not its number.
			if (props.getProperty(KEY_EMUI_API_LEVEL, null) == null) {
				flag = false;
			} else {
				flag = true;
			}
		} catch (Exception e) {
		}

		return flag;
	}	
	
	public static String getPushOS() {
		return "ali";
	}	
	
	/**
	 * 清除与帐号相关的数据
	 */
	public static void clearLoginData(){
		// Clears the in-memory credentials in NetWorkUtils and the stored ones, wipes the whole
		// "shareaccount" preference file, then resets the device-server and assign-server sockets.
		// The local socket is not touched.
		NetWorkUtils.getInstence().setUserName("");
		NetWorkUtils.getInstence().setPassWord("");
		SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username","");
		SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
		SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", "");
		//清除分享帐号相关数据
		NetWorkUtils.getInstence().getMain().getSharedPreferences("shareaccount", Activity.MODE_PRIVATE).edit().clear().apply();
		
		//断开当前连接的socket
		SocketManagerDevicesServer.getInstance().resetSocket();
		SocketManagerAssignServer.getInstance().resetSocket();
		
	}
	

	// Members below were added when this class moved here from com.lantarix.SterenRouter (written
	// from their callers).

	/**
	 * 重启APP: clears the tracked activities and relaunches through the package launch intent.
	 */
	public static void reStartApp() {
		ActivityStackManager.clean();
		Context app = NetWorkUtils.getInstence().getMain();
		// NEW_TASK is required because startActivity is called on the application context rather
		// than an Activity. CLEAR_TOP brings the launcher activity to the top if it is still in
		// the task.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		app.startActivity(intent);
	}

	public static boolean isMeshDevices(Protocal0100Parser baseInfo) {
		return NetWorkUtils.getInstence().isMeshDevices(baseInfo);
	}

	/**
	 * Stand-in: a G0 device is told by its model name ("G0...").
	 */
	public static boolean isGoDevice(Protocal0100Parser baseInfo) {
		// Locale.ROOT keeps the upper-casing independent of the phone language, so "g0-ap" becomes
		// "G0-AP" and matches. Null info or a null model gives false.
		return baseInfo != null && baseInfo.model != null && baseInfo.model.toUpperCase(Locale.ROOT).startsWith("G0");
	}

	/**
	 * Stand-in: any device that reports a product (firm) name counts.
	 */
	public static boolean isStnDevice(String firm) {
		// Any non-empty text counts; null and "" give false.
		return !TextUtils.isEmpty(firm);
	}

	/**
	 * MAC address of wlan0, or "02:00:00:00:00:00" when it can't be read.
	 */
	public static String getMacAddress() {
		try {
			// Scans for the first interface named wlan0, ignoring case. If it has no hardware
			// address, the loop stops and the fallback text is returned.
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
				byte[] mac = nif.getHardwareAddress();
				if (mac == null) break;
				StringBuilder sb = new StringBuilder();
				for (byte b : mac) {
					if (sb.length() > 0) sb.append(':');
					// %02x prints a Byte as its unsigned two-digit value, so 0xA4 becomes "a4"
					// rather than a negative number, and bytes are joined like "02:1a".
					sb.append(String.format("%02x", b));
				}
				return sb.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "02:00:00:00:00:00";
	}

	// Members below were written from their callers in the old router screens
	// (com.obrelor.old.router.**); no version of the code holds them. (old3)

	/** Misspelled form the old router screens call: hides the soft keyboard of the activity. */
	public static void hideSofe(Activity activity) {
		if (activity != null) hideSoft(activity);
	}

	public static void showSoftInput(EditText et) {
		if (et == null) return;
		// Focus is requested first because the input method shows only for the focused view;
		// SHOW_IMPLICIT lets the system decline the request.
		et.requestFocus();
		InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
	}

	public static void toggleInputMehtod(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flips the keyboard between shown and hidden, depending on its current state.
		if (imm != null) imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/** MAC address of this phone's Wi-Fi (same as getMacAddress). */
	public static String getMacAddr() {
		return getMacAddress();
	}

	public static int dp2px(float dp) {
		// Same +0.5 rounding as dip2px, but uses the application's density from NetWorkUtils, so
		// no Context argument is needed.
		return (int) (dp * NetWorkUtils.getInstence().getMain().getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dp2px(int dp) {
		return dp2px((float) dp);
	}

	/** Bytes of the text in UTF-8 (a Chinese character counts 3). */
	public static int getStringBytes(String str) {
		// Null counts as 0 bytes; "ab中" is 1 + 1 + 3 = 5.
		return str == null ? 0 : str.getBytes(StandardCharsets.UTF_8).length;
	}

	/** True when the text fits in maxBytes UTF-8 bytes. */
	public static boolean checkStringByte(String str, int maxBytes) {
		return getStringBytes(str) <= maxBytes;
	}

	/** Index up to which the text fits in maxBytes UTF-8 bytes; callers delete from there on. */
	public static int editTextFilter(int maxBytes, String str) {
		// Adds the UTF-8 size of each char in turn and returns the index of the first char that
		// would exceed the limit. With maxBytes 4, "ab中x" reaches 5 at index 2, so 2 is returned
		// and "ab" is kept. When the whole text fits, its length is returned.
		int bytes = 0;
		for (int i = 0; i < str.length(); i++) {
			bytes += String.valueOf(str.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
			if (bytes > maxBytes) return i;
		}
		return str.length();
	}

	/** InputFilter form: keeps of the typed source what still fits in maxBytes UTF-8 bytes. */
	public static CharSequence editTextFilter(int maxBytes, CharSequence source, int start, int end, Spanned dest) {
		// The bytes left are counted from the whole current text. Returning null tells the
		// framework to accept the typed text unchanged, while "" rejects it. For example, with
		// maxBytes 10 and 8 bytes already present, typing "中x" leaves 2 bytes; 中 alone needs 3, so
		// the index is 0 and nothing is inserted.
		int left = maxBytes - getStringBytes(dest.toString());
		if (left <= 0) return "";
		String typed = source.subSequence(start, end).toString();
		if (getStringBytes(typed) <= left) return null;
		return typed.substring(0, editTextFilter(left, typed));
	}

	/** The first characters of the text that fit in maxBytes UTF-8 bytes. */
	public static String subBytes(String str, int maxBytes) {
		// A null text or a non-positive limit gives ""; subBytes("ab中", 4) gives "ab".
		if (str == null || maxBytes <= 0) return "";
		return str.substring(0, editTextFilter(maxBytes, str));
	}

	/** Cuts what is typed into a field down to maxBytes UTF-8 bytes. */
	public static class EditChangedListener implements TextWatcher {
		private final int maxBytes;

		public EditChangedListener(int maxBytes) {
			this.maxBytes = maxBytes;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Deleting here edits s again, which fires this listener once more. On that pass the
			// text already fits, index equals the length and the delete is skipped, so the
			// callbacks end.
			int index = editTextFilter(maxBytes, s.toString());
			if (index < s.length()) s.delete(index, s.length());
		}
	}

	public static boolean isChinese(String str) {
		// True when at least one char lies in U+4E00–U+9FA5, since find() searches anywhere in the
		// text; the pattern is compiled on every call.
		return str != null && Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find();
	}

	/** Keeps the printable ASCII characters (space to '~'). */
	public static String filterASCII(String str) {
		if (str == null) return "";
		StringBuilder sb = new StringBuilder();
		for (char c : str.toCharArray()) {
			// Tabs, line breaks and every non-ASCII char are dropped, so "a", a tab, "b" and 中
			// leave "ab".
			if (c >= 0x20 && c <= 0x7e) sb.append(c);
		}
		return sb.toString();
	}

	/** Removes the leading spaces. */
	public static String trimFirst(String str) {
		// The whitespace class also strips leading tabs and line breaks, not just spaces; null
		// gives "".
		return str == null ? "" : str.replaceFirst("^\\s+", "");
	}

	/** Filter of PPPoE server / account fields: no Chinese, no quotes or backslashes. */
	public static InputFilter serverNameFilter() {
		// Returning null keeps the typed text as it is. Otherwise the text with CJK ideographs,
		// double quotes, single quotes and backslashes removed replaces it, so pasting a"b yields
		// ab.
		return (source, start, end, dest, dstart, dend) -> {
			String typed = source.subSequence(start, end).toString();
			String kept = typed.replaceAll("[\u4e00-\u9fa5\"'\\\\]", "");
			return kept.equals(typed) ? null : kept;
		};
	}

	/** serverNameFilter that also drops spaces. */
	public static InputFilter serverNameFilterNew() {
		return (source, start, end, dest, dstart, dend) -> {
			String typed = source.subSequence(start, end).toString();
			// The added whitespace class drops spaces, tabs and line breaks as well.
			String kept = typed.replaceAll("[\u4e00-\u9fa5\"'\\\\\\s]", "");
			return kept.equals(typed) ? null : kept;
		};
	}

	/** Name shown for an unknown device type: at most five characters. */
	public static String getFiveFormatName(String name) {
		// Empty, null and "unknown" in any case all give "". Longer names are cut by char count,
		// so "Printer" becomes "Print".
		if (TextUtils.isEmpty(name) || "unknown".equalsIgnoreCase(name)) return "";
		return name.length() > 5 ? name.substring(0, 5) : name;
	}

	/** Name shown for an unknown device type: at most six characters. */
	public static String getSixFormatName(String name) {
		if (TextUtils.isEmpty(name) || "unknown".equalsIgnoreCase(name)) return "";
		return name.length() > 6 ? name.substring(0, 6) : name;
	}

	/**
	 * Maker of a device by its MAC prefix, from the "MAC" table that
	 * SharedPreferencesUtils.initMacSharedPreference loads from assets/mac.txt; "" when unknown.
	 */
	public static String getDevTypeNmae(String mac) {
		if (TextUtils.isEmpty(mac) || mac.length() < 8) return "";
		android.content.SharedPreferences sp = NetWorkUtils.getInstence().getMain().getSharedPreferences("MAC", Context.MODE_PRIVATE);
		String m = mac.toLowerCase(Locale.ROOT);
		// First looks up the first eight chars, lowercased, as written: "A4:5E:60:11:22:33" gives
		// "a4:5e:60". It then falls back to the first six hex digits with ':' and '-' removed,
		// "a45e60". Only the fallback defaults to "", so a miss on both gives "".
		String name = sp.getString(m.substring(0, 8), null);
		if (name == null) name = sp.getString(m.replace(":", "").replace("-", "").substring(0, 6), "");
		return name;
	}

	/** Logo mipmap "device_logo_<maker>_no_shadow" of a device by its MAC; 0 when none. */
	public static int getDeviceLogId(String mac) {
		// Passes the maker already looked up; when it is empty, getDeviceLogNoShadowId repeats the
		// lookup and then returns 0.
		return getDeviceLogNoShadowId(mac, getDevTypeNmae(mac));
	}

	/** Logo mipmap "device_logo_<type>_no_shadow" for a device type name, or 0. */
	public static int getDeviceLogNoShadowId(String mac, String type) {
		if (TextUtils.isEmpty(type)) type = getDevTypeNmae(mac);
		if (TextUtils.isEmpty(type)) return 0;
		Context app = NetWorkUtils.getInstence().getMain();
		// getIdentifier returns 0 when no mipmap of that name exists, so an unknown maker, or one
		// with characters not allowed in resource names, yields 0. For example, type "Foo" looks
		// for device_logo_foo_no_shadow.
		return app.getResources().getIdentifier("device_logo_" + type.toLowerCase(Locale.ROOT) + "_no_shadow", "mipmap", app.getPackageName());
	}

	/** Key of the device's logo (device_logo_<key>): its maker name. */
	public static String getDeviceLogoKey(OlHostDev dev) {
		// A null device gives "unknown"; otherwise the factory name is returned as it is, without
		// lowercasing.
		return dev == null ? "unknown" : dev.getDeviceFactoryName();
	}

	/** Background of a device's detail page; one plain background for every device. */
	public static int getDeviceBg(String mac) {
		// The argument does not affect the result; every call returns the platform white colour
		// resource.
		return android.R.color.white;
	}

	public static int getDeviceBg(OlHostDev dev) {
		return getDeviceBg(dev == null ? "" : dev.getMac());
	}

	private static int mipmap(String name) {
		Context app = NetWorkUtils.getInstence().getMain();
		// Resolves a mipmap by name in this package, or 0 when none exists.
		return app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
	}

	/** Product icon of a router model (the current app's table), the router icon when none. */
	public static int getDeviceIcon(String model) {
		// A null model is passed on as "", so the delegate never receives null.
		return com.obrelor.base.utils.Utils.getDeviceIcon("router", model == null ? "" : model, "", true);
	}

	public static int getDeviceIconEasyMesh(String model) {
		return getDeviceIcon(model);
	}

	public static int getDeviceIconMeshByRouter(RouterData router) {
		if (router == null) return getDeviceIcon("");
		// The router's firm string serves as the model; a null router falls back to the icon for
		// an empty model.
		String model = router.getFirm();
		return getDeviceIcon(model);
	}

	/** Product key of a mesh node, e.g. "mw3v10", "mw5v20"; "nova" for Nova nodes. */
	public static String getProductType(String model, String sn) {
		// Lowercases the model and keeps only letters and digits, so "MW3 V1.0" becomes "mw3v10".
		// Any key starting with "nova" collapses to exactly "nova". The serial number is not used.
		String m = model == null ? "" : model.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
		if (m.startsWith("nova")) return "nova";
		return m;
	}

	/** Same key as getProductType (used where module elink is off). */
	public static String getProductTypem(String model, String sn) {
		return getProductType(model, sn);
	}

	/** LED colours of a node: "nova" (blue / magenta) for Nova nodes, else "green". */
	public static String getLedColorType(String model, String sn) {
		// Relies on getProductType returning exactly "nova" for that family; every other model,
		// including null, gives "green".
		return "nova".equals(getProductType(model, sn)) ? "nova" : "green";
	}

	/** Icon key of a G0 AP model ("unknown" when none). */
	public static String getG0ProductType(String model) {
		// Normalises like getProductType, but an empty or null model gives "unknown".
		return TextUtils.isEmpty(model) ? "unknown" : model.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
	}

	private static boolean modelStarts(String model, String... prefixes) {
		if (model == null) return false;
		// Whitespace, underscores and hyphens are removed after lowercasing, so "AX-12 Pro"
		// becomes "ax12pro". Prefixes passed in must therefore be lowercase and free of those
		// separators.
		String m = model.toLowerCase(Locale.ROOT).replaceAll("[\\s_-]", "");
		for (String p : prefixes) {
			if (m.startsWith(p)) return true;
		}
		return false;
	}

	/** Firmware of the Philippines CEN series (soft version marked "_ph" / "cen"). */
	public static boolean is_PH_CEN_Devices(String softVer) {
		if (softVer == null) return false;
		String v = softVer.toLowerCase(Locale.ROOT);
		// Case-insensitive substring test: either marker anywhere in the version matches, and null
		// gives false.
		return v.contains("_ph") || v.contains("cen");
	}

	public static boolean is4GDevices(String model) {
		return modelStarts(model, "4g");
	}

	public static boolean is5GDevices(String model) {
		return modelStarts(model, "5g");
	}

	public static boolean is4G03V4(String model) {
		return modelStarts(model, "4g03v4");
	}

	public static boolean isMxSeries(String model) {
		return modelStarts(model, "mx", "ex", "em", "mesh");
	}

	public static boolean isAxMtkSeries(String model) {
		return modelStarts(model, "ax12", "tx12", "rx12", "ax2pro", "tx2pro", "rx2pro");
	}

	public static boolean isAxRtkSeries(String model) {
		// These prefixes overlap with isAxMtkSeries: "ax12" also starts with "ax1", so a model
		// matching there matches here too.
		return modelStarts(model, "ax1", "tx1", "rx1", "ax3", "tx3", "rx3", "ax2", "tx2", "rx2", "cx");
	}

	public static boolean isEnterpriseSeries(String model) {
		return modelStarts(model, "w15e", "w18e", "w20e", "w30e", "g0", "g1", "g3");
	}

	public static boolean isSignalChangeSeries(String model) {
		// True for any model that either prefix list accepts.
		return isAxMtkSeries(model) || isAxRtkSeries(model);
	}

	public static boolean isSupportHideWifi(String model) {
		// A null model is not in the enterprise list, so it counts as supporting hidden Wi-Fi.
		return !isEnterpriseSeries(model);
	}

	public static boolean isTempHideIpv6Lan(String model) {
		return false;
	}

	public static boolean isNeedUsbTab(String productMode) {
		return modelStarts(productMode, "ac18", "ac15", "ac9", "ac23", "ax12", "tx12", "rx12");
	}

	public static boolean judgeNeedRestartByProduct(String productMode) {
		// Inverse of isMxSeries, so a null or unrecognised model gives true.
		return !isMxSeries(productMode);
	}

	/**
	 * True while the setup guide just finished on this router: SettingGuideSetPasswordActivity saves
	 * its serial under ("SettingGuide", "sn"), ConnectDevicesListFragment clears it.
	 */
	public static boolean isShowSettingGuideErr(String sn) {
		// An empty or null serial always gives false, even if the stored value is also empty.
		return !TextUtils.isEmpty(sn) && sn.equals(SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn"));
	}

	/** True for a G0 (AP controller): the screens then belong to G0MainActivity. */
	public static boolean goToMain() {
		// Reads the router base info held by NetWorkUtils; before it is loaded it is null, and
		// this returns false.
		return isGoDevice(NetWorkUtils.getInstence().getBaseInfo());
	}

	/** Back to the app's home screen: the launcher activity of the package, on top of a clean stack. */
	public static void startToAppMain() {
		reStartApp();
	}

	/** False when the application was recreated (its router connection is gone). */
	public static boolean isAppAlive(Activity activity, String tag) {
		// Both arguments are ignored; the only test is whether NetWorkUtils still holds router
		// base info.
		return NetWorkUtils.getInstence().getBaseInfo() != null;
	}

	/** The USB module is present (module id alive in the router's module list). */
	public static boolean IsUsbModleCmdAlive(int moduleId) {
		return IsModleCmdAlive(moduleId);
	}

	/** The local router address goes back to the gateway of the phone's Wi-Fi. */
	public static void resetLocalIP() {
		try {
			WifiManager wm = (WifiManager) NetWorkUtils.getInstence().getMain().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// intToIp reads the low byte of the gateway int as the first part of the address. A
			// gateway of 0 means none is known, and the local socket is then left alone. Any
			// exception, such as a missing Wi-Fi service, is only printed.
			int gw = wm.getDhcpInfo().gateway;
			if (gw != 0) SocketManagerLocal.getInstance().resetSocket(intToIp(gw));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String intToIp(int ip) {
		// Takes the low byte first: 0x0100A8C0 becomes 192.168.0.1. Masking with 0xff after the
		// arithmetic shift keeps the top byte positive for negative ints.
		return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
	}

	/** This phone's IPv4 address on Wi-Fi, "" when not connected. */
	public static String getWlanCurrentIp() {
		try {
			WifiManager wm = (WifiManager) NetWorkUtils.getInstence().getMain().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			int ip = wm.getConnectionInfo().getIpAddress();
			// An address of 0 means no IPv4 address on Wi-Fi and gives ""; any exception also
			// gives "".
			return ip == 0 ? "" : intToIp(ip);
		} catch (Exception e) {
			return "";
		}
	}

	/** BSSID (MAC) of the Wi-Fi the phone is connected to, "" when unknown. */
	public static String getConnectedWifiMacAddress(Context context) {
		try {
			WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// getBSSID can return null, and that case, like any exception, gives "".
			String bssid = wm.getConnectionInfo().getBSSID();
			return bssid == null ? "" : bssid;
		} catch (Exception e) {
			return "";
		}
	}

	/** Time zone for the router: "GMT+08:00" style offset of the phone's zone. */
	public static String getCurrentTimeZone() {
		TimeZone tz = TimeZone.getDefault();
		// Unlike getUTCtimeZone, this uses the offset at the current instant, daylight saving
		// included, in whole minutes. For example +330 gives "GMT+05:30" and -210 gives
		// "GMT-03:30". Locale.ROOT keeps the digits ASCII whatever the phone language.
		int offset = tz.getOffset(System.currentTimeMillis()) / 60000;
		return String.format(Locale.ROOT, "GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
	}

	public static Locale getCurrentUseLanguageLocale() {
		return NetWorkUtils.getInstence().getMain().getResources().getConfiguration().locale;
	}

	/** Simplified Chinese (mainland). */
	public static boolean isInland(Locale locale) {
		// Any zh locale that isTraditional rejects counts here, including zh with no country and
		// zh-SG.
		return locale != null && "zh".equals(locale.getLanguage()) && !isTraditional(locale);
	}

	/** Traditional Chinese (TW, HK, MO or Hant). */
	public static boolean isTraditional(Locale locale) {
		if (locale == null || !"zh".equals(locale.getLanguage())) return false;
		String c = locale.getCountry();
		// The Hant script marks traditional Chinese whatever the country, so zh-Hant with no
		// region also gives true.
		return "TW".equals(c) || "HK".equals(c) || "MO".equals(c) || "Hant".equals(locale.getScript());
	}

	/** startsWith, case ignored, against each entry. */
	public static boolean startsWithIgnoreCase(List<String> list, String value) {
		if (list == null || value == null) return false;
		for (String s : list) {
			// Each entry is tested as a prefix of value, both lowercased: list ["ax"] and value
			// "AX12" give true. An empty entry matches every value.
			if (value.toLowerCase(Locale.ROOT).startsWith(s.toLowerCase(Locale.ROOT))) return true;
		}
		return false;
	}

	/** Lines of a firmware description (each row's texts joined). */
	public static ArrayList<String> converStringArrToList(String[][] arr) {
		ArrayList<String> list = new ArrayList<>();
		if (arr == null) return list;
		for (String[] row : arr) {
			// Cells of a row are joined with no separator and null rows are skipped, so
			// {{"a","b"},null,{"c"}} gives ["ab","c"]; a null array gives an empty list.
			if (row != null) list.add(TextUtils.join("", row));
		}
		return list;
	}

	public static String convertStringArrayToString(String[][] arr, char separator) {
		// Rows become one string separated by the given char: {{"a","b"},{"c"}} with ';' gives
		// "ab;c".
		return TextUtils.join(String.valueOf(separator), converStringArrToList(arr));
	}

	/** Form body "k1=v1&k2=v2", values URL-encoded. */
	public static String map2Form(HashMap<String, String> map) {
		StringBuilder sb = new StringBuilder();
		// Order follows HashMap iteration, not insertion. Keys are written raw, only values are
		// encoded, and null values are sent empty. URLEncoder turns a space into '+', so {"q":"a
		// b"} gives "q=a+b". If encoding fails, the pair is written as "key=" with no value.
		for (Map.Entry<String, String> e : map.entrySet()) {
			if (sb.length() > 0) sb.append('&');
			try {
				sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			} catch (Exception ex) {
				sb.append(e.getKey()).append('=');
			}
		}
		return sb.toString();
	}

	public static float getValidFloat(float value) {
		// new BigDecimal(float) takes the float's exact binary value, so rounding applies to that
		// value rather than to the decimal text the float prints as; 3.14159f becomes 3.14.
		return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).floatValue();
	}

	public static float getValidFloatOneDecimal(float value) {
		// 0.25f is exact in binary, so HALF_UP to one decimal gives 0.3.
		return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).floatValue();
	}

	public static float getValidFloatOneDecimal(int value) {
		return getValidFloatOneDecimal((float) value);
	}

	/** Size in bytes as text: "512 B", "1.5 KB", "2.0 MB", "1.2 GB". */
	public static String formatSize(double size) {
		String[] units = {"B", "KB", "MB", "GB", "TB"};
		int i = 0;
		// Divides by 1024 until the value is below 1024 or the unit reaches TB: 1536 gives "1.5
		// KB" and 512 gives "512 B". Plain bytes print with no decimal and larger units with one.
		// Negative sizes stay in B.
		while (size >= 1024 && i < units.length - 1) {
			size /= 1024;
			i++;
		}
		return i == 0 ? String.format(Locale.ROOT, "%.0f %s", size, units[i]) : String.format(Locale.ROOT, "%.1f %s", size, units[i]);
	}

	/** LTE traffic (bytes as text) formatted like formatSize; the text itself when no number. */
	public static String formatSizeLte(String size) {
		try {
			// Non-numeric text is returned unchanged. Null makes parseDouble throw a
			// NullPointerException, which is caught and gives "".
			return formatSize(Double.parseDouble(size));
		} catch (Exception e) {
			return size == null ? "" : size;
		}
	}

	/** Extension of a file name without the dot, "" when none. */
	public static String getExtFromFileName(String fileName) {
		if (fileName == null) return "";
		// Only the last dot counts: "a.tar.gz" gives "gz", ".hidden" gives "hidden" and "name."
		// gives "".
		int dot = fileName.lastIndexOf('.');
		return dot < 0 ? "" : fileName.substring(dot + 1);
	}

	public static String getPackageVersionName() {
		try {
			Context app = NetWorkUtils.getInstence().getMain();
			// Any failure while reading the package info gives "".
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	// Written from its caller in the old router screens (UsbAllFragment: a document is saved before it opens). (old2)
	/** True when the shared external storage is mounted and writable. */
	public static boolean isHasSD() {
		// Compares the external storage state with MEDIA_MOUNTED, so a read-only mount gives
		// false.
		return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
	}
}

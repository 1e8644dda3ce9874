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

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class Utils {
	private static final String TAG = "Utils";
	// mi
	private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
	private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
	private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
	private static final String HTAG = "huawei";
	
	
	/**
	 * 请求包头的长度
	 */
	public static final int HEADER_LENGTH = 16;

	/**
	 * Left-pads to four hex digits. For example, 0x100 gives "0100". Longer strings keep their
	 * first four characters, so 0x12345 gives "1234".
	 */
	public static String formatHex(int hex) {
		String pType = Integer.toHexString(hex).toString();
		int length = pType.length();
		char[] chars = pType.toCharArray();
		char[] result = new char[4];
		if (length < 4) {
			int qz = 4 - length;
			for (int i = 0; i < qz; i++) {
				result[i] = '0';
			}
			for (int i = qz; i < 4; i++) {
				result[i] = chars[i - qz];
			}
		} else {
			for (int i = 0; i < 4; i++) {
				result[i] = chars[i];
			}
		}

		return String.valueOf(result);
	}

	/**
	 * Builds the 16-byte header. Byte 0 is 32+4 = 0x24, which dumpHeaderInfo reads as hdr_ver 2
	 * (high nibble) and hdr_len 4 (low nibble).
	 */
	public static byte[] getRequestHeader(int requestBodyLength, short pType) {
		byte[] requestHeader = new byte[HEADER_LENGTH];
		short headerVersion = 4; // 设置版本号
		requestHeader[0] = (byte) (32 + headerVersion);
		// Zero means both the compression nibble and the encryption nibble, as read by getCompress
		// and getEncrypt, are 0.
		requestHeader[1] = (byte)0; //设置压缩和加密的类型
		requestHeader[2] = (byte) Constants.DeviceType.CL_APP.ordinal();
		requestHeader[3] = (byte) 0x0;
		requestHeader[4] = (byte) 0x00;
		requestHeader[5] = (byte) 213; // 消息传输类型
		// Body length is stored big-endian in bytes 6-7, so only the low 16 bits survive. For
		// example, 300 becomes 0x01, 0x2C, and 65536 would be written as 0.
		requestHeader[6] = (byte) ((requestBodyLength >>> 8) & 0xff);
		requestHeader[7] = (byte) ((requestBodyLength) & 0xff);
		requestHeader[8] = (byte) ((pType >>> 8) & 0xff);
		requestHeader[9] = (byte) ((pType) & 0xff);
		// Bytes 10-11 are read back as resp_code and bytes 12-15 as padding by dumpHeaderInfo.
		// Requests send them as zero.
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
		// Each two-byte field is big-endian: the byte at the lower index is the high byte.
		int msg_type = (int) ((header[5] & 0xff) | (((header[4] << 8) & 0xff00)));
		LogUtil.i(TAG, "header msg_type:" + msg_type);
		int body_len = (int) ((header[7] & 0xff) | (((header[6] << 8) & 0xff00)));
		LogUtil.i(TAG, "header body_len:" + body_len);
		short req_type = (short) ((header[9] & 0xff) | (((header[8] << 8) & 0xff00)));
		LogUtil.i(TAG, "header req_type:" + req_type);
		LogUtil.i(TAG, "header req_type:" + formatHex(req_type));
		int resp_code = (int) ((header[11] & 0xff) | (((header[10] << 8) & 0xff00)));
		LogUtil.i(TAG, "header resp_code:" + resp_code);
		int padding = (int) ((header[15] & 0xff)
				| ((header[14] << 8) & 0xff00) | ((header[13] << 16) & 0xff0000)
				| ((header[12] << 24) & 0xff000000));
		LogUtil.i(TAG, "header padding:" + padding);
	}

	public static int getBodyLength(byte[] header) {
		// Masking with 0xff stops the signed bytes from sign-extending, so the result is unsigned,
		// from 0 to 65535. For example, 0x01, 0x2C gives 300.
		return (int) ((header[7] & 0xff) | ((header[6] << 8) & 0xff00));
	}

	public static short getCompress(byte[] header) {
		return (short) (header[1] >> 4);
	}

	public static short getEncrypt(byte[] header) {
		return (short) (header[1] & 0xf);
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
		// 5dp at density 1.5 gives 7.5 + 0.5 = 8.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	// 判断是否是模拟器
	public static boolean isEmulator(Context context) {
		// Only a debuggable build can count as an emulator, so a release build always returns
		// false here.
		return isApkDebugable(context)
				&& (Build.MODEL.contains("sdk")
						|| Build.MODEL.contains("google_sdk")
						|| Build.MODEL.contains("Emulator") || Build.MODEL
							.contains("SDK"));
	}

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
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// With no active network this returns false rather than failing.
		if (info == null)
			return false; // 没有连接到网络
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			return true;
		} else {
			return false;
		}
	}

	public static int alignTheLengthByEncrypt(int length) {
		int max = length; // 对齐后的长度
		// A length of 0 returns before any Cipher lookup. Exact multiples of the block size are
		// returned unchanged.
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
			// Integer division truncates, and adding 0.5 before ceil turns that into floor+1, the
			// next whole block. For example, with a block size of 16, length 17 gives 17/16 = 1,
			// then 1.5, then 2, so the result is 32.
			max = Double.valueOf(
					Math.ceil(max / blockSize + 0.5))
					.intValue() * blockSize;// ceil(1.1)=2.0 ,floor(1.9)=1.0
		}
		return max;
	}

	public static String convertToMd5String(String str) {

		// getBytes() uses the platform default charset, so the digest depends on it for non-ASCII
		// input. The method returns null only if MD5 is unavailable.
		byte[] data = str.getBytes();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			md.update(data);
			byte[] key = md.digest();
			return BytesUtils.bytesToHexString(key);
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

		// With no active network this still reports true on a debuggable emulator build, so
		// callers can run without a connection there.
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
		List<ResolveInfo> activities = NetWorkUtils
				.getInstence().getMain().getPackageManager()
				.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY);
		if (activities != null && !activities.isEmpty()) {
			for (int i = 0; i < activities.size(); i++) {
				String click_app = activities.get(i).activityInfo
						.toString();
				// Matches on the string form of activityInfo, so the result is true only when a
				// resolving activity belongs to one of the listed store packages. Any other
				// handler gives false.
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
		String language = Locale.getDefault().getLanguage() + "-"
				+ Locale.getDefault().getCountry();
		return language;

	}

	/**
	 * 
	 * 获取UI插件使用的语言
	 * 
	 */
	public static String getLanguageForPlugin() {
		String language = Locale.getDefault().getLanguage() + "-"
				+ Locale.getDefault().getCountry();

		// zh-TW and zh-HK must be tested before the generic "zh-" branch, or they would map to
		// "cn".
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
			// Java reports Indonesian with the legacy code "in", which the plugin expects as "id".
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
		// Same check as the packed overload, but the module index and the bit are passed
		// separately.
		int hex = (int) Math.pow(2, second);
		try {
			if(modes == null)
				return true;
			if(modleId >= modes.length)
				return false;
			if(second < 32) {
				if((modes[modleId].cmd[0] & hex) != hex)
					return false;
			} else if(second >= 32 && second < 64) {
				hex = (int) Math.pow(2, second-32);
				if((modes[modleId].cmd[1] & hex) != hex)
					return false;
			}
			else {
				hex = (int) Math.pow(2, second-64);
				if((modes[modleId].cmd[1] & hex) != hex)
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
		// i packs the module and the bit. For example, 240 means module 2, bit 40. Bits 0-31 are
		// in cmd[0], 32-63 in cmd[1] and 64 and above in cmd[2], so bit 40 is bit 8 of cmd[1].
		int cm_id = i % 100;
		int md_id = (i- cm_id) / 100;
		int hex = (int) Math.pow(2, cm_id);
		try {
			// A null mode list counts as every command enabled. An index past the end counts as
			// disabled, and a NullPointerException inside falls through to true.
			if(modes == null)
				return true;
			if(md_id >= modes.length)
				return false;
			if(cm_id < 32) {
				if((modes[md_id].cmd[0] & hex) != hex)
					return false;
			} else if(cm_id >= 32 && cm_id < 64) {
				hex = (int) Math.pow(2, cm_id-32);
				if((modes[md_id].cmd[1] & hex) != hex)
					return false;
			}
			else {
				hex = (int) Math.pow(2, cm_id-64);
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
		int hex = (int) Math.pow(2, cm_id);
		try {
			// Uses the modes from the shared base info. If that chain throws a
			// NullPointerException, the result is true.
			Protocal0100Parser.mode[] modes = NetWorkUtils.getInstence().getBaseInfo().modes;
			if(modes == null)
				return true;
			if(md_id >= modes.length)
				return false;
			if(cm_id < 32) {
				if((modes[md_id].cmd[0] & hex) != hex)
					return false;
			} else if(cm_id >= 32 && cm_id < 64) {
				hex = (int) Math.pow(2, cm_id-32);
				if((modes[md_id].cmd[1] & hex) != hex)
					return false;
			}
			else {
				hex = (int) Math.pow(2, cm_id-64);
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
		  
		  int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
		  
		  // Integer division drops partial hours, so +5:30 gives "UTC+5". ZONE_OFFSET excludes
		  // daylight saving, so the result is the standard offset.
		  int timezone = zoneOffset/60/60/1000;
		  
		  if (timezone == 0) {
			  return "UTC";
		} else if (timezone > 0) {
			return "UTC+"+timezone;
		} else {
	       // A negative offset already carries its minus sign, for example "UTC-3".
	       return "UTC"+timezone;     
		}

	}
	
	
	
	/**
	 * 判断是否登录了帐号(不判断是否登录成功了)
	 * @return
	 */
	public static boolean isLoginCloudAccount(){
		
		// True only when both stored values are non-empty. Whether the account actually logged in
		// is not checked.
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
		// A missing service or no active network both give false.
		if (connectivityManager != null) {
			activeNetInfo = connectivityManager.getActiveNetworkInfo();
		}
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
			// The keyboard is hidden only if et is the view the input method is currently serving.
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
		BuildProperties props = BuildProperties.newInstrance();
		boolean flag =  false;
		try {
			Log.i(TAG, "code: "+props.getProperty(KEY_MIUI_VERSION_CODE, null)+"\n"
					+ " + name:"+props.getProperty(KEY_MIUI_VERSION_NAME, null)+"\n"
					+" + storage:"+props.getProperty(KEY_MIUI_INTERNAL_STORAGE, null));
			// Any one of the three properties being present counts as MIUI. A failure while
			// reading them leaves the result false.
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
			// Only the presence of the EMUI API level property is checked. A failure reading it
			// gives false.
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
		String push_os = "ali";
		return push_os;
	}	
	
	/**
	 * 清除与帐号相关的数据
	 */
	public static void clearLoginData(){
		// Clears the in-memory credentials and then the stored ones. With both stored values
		// empty, isLoginCloudAccount returns false afterwards.
		NetWorkUtils.getInstence().setUserName("");
		NetWorkUtils.getInstence().setPassWord("");
		SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username","");
		SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
		SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", "");
		//清除分享帐号相关数据
		NetWorkUtils.getInstence().getMain().getSharedPreferences("shareaccount", Activity.MODE_PRIVATE).edit().clear().apply();
		
		//断开当前连接的socket
		SocketManagerDevicesServer.getInstance().resetSocket();
		// Both server sockets are reset after the credentials are cleared.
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
		return baseInfo != null && baseInfo.model != null && baseInfo.model.toUpperCase(Locale.ROOT).startsWith("G0");
	}

	/**
	 * Stand-in: any device that reports a product (firm) name counts.
	 */
	public static boolean isStnDevice(String firm) {
		return !TextUtils.isEmpty(firm);
	}

	/**
	 * MAC address of wlan0, or "02:00:00:00:00:00" when it can't be read.
	 */
	public static String getMacAddress() {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
				byte[] mac = nif.getHardwareAddress();
				if (mac == null) break;
				StringBuilder sb = new StringBuilder();
				for (byte b : mac) {
					if (sb.length() > 0) sb.append(':');
					sb.append(String.format("%02x", b));
				}
				return sb.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "02:00:00:00:00:00";
	}
}

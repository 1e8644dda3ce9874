/*
 * Wraps Android SharedPreferences, opening each file in private mode through the context from
 * NetWorkUtils.getInstence().getMain(). It also has two writers with fixed layouts: the
 * last-router record in the login file, and a one-time import of a MAC table from the mac.txt
 * asset. Writes use apply, which updates memory at once and writes to disk asynchronously. The
 * login file is shared with the login dialog, which stores passwords there keyed by serial number
 * next to the sn, mesh_id, last_ssid and router_type keys written here.
 */
package com.obrelor.router.network.net.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.RouterData;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SharedPreferencesUtils {

    ///////////////////// 添加获取SharePreference中 boolean值的方法
    public static boolean getBooleanSp(String spName, String key) {
        SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    public static void saveBooleanSp(String spName, String key, boolean value) {
        SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    ///////////////////// end

    public static String getSharedPrefrences(String spName, String key) {
        SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as an empty string, not null.
        return sharedPreferences.getString(key, "");
    }

    public static void saveSharedPrefrences(String spName, String key, String value) {
        SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * 保存最后一次登录路由器的信息
     */
    public static void saveLastRouter(RouterData routerData) {
        // Overwrites only the four last-router keys in the login file; other keys, such as stored
        // passwords, are kept.
        SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("sn", routerData.getSn());
        edit.putString("mesh_id", routerData.getMesh());
        edit.putString("last_ssid", routerData.getSsid());
        String devicetype = "";
        // router_type becomes easy_mesh when deviceType is 3 or EMUtils.isEasyMesh accepts the
        // firmware string. Otherwise an empty string is written, which also replaces an earlier
        // easy_mesh value.
        if (routerData.deviceType == 3 || EMUtils.isEasyMesh((routerData.getFirm()))) {
            devicetype = "easy_mesh";
        }
        edit.putString("router_type", devicetype);
        edit.apply();
    }

    /**
     * 初始化Mac地址
     */
    public static void initMacSharedPreference() {
        final SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("MAC", Context.MODE_PRIVATE);
        // Runs off the main thread, since it reads an asset and may write many entries.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Skips the whole import when the stored macver value equals "51".
                if (("51").equals(sharedPreferences.getString("macver", null))) {
                    return;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                InputStream open = null;
                InputStreamReader inputStreamReader = null;
                BufferedReader bufferedReader = null;
                try {
                    open = NetWorkUtils.getInstence().getMain().getAssets().open("mac.txt");
                    String readLine;
                    inputStreamReader = new InputStreamReader(open);
                    bufferedReader = new BufferedReader(inputStreamReader);
                    // Reads until end of file or the first empty line; a null from readLine also
                    // counts as empty, which ends the loop.
                    while (!TextUtils.isEmpty((readLine = bufferedReader.readLine()))) {
                        // Each line is lower-cased and split at its first equals sign. For
                        // example, "AB:CD=Foo" stores key "ab:cd" with value "foo".
                        int indexOf = readLine.toLowerCase().indexOf("=");
                        String substring = readLine.toLowerCase().substring(0, indexOf);
                        String substring1 = readLine.toLowerCase().substring(indexOf + 1, readLine.length());
                        edit.putString(substring, substring1);
                    }
                    // Edits are applied only after the whole file has been read. An IOException
                    // skips this step, so a partial read stores nothing.
                    edit.apply();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Closing the outer BufferedReader also closes the InputStreamReader and
                        // asset stream it wraps.
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}

/*
 * Reads and writes string values in private SharedPreferences files, using the main context from
 * the NetWorkUtils singleton. Each read and save is logged through LogUtil. saveLastRouter stores
 * the last router in the "login" file. initMacSharedPreference fills the "MAC" file once from a
 * text asset of key=value lines.
 */
package com.lantarix.SterenRouter.network.net.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.data.RouterData;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SharedPreferencesUtils {

    public static String getSharedPrefrences(String name, String key) {
        SharedPreferences preferences = NetWorkUtils.getInstence().getMain().getSharedPreferences(name,
                Context.MODE_PRIVATE);
        // A missing key yields an empty string, never null, so callers cannot tell a missing key
        // from a stored empty one.
        String value = preferences.getString(key, "");
        LogUtil.v("SharedPreferencesUtils", "get:{\"%s/%s\" => \"%s\"}",
                name, key, value);
        return value;
    }

    public static void saveSharedPrefrences(String name, String key, String value) {

        LogUtil.v("SharedPreferencesUtils", "save:{\"%s/%s\" => \"%s\"}",
                name, key, value);
        SharedPreferences preferences = NetWorkUtils.getInstence().getMain().getSharedPreferences(name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply() writes asynchronously, but later reads in this process already see the new
        // value.
        editor.apply();
    }


    public static void saveLastRouter(RouterData data) {

        SharedPreferences preferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("login", Context
                .MODE_PRIVATE);
        // All three fields go through one editor and one apply, so they are written together.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("sn", data.getSn());
        editor.putString("mesh_id", data.getMesh());
        editor.putString("last_ssid", data.getSsid());
        editor.apply();
    }


    /**
     * Loads the key=value lines of assets/mac.txt into the "MAC" preferences, once.
     */
    public static void initMacSharedPreference() {


            SharedPreferences preferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("MAC", Context
                    .MODE_PRIVATE);

            // The presence of this fixed key is taken to mean the asset was loaded before, and the
            // file is read only when the key is absent.
            if (preferences.getString("fcffaa", null) != null)
                return;

            SharedPreferences.Editor editor = preferences.edit();
            BufferedReader reader = null;
            try {
                InputStream is = NetWorkUtils.getInstence().getMain().getAssets().open("mac.txt");
                InputStreamReader isr = new InputStreamReader(is);
                reader = new BufferedReader(isr);
                int index = 0;
                String line;
                // Reading stops at end of stream, where readLine returns null, or at the first
                // empty line, since isEmpty is true for both.
                while (!TextUtils.isEmpty(line = reader.readLine())) {
                    index = line.indexOf("=");
                    // The key is the text before the first '=' and the value is everything after
                    // it. For example, "ab=cd" stores ab to cd, and "a=b=c" stores a to "b=c".
                    editor.putString(line.substring(0, index), line.substring(index + 1, line.length()));
                }
                // apply() runs only after the whole file is read, so an IOException mid-read
                // discards every pending entry and a later call tries again.
                editor.apply();
            } catch (FileNotFoundException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            } finally {
                if (reader != null){
                    try {
                        reader.close();
                    } catch (IOException e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }
        }

    }

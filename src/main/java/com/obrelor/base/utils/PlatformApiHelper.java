/*
 * Static one-line wrappers that forward to Android platform constructors and methods: notification
 * channels, Wi-Fi network specifier and suggestion builders, locale lists, receiver registration
 * with flags, class-based system service lookup, cursor drawables and runtime permission requests
 * on several activities. The class holds no state, and each method returns whatever the wrapped
 * call returns.
 */
package com.obrelor.base.utils;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import com.obrelor.base.mqtt.service.MqttService;
import com.obrelor.base.widget.PasteEditText;
import com.obrelor.old.router.Anew.EasyMesh.SmartDev.SmartDevActivity;
import com.obrelor.old.router.Anew.G0.wifi.WifiActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.obrelor.old.router.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.obrelor.old.router.Anew.Mesh.QR.capture.CaptureActivity;
import com.obrelor.old.router.Anew.USBImageLoaderActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;

import java.util.Locale;

public final class PlatformApiHelper {

    public static NotificationChannel newNotificationChannel(@NonNull String id, CharSequence name, int importance) {
        return new NotificationChannel(id,name,importance);
    }

    /**
     * Returns what Context.registerReceiver returns, which is the first matching sticky broadcast
     * or null. The flags value is passed through unchanged.
     */
    public static Intent registerReceiver(MqttService mqttService,BroadcastReceiver receiver, IntentFilter filter, int flags){
        return mqttService.registerReceiver(receiver,filter,flags);
    }

    public static WifiNetworkSpecifier.Builder newNetworkSpecifierBuilder(){
        return new WifiNetworkSpecifier.Builder();
    }

    public static WifiNetworkSuggestion.Builder newNetworkSuggestionBuilder(){
        return new WifiNetworkSuggestion.Builder();
    }

    public static LocaleList newLocaleList(Locale[] locales){
        return new LocaleList(locales);
    }

    /**
     * Uses the class-based getSystemService lookup, but the result is typed as Object, so callers
     * must cast it.
     */
    public static Object getSystemService(BaseActivity activity,Class clazz){
        return activity.getSystemService(clazz);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing(){
    }

    /**
     * Sets the caret drawable through TextView.setTextCursorDrawable on the given field.
     */
    public static void setCursorDrawable(PasteEditText passwords_et,Drawable drawable){
         passwords_et.setTextCursorDrawable(drawable);
    }

    /**
     * These overloads differ only in the activity type they accept. The int request code is handed
     * back to that activity's onRequestPermissionsResult.
     */
    public static void requestPermissions(SmartDevActivity smartDevActivity, String[] permission, int i) {
        smartDevActivity.requestPermissions(permission,i);
    }

    public static void requestPermissions(WifiActivity activity, String[] permissions, int i) {
        activity.requestPermissions(permissions,i);
    }

    public static void requestPermissions(GuestNetworkActivity activity, String[] permissions, int i) {
        activity.requestPermissions(permissions,i);
    }

    public static void requestPermissions(WiFiSettingActivity activity, String[] permissions, int i) {
        activity.requestPermissions(permissions,i);
    }

    public static void requestPermissions(CaptureActivity activity, String[] permissions, int i) {
        activity.requestPermissions(permissions,i);
    }

    public static void requestPermissions(USBImageLoaderActivity mActivity, String[] permissions, int reqReadStorePermission) {
        mActivity.requestPermissions(permissions,reqReadStorePermission);

    }
}

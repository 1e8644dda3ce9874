/*
 * Supplies device facts, locale-based language codes and soft-keyboard control from one singleton
 * that reads everything through the application returned by Utils.getApp(). Screen metrics feed
 * isPad, and the Chinese-locale checks isInland and isTraditional decide the codes returned by
 * getLanguage and getParseLanguage. getDeviceId takes the secure setting's id and falls back to a
 * DRM-provided id. The keyboard helpers share the input method service: visibility listening
 * compares the content view with the visible window frame, and hiding needs a focused view, so a
 * hidden tagged EditText is added to the decor view when nothing has focus.
 */
package com.obrelor.base.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.media.MediaDrm
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat

import com.blankj.utilcode.util.StringUtils

import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlin.jvm.JvmStatic
import kotlin.math.pow
import kotlin.math.sqrt

object PhoneUtil {

    /**
     * Looked up on every access rather than cached, so each read reflects the current application
     * resources.
     */
    private val displayMetrics: DisplayMetrics
        get() = Utils.getApp().applicationContext.resources.displayMetrics

    val screenWidth: Int
        get() = displayMetrics.widthPixels

    val screenHeight: Int
        get() = displayMetrics.heightPixels

    @JvmStatic
    fun isPad(): Boolean {
        // A screenLayout size bucket of LARGE or larger counts as a tablet outright.
        val isPadByResource = ((Utils.getApp().applicationContext.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
        // Otherwise the physical diagonal in inches is computed from pixels over dpi on each axis;
        // e.g. 1200 px at 240 xdpi is 5 in and 1600 px at 240 ydpi is about 6.67 in, giving about
        // 8.3 in, which passes the threshold of 7.
        return isPadByResource || (sqrt(
            (screenWidth / displayMetrics.xdpi).toDouble().pow(2.0) +
                    (screenHeight / displayMetrics.ydpi).toDouble().pow(2.0)
        ) >= 7)
    }

    @JvmStatic
    private val telephonyManager: TelephonyManager
        get() = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @JvmStatic
    fun getTimezone(): String {
        // rawOffset is in milliseconds, so dividing by 60000 gives whole minutes; daylight saving
        // is not part of rawOffset.
        var offset = TimeZone.getDefault().rawOffset / 60000
        var sign = '+'
        // The sign is split off so that hours and minutes are formatted from a non-negative value;
        // e.g. -210 minutes gives "GMT-03:30".
        if (offset < 0) {
            sign = '-'
            offset = -offset
        }
        // A capacity of 9 fits "GMT+hh:mm" exactly.
        val builder = StringBuilder(9)
        builder.append("GMT")
        builder.append(sign)
        appendNumber(builder, 2, offset / 60)
        builder.append(':')
        appendNumber(builder, 2, offset % 60)
        return builder.toString()
    }

    /**
     * Left-pads with zeros up to count digits; a longer value is appended unpadded because the
     * loop range is then empty.
     */
    private fun appendNumber(builder: StringBuilder, count: Int, value: Int) {
        val string = value.toString()
        for (i in 0 until count - string.length) {
            builder.append('0')
        }
        builder.append(string)
    }

    @JvmStatic
    fun getLanguage(): String {
            // The Chinese variants are checked first because they depend on script or region, not
            // just the language code; the other branches remap a few codes, e.g. "in" to "id" and
            // "cs" to "cz", and any other language is returned lowercased.
            val l = BusinessUtil.getCurrentUseLanguageLocale()
            return if (isInland()) {
                "zh-Hans"
            } else if (isTraditional()) {
                "zh-Hant"
            } else if (l.language.lowercase() == "pt") {
                "pt-BR"
            } else if (l.language.lowercase() == "cs") {
                "cz"
            } else if (l.language.lowercase() == "in") {
                "id"
            } else {
                l.language.lowercase()
            }
        }

    @JvmStatic
    fun getParseLanguage(): String {
        val l = BusinessUtil.getCurrentUseLanguageLocale()
        // Uses the same Chinese handling as getLanguage but none of its other remappings, so "pt"
        // stays "pt".
        return if (isInland()) {
            "zh-Hans"
        } else if (isTraditional()) {
            "zh-Hant"
        } else l!!.language.lowercase()
    }

    @JvmStatic
    fun isInland(): Boolean =
        isInland(BusinessUtil.getCurrentUseLanguageLocale())

    @JvmStatic
    fun isTraditional(): Boolean =
        isTraditional(BusinessUtil.getCurrentUseLanguageLocale())

    /**
     * Simplified Chinese is recognized by an explicit "Hans" script or, when no script is set, by
     * country CN; e.g. zh_CN and zh-Hans-HK are true, and zh_TW is false.
     */
    @JvmStatic
    fun isInland(mLocale: Locale): Boolean {
        if (mLocale.language.lowercase() == "zh") {
            if (StringUtils.isTrimEmpty(mLocale.script)) {
                if (mLocale.country.lowercase() == "cn") {
                    return true
                }
            } else if (mLocale.script.lowercase() == "hans") {
                return true
            }
        }
        return false
    }

    /**
     * Mirrors isInland: with no script, any country other than CN counts, including an empty one,
     * so a bare "zh" locale is treated as traditional; with a script, only "Hant" qualifies.
     */
    @JvmStatic
    fun isTraditional(mLocale: Locale): Boolean {
        if (mLocale.language.lowercase() == "zh") {
            if (StringUtils.isTrimEmpty(mLocale.script)) {
                if (mLocale.country.lowercase() != "cn") {
                    return true
                }
            } else if (mLocale.script.lowercase() == "hant") {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isInlandByCountryCode(countryCode: String): Boolean {
        return false
    }

    @JvmStatic
    fun isInlandByCountryCode(countryCodeBean: CountryCodeBean): Boolean {
        // Compared case-insensitively, so "cn" also matches.
        return "CN".equals(countryCodeBean.countryCode, ignoreCase = true)
    }

    @JvmStatic
    fun getLocale(): Locale? {
        try {
            // Takes the first entry of the system-wide locale list rather than the app's
            // configuration; any exception falls back to the JVM default locale.
            return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        } catch (e: Exception) {
            return Locale.getDefault()
        }
    }

    @JvmStatic
    fun isPhone(): Boolean {
        val telephonyManager: TelephonyManager = telephonyManager
        // A device without a telephony radio reports PHONE_TYPE_NONE.
        return telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    @JvmStatic
    fun getDeviceId(): String {
            var deviceId =
                Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
            // The secure ANDROID_ID is rejected when empty, equal to one fixed value, or shorter
            // than 10 characters; only then is the DRM id read.
            if (TextUtils.isEmpty(deviceId) || TextUtils.equals(
                    deviceId,
                    "9774d56d682e549c"
                ) || deviceId.length < 10
            ) {
                val wideVineUUID =
                    UUID(-1301668207276963122L, -6645017420763422227L)
                // The MediaDrm instance is released in finally, so it is freed even when reading
                // the property throws; that exception still leaves getDeviceId.
                val wvDrm = MediaDrm(wideVineUUID)
                val wvId = try {
                    wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                } finally {
                    wvDrm.release()
                }
                // Hex-encode the DRM id so the value stays the same across calls
                deviceId = wvId.joinToString("") { "%02x".format(it) }
            }
            return deviceId
        }

    /**
     * The keyboard counts as shown when the view's bottom lies more than 100 dp below the bottom
     * of the visible frame; e.g. at density 3 the gap must exceed 300 px.
     */
    private fun isKeyboardShow(v: View): Boolean {
        val r = Rect()
        // r will be populated with the coordinates of your view that area still visible.
        v.getWindowVisibleDisplayFrame(r)
        val dm = v.resources.displayMetrics
        val heightDiff = v.bottom - r.bottom
        // Threshold size: dp to pixels, multiply with display density
        return heightDiff > 100 * dm.density
    }

    @JvmStatic
    fun listenKeyboardVisible(activity: AppCompatActivity, listener: KeyboardShowListener) {
        // isShow is captured by the lambda, so each registration keeps its own state and the
        // listener is told only of changes, not of every layout pass.
        var isShow = false
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        // This runs on every global layout of the content view's tree for as long as that tree
        // exists.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val isShown = isKeyboardShow(rootView)
            if (isShown && !isShow) {
                isShow = true
                listener.onKeyboardShown(true)
            } else if (!isShown && isShow) {
                isShow = false
                listener.onKeyboardShown(false)
            }
        }
    }

    @JvmStatic
    fun showSoftInput() {
        val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_FORCED)
    }

    @JvmStatic
    fun showSoftInput(view: View) {
        val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val hander = Handler()
        // If the input method reports that the keyboard stayed or became hidden, toggleSoftInput
        // is called to flip it.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED, object : ResultReceiver(hander) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput()
                }
            }
        })
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_FORCED)
    }

    @JvmStatic
    fun toggleSoftInput() {
        val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 simply flip the keyboard's current state.
        imm.toggleSoftInput(0, 0)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        if (activity == null) return
        hideSoftInput(activity.window)
    }

    @JvmStatic
    private fun hideSoftInput(window: Window?) {
        if (window == null) return
        // hideSoftInputFromWindow needs a view's window token, so when nothing has focus a
        // zero-sized EditText tagged "keyboardTagView" is found or added to the decor view and
        // focused; the tag lookup keeps later calls from adding a second one.
        var view = window.currentFocus
        if (view == null) {
            val decorView = window.decorView
            var hideSoftInputView = decorView.findViewWithTag<View>("keyboardTagView")
            if (hideSoftInputView == null) {
                hideSoftInputView = EditText(window.context)
                hideSoftInputView.tag = "keyboardTagView"
                (decorView as ViewGroup).addView(hideSoftInputView, 0, 0)
            }
            hideSoftInputView.requestFocus()
            view = hideSoftInputView
        }
        hideSoftInput(view)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view must be attached to a window to have a token; flag 0 adds no hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Gets true when the keyboard appears and false when it disappears, once per transition.
     */
    interface KeyboardShowListener {
        fun onKeyboardShown(isShow: Boolean)
    }
}

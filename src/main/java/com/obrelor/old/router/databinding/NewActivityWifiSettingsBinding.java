/*
 * Holds typed references to the views of the wifi settings screen layout, so callers read fields
 * instead of looking views up by id. An instance comes either from inflate, which inflates
 * R.layout.new_activity_wifi_settings and hands the root to bind, or from bind on a view that
 * already exists. bind checks every required id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. Only a binding whose every lookup succeeded is built, and
 * its fields never change after that.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * 使用ViewBinding代替findById方法
 * <p>
 * Function ：WIFI设置界面
 */
public final class NewActivityWifiSettingsBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot. bind fills it by casting the given view to
     * LinearLayout, so a root of any other type fails at that cast with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once by the constructor from bind's lookups, so it
     * holds a non-null view for the life of the binding and cannot be pointed at another view
     * later.
     */
    @NonNull
    public final View dividingLineView;

    @NonNull
    public final ToggleButton doubleBandBlendBtn;

    @NonNull
    public final RelativeLayout doubleBandBlendLayout;

    /**
     * Unlike the other fields this is a nested binding, not a view. bind finds the child with id
     * header and passes it to LayoutHeaderSaveBinding.bind, so the header's own children are
     * reached through this object.
     */
    @NonNull
    public final LayoutHeaderSaveBinding header;

    /**
     * Most fields from here on come in 24g and 5g pairs that bind looks up by parallel ids, such
     * as ll_24g and ll_5g. When a view for one band is added to or removed from the layout, the
     * matching field, lookup and constructor argument for the other band usually sit next to it.
     */
    @NonNull
    public final LinearLayout ll24g;

    @NonNull
    public final LinearLayout ll5g;

    @NonNull
    public final TextView tv24gPrefix;

    @NonNull
    public final TextView tv5gPrefix;

    @NonNull
    public final ToggleButton wifiSettingsBtn24gSwitch;

    @NonNull
    public final ToggleButton wifiSettingsBtn5gSwitch;

    @NonNull
    public final ToggleButton wifiSettingsBtnHide24gSwitch;

    @NonNull
    public final ToggleButton wifiSettingsBtnHide5gSwitch;

    /**
     * Name fields are CleanableEditText and password fields DisplayPasswordEditText. The lookup is
     * generic and the result is assigned to a typed local, so a layout that declares these ids
     * with another view class fails in bind with ClassCastException, not with the missing-view
     * error.
     */
    @NonNull
    public final CleanableEditText wifiSettingsEt24gName;

    @NonNull
    public final DisplayPasswordEditText wifiSettingsEt24gPassword;

    @NonNull
    public final CleanableEditText wifiSettingsEt5gName;

    @NonNull
    public final DisplayPasswordEditText wifiSettingsEt5gPassword;

    @NonNull
    public final ImageView wifiSettingsIv24gRight;

    @NonNull
    public final ImageView wifiSettingsIv5gRight;

    @NonNull
    public final LinearLayout wifiSettingsLayout24g;

    @NonNull
    public final RelativeLayout wifiSettingsLayout24gEncrypt;

    @NonNull
    public final RelativeLayout wifiSettingsLayout24gHide;

    @NonNull
    public final RelativeLayout wifiSettingsLayout24gPassword;

    @NonNull
    public final RelativeLayout wifiSettingsLayout24gSwitch;

    @NonNull
    public final LinearLayout wifiSettingsLayout5g;

    @NonNull
    public final RelativeLayout wifiSettingsLayout5gEncrypt;

    @NonNull
    public final RelativeLayout wifiSettingsLayout5gHide;

    @NonNull
    public final RelativeLayout wifiSettingsLayout5gPassword;

    @NonNull
    public final RelativeLayout wifiSettingsLayout5gSwitch;

    @NonNull
    public final TextView wifiSettingsTv24gEncrypt;

    @NonNull
    public final TextView wifiSettingsTv5gEncrypt;

    /**
     * Private, so instances come only from bind, which has already checked every argument. Many
     * parameters share a type, so the order here must match the argument order in bind's
     * constructor call; a swap would still compile and would bind the wrong views.
     */
    private NewActivityWifiSettingsBinding(@NonNull LinearLayout rootView,
                                           @NonNull View dividingLineView, @NonNull ToggleButton doubleBandBlendBtn,
                                           @NonNull RelativeLayout doubleBandBlendLayout, @NonNull LayoutHeaderSaveBinding header,
                                           @NonNull LinearLayout ll24g, @NonNull LinearLayout ll5g, @NonNull TextView tv24gPrefix,
                                           @NonNull TextView tv5gPrefix, @NonNull ToggleButton wifiSettingsBtn24gSwitch,
                                           @NonNull ToggleButton wifiSettingsBtn5gSwitch,
                                           @NonNull ToggleButton wifiSettingsBtnHide24gSwitch,
                                           @NonNull ToggleButton wifiSettingsBtnHide5gSwitch,
                                           @NonNull CleanableEditText wifiSettingsEt24gName,
                                           @NonNull DisplayPasswordEditText wifiSettingsEt24gPassword,
                                           @NonNull CleanableEditText wifiSettingsEt5gName,
                                           @NonNull DisplayPasswordEditText wifiSettingsEt5gPassword,
                                           @NonNull ImageView wifiSettingsIv24gRight, @NonNull ImageView wifiSettingsIv5gRight,
                                           @NonNull LinearLayout wifiSettingsLayout24g,
                                           @NonNull RelativeLayout wifiSettingsLayout24gEncrypt,
                                           @NonNull RelativeLayout wifiSettingsLayout24gHide,
                                           @NonNull RelativeLayout wifiSettingsLayout24gPassword,
                                           @NonNull RelativeLayout wifiSettingsLayout24gSwitch,
                                           @NonNull LinearLayout wifiSettingsLayout5g,
                                           @NonNull RelativeLayout wifiSettingsLayout5gEncrypt,
                                           @NonNull RelativeLayout wifiSettingsLayout5gHide,
                                           @NonNull RelativeLayout wifiSettingsLayout5gPassword,
                                           @NonNull RelativeLayout wifiSettingsLayout5gSwitch,
                                           @NonNull TextView wifiSettingsTv24gEncrypt,
                                           @NonNull TextView wifiSettingsTv5gEncrypt) {
        // Plain assignments with no checks. The non-null guarantee rests entirely on bind, which
        // leaves the labeled block before reaching the constructor if any lookup returned null.
        this.rootView = rootView;
        this.dividingLineView = dividingLineView;
        this.doubleBandBlendBtn = doubleBandBlendBtn;
        this.doubleBandBlendLayout = doubleBandBlendLayout;
        this.header = header;
        this.ll24g = ll24g;
        this.ll5g = ll5g;
        this.tv24gPrefix = tv24gPrefix;
        this.tv5gPrefix = tv5gPrefix;
        this.wifiSettingsBtn24gSwitch = wifiSettingsBtn24gSwitch;
        this.wifiSettingsBtn5gSwitch = wifiSettingsBtn5gSwitch;
        this.wifiSettingsBtnHide24gSwitch = wifiSettingsBtnHide24gSwitch;
        this.wifiSettingsBtnHide5gSwitch = wifiSettingsBtnHide5gSwitch;
        this.wifiSettingsEt24gName = wifiSettingsEt24gName;
        this.wifiSettingsEt24gPassword = wifiSettingsEt24gPassword;
        this.wifiSettingsEt5gName = wifiSettingsEt5gName;
        this.wifiSettingsEt5gPassword = wifiSettingsEt5gPassword;
        this.wifiSettingsIv24gRight = wifiSettingsIv24gRight;
        this.wifiSettingsIv5gRight = wifiSettingsIv5gRight;
        this.wifiSettingsLayout24g = wifiSettingsLayout24g;
        this.wifiSettingsLayout24gEncrypt = wifiSettingsLayout24gEncrypt;
        this.wifiSettingsLayout24gHide = wifiSettingsLayout24gHide;
        this.wifiSettingsLayout24gPassword = wifiSettingsLayout24gPassword;
        this.wifiSettingsLayout24gSwitch = wifiSettingsLayout24gSwitch;
        this.wifiSettingsLayout5g = wifiSettingsLayout5g;
        this.wifiSettingsLayout5gEncrypt = wifiSettingsLayout5gEncrypt;
        this.wifiSettingsLayout5gHide = wifiSettingsLayout5gHide;
        this.wifiSettingsLayout5gPassword = wifiSettingsLayout5gPassword;
        this.wifiSettingsLayout5gSwitch = wifiSettingsLayout5gSwitch;
        this.wifiSettingsTv24gEncrypt = wifiSettingsTv24gEncrypt;
        this.wifiSettingsTv5gEncrypt = wifiSettingsTv5gEncrypt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance on every call; it is the top of the inflated layout that
        // the caller places in a window or parent.
        return rootView;
    }

    @NonNull
    public static NewActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's layout_ attributes produce no
        // LayoutParams; the caller must place the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true,
        // LayoutInflater.inflate returns the parent instead of the layout root, and bind would
        // then search and cast the wrong view. The parent is still passed so the root's layout_
        // attributes become LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.new_activity_wifi_settings, parent, false);
        // A true attachToParent requires a non-null parent. The one-argument overload always
        // passes false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a lookup fails the view has already been added to the
        // parent when the exception leaves this method.
        return bind(root);
    }

    @NonNull
    public static NewActivityWifiSettingsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed lookup jump with break past the constructor call
        // straight to the throw below, while id keeps the last id tried. A full pass returns from
        // inside the block and never reaches the throw. The label and the later String share the
        // name missingId, which Java allows because labels have their own namespace.
        missingId:
        {
            // Lookups run in a fixed order, so when several views are absent only the first in
            // this order is reported, and fixing it may reveal the next.
            id = R.id.dividing_line_view;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and gives null on a miss. The check below turns that null into a break.
            View dividingLineView = ViewBindings.findChildViewById(rootView, id);
            if (dividingLineView == null) {
                break missingId;
            }

            id = R.id.double_band_blend_btn;
            ToggleButton doubleBandBlendBtn = ViewBindings.findChildViewById(rootView, id);
            if (doubleBandBlendBtn == null) {
                break missingId;
            }

            id = R.id.double_band_blend_layout;
            RelativeLayout doubleBandBlendLayout = ViewBindings.findChildViewById(rootView, id);
            if (doubleBandBlendLayout == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header binding is built as soon as its view is found, before the remaining
            // lookups. Any failure inside LayoutHeaderSaveBinding.bind therefore surfaces before a
            // missing view later in this list would be reported.
            LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

            id = R.id.ll_24g;
            LinearLayout ll24g = ViewBindings.findChildViewById(rootView, id);
            if (ll24g == null) {
                break missingId;
            }

            id = R.id.ll_5g;
            LinearLayout ll5g = ViewBindings.findChildViewById(rootView, id);
            if (ll5g == null) {
                break missingId;
            }

            id = R.id.tv_24g_prefix;
            TextView tv24gPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tv24gPrefix == null) {
                break missingId;
            }

            id = R.id.tv_5g_prefix;
            TextView tv5gPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tv5gPrefix == null) {
                break missingId;
            }

            id = R.id.wifi_settings_btn_24g_switch;
            ToggleButton wifiSettingsBtn24gSwitch = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsBtn24gSwitch == null) {
                break missingId;
            }

            id = R.id.wifi_settings_btn_5g_switch;
            ToggleButton wifiSettingsBtn5gSwitch = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsBtn5gSwitch == null) {
                break missingId;
            }

            id = R.id.wifi_settings_btn_hide_24g_switch;
            ToggleButton wifiSettingsBtnHide24gSwitch = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsBtnHide24gSwitch == null) {
                break missingId;
            }

            id = R.id.wifi_settings_btn_hide_5g_switch;
            ToggleButton wifiSettingsBtnHide5gSwitch = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsBtnHide5gSwitch == null) {
                break missingId;
            }

            id = R.id.wifi_settings_et_24g_name;
            CleanableEditText wifiSettingsEt24gName = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsEt24gName == null) {
                break missingId;
            }

            id = R.id.wifi_settings_et_24g_password;
            DisplayPasswordEditText wifiSettingsEt24gPassword = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsEt24gPassword == null) {
                break missingId;
            }

            id = R.id.wifi_settings_et_5g_name;
            CleanableEditText wifiSettingsEt5gName = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsEt5gName == null) {
                break missingId;
            }

            id = R.id.wifi_settings_et_5g_password;
            DisplayPasswordEditText wifiSettingsEt5gPassword = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsEt5gPassword == null) {
                break missingId;
            }

            id = R.id.wifi_settings_iv_24g_right;
            ImageView wifiSettingsIv24gRight = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsIv24gRight == null) {
                break missingId;
            }

            id = R.id.wifi_settings_iv_5g_right;
            ImageView wifiSettingsIv5gRight = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsIv5gRight == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_24g;
            LinearLayout wifiSettingsLayout24g = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout24g == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_24g_encrypt;
            RelativeLayout wifiSettingsLayout24gEncrypt = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout24gEncrypt == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_24g_hide;
            RelativeLayout wifiSettingsLayout24gHide = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout24gHide == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_24g_password;
            RelativeLayout wifiSettingsLayout24gPassword = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout24gPassword == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_24g_switch;
            RelativeLayout wifiSettingsLayout24gSwitch = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout24gSwitch == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_5g;
            LinearLayout wifiSettingsLayout5g = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout5g == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_5g_encrypt;
            RelativeLayout wifiSettingsLayout5gEncrypt = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout5gEncrypt == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_5g_hide;
            RelativeLayout wifiSettingsLayout5gHide = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout5gHide == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_5g_password;
            RelativeLayout wifiSettingsLayout5gPassword = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout5gPassword == null) {
                break missingId;
            }

            id = R.id.wifi_settings_layout_5g_switch;
            RelativeLayout wifiSettingsLayout5gSwitch = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsLayout5gSwitch == null) {
                break missingId;
            }

            id = R.id.wifi_settings_tv_24g_encrypt;
            TextView wifiSettingsTv24gEncrypt = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsTv24gEncrypt == null) {
                break missingId;
            }

            id = R.id.wifi_settings_tv_5g_encrypt;
            TextView wifiSettingsTv5gEncrypt = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsTv5gEncrypt == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast assumes the layout root is
            // a LinearLayout, matching the rootView field's type.
            return new NewActivityWifiSettingsBinding((LinearLayout) rootView, dividingLineView,
                    doubleBandBlendBtn, doubleBandBlendLayout, binding_header, ll24g, ll5g,
                    tv24gPrefix, tv5gPrefix, wifiSettingsBtn24gSwitch, wifiSettingsBtn5gSwitch,
                    wifiSettingsBtnHide24gSwitch, wifiSettingsBtnHide5gSwitch, wifiSettingsEt24gName,
                    wifiSettingsEt24gPassword, wifiSettingsEt5gName, wifiSettingsEt5gPassword,
                    wifiSettingsIv24gRight, wifiSettingsIv5gRight, wifiSettingsLayout24g,
                    wifiSettingsLayout24gEncrypt, wifiSettingsLayout24gHide,
                    wifiSettingsLayout24gPassword, wifiSettingsLayout24gSwitch, wifiSettingsLayout5g,
                    wifiSettingsLayout5gEncrypt, wifiSettingsLayout5gHide, wifiSettingsLayout5gPassword,
                    wifiSettingsLayout5gSwitch, wifiSettingsTv24gEncrypt, wifiSettingsTv5gEncrypt);
        }
        // Example: if tv_5g_prefix were absent, id still holds R.id.tv_5g_prefix at the break.
        // getResourceName turns it into the full package:id/entry name, so the message shows which
        // id is missing instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception. It propagates out of bind and out of either inflate
        // overload, and no partly built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wires the Wi-Fi settings screen's widgets into the activity's package-private fields and
 * releases them again. bind looks up each widget by resource id in the given source, casts it to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * The two methods must cover the same fields, and each id here must match the @Bind annotation on
 * the matching field in WifiSettingsActivity, because that activity's listeners and callbacks read
 * these fields directly.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiSettings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

/**
 * The type parameter accepts WifiSettingsActivity or any subclass. The binder writes the target's
 * fields directly, so those fields must stay visible within this package and cannot be private.
 */
public class WifiSettingsActivity$$ViewBinder<T extends WifiSettingsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order. A failure on any widget stops the binding at that point,
     * and the fields after it are left unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each found view only matters until the
        // next findRequiredView call replaces it.
        View view;
        // ButterKnife's findRequiredView raises an error carrying the quoted description when the
        // id is missing from the bound view tree. Every widget listed here must therefore exist in
        // the layout.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
        // castView checks the found view against the field type and reports the same description
        // on a mismatch. Changing a widget's class in the layout means changing the field type and
        // this cast together.
        target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
        target.saveBtn = (TextView) finder.castView(view, R.id.tv_save, "field 'saveBtn'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_switch, "field 'switch24gLayout'");
        target.switch24gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_24g_switch, "field 'switch24gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_btn_24g_switch, "field 'switch24gBtn'");
        target.switch24gBtn = (ToggleButton) finder.castView(view, R.id.wifi_settings_btn_24g_switch, "field 'switch24gBtn'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g, "field 'settings24gLayout'");
        target.settings24gLayout = (LinearLayout) finder.castView(view, R.id.wifi_settings_layout_24g, "field 'settings24gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_et_24g_name, "field 'ssid24gEt'");
        target.ssid24gEt = (CleanableEditText) finder.castView(view, R.id.wifi_settings_et_24g_name, "field 'ssid24gEt'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_encrypt, "field 'encrypt24gLayout'");
        target.encrypt24gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_24g_encrypt, "field 'encrypt24gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_tv_24g_encrypt, "field 'encrypt24gTv'");
        target.encrypt24gTv = (TextView) finder.castView(view, R.id.wifi_settings_tv_24g_encrypt, "field 'encrypt24gTv'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_password, "field 'pwd24gLayout'");
        target.pwd24gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_24g_password, "field 'pwd24gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_et_24g_password, "field 'pwd24gEt'");
        target.pwd24gEt = (DisplayPasswordEditText) finder.castView(view, R.id.wifi_settings_et_24g_password, "field 'pwd24gEt'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_hide, "field 'hide24gLayout'");
        target.hide24gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_24g_hide, "field 'hide24gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_btn_hide_24g_switch, "field 'hide24gBtn'");
        target.hide24gBtn = (ToggleButton) finder.castView(view, R.id.wifi_settings_btn_hide_24g_switch, "field 'hide24gBtn'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_switch, "field 'switch5gLayout'");
        target.switch5gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_5g_switch, "field 'switch5gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_btn_5g_switch, "field 'switch5gBtn'");
        target.switch5gBtn = (ToggleButton) finder.castView(view, R.id.wifi_settings_btn_5g_switch, "field 'switch5gBtn'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g, "field 'settings5gLayout'");
        target.settings5gLayout = (LinearLayout) finder.castView(view, R.id.wifi_settings_layout_5g, "field 'settings5gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_et_5g_name, "field 'ssid5gEt'");
        target.ssid5gEt = (CleanableEditText) finder.castView(view, R.id.wifi_settings_et_5g_name, "field 'ssid5gEt'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_encrypt, "field 'encrypt5gLayout'");
        target.encrypt5gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_5g_encrypt, "field 'encrypt5gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_tv_5g_encrypt, "field 'encrypt5gTv'");
        target.encrypt5gTv = (TextView) finder.castView(view, R.id.wifi_settings_tv_5g_encrypt, "field 'encrypt5gTv'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_password, "field 'pwd5gLayout'");
        target.pwd5gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_5g_password, "field 'pwd5gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_et_5g_password, "field 'pwd5gEt'");
        target.pwd5gEt = (DisplayPasswordEditText) finder.castView(view, R.id.wifi_settings_et_5g_password, "field 'pwd5gEt'");
        view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_hide, "field 'hide5gLayout'");
        target.hide5gLayout = (RelativeLayout) finder.castView(view, R.id.wifi_settings_layout_5g_hide, "field 'hide5gLayout'");
        view = finder.findRequiredView(source, R.id.wifi_settings_btn_hide_5g_switch, "field 'hide5gBtn'");
        target.hide5gBtn = (ToggleButton) finder.castView(view, R.id.wifi_settings_btn_hide_5g_switch, "field 'hide5gBtn'");
        view = finder.findRequiredView(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
        target.tv24gPrefix = (TextView) finder.castView(view, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
        view = finder.findRequiredView(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
        target.tv5gPrefix = (TextView) finder.castView(view, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
        //双频合一
        view = finder.findRequiredView(source, R.id.double_band_blend_layout, "field 'doubleBandBlendLayout'");
        // The dual-band blend row and its toggle are required like every other widget, so the
        // layout must contain them even for routers whose reply lacks the blend field. The
        // activity makes the row visible only when the reply carries that field.
        target.doubleBandBlendLayout = (RelativeLayout) finder.castView(view, R.id.double_band_blend_layout, "field " +
                "'doubleBandBlendLayout'");
        view = finder.findRequiredView(source, R.id.double_band_blend_btn, "field 'doubleBandBlendBtn'");
        target.doubleBandBlendBtn = (ToggleButton) finder.castView(view, R.id.double_band_blend_btn, "field " +
                "'doubleBandBlendBtn'");
        // The divider is stored as a plain View, so no cast is needed. The activity only toggles
        // its visibility.
        view = finder.findRequiredView(source, R.id.dividing_line_view, "field 'dividingLine'");
        target.dividingLine = view;
    }

    /**
     * Nulls every field that bind set, so the activity stops holding its widgets. Activity code
     * that can still run afterwards has to cope with null fields; handleWifiInfo, for example,
     * checks ssid24gEt first.
     */
    @Override
    public void unbind(T target) {
        target.backBtn = null;
        target.headerTitle = null;
        target.saveBtn = null;
        target.switch24gLayout = null;
        target.switch24gBtn = null;
        target.settings24gLayout = null;
        target.ssid24gEt = null;
        target.encrypt24gLayout = null;
        target.encrypt24gTv = null;
        target.pwd24gLayout = null;
        target.pwd24gEt = null;
        target.hide24gLayout = null;
        target.hide24gBtn = null;
        target.switch5gLayout = null;
        target.switch5gBtn = null;
        target.settings5gLayout = null;
        target.ssid5gEt = null;
        target.encrypt5gLayout = null;
        target.encrypt5gTv = null;
        target.pwd5gLayout = null;
        target.pwd5gEt = null;
        target.hide5gLayout = null;
        target.hide5gBtn = null;
        target.tv24gPrefix = null;
        target.tv5gPrefix = null;
        //双频合一
        target.doubleBandBlendLayout = null;
        target.doubleBandBlendBtn = null;
        target.dividingLine = null;
    }
}

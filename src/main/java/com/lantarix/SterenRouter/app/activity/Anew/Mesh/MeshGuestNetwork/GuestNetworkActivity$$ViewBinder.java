/*
 * Binds every view the guest network screen uses from the inflated layout into
 * GuestNetworkActivity's fields, and hooks the SSID and password inputs to the activity's
 * afterTextChanged. ButterKnife.bind(this) in onCreate runs bind, after setContentView and before
 * initView reads any field. bind fills the fields, and unbind sets the same thirteen fields back
 * to null. Any code that touches a field after unbind must check for null, as showLeft does. A
 * field added to the activity with @Bind needs a matching pair of lines in both methods.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

public class GuestNetworkActivity$$ViewBinder<T extends GuestNetworkActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so a layout missing any of these IDs stops binding with
     * an error instead of leaving a field null. The cast then checks that the view has the
     * declared widget type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only names the field in ButterKnife's error message if the lookup or
        // cast fails. It does not affect binding.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field \'btnBack\'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field \'btnBack\'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field \'tvSave\'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field \'headerTitle\'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field \'headerTitle\'");
        view = (View) finder.findRequiredView(source, R.id.btn_add, "field \'btnAdd\'");
        target.btnAdd = (ImageButton) finder.castView(view, R.id.btn_add, "field \'btnAdd\'");
        // The SSID input gets a listener as well as a field. Only the after-change callback does
        // any work. The two empty callbacks exist because TextWatcher requires them.
        view = (View) finder.findRequiredView(source, R.id.mesh_guest_ssid, "field \'mWifiSsid\' and method \'afterTextChanged\'");
        target.mWifiSsid = (CleanableEditText) finder.castView(view, R.id.mesh_guest_ssid, "field \'mWifiSsid\'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This forwards to the activity so the save button's enabled state is worked out
                // again after every edit to the SSID.
                target.afterTextChanged(s);
            }
        });
        // The password input gets the same forwarding listener, so an edit to either field re-runs
        // the same check.
        view = (View) finder.findRequiredView(source, R.id.mesh_guest_password, "field \'mWifiPwd\' and method \'afterTextChanged\'");
        target.mWifiPwd = (DisplayPasswordEditText) finder.castView(view, R.id.mesh_guest_password, "field \'mWifiPwd\'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mesh_setting_wifi_share, "field \'mWiFiShare\'");
        target.mWiFiShare = (Button) finder.castView(view, R.id.mesh_setting_wifi_share, "field \'mWiFiShare\'");
        view = (View) finder.findRequiredView(source, R.id.wifi_settings_btn_24g_switch, "field \'mWiFiSwtich\'");
        target.mWiFiSwtich = (ToggleButton) finder.castView(view, R.id.wifi_settings_btn_24g_switch, "field \'mWiFiSwtich\'");
        view = (View) finder.findRequiredView(source, R.id.mesh_guest_wifi_content_wrap, "field \'mGuestContentWrap\'");
        target.mGuestContentWrap = (LinearLayout) finder.castView(view, R.id.mesh_guest_wifi_content_wrap, "field \'mGuestContentWrap\'");
        view = (View) finder.findRequiredView(source, R.id.mesh_guest_closetime_wrap, "field \'mCloseTimeWrap\'");
        target.mCloseTimeWrap = (RelativeLayout) finder.castView(view, R.id.mesh_guest_closetime_wrap, "field \'mCloseTimeWrap\'");
        view = (View) finder.findRequiredView(source, R.id.mesh_guest_closetime_desc, "field \'mCloseTimeTip\'");
        target.mCloseTimeTip = (TextView) finder.castView(view, R.id.mesh_guest_closetime_desc, "field \'mCloseTimeTip\'");
        view = (View) finder.findRequiredView(source, R.id.mesh_guest_validtime_wrap, "field \'mValidtimeItem\'");
        target.mValidtimeItem = (RelativeLayout) finder.castView(view, R.id.mesh_guest_validtime_wrap, "field \'mValidtimeItem\'");
        view = (View) finder.findRequiredView(source, R.id.mesh_guest_valid_time, "field \'mGuestValidTime\'");
        target.mGuestValidTime = (TextView) finder.castView(view, R.id.mesh_guest_valid_time, "field \'mGuestValidTime\'");
    }

    /**
     * Clears every bound field so the activity no longer holds its views. Listeners already
     * attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.btnAdd = null;
        target.mWifiSsid = null;
        target.mWifiPwd = null;
        target.mWiFiShare = null;
        target.mWiFiSwtich = null;
        target.mGuestContentWrap = null;
        target.mCloseTimeWrap = null;
        target.mCloseTimeTip = null;
        target.mValidtimeItem = null;
        target.mGuestValidTime = null;
    }
}

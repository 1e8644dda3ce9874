/*
 * Finds each view the activity needs in the source by resource ID, casts it into the matching
 * target field, and routes the SSID and password edits and the finish-button click to the
 * activity's afterTextChanged and onClick. The description string passed with each lookup names
 * the field in the error raised when a view is missing or has the wrong type. bind must run before
 * the activity touches any of these fields, and unbind nulls the same six fields afterwards.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

public class GuideWiFiActivity$$ViewBinder<T extends GuideWiFiActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is fetched once and then cast. A missing ID fails at the lookup, and a wrong
        // widget type fails at the cast.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
        target.mWifiSsid = (CleanableEditText) finder.castView(view, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw' and method 'afterTextChanged'");
        target.mWifiPaw = (DisplayPasswordEditText) finder.castView(view, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.setting_guide_finish_btn, "field 'mCompleteButton' and method 'onClick'");
        target.mCompleteButton = (Button) finder.castView(view, R.id.setting_guide_finish_btn, "field 'mCompleteButton'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, which keeps fast double taps from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases every view reference that bind set. Nothing reads these fields after this point.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mWifiSsid = null;
        target.mWifiPaw = null;
        target.mCompleteButton = null;
    }
}

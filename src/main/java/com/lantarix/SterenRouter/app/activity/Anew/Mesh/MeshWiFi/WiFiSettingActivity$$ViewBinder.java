/*
 * Connects WiFiSettingActivity's layout to its fields and handlers. bind looks up each view by id
 * in the given source and casts it into the matching field of target. Where the activity handles
 * events, bind also attaches a listener that forwards clicks, text edits or toggle changes to
 * target.onClick, target.afterTextChanged or target.onCheckedChanged. unbind clears the same
 * fields. bind must run after the layout is set on the source and before target reads any of these
 * fields; after unbind they are null again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

/**
 * The bound type is WiFiSettingActivity or a subclass. The fields it writes are package-private,
 * so this binder has to live in the same package as the activity.
 */
public class WiFiSettingActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so every
    // view bound here must exist in mesh_activity_setting_wifi. The same lookup both fills the
    // field and receives the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks the found view against the field's declared type and reports the description
    // on a mismatch, so changing a widget's class in the layout means changing the field type too.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first is
    // handled. It then calls target.onClick, which tells the six clickable views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no handler is found and cast in one expression, and no listener is attached to
    // it.
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The SSID and password fields of all three forms (shared, per-band and channel) feed one
    // method. That method only recomputes whether saving is allowed, so it does not need to know
    // which field changed.
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = finder.castView(view, R.id.mesh_setting_wifi_ssid, "field 'mWifiSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_pwd, "field 'mWifiPwd' and method 'afterTextChanged'");
    target.mWifiPwd = finder.castView(view, R.id.mesh_setting_wifi_pwd, "field 'mWifiPwd'");
    ((android.widget.TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_share, "field 'btnWiFiSave' and method 'onClick'");
    target.btnWiFiSave = finder.castView(view, R.id.mesh_setting_wifi_share, "field 'btnWiFiSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dual-band toggle and the 2.4G and 5G toggles share target.onCheckedChanged, which
    // switches on compoundButton.getId(). The checked flag is passed through unchanged.
    view = finder.findRequiredView(source, R.id.tlb_dual_btn, "field 'tlbDualBtn' and method 'onCheckedChanged'");
    target.tlbDualBtn = finder.castView(view, R.id.tlb_dual_btn, "field 'tlbDualBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // These container layouts are shown and hidden by the activity to switch between the shared,
    // per-band and channel forms.
    target.dualFrequencyLayout = finder.castView(finder.findRequiredView(source, R.id.dual_frequency_layout, "field 'dualFrequencyLayout'"), R.id.dual_frequency_layout, "field 'dualFrequencyLayout'");
    target.oldWifiLayout = finder.castView(finder.findRequiredView(source, R.id.old_wifi_layout, "field 'oldWifiLayout'"), R.id.old_wifi_layout, "field 'oldWifiLayout'");
    view = finder.findRequiredView(source, R.id.tlb_24g_btn, "field 'tlb24gBtn' and method 'onCheckedChanged'");
    target.tlb24gBtn = finder.castView(view, R.id.tlb_24g_btn, "field 'tlb24gBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.wifi24gSwitchLayout = finder.castView(finder.findRequiredView(source, R.id.wifi24g_switch_layout, "field 'wifi24gSwitchLayout'"), R.id.wifi24g_switch_layout, "field 'wifi24gSwitchLayout'");
    view = finder.findRequiredView(source, R.id.mesh_wifi_24g_ssid, "field 'meshWifi24gSsid' and method 'afterTextChanged'");
    target.meshWifi24gSsid = finder.castView(view, R.id.mesh_wifi_24g_ssid, "field 'meshWifi24gSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_wifi_24g_pwd, "field 'meshWifi24gPwd' and method 'afterTextChanged'");
    target.meshWifi24gPwd = finder.castView(view, R.id.mesh_wifi_24g_pwd, "field 'meshWifi24gPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    target.wifi24gContentLayout = finder.castView(finder.findRequiredView(source, R.id.wifi_24g_content_layout, "field 'wifi24gContentLayout'"), R.id.wifi_24g_content_layout, "field 'wifi24gContentLayout'");
    view = finder.findRequiredView(source, R.id.tlb_5g_btn, "field 'tlb5gBtn' and method 'onCheckedChanged'");
    target.tlb5gBtn = finder.castView(view, R.id.tlb_5g_btn, "field 'tlb5gBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.wifi5gSwitchLayout = finder.castView(finder.findRequiredView(source, R.id.wifi5g_switch_layout, "field 'wifi5gSwitchLayout'"), R.id.wifi5g_switch_layout, "field 'wifi5gSwitchLayout'");
    view = finder.findRequiredView(source, R.id.mesh_wifi_5g_ssid, "field 'meshWifi5gSsid' and method 'afterTextChanged'");
    target.meshWifi5gSsid = finder.castView(view, R.id.mesh_wifi_5g_ssid, "field 'meshWifi5gSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_wifi_5g_pwd, "field 'meshWifi5gPwd' and method 'afterTextChanged'");
    target.meshWifi5gPwd = finder.castView(view, R.id.mesh_wifi_5g_pwd, "field 'meshWifi5gPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    target.wifi5gContentLayout = finder.castView(finder.findRequiredView(source, R.id.wifi_5g_content_layout, "field 'wifi5gContentLayout'"), R.id.wifi_5g_content_layout, "field 'wifi5gContentLayout'");
    target.newWifiLayout = finder.castView(finder.findRequiredView(source, R.id.new_wifi_layout, "field 'newWifiLayout'"), R.id.new_wifi_layout, "field 'newWifiLayout'");
    target.channelLayout = finder.castView(finder.findRequiredView(source, R.id.channel_layout, "field 'channelLayout'"), R.id.channel_layout, "field 'channelLayout'");
    // The channel form's SSID and password fields also route to afterTextChanged, so the save
    // button reacts to them as well.
    view = finder.findRequiredView(source, R.id.channel_wifi_ssid_et, "field 'channelSSIDEt' and method 'afterTextChanged'");
    target.channelSSIDEt = finder.castView(view, R.id.channel_wifi_ssid_et, "field 'channelSSIDEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.channel_wifi_pwd_et, "field 'channelPWDET' and method 'afterTextChanged'");
    target.channelPWDET = finder.castView(view, R.id.channel_wifi_pwd_et, "field 'channelPWDET'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The 5G and 2.4G channel rows are clickable and open channel pickers through onClick. Their
    // text views are bound separately so the picked channel can be displayed.
    view = finder.findRequiredView(source, R.id.layout_5g, "field 'layout5G' and method 'onClick'");
    target.layout5G = finder.castView(view, R.id.layout_5g, "field 'layout5G'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv5GChannel = finder.castView(finder.findRequiredView(source, R.id.tv_5g_channel, "field 'tv5GChannel'"), R.id.tv_5g_channel, "field 'tv5GChannel'");
    view = finder.findRequiredView(source, R.id.layout_24g, "field 'layout24G' and method 'onClick'");
    target.layout24G = finder.castView(view, R.id.layout_24g, "field 'layout24G'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv24GChannel = finder.castView(finder.findRequiredView(source, R.id.tv_24g_channel, "field 'tv24GChannel'"), R.id.tv_24g_channel, "field 'tv24GChannel'");
    target.tvDualTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvDualTips'"), R.id.tv_tips, "field 'tvDualTips'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.btnAdd = null;
    target.mWifiSsid = null;
    target.mWifiPwd = null;
    target.btnWiFiSave = null;
    target.tlbDualBtn = null;
    target.dualFrequencyLayout = null;
    target.oldWifiLayout = null;
    target.tlb24gBtn = null;
    target.wifi24gSwitchLayout = null;
    target.meshWifi24gSsid = null;
    target.meshWifi24gPwd = null;
    target.wifi24gContentLayout = null;
    target.tlb5gBtn = null;
    target.wifi5gSwitchLayout = null;
    target.meshWifi5gSsid = null;
    target.meshWifi5gPwd = null;
    target.wifi5gContentLayout = null;
    target.newWifiLayout = null;
    target.channelLayout = null;
    target.channelSSIDEt = null;
    target.channelPWDET = null;
    target.layout5G = null;
    target.tv5GChannel = null;
    target.layout24G = null;
    target.tv24GChannel = null;
    target.tvDualTips = null;
  }
}

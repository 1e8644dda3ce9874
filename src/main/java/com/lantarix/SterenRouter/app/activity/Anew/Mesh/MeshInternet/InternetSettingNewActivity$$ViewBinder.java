/*
 * Connects the internet-settings layout to InternetSettingNewActivity. bind finds each view by
 * resource id in source, casts it to the field's type and stores it on the target, then attaches
 * listeners that forward events to the target's handlers. Clicks on the back icon, the save text,
 * both connection-type rows and the ISP row go to onClick. The WAN2 toggle goes to
 * onCheckedChanged, and both VLAN id fields go to afterTextChanged. unbind nulls the same fields
 * again, so it only makes sense after bind on the same target.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;

/**
 * The type parameter is bounded by the activity, so every field written below exists on the
 * target, and the same binder serves any subclass of it.
 */
public class InternetSettingNewActivity$$ViewBinder<T extends InternetSettingNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener is attached to
    // the very object that was cast into the field.
    View view;
    // The description string names both the field and the handler; ButterKnife puts it into the
    // exception it throws when the layout lacks this id, so a missing view fails inside bind
    // rather than later.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // After a handled click, DebouncingOnClickListener ignores further clicks on this or any other
    // debounced view until the main thread runs the runnable it posts, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a listener are looked up and cast in one expression; a view of the wrong type
    // is reported with the same description instead of a bare cast error.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_connect_type, "field 'tvType'"), R.id.tv_connect_type, "field 'tvType'");
    target.mNoSetting = finder.castView(finder.findRequiredView(source, R.id.tv_no_setting_tips, "field 'mNoSetting'"), R.id.tv_no_setting_tips, "field 'mNoSetting'");
    view = finder.findRequiredView(source, R.id.net_type_Layout, "field 'netTypeLayout' and method 'onClick'");
    target.netTypeLayout = finder.castView(view, R.id.net_type_Layout, "field 'netTypeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.typeContentLayout = finder.castView(finder.findRequiredView(source, R.id.type_content_layout, "field 'typeContentLayout'"), R.id.type_content_layout, "field 'typeContentLayout'");
    target.tvWan1InternetSetTitle = finder.castView(finder.findRequiredView(source, R.id.tv_wan1_internet_set_title, "field 'tvWan1InternetSetTitle'"), R.id.tv_wan1_internet_set_title, "field 'tvWan1InternetSetTitle'");
    // The WAN2 toggle gets a checked-change listener rather than a click listener, and Android
    // fires it on every state change, including setChecked calls made from code, not only user
    // taps.
    view = finder.findRequiredView(source, R.id.tlb_wan2_set, "field 'tlbWan2Set' and method 'onCheckedChanged'");
    target.tlbWan2Set = finder.castView(view, R.id.tlb_wan2_set, "field 'tlbWan2Set'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    target.tvWan2ConnectType = finder.castView(finder.findRequiredView(source, R.id.tv_wan2_connect_type, "field 'tvWan2ConnectType'"), R.id.tv_wan2_connect_type, "field 'tvWan2ConnectType'");
    view = finder.findRequiredView(source, R.id.rl_wan2_net_type_Layout, "field 'rlWan2NetTypeLayout' and method 'onClick'");
    target.rlWan2NetTypeLayout = finder.castView(view, R.id.rl_wan2_net_type_Layout, "field 'rlWan2NetTypeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wan2TypeContentLayout = finder.castView(finder.findRequiredView(source, R.id.wan2_type_content_layout, "field 'wan2TypeContentLayout'"), R.id.wan2_type_content_layout, "field 'wan2TypeContentLayout'");
    target.flWan2InternetSetFragment = finder.castView(finder.findRequiredView(source, R.id.fl_wan2_internet_set_fragment, "field 'flWan2InternetSetFragment'"), R.id.fl_wan2_internet_set_fragment, "field 'flWan2InternetSetFragment'");
    target.llInternetSetWan2 = finder.castView(finder.findRequiredView(source, R.id.ll_internet_set_wan2, "field 'llInternetSetWan2'"), R.id.ll_internet_set_wan2, "field 'llInternetSetWan2'");
    target.tvWan2InternetSetTitle = finder.castView(finder.findRequiredView(source, R.id.tv_wan2_internet_set_title, "field 'tvWan2InternetSetTitle'"), R.id.tv_wan2_internet_set_title, "field 'tvWan2InternetSetTitle'");
    target.frameLayout = finder.castView(finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'"), R.id.frame_layout, "field 'frameLayout'");
    target.malaysiaFrameLayout = finder.castView(finder.findRequiredView(source, R.id.malaysia_frame_layout, "field 'malaysiaFrameLayout'"), R.id.malaysia_frame_layout, "field 'malaysiaFrameLayout'");
    target.malaysiaDHCPLayout = finder.castView(finder.findRequiredView(source, R.id.malaysia_dhcp_layout, "field 'malaysiaDHCPLayout'"), R.id.malaysia_dhcp_layout, "field 'malaysiaDHCPLayout'");
    target.malaysiaDHCPIspType = finder.castView(finder.findRequiredView(source, R.id.mesh_internet_malaysia_dhcp_type_tv, "field 'malaysiaDHCPIspType'"), R.id.mesh_internet_malaysia_dhcp_type_tv, "field 'malaysiaDHCPIspType'");
    target.malaysiaDHCPWanLayout = finder.castView(finder.findRequiredView(source, R.id.mesh_internet_malaysia_dhcp_wan_layout, "field 'malaysiaDHCPWanLayout'"), R.id.mesh_internet_malaysia_dhcp_wan_layout, "field 'malaysiaDHCPWanLayout'");
    // Both VLAN id fields share this handler; only afterTextChanged forwards, the other two
    // TextWatcher callbacks are empty, so the activity sees each edit once, after the text has
    // changed.
    view = finder.findRequiredView(source, R.id.mesh_internet_malaysia_dhcp_wan_id_et, "field 'malaysiaDHCPWanIdET' and method 'afterTextChanged'");
    target.malaysiaDHCPWanIdET = finder.castView(view, R.id.mesh_internet_malaysia_dhcp_wan_id_et, "field 'malaysiaDHCPWanIdET'");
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
    target.malaysiaDHCPLanLayout = finder.castView(finder.findRequiredView(source, R.id.mesh_internet_malaysia_dhcp_lan_layout, "field 'malaysiaDHCPLanLayout'"), R.id.mesh_internet_malaysia_dhcp_lan_layout, "field 'malaysiaDHCPLanLayout'");
    view = finder.findRequiredView(source, R.id.mesh_internet_malaysia_dhcp_lan_id_et, "field 'malaysiaDHCPLanIdET' and method 'afterTextChanged'");
    target.malaysiaDHCPLanIdET = finder.castView(view, R.id.mesh_internet_malaysia_dhcp_lan_id_et, "field 'malaysiaDHCPLanIdET'");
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
    // The ISP row only needs a click handler: no field stores it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.mesh_internet_malaysia_dhcp_isp_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears all 23 view fields but leaves the listeners attached to the views; after this the
   * activity must not read any bound field.
   */
  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvType = null;
    target.mNoSetting = null;
    target.netTypeLayout = null;
    target.typeContentLayout = null;
    target.tvWan1InternetSetTitle = null;
    target.tlbWan2Set = null;
    target.tvWan2ConnectType = null;
    target.rlWan2NetTypeLayout = null;
    target.wan2TypeContentLayout = null;
    target.flWan2InternetSetFragment = null;
    target.llInternetSetWan2 = null;
    target.tvWan2InternetSetTitle = null;
    target.frameLayout = null;
    target.malaysiaFrameLayout = null;
    target.malaysiaDHCPLayout = null;
    target.malaysiaDHCPIspType = null;
    target.malaysiaDHCPWanLayout = null;
    target.malaysiaDHCPWanIdET = null;
    target.malaysiaDHCPLanLayout = null;
    target.malaysiaDHCPLanIdET = null;
  }
}

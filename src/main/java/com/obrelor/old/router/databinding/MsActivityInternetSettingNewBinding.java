/*
 * Holds direct references to the views of the ms_activity_internet_setting_new layout, so callers
 * need no repeated id lookups. Both inflate overloads build the layout and pass its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind finds each required descendant by
 * id and hands them all to the private constructor. The result is all-or-nothing: a binding is
 * returned only when every lookup succeeds, and otherwise a NullPointerException naming the first
 * absent id is thrown. The root must be a LinearLayout, and header is an included layout wrapped
 * in its own MsCustomToolbarLayoutBinding rather than a plain view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class MsActivityInternetSettingNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWan2InternetSetFragment;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not a view: this is the nested binding for the included toolbar layout, built from the view
   * found under R.id.header, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout llInternetSetWan2;

  @NonNull
  public final LinearLayout malaysiaDhcpLayout;

  @NonNull
  public final FrameLayout malaysiaFrameLayout;

  @NonNull
  public final FrameLayout malaysiaTypeContentLayout;

  @NonNull
  public final RelativeLayout meshInternetMalaysiaDhcpIspLayout;

  @NonNull
  public final CleanableEditText meshInternetMalaysiaDhcpLanIdEt;

  @NonNull
  public final RelativeLayout meshInternetMalaysiaDhcpLanLayout;

  @NonNull
  public final TextView meshInternetMalaysiaDhcpTypeTv;

  @NonNull
  public final CleanableEditText meshInternetMalaysiaDhcpWanIdEt;

  @NonNull
  public final RelativeLayout meshInternetMalaysiaDhcpWanLayout;

  @NonNull
  public final RelativeLayout netTypeLayout;

  @NonNull
  public final RelativeLayout rlWan2NetTypeLayout;

  @NonNull
  public final ToggleButton tlbWan2Set;

  @NonNull
  public final TextView tvConnectType;

  @NonNull
  public final TextView tvNoSettingTips;

  @NonNull
  public final TextView tvWan1InternetSetTitle;

  @NonNull
  public final TextView tvWan2AccessTitle;

  @NonNull
  public final TextView tvWan2ConnectType;

  @NonNull
  public final TextView tvWan2InternetSetTitle;

  @NonNull
  public final FrameLayout typeContentLayout;

  @NonNull
  public final FrameLayout wan2TypeContentLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views
   * found in the same tree.
   */
  private MsActivityInternetSettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWan2InternetSetFragment, @NonNull FrameLayout frameLayout,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull LinearLayout llInternetSetWan2,
      @NonNull LinearLayout malaysiaDhcpLayout, @NonNull FrameLayout malaysiaFrameLayout,
      @NonNull FrameLayout malaysiaTypeContentLayout,
      @NonNull RelativeLayout meshInternetMalaysiaDhcpIspLayout,
      @NonNull CleanableEditText meshInternetMalaysiaDhcpLanIdEt,
      @NonNull RelativeLayout meshInternetMalaysiaDhcpLanLayout,
      @NonNull TextView meshInternetMalaysiaDhcpTypeTv,
      @NonNull CleanableEditText meshInternetMalaysiaDhcpWanIdEt,
      @NonNull RelativeLayout meshInternetMalaysiaDhcpWanLayout,
      @NonNull RelativeLayout netTypeLayout, @NonNull RelativeLayout rlWan2NetTypeLayout,
      @NonNull ToggleButton tlbWan2Set, @NonNull TextView tvConnectType,
      @NonNull TextView tvNoSettingTips, @NonNull TextView tvWan1InternetSetTitle,
      @NonNull TextView tvWan2AccessTitle, @NonNull TextView tvWan2ConnectType,
      @NonNull TextView tvWan2InternetSetTitle, @NonNull FrameLayout typeContentLayout,
      @NonNull FrameLayout wan2TypeContentLayout) {
    this.rootView = rootView;
    this.flWan2InternetSetFragment = flWan2InternetSetFragment;
    this.frameLayout = frameLayout;
    this.header = header;
    this.llInternetSetWan2 = llInternetSetWan2;
    this.malaysiaDhcpLayout = malaysiaDhcpLayout;
    this.malaysiaFrameLayout = malaysiaFrameLayout;
    this.malaysiaTypeContentLayout = malaysiaTypeContentLayout;
    this.meshInternetMalaysiaDhcpIspLayout = meshInternetMalaysiaDhcpIspLayout;
    this.meshInternetMalaysiaDhcpLanIdEt = meshInternetMalaysiaDhcpLanIdEt;
    this.meshInternetMalaysiaDhcpLanLayout = meshInternetMalaysiaDhcpLanLayout;
    this.meshInternetMalaysiaDhcpTypeTv = meshInternetMalaysiaDhcpTypeTv;
    this.meshInternetMalaysiaDhcpWanIdEt = meshInternetMalaysiaDhcpWanIdEt;
    this.meshInternetMalaysiaDhcpWanLayout = meshInternetMalaysiaDhcpWanLayout;
    this.netTypeLayout = netTypeLayout;
    this.rlWan2NetTypeLayout = rlWan2NetTypeLayout;
    this.tlbWan2Set = tlbWan2Set;
    this.tvConnectType = tvConnectType;
    this.tvNoSettingTips = tvNoSettingTips;
    this.tvWan1InternetSetTitle = tvWan1InternetSetTitle;
    this.tvWan2AccessTitle = tvWan2AccessTitle;
    this.tvWan2ConnectType = tvWan2ConnectType;
    this.tvWan2InternetSetTitle = tvWan2InternetSetTitle;
    this.typeContentLayout = typeContentLayout;
    this.wan2TypeContentLayout = wan2TypeContentLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; it returns the same object bind received,
   * after the cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no layout params from a parent
   * and is left detached.
   */
  @NonNull
  public static MsActivityInternetSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityInternetSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from a non-null parent
    // without attaching; attaching is done by hand below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ms_activity_internet_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, not only one from inflate. The cast
   * at the end also requires rootView itself to be a LinearLayout, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public static MsActivityInternetSettingNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out past the return, leaving
    // id set to the id just tried, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.fl_wan2_internet_set_fragment;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      FrameLayout flWan2InternetSetFragment = ViewBindings.findChildViewById(rootView, id);
      if (flWan2InternetSetFragment == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because the included layout decides its type; only its presence is
      // checked before it is wrapped.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built immediately, so if MsCustomToolbarLayoutBinding.bind throws,
      // it does so before the ids below are checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.ll_internet_set_wan2;
      LinearLayout llInternetSetWan2 = ViewBindings.findChildViewById(rootView, id);
      if (llInternetSetWan2 == null) {
        break missingId;
      }

      id = R.id.malaysia_dhcp_layout;
      LinearLayout malaysiaDhcpLayout = ViewBindings.findChildViewById(rootView, id);
      if (malaysiaDhcpLayout == null) {
        break missingId;
      }

      id = R.id.malaysia_frame_layout;
      FrameLayout malaysiaFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (malaysiaFrameLayout == null) {
        break missingId;
      }

      id = R.id.malaysia_type_content_layout;
      FrameLayout malaysiaTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (malaysiaTypeContentLayout == null) {
        break missingId;
      }

      id = R.id.mesh_internet_malaysia_dhcp_isp_layout;
      RelativeLayout meshInternetMalaysiaDhcpIspLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetMalaysiaDhcpIspLayout == null) {
        break missingId;
      }

      id = R.id.mesh_internet_malaysia_dhcp_lan_id_et;
      CleanableEditText meshInternetMalaysiaDhcpLanIdEt = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetMalaysiaDhcpLanIdEt == null) {
        break missingId;
      }

      id = R.id.mesh_internet_malaysia_dhcp_lan_layout;
      RelativeLayout meshInternetMalaysiaDhcpLanLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetMalaysiaDhcpLanLayout == null) {
        break missingId;
      }

      id = R.id.mesh_internet_malaysia_dhcp_type_tv;
      TextView meshInternetMalaysiaDhcpTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetMalaysiaDhcpTypeTv == null) {
        break missingId;
      }

      id = R.id.mesh_internet_malaysia_dhcp_wan_id_et;
      CleanableEditText meshInternetMalaysiaDhcpWanIdEt = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetMalaysiaDhcpWanIdEt == null) {
        break missingId;
      }

      id = R.id.mesh_internet_malaysia_dhcp_wan_layout;
      RelativeLayout meshInternetMalaysiaDhcpWanLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetMalaysiaDhcpWanLayout == null) {
        break missingId;
      }

      id = R.id.net_type_Layout;
      RelativeLayout netTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_wan2_net_type_Layout;
      RelativeLayout rlWan2NetTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWan2NetTypeLayout == null) {
        break missingId;
      }

      // Example: if every view up to here exists but this ToggleButton is absent, id holds
      // R.id.tlb_wan2_set at the break and the message ends with id/tlb_wan2_set. Ids later in the
      // list are never checked.
      id = R.id.tlb_wan2_set;
      ToggleButton tlbWan2Set = ViewBindings.findChildViewById(rootView, id);
      if (tlbWan2Set == null) {
        break missingId;
      }

      id = R.id.tv_connect_type;
      TextView tvConnectType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectType == null) {
        break missingId;
      }

      id = R.id.tv_no_setting_tips;
      TextView tvNoSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSettingTips == null) {
        break missingId;
      }

      id = R.id.tv_wan1_internet_set_title;
      TextView tvWan1InternetSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1InternetSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_wan2_access_title;
      TextView tvWan2AccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2AccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_wan2_connect_type;
      TextView tvWan2ConnectType = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2ConnectType == null) {
        break missingId;
      }

      id = R.id.tv_wan2_internet_set_title;
      TextView tvWan2InternetSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2InternetSetTitle == null) {
        break missingId;
      }

      id = R.id.type_content_layout;
      FrameLayout typeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeContentLayout == null) {
        break missingId;
      }

      id = R.id.wan2_type_content_layout;
      FrameLayout wan2TypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wan2TypeContentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. A root that is not a LinearLayout
      // fails at this cast.
      return new MsActivityInternetSettingNewBinding((LinearLayout) rootView,
          flWan2InternetSetFragment, frameLayout, binding_header, llInternetSetWan2,
          malaysiaDhcpLayout, malaysiaFrameLayout, malaysiaTypeContentLayout,
          meshInternetMalaysiaDhcpIspLayout, meshInternetMalaysiaDhcpLanIdEt,
          meshInternetMalaysiaDhcpLanLayout, meshInternetMalaysiaDhcpTypeTv,
          meshInternetMalaysiaDhcpWanIdEt, meshInternetMalaysiaDhcpWanLayout,
          netTypeLayout, rlWan2NetTypeLayout, tlbWan2Set, tvConnectType, tvNoSettingTips,
          tvWan1InternetSetTitle, tvWan2AccessTitle, tvWan2ConnectType, tvWan2InternetSetTitle,
          typeContentLayout, wan2TypeContentLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

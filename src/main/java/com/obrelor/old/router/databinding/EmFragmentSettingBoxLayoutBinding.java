/*
 * Binds the eighteen required descendants of an em_fragment_setting_box_layout view tree, rooted
 * at a LinearLayout, to public final fields: fifteen LinearLayouts, two TextViews and one nested
 * binding for the header. The inflate overloads create the tree and pass it to bind, which
 * resolves each id in a fixed order and throws for the first one it cannot find. The header id is
 * handled differently. Its view is handed to EmCustomToolbarLayoutBinding.bind, and the resulting
 * binding, not the view, becomes a field. Once built, no field is reassigned.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmFragmentSettingBoxLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each LinearLayout field is set once from a lookup that bind has checked for null, so none of
   * them is null after construction.
   */
  @NonNull
  public final LinearLayout adminPwdLayout;

  @NonNull
  public final LinearLayout advanceLayout;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final LinearLayout familyLayout;

  @NonNull
  public final LinearLayout firmwareUpgradeLayout;

  @NonNull
  public final LinearLayout guestLayout;

  /**
   * Holds the nested binding made from the header view rather than the view itself, so callers
   * work with the header through that binding's API.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout internetSettingLayout;

  @NonNull
  public final LinearLayout ledLayout;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final LinearLayout noopsLayout;

  @NonNull
  public final LinearLayout priorityLayout;

  @NonNull
  public final LinearLayout shareAccountLayout;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final LinearLayout systemMainLayout;

  /**
   * These two are TextViews, so the layout must place a TextView or subclass under
   * tv_black_white_list and tv_parent_ctrl, or bind throws ClassCastException at those lookups.
   */
  @NonNull
  public final TextView tvBlackWhiteList;

  @NonNull
  public final TextView tvParentCtrl;

  @NonNull
  public final LinearLayout wifiSettingLayout;

  /**
   * Called only by bind, once every argument has been found and the header binding has been built.
   */
  private EmFragmentSettingBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adminPwdLayout, @NonNull LinearLayout advanceLayout,
      @NonNull LinearLayout blackLayout, @NonNull LinearLayout familyLayout,
      @NonNull LinearLayout firmwareUpgradeLayout, @NonNull LinearLayout guestLayout,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout internetSettingLayout,
      @NonNull LinearLayout ledLayout, @NonNull LinearLayout monthLayout,
      @NonNull LinearLayout noopsLayout, @NonNull LinearLayout priorityLayout,
      @NonNull LinearLayout shareAccountLayout, @NonNull LinearLayout speedLayout,
      @NonNull LinearLayout systemMainLayout, @NonNull TextView tvBlackWhiteList,
      @NonNull TextView tvParentCtrl, @NonNull LinearLayout wifiSettingLayout) {
    this.rootView = rootView;
    this.adminPwdLayout = adminPwdLayout;
    this.advanceLayout = advanceLayout;
    this.blackLayout = blackLayout;
    this.familyLayout = familyLayout;
    this.firmwareUpgradeLayout = firmwareUpgradeLayout;
    this.guestLayout = guestLayout;
    this.header = header;
    this.internetSettingLayout = internetSettingLayout;
    this.ledLayout = ledLayout;
    this.monthLayout = monthLayout;
    this.noopsLayout = noopsLayout;
    this.priorityLayout = priorityLayout;
    this.shareAccountLayout = shareAccountLayout;
    this.speedLayout = speedLayout;
    this.systemMainLayout = systemMainLayout;
    this.tvBlackWhiteList = tvBlackWhiteList;
    this.tvParentCtrl = tvParentCtrl;
    this.wifiSettingLayout = wifiSettingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentSettingBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentSettingBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, which bind needs; the parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.em_fragment_setting_box_layout, parent, false);
    // Attaching is done by hand; with attachToParent true, a null parent would fail at addView, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentSettingBoxLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Every null lookup leaves this labeled block by break and reaches the throw after it; a full
    // pass returns from inside.
    missingId: {
      id = R.id.admin_pwd_layout;
      LinearLayout adminPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPwdLayout == null) {
        break missingId;
      }

      id = R.id.advance_layout;
      LinearLayout advanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceLayout == null) {
        break missingId;
      }

      id = R.id.black_layout;
      LinearLayout blackLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.family_layout;
      LinearLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.firmware_upgrade_layout;
      LinearLayout firmwareUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpgradeLayout == null) {
        break missingId;
      }

      id = R.id.guest_layout;
      LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View because it is not stored directly. Its null check
      // comes before the nested bind, so a missing header is reported under its own id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before internet_setting_layout and the later ids are checked; any
      // exception it throws leaves this method at once, skipping the missing-id message below.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.internet_setting_layout;
      LinearLayout internetSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingLayout == null) {
        break missingId;
      }

      id = R.id.led_layout;
      // For example, if every view up to internet_setting_layout is present but led_layout is
      // absent, the break leaves id at the led_layout value. The nine later ids stay unchecked,
      // and the message names led_layout.
      LinearLayout ledLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledLayout == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.noops_layout;
      LinearLayout noopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noopsLayout == null) {
        break missingId;
      }

      id = R.id.priority_layout;
      LinearLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityLayout == null) {
        break missingId;
      }

      id = R.id.share_account_layout;
      LinearLayout shareAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAccountLayout == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.system_main_layout;
      LinearLayout systemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_black_white_list;
      TextView tvBlackWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackWhiteList == null) {
        break missingId;
      }

      id = R.id.tv_parent_ctrl;
      TextView tvParentCtrl = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCtrl == null) {
        break missingId;
      }

      id = R.id.wifi_setting_layout;
      LinearLayout wifiSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingLayout == null) {
        break missingId;
      }

      // Receives binding_header, not the header View; the LinearLayout cast runs only after every
      // lookup has passed.
      return new EmFragmentSettingBoxLayoutBinding((LinearLayout) rootView, adminPwdLayout,
          advanceLayout, blackLayout, familyLayout, firmwareUpgradeLayout, guestLayout,
          binding_header, internetSettingLayout, ledLayout, monthLayout, noopsLayout, priorityLayout,
          shareAccountLayout, speedLayout, systemMainLayout, tvBlackWhiteList, tvParentCtrl,
          wifiSettingLayout);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // :id/led_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

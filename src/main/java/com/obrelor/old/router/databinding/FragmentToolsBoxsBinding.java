/*
 * Binds the views of the fragment_tools_boxs layout to typed public fields so that screen code can
 * reach them without repeated id lookups. Callers either inflate the layout through one of the
 * inflate methods, which hand the new root to bind, or call bind directly on a view tree that is
 * already inflated. bind looks up all 40 child views by id in a fixed order and builds the
 * instance only when every one of them is found. The first absent id stops the lookups and is
 * reported by its resource name in a NullPointerException. The resulting object holds only final
 * view references and no other state.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentToolsBoxsBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, handed out through getRoot; it is private, unlike the
   * child views, so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and none is null because bind
   * creates an instance only after all 40 lookups have succeeded.
   */
  @NonNull
  public final RelativeLayout idActionOneItem;

  @NonNull
  public final ImageView idItemRouterActionLogo;

  @NonNull
  public final TextView idRouterSetting;

  @NonNull
  public final RelativeLayout idToolBoxHideContain;

  @NonNull
  public final LinearLayout idToolBoxHideContainLinea;

  @NonNull
  public final TextView idToolBoxMoreText;

  @NonNull
  public final RelativeLayout idToolBoxUpdateState;

  /**
   * The blacklist, internetinfo, internetsetting, led, managepassword, reset, restart and
   * wifisetting entries each come as a LinearLayout row plus a logo ImageView and a title
   * TextView, all found separately by their own ids.
   */
  @NonNull
  public final LinearLayout idToolboxBlacklist;

  @NonNull
  public final ImageView idToolboxBlacklistLogo;

  @NonNull
  public final TextView idToolboxBlacklistTitle;

  @NonNull
  public final LinearLayout idToolboxInternetinfo;

  @NonNull
  public final ImageView idToolboxInternetinfoLogo;

  @NonNull
  public final TextView idToolboxInternetinfoTitle;

  @NonNull
  public final LinearLayout idToolboxInternetsetting;

  @NonNull
  public final ImageView idToolboxInternetsettingLogo;

  @NonNull
  public final TextView idToolboxInternetsettingTitle;

  @NonNull
  public final LinearLayout idToolboxLed;

  @NonNull
  public final ImageView idToolboxLedLogo;

  @NonNull
  public final TextView idToolboxLedTitle;

  @NonNull
  public final LinearLayout idToolboxManagepassword;

  @NonNull
  public final ImageView idToolboxManagepasswordLogo;

  @NonNull
  public final TextView idToolboxManagepasswordTitle;

  /**
   * The more icon and idToolBoxMoreText are looked up separately from idToolsBoxMoreAction, so
   * changing the text or icon does not touch the containing row.
   */
  @NonNull
  public final ImageView idToolboxMoreIcon;

  @NonNull
  public final RelativeLayout idToolboxParent;

  @NonNull
  public final LinearLayout idToolboxReset;

  @NonNull
  public final ImageView idToolboxResetLogo;

  @NonNull
  public final TextView idToolboxResetTitle;

  @NonNull
  public final LinearLayout idToolboxRestart;

  @NonNull
  public final ImageView idToolboxRestartLogo;

  @NonNull
  public final TextView idToolboxRestartTitle;

  /**
   * Unlike the other toolbox rows, the systemupdate row has only a title field and no logo field,
   * so bind checks for two ids here rather than three.
   */
  @NonNull
  public final LinearLayout idToolboxSystemupdate;

  @NonNull
  public final TextView idToolboxSystemupdateTitle;

  @NonNull
  public final LinearLayout idToolboxWifisetting;

  @NonNull
  public final ImageView idToolboxWifisettingLogo;

  @NonNull
  public final TextView idToolboxWifisettingTitle;

  /**
   * This class only holds the reference and sets nothing on the list, so any adapter or layout
   * manager is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView idToolsBoxExpandSettingList;

  @NonNull
  public final LinearLayout idToolsBoxMoreAction;

  /**
   * Typed as plain View, so the layout may use any view class for this id and bind still accepts
   * it.
   */
  @NonNull
  public final View idTopLine;

  @NonNull
  public final View idTwoLine;

  @NonNull
  public final LinearLayout toolboxBottomContain;

  /**
   * Private, and reached only from bind; many parameters share a type, so the arguments are
   * matched purely by position, and two swapped views of the same type would still compile but
   * land in the wrong fields.
   */
  private FragmentToolsBoxsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idActionOneItem, @NonNull ImageView idItemRouterActionLogo,
      @NonNull TextView idRouterSetting, @NonNull RelativeLayout idToolBoxHideContain,
      @NonNull LinearLayout idToolBoxHideContainLinea, @NonNull TextView idToolBoxMoreText,
      @NonNull RelativeLayout idToolBoxUpdateState, @NonNull LinearLayout idToolboxBlacklist,
      @NonNull ImageView idToolboxBlacklistLogo, @NonNull TextView idToolboxBlacklistTitle,
      @NonNull LinearLayout idToolboxInternetinfo, @NonNull ImageView idToolboxInternetinfoLogo,
      @NonNull TextView idToolboxInternetinfoTitle, @NonNull LinearLayout idToolboxInternetsetting,
      @NonNull ImageView idToolboxInternetsettingLogo,
      @NonNull TextView idToolboxInternetsettingTitle, @NonNull LinearLayout idToolboxLed,
      @NonNull ImageView idToolboxLedLogo, @NonNull TextView idToolboxLedTitle,
      @NonNull LinearLayout idToolboxManagepassword, @NonNull ImageView idToolboxManagepasswordLogo,
      @NonNull TextView idToolboxManagepasswordTitle, @NonNull ImageView idToolboxMoreIcon,
      @NonNull RelativeLayout idToolboxParent, @NonNull LinearLayout idToolboxReset,
      @NonNull ImageView idToolboxResetLogo, @NonNull TextView idToolboxResetTitle,
      @NonNull LinearLayout idToolboxRestart, @NonNull ImageView idToolboxRestartLogo,
      @NonNull TextView idToolboxRestartTitle, @NonNull LinearLayout idToolboxSystemupdate,
      @NonNull TextView idToolboxSystemupdateTitle, @NonNull LinearLayout idToolboxWifisetting,
      @NonNull ImageView idToolboxWifisettingLogo, @NonNull TextView idToolboxWifisettingTitle,
      @NonNull RecyclerView idToolsBoxExpandSettingList,
      @NonNull LinearLayout idToolsBoxMoreAction, @NonNull View idTopLine,
      @NonNull View idTwoLine, @NonNull LinearLayout toolboxBottomContain) {
    this.rootView = rootView;
    this.idActionOneItem = idActionOneItem;
    this.idItemRouterActionLogo = idItemRouterActionLogo;
    this.idRouterSetting = idRouterSetting;
    this.idToolBoxHideContain = idToolBoxHideContain;
    this.idToolBoxHideContainLinea = idToolBoxHideContainLinea;
    this.idToolBoxMoreText = idToolBoxMoreText;
    this.idToolBoxUpdateState = idToolBoxUpdateState;
    this.idToolboxBlacklist = idToolboxBlacklist;
    this.idToolboxBlacklistLogo = idToolboxBlacklistLogo;
    this.idToolboxBlacklistTitle = idToolboxBlacklistTitle;
    this.idToolboxInternetinfo = idToolboxInternetinfo;
    this.idToolboxInternetinfoLogo = idToolboxInternetinfoLogo;
    this.idToolboxInternetinfoTitle = idToolboxInternetinfoTitle;
    this.idToolboxInternetsetting = idToolboxInternetsetting;
    this.idToolboxInternetsettingLogo = idToolboxInternetsettingLogo;
    this.idToolboxInternetsettingTitle = idToolboxInternetsettingTitle;
    this.idToolboxLed = idToolboxLed;
    this.idToolboxLedLogo = idToolboxLedLogo;
    this.idToolboxLedTitle = idToolboxLedTitle;
    this.idToolboxManagepassword = idToolboxManagepassword;
    this.idToolboxManagepasswordLogo = idToolboxManagepasswordLogo;
    this.idToolboxManagepasswordTitle = idToolboxManagepasswordTitle;
    this.idToolboxMoreIcon = idToolboxMoreIcon;
    this.idToolboxParent = idToolboxParent;
    this.idToolboxReset = idToolboxReset;
    this.idToolboxResetLogo = idToolboxResetLogo;
    this.idToolboxResetTitle = idToolboxResetTitle;
    this.idToolboxRestart = idToolboxRestart;
    this.idToolboxRestartLogo = idToolboxRestartLogo;
    this.idToolboxRestartTitle = idToolboxRestartTitle;
    this.idToolboxSystemupdate = idToolboxSystemupdate;
    this.idToolboxSystemupdateTitle = idToolboxSystemupdateTitle;
    this.idToolboxWifisetting = idToolboxWifisetting;
    this.idToolboxWifisettingLogo = idToolboxWifisettingLogo;
    this.idToolboxWifisettingTitle = idToolboxWifisettingTitle;
    this.idToolsBoxExpandSettingList = idToolsBoxExpandSettingList;
    this.idToolsBoxMoreAction = idToolsBoxMoreAction;
    this.idTopLine = idTopLine;
    this.idTwoLine = idTwoLine;
    this.toolboxBottomContain = toolboxBottomContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBoxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBoxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while the fixed false
    // keeps the inflater from attaching so that the attachment happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_tools_boxs, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root means a layout lacking any of the required ids fails here with the
    // exception raised by bind, rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBoxsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return inside it, so control
    // reaches the exception code only when some view is absent.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: the first
      // one in this sequence wins.
      id = R.id.id_action_one_item;
      // The lookup result is cast to the declared local type at the assignment, so a view with
      // this id but of another class throws ClassCastException rather than the missing-view
      // exception.
      RelativeLayout idActionOneItem = ViewBindings.findChildViewById(rootView, id);
      if (idActionOneItem == null) {
        break missingId;
      }

      id = R.id.id_item_router_action_logo;
      ImageView idItemRouterActionLogo = ViewBindings.findChildViewById(rootView, id);
      if (idItemRouterActionLogo == null) {
        break missingId;
      }

      id = R.id.id_router_setting;
      TextView idRouterSetting = ViewBindings.findChildViewById(rootView, id);
      if (idRouterSetting == null) {
        break missingId;
      }

      id = R.id.id_tool_box_hide_contain;
      RelativeLayout idToolBoxHideContain = ViewBindings.findChildViewById(rootView, id);
      if (idToolBoxHideContain == null) {
        break missingId;
      }

      id = R.id.id_tool_box_hide_contain_linea;
      LinearLayout idToolBoxHideContainLinea = ViewBindings.findChildViewById(rootView, id);
      if (idToolBoxHideContainLinea == null) {
        break missingId;
      }

      id = R.id.id_tool_box_more_text;
      TextView idToolBoxMoreText = ViewBindings.findChildViewById(rootView, id);
      if (idToolBoxMoreText == null) {
        break missingId;
      }

      id = R.id.id_tool_box_update_state;
      RelativeLayout idToolBoxUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (idToolBoxUpdateState == null) {
        break missingId;
      }

      id = R.id.id_toolbox_blacklist;
      LinearLayout idToolboxBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxBlacklist == null) {
        break missingId;
      }

      id = R.id.id_toolbox_blacklist_logo;
      ImageView idToolboxBlacklistLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxBlacklistLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_blacklist_title;
      TextView idToolboxBlacklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxBlacklistTitle == null) {
        break missingId;
      }

      id = R.id.id_toolbox_internetinfo;
      LinearLayout idToolboxInternetinfo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxInternetinfo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_internetinfo_logo;
      ImageView idToolboxInternetinfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxInternetinfoLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_internetinfo_title;
      TextView idToolboxInternetinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxInternetinfoTitle == null) {
        break missingId;
      }

      id = R.id.id_toolbox_internetsetting;
      LinearLayout idToolboxInternetsetting = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxInternetsetting == null) {
        break missingId;
      }

      id = R.id.id_toolbox_internetsetting_logo;
      ImageView idToolboxInternetsettingLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxInternetsettingLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_internetsetting_title;
      TextView idToolboxInternetsettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxInternetsettingTitle == null) {
        break missingId;
      }

      // Worked example: if the layout lacks id_toolbox_led_logo, the seventeen lookups before it
      // succeed, id is then set to R.id.id_toolbox_led_logo, the next check breaks, and the
      // message names that id.
      id = R.id.id_toolbox_led;
      LinearLayout idToolboxLed = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxLed == null) {
        break missingId;
      }

      id = R.id.id_toolbox_led_logo;
      ImageView idToolboxLedLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxLedLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_led_title;
      TextView idToolboxLedTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxLedTitle == null) {
        break missingId;
      }

      id = R.id.id_toolbox_managepassword;
      LinearLayout idToolboxManagepassword = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxManagepassword == null) {
        break missingId;
      }

      id = R.id.id_toolbox_managepassword_logo;
      ImageView idToolboxManagepasswordLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxManagepasswordLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_managepassword_title;
      TextView idToolboxManagepasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxManagepasswordTitle == null) {
        break missingId;
      }

      // The more icon sits between the managepassword and parent lookups only because of the
      // ordering; nothing here depends on the icon being found before the rows after it.
      id = R.id.id_toolbox_more_icon;
      ImageView idToolboxMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxMoreIcon == null) {
        break missingId;
      }

      id = R.id.id_toolbox_parent;
      RelativeLayout idToolboxParent = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxParent == null) {
        break missingId;
      }

      id = R.id.id_toolbox_reset;
      LinearLayout idToolboxReset = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxReset == null) {
        break missingId;
      }

      id = R.id.id_toolbox_reset_logo;
      ImageView idToolboxResetLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxResetLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_reset_title;
      TextView idToolboxResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxResetTitle == null) {
        break missingId;
      }

      id = R.id.id_toolbox_restart;
      LinearLayout idToolboxRestart = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxRestart == null) {
        break missingId;
      }

      id = R.id.id_toolbox_restart_logo;
      ImageView idToolboxRestartLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxRestartLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_restart_title;
      TextView idToolboxRestartTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxRestartTitle == null) {
        break missingId;
      }

      id = R.id.id_toolbox_systemupdate;
      LinearLayout idToolboxSystemupdate = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxSystemupdate == null) {
        break missingId;
      }

      id = R.id.id_toolbox_systemupdate_title;
      TextView idToolboxSystemupdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxSystemupdateTitle == null) {
        break missingId;
      }

      id = R.id.id_toolbox_wifisetting;
      LinearLayout idToolboxWifisetting = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxWifisetting == null) {
        break missingId;
      }

      id = R.id.id_toolbox_wifisetting_logo;
      ImageView idToolboxWifisettingLogo = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxWifisettingLogo == null) {
        break missingId;
      }

      id = R.id.id_toolbox_wifisetting_title;
      TextView idToolboxWifisettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxWifisettingTitle == null) {
        break missingId;
      }

      // Only the RecyclerView's presence and class are checked here; an empty list or unset
      // adapter is not a failure for bind.
      id = R.id.id_tools_box_expand_setting_list;
      RecyclerView idToolsBoxExpandSettingList = ViewBindings.findChildViewById(rootView, id);
      if (idToolsBoxExpandSettingList == null) {
        break missingId;
      }

      id = R.id.id_tools_box_more_action;
      LinearLayout idToolsBoxMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (idToolsBoxMoreAction == null) {
        break missingId;
      }

      // Because the declared type is View, this check fails only when the id is absent, never
      // because of the view's class.
      id = R.id.id_top_line;
      View idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.id_two_line;
      View idTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (idTwoLine == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 40 locals are non-null and the constructor call below
      // satisfies every NonNull parameter.
      id = R.id.toolbox_bottom_contain;
      LinearLayout toolboxBottomContain = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBottomContain == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child view was found.
      return new FragmentToolsBoxsBinding((LinearLayout) rootView, idActionOneItem,
          idItemRouterActionLogo, idRouterSetting, idToolBoxHideContain, idToolBoxHideContainLinea,
          idToolBoxMoreText, idToolBoxUpdateState, idToolboxBlacklist, idToolboxBlacklistLogo,
          idToolboxBlacklistTitle, idToolboxInternetinfo, idToolboxInternetinfoLogo,
          idToolboxInternetinfoTitle, idToolboxInternetsetting, idToolboxInternetsettingLogo,
          idToolboxInternetsettingTitle, idToolboxLed, idToolboxLedLogo, idToolboxLedTitle,
          idToolboxManagepassword, idToolboxManagepasswordLogo, idToolboxManagepasswordTitle,
          idToolboxMoreIcon, idToolboxParent, idToolboxReset, idToolboxResetLogo,
          idToolboxResetTitle, idToolboxRestart, idToolboxRestartLogo, idToolboxRestartTitle,
          idToolboxSystemupdate, idToolboxSystemupdateTitle, idToolboxWifisetting,
          idToolboxWifisettingLogo, idToolboxWifisettingTitle, idToolsBoxExpandSettingList,
          idToolsBoxMoreAction, idTopLine, idTwoLine, toolboxBottomContain);
    }
    // Reached only through a break, at which point id still holds the value of the failing lookup;
    // getResourceName turns it into the package:type/entry form, such as
    // <package>:id/id_toolbox_led_logo from the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying the readable resource name, so a mismatch between the
    // layout and this class shows which id is absent rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_tools_boxs_new layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which finds fifteen child views by id in a fixed order and hands them to the private
 * constructor. Calling bind on a root that is already inflated goes through the same path. The
 * header entry is wrapped in its own LayoutHeaderSaveBinding rather than kept as a plain view.
 * Fields are set once, so an instance stays tied to the single tree it was built from.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.MyGridView;

public final class FragmentToolsBoxsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id header, not the raw view, so the header's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final TextView idRouterSetting;

  @NonNull
  public final ScrollView idTollboxSrco;

  @NonNull
  public final TextView idToolBoxMoreText;

  @NonNull
  public final LinearLayout idToolboxAll;

  @NonNull
  public final MyGridView idToolboxIntelligentApplication;

  @NonNull
  public final ImageView idToolboxMoreIcon;

  @NonNull
  public final LinearLayout idToolboxMoveView;

  @NonNull
  public final MyGridView idToolboxRouterSettingMoreItem;

  @NonNull
  public final MyGridView idToolboxRouterSettingOneItem;

  @NonNull
  public final LinearLayout idToolsBoxMoreAction;

  @NonNull
  public final View idTopLine;

  @NonNull
  public final TextView textSmartApp;

  @NonNull
  public final View viewClick;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already passed a null check.
   */
  private FragmentToolsBoxsNewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding header, @NonNull RelativeLayout idBottomView,
      @NonNull TextView idRouterSetting, @NonNull ScrollView idTollboxSrco,
      @NonNull TextView idToolBoxMoreText, @NonNull LinearLayout idToolboxAll,
      @NonNull MyGridView idToolboxIntelligentApplication, @NonNull ImageView idToolboxMoreIcon,
      @NonNull LinearLayout idToolboxMoveView,
      @NonNull MyGridView idToolboxRouterSettingMoreItem,
      @NonNull MyGridView idToolboxRouterSettingOneItem,
      @NonNull LinearLayout idToolsBoxMoreAction, @NonNull View idTopLine,
      @NonNull TextView textSmartApp, @NonNull View viewClick) {
    this.rootView = rootView;
    this.header = header;
    this.idBottomView = idBottomView;
    this.idRouterSetting = idRouterSetting;
    this.idTollboxSrco = idTollboxSrco;
    this.idToolBoxMoreText = idToolBoxMoreText;
    this.idToolboxAll = idToolboxAll;
    this.idToolboxIntelligentApplication = idToolboxIntelligentApplication;
    this.idToolboxMoreIcon = idToolboxMoreIcon;
    this.idToolboxMoveView = idToolboxMoveView;
    this.idToolboxRouterSettingMoreItem = idToolboxRouterSettingMoreItem;
    this.idToolboxRouterSettingOneItem = idToolboxRouterSettingOneItem;
    this.idToolsBoxMoreAction = idToolsBoxMoreAction;
    this.idTopLine = idTopLine;
    this.textSmartApp = textSmartApp;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBoxsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the tree on its own, with no layout params taken from a
    // container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBoxsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it create layout params that
    // suit that parent without adding the view yet. Adding happens below, only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.fragment_tools_boxs_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBoxsNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup below breaks out of this labeled block as soon as one returns null. Control
    // then skips the return and reaches the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view goes to the nested binding's bind, and the constructor receives that
      // binding object instead of the view.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_router_setting;
      TextView idRouterSetting = ViewBindings.findChildViewById(rootView, id);
      if (idRouterSetting == null) {
        break missingId;
      }

      id = R.id.id_tollbox_srco;
      ScrollView idTollboxSrco = ViewBindings.findChildViewById(rootView, id);
      if (idTollboxSrco == null) {
        break missingId;
      }

      id = R.id.id_tool_box_more_text;
      TextView idToolBoxMoreText = ViewBindings.findChildViewById(rootView, id);
      if (idToolBoxMoreText == null) {
        break missingId;
      }

      id = R.id.id_toolbox_all;
      LinearLayout idToolboxAll = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxAll == null) {
        break missingId;
      }

      id = R.id.id_toolbox_intelligent_application;
      MyGridView idToolboxIntelligentApplication = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxIntelligentApplication == null) {
        break missingId;
      }

      id = R.id.id_toolbox_more_icon;
      ImageView idToolboxMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxMoreIcon == null) {
        break missingId;
      }

      id = R.id.id_toolbox_move_view;
      LinearLayout idToolboxMoveView = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxMoveView == null) {
        break missingId;
      }

      id = R.id.id_toolbox_router_setting_more_item;
      MyGridView idToolboxRouterSettingMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxRouterSettingMoreItem == null) {
        break missingId;
      }

      id = R.id.id_toolbox_router_setting_one_item;
      MyGridView idToolboxRouterSettingOneItem = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxRouterSettingOneItem == null) {
        break missingId;
      }

      id = R.id.id_tools_box_more_action;
      LinearLayout idToolsBoxMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (idToolsBoxMoreAction == null) {
        break missingId;
      }

      id = R.id.id_top_line;
      View idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.text_smart_app;
      TextView textSmartApp = ViewBindings.findChildViewById(rootView, id);
      if (textSmartApp == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentToolsBoxsNewBinding((LinearLayout) rootView, binding_header, idBottomView,
          idRouterSetting, idTollboxSrco, idToolBoxMoreText, idToolboxAll,
          idToolboxIntelligentApplication, idToolboxMoreIcon, idToolboxMoveView,
          idToolboxRouterSettingMoreItem, idToolboxRouterSettingOneItem, idToolsBoxMoreAction,
          idTopLine, textSmartApp, viewClick);
    }
    // For example, if id_top_line is the first view that cannot be found, getResourceName gives a
    // name of the form package:id/id_top_line and the message ends with that name. Only the first
    // missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

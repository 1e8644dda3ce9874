/*
 * Connects the fragment's annotated view fields to the views of its inflated layout. bind looks up
 * each required view by resource id in the source, converts it to the field's declared type and
 * stores it on the target. unbind later clears the same fourteen fields, so the fragment no longer
 * holds those views. The quoted field names are passed along only as descriptions, so a missing or
 * mistyped view is reported against the field it was meant for.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ToolsBox;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.MyGridView;

public class ToolsBoxFragmentNew$$ViewBinder<T extends ToolsBoxFragmentNew> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the one local view. findRequiredView fetches a view by id from
   * source, and castView turns it into the field's type. The lookups do not depend on each other,
   * so their order carries no meaning. A new annotated field needs a matching pair here and a
   * matching clear in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_tools_box_more_action, "field 'moreAction'");
    target.moreAction = finder.castView(view, R.id.id_tools_box_more_action, "field 'moreAction'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_toolbox_router_setting_one_item, "field 'mToolboxRouterSettingOneItem'");
    target.mToolboxRouterSettingOneItem = finder.castView(view, R.id.id_toolbox_router_setting_one_item, "field 'mToolboxRouterSettingOneItem'");
    view = finder.findRequiredView(source, R.id.id_toolbox_router_setting_more_item, "field 'mToolboxRouterSettingMoreItem'");
    target.mToolboxRouterSettingMoreItem = finder.castView(view, R.id.id_toolbox_router_setting_more_item, "field 'mToolboxRouterSettingMoreItem'");
    view = finder.findRequiredView(source, R.id.id_tool_box_more_text, "field 'mMoreText'");
    target.mMoreText = finder.castView(view, R.id.id_tool_box_more_text, "field 'mMoreText'");
    view = finder.findRequiredView(source, R.id.text_smart_app, "field 'tvSmart'");
    target.tvSmart = finder.castView(view, R.id.text_smart_app, "field 'tvSmart'");
    view = finder.findRequiredView(source, R.id.id_toolbox_more_icon, "field 'mMoreIcon'");
    target.mMoreIcon = finder.castView(view, R.id.id_toolbox_more_icon, "field 'mMoreIcon'");
    view = finder.findRequiredView(source, R.id.id_toolbox_intelligent_application, "field 'mToolboxIntelligentApplication'");
    target.mToolboxIntelligentApplication = finder.castView(view, R.id.id_toolbox_intelligent_application, "field 'mToolboxIntelligentApplication'");
    view = finder.findRequiredView(source, R.id.id_toolbox_move_view, "field 'mToolboxMoveView'");
    target.mToolboxMoveView = finder.castView(view, R.id.id_toolbox_move_view, "field 'mToolboxMoveView'");
    view = finder.findRequiredView(source, R.id.id_toolbox_all, "field 'mToolboxAll'");
    target.mToolboxAll = finder.castView(view, R.id.id_toolbox_all, "field 'mToolboxAll'");
    view = finder.findRequiredView(source, R.id.id_tollbox_srco, "field 'mScrowView'");
    target.mScrowView = finder.castView(view, R.id.id_tollbox_srco, "field 'mScrowView'");
    // viewClick is declared as a plain View, so the found view is stored as is, without a cast.
    view = finder.findRequiredView(source, R.id.view_click, "field 'viewClick'");
    target.viewClick = view;
  }

  /**
   * Clears exactly the fields that bind set. Any field added to bind must also be nulled here, or
   * the fragment keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.moreAction = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mToolboxRouterSettingOneItem = null;
    target.mToolboxRouterSettingMoreItem = null;
    target.mMoreText = null;
    target.tvSmart = null;
    target.mMoreIcon = null;
    target.mToolboxIntelligentApplication = null;
    target.mToolboxMoveView = null;
    target.mToolboxAll = null;
    target.mScrowView = null;
    target.viewClick = null;
  }
}

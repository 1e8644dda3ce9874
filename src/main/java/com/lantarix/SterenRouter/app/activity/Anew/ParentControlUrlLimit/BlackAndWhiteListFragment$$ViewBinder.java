/*
 * Connects each annotated view field of BlackAndWhiteListFragment to its view in the inflated
 * layout, and clears those fields again. bind looks up all ten views by resource id and casts each
 * to the field's declared type. unbind sets the same ten fields back to null, which is why the
 * fragment checks several of them for null before using them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlUrlLimit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class BlackAndWhiteListFragment$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.ParentControlUrlLimit.BlackAndWhiteListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two finder calls: findRequiredView fails when the id is absent from source,
   * and castView fails when the view found is not of the field's type. The quoted field name is
   * the text used in those failure messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_parent_control_url_limit_switch, "field 'mUrlLimitSwitch'");
    target.mUrlLimitSwitch = (ToggleButton) finder.castView(view, R.id.id_parent_control_url_limit_switch, "field 'mUrlLimitSwitch'");
    view = finder.findRequiredView(source, R.id.id_parent_control_black_list_checkbox, "field 'mBlackListState'");
    target.mBlackListState = (ImageView) finder.castView(view, R.id.id_parent_control_black_list_checkbox, "field 'mBlackListState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_white_list_checkbox, "field 'mWhiteListState'");
    target.mWhiteListState = (ImageView) finder.castView(view, R.id.id_parent_control_white_list_checkbox, "field 'mWhiteListState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_black_list_item, "field 'mBlackListItem'");
    target.mBlackListItem = (RelativeLayout) finder.castView(view, R.id.id_parent_control_black_list_item, "field 'mBlackListItem'");
    view = finder.findRequiredView(source, R.id.id_parent_control_white_list_item, "field 'mWhiteListItem'");
    target.mWhiteListItem = (RelativeLayout) finder.castView(view, R.id.id_parent_control_white_list_item, "field 'mWhiteListItem'");
    view = finder.findRequiredView(source, R.id.id_parent_control_url_list, "field 'mUrlList'");
    target.mUrlList = (RecyclerView) finder.castView(view, R.id.id_parent_control_url_list, "field 'mUrlList'");
    view = finder.findRequiredView(source, R.id.id_parent_control_add_url_item, "field 'mAddUrlItem'");
    target.mAddUrlItem = (LinearLayout) finder.castView(view, R.id.id_parent_control_add_url_item, "field 'mAddUrlItem'");
    view = finder.findRequiredView(source, R.id.id_parent_url_list_title, "field 'urlTitle'");
    target.urlTitle = (TextView) finder.castView(view, R.id.id_parent_url_list_title, "field 'urlTitle'");
    // idParentUrlContain is the block that the fragment shows or hides with the URL limit switch,
    // and emptyLine is the placeholder it shows in place of the list when there are no URLs.
    view = finder.findRequiredView(source, R.id.id_parent_url_contain, "field 'idParentUrlContain'");
    target.idParentUrlContain = (LinearLayout) finder.castView(view, R.id.id_parent_url_contain, "field 'idParentUrlContain'");
    view = finder.findRequiredView(source, R.id.id_parent_url_list_empty, "field 'emptyLine'");
    target.emptyLine = (RelativeLayout) finder.castView(view, R.id.id_parent_url_list_empty, "field 'emptyLine'");
  }

  /**
   * Drops every reference set in bind, so the fragment no longer holds its layout's views and any
   * callback arriving after this sees null fields.
   */
  @Override
  public void unbind(T target) {
    target.mUrlLimitSwitch = null;
    target.mBlackListState = null;
    target.mWhiteListState = null;
    target.mBlackListItem = null;
    target.mWhiteListItem = null;
    target.mUrlList = null;
    target.mAddUrlItem = null;
    target.urlTitle = null;
    target.idParentUrlContain = null;
    target.emptyLine = null;
  }
}

/*
 * Binds the share-accounts screen's views. bind finds each required view in the source, casts it
 * into the activity's field, and gives the three clickable views debounced listeners that all
 * forward to the activity's single onClick. The add button inside the empty-state layout gets a
 * listener but no field. unbind nulls the five bound fields so the activity no longer references
 * its views; the listeners stay attached to the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ShareAccounts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class ShareAccountsActivity$$ViewBinder<T extends ShareAccountsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from the layout, and the description string
   * names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops rapid repeat taps, so one tap on back or add reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    target.mHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
    target.meshShareAccountsWrap = finder.castView(finder.findRequiredView(source, R.id.mesh_share_accounts_wrap, "field 'meshShareAccountsWrap'"), R.id.mesh_share_accounts_wrap, "field 'meshShareAccountsWrap'");
    target.meshShareaccountsList = finder.castView(finder.findRequiredView(source, R.id.mesh_shareaccounts_list, "field 'meshShareaccountsList'"), R.id.mesh_shareaccounts_list, "field 'meshShareaccountsList'");
    // Only a listener is bound for this view, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.mesh_shareaccounts_add_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.btnAdd = null;
    target.mHeaderTitle = null;
    target.meshShareAccountsWrap = null;
    target.meshShareaccountsList = null;
  }
}

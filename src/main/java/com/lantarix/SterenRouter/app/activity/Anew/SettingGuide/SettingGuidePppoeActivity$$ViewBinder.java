/*
 * Connects SettingGuidePppoeActivity's view fields to the views of its layout, and releases them
 * again. bind looks up each view by id through the Finder, casts it to the field's type and stores
 * it on the target. The three clickable views also get a debouncing listener that forwards to
 * target.onClick, where the view id picks the action. unbind clears the same nine fields so the
 * activity no longer holds its views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class SettingGuidePppoeActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.SettingGuide.SettingGuidePppoeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the inflated
    // layout, so every id here must exist in the layout the activity sets before binding.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_net_accout, "field 'mAccout'");
    target.mAccout = finder.castView(view, R.id.id_setting_guide_net_accout, "field 'mAccout'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_net_paw, "field 'mNetPaw'");
    target.mNetPaw = finder.castView(view, R.id.id_setting_guide_net_paw, "field 'mNetPaw'");
    // The same View is stored in the field and then given the click listener, which is why the
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.id_seeting_guide_next_btn, "field 'mNextBtn'");
    // DebouncingOnClickListener routes the tap through doClick, so target.onClick receives the
    // tapped view and switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = finder.castView(view, R.id.id_seeting_guide_other_mode, "field 'mOtherMode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.id_settingguide_mode_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.id_settingguide_mode_tip, "field 'tips'");
    view = finder.findRequiredView(source, R.id.tv_account_migration, "field 'tvAccountMigration' and method 'onClick'");
    target.tvAccountMigration = finder.castView(view, R.id.tv_account_migration, "field 'tvAccountMigration'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mAccout = null;
    target.mNetPaw = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.tips = null;
    target.tvAccountMigration = null;
  }
}

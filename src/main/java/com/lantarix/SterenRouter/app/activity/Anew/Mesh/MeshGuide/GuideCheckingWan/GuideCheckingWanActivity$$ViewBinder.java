/*
 * Binds the ten view fields of GuideCheckingWanActivity from the source by resource id and sends
 * clicks on the back button, the check-again button and the other-mode text to the activity's
 * single onClick. bind has to run after the layout is set, because every lookup is required;
 * unbind later clears each field that bind set.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class GuideCheckingWanActivity$$ViewBinder<T extends GuideCheckingWanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in view so that the same object is both cast into the field and given
    // the click listener; the description string is what the error names if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.mCheckWan = finder.castView(finder.findRequiredView(source, R.id.img_guide_checking_wan, "field 'mCheckWan'"), R.id.img_guide_checking_wan, "field 'mCheckWan'");
    target.ivRotate = finder.castView(finder.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate'"), R.id.iv_rotate, "field 'ivRotate'");
    target.ivNetBreak = finder.castView(finder.findRequiredView(source, R.id.iv_net_break, "field 'ivNetBreak'"), R.id.iv_net_break, "field 'ivNetBreak'");
    target.textCheckingType = finder.castView(finder.findRequiredView(source, R.id.text_checking_type, "field 'textCheckingType'"), R.id.text_checking_type, "field 'textCheckingType'");
    target.tvHelpTip = finder.castView(finder.findRequiredView(source, R.id.tv_help_tip, "field 'tvHelpTip'"), R.id.tv_help_tip, "field 'tvHelpTip'");
    view = finder.findRequiredView(source, R.id.btn_check_again, "field 'btnCheckAgain' and method 'onClick'");
    target.btnCheckAgain = finder.castView(view, R.id.btn_check_again, "field 'btnCheckAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_other_mode, "field 'tvOtherMode' and method 'onClick'");
    target.tvOtherMode = finder.castView(view, R.id.tv_other_mode, "field 'tvOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same ten fields that bind assigned, so afterwards the activity holds no view
   * references and any later use of them sees null.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mCheckWan = null;
    target.ivRotate = null;
    target.ivNetBreak = null;
    target.textCheckingType = null;
    target.tvHelpTip = null;
    target.btnCheckAgain = null;
    target.tvOtherMode = null;
  }
}

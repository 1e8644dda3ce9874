/*
 * Binds the settings screen's views to NoopsycheSettingActivity and routes their events to it.
 * bind looks up each view by ID in the source, casts it and stores it in the matching activity
 * field. It also sends clicks on the back icon and the menu text to target.onClick, toggle changes
 * to target.onCheckedChanged, and edits in all four speed fields to target.afterTextChanged. bind
 * has to run before the activity reads any of these fields. unbind clears the same fields again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshQOS;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

/**
 * The binder writes straight into the target's fields, so the bound fields in the activity cannot
 * be private.
 */
public class NoopsycheSettingActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the layout has no view with the given ID, and castView throws
   * when the view has the wrong type. Both use the quoted description in their error message, so a
   * layout mismatch fails here at bind time and not later on a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The looked-up view is kept in view so the listener below goes on the same instance that was
    // assigned to the field.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener drops a click that arrives right after another, so one double tap on
    // back does not run onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // This view gets no listener, so it is looked up and cast in a single expression.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // Same debouncing as the back icon; here it keeps a fast double tap on save from sending two
    // save requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The toggle is cast to CompoundButton to attach the listener. That listener also fires when
    // the activity calls setChecked and the state changes, not only when the user taps.
    view = finder.findRequiredView(source, R.id.tlb_qos_set, "field 'tlbQosSet' and method 'onCheckedChanged'");
    target.tlbQosSet = finder.castView(view, R.id.tlb_qos_set, "field 'tlbQosSet'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
    // The field is a plain View, so no cast is needed.
    target.layoutInterval = finder.findRequiredView(source, R.id.layout_interval, "field 'layoutInterval'");
    target.closeStatusLayout = finder.castView(finder.findRequiredView(source, R.id.close_status_layout, "field 'closeStatusLayout'"), R.id.close_status_layout, "field 'closeStatusLayout'");
    // Only afterTextChanged is forwarded. The other two TextWatcher methods are empty because the
    // interface requires them.
    view = finder.findRequiredView(source, R.id.et_download, "field 'etDownload' and method 'afterTextChanged'");
    target.etDownload = finder.castView(view, R.id.et_download, "field 'etDownload'");
    ((android.widget.TextView) view).addTextChangedListener(
      new android.text.TextWatcher() {
        @Override public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count
        ) {
        }

        @Override public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after
        ) {
        }

        @Override public void afterTextChanged(
          android.text.Editable s
        ) {
          target.afterTextChanged(s);
        }
      });
    // Each field gets its own watcher, but all of them call the same target method, so the target
    // cannot tell which field changed and rechecks all of them.
    view = finder.findRequiredView(source, R.id.et_upload, "field 'etUpload' and method 'afterTextChanged'");
    target.etUpload = finder.castView(view, R.id.et_upload, "field 'etUpload'");
    ((android.widget.TextView) view).addTextChangedListener(
      new android.text.TextWatcher() {
        @Override public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count
        ) {
        }

        @Override public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after
        ) {
        }

        @Override public void afterTextChanged(
          android.text.Editable s
        ) {
          target.afterTextChanged(s);
        }
      });
    target.openStatusLayout = finder.castView(finder.findRequiredView(source, R.id.open_status_layout, "field 'openStatusLayout'"), R.id.open_status_layout, "field 'openStatusLayout'");
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.tvWan1Title = finder.castView(finder.findRequiredView(source, R.id.tv_wan1_title, "field 'tvWan1Title'"), R.id.tv_wan1_title, "field 'tvWan1Title'");
    target.tvWan2Tip = finder.castView(finder.findRequiredView(source, R.id.tv_wan2_tip, "field 'tvWan2Tip'"), R.id.tv_wan2_tip, "field 'tvWan2Tip'");
    // Third speed field, wired the same way as the first two.
    view = finder.findRequiredView(source, R.id.et_wan2_download, "field 'etWan2Download' and method 'afterTextChanged'");
    target.etWan2Download = finder.castView(view, R.id.et_wan2_download, "field 'etWan2Download'");
    ((android.widget.TextView) view).addTextChangedListener(
      new android.text.TextWatcher() {
        @Override public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count
        ) {
        }

        @Override public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after
        ) {
        }

        @Override public void afterTextChanged(
          android.text.Editable s
        ) {
          target.afterTextChanged(s);
        }
      });
    // Fourth speed field, wired the same way.
    view = finder.findRequiredView(source, R.id.et_wan2_upload, "field 'etWan2Upload' and method 'afterTextChanged'");
    target.etWan2Upload = finder.castView(view, R.id.et_wan2_upload, "field 'etWan2Upload'");
    ((android.widget.TextView) view).addTextChangedListener(
      new android.text.TextWatcher() {
        @Override public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count
        ) {
        }

        @Override public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after
        ) {
        }

        @Override public void afterTextChanged(
          android.text.Editable s
        ) {
          target.afterTextChanged(s);
        }
      });
    target.openWan2Layout = finder.castView(finder.findRequiredView(source, R.id.open_wan2_layout, "field 'openWan2Layout'"), R.id.open_wan2_layout, "field 'openWan2Layout'");
    // A plain View like layoutInterval, stored without a cast.
    target.bottomLine = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  /**
   * Nulls every field set in bind so the activity no longer holds the views. Any use of these
   * fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tlbQosSet = null;
    target.layoutInterval = null;
    target.closeStatusLayout = null;
    target.etDownload = null;
    target.etUpload = null;
    target.openStatusLayout = null;
    target.tvTip = null;
    target.tvWan1Title = null;
    target.tvWan2Tip = null;
    target.etWan2Download = null;
    target.etWan2Upload = null;
    target.openWan2Layout = null;
    target.bottomLine = null;
  }
}

/*
 * Binds the view fields of LocationSettingActivity and routes text edits in the location field to
 * the activity. bind looks up each id as a required view and casts it. For the EditText it also
 * adds a TextWatcher whose afterTextChanged calls the activity's afterTextChanged, while the other
 * two callbacks do nothing. unbind nulls the five fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class LocationSettingActivity$$ViewBinder<T extends LocationSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One lookup serves both the field and the text listener, which is why the message names both.
    View view = (View) finder.findRequiredView(source, R.id.et_location_set, "field 'etLocationSet' and method 'afterTextChanged'");
    target.etLocationSet = (EditText) finder.castView(view, R.id.et_location_set, "field 'etLocationSet'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs on every edit. Changes the activity makes to this Editable inside its handler run
        // this callback again.
        target.afterTextChanged(p0);
      }
    });
    target.btnLocationSave = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_location_save, "field 'btnLocationSave'"), R.id.btn_location_save, "field 'btnLocationSave'");
    target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
    target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
  }

  /**
   * Each bound field is null after this, and the activity must not touch them until it is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.etLocationSet = null;
    target.btnLocationSave = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
  }
}

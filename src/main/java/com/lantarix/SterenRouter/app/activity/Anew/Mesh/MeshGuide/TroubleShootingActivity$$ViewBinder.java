/*
 * Binds the trouble-shooting screen's views to the activity's fields by id and routes clicks on
 * the back and try buttons to its onClick. bind must run before any of those fields are read, and
 * unbind sets them back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class TroubleShootingActivity$$ViewBinder<T extends TroubleShootingActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description in its message if the layout lacks the id,
    // so each bound id must exist in the loaded layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener ignores further clicks arriving in quick succession before
    // forwarding the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four text views get no listener; they are only looked up and cast to the field type.
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.meshTroubleTitle = finder.castView(finder.findRequiredView(source, R.id.mesh_trouble_title, "field 'meshTroubleTitle'"), R.id.mesh_trouble_title, "field 'meshTroubleTitle'");
    target.troubleReason = finder.castView(finder.findRequiredView(source, R.id.trouble_reason, "field 'troubleReason'"), R.id.trouble_reason, "field 'troubleReason'");
    target.troubleSuggestion = finder.castView(finder.findRequiredView(source, R.id.trouble_suggestion, "field 'troubleSuggestion'"), R.id.trouble_suggestion, "field 'troubleSuggestion'");
    view = finder.findRequiredView(source, R.id.mesh_guide_trouble_try, "field 'meshGuideTroubleTry' and method 'onClick'");
    target.meshGuideTroubleTry = finder.castView(view, R.id.mesh_guide_trouble_try, "field 'meshGuideTroubleTry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the six fields set in bind, so the target keeps no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.meshTroubleTitle = null;
    target.troubleReason = null;
    target.troubleSuggestion = null;
    target.meshGuideTroubleTry = null;
  }
}

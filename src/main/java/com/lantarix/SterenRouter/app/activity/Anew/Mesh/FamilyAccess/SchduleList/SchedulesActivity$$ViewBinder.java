/*
 * Wires SchedulesActivity's fields and click handlers to views in its layout with ButterKnife.
 * bind looks up each id with findRequiredView and casts it into the matching field. Clicks on the
 * menu icon, the add button and the back arrow all go to the single target.onClick method, which
 * switches on the view id. unbind clears the six view fields so the activity no longer holds those
 * views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class SchedulesActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SchduleList.SchedulesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // which guards against double taps opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.schdule_list, "field 'schduleList'");
    target.schduleList = finder.castView(view, R.id.schdule_list, "field 'schduleList'");
    view = finder.findRequiredView(source, R.id.schdule_layout, "field 'schduleLayout'");
    target.schduleLayout = finder.castView(view, R.id.schdule_layout, "field 'schduleLayout'");
    view = finder.findRequiredView(source, R.id.btn_schdule_add, "field 'btnSchduleAdd' and method 'onClick'");
    target.btnSchduleAdd = finder.castView(view, R.id.btn_schdule_add, "field 'btnSchduleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    // The back arrow gets only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.schduleList = null;
    target.schduleLayout = null;
    target.btnSchduleAdd = null;
    target.emptyLayout = null;
  }
}

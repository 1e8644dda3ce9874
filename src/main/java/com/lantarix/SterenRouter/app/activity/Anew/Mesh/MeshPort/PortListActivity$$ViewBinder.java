/*
 * Connects PortListActivity's layout views to its fields and sends their events back to the
 * activity. bind looks up each required view by id and stores it in the matching field. The back,
 * add and no-rule add buttons get debounced click listeners, and the rule list gets an item
 * listener. unbind sets the same six fields back to null, so the activity must not use them after
 * that.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class PortListActivity$$ViewBinder<T extends PortListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method being bound, and ButterKnife uses it in
    // the error it reports when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops rapid repeat taps. All three buttons forward to the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.mesh_port_add_rule_btn, "field 'btnNoRuleAdd' and method 'onClick'");
    target.btnNoRuleAdd = finder.castView(view, R.id.mesh_port_add_rule_btn, "field 'btnNoRuleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_port_norule_wrap, "field 'mNoRuleWrap'");
    target.mNoRuleWrap = finder.castView(view, R.id.mesh_port_norule_wrap, "field 'mNoRuleWrap'");
    // The same view is stored both as the ListView field and as the AdapterView that gets the item
    // listener.
    view = finder.findRequiredView(source, R.id.mesh_port_rule_list, "field 'mRuleList' and method 'onItemClick'");
    target.mRuleList = finder.castView(view, R.id.mesh_port_rule_list, "field 'mRuleList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> parent,
        View itemView,
        int position,
        long id
      ) {
        // Only the position is passed on; the activity uses it as an index into its own copy of
        // the rules.
        target.onItemClick(position);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned, so no view reference outlives the binding.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.btnAdd = null;
    target.mHeaderTitle = null;
    target.btnNoRuleAdd = null;
    target.mNoRuleWrap = null;
    target.mRuleList = null;
  }
}

/*
 * Wires PortDeviceListActivity's fields and handlers to its layout. bind looks up each required
 * view, stores it in the target field and attaches listeners that forward to the activity's
 * onClick or onItemClick. unbind clears the same five fields. bind must run after the layout is
 * set, because every lookup here is required.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class PortDeviceListActivity$$ViewBinder<T extends PortDeviceListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Both header buttons route to the single target.onClick, which branches on the view id, so a
    // button added here needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.tv_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.mHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
    target.mNoDevWrap = finder.castView(finder.findRequiredView(source, R.id.mesh_port_no_device_wrap, "field 'mNoDevWrap'"), R.id.mesh_port_no_device_wrap, "field 'mNoDevWrap'");
    // Item clicks on the list forward only the position (p2), and the activity uses it as an index
    // into its host list.
    view = finder.findRequiredView(source, R.id.mesh_port_device_select_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.mesh_port_device_select_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p2
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once unbinding is done.
    target.btnBack = null;
    target.btnNext = null;
    target.mHeaderTitle = null;
    target.mNoDevWrap = null;
    target.mListView = null;
  }
}

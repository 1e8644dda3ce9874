/*
 * Looks up five views by id in source and stores them on the target fragment's fields, casting
 * each to its field type; the quoted string passed with each id names that field for the error
 * raised when the view is missing or has the wrong type. unbind later clears the same five fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectDevicesFragment$$ViewBinder<T extends ConnectDevicesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_toolbar_title, "field 'titleToolBar'");
    target.titleToolBar = (TextView) finder.castView(view, R.id.id_toolbar_title, "field 'titleToolBar'");
    view = (View) finder.findRequiredView(source, R.id.id_menu, "field 'headerMenu'");
    target.headerMenu = (ImageView) finder.castView(view, R.id.id_menu, "field 'headerMenu'");
    view = (View) finder.findRequiredView(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
    target.mTitleExplosionIcon = (ImageView) finder.castView(view, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
    view = (View) finder.findRequiredView(source, R.id.id_click, "field 'clickView'");
    // clickView is declared as a plain View, so it is stored without a castView step.
    target.clickView = view;
    view = (View) finder.findRequiredView(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
    target.fragmentcontent = (LinearLayout) finder.castView(view, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the fragment keeps no view references after unbinding.
    target.titleToolBar = null;
    target.headerMenu = null;
    target.mTitleExplosionIcon = null;
    target.clickView = null;
    target.fragmentcontent = null;
  }
}

/*
 * Binds the icon, name, access-info text and toggle image of a FamilyAccessAdapter.FamilyHolder
 * row to the holder's fields by resource id through ButterKnife, and nulls them on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class FamilyAccessAdapter$FamilyHolder$$ViewBinder<T extends FamilyAccessAdapter.FamilyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.family_acc_item_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.family_acc_item_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.family_acc_item_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.family_acc_item_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.family_acc_item_allow_info, "field 'mInfo'");
    target.mInfo = finder.castView(view, R.id.family_acc_item_allow_info, "field 'mInfo'");
    view = finder.findRequiredView(source, R.id.family_acc_item_img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.family_acc_item_img, "field 'mImg'");
  }

  @Override
  public void unbind(T target) {
    target.mIcon = null;
    target.mName = null;
    target.mInfo = null;
    target.mImg = null;
  }
}

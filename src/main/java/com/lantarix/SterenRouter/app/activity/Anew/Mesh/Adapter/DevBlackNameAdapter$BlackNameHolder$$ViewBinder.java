/*
 * Connects the seven views of a DevBlackNameAdapter.BlackNameHolder row to the holder's fields by
 * resource id, and nulls all of them on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class DevBlackNameAdapter$BlackNameHolder$$ViewBinder<T extends DevBlackNameAdapter.BlackNameHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dev_black_item_icon, "field 'devBlackItemIcon'");
    target.devBlackItemIcon = finder.castView(view, R.id.dev_black_item_icon, "field 'devBlackItemIcon'");
    view = finder.findRequiredView(source, R.id.dev_black_item_name, "field 'devBlackItemName'");
    target.devBlackItemName = finder.castView(view, R.id.dev_black_item_name, "field 'devBlackItemName'");
    view = finder.findRequiredView(source, R.id.dev_black_item_mac, "field 'devBlackItemMac'");
    target.devBlackItemMac = finder.castView(view, R.id.dev_black_item_mac, "field 'devBlackItemMac'");
    view = finder.findRequiredView(source, R.id.dev_black_item_remove, "field 'devBlackItemRemove'");
    target.devBlackItemRemove = finder.castView(view, R.id.dev_black_item_remove, "field 'devBlackItemRemove'");
    // blackListItemLong and blackListItemShort are declared as plain View, so the found view is
    // assigned directly with no castView conversion.
    view = finder.findRequiredView(source, R.id.black_list_item_long, "field 'blackListItemLong'");
    target.blackListItemLong = view;
    view = finder.findRequiredView(source, R.id.black_list_item_short, "field 'blackListItemShort'");
    target.blackListItemShort = view;
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
  }

  @Override
  public void unbind(T target) {
    target.devBlackItemIcon = null;
    target.devBlackItemName = null;
    target.devBlackItemMac = null;
    target.devBlackItemRemove = null;
    target.blackListItemLong = null;
    target.blackListItemShort = null;
    target.mOtherName = null;
  }
}

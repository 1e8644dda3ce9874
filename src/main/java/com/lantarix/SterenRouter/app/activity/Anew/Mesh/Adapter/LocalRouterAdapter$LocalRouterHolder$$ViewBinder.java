/*
 * Binds the new-badge image, icon, name text and manage button of a
 * LocalRouterAdapter.LocalRouterHolder row to the holder's fields by resource id through
 * ButterKnife, and nulls them on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

@SuppressWarnings("unused")
public class LocalRouterAdapter$LocalRouterHolder$$ViewBinder<T extends LocalRouterAdapter.LocalRouterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_new, "field 'itemIvNew'");
    target.itemIvNew = finder.castView(view, R.id.item_iv_new, "field 'itemIvNew'");
    view = finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'");
    target.itemIvIcon = finder.castView(view, R.id.item_iv_icon, "field 'itemIvIcon'");
    view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
    target.itemTvName = finder.castView(view, R.id.item_tv_name, "field 'itemTvName'");
    view = finder.findRequiredView(source, R.id.item_btn_manage, "field 'itemBtnManage'");
    target.itemBtnManage = finder.castView(view, R.id.item_btn_manage, "field 'itemBtnManage'");
  }

  @Override
  public void unbind(T target) {
    target.itemIvNew = null;
    target.itemIvIcon = null;
    target.itemTvName = null;
    target.itemBtnManage = null;
  }
}

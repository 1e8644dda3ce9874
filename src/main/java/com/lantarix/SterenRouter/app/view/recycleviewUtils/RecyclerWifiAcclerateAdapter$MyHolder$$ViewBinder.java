/*
 * Copies the four views of a Wi-Fi acceleration step row into the holder when bind runs: rotating
 * image, step name, done text and check image. unbind sets them back to null.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class RecyclerWifiAcclerateAdapter$MyHolder$$ViewBinder<T extends RecyclerWifiAcclerateAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is cast to the holder's RotateImageView field type. The layout must declare that
    // view class at this id, or castView fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.wif_acclerate_rotate_view, "field 'mRotateImageView'");
    target.mRotateImageView = finder.castView(view, R.id.wif_acclerate_rotate_view, "field 'mRotateImageView'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_check_name, "field 'mCheckName'");
    target.mCheckName = finder.castView(view, R.id.wifi_acclerate_tv_check_name, "field 'mCheckName'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_check_done, "field 'mCheckDone'");
    target.mCheckDone = finder.castView(view, R.id.wifi_acclerate_tv_check_done, "field 'mCheckDone'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_iv_check, "field 'mCheckImageView'");
    target.mCheckImageView = finder.castView(view, R.id.wifi_acclerate_iv_check, "field 'mCheckImageView'");
  }

  /**
   * The order of clearing does not matter. After unbind the holder keeps no view references until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.mRotateImageView = null;
    target.mCheckName = null;
    target.mCheckDone = null;
    target.mCheckImageView = null;
  }
}

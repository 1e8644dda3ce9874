/*
 * Looks up the bridge-mode error screen's image, title, content text and button by ID and assigns
 * them to the fragment, failing fast if any view is missing. unbind nulls all four references so
 * the fragment does not hold views after they are destroyed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectErrorBridgeFragment$$ViewBinder<T extends ConnectErrorBridgeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_guide_error_image, "field 'mErrorImage'");
    target.mErrorImage = finder.castView(view, R.id.set_guide_error_image, "field 'mErrorImage'");
    view = finder.findRequiredView(source, R.id.set_guide_error_tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.set_guide_error_tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.set_guide_error_tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.set_guide_error_tv_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.set_guide_error_btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.set_guide_error_btn, "field 'mBtn'");
  }

  @Override public void unbind(T target) {
    target.mErrorImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mBtn = null;
  }
}

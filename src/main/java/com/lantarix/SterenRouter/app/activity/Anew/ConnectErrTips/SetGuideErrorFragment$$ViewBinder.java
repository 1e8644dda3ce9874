/*
 * Looks up the four views of the setup-guide error layout by id and stores them in the fragment's
 * fields, then sets those fields back to null on unbind. bind must run after the layout is
 * inflated and before the fragment uses the fields; after unbind the fields are null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SetGuideErrorFragment$$ViewBinder<T extends SetGuideErrorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not under source, and castView converts the view to the
    // field's declared type; the quoted text names the field in any failure message.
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

/*
 * Binds the error-tips fragment's tip text and action button from the layout and clears both
 * references in unbind; findRequiredView fails fast if either view is absent.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectErrTipsFragment$$ViewBinder<T extends ConnectErrTipsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_tv_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.error_tv_tip, "field 'tips'");
    view = finder.findRequiredView(source, R.id.id_connect_err_tips_action_button, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.id_connect_err_tips_action_button, "field 'actionButton'");
  }

  @Override public void unbind(T target) {
    target.tips = null;
    target.actionButton = null;
  }
}

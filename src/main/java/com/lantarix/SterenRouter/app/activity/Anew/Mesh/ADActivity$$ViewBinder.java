/*
 * Connects ADActivity to its layout: bind finds the web view, title text and title bar by id and
 * stores them in the activity's fields, and wires the back button to onClick, while unbind clears
 * those three fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class ADActivity$$ViewBinder<T extends ADActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_ad, "field 'webAd'");
    target.webAd = finder.castView(view, R.id.web_ad, "field 'webAd'");
    view = finder.findRequiredView(source, R.id.tv_text_title, "field 'tvTextTitle'");
    target.tvTextTitle = finder.castView(view, R.id.tv_text_title, "field 'tvTextTitle'");
    view = finder.findRequiredView(source, R.id.web_title_layout, "field 'webTitleLayout'");
    target.webTitleLayout = finder.castView(view, R.id.web_title_layout, "field 'webTitleLayout'");
    // The back button is only given a listener, not stored in a field; the debouncing listener
    // drops rapid repeat taps before forwarding to onClick.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.webAd = null;
    target.tvTextTitle = null;
    target.webTitleLayout = null;
  }
}

/*
 * Wraps the em_activity_guide_no_wan layout, exposing its retry button, image, skip text and
 * nested toolbar binding as final fields. The inflate overloads build the tree and call bind. bind
 * resolves each child by id in a fixed order, builds the header's own binding, and throws naming
 * the first id it cannot find, so no partly filled binding is returned.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityGuideNoWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Nested binding made by bind from the child with id header.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivWan;

  @NonNull
  public final TextView tvSkip;

  private EmActivityGuideNoWanBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull ImageView ivWan,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.header = header;
    this.ivWan = ivWan;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGuideNoWanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideNoWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.em_activity_guide_no_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideNoWanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break skips the return with id at the failed lookup; if only tv_skip is absent, the first
    // three lookups succeed and the message names tv_skip.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_wan;
      ImageView ivWan = ViewBindings.findChildViewById(rootView, id);
      if (ivWan == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new EmActivityGuideNoWanBinding((LinearLayout) rootView, btnRetry, headerBinding,
          ivWan, tvSkip);
    }
    // getResourceName gives the readable package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

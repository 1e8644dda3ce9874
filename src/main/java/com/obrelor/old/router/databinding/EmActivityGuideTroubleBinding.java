/*
 * Wraps the em_activity_guide_trouble layout, exposing its retry button and three text views as
 * final fields. Unlike the other bindings here, it has no header lookup and no nested toolbar
 * binding. inflate builds the tree and passes its root to bind. bind finds the four children by id
 * in order and throws naming the first missing one, so a returned binding always has all fields
 * set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityGuideTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvGuideTrouble;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTroubleTitle;

  /**
   * Private; reached only from bind once all four views are found.
   */
  private EmActivityGuideTroubleBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView tvGuideTrouble, @NonNull TextView tvSkip,
      @NonNull TextView tvTroubleTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvGuideTrouble = tvGuideTrouble;
    this.tvSkip = tvSkip;
    this.tvTroubleTitle = tvTroubleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGuideTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent, which only
    // supplies layout params.
    View root = inflater.inflate(R.layout.em_activity_guide_trouble, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideTroubleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking skips the return with id at the failed lookup; if tv_trouble_title is absent, the
    // other three are found first and the message names it.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_guide_trouble;
      TextView tvGuideTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTrouble == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_trouble_title;
      TextView tvTroubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EmActivityGuideTroubleBinding((LinearLayout) rootView, btnRetry, tvGuideTrouble,
          tvSkip, tvTroubleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

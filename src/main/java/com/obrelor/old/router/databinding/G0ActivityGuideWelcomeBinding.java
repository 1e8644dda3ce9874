/*
 * Gives typed access to the two buttons and two text views of a layout whose root is a
 * FrameLayout. inflate creates the tree and passes its root to bind. bind looks up the four views
 * in order and either builds the binding or throws, naming the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * 向导欢迎页
 */
public final class G0ActivityGuideWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGuideSkip;

  @NonNull
  public final Button btnGuideStart;

  @NonNull
  public final TextView tvGuideTip;

  @NonNull
  public final TextView tvGuideTitle;

  private G0ActivityGuideWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGuideSkip, @NonNull Button btnGuideStart, @NonNull TextView tvGuideTip,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.btnGuideSkip = btnGuideSkip;
    this.btnGuideStart = btnGuideStart;
    this.tvGuideTip = tvGuideTip;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attach set to false, and the view is added to parent by hand only
    // when asked. attachToParent set to true therefore needs a non-null parent, or addView throws
    // a NullPointerException.
    View view = inflater.inflate(R.layout.g0_activity_guide_welcome, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static G0ActivityGuideWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each search, leaving this block early carries the failing id
    // out to the error code. If btn_guide_start alone is missing, the skip button was found but
    // the exception names btn_guide_start.
    missingId: {
      id = R.id.btn_guide_skip;
      Button btnGuideSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideSkip == null) {
        break missingId;
      }

      id = R.id.btn_guide_start;
      Button btnGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideStart == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // the four child lookups have succeeded.
      return new G0ActivityGuideWelcomeBinding((FrameLayout) rootView, btnGuideSkip, btnGuideStart,
          tvGuideTip, tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

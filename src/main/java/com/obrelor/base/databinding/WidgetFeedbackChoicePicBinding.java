package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

/**
 * Binds widget_feedback_choice_pic (a picture cell of the feedback screen): written from its caller, in
 * the form of the generated bindings beside it.
 */
public final class WidgetFeedbackChoicePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddPic;

  @NonNull
  public final AppCompatImageView ivDashedRectangle;

  @NonNull
  public final AppCompatImageView ivDeletePic;

  private WidgetFeedbackChoicePicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAddPic, @NonNull AppCompatImageView ivDashedRectangle, @NonNull AppCompatImageView ivDeletePic) {
    this.rootView = rootView;
    this.ivAddPic = ivAddPic;
    this.ivDashedRectangle = ivDashedRectangle;
    this.ivDeletePic = ivDeletePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeedbackChoicePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeedbackChoicePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_feedback_choice_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeedbackChoicePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_pic;
      AppCompatImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_dashed_rectangle;
      AppCompatImageView ivDashedRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedRectangle == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic;
      AppCompatImageView ivDeletePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic == null) {
        break missingId;
      }

      return new WidgetFeedbackChoicePicBinding((LinearLayout) rootView, ivAddPic, ivDashedRectangle, ivDeletePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

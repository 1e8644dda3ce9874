/*
 * Binds a screen rooted in a RelativeLayout that holds one button, one image and two text views,
 * so callers reach each child through a final field instead of searching for it. The inflate
 * overloads build the view tree from fragment_set_guide_err_set_error and then hand it to bind.
 * bind checks every required child in a fixed order. It either returns a complete binding or
 * throws with the name of the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentSetGuideErrSetErrorBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the four public fields are all found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button setGuideErrorBtn;

  @NonNull
  public final ImageView setGuideErrorImage;

  @NonNull
  public final TextView setGuideErrorTvContent;

  @NonNull
  public final TextView setGuideErrorTvTitle;

  private FragmentSetGuideErrSetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button setGuideErrorBtn, @NonNull ImageView setGuideErrorImage,
      @NonNull TextView setGuideErrorTvContent, @NonNull TextView setGuideErrorTvTitle) {
    this.rootView = rootView;
    this.setGuideErrorBtn = setGuideErrorBtn;
    this.setGuideErrorImage = setGuideErrorImage;
    this.setGuideErrorTvContent = setGuideErrorTvContent;
    this.setGuideErrorTvTitle = setGuideErrorTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetGuideErrSetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetGuideErrSetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent. A non-null parent still supplies layout params, and attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_set_guide_err_set_error, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetGuideErrSetErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found. Example: if the button and image are found but the content text is missing, id stays
    // set_guide_error_tv_content and the title is never searched.
    missingId: {
      id = R.id.set_guide_error_btn;
      Button setGuideErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (setGuideErrorBtn == null) {
        break missingId;
      }

      id = R.id.set_guide_error_image;
      ImageView setGuideErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (setGuideErrorImage == null) {
        break missingId;
      }

      id = R.id.set_guide_error_tv_content;
      TextView setGuideErrorTvContent = ViewBindings.findChildViewById(rootView, id);
      if (setGuideErrorTvContent == null) {
        break missingId;
      }

      id = R.id.set_guide_error_tv_title;
      TextView setGuideErrorTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (setGuideErrorTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSetGuideErrSetErrorBinding((RelativeLayout) rootView, setGuideErrorBtn,
          setGuideErrorImage, setGuideErrorTvContent, setGuideErrorTvTitle);
    }
    // Reached only through a break. The resource name of the failed id makes the error message
    // point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ms_bottom_pop_layout layout: a RelativeLayout root with a LinearLayout content area,
 * an image and a text view. bind finds pop_content_layout, pop_img and pop_info in that order and
 * builds the binding only once all three exist. Otherwise it throws, naming the first one that is
 * absent. Both inflate overloads end in bind, so inflated and pre-inflated roots get the same
 * checks.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsBottomPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popContentLayout;

  @NonNull
  public final ImageView popImg;

  @NonNull
  public final TextView popInfo;

  private MsBottomPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout popContentLayout, @NonNull ImageView popImg, @NonNull TextView popInfo) {
    this.rootView = rootView;
    this.popContentLayout = popContentLayout;
    this.popImg = popImg;
    this.popInfo = popInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsBottomPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsBottomPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_bottom_pop_layout, parent, false);
    // Precondition: attachToParent true with a null parent fails here, because only this call adds
    // the root to a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsBottomPopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.pop_content_layout;
      // findChildViewById returns null instead of throwing when the id is absent, and the break
      // checks rely on that.
      LinearLayout popContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popContentLayout == null) {
        break missingId;
      }

      id = R.id.pop_img;
      ImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      id = R.id.pop_info;
      TextView popInfo = ViewBindings.findChildViewById(rootView, id);
      if (popInfo == null) {
        break missingId;
      }

      return new MsBottomPopLayoutBinding((RelativeLayout) rootView, popContentLayout, popImg,
          popInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name. For example, if pop_img is
    // missing, id holds R.id.pop_img and pop_info is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

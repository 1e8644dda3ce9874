/*
 * Wraps the em_activity_check_sn layout so callers reach its back button, nested toolbar header,
 * image and tip text through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required view in a fixed order, wraps the header in
 * its own binding, and throws naming the first absent ID.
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

public final class EmActivityCheckSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivInfoDev;

  @NonNull
  public final TextView tvInfoTip;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from a view that
   * bind has already checked for null.
   */
  private EmActivityCheckSnBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull ImageView ivInfoDev,
      @NonNull TextView tvInfoTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.ivInfoDev = ivInfoDev;
    this.tvInfoTip = tvInfoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityCheckSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityCheckSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null because it is then used directly to add the
    // view.
    View root = inflater.inflate(R.layout.em_activity_check_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityCheckSnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed: if
    // btn_back is found but header is not, the message names header.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound by its own binding class, which can itself throw if the nested
      // layout lacks one of its views.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_info_dev;
      ImageView ivInfoDev = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDev == null) {
        break missingId;
      }

      id = R.id.tv_info_tip;
      TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, which matches the return type of
      // getRoot.
      return new EmActivityCheckSnBinding((LinearLayout) rootView, btnBack, binding_header,
          ivInfoDev, tvInfoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

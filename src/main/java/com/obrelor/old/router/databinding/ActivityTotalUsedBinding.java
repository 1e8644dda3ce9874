/*
 * Binds the activity_total_used layout. inflate builds the view tree, and bind resolves a Button,
 * a header section wrapped as LayoutHeaderSaveBinding, and two TextViews by id. The binding is
 * constructed only when all four are present. A missing child stops bind with a
 * NullPointerException that names the first absent id in lookup order.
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

public final class ActivityTotalUsedBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTotalUsedUpdate;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final TextView tvTotalUsed;

  @NonNull
  public final TextView tvTotalUsedTip;

  private ActivityTotalUsedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTotalUsedUpdate, @NonNull LayoutHeaderSaveBinding headerLayout,
      @NonNull TextView tvTotalUsed, @NonNull TextView tvTotalUsedTip) {
    this.rootView = rootView;
    this.btnTotalUsedUpdate = btnTotalUsedUpdate;
    this.headerLayout = headerLayout;
    this.tvTotalUsed = tvTotalUsed;
    this.tvTotalUsedTip = tvTotalUsedTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout parameters but without attaching, then attaches by hand
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityTotalUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_total_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalUsedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_total_used_update;
      Button btnTotalUsedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalUsedUpdate == null) {
        break missingId;
      }

      // The header view is checked for null before LayoutHeaderSaveBinding.bind is called on it,
      // so that call never receives null.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.tv_total_used;
      TextView tvTotalUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsed == null) {
        break missingId;
      }

      id = R.id.tv_total_used_tip;
      TextView tvTotalUsedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsedTip == null) {
        break missingId;
      }

      return new ActivityTotalUsedBinding((LinearLayout) rootView, btnTotalUsedUpdate,
          binding_headerLayout, tvTotalUsed, tvTotalUsedTip);
    }
    // If header_layout is the first missing view, id equals R.id.header_layout here, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

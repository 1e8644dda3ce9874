/*
 * Gives typed access to the g0_topological_ap layout's two text views, image view and relative
 * layout under a LinearLayout root. inflate and bind share one path: inflate produces the view,
 * and bind finds the four children by id in declaration order. bind then either builds the binding
 * or throws a NullPointerException carrying the missing id's resource name.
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

public final class G0TopologicalApBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView g0ApName;

  @NonNull
  public final ImageView ivG0Ap;

  @NonNull
  public final RelativeLayout meshItemLayout;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private G0TopologicalApBinding(@NonNull LinearLayout rootView, @NonNull TextView g0ApName,
      @NonNull ImageView ivG0Ap, @NonNull RelativeLayout meshItemLayout, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.g0ApName = g0ApName;
    this.ivG0Ap = ivG0Ap;
    this.meshItemLayout = meshItemLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0TopologicalApBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0TopologicalApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0_topological_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0TopologicalApBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.g0_ap_name;
      TextView g0ApName = ViewBindings.findChildViewById(rootView, id);
      if (g0ApName == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is assigned straight to ImageView. A view with
      // this id of another class would throw ClassCastException at this assignment rather than
      // reach the null check.
      id = R.id.iv_g0_ap;
      ImageView ivG0Ap = ViewBindings.findChildViewById(rootView, id);
      if (ivG0Ap == null) {
        break missingId;
      }

      id = R.id.mesh_item_layout;
      RelativeLayout meshItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated top element is a LinearLayout, matching getRoot's
      // return type.
      return new G0TopologicalApBinding((LinearLayout) rootView, g0ApName, ivG0Ap, meshItemLayout,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

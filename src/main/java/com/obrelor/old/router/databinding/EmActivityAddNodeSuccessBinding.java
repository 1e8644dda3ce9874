/*
 * Binds the em_activity_add_node_success layout to final typed fields: a LinearLayout root with a
 * confirm button, an image, a text and an included header. The inflate methods create the tree and
 * pass its root to bind. bind looks up the four children in a fixed order, turning the header view
 * into an EmCustomToolbarLayoutBinding. The first child it cannot find makes it throw a
 * NullPointerException naming that id.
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

public final class EmActivityAddNodeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvDone;

  private EmActivityAddNodeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ImageView ivDone, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.header = header;
    this.ivDone = ivDone;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityAddNodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAddNodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root rather than the parent inflate
    // would return when attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.em_activity_add_node_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityAddNodeSuccessBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs second, before iv_done and tv_done are looked up. An exception from the nested bind
      // escapes unchanged and leaves those two views unchecked.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new EmActivityAddNodeSuccessBinding((LinearLayout) rootView, btnConfirm, headerBinding,
          ivDone, tvDone);
    }
    // If both iv_done and tv_done are missing, the message names iv_done, because the lookup stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

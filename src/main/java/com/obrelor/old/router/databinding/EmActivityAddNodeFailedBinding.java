/*
 * Binds the em_activity_add_node_failed layout, a LinearLayout root with back and retry buttons
 * and an included header, to final typed fields. The inflate methods create the tree and delegate
 * to bind. bind finds the two buttons and the header, wraps the header in an
 * EmCustomToolbarLayoutBinding, and throws a NullPointerException naming the first view it cannot
 * find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityAddNodeFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  private EmActivityAddNodeFailedBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRetry, @NonNull EmCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityAddNodeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAddNodeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the layout's own root; addView is then done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_add_node_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityAddNodeFailedBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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
      // The header is resolved last, so both buttons have already been found when the nested bind
      // runs. Any exception it throws escapes this method unchanged.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EmActivityAddNodeFailedBinding((LinearLayout) rootView, btnBack, btnRetry,
          headerBinding);
    }
    // If btn_back exists but btn_retry does not, id holds R.id.btn_retry and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

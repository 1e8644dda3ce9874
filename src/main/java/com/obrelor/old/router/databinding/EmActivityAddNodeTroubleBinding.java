/*
 * Binds the em_activity_add_node_trouble layout, a LinearLayout root with a back button, a
 * MultiLineTextView and an included header, to final typed fields. The inflate methods build the
 * tree and delegate to bind. bind finds the three children in order, wraps the header in an
 * EmCustomToolbarLayoutBinding, and throws a NullPointerException naming the first missing id.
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

import com.obrelor.old.router.Anew.EasyMesh.widget.MultiLineTextView;
import com.obrelor.old.router.R;

public final class EmActivityAddNodeTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * Typed as MultiLineTextView, so the view found under tv_trouble_tip must be of that class for
   * the assignment in bind to work.
   */
  @NonNull
  public final MultiLineTextView tvTroubleTip;

  private EmActivityAddNodeTroubleBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull MultiLineTextView tvTroubleTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.tvTroubleTip = tvTroubleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityAddNodeTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAddNodeTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout. When attachToParent is true, it is added by
    // hand, and parent must not be null.
    View root = inflater.inflate(R.layout.em_activity_add_node_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityAddNodeTroubleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its id.
    int id;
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
      // Any exception from the nested bind escapes unchanged, and tv_trouble_tip is then never
      // looked up.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_trouble_tip;
      MultiLineTextView tvTroubleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EmActivityAddNodeTroubleBinding((LinearLayout) rootView, btnBack, headerBinding,
          tvTroubleTip);
    }
    // If only tv_trouble_tip is missing, id ends as R.id.tv_trouble_tip and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the net-trouble guide layout, exposing a back button and an included header. inflate
 * builds the view tree, and bind finds both children by ID, wrapping the header in an
 * EmCustomToolbarLayoutBinding rather than the save-header binding used elsewhere. A missing child
 * stops bind with an exception naming its resource ID.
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

public final class ActivityGuideNetTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Toolbar-style nested binding, created in bind from the child with ID header.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  private ActivityGuideNetTroubleBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull EmCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideNetTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideNetTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attaching is requested it is done by hand so that
    // bind gets the root, not the parent.
    View root = inflater.inflate(R.layout.activity_guide_net_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideNetTroubleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // btn_back is tried first, so if both children are missing the message names btn_back.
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
      // Wrapped only after the null check above, so a missing include is reported under the header
      // ID.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      return new ActivityGuideNetTroubleBinding((LinearLayout) rootView, btnBack, binding_header);
    }
    // Converts the ID kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

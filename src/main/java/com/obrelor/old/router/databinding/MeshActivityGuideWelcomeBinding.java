/*
 * Binds the guide welcome screen, a FrameLayout holding one required start button, to a typed
 * reference. inflate builds the tree from mesh_activity_guide_welcome and passes it to bind, which
 * either returns the binding or throws with the button's resource name if it is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityGuideWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGuideStart;

  private MeshActivityGuideWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGuideStart) {
    this.rootView = rootView;
    this.btnGuideStart = btnGuideStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that addView below is the only way the root gets attached;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mesh_activity_guide_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityGuideWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports btn_guide_start as the missing view.
    missingId: {
      id = R.id.btn_guide_start;
      Button btnGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideStart == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new MeshActivityGuideWelcomeBinding((FrameLayout) rootView, btnGuideStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

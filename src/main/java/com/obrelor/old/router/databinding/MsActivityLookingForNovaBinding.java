/*
 * Binds a screen that holds a wheelView under the toolbar include. inflate loads
 * ms_activity_looking_for_nova and passes the root to bind. bind looks up the header and the wheel
 * by id, binds the header through MsCustomToolbarLayoutBinding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.wheelView;

public final class MsActivityLookingForNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final wheelView lookForWheel;

  private MsActivityLookingForNovaBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull wheelView lookForWheel) {
    this.rootView = rootView;
    this.header = header;
    this.lookForWheel = lookForWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityLookingForNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityLookingForNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done next by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_looking_for_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityLookingForNovaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.look_for_wheel;
      // The lookup's result is cast to wheelView on assignment, so a view of another class under
      // look_for_wheel fails with ClassCastException, not the missing-view error.
      wheelView lookForWheel = ViewBindings.findChildViewById(rootView, id);
      if (lookForWheel == null) {
        break missingId;
      }

      // Both required views were found, so the instance is complete; the root is cast to
      // LinearLayout, which the layout's root must be.
      return new MsActivityLookingForNovaBinding((LinearLayout) rootView, binding_header,
          lookForWheel);
    }
    // id holds R.id.header or R.id.look_for_wheel, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

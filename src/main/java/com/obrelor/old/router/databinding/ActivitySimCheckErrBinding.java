/*
 * Holds typed references to the views of the activity_sim_check_err layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind, and bind can
 * also be called on a tree built elsewhere. bind finds each required child by id in a fixed order
 * and wraps the two included sections in their own bindings. It throws as soon as one id is
 * absent, so each view it finds is non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivitySimCheckErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSimCheckErrBinding checkErrLayout;

  @NonNull
  public final LinearLayout checkingLayout;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final TextView tvSimDetectSkip;

  private ActivitySimCheckErrBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSimCheckErrBinding checkErrLayout, @NonNull LinearLayout checkingLayout,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull TextView tvSimDetectSkip) {
    this.rootView = rootView;
    this.checkErrLayout = checkErrLayout;
    this.checkingLayout = checkingLayout;
    this.headerLayout = headerLayout;
    this.tvSimDetectSkip = tvSimDetectSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimCheckErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimCheckErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build layout params. Passing false
    // keeps the view detached, so the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.activity_sim_check_err, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimCheckErrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_err_layout;
      View checkErrLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkErrLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, and any exception it throws propagates before
      // checking_layout and the later ids are examined.
      LayoutSimCheckErrBinding binding_checkErrLayout = LayoutSimCheckErrBinding.bind(checkErrLayout);

      id = R.id.checking_layout;
      LinearLayout checkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.tv_sim_detect_skip;
      TextView tvSimDetectSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimDetectSkip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySimCheckErrBinding((LinearLayout) rootView, binding_checkErrLayout,
          checkingLayout, binding_headerLayout, tvSimDetectSkip);
    }
    // Example: with check_err_layout present but checking_layout absent, id still holds
    // R.id.checking_layout, so the message ends with its full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recover-password layout, with a header toolbar binding and three text views for the
 * email address, a confirmation message and a register link. The layout can be inflated through
 * either inflate overload or an existing view can be passed to bind. bind resolves the header
 * first and then each TextView by id, and creates the immutable binding only once all four are
 * found.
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

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  /**
   * tvEmailAddress, tvMakeSure and tvRegister share the TextView type, so type checks do not catch
   * a mix-up between them; only the ids in bind tell them apart.
   */
  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvMakeSure;

  @NonNull
  public final TextView tvRegister;

  private ActivityRecoverPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvMakeSure, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.header = header;
    this.tvEmailAddress = tvEmailAddress;
    this.tvMakeSure = tvMakeSure;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    // parent is @Nullable, but this branch dereferences it, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is the first lookup here, unlike screens where it comes later, so a missing
      // header is reported even if the text views are also absent.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_make_sure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; a different root type throws
      // ClassCastException before any instance exists.
      return new ActivityRecoverPasswordBinding((LinearLayout) rootView, binding_header,
          tvEmailAddress, tvMakeSure, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing only tv_register passes the first three checks, leaves id at
    // R.id.tv_register, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

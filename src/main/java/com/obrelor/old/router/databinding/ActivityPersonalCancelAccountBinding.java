/*
 * Wraps the inflated cancel-account layout and gives typed access to its cancel button and to a
 * nested binding for the toolbar. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. An instance is built only when every lookup succeeds; otherwise
 * bind throws, naming the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityPersonalCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccountCancel;

  /**
   * Holds a nested binding for the included toolbar rather than the raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding pageTitle;

  private ActivityPersonalCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccountCancel, @NonNull MsCustomToolbarLayoutBinding pageTitle) {
    this.rootView = rootView;
    this.btnAccountCancel = btnAccountCancel;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws. Inflating with false
   * and adding the view afterwards lets parent supply layout params while this method decides
   * whether to attach.
   */
  @NonNull
  public static ActivityPersonalCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCancelAccountBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_account_cancel;
      Button btnAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountCancel == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_pageTitle = MsCustomToolbarLayoutBinding.bind(pageTitle);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPersonalCancelAccountBinding((ConstraintLayout) rootView,
          btnAccountCancel, binding_pageTitle);
    }
    // Example: if btn_account_cancel is found but page_title is not, id is still R.id.page_title
    // at this point, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the data-center screen typed access to its account-cancel row and to a nested toolbar
 * binding. Callers either inflate the layout or pass an existing view tree to bind. bind finds
 * each required child by id in a fixed order and builds an instance only when all of them are
 * present. The fields are final and are set once in the private constructor, so they always point
 * at views under the same root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityPersonalDataCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accountCancelLayout;

  /**
   * A nested binding rather than a View: the included toolbar is wrapped by its own bind call
   * inside bind below.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding pageTitle;

  private ActivityPersonalDataCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accountCancelLayout, @NonNull MsCustomToolbarLayoutBinding pageTitle) {
    this.rootView = rootView;
    this.accountCancelLayout = accountCancelLayout;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root view gets no layout params from a container; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_data_center, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataCenterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.account_cancel_layout;
      RelativeLayout accountCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelLayout == null) {
        break missingId;
      }

      // The lookup uses this screen's rootView, so the same page_title id in other layouts does
      // not clash. If account_cancel_layout is missing, that id is reported and this line is never
      // reached.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_pageTitle = MsCustomToolbarLayoutBinding.bind(pageTitle);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPersonalDataCenterBinding((ConstraintLayout) rootView,
          accountCancelLayout, binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

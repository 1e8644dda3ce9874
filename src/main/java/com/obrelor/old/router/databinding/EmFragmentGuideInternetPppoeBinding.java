/*
 * Binds the em_fragment_guide_internet_pppoe layout: two text fields of this app's own view
 * classes and two DividerLineTips views. inflate builds the layout and passes its root to bind.
 * bind finds all four children by ID in a fixed order and returns a binding only when each one is
 * present. Otherwise it throws with the resource name of the first ID that was missing.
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
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmFragmentGuideInternetPppoeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etPppoeAccount;

  @NonNull
  public final DisplayPasswordEditText etPppoePassword;

  @NonNull
  public final DividerLineTips tipsPppoeAccount;

  @NonNull
  public final DividerLineTips tipsPppoePassword;

  private EmFragmentGuideInternetPppoeBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etPppoeAccount,
      @NonNull DisplayPasswordEditText etPppoePassword,
      @NonNull DividerLineTips tipsPppoeAccount, @NonNull DividerLineTips tipsPppoePassword) {
    this.rootView = rootView;
    this.etPppoeAccount = etPppoeAccount;
    this.etPppoePassword = etPppoePassword;
    this.tipsPppoeAccount = tipsPppoeAccount;
    this.tipsPppoePassword = tipsPppoePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentGuideInternetPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentGuideInternetPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the root is added once below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.em_fragment_guide_internet_pppoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentGuideInternetPppoeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID gets reported: if both tips views are absent, the message
    // names tips_pppoe_account, because that lookup runs first.
    missingId: {
      id = R.id.et_pppoe_account;
      // findChildViewById returns its generic type unchecked, so a view that has this ID but is
      // not a CleanableEditText throws ClassCastException at this assignment, not a missing-view
      // error.
      CleanableEditText etPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeAccount == null) {
        break missingId;
      }

      id = R.id.et_pppoe_password;
      DisplayPasswordEditText etPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (etPppoePassword == null) {
        break missingId;
      }

      id = R.id.tips_pppoe_account;
      DividerLineTips tipsPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tipsPppoeAccount == null) {
        break missingId;
      }

      id = R.id.tips_pppoe_password;
      DividerLineTips tipsPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (tipsPppoePassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after all four lookups succeed.
      return new EmFragmentGuideInternetPppoeBinding((LinearLayout) rootView, etPppoeAccount,
          etPppoePassword, tipsPppoeAccount, tipsPppoePassword);
    }
    // getResourceName turns the failed numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

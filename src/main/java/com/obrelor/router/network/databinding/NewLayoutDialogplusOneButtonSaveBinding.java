/*
 * Binds new_layout_dialogplus_one_button_save, a LinearLayout root with one required button found
 * under id_dialogplus_ok. inflate creates the tree and bind checks for that button, so a returned
 * binding always has both fields set. bind can also wrap a view inflated elsewhere.
 */
package com.obrelor.router.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.network.R;

public final class NewLayoutDialogplusOneButtonSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idDialogplusOk;

  private NewLayoutDialogplusOneButtonSaveBinding(@NonNull LinearLayout rootView,
      @NonNull Button idDialogplusOk) {
    this.rootView = rootView;
    this.idDialogplusOk = idDialogplusOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDialogplusOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attaching, and the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutDialogplusOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_layout_dialogplus_one_button_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutDialogplusOneButtonSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup only: if id_dialogplus_ok is absent the block is left and the
    // NullPointerException below names it.
    missingId: {
      id = R.id.id_dialogplus_ok;
      Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusOk == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new NewLayoutDialogplusOneButtonSaveBinding((LinearLayout) rootView, idDialogplusOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ms_add_other_nova_layout layout, whose RelativeLayout root must contain one required
 * button, btn_add_nova_next. inflate creates the tree and bind takes the button out of it,
 * throwing if the button is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsAddOtherNovaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddNovaNext;

  private MsAddOtherNovaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddNovaNext) {
    this.rootView = rootView;
    this.btnAddNovaNext = btnAddNovaNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsAddOtherNovaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsAddOtherNovaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the layout params here; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.ms_add_other_nova_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsAddOtherNovaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_add_nova_next;
      Button btnAddNovaNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNovaNext == null) {
        break missingId;
      }

      // Reached only when the button was found. The root is cast to RelativeLayout, so a root of
      // another type throws ClassCastException.
      return new MsAddOtherNovaLayoutBinding((RelativeLayout) rootView, btnAddNovaNext);
    }
    // With only one lookup, id can only be R.id.btn_add_nova_next here, and getResourceName turns
    // it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

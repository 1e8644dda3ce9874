/*
 * Binds the em_activity_not_found_node layout to typed fields: two buttons and an included toolbar
 * held as a nested binding. Both inflate overloads end in bind, which checks each id under the
 * root in order and builds the binding only if all are present. Otherwise it throws with the
 * resource name of the first missing id.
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

public final class EmActivityNotFoundNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * Private. Only bind calls it, once every view has been found.
   */
  private EmActivityNotFoundNodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRetry, @NonNull EmCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityNotFoundNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNotFoundNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutParams be generated for the root, while attachToRoot false keeps
    // inflate returning the root itself. attachToParent true still needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.em_activity_not_found_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNotFoundNodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The toolbar's nested binding is built as soon as its root is found, ahead of the
      // constructor call.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new EmActivityNotFoundNodeBinding((LinearLayout) rootView, btnBack, btnRetry,
          binding_header);
    }
    // id still holds the lookup that failed, for example R.id.btn_retry when only btnBack was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

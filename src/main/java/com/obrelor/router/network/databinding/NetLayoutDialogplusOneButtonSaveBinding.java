/*
 * Binds net_layout_dialogplus_one_button_save, a LinearLayout root with one required OK button.
 * Every route to an instance passes through bind, whose single lookup either yields the button or
 * throws, so idDialogplusOk is never null in a returned binding.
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

public final class NetLayoutDialogplusOneButtonSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idDialogplusOk;

  private NetLayoutDialogplusOneButtonSaveBinding(@NonNull LinearLayout rootView,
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
  public static NetLayoutDialogplusOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetLayoutDialogplusOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added when attachToParent is true; in that case a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.net_layout_dialogplus_one_button_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetLayoutDialogplusOneButtonSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // An absent id_dialogplus_ok skips the return, and the exception message is built from that
    // ID's resource name.
    missingId: {
      id = R.id.id_dialogplus_ok;
      Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusOk == null) {
        break missingId;
      }

      return new NetLayoutDialogplusOneButtonSaveBinding((LinearLayout) rootView, idDialogplusOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

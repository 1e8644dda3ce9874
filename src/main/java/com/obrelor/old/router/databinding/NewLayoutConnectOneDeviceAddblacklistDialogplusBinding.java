/*
 * Binds a small dialog layout with two TextViews, one for adding to a blacklist and one for
 * cancelling, under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * requires both texts to exist before it returns an instance whose public final fields expose
 * them.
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

public final class NewLayoutConnectOneDeviceAddblacklistDialogplusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idDialogplusAddBlacklist;

  @NonNull
  public final TextView idDialogplusCancel;

  private NewLayoutConnectOneDeviceAddblacklistDialogplusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idDialogplusAddBlacklist, @NonNull TextView idDialogplusCancel) {
    this.rootView = rootView;
    this.idDialogplusAddBlacklist = idDialogplusAddBlacklist;
    this.idDialogplusCancel = idDialogplusCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutConnectOneDeviceAddblacklistDialogplusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutConnectOneDeviceAddblacklistDialogplusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.new_layout_connect_one_device_addblacklist_dialogplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutConnectOneDeviceAddblacklistDialogplusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view. If both
    // texts are absent, the add-blacklist id is reported, since it is checked first.
    missingId: {
      id = R.id.id_dialogplus_add_blacklist;
      TextView idDialogplusAddBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusAddBlacklist == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_cancel;
      TextView idDialogplusCancel = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusCancel == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new NewLayoutConnectOneDeviceAddblacklistDialogplusBinding((LinearLayout) rootView,
          idDialogplusAddBlacklist, idDialogplusCancel);
    }
    // Reached only via a break; the message holds the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

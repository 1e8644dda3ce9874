/*
 * Binds layout_network_customdialog, a LinearLayout root containing a scroll container, a
 * description container, title and description text views and a button area. bind resolves the
 * five inner views by ID, failing on the first one absent, and stores the root twice: once as
 * rootView and once as layoutCustom. The inflate overloads only inflate the layout and pass it to
 * bind.
 */
package com.obrelor.router.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.network.R;

public final class LayoutNetworkCustomdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Same object as rootView. bind takes it from the root rather than by lookup, so it cannot be
   * absent.
   */
  @NonNull
  public final LinearLayout layoutCustom;

  private LayoutNetworkCustomdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ScrollView container,
      @NonNull LinearLayout descContainer, @NonNull TextView dialogDesc,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutCustom) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.container = container;
    this.descContainer = descContainer;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.layoutCustom = layoutCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkCustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkCustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_network_customdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkCustomdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five searches run in field order and each sets id first, so if container and
    // dialog_title are both absent the exception reports container, the first failure.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc_container;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.dialog_desc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // No lookup is made here; the root view is reused, so the constructor receives the same
      // LinearLayout in both its first and last argument positions.
      LinearLayout layoutCustom = (LinearLayout) rootView;

      return new LayoutNetworkCustomdialogBinding((LinearLayout) rootView, buttonLayout, container,
          descContainer, dialogDesc, dialogTitle, layoutCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_plugin_expand_parent layout: a LinearLayout root holding an arrow ImageView, a
 * CircularProgressButton, a SimpleDraweeView logo, a nested LinearLayout and two TextViews. The
 * inflate overloads build the view tree and hand it to bind, which resolves each child by id in a
 * fixed order and only then constructs the binding. The result exposes the children as final
 * public fields, so callers reach them without repeated lookups, and the fields do not change
 * after construction.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obrelor.old.router.R;
import com.obrelor.old.router.view.loadingprogressbar.LoadingButton.CircularProgressButton;

public final class ItemPluginExpandParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idArrowUpdate;

  @NonNull
  public final CircularProgressButton idPluginActionBtn;

  @NonNull
  public final SimpleDraweeView idPluginParentLogo;

  @NonNull
  public final LinearLayout idPluginParentMoreIntoduce;

  @NonNull
  public final TextView idPluginParentTitle;

  @NonNull
  public final TextView idPluginParentVesionAndSize;

  private ItemPluginExpandParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idArrowUpdate, @NonNull CircularProgressButton idPluginActionBtn,
      @NonNull SimpleDraweeView idPluginParentLogo,
      @NonNull LinearLayout idPluginParentMoreIntoduce, @NonNull TextView idPluginParentTitle,
      @NonNull TextView idPluginParentVesionAndSize) {
    this.rootView = rootView;
    this.idArrowUpdate = idArrowUpdate;
    this.idPluginActionBtn = idPluginActionBtn;
    this.idPluginParentLogo = idPluginParentLogo;
    this.idPluginParentMoreIntoduce = idPluginParentMoreIntoduce;
    this.idPluginParentTitle = idPluginParentTitle;
    this.idPluginParentVesionAndSize = idPluginParentVesionAndSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPluginExpandParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPluginExpandParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes become
    // parameters of that parent's type. The manual addView then attaches it once, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_plugin_expand_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPluginExpandParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view. If several ids are missing,
      // only the first of them in this sequence is named in the exception. id holds the id of the
      // lookup that failed.
      id = R.id.id_arrow_update;
      ImageView idArrowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (idArrowUpdate == null) {
        break missingId;
      }

      id = R.id.id_plugin_action_btn;
      CircularProgressButton idPluginActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (idPluginActionBtn == null) {
        break missingId;
      }

      id = R.id.id_plugin_parent_logo;
      SimpleDraweeView idPluginParentLogo = ViewBindings.findChildViewById(rootView, id);
      if (idPluginParentLogo == null) {
        break missingId;
      }

      id = R.id.id_plugin_parent_more_intoduce;
      LinearLayout idPluginParentMoreIntoduce = ViewBindings.findChildViewById(rootView, id);
      if (idPluginParentMoreIntoduce == null) {
        break missingId;
      }

      id = R.id.id_plugin_parent_title;
      TextView idPluginParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPluginParentTitle == null) {
        break missingId;
      }

      id = R.id.id_plugin_parent_vesion_and_size;
      TextView idPluginParentVesionAndSize = ViewBindings.findChildViewById(rootView, id);
      if (idPluginParentVesionAndSize == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemPluginExpandParentBinding((LinearLayout) rootView, idArrowUpdate,
          idPluginActionBtn, idPluginParentLogo, idPluginParentMoreIntoduce, idPluginParentTitle,
          idPluginParentVesionAndSize);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

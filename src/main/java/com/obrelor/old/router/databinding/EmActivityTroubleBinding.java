/*
 * Binds the em_activity_trouble layout into typed fields: three TextViews, an ImageView, a button,
 * and a toolbar header wrapped in its own binding. inflate creates the view tree and hands it to
 * bind, or bind can be given an existing tree. bind looks up the six required views in a fixed
 * order and, at the first missing one, throws an exception naming it, so no binding is built with
 * a null field. The root is always treated as a LinearLayout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emMainTroubleSuggestion;

  @NonNull
  public final TextView emMainTroubleTitle;

  @NonNull
  public final ImageView emTroubleImg;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * A Button whose id carries the mesh_guide prefix; the code only requires that this id exists in
   * this layout, whatever other layouts use it.
   */
  @NonNull
  public final Button meshGuideTroubleTry;

  @NonNull
  public final TextView tvMainTroubleReason;

  private EmActivityTroubleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emMainTroubleSuggestion, @NonNull TextView emMainTroubleTitle,
      @NonNull ImageView emTroubleImg, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull Button meshGuideTroubleTry, @NonNull TextView tvMainTroubleReason) {
    this.rootView = rootView;
    this.emMainTroubleSuggestion = emMainTroubleSuggestion;
    this.emMainTroubleTitle = emMainTroubleTitle;
    this.emTroubleImg = emTroubleImg;
    this.header = header;
    this.meshGuideTroubleTry = meshGuideTroubleTry;
    this.tvMainTroubleReason = tvMainTroubleReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not applied as layout parameters
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. Attaching is done by the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityTroubleBinding bind(@NonNull View rootView) {
    // The value left here when a break occurs is the id of the missing view; the code after the
    // labeled block depends on it.
    int id;
    missingId: {
      id = R.id.em_main_trouble_suggestion;
      TextView emMainTroubleSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (emMainTroubleSuggestion == null) {
        break missingId;
      }

      id = R.id.em_main_trouble_title;
      TextView emMainTroubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (emMainTroubleTitle == null) {
        break missingId;
      }

      id = R.id.em_trouble_img;
      ImageView emTroubleImg = ViewBindings.findChildViewById(rootView, id);
      if (emTroubleImg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Fails with the header binding's own exception if the included toolbar lacks any of its
      // required children.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.mesh_guide_trouble_try;
      Button meshGuideTroubleTry = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideTroubleTry == null) {
        break missingId;
      }

      id = R.id.tv_main_trouble_reason;
      TextView tvMainTroubleReason = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTroubleReason == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new EmActivityTroubleBinding((LinearLayout) rootView, emMainTroubleSuggestion,
          emMainTroubleTitle, emTroubleImg, binding_header, meshGuideTroubleTry,
          tvMainTroubleReason);
    }
    // Example: if em_trouble_img is missing, the two TextViews before it were found, id holds
    // R.id.em_trouble_img, and the message ends with package:id/em_trouble_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

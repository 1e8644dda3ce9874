/*
 * Binds the trouble screen: a header, a button and three text views. The header uses
 * MeshGuideLayoutHeaderBinding rather than the toolbar binding used by the other screens. inflate
 * builds R.layout.g0_activity_trouble and passes the tree to bind. bind checks each id in order
 * and either returns an instance with every field set or throws naming the first gap.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type here differs from the header in the other bindings, so code shared across screens
   * cannot treat header as one type.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final Button meshGuideTroubleTry;

  @NonNull
  public final TextView meshTroubleTitle;

  @NonNull
  public final TextView troubleReason;

  @NonNull
  public final TextView troubleSuggestion;

  /**
   * The three TextView parameters are adjacent, so an order swap in the call from bind would
   * compile but cross the title, reason and suggestion fields.
   */
  private G0ActivityTroubleBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull Button meshGuideTroubleTry,
      @NonNull TextView meshTroubleTitle, @NonNull TextView troubleReason,
      @NonNull TextView troubleSuggestion) {
    this.rootView = rootView;
    this.header = header;
    this.meshGuideTroubleTry = meshGuideTroubleTry;
    this.meshTroubleTitle = meshTroubleTitle;
    this.troubleReason = troubleReason;
    this.troubleSuggestion = troubleSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is inflated using parent only for layout parameters, then added by hand when
    // attachToRoot is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.g0_activity_trouble, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityTroubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view becomes the root for MeshGuideLayoutHeaderBinding.bind, so its children
      // are looked up inside the header subtree.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_guide_trouble_try;
      Button meshGuideTroubleTry = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideTroubleTry == null) {
        break missingId;
      }

      id = R.id.mesh_trouble_title;
      TextView meshTroubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (meshTroubleTitle == null) {
        break missingId;
      }

      id = R.id.trouble_reason;
      TextView troubleReason = ViewBindings.findChildViewById(rootView, id);
      if (troubleReason == null) {
        break missingId;
      }

      id = R.id.trouble_suggestion;
      TextView troubleSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (troubleSuggestion == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs the layout's top element to be
      // a LinearLayout.
      return new G0ActivityTroubleBinding((LinearLayout) rootView, binding_header,
          meshGuideTroubleTry, meshTroubleTitle, troubleReason, troubleSuggestion);
    }
    // For example, if header and the button are found but mesh_trouble_title is not, id still
    // holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trouble screen layout to its header binding, a retry button, a title and two text
 * views for reason and suggestion. inflate always hands the freshly inflated root to bind, which
 * walks the required ids in order, binds the included header through
 * MeshGuideLayoutHeaderBinding.bind, and either returns a complete immutable binding or throws
 * NullPointerException naming the first id it could not find.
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

public final class MeshActivityTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private MeshActivityTroubleBinding(@NonNull LinearLayout rootView,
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
  public static MeshActivityTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root's layout params then come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the inflated root rather than the parent, so bind
    // below always gets the layout's own root.
    View root = inflater.inflate(R.layout.mesh_activity_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityTroubleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind can itself throw for a child missing inside the header, and that message
      // names the header's child id, not R.id.header.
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
      // Last lookup: if only troubleSuggestion is absent, id is R.id.trouble_suggestion when the
      // break fires, and no instance is created.
      TextView troubleSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (troubleSuggestion == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout in the layout file.
      return new MeshActivityTroubleBinding((LinearLayout) rootView, binding_header,
          meshGuideTroubleTry, meshTroubleTitle, troubleReason, troubleSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

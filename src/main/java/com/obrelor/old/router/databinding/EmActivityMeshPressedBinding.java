/*
 * Binds the em_activity_mesh_pressed layout to its next button, toolbar header, help text and help
 * container, an image, a MultiLineTextView and a tip text. Both inflate overloads turn the layout
 * into a root view and pass it to bind, which resolves the seven children in order. The binding is
 * built only once none is missing; a missing child stops the lookups at once and raises a
 * NullPointerException naming that child's resource.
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

import com.obrelor.old.router.Anew.EasyMesh.widget.MultiLineTextView;
import com.obrelor.old.router.R;

public final class EmActivityMeshPressedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView howAddNodeHelp;

  @NonNull
  public final LinearLayout howAddNodeHelpLayout;

  @NonNull
  public final ImageView ivAddNode2;

  /**
   * Typed as the project's MultiLineTextView, so the view at tv_add_node2 must be of that class
   * for bind to assign it.
   */
  @NonNull
  public final MultiLineTextView tvAddNode2;

  @NonNull
  public final TextView tvAddNode2Tip;

  /**
   * Reached only from bind, where each argument has been checked for null before this runs.
   */
  private EmActivityMeshPressedBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull TextView howAddNodeHelp,
      @NonNull LinearLayout howAddNodeHelpLayout, @NonNull ImageView ivAddNode2,
      @NonNull MultiLineTextView tvAddNode2, @NonNull TextView tvAddNode2Tip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.header = header;
    this.howAddNodeHelp = howAddNodeHelp;
    this.howAddNodeHelpLayout = howAddNodeHelpLayout;
    this.ivAddNode2 = ivAddNode2;
    this.tvAddNode2 = tvAddNode2;
    this.tvAddNode2Tip = tvAddNode2Tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityMeshPressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityMeshPressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_mesh_pressed, parent, false);
    // Attaching here instead of in the inflater keeps root as the layout's own top view, which
    // bind needs for its lookups and root cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityMeshPressedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.how_add_node_help;
      TextView howAddNodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (howAddNodeHelp == null) {
        break missingId;
      }

      // The help text and its container have distinct IDs and are checked separately, so either
      // one missing is reported by its own name.
      id = R.id.how_add_node_help_layout;
      LinearLayout howAddNodeHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (howAddNodeHelpLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_node2;
      ImageView ivAddNode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNode2 == null) {
        break missingId;
      }

      id = R.id.tv_add_node2;
      MultiLineTextView tvAddNode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNode2 == null) {
        break missingId;
      }

      id = R.id.tv_add_node2_tip;
      TextView tvAddNode2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNode2Tip == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the root is cast to LinearLayout and stored
      // alongside the nested header binding.
      return new EmActivityMeshPressedBinding((LinearLayout) rootView, btnNext, binding_header,
          howAddNodeHelp, howAddNodeHelpLayout, ivAddNode2, tvAddNode2, tvAddNode2Tip);
    }
    // Control arrives only via break, so id is the ID of the view just found to be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

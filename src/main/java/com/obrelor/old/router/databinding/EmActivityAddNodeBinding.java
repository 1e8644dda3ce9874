/*
 * Binds the em_activity_add_node layout to final typed fields: a LinearLayout root, two
 * AddNodeView widgets, a text view and an included header wrapped in its own
 * EmCustomToolbarLayoutBinding. The inflate methods create the tree and pass its root to bind.
 * bind finds the four children in order, converts the header view into the nested binding, and
 * throws a NullPointerException naming the first id it cannot find.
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

import com.obrelor.old.router.Anew.EasyMesh.widget.AddNodeView;
import com.obrelor.old.router.R;

public final class EmActivityAddNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddNodeView animAddingBottom;

  @NonNull
  public final AddNodeView animAddingTop;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView tvAddingNode;

  private EmActivityAddNodeBinding(@NonNull LinearLayout rootView,
      @NonNull AddNodeView animAddingBottom, @NonNull AddNodeView animAddingTop,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull TextView tvAddingNode) {
    this.rootView = rootView;
    this.animAddingBottom = animAddingBottom;
    this.animAddingTop = animAddingTop;
    this.header = header;
    this.tvAddingNode = tvAddingNode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityAddNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAddNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout instead of the parent. Attaching is then
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_add_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityAddNodeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.anim_adding_bottom;
      AddNodeView animAddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (animAddingBottom == null) {
        break missingId;
      }

      id = R.id.anim_adding_top;
      AddNodeView animAddingTop = ViewBindings.findChildViewById(rootView, id);
      if (animAddingTop == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called only after the header view is known to exist. Anything the nested bind throws
      // escapes unchanged, and tv_adding_node is then never looked up.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_adding_node;
      TextView tvAddingNode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddingNode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new EmActivityAddNodeBinding((LinearLayout) rootView, animAddingBottom, animAddingTop,
          headerBinding, tvAddingNode);
    }
    // id names the first failed lookup. If both animation views are missing, the message names
    // anim_adding_bottom, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

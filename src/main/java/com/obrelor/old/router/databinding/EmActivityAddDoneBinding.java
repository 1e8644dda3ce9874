/*
 * Gives typed access to the views of the em_activity_add_done layout: a LinearLayout root with a
 * button, help texts, an image and an included header. Both inflate methods only create the tree
 * and delegate to bind. bind looks up the six children in order. The header is found as a plain
 * View and then handed to EmCustomToolbarLayoutBinding.bind, so its field holds that nested
 * binding rather than the view. A missing child stops the lookup and throws a NullPointerException
 * naming its id.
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

public final class EmActivityAddDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKnown;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView howAddNodeHelp;

  @NonNull
  public final LinearLayout howAddNodeHelpLayout;

  @NonNull
  public final ImageView ivAddNode3;

  @NonNull
  public final TextView tvTrouble;

  private EmActivityAddDoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnown,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull TextView howAddNodeHelp,
      @NonNull LinearLayout howAddNodeHelpLayout, @NonNull ImageView ivAddNode3,
      @NonNull TextView tvTrouble) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.header = header;
    this.howAddNodeHelp = howAddNodeHelp;
    this.howAddNodeHelpLayout = howAddNodeHelpLayout;
    this.ivAddNode3 = ivAddNode3;
    this.tvTrouble = tvTrouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityAddDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAddDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own root, not the parent. The parent is used
    // only for layout params and, when attachToParent is true, for addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.em_activity_add_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityAddDoneBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_known;
      Button btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws escapes this
      // method unchanged, and the four views after the header are then never checked.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.how_add_node_help;
      TextView howAddNodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (howAddNodeHelp == null) {
        break missingId;
      }

      id = R.id.how_add_node_help_layout;
      LinearLayout howAddNodeHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (howAddNodeHelpLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_node3;
      ImageView ivAddNode3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNode3 == null) {
        break missingId;
      }

      id = R.id.tv_trouble;
      TextView tvTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvTrouble == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EmActivityAddDoneBinding((LinearLayout) rootView, btnKnown, headerBinding,
          howAddNodeHelp, howAddNodeHelpLayout, ivAddNode3, tvTrouble);
    }
    // If only tv_trouble is absent, the first five lookups and the nested bind succeed, id ends as
    // R.id.tv_trouble, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

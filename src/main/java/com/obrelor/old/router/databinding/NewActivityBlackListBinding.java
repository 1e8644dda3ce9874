/*
 * Gives typed access to the new_activity_black_list layout: a RelativeLayout root with a bottom
 * bar, a button, an empty-state container, a RecyclerView, an image, a line view and an included
 * header. The inflate overloads inflate the layout and hand it to bind. bind resolves each child
 * by ID in order and wraps the included header in a LayoutHeaderSaveBinding before building the
 * object. If any required child is missing, no instance is created and the first missing ID is
 * reported.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewActivityBlackListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It must be a RelativeLayout for bind's cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackListBottomLayout;

  @NonNull
  public final Button blackListBtnRemoveAll;

  @NonNull
  public final RelativeLayout blackListLayoutEmpty;

  /**
   * Only located and stored here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView blackListRecyclerView;

  /**
   * A nested binding for the included header. Its views are reached through that binding, and its
   * root through header.getRoot().
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any view class with the line_view ID passes the lookup.
   */
  @NonNull
  public final View lineView;

  private NewActivityBlackListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackListBottomLayout, @NonNull Button blackListBtnRemoveAll,
      @NonNull RelativeLayout blackListLayoutEmpty, @NonNull RecyclerView blackListRecyclerView,
      @NonNull LayoutHeaderSaveBinding header, @NonNull ImageView imageView,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.blackListBottomLayout = blackListBottomLayout;
    this.blackListBtnRemoveAll = blackListBtnRemoveAll;
    this.blackListLayoutEmpty = blackListLayoutEmpty;
    this.blackListRecyclerView = blackListRecyclerView;
    this.header = header;
    this.imageView = imageView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the result is detached and has no container-specific layout parameters.
   */
  @NonNull
  public static NewActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root, but uses parent to build matching
    // layout parameters. Attaching is handled by the check below.
    View root = inflater.inflate(R.layout.new_activity_black_list, parent, false);
    // A null parent with attachToParent set to true would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityBlackListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.black_list_bottom_layout;
      LinearLayout blackListBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackListBottomLayout == null) {
        break missingId;
      }

      id = R.id.black_list_btn_remove_all;
      Button blackListBtnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (blackListBtnRemoveAll == null) {
        break missingId;
      }

      id = R.id.black_list_layout_empty;
      RelativeLayout blackListLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (blackListLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.black_list_recycler_view;
      RecyclerView blackListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blackListRecyclerView == null) {
        break missingId;
      }

      // The include is found by its ID in this layout, and that view becomes the root passed to
      // the header binding.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      // id is reassigned here, so a later failure no longer reports R.id.header.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root has another type.
      return new NewActivityBlackListBinding((RelativeLayout) rootView, blackListBottomLayout,
          blackListBtnRemoveAll, blackListLayoutEmpty, blackListRecyclerView, binding_header,
          imageView, lineView);
    }
    // Example: if black_list_recycler_view is missing, the first three checks pass, the fourth
    // breaks, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the message list layout's views so callers reach them without
 * repeated lookups. Both inflate overloads build the tree from R.layout.activity_message_list and
 * pass its root to bind. bind finds each required child by ID, wraps the included page title in
 * its own binding, and only then calls the private constructor. A missing child aborts
 * construction with an exception naming the first absent ID.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityMessageListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final AppCompatImageView ivAllChoice;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView listMessage;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvAllChoice;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final View vmBgBottom;

  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBottom, @NonNull AppCompatImageView ivAllChoice,
      @NonNull StateLayout layoutState, @NonNull RecyclerView listMessage,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView tvAllChoice,
      @NonNull AppCompatTextView tvDelete, @NonNull View vmBgBottom) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.ivAllChoice = ivAllChoice;
    this.layoutState = layoutState;
    this.listMessage = listMessage;
    this.pageTitle = pageTitle;
    this.tvAllChoice = tvAllChoice;
    this.tvDelete = tvDelete;
    this.vmBgBottom = vmBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so a given parent only supplies
    // layout parameters and the call returns the layout's own root rather than the parent.
    // Attaching is then done by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so a break out of this block leaves id
    // holding the view that was not found. Lookups stop at the first failure. For example, if
    // group_bottom and iv_all_choice resolve but layout_state does not, the message names
    // layout_state and the later IDs are never checked.
    missingId: {
      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_all_choice;
      AppCompatImageView ivAllChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoice == null) {
        break missingId;
      }

      id = R.id.layout_state;
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_message;
      RecyclerView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Binding the included title can itself throw if one of its own children is missing; that
      // message then comes from the nested binding, not from this block.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tv_all_choice;
      AppCompatTextView tvAllChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChoice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.vm_bg_bottom;
      View vmBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vmBgBottom == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((ConstraintLayout) rootView, groupBottom, ivAllChoice,
          layoutState, listMessage, binding_pageTitle, tvAllChoice, tvDelete, vmBgBottom);
    }
    // Reached only through a break. getResourceName turns the stored int ID into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_more_function layout to typed, non-null fields so callers skip
 * their own lookups. Both inflate methods end in bind, and bind can also be called on a root that
 * is already inflated. bind looks up six ids in alphabetical order. It either builds the holder or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityMoreFunctionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutAdvance;

  @NonNull
  public final LinearLayoutCompat layoutUsual;

  @NonNull
  public final RecyclerView listAdvance;

  @NonNull
  public final RecyclerView listUsual;

  /**
   * This is a binding object for the included header, not a View. It is built from whatever view
   * carries the page_title id.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textFuncFeedback;

  /**
   * The constructor is private, so bind is the only way in, and bind passes a view only after it
   * has been found non-null.
   */
  private ActivityMoreFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutAdvance, @NonNull LinearLayoutCompat layoutUsual,
      @NonNull RecyclerView listAdvance, @NonNull RecyclerView listUsual,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textFuncFeedback) {
    this.rootView = rootView;
    this.layoutAdvance = layoutAdvance;
    this.layoutUsual = layoutUsual;
    this.listAdvance = listAdvance;
    this.listUsual = listUsual;
    this.pageTitle = pageTitle;
    this.textFuncFeedback = textFuncFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the inflater uses parent only to build layout params, and
    // attaching is done separately so that bind gets the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_more_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_advance;
      // findChildViewById is generic, so the local's declared type decides the cast. A
      // layout_advance that is not a LinearLayoutCompat throws ClassCastException here instead of
      // taking the missing-id path.
      LinearLayoutCompat layoutAdvance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvance == null) {
        break missingId;
      }

      id = R.id.layout_usual;
      LinearLayoutCompat layoutUsual = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsual == null) {
        break missingId;
      }

      id = R.id.list_advance;
      RecyclerView listAdvance = ViewBindings.findChildViewById(rootView, id);
      if (listAdvance == null) {
        break missingId;
      }

      id = R.id.list_usual;
      RecyclerView listUsual = ViewBindings.findChildViewById(rootView, id);
      if (listUsual == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_func_feedback;
      AppCompatTextView textFuncFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFuncFeedback == null) {
        break missingId;
      }

      return new ActivityMoreFunctionBinding((ConstraintLayout) rootView, layoutAdvance,
          layoutUsual, listAdvance, listUsual, binding_pageTitle, textFuncFeedback);
    }
    // For example, if list_advance and list_usual are both absent, the lookups stop at
    // list_advance. Only that name, in package:id/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

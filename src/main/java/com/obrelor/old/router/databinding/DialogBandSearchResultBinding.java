/*
 * Binds the dialog_band_search_result layout, with two Buttons, a close ImageView, a RecyclerView,
 * a title TextView, a divider and an inner ConstraintLayout, all under a ConstraintLayout root.
 * Views can be inflated here or handed to bind. bind looks up all seven views in a fixed order and
 * constructs the binding only after every lookup succeeds. Otherwise it throws an exception naming
 * the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class DialogBandSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResearch;

  @NonNull
  public final Button btnSave;

  /**
   * clDialogRoot is looked up by id below the root, so it is a separate view from rootView, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView widget is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvBandList;

  @NonNull
  public final TextView tvTitle;

  private DialogBandSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnResearch, @NonNull Button btnSave,
      @NonNull ConstraintLayout clDialogRoot, @NonNull View dividerTitle,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBandList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnResearch = btnResearch;
    this.btnSave = btnSave;
    this.clDialogRoot = clDialogRoot;
    this.dividerTitle = dividerTitle;
    this.ivClose = ivClose;
    this.rvBandList = rvBandList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBandSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBandSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root ConstraintLayout itself, which is the view bind needs;
    // adding it to the parent is a separate, optional step.
    View root = inflater.inflate(R.layout.dialog_band_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBandSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_research;
      Button btnResearch = ViewBindings.findChildViewById(rootView, id);
      if (btnResearch == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_dialog_root;
      // findChildViewById searches beneath rootView, so this finds the inner ConstraintLayout and
      // not the root, even though both have the same type.
      ConstraintLayout clDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDialogRoot == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_band_list;
      RecyclerView rvBandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBandList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast still requires the inflated root to be a
      // ConstraintLayout.
      return new DialogBandSearchResultBinding((ConstraintLayout) rootView, btnResearch, btnSave,
          clDialogRoot, dividerTitle, ivClose, rvBandList, tvTitle);
    }
    // Lookups stop at the first gap. For example, if rv_band_list is missing, the five earlier
    // lookups succeed, tv_title is never checked, and the message names rv_band_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

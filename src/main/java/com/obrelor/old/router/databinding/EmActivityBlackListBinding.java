/*
 * Binds the em_activity_black_list layout: a LinearLayout for the empty state, an action button, a
 * RecyclerView, two empty-state TextViews and a header. inflate builds the tree and calls bind,
 * which checks each id in order and throws on the first one absent. Unlike the other headers in
 * these bindings, this header is wrapped in EmCustomToolbarImgLayoutBinding. The private
 * constructor fills the final fields once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackEmptyLayout;

  @NonNull
  public final Button btnAction;

  /**
   * Typed as EmCustomToolbarImgLayoutBinding, so changing the included toolbar layout means
   * changing both this field and the bind call that creates it.
   */
  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  /**
   * Only located here; its adapter and layout manager have to be set by the caller before items
   * show.
   */
  @NonNull
  public final RecyclerView rvBlack;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  private EmActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blackEmptyLayout, @NonNull Button btnAction,
      @NonNull EmCustomToolbarImgLayoutBinding header, @NonNull RecyclerView rvBlack,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.blackEmptyLayout = blackEmptyLayout;
    this.btnAction = btnAction;
    this.header = header;
    this.rvBlack = rvBlack;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters while attach stays false; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.em_activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the report: if rv_black and tv_empty_tip are both missing, rv_black is named
    // because it is checked first.
    missingId: {
      id = R.id.black_empty_layout;
      LinearLayout blackEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackEmptyLayout == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view must match what EmCustomToolbarImgLayoutBinding expects, since that
      // binding is built from it directly.
      EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.rv_black;
      RecyclerView rvBlack = ViewBindings.findChildViewById(rootView, id);
      if (rvBlack == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Built only after all six lookups succeed, with the root cast to LinearLayout.
      return new EmActivityBlackListBinding((LinearLayout) rootView, blackEmptyLayout, btnAction,
          binding_header, rvBlack, tvEmpty, tvEmptyTip);
    }
    // id still holds the value assigned just before the failed lookup, so the name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

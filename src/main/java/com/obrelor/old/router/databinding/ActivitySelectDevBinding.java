/*
 * Binds the device-selection screen, with an empty-state layout, a header toolbar binding, a
 * RecyclerView of choices and a tip text view. inflate always inflates the same layout and passes
 * its root to bind. bind checks the four ids in order, wraps the header in its own binding, and
 * returns an instance only when every view is present. Otherwise it throws, naming the first id
 * that was not found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivitySelectDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The header id is shared with other screens, but here it is bound as a plain toolbar binding
   * without an image, so each screen's layout decides which nested type fits.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView rvSelect;

  /**
   * The only text view this binding exposes; all other content sits inside the list or the header.
   */
  @NonNull
  public final TextView tvTypeTips;

  private ActivitySelectDevBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvTypeTips) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.rvSelect = rvSelect;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate-then-add keeps the parent's layout params while letting attachToParent control
    // attachment; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_select_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDevBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // If empty_layout was missing, bind has already stopped, and the header is never looked up
      // or bound.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; emptyLayout and the root are both
      // LinearLayout, so the root is passed first and cast explicitly.
      return new ActivitySelectDevBinding((LinearLayout) rootView, emptyLayout, binding_header,
          rvSelect, tvTypeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

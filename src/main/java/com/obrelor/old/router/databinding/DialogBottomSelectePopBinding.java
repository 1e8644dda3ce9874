/*
 * Binds the dialog_bottom_selecte_pop layout: the app's FixItemListView, a title container
 * LinearLayout and its title TextView, under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind resolves rv_select_pop, title_layout and tv_select_pop_title in that
 * order and throws on the first one absent, so a returned binding has all three.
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

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.FixItemListView;

public final class DialogBottomSelectePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixItemListView rvSelectPop;

  /**
   * titleLayout is found by id below the root, so it is a separate LinearLayout from rootView,
   * although both have the same type.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvSelectPopTitle;

  private DialogBottomSelectePopBinding(@NonNull LinearLayout rootView,
      @NonNull FixItemListView rvSelectPop, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvSelectPopTitle) {
    this.rootView = rootView;
    this.rvSelectPop = rvSelectPop;
    this.titleLayout = titleLayout;
    this.tvSelectPopTitle = tvSelectPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than the parent, which is what bind's
    // cast needs; the optional attach follows.
    View root = inflater.inflate(R.layout.dialog_bottom_selecte_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.rv_select_pop;
      // The custom FixItemListView type is checked by the cast at this assignment, so the layout
      // entry must be that class or a subclass.
      FixItemListView rvSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_pop_title;
      TextView tvSelectPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPopTitle == null) {
        break missingId;
      }

      // Every lookup passed; the LinearLayout cast applies to the root view, not to titleLayout.
      return new DialogBottomSelectePopBinding((LinearLayout) rootView, rvSelectPop, titleLayout,
          tvSelectPopTitle);
    }
    // Reports the id of the lookup that triggered the break. For example, when only
    // tv_select_pop_title is missing, the list and title container were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

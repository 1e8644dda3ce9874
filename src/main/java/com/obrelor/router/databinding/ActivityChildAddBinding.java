/*
 * Binds the activity_child_add layout to three children: a StateLayout, a RecyclerView held as
 * listTerminal and the included title. inflate creates the tree, and bind finds each child by id.
 * It throws a NullPointerException naming the first missing id instead of building a partial
 * binding. The found views go into final fields through the private constructor.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityChildAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView listTerminal;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityChildAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout layoutState, @NonNull RecyclerView listTerminal,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.listTerminal = listTerminal;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters. Attaching happens through addView
   * afterwards, so root, not parent, reaches bind, and attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityChildAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layout_state;
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_terminal;
      RecyclerView listTerminal = ViewBindings.findChildViewById(rootView, id);
      if (listTerminal == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title is wrapped in its own binding so callers use pageTitle rather than a
      // raw View.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The cast requires the layout root to be a ConstraintLayout; otherwise binding fails with a
      // ClassCastException.
      return new ActivityChildAddBinding((ConstraintLayout) rootView, layoutState, listTerminal,
          binding_pageTitle);
    }
    // Ids are tried in the order layout_state, list_terminal, page_title, so the message names the
    // earliest absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

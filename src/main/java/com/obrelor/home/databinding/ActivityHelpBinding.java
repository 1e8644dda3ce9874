/*
 * Binds the help screen's layout to typed fields: a title include, a problem list and a heading
 * text view. The inflate overloads create the tree and pass it to bind. bind uses the root itself
 * as the container and looks up three children by id. It throws with the first missing id's name
 * when a lookup fails.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind fills it by casting rootView, with no lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final RecyclerView rvProblemList;

  @NonNull
  public final AppCompatTextView tvCommonProblem;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull RecyclerView rvProblemList, @NonNull AppCompatTextView tvCommonProblem) {
    this.rootView = rootView;
    this.container = container;
    this.pageTitle = pageTitle;
    this.rvProblemList = rvProblemList;
    this.tvCommonProblem = tvCommonProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then attached by addView when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The first id assignment comes after the container step, because container needs no lookup
      // and so never sets id.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.rv_problem_list;
      RecyclerView rvProblemList = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemList == null) {
        break missingId;
      }

      id = R.id.tv_common_problem;
      AppCompatTextView tvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProblem == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot and container return the same object.
      return new ActivityHelpBinding((ConstraintLayout) rootView, container, binding_pageTitle,
          rvProblemList, tvCommonProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the common question layout, whose single required child is an ExpandableListView under a
 * LinearLayout root. inflate builds the tree and calls bind, which checks that the list exists
 * before wrapping it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView helpFeedbackExpandableListView;

  private NewLayoutCommonQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView helpFeedbackExpandableListView) {
    this.rootView = rootView;
    this.helpFeedbackExpandableListView = helpFeedbackExpandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_layout_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutCommonQuestionBinding bind(@NonNull View rootView) {
    // With one child, a direct throw replaces the labeled block the larger bindings use; the
    // message carries the resource name of the missing id.
    int id = R.id.help_feedback_expandable_list_view;
    ExpandableListView helpFeedbackExpandableListView = ViewBindings.findChildViewById(rootView, id);
    if (helpFeedbackExpandableListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new NewLayoutCommonQuestionBinding((LinearLayout) rootView,
        helpFeedbackExpandableListView);
  }
}

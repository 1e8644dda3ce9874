/*
 * Binds the views of the code-receiver help screen so callers get typed references instead of
 * looking each one up themselves. Inflation creates the view tree, and bind then finds the title
 * include and the two text views, failing with the resource name of the first one that is missing.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class ActivityCodeReceiverHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textCodeCheck;

  @NonNull
  public final AppCompatTextView textCodeHelp;

  private ActivityCodeReceiverHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textCodeCheck, @NonNull AppCompatTextView textCodeHelp) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.textCodeCheck = textCodeCheck;
    this.textCodeHelp = textCodeHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeReceiverHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeReceiverHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout still reads the parent's layout params; the
    // view is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_code_receiver_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeReceiverHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup break out to one shared throw below, while a full
    // set of views returns from inside it.
    missingId: {
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title is an included layout, so its own binding class resolves the views within it.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_code_check;
      AppCompatTextView textCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (textCodeCheck == null) {
        break missingId;
      }

      id = R.id.text_code_help;
      AppCompatTextView textCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (textCodeHelp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityCodeReceiverHelpBinding((ConstraintLayout) rootView, binding_pageTitle,
          textCodeCheck, textCodeHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

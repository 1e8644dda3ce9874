/*
 * Binds an inflated fragment_import_success tree rooted at a ConstraintLayout, exposing a finish
 * button, two text views and a nested binding for the included page_title view. Both inflate
 * overloads end in bind, which looks up the four IDs in order and either constructs the binding or
 * throws for the first one absent. The private constructor runs only after every lookup succeeded,
 * so all fields are non-null.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

public final class FragmentImportSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNew;

  @NonNull
  public final AppCompatTextView textOld;

  /**
   * Private and called only from bind, so the four references always come from the same tree as
   * rootView.
   */
  private FragmentImportSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textNew, @NonNull AppCompatTextView textOld) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.pageTitle = pageTitle;
    this.textNew = textNew;
    this.textOld = textOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching here would make inflate return parent
    // instead of the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_import_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Taken as a plain View and then wrapped by LayoutNormalImageTitleBinding.bind, whose result
      // is what the field stores.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_new;
      AppCompatTextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      // Checked last, so when both text_new and text_old are missing the message names text_new.
      id = R.id.text_old;
      AppCompatTextView textOld = ViewBindings.findChildViewById(rootView, id);
      if (textOld == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentImportSuccessBinding((ConstraintLayout) rootView, btnFinish,
          binding_pageTitle, textNew, textOld);
    }
    // Converts the failed ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

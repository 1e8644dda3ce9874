/*
 * Binds the fragment_add_progress layout, whose FrameLayout root holds a nested title binding, a
 * tip text view and a GradientProgress view. Inflate creates the tree unattached, optionally adds
 * it to the parent, then calls bind. Bind resolves page_title, text_add_tip and view_progress in
 * that order and constructs the holder only when all three are present.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.GradientProgress;
import com.obrelor.router.R;

public final class FragmentAddProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAddTip;

  @NonNull
  public final GradientProgress viewProgress;

  private FragmentAddProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textAddTip,
      @NonNull GradientProgress viewProgress) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.textAddTip = textAddTip;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It must be non-null only when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_add_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProgressBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    missingId: {
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The page title view is wrapped by LayoutNormalImageTitleBinding.bind as soon as it is
      // found, before the remaining two ids are checked.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_add_tip;
      AppCompatTextView textAddTip = ViewBindings.findChildViewById(rootView, id);
      if (textAddTip == null) {
        break missingId;
      }

      id = R.id.view_progress;
      GradientProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentAddProgressBinding((FrameLayout) rootView, binding_pageTitle, textAddTip,
          viewProgress);
    }
    // Reached only through a break, with id naming the first absent view. For example, if only
    // view_progress is missing, the message ends with its resource name in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

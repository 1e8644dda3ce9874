/*
 * Binds the activity_parent_add layout, whose ConstraintLayout root holds a next button, a
 * ClearEditText for the group name, an add-next container, a step tip text and the shared page
 * title. inflate builds the tree and defers to bind, which checks the five children in order and
 * throws a NullPointerException naming the first missing one. Only when all five are present does
 * bind call the private constructor, so every public field is non-null.
 */
package com.obrelor.router.databinding;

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
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.router.R;

public final class ActivityParentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as the base module's ClearEditText, so the et_group_name view in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etGroupName;

  @NonNull
  public final ConstraintLayout layoutAddNext;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvAddStepTip;

  private ActivityParentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ClearEditText etGroupName,
      @NonNull ConstraintLayout layoutAddNext, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView tvAddStepTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etGroupName = etGroupName;
    this.layoutAddNext = layoutAddNext;
    this.pageTitle = pageTitle;
    this.tvAddStepTip = tvAddStepTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true the
    // root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parent_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      ClearEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.layout_add_next;
      ConstraintLayout layoutAddNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNext == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Nested binding for the included title, built right after its view is found and before
      // tv_add_step_tip is checked.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tv_add_step_tip;
      AppCompatTextView tvAddStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStepTip == null) {
        break missingId;
      }

      return new ActivityParentAddBinding((ConstraintLayout) rootView, btnNext, etGroupName,
          layoutAddNext, binding_pageTitle, tvAddStepTip);
    }
    // id still holds the last ID tried, which is the missing one, because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

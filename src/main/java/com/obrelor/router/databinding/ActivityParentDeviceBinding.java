/*
 * Binds the widgets of the activity_parent_device layout to typed fields. Both inflate overloads
 * end in bind, which checks the five required ids in order and throws on the first one that is
 * missing. The title is held as the binding of an included layout, not as a single widget.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityParentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clDevManage;

  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final RecyclerView rvDevList;

  @NonNull
  public final AppCompatTextView tvAddStepTip;

  private ActivityParentDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout clDevManage,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull RecyclerView rvDevList,
      @NonNull AppCompatTextView tvAddStepTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDevManage = clDevManage;
    this.pageTitle = pageTitle;
    this.rvDevList = rvDevList;
    this.tvAddStepTip = tvAddStepTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parent_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentDeviceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The ids are checked in declaration order; if, say, btn_next is found but cl_dev_manage is
    // not, id still holds R.id.cl_dev_manage at the throw and the later ids are never looked up.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_dev_manage;
      ConstraintLayout clDevManage = ViewBindings.findChildViewById(rootView, id);
      if (clDevManage == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title layout is bound by its own class, which can throw for a view missing
      // inside it.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.rv_dev_list;
      RecyclerView rvDevList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevList == null) {
        break missingId;
      }

      id = R.id.tv_add_step_tip;
      AppCompatTextView tvAddStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStepTip == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be this layout's ConstraintLayout root, or a
      // ClassCastException is thrown.
      return new ActivityParentDeviceBinding((ConstraintLayout) rootView, btnNext, clDevManage,
          binding_pageTitle, rvDevList, tvAddStepTip);
    }
    // Reached only by a break; the resource name of the stored id makes the exception name the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

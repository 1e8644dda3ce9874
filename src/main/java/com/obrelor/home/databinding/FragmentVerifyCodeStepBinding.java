/*
 * Inflates or wraps the fragment_verify_code_step view tree and exposes six of its views as
 * non-null fields, keeping the LinearLayoutCompat root private behind getRoot(). inflate() only
 * builds the tree and passes it to bind(), which is the only caller of the constructor. bind()
 * checks the ids in declaration order and, on the first absent one, throws a NullPointerException
 * naming it. A layout with several missing views therefore reports only the earliest. The
 * page_title view is exposed as a LayoutNormalTextTitleBinding built from it.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.home.R;

public final class FragmentVerifyCodeStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCodeFailed;

  @NonNull
  public final AppCompatButton btnCodeGet;

  @NonNull
  public final LinearLayoutCompat llEditCode;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAccountTip;

  private FragmentVerifyCodeStepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCodeFailed, @NonNull AppCompatButton btnCodeGet,
      @NonNull LinearLayoutCompat llEditCode, @NonNull LinearLayoutCompat llIndicator,
      @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull AppCompatTextView textAccountTip) {
    this.rootView = rootView;
    this.btnCodeFailed = btnCodeFailed;
    this.btnCodeGet = btnCodeGet;
    this.llEditCode = llEditCode;
    this.llIndicator = llIndicator;
    this.pageTitle = pageTitle;
    this.textAccountTip = textAccountTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below does it, and
    // that call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_verify_code_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeStepBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // For example, if btn_code_failed and btn_code_get exist but ll_edit_code does not, the break
    // leaves id at R.id.ll_edit_code and the thrown message names that resource.
    missingId: {
      id = R.id.btn_code_failed;
      // The generic result is cast on assignment to the local's type, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      AppCompatTextView btnCodeFailed = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeFailed == null) {
        break missingId;
      }

      id = R.id.btn_code_get;
      AppCompatButton btnCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGet == null) {
        break missingId;
      }

      id = R.id.ll_edit_code;
      LinearLayoutCompat llEditCode = ViewBindings.findChildViewById(rootView, id);
      if (llEditCode == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Created only after the null check above, so the nested binding always wraps an existing
      // view.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.text_account_tip;
      AppCompatTextView textAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTip == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only after all six lookups succeed.
      return new FragmentVerifyCodeStepBinding((LinearLayoutCompat) rootView, btnCodeFailed,
          btnCodeGet, llEditCode, llIndicator, binding_pageTitle, textAccountTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

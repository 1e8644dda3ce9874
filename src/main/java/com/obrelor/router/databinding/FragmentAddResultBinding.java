/*
 * Gives typed access to the fragment_add_result layout under a FrameLayout root. It holds three
 * buttons, two LinearLayoutCompat containers for success and error states, a failure-reason text
 * view and a nested title binding. Both inflate overloads create the tree and delegate to bind,
 * which also works on an already inflated view. Bind checks the seven ids in field order and
 * either returns a fully populated holder or throws, naming the first absent id. Each instance
 * holds references into one view tree.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class FragmentAddResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LinearLayoutCompat layoutStateError;

  @NonNull
  public final LinearLayoutCompat layoutStateSuccess;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvFailReason;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentAddResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatButton btnRetry, @NonNull LinearLayoutCompat layoutStateError,
      @NonNull LinearLayoutCompat layoutStateSuccess,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView tvFailReason) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnFinish = btnFinish;
    this.btnRetry = btnRetry;
    this.layoutStateError = layoutStateError;
    this.layoutStateSuccess = layoutStateSuccess;
    this.pageTitle = pageTitle;
    this.tvFailReason = tvFailReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, so the inflater returns the layout's own root
    // rather than parent. Attaching then depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddResultBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    // Order matters for reporting. With btn_retry and tv_fail_reason both absent, the break
    // happens at btn_retry, so tv_fail_reason is never looked up.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_state_error;
      LinearLayoutCompat layoutStateError = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateError == null) {
        break missingId;
      }

      id = R.id.layout_state_success;
      LinearLayoutCompat layoutStateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateSuccess == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wrapping happens before tv_fail_reason is checked, so this nested bind runs even when
      // tv_fail_reason turns out to be missing.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tv_fail_reason;
      AppCompatTextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      // A ClassCastException occurs here if rootView is not a FrameLayout, even after every child
      // was found.
      return new FragmentAddResultBinding((FrameLayout) rootView, btnContinue, btnFinish, btnRetry,
          layoutStateError, layoutStateSuccess, binding_pageTitle, tvFailReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

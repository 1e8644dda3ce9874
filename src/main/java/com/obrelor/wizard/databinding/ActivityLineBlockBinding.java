/*
 * Gives typed access to the activity_line_block layout: a connect button, a tip image, a bottom
 * container, three text views and the shared page_title section. Callers get an instance through
 * inflate, which inflates detached and optionally attaches to a parent, or through bind on an
 * existing tree. bind resolves the seven required children in field order and builds the object
 * only when all of them exist, so no field of a returned binding is null.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

public final class ActivityLineBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatImageView ivDevTip;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * A nested binding over the page_title child rather than a view, built by bind before the
   * remaining text lookups.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textContinue;

  @NonNull
  public final AppCompatTextView textMainTip;

  @NonNull
  public final AppCompatTextView textNewTip;

  /**
   * Only bind calls this, after every lookup has passed.
   */
  private ActivityLineBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatImageView ivDevTip,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textContinue, @NonNull AppCompatTextView textMainTip,
      @NonNull AppCompatTextView textNewTip) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.ivDevTip = ivDevTip;
    this.layoutBottom = layoutBottom;
    this.pageTitle = pageTitle;
    this.textContinue = textContinue;
    this.textMainTip = textMainTip;
    this.textNewTip = textNewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_line_block, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineBlockBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // id is set before each lookup, so when a check breaks out on null, the code after the block
    // knows which view failed. Example: with btn_connect and iv_dev_tip present but layout_bottom
    // absent, id is R.id.layout_bottom at the break.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.iv_dev_tip;
      AppCompatImageView ivDevTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDevTip == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; if a text view
      // after it is missing, this nested binding is discarded.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_continue;
      AppCompatTextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.text_main_tip;
      AppCompatTextView textMainTip = ViewBindings.findChildViewById(rootView, id);
      if (textMainTip == null) {
        break missingId;
      }

      id = R.id.text_new_tip;
      AppCompatTextView textNewTip = ViewBindings.findChildViewById(rootView, id);
      if (textNewTip == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new ActivityLineBlockBinding((ConstraintLayout) rootView, btnConnect, ivDevTip,
          layoutBottom, binding_pageTitle, textContinue, textMainTip, textNewTip);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

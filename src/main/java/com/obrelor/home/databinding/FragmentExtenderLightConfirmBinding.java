/*
 * Wraps the inflated fragment_extender_light_confirm layout and exposes the confirm button, an
 * image view, a linear layout, the nested page title and a description text view. Instances come
 * only from inflate or bind, because the constructor is private. bind resolves the five children
 * in a fixed order and, on the first absent one, throws with that view's resource name, so every
 * field of a returned instance is set.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

/**
 * <p>Title: FragmentExtenderLightConfirmBinding</p>
 * <p>
 * Description: view binding class of [R.layout.fragment_extender_light_confirm]
 * </p>
 *
 */
@SuppressWarnings("all")
public final class FragmentExtenderLightConfirmBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given view to ConstraintLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivExtender;

  @NonNull
  public final LinearLayout layoutLightState;

  /**
   * Nested binding built from the included page_title view, giving typed access to that layout's
   * own children.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textLightStateDesc;

  /**
   * Private, so the only way in is through bind, after every lookup has succeeded.
   */
  private FragmentExtenderLightConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivExtender,
      @NonNull LinearLayout layoutLightState, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textLightStateDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivExtender = ivExtender;
    this.layoutLightState = layoutLightState;
    this.pageTitle = pageTitle;
    this.textLightStateDesc = textLightStateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtenderLightConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtenderLightConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root and not the
    // parent. If attachToParent is true, the root is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_extender_light_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtenderLightConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the child that was missing. For
    // example, with btn_confirm and iv_extender found but layout_light_state absent,
    // layout_light_state is reported and the remaining two are skipped.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_extender;
      AppCompatImageView ivExtender = ViewBindings.findChildViewById(rootView, id);
      if (ivExtender == null) {
        break missingId;
      }

      id = R.id.layout_light_state;
      LinearLayout layoutLightState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightState == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Reached only when page_title exists.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_light_state_desc;
      AppCompatTextView textLightStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLightStateDesc == null) {
        break missingId;
      }

      return new FragmentExtenderLightConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          ivExtender, layoutLightState, binding_pageTitle, textLightStateDesc);
    }
    // Maps the numeric id left by the break to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

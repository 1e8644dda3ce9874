/*
 * Wraps the inflated fragment_home layout and exposes ten typed child views: header and login
 * containers, an add button, a login text view, a ViewPager2 with its MagicIndicator tab strip,
 * and four text views. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order. bind returns an instance only when all ten are found; otherwise it throws, naming
 * the first missing id. The root is reached only through getRoot.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * <p>Title: FragmentHomeBinding</p>
 * <p>
 * Description: view binding class of [R.layout.fragment_home]
 * </p>
 *
 */
@SuppressWarnings("all") 
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAdd;

  /**
   * Held as an AppCompatTextView despite its name, because bind assigns the btn_login lookup to
   * that type.
   */
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutMainHeader;

  /**
   * ViewPager2 from the layout, paired in the same layout with the MagicIndicator below.
   */
  @NonNull
  public final ViewPager2 pageControl;

  @NonNull
  public final MagicIndicator pageTab;

  @NonNull
  public final AppCompatTextView textCloud;

  @NonNull
  public final AppCompatTextView textGreet;

  @NonNull
  public final AppCompatTextView textNetTip;

  @NonNull
  public final AppCompatTextView tvLoginInfo;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAdd, @NonNull AppCompatTextView btnLogin,
      @NonNull ConstraintLayout layoutLogin, @NonNull RelativeLayout layoutMainHeader,
      @NonNull ViewPager2 pageControl, @NonNull MagicIndicator pageTab,
      @NonNull AppCompatTextView textCloud, @NonNull AppCompatTextView textGreet,
      @NonNull AppCompatTextView textNetTip, @NonNull AppCompatTextView tvLoginInfo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnLogin = btnLogin;
    this.layoutLogin = layoutLogin;
    this.layoutMainHeader = layoutMainHeader;
    this.pageControl = pageControl;
    this.pageTab = pageTab;
    this.textCloud = textCloud;
    this.textGreet = textGreet;
    this.textNetTip = textNetTip;
    this.tvLoginInfo = tvLoginInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind casts. The
    // parent only provides layout params. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order below, and id tracks the current one. If, say, the first
    // five are found but page_tab is absent, the break leaves id at page_tab, and text_cloud
    // through tv_login_info are never searched.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view whose class does not fit raises ClassCastException here rather than the missing-id
      // exception.
      AppCompatImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layout_login;
      ConstraintLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_main_header;
      RelativeLayout layoutMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainHeader == null) {
        break missingId;
      }

      id = R.id.page_control;
      ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.page_tab;
      MagicIndicator pageTab = ViewBindings.findChildViewById(rootView, id);
      if (pageTab == null) {
        break missingId;
      }

      id = R.id.text_cloud;
      AppCompatTextView textCloud = ViewBindings.findChildViewById(rootView, id);
      if (textCloud == null) {
        break missingId;
      }

      id = R.id.text_greet;
      AppCompatTextView textGreet = ViewBindings.findChildViewById(rootView, id);
      if (textGreet == null) {
        break missingId;
      }

      id = R.id.text_net_tip;
      AppCompatTextView textNetTip = ViewBindings.findChildViewById(rootView, id);
      if (textNetTip == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      AppCompatTextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, btnAdd, btnLogin, layoutLogin,
          layoutMainHeader, pageControl, pageTab, textCloud, textGreet, textNetTip, tvLoginInfo);
    }
    // Resolves the numeric id to its resource name so the thrown message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the activity_tenda_login layout to typed fields. inflate turns the layout into a view tree
 * with a ConstraintLayout root and then calls bind. bind looks up each required child by id, casts
 * it to its widget type and hands them all to the private constructor. Callers can call inflate,
 * which ends in bind, or call bind on a tree they already inflated. In both cases a child missing
 * from the tree makes bind throw rather than return a partly filled binding.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.login.R;

/**
 * Instances exist only through bind, because the constructor is private; each public field is set
 * once there and is non-null afterwards.
 */
public final class ActivityTendaLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFace;

  @NonNull
  public final AppCompatImageButton btnGoogle;

  @NonNull
  public final AppCompatTextView btnNotLogin;

  @NonNull
  public final AppCompatImageButton btnQq;

  @NonNull
  public final AppCompatImageButton btnTwitter;

  @NonNull
  public final AppCompatImageButton btnWeb;

  @NonNull
  public final AppCompatImageButton btnWechat;

  @NonNull
  public final ConstraintLayout clThridLogin;

  /**
   * Unlike the other fields, this is not a looked-up child: bind assigns the root view itself
   * here, so container and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineLogo;

  @NonNull
  public final Guideline guideLineNoLogin;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final LinearLayoutCompat layoutChainThird;

  @NonNull
  public final LinearLayoutCompat layoutForeignThird;

  @NonNull
  public final ViewPager2 pageLoginType;

  @NonNull
  public final AppCompatTextView tvAccountLogin;

  @NonNull
  public final AppCompatTextView tvFastLogin;

  @NonNull
  public final AppCompatTextView tvLoginSwitch;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Stores the views in the order bind passes them; the parameter order must match that call
   * exactly, since many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityTendaLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnFace, @NonNull AppCompatImageButton btnGoogle,
      @NonNull AppCompatTextView btnNotLogin, @NonNull AppCompatImageButton btnQq,
      @NonNull AppCompatImageButton btnTwitter, @NonNull AppCompatImageButton btnWeb,
      @NonNull AppCompatImageButton btnWechat, @NonNull ConstraintLayout clThridLogin,
      @NonNull ConstraintLayout container, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineLogo, @NonNull Guideline guideLineNoLogin,
      @NonNull Guideline guideLineTop, @NonNull LinearLayoutCompat layoutChainThird,
      @NonNull LinearLayoutCompat layoutForeignThird, @NonNull ViewPager2 pageLoginType,
      @NonNull AppCompatTextView tvAccountLogin, @NonNull AppCompatTextView tvFastLogin,
      @NonNull AppCompatTextView tvLoginSwitch, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnGoogle = btnGoogle;
    this.btnNotLogin = btnNotLogin;
    this.btnQq = btnQq;
    this.btnTwitter = btnTwitter;
    this.btnWeb = btnWeb;
    this.btnWechat = btnWechat;
    this.clThridLogin = clThridLogin;
    this.container = container;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLogo = guideLineLogo;
    this.guideLineNoLogin = guideLineNoLogin;
    this.guideLineTop = guideLineTop;
    this.layoutChainThird = layoutChainThird;
    this.layoutForeignThird = layoutForeignThird;
    this.pageLoginType = pageLoginType;
    this.tvAccountLogin = tvAccountLogin;
    this.tvFastLogin = tvFastLogin;
    this.tvLoginSwitch = tvLoginSwitch;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
   * anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityTendaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityTendaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the inflater builds LayoutParams from parent
    // without adding the view. The returned view is therefore this layout's root, which bind
    // needs, rather than the parent; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tenda_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids; the root must be a ConstraintLayout or the
   * casts fail with ClassCastException.
   */
  @NonNull
  public static ActivityTendaLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it names the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only the final
    // return leaves it normally. Lookups run in field order, so if btn_face and btn_google are
    // found but btn_not_login is not, the block exits with id equal to R.id.btn_not_login and
    // later ids are never checked.
    missingId: {
      id = R.id.btn_face;
      // The lookup's result is cast to the declared variable type, so a view with the right id but
      // a different class fails here with ClassCastException, not with the missing-id error.
      AppCompatImageButton btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_google;
      AppCompatImageButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_not_login;
      AppCompatTextView btnNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnNotLogin == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      AppCompatImageButton btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      AppCompatImageButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_web;
      AppCompatImageButton btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      AppCompatImageButton btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.cl_thrid_login;
      ConstraintLayout clThridLogin = ViewBindings.findChildViewById(rootView, id);
      if (clThridLogin == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it has no id check; the cast happens here,
      // before the remaining lookups, so a non-ConstraintLayout root fails at this point even if
      // later ids are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guide_line_bottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_logo;
      Guideline guideLineLogo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLogo == null) {
        break missingId;
      }

      id = R.id.guide_line_no_login;
      Guideline guideLineNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (guideLineNoLogin == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.layout_chain_third;
      LinearLayoutCompat layoutChainThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutChainThird == null) {
        break missingId;
      }

      id = R.id.layout_foreign_third;
      LinearLayoutCompat layoutForeignThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeignThird == null) {
        break missingId;
      }

      id = R.id.page_login_type;
      ViewPager2 pageLoginType = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginType == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      AppCompatTextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      AppCompatTextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_switch;
      AppCompatTextView tvLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSwitch == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast a second time for the
      // rootView parameter.
      return new ActivityTendaLoginBinding((ConstraintLayout) rootView, btnFace, btnGoogle,
          btnNotLogin, btnQq, btnTwitter, btnWeb, btnWechat, clThridLogin, container,
          guideLineBottom, guideLineLogo, guideLineNoLogin, guideLineTop, layoutChainThird,
          layoutForeignThird, pageLoginType, tvAccountLogin, tvFastLogin, tvLoginSwitch, tvWelcome);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads for example "Missing required view with ID: <package>:id/btn_not_login".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time, named, rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

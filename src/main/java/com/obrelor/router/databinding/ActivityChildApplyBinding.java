/*
 * Wraps the inflated activity_child_apply layout in one object whose final fields hold its typed
 * child views, so callers read them without per-view lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves every required id under that root and only
 * then calls the private constructor. A failed lookup ends bind with a NullPointerException naming
 * the missing id, so a returned binding never holds a null field. The header is kept as the nested
 * binding of the included title layout, not as a raw view.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityChildApplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given to ConstraintLayout when it
   * constructs the binding, so a root of another type throws ClassCastException at that step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Containers for six parallel sections (game, install, pay, social, video, website); each
   * section also has a switch image and a rule text below, matched by the same suffix.
   */
  @NonNull
  public final ConstraintLayout layoutGame;

  @NonNull
  public final ConstraintLayout layoutInstall;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutSocial;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ConstraintLayout layoutWebsite;

  /**
   * Binding of the included title layout, built from the view found at page_title rather than
   * stored as that view itself.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatImageView switchGame;

  @NonNull
  public final AppCompatImageView switchInstall;

  @NonNull
  public final AppCompatImageView switchPay;

  @NonNull
  public final AppCompatImageView switchSocial;

  @NonNull
  public final AppCompatImageView switchVideo;

  @NonNull
  public final AppCompatImageView switchWebsite;

  @NonNull
  public final AppCompatTextView textRuleGame;

  @NonNull
  public final AppCompatTextView textRuleInstall;

  @NonNull
  public final AppCompatTextView textRulePay;

  @NonNull
  public final AppCompatTextView textRuleSocial;

  @NonNull
  public final AppCompatTextView textRuleVideo;

  @NonNull
  public final AppCompatTextView textRuleWebsite;

  /**
   * Only stores the references; bind has already null-checked every value, so nothing is validated
   * here.
   */
  private ActivityChildApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGame, @NonNull ConstraintLayout layoutInstall,
      @NonNull ConstraintLayout layoutPay, @NonNull ConstraintLayout layoutSocial,
      @NonNull ConstraintLayout layoutVideo, @NonNull ConstraintLayout layoutWebsite,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatImageView switchGame,
      @NonNull AppCompatImageView switchInstall, @NonNull AppCompatImageView switchPay,
      @NonNull AppCompatImageView switchSocial, @NonNull AppCompatImageView switchVideo,
      @NonNull AppCompatImageView switchWebsite, @NonNull AppCompatTextView textRuleGame,
      @NonNull AppCompatTextView textRuleInstall, @NonNull AppCompatTextView textRulePay,
      @NonNull AppCompatTextView textRuleSocial, @NonNull AppCompatTextView textRuleVideo,
      @NonNull AppCompatTextView textRuleWebsite) {
    this.rootView = rootView;
    this.layoutGame = layoutGame;
    this.layoutInstall = layoutInstall;
    this.layoutPay = layoutPay;
    this.layoutSocial = layoutSocial;
    this.layoutVideo = layoutVideo;
    this.layoutWebsite = layoutWebsite;
    this.pageTitle = pageTitle;
    this.switchGame = switchGame;
    this.switchInstall = switchInstall;
    this.switchPay = switchPay;
    this.switchSocial = switchSocial;
    this.switchVideo = switchVideo;
    this.switchWebsite = switchWebsite;
    this.textRuleGame = textRuleGame;
    this.textRuleInstall = textRuleInstall;
    this.textRulePay = textRulePay;
    this.textRuleSocial = textRuleSocial;
    this.textRuleVideo = textRuleVideo;
    this.textRuleWebsite = textRuleWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the XML root's layout params are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ActivityChildApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated for it;
   * attaching is done by hand with addView, so when attachToParent is true the parent must not be
   * null.
   */
  @NonNull
  public static ActivityChildApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fresh trees go through the same id checks, so a layout whose XML lacks one of the ids fails
    // here rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityChildApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path with id
    // still holding the id just tried; e.g. if layout_pay is absent, id equals R.id.layout_pay
    // when control reaches the throw.
    missingId: {
      id = R.id.layout_game;
      ConstraintLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_install;
      ConstraintLayout layoutInstall = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstall == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_social;
      ConstraintLayout layoutSocial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocial == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_website;
      ConstraintLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      // The header is found as a plain View first, since only its nested binding type resolves the
      // include's inner children.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Inner views of the included layout are looked up by that binding's own bind; this class
      // checks only that the include root exists.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.switch_game;
      AppCompatImageView switchGame = ViewBindings.findChildViewById(rootView, id);
      if (switchGame == null) {
        break missingId;
      }

      id = R.id.switch_install;
      AppCompatImageView switchInstall = ViewBindings.findChildViewById(rootView, id);
      if (switchInstall == null) {
        break missingId;
      }

      id = R.id.switch_pay;
      AppCompatImageView switchPay = ViewBindings.findChildViewById(rootView, id);
      if (switchPay == null) {
        break missingId;
      }

      id = R.id.switch_social;
      AppCompatImageView switchSocial = ViewBindings.findChildViewById(rootView, id);
      if (switchSocial == null) {
        break missingId;
      }

      id = R.id.switch_video;
      AppCompatImageView switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.switch_website;
      AppCompatImageView switchWebsite = ViewBindings.findChildViewById(rootView, id);
      if (switchWebsite == null) {
        break missingId;
      }

      id = R.id.text_rule_game;
      AppCompatTextView textRuleGame = ViewBindings.findChildViewById(rootView, id);
      if (textRuleGame == null) {
        break missingId;
      }

      id = R.id.text_rule_install;
      AppCompatTextView textRuleInstall = ViewBindings.findChildViewById(rootView, id);
      if (textRuleInstall == null) {
        break missingId;
      }

      id = R.id.text_rule_pay;
      AppCompatTextView textRulePay = ViewBindings.findChildViewById(rootView, id);
      if (textRulePay == null) {
        break missingId;
      }

      id = R.id.text_rule_social;
      AppCompatTextView textRuleSocial = ViewBindings.findChildViewById(rootView, id);
      if (textRuleSocial == null) {
        break missingId;
      }

      id = R.id.text_rule_video;
      AppCompatTextView textRuleVideo = ViewBindings.findChildViewById(rootView, id);
      if (textRuleVideo == null) {
        break missingId;
      }

      id = R.id.text_rule_website;
      AppCompatTextView textRuleWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textRuleWebsite == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ActivityChildApplyBinding((ConstraintLayout) rootView, layoutGame, layoutInstall,
          layoutPay, layoutSocial, layoutVideo, layoutWebsite, binding_pageTitle, switchGame,
          switchInstall, switchPay, switchSocial, switchVideo, switchWebsite, textRuleGame,
          textRuleInstall, textRulePay, textRuleSocial, textRuleVideo, textRuleWebsite);
    }
    // Turns the numeric id into its resource name so the message shows the XML id instead of an
    // integer; only the first missing view in lookup order is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

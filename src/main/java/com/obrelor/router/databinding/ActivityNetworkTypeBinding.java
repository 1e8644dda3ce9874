/*
 * Binds the 25 views of the activity_network_type layout to typed, final fields. The layout has
 * nine containers, the header and fifteen text views. inflate creates the layout and hands its
 * root to bind. bind looks up every id in alphabetical order, casting each to the type of its
 * field, and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. Every view is required: an absent row anywhere
 * in the layout aborts the whole bind, not just its own section.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityNetworkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a text view, so the btn_isp view in the layout must be an
   * AppCompatTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnIsp;

  /**
   * layoutAuto, layoutPppoe and layoutStatic are ConstraintLayouts, while the other six layout
   * fields are LinearLayoutCompat. Changing a container's type in the layout means changing its
   * field, its constructor parameter and its local in bind together.
   */
  @NonNull
  public final ConstraintLayout layoutAuto;

  @NonNull
  public final LinearLayoutCompat layoutForeignArea;

  @NonNull
  public final LinearLayoutCompat layoutNormal;

  @NonNull
  public final ConstraintLayout layoutPppoe;

  @NonNull
  public final LinearLayoutCompat layoutRussia;

  @NonNull
  public final LinearLayoutCompat layoutRussiaL2tp;

  @NonNull
  public final LinearLayoutCompat layoutRussiaPppoe;

  @NonNull
  public final LinearLayoutCompat layoutRussiaPptp;

  @NonNull
  public final ConstraintLayout layoutStatic;

  /**
   * This is a binding object for the included header rather than a View, made by
   * LayoutNormalImageTitleBinding.bind.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textArea;

  @NonNull
  public final AppCompatTextView textAuto;

  @NonNull
  public final AppCompatTextView textAutoSuggest;

  @NonNull
  public final AppCompatTextView textAutoTip;

  @NonNull
  public final AppCompatTextView textDetectType;

  @NonNull
  public final AppCompatTextView textPppoe;

  @NonNull
  public final AppCompatTextView textPppoeSuggest;

  @NonNull
  public final AppCompatTextView textPppoeTip;

  @NonNull
  public final AppCompatTextView textRussiaL2tp;

  @NonNull
  public final AppCompatTextView textRussiaPppoe;

  @NonNull
  public final AppCompatTextView textRussiaPptp;

  @NonNull
  public final AppCompatTextView textStatic;

  @NonNull
  public final AppCompatTextView textStaticSuggest;

  @NonNull
  public final AppCompatTextView textStaticTip;

  /**
   * There are 26 parameters, and they are in field order. Fifteen are AppCompatTextView, so a
   * swapped pair of text views in the bind call would still compile and silently wire the wrong
   * views.
   */
  private ActivityNetworkTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnIsp, @NonNull ConstraintLayout layoutAuto,
      @NonNull LinearLayoutCompat layoutForeignArea, @NonNull LinearLayoutCompat layoutNormal,
      @NonNull ConstraintLayout layoutPppoe, @NonNull LinearLayoutCompat layoutRussia,
      @NonNull LinearLayoutCompat layoutRussiaL2tp, @NonNull LinearLayoutCompat layoutRussiaPppoe,
      @NonNull LinearLayoutCompat layoutRussiaPptp, @NonNull ConstraintLayout layoutStatic,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textArea,
      @NonNull AppCompatTextView textAuto, @NonNull AppCompatTextView textAutoSuggest,
      @NonNull AppCompatTextView textAutoTip, @NonNull AppCompatTextView textDetectType,
      @NonNull AppCompatTextView textPppoe, @NonNull AppCompatTextView textPppoeSuggest,
      @NonNull AppCompatTextView textPppoeTip, @NonNull AppCompatTextView textRussiaL2tp,
      @NonNull AppCompatTextView textRussiaPppoe, @NonNull AppCompatTextView textRussiaPptp,
      @NonNull AppCompatTextView textStatic, @NonNull AppCompatTextView textStaticSuggest,
      @NonNull AppCompatTextView textStaticTip) {
    this.rootView = rootView;
    this.btnIsp = btnIsp;
    this.layoutAuto = layoutAuto;
    this.layoutForeignArea = layoutForeignArea;
    this.layoutNormal = layoutNormal;
    this.layoutPppoe = layoutPppoe;
    this.layoutRussia = layoutRussia;
    this.layoutRussiaL2tp = layoutRussiaL2tp;
    this.layoutRussiaPppoe = layoutRussiaPppoe;
    this.layoutRussiaPptp = layoutRussiaPptp;
    this.layoutStatic = layoutStatic;
    this.pageTitle = pageTitle;
    this.textArea = textArea;
    this.textAuto = textAuto;
    this.textAutoSuggest = textAutoSuggest;
    this.textAutoTip = textAutoTip;
    this.textDetectType = textDetectType;
    this.textPppoe = textPppoe;
    this.textPppoeSuggest = textPppoeSuggest;
    this.textPppoeTip = textPppoeTip;
    this.textRussiaL2tp = textRussiaL2tp;
    this.textRussiaPppoe = textRussiaPppoe;
    this.textRussiaPptp = textRussiaPptp;
    this.textStatic = textStatic;
    this.textStaticSuggest = textStaticSuggest;
    this.textStaticTip = textStaticTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives this layout's root. Attaching is done
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several are absent; the result is
      // the same once all are found.
      id = R.id.btn_isp;
      AppCompatTextView btnIsp = ViewBindings.findChildViewById(rootView, id);
      if (btnIsp == null) {
        break missingId;
      }

      // A view with this id that is not a ConstraintLayout fails here with ClassCastException, not
      // with the missing-id exception.
      id = R.id.layout_auto;
      ConstraintLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_foreign_area;
      LinearLayoutCompat layoutForeignArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeignArea == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayoutCompat layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_pppoe;
      ConstraintLayout layoutPppoe = ViewBindings.findChildViewById(rootView, id);
      if (layoutPppoe == null) {
        break missingId;
      }

      id = R.id.layout_russia;
      LinearLayoutCompat layoutRussia = ViewBindings.findChildViewById(rootView, id);
      if (layoutRussia == null) {
        break missingId;
      }

      // The three layout_russia rows are each required, even though the holder may later show only
      // one of them.
      id = R.id.layout_russia_l2tp;
      LinearLayoutCompat layoutRussiaL2tp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRussiaL2tp == null) {
        break missingId;
      }

      id = R.id.layout_russia_pppoe;
      LinearLayoutCompat layoutRussiaPppoe = ViewBindings.findChildViewById(rootView, id);
      if (layoutRussiaPppoe == null) {
        break missingId;
      }

      id = R.id.layout_russia_pptp;
      LinearLayoutCompat layoutRussiaPptp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRussiaPptp == null) {
        break missingId;
      }

      id = R.id.layout_static;
      ConstraintLayout layoutStatic = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatic == null) {
        break missingId;
      }

      id = R.id.page_title;
      // The header is fetched as a plain View because only its wrapper binding needs its concrete
      // type.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // From here on, every lookup is an AppCompatTextView, so a text id that names some other
      // view type fails at its own assignment.
      id = R.id.text_area;
      AppCompatTextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_auto;
      AppCompatTextView textAuto = ViewBindings.findChildViewById(rootView, id);
      if (textAuto == null) {
        break missingId;
      }

      id = R.id.text_auto_suggest;
      AppCompatTextView textAutoSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textAutoSuggest == null) {
        break missingId;
      }

      id = R.id.text_auto_tip;
      AppCompatTextView textAutoTip = ViewBindings.findChildViewById(rootView, id);
      if (textAutoTip == null) {
        break missingId;
      }

      id = R.id.text_detect_type;
      AppCompatTextView textDetectType = ViewBindings.findChildViewById(rootView, id);
      if (textDetectType == null) {
        break missingId;
      }

      id = R.id.text_pppoe;
      AppCompatTextView textPppoe = ViewBindings.findChildViewById(rootView, id);
      if (textPppoe == null) {
        break missingId;
      }

      id = R.id.text_pppoe_suggest;
      AppCompatTextView textPppoeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textPppoeSuggest == null) {
        break missingId;
      }

      id = R.id.text_pppoe_tip;
      AppCompatTextView textPppoeTip = ViewBindings.findChildViewById(rootView, id);
      if (textPppoeTip == null) {
        break missingId;
      }

      id = R.id.text_russia_l2tp;
      AppCompatTextView textRussiaL2tp = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaL2tp == null) {
        break missingId;
      }

      id = R.id.text_russia_pppoe;
      AppCompatTextView textRussiaPppoe = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaPppoe == null) {
        break missingId;
      }

      id = R.id.text_russia_pptp;
      AppCompatTextView textRussiaPptp = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaPptp == null) {
        break missingId;
      }

      id = R.id.text_static;
      AppCompatTextView textStatic = ViewBindings.findChildViewById(rootView, id);
      if (textStatic == null) {
        break missingId;
      }

      id = R.id.text_static_suggest;
      AppCompatTextView textStaticSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textStaticSuggest == null) {
        break missingId;
      }

      id = R.id.text_static_tip;
      AppCompatTextView textStaticTip = ViewBindings.findChildViewById(rootView, id);
      if (textStaticTip == null) {
        break missingId;
      }

      // The root cast happens only after all 25 lookups succeed. A non-ConstraintLayout root
      // therefore surfaces as ClassCastException only when no id is missing.
      return new ActivityNetworkTypeBinding((ConstraintLayout) rootView, btnIsp, layoutAuto,
          layoutForeignArea, layoutNormal, layoutPppoe, layoutRussia, layoutRussiaL2tp,
          layoutRussiaPppoe, layoutRussiaPptp, layoutStatic, binding_pageTitle, textArea, textAuto,
          textAutoSuggest, textAutoTip, textDetectType, textPppoe, textPppoeSuggest, textPppoeTip,
          textRussiaL2tp, textRussiaPppoe, textRussiaPptp, textStatic, textStaticSuggest,
          textStaticTip);
    }
    // For example, if layout_russia and text_static are both absent, the lookups stop at
    // layout_russia. The message names only that id, in package:id/entry form, and fixing it may
    // reveal text_static on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

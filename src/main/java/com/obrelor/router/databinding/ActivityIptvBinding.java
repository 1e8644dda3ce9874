/*
 * Connects the views of the activity_iptv layout to typed public fields so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each of
 * the nine required children by id in a fixed order and calls the private constructor only when
 * all of them are found. If any child is missing, the lookup stops and a NullPointerException
 * names that id. The fields are final and set once, so one instance always refers to one tree.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityIptvBinding implements ViewBinding {
  /**
   * The root of the tree, already cast by bind; getRoot returns it as a LinearLayoutCompat instead
   * of the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatToggleButton btnIgmp;

  @NonNull
  public final AppCompatToggleButton btnStb;

  @NonNull
  public final ConstraintLayout layoutIgmp;

  @NonNull
  public final LinearLayoutCompat layoutVlan;

  @NonNull
  public final LinearLayoutCompat layoutWan;

  /**
   * Holds the nested binding for the included title layout rather than the raw view, so callers
   * reach the title's children through it.
   */
  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textStbTip;

  @NonNull
  public final AppCompatTextView textVlan;

  @NonNull
  public final AppCompatTextView textWan;

  private ActivityIptvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatToggleButton btnIgmp, @NonNull AppCompatToggleButton btnStb,
      @NonNull ConstraintLayout layoutIgmp, @NonNull LinearLayoutCompat layoutVlan,
      @NonNull LinearLayoutCompat layoutWan, @NonNull LayoutSecondTextTitleBinding pageTitle,
      @NonNull AppCompatTextView textStbTip, @NonNull AppCompatTextView textVlan,
      @NonNull AppCompatTextView textWan) {
    this.rootView = rootView;
    this.btnIgmp = btnIgmp;
    this.btnStb = btnStb;
    this.layoutIgmp = layoutIgmp;
    this.layoutVlan = layoutVlan;
    this.layoutWan = layoutWan;
    this.pageTitle = pageTitle;
    this.textStbTip = textStbTip;
    this.textVlan = textVlan;
    this.textWan = textWan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params for
    // the root. Attaching happens by hand just below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIptvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block straight to the error path. Because id
    // always holds the last id tried, the message names the first view not found; for example, if
    // btn_stb is absent, id equals R.id.btn_stb when the break runs.
    missingId: {
      id = R.id.btn_igmp;
      AppCompatToggleButton btnIgmp = ViewBindings.findChildViewById(rootView, id);
      if (btnIgmp == null) {
        break missingId;
      }

      id = R.id.btn_stb;
      AppCompatToggleButton btnStb = ViewBindings.findChildViewById(rootView, id);
      if (btnStb == null) {
        break missingId;
      }

      id = R.id.layout_igmp;
      ConstraintLayout layoutIgmp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgmp == null) {
        break missingId;
      }

      id = R.id.layout_vlan;
      LinearLayoutCompat layoutVlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutVlan == null) {
        break missingId;
      }

      id = R.id.layout_wan;
      LinearLayoutCompat layoutWan = ViewBindings.findChildViewById(rootView, id);
      if (layoutWan == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and then passed to the nested binding's own bind.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_stb_tip;
      AppCompatTextView textStbTip = ViewBindings.findChildViewById(rootView, id);
      if (textStbTip == null) {
        break missingId;
      }

      id = R.id.text_vlan;
      AppCompatTextView textVlan = ViewBindings.findChildViewById(rootView, id);
      if (textVlan == null) {
        break missingId;
      }

      id = R.id.text_wan;
      AppCompatTextView textWan = ViewBindings.findChildViewById(rootView, id);
      if (textWan == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the given tree is not a
      // LinearLayoutCompat.
      return new ActivityIptvBinding((LinearLayoutCompat) rootView, btnIgmp, btnStb, layoutIgmp,
          layoutVlan, layoutWan, binding_pageTitle, textStbTip, textVlan, textWan);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

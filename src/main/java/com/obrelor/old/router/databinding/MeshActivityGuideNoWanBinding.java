/*
 * Binds the no-WAN guide screen's layout to typed view references, so callers can reach its views
 * without looking each one up again. Both inflate overloads build the view tree from
 * mesh_activity_guide_no_wan and pass the root to bind. bind looks up six required children in a
 * fixed order and wraps the included header in its own binding class. It throws on the first child
 * it cannot find, so a returned object always has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityGuideNoWanBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; its
   * LinearLayout type depends on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button guideBtnNowanRetry;

  @NonNull
  public final TextView guideNowanDetail;

  @NonNull
  public final TextView guideNowanSn;

  /**
   * Holds the binding of the included header layout rather than a raw view, so callers reach the
   * header's children through that object's fields.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ImageView ivNoWan;

  @NonNull
  public final TextView textCheckingType;

  private MeshActivityGuideNoWanBinding(@NonNull LinearLayout rootView,
      @NonNull Button guideBtnNowanRetry, @NonNull TextView guideNowanDetail,
      @NonNull TextView guideNowanSn, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull ImageView ivNoWan, @NonNull TextView textCheckingType) {
    this.rootView = rootView;
    this.guideBtnNowanRetry = guideBtnNowanRetry;
    this.guideNowanDetail = guideNowanDetail;
    this.guideNowanSn = guideNowanSn;
    this.header = header;
    this.ivNoWan = ivNoWan;
    this.textCheckingType = textCheckingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityGuideNoWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityGuideNoWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view; attaching happens explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mesh_activity_guide_no_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityGuideNoWanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, with id still holding the resource
    // that was being searched for. For example, if guide_nowan_sn is absent, the button and detail
    // lookups succeed, id is left at R.id.guide_nowan_sn, and the message names that view. Only
    // the first missing view in this order is ever reported.
    missingId: {
      id = R.id.guide_btn_nowan_retry;
      Button guideBtnNowanRetry = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnNowanRetry == null) {
        break missingId;
      }

      id = R.id.guide_nowan_detail;
      TextView guideNowanDetail = ViewBindings.findChildViewById(rootView, id);
      if (guideNowanDetail == null) {
        break missingId;
      }

      id = R.id.guide_nowan_sn;
      TextView guideNowanSn = ViewBindings.findChildViewById(rootView, id);
      if (guideNowanSn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind checks the header's children immediately, so it can throw for them
      // before the image and text views here are looked up.
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.iv_no_wan;
      ImageView ivNoWan = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWan == null) {
        break missingId;
      }

      id = R.id.text_checking_type;
      TextView textCheckingType = ViewBindings.findChildViewById(rootView, id);
      if (textCheckingType == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new MeshActivityGuideNoWanBinding((LinearLayout) rootView, guideBtnNowanRetry,
          guideNowanDetail, guideNowanSn, headerBinding, ivNoWan, textCheckingType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of one inflated layout so callers skip repeated lookups. The two
 * inflate methods inflate the layout and pass its root to bind, or a caller can call bind on a
 * view tree it already holds. bind finds five required views, wraps the header view in its own
 * nested binding, and builds the instance through the private constructor. It throws rather than
 * return a binding with any view absent.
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

/**
 * 向导页
 */
public final class G0ActivityGuideNoWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button guideBtnNowanRetry;

  @NonNull
  public final TextView guideNowanDetail;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ImageView ivNoWan;

  @NonNull
  public final TextView textCheckingType;

  private G0ActivityGuideNoWanBinding(@NonNull LinearLayout rootView,
      @NonNull Button guideBtnNowanRetry, @NonNull TextView guideNowanDetail,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ImageView ivNoWan,
      @NonNull TextView textCheckingType) {
    this.rootView = rootView;
    this.guideBtnNowanRetry = guideBtnNowanRetry;
    this.guideNowanDetail = guideNowanDetail;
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
  public static G0ActivityGuideNoWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideNoWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that. So attachToParent set
    // to true with a null parent fails with a NullPointerException at that call.
    View view = inflater.inflate(R.layout.g0_activity_guide_no_wan, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static G0ActivityGuideNoWanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view that was missing. Views are checked in the listed order: if the button exists but
    // guide_nowan_detail does not, the message names guide_nowan_detail.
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

      id = R.id.header;
      // The header is fetched as a plain View and handed to the nested binding's bind, so the
      // header field holds that nested binding rather than the view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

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

      return new G0ActivityGuideNoWanBinding((LinearLayout) rootView, guideBtnNowanRetry,
          guideNowanDetail, binding_header, ivNoWan, textCheckingType);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

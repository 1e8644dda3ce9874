/*
 * Binds the g0_activity_ap layout: inflate builds the tree, and bind resolves a nested toolbar
 * binding plus nine typed child views, returning an instance only if all of them are found. The
 * header is found as a plain View and then wrapped by G0CustomToolbarLayoutBinding.bind, so
 * callers reach the toolbar's own views through the header field. A missing view stops bind with a
 * NullPointerException naming that view's resource.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityApBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built over the header view, not the view itself.
   */
  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final ImageView ivNameRight1;

  @NonNull
  public final LinearLayout llApDetail;

  @NonNull
  public final RelativeLayout rlApList;

  @NonNull
  public final RelativeLayout rlApWifi;

  @NonNull
  public final ToggleButton tbAp;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvApNum;

  @NonNull
  public final TextView tvApWifi;

  private G0ActivityApBinding(@NonNull LinearLayout rootView,
      @NonNull G0CustomToolbarLayoutBinding header, @NonNull ImageView ivNameRight,
      @NonNull ImageView ivNameRight1, @NonNull LinearLayout llApDetail,
      @NonNull RelativeLayout rlApList, @NonNull RelativeLayout rlApWifi,
      @NonNull ToggleButton tbAp, @NonNull TextView text1, @NonNull TextView tvApNum,
      @NonNull TextView tvApWifi) {
    this.rootView = rootView;
    this.header = header;
    this.ivNameRight = ivNameRight;
    this.ivNameRight1 = ivNameRight1;
    this.llApDetail = llApDetail;
    this.rlApList = rlApList;
    this.rlApWifi = rlApWifi;
    this.tbAp = tbAp;
    this.text1 = text1;
    this.tvApNum = tvApNum;
    this.tvApWifi = tvApWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout's own root; attaching, if requested,
    // happens next through addView.
    View root = inflater.inflate(R.layout.g0_activity_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityApBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only the nested binding needs its type. It is checked
      // first, so a missing header is reported before any other missing view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind is always given a found view.
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      id = R.id.iv_name_right1;
      ImageView ivNameRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight1 == null) {
        break missingId;
      }

      id = R.id.ll_ap_detail;
      LinearLayout llApDetail = ViewBindings.findChildViewById(rootView, id);
      if (llApDetail == null) {
        break missingId;
      }

      id = R.id.rl_ap_list;
      RelativeLayout rlApList = ViewBindings.findChildViewById(rootView, id);
      if (rlApList == null) {
        break missingId;
      }

      id = R.id.rl_ap_wifi;
      RelativeLayout rlApWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlApWifi == null) {
        break missingId;
      }

      id = R.id.tb_ap;
      ToggleButton tbAp = ViewBindings.findChildViewById(rootView, id);
      if (tbAp == null) {
        break missingId;
      }

      // The field name text1 drops the underscore from the resource entry text_1; both must stay
      // matched to the layout's id when either is edited.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_ap_num;
      TextView tvApNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApNum == null) {
        break missingId;
      }

      id = R.id.tv_ap_wifi;
      TextView tvApWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvApWifi == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top-level element to be one.
      return new G0ActivityApBinding((LinearLayout) rootView, binding_header, ivNameRight,
          ivNameRight1, llApDetail, rlApList, rlApWifi, tbAp, text1, tvApNum, tvApWifi);
    }
    // getResourceName yields the full package:type/entry name. For example, when only tv_ap_num is
    // absent, the message ends with id/tv_ap_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen required views of one inflated layout, which holds the static
 * address, mask, gateway and two DNS inputs with their tips and buttons. inflate creates the view
 * tree and hands it to bind. bind checks each view in a fixed order, wraps the header view in a
 * nested binding, and passes everything to the private constructor. The first view it cannot find
 * ends the process with an exception, so a returned instance never has a missing field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * 静态IP上网
 */
public final class G0ActivityGuideStaticipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideNowanDetail;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final EditText meshGuideStaticDns1;

  @NonNull
  public final EditText meshGuideStaticDns2;

  @NonNull
  public final EditText meshGuideStaticGateway;

  @NonNull
  public final EditText meshGuideStaticIp;

  @NonNull
  public final EditText meshGuideStaticMask;

  @NonNull
  public final TextView meshGuideStaticipTip;

  @NonNull
  public final TextView pppoeTips;

  @NonNull
  public final Button settingGuideNextBtn;

  @NonNull
  public final TextView settingGuideOtherMode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDns2;

  @NonNull
  public final TextView tvIp;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after all fourteen lookups succeed, which is what makes the non-null marks on the fields hold.
   */
  private G0ActivityGuideStaticipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideNowanDetail, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull EditText meshGuideStaticDns1, @NonNull EditText meshGuideStaticDns2,
      @NonNull EditText meshGuideStaticGateway, @NonNull EditText meshGuideStaticIp,
      @NonNull EditText meshGuideStaticMask, @NonNull TextView meshGuideStaticipTip,
      @NonNull TextView pppoeTips, @NonNull Button settingGuideNextBtn,
      @NonNull TextView settingGuideOtherMode, @NonNull TextView textView,
      @NonNull TextView tvDns2, @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.guideNowanDetail = guideNowanDetail;
    this.header = header;
    this.meshGuideStaticDns1 = meshGuideStaticDns1;
    this.meshGuideStaticDns2 = meshGuideStaticDns2;
    this.meshGuideStaticGateway = meshGuideStaticGateway;
    this.meshGuideStaticIp = meshGuideStaticIp;
    this.meshGuideStaticMask = meshGuideStaticMask;
    this.meshGuideStaticipTip = meshGuideStaticipTip;
    this.pppoeTips = pppoeTips;
    this.settingGuideNextBtn = settingGuideNextBtn;
    this.settingGuideOtherMode = settingGuideOtherMode;
    this.textView = textView;
    this.tvDns2 = tvDns2;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityGuideStaticipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot() to a
    // container itself, and the root's layout params from the layout are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideStaticipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching is left to the
    // addView below. A true flag with a null parent therefore throws a NullPointerException from
    // addView.
    View view = inflater.inflate(R.layout.g0_activity_guide_staticip, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static G0ActivityGuideStaticipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so when a lookup breaks out of this block, id still
    // holds that lookup's id for the error below. For example, if mesh_guide_static_mask is
    // absent, the five earlier lookups and the header binding have already been done, that work is
    // thrown away, and the message names mesh_guide_static_mask.
    missingId: {
      id = R.id.guide_nowan_detail;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type, so a view of another class under
      // this id raises ClassCastException rather than the missing-view error.
      TextView guideNowanDetail = ViewBindings.findChildViewById(rootView, id);
      if (guideNowanDetail == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a generic View and turned into the nested binding at once. The
      // header field therefore exposes that binding's own fields, not a raw view.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_guide_static_dns1;
      EditText meshGuideStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideStaticDns1 == null) {
        break missingId;
      }

      id = R.id.mesh_guide_static_dns2;
      EditText meshGuideStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideStaticDns2 == null) {
        break missingId;
      }

      id = R.id.mesh_guide_static_gateway;
      EditText meshGuideStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideStaticGateway == null) {
        break missingId;
      }

      id = R.id.mesh_guide_static_ip;
      EditText meshGuideStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideStaticIp == null) {
        break missingId;
      }

      id = R.id.mesh_guide_static_mask;
      EditText meshGuideStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideStaticMask == null) {
        break missingId;
      }

      id = R.id.mesh_guide_staticip_tip;
      TextView meshGuideStaticipTip = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideStaticipTip == null) {
        break missingId;
      }

      id = R.id.pppoe_tips;
      TextView pppoeTips = ViewBindings.findChildViewById(rootView, id);
      if (pppoeTips == null) {
        break missingId;
      }

      id = R.id.setting_guide_next_btn;
      Button settingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideNextBtn == null) {
        break missingId;
      }

      id = R.id.setting_guide_other_mode;
      TextView settingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideOtherMode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_dns2;
      TextView tvDns2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDns2 == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new G0ActivityGuideStaticipBinding((LinearLayout) rootView, guideNowanDetail,
          binding_header, meshGuideStaticDns1, meshGuideStaticDns2, meshGuideStaticGateway,
          meshGuideStaticIp, meshGuideStaticMask, meshGuideStaticipTip, pppoeTips,
          settingGuideNextBtn, settingGuideOtherMode, textView, tvDns2, tvIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the resolved
    // resource name, so the caller sees which required id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

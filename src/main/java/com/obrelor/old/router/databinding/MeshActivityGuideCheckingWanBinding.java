/*
 * Binds the mesh_activity_guide_checking_wan layout, whose top element is a RelativeLayout rather
 * than a LinearLayout. inflate builds the tree and hands the top view to bind, which resolves nine
 * children in a fixed order: a button, the header wrapped as a nested
 * MeshGuideLayoutHeaderBinding, a RelativeLayout, two ImageViews, a RotateImageView and three
 * TextViews. The first absent id aborts with a NullPointerException naming it; otherwise every
 * field of the result is non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RotateImageView;

public final class MeshActivityGuideCheckingWanBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast in bind; changing the layout's top
   * element to another type makes that cast fail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckAgain;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final RelativeLayout imgGuideBgWrap;

  @NonNull
  public final ImageView imgGuideCheckingWan;

  @NonNull
  public final ImageView ivNetBreak;

  /**
   * Typed as the custom RotateImageView, so the view found under iv_rotate must be that class or a
   * subclass; a plain ImageView there fails with a ClassCastException when assigned in bind.
   */
  @NonNull
  public final RotateImageView ivRotate;

  @NonNull
  public final TextView textCheckingType;

  @NonNull
  public final TextView tvHelpTip;

  @NonNull
  public final TextView tvOtherMode;

  private MeshActivityGuideCheckingWanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckAgain, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull RelativeLayout imgGuideBgWrap, @NonNull ImageView imgGuideCheckingWan,
      @NonNull ImageView ivNetBreak, @NonNull RotateImageView ivRotate,
      @NonNull TextView textCheckingType, @NonNull TextView tvHelpTip,
      @NonNull TextView tvOtherMode) {
    this.rootView = rootView;
    this.btnCheckAgain = btnCheckAgain;
    this.header = header;
    this.imgGuideBgWrap = imgGuideBgWrap;
    this.imgGuideCheckingWan = imgGuideCheckingWan;
    this.ivNetBreak = ivNetBreak;
    this.ivRotate = ivRotate;
    this.textCheckingType = textCheckingType;
    this.tvHelpTip = tvHelpTip;
    this.tvOtherMode = tvOtherMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityGuideCheckingWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityGuideCheckingWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns this layout's own RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.mesh_activity_guide_checking_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityGuideCheckingWanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every lookup sits inside this labeled block; a break leaves it with id set to the failing
    // lookup, while full success returns the new binding from within.
    missingId: {
      id = R.id.btn_check_again;
      Button btnCheckAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAgain == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header View found above becomes a nested binding here, before the chain moves on to
      // img_guide_bg_wrap.
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.img_guide_bg_wrap;
      RelativeLayout imgGuideBgWrap = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideBgWrap == null) {
        break missingId;
      }

      id = R.id.img_guide_checking_wan;
      ImageView imgGuideCheckingWan = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideCheckingWan == null) {
        break missingId;
      }

      id = R.id.iv_net_break;
      ImageView ivNetBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivNetBreak == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      RotateImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.text_checking_type;
      TextView textCheckingType = ViewBindings.findChildViewById(rootView, id);
      if (textCheckingType == null) {
        break missingId;
      }

      id = R.id.tv_help_tip;
      TextView tvHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTip == null) {
        break missingId;
      }

      id = R.id.tv_other_mode;
      TextView tvOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMode == null) {
        break missingId;
      }

      return new MeshActivityGuideCheckingWanBinding((RelativeLayout) rootView, btnCheckAgain,
          headerBinding, imgGuideBgWrap, imgGuideCheckingWan, ivNetBreak, ivRotate, textCheckingType,
          tvHelpTip, tvOtherMode);
    }
    // Example: with btn_check_again and header present but img_guide_bg_wrap absent, the third
    // lookup breaks and the message names img_guide_bg_wrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

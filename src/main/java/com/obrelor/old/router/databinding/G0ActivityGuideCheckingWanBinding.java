/*
 * Holds the views of the g0_activity_guide_checking_wan layout as final fields. Either inflate
 * overload creates the tree from that layout and passes its root to bind, which finds seven
 * required children by id in a fixed order and hands them to the private constructor. bind wraps
 * the header child in a MeshGuideLayoutHeaderBinding, and the first child it cannot find stops it
 * with a NullPointerException naming that id, so an instance always has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RotateImageView;

public final class G0ActivityGuideCheckingWanBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this layout's root must be that type or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckAgain;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final RelativeLayout imgGuideBgWrap;

  /**
   * The generic lookup is assigned to RotateImageView, so a view of another class under this id
   * fails with a ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final RotateImageView imgGuideCheckingWan;

  @NonNull
  public final TextView textCheckingType;

  @NonNull
  public final TextView tvHelpTip;

  @NonNull
  public final TextView tvOtherMode;

  private G0ActivityGuideCheckingWanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckAgain, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull RelativeLayout imgGuideBgWrap, @NonNull RotateImageView imgGuideCheckingWan,
      @NonNull TextView textCheckingType, @NonNull TextView tvHelpTip, @NonNull TextView tvOtherMode) {
    this.rootView = rootView;
    this.btnCheckAgain = btnCheckAgain;
    this.header = header;
    this.imgGuideBgWrap = imgGuideBgWrap;
    this.imgGuideCheckingWan = imgGuideCheckingWan;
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
  public static G0ActivityGuideCheckingWanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from the XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideCheckingWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0_activity_guide_checking_wan, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityGuideCheckingWanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: a layout lacking only tv_help_tip passes five lookups, sets id to
      // R.id.tv_help_tip, breaks out, and the message names tv_help_tip.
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
      // Built only after the null check above; exceptions from MeshGuideLayoutHeaderBinding.bind
      // pass through unchanged.
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.img_guide_bg_wrap;
      RelativeLayout imgGuideBgWrap = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideBgWrap == null) {
        break missingId;
      }

      id = R.id.img_guide_checking_wan;
      RotateImageView imgGuideCheckingWan = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideCheckingWan == null) {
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

      // The cast assumes the root is a RelativeLayout; the three TextView arguments share a type,
      // so their order must match the constructor.
      return new G0ActivityGuideCheckingWanBinding((RelativeLayout) rootView, btnCheckAgain,
          headerBinding, imgGuideBgWrap, imgGuideCheckingWan, textCheckingType, tvHelpTip,
          tvOtherMode);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

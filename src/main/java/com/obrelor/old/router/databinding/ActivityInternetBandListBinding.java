/*
 * Binds the internet band list layout, exposing the search button, the auto, manual, band and
 * loading containers, selection and next images, a rotating loading image, band and tip texts,
 * three divider views and the included header. inflate builds the view tree from its layout
 * resource, and bind finds all fifteen children by ID and passes them to the private constructor.
 * The header child is wrapped in a LayoutHeaderSaveBinding, and the root must be a
 * ConstraintLayout. If any lookup fails, bind throws an exception naming the first missing ID in
 * lookup order.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RotateImageView;

public final class ActivityInternetBandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clBand;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clManual;

  /**
   * Nested binding built from the child with ID header, not the raw view.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSelectAuto;

  @NonNull
  public final ImageView ivSelectManual;

  /**
   * Held as the project's RotateImageView type, so the child with ID riv_loading must be of that
   * class for this binding to be usable.
   */
  @NonNull
  public final RotateImageView rivLoading;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvSearchingBandTip;

  /**
   * Plain View fields: bind only requires these IDs to exist, whatever their widget class.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerBand;

  @NonNull
  public final View vDividerManual;

  /**
   * Private; only bind creates instances, after every argument has been checked for null.
   */
  private ActivityInternetBandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearch, @NonNull ConstraintLayout clAuto, @NonNull ConstraintLayout clBand,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clManual,
      @NonNull LayoutHeaderSaveBinding header, @NonNull ImageView ivNext,
      @NonNull ImageView ivSelectAuto, @NonNull ImageView ivSelectManual,
      @NonNull RotateImageView rivLoading, @NonNull TextView tvBand,
      @NonNull TextView tvSearchingBandTip, @NonNull View vDivider,
      @NonNull View vDividerBand, @NonNull View vDividerManual) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clAuto = clAuto;
    this.clBand = clBand;
    this.clLoading = clLoading;
    this.clManual = clManual;
    this.header = header;
    this.ivNext = ivNext;
    this.ivSelectAuto = ivSelectAuto;
    this.ivSelectManual = ivSelectManual;
    this.rivLoading = rivLoading;
    this.tvBand = tvBand;
    this.tvSearchingBandTip = tvSearchingBandTip;
    this.vDivider = vDivider;
    this.vDividerBand = vDividerBand;
    this.vDividerManual = vDividerManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternetBandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetBandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attaching is done manually so
    // bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_internet_band_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternetBandListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup leaves id at the ID just tried and breaks to the throw. For example, with
    // cl_loading and tv_band both missing, the message names cl_loading because it is tried first.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_auto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
        break missingId;
      }

      id = R.id.cl_band;
      ConstraintLayout clBand = ViewBindings.findChildViewById(rootView, id);
      if (clBand == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cl_manual;
      ConstraintLayout clManual = ViewBindings.findChildViewById(rootView, id);
      if (clManual == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found as a plain View and wrapped only after the null check, so a missing
      // header is reported by its own ID.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_select_auto;
      ImageView ivSelectAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAuto == null) {
        break missingId;
      }

      id = R.id.iv_select_manual;
      ImageView ivSelectManual = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectManual == null) {
        break missingId;
      }

      id = R.id.riv_loading;
      RotateImageView rivLoading = ViewBindings.findChildViewById(rootView, id);
      if (rivLoading == null) {
        break missingId;
      }

      id = R.id.tv_band;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tv_searching_band_tip;
      TextView tvSearchingBandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingBandTip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_band;
      View vDividerBand = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBand == null) {
        break missingId;
      }

      id = R.id.v_divider_manual;
      View vDividerManual = ViewBindings.findChildViewById(rootView, id);
      if (vDividerManual == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new ActivityInternetBandListBinding((ConstraintLayout) rootView, btnSearch, clAuto,
          clBand, clLoading, clManual, binding_header, ivNext, ivSelectAuto, ivSelectManual,
          rivLoading, tvBand, tvSearchingBandTip, vDivider, vDividerBand, vDividerManual);
    }
    // Resolves the numeric ID to a readable resource name, such as one ending in
    // id/v_divider_band.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ms_activity_manual_add_result screen: three LinearLayout containers, five Buttons, an
 * ImageView, a RelativeLayout, five TextViews, a plain View and the toolbar-with-image-menu
 * include, all under a LinearLayout root. inflate loads the layout and passes its root to bind.
 * bind looks up all seventeen views in alphabetical id order, binds the header through
 * MsCustomToolbarImgMenuBinding, and throws a NullPointerException naming the first missing id.
 * The object is built only after every lookup succeeds, so no field is null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityManualAddResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this and addSuccessLayout must exist in the layout; bind fails if either is absent.
   */
  @NonNull
  public final LinearLayout addFailedLayout;

  @NonNull
  public final LinearLayout addSuccessLayout;

  @NonNull
  public final Button btnAddAgain;

  @NonNull
  public final Button btnAddRetry;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final LinearLayout failedTipLayout;

  /**
   * Nested binding of the image-menu toolbar type, not the MsCustomToolbarLayoutBinding used by
   * the LED and location screens.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final ImageView ivManualResult;

  @NonNull
  public final RelativeLayout manualResultLayout;

  @NonNull
  public final Button notFoundRetry;

  @NonNull
  public final Button notFoundReturn;

  @NonNull
  public final TextView tvAddFailed;

  @NonNull
  public final TextView tvAutoTitle;

  @NonNull
  public final TextView tvNodeHaveAdd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipNum;

  /**
   * Typed only as View, so any widget under view_occupied is accepted without a cast failure.
   */
  @NonNull
  public final View viewOccupied;

  /**
   * Parameters follow the alphabetical lookup order in bind; because several share a type,
   * swapping two Buttons or TextViews here would still compile and quietly cross the fields.
   */
  private MsActivityManualAddResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFailedLayout, @NonNull LinearLayout addSuccessLayout,
      @NonNull Button btnAddAgain, @NonNull Button btnAddRetry, @NonNull Button btnComplete,
      @NonNull LinearLayout failedTipLayout, @NonNull MsCustomToolbarImgMenuBinding header,
      @NonNull ImageView ivManualResult, @NonNull RelativeLayout manualResultLayout,
      @NonNull Button notFoundRetry, @NonNull Button notFoundReturn, @NonNull TextView tvAddFailed,
      @NonNull TextView tvAutoTitle, @NonNull TextView tvNodeHaveAdd, @NonNull TextView tvTip,
      @NonNull TextView tvTipNum, @NonNull View viewOccupied) {
    this.rootView = rootView;
    this.addFailedLayout = addFailedLayout;
    this.addSuccessLayout = addSuccessLayout;
    this.btnAddAgain = btnAddAgain;
    this.btnAddRetry = btnAddRetry;
    this.btnComplete = btnComplete;
    this.failedTipLayout = failedTipLayout;
    this.header = header;
    this.ivManualResult = ivManualResult;
    this.manualResultLayout = manualResultLayout;
    this.notFoundRetry = notFoundRetry;
    this.notFoundReturn = notFoundReturn;
    this.tvAddFailed = tvAddFailed;
    this.tvAutoTitle = tvAutoTitle;
    this.tvNodeHaveAdd = tvNodeHaveAdd;
    this.tvTip = tvTip;
    this.tvTipNum = tvTipNum;
    this.viewOccupied = viewOccupied;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityManualAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityManualAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; the optional addView then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_manual_add_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityManualAddResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookup order decides the reported id when several are missing: with both tv_tip and
      // view_occupied absent, the break at tv_tip fires first and the message names tv_tip.
      id = R.id.add_failed_layout;
      LinearLayout addFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFailedLayout == null) {
        break missingId;
      }

      id = R.id.add_success_layout;
      LinearLayout addSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSuccessLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_again;
      Button btnAddAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAgain == null) {
        break missingId;
      }

      id = R.id.btn_add_retry;
      Button btnAddRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRetry == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.failed_tip_layout;
      LinearLayout failedTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedTipLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs between plain lookups, so an exception from the nested bind stops the method before
      // iv_manual_result and the later views are checked.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.iv_manual_result;
      ImageView ivManualResult = ViewBindings.findChildViewById(rootView, id);
      if (ivManualResult == null) {
        break missingId;
      }

      id = R.id.manual_result_layout;
      RelativeLayout manualResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualResultLayout == null) {
        break missingId;
      }

      id = R.id.not_found_retry;
      Button notFoundRetry = ViewBindings.findChildViewById(rootView, id);
      if (notFoundRetry == null) {
        break missingId;
      }

      id = R.id.not_found_return;
      Button notFoundReturn = ViewBindings.findChildViewById(rootView, id);
      if (notFoundReturn == null) {
        break missingId;
      }

      id = R.id.tv_add_failed;
      TextView tvAddFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFailed == null) {
        break missingId;
      }

      id = R.id.tv_auto_title;
      TextView tvAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTitle == null) {
        break missingId;
      }

      id = R.id.tv_node_have_add;
      TextView tvNodeHaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeHaveAdd == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_num;
      TextView tvTipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNum == null) {
        break missingId;
      }

      id = R.id.view_occupied;
      // A plain View lookup needs no cast, so only absence can fail it.
      View viewOccupied = ViewBindings.findChildViewById(rootView, id);
      if (viewOccupied == null) {
        break missingId;
      }

      // Passes all seventeen views in constructor order; the root cast requires a LinearLayout at
      // the top of the layout.
      return new MsActivityManualAddResultBinding((LinearLayout) rootView, addFailedLayout,
          addSuccessLayout, btnAddAgain, btnAddRetry, btnComplete, failedTipLayout, binding_header,
          ivManualResult, manualResultLayout, notFoundRetry, notFoundReturn, tvAddFailed,
          tvAutoTitle, tvNodeHaveAdd, tvTip, tvTipNum, viewOccupied);
    }
    // getResourceName gives the full name, for example package:id/btn_complete when that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

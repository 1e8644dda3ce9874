/*
 * Binds the ms_activity_remarks layout to typed fields: an action button, two WheelView widgets, a
 * CleanableEditText and an included toolbar, which is exposed as its own nested binding. inflate
 * creates the view tree and hands the root to bind. bind looks up each required child in a fixed
 * order, throws on the first one that is absent, and only then builds the instance.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;

public final class MsActivityRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * This is a binding object, not a View; the toolbar's inner views are reached through it, and
   * its root is the view found under R.id.header.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final WheelView remarksDevName;

  @NonNull
  public final WheelView remarksPersonName;

  @NonNull
  public final CleanableEditText tvRemarkName;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private MsActivityRemarksBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull WheelView remarksDevName,
      @NonNull WheelView remarksPersonName, @NonNull CleanableEditText tvRemarkName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.header = header;
    this.remarksDevName = remarksDevName;
    this.remarksPersonName = remarksPersonName;
    this.tvRemarkName = tvRemarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind receives the layout root and not the parent;
    // when attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityRemarksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order, and each one overwrites id first, so whichever check fails
    // leaves its own ID behind for the error message.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs only after the header view has been found; any exception it throws is
      // not caught here and reaches the caller unchanged, bypassing the error path below.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.remarks_dev_name;
      WheelView remarksDevName = ViewBindings.findChildViewById(rootView, id);
      if (remarksDevName == null) {
        break missingId;
      }

      id = R.id.remarks_person_name;
      WheelView remarksPersonName = ViewBindings.findChildViewById(rootView, id);
      if (remarksPersonName == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      CleanableEditText tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      return new MsActivityRemarksBinding((LinearLayout) rootView, btnAction, binding_header,
          remarksDevName, remarksPersonName, tvRemarkName);
    }
    // Example: with tv_remark_name missing, the four earlier lookups pass, id remains
    // R.id.tv_remark_name, and getResourceName turns it into the package:id/tv_remark_name string
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

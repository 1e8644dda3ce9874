/*
 * Binds the ms_activity_set_plug_in_nova layout, whose root is a RelativeLayout, to four typed
 * fields: a nested toolbar binding, an image, a button and a tip text. Callers get an instance
 * through inflate, which builds the tree and calls bind, or by calling bind on an existing root.
 * bind resolves the header first and the other views after it, and refuses to build an instance
 * while any of them is missing.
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

public final class MsActivitySetPlugInNovaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field holds the toolbar's own binding, built from the view under R.id.header, rather than
   * that view itself.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final ImageView ivPowerSource;

  @NonNull
  public final Button plugInNext;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so the only instances are built by bind after each argument has
   * passed its null check.
   */
  private MsActivitySetPlugInNovaBinding(@NonNull RelativeLayout rootView,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull ImageView ivPowerSource,
      @NonNull Button plugInNext, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.header = header;
    this.ivPowerSource = ivPowerSource;
    this.plugInNext = plugInNext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivitySetPlugInNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivitySetPlugInNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result as the layout root for bind; with attachToParent true
    // the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ms_activity_set_plug_in_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivitySetPlugInNovaBinding bind(@NonNull View rootView) {
    int id;
    // Every step overwrites id before searching, so when a lookup returns null and breaks out, id
    // names that child.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This nested bind runs before the other lookups, and any exception from it propagates
      // unchanged, ahead of checks on the remaining views.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.iv_power_source;
      ImageView ivPowerSource = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerSource == null) {
        break missingId;
      }

      id = R.id.plug_in_next;
      Button plugInNext = ViewBindings.findChildViewById(rootView, id);
      if (plugInNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root; a layout with any other root type throws
      // ClassCastException here.
      return new MsActivitySetPlugInNovaBinding((RelativeLayout) rootView, binding_header,
          ivPowerSource, plugInNext, tvTip);
    }
    // Example: with iv_power_source missing, the header lookup succeeds, id stays
    // R.id.iv_power_source, and the message ends with package:id/iv_power_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root of an inflated fragment_guide_static tree and eight typed references into it:
 * seven ClearEditText inputs and the layoutStaticManual container. Both inflate overloads end in
 * bind, which resolves each ID in field order and either builds the binding or throws for the
 * first missing view. The private constructor is reached only from bind, so every field is
 * non-null.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ClearEditText;
import com.obrelor.wizard.R;

/**
 * 静态IP页面
 */
public final class FragmentGuideStaticBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout so getRoot returns it without a cast; bind relies on the layout's root
   * really being that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText editDnsPrimary;

  @NonNull
  public final ClearEditText editDnsSub;

  @NonNull
  public final ClearEditText editGateway;

  @NonNull
  public final ClearEditText editInternet;

  @NonNull
  public final ClearEditText editIpaddr;

  @NonNull
  public final ClearEditText editIptv;

  @NonNull
  public final ClearEditText editMask;

  /**
   * The only non-input view held here; if the layout puts a view of another type under
   * layout_static_manual, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutStaticManual;

  private FragmentGuideStaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText editDnsPrimary, @NonNull ClearEditText editDnsSub,
      @NonNull ClearEditText editGateway, @NonNull ClearEditText editInternet,
      @NonNull ClearEditText editIpaddr, @NonNull ClearEditText editIptv,
      @NonNull ClearEditText editMask, @NonNull LinearLayoutCompat layoutStaticManual) {
    this.rootView = rootView;
    this.editDnsPrimary = editDnsPrimary;
    this.editDnsSub = editDnsSub;
    this.editGateway = editGateway;
    this.editInternet = editInternet;
    this.editIpaddr = editIpaddr;
    this.editIptv = editIptv;
    this.editMask = editMask;
    this.layoutStaticManual = layoutStaticManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentGuideStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so inflate returns the layout's own root, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_guide_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideStaticBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path after the block still knows which ID failed.
    int id;
    missingId: {
      id = R.id.edit_dns_primary;
      ClearEditText editDnsPrimary = ViewBindings.findChildViewById(rootView, id);
      if (editDnsPrimary == null) {
        break missingId;
      }

      id = R.id.edit_dns_sub;
      ClearEditText editDnsSub = ViewBindings.findChildViewById(rootView, id);
      if (editDnsSub == null) {
        break missingId;
      }

      id = R.id.edit_gateway;
      ClearEditText editGateway = ViewBindings.findChildViewById(rootView, id);
      if (editGateway == null) {
        break missingId;
      }

      id = R.id.edit_internet;
      ClearEditText editInternet = ViewBindings.findChildViewById(rootView, id);
      if (editInternet == null) {
        break missingId;
      }

      id = R.id.edit_ipaddr;
      ClearEditText editIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (editIpaddr == null) {
        break missingId;
      }

      id = R.id.edit_iptv;
      ClearEditText editIptv = ViewBindings.findChildViewById(rootView, id);
      if (editIptv == null) {
        break missingId;
      }

      id = R.id.edit_mask;
      ClearEditText editMask = ViewBindings.findChildViewById(rootView, id);
      if (editMask == null) {
        break missingId;
      }

      // Checked last; a layout lacking both edit_iptv and layout_static_manual is reported as
      // missing edit_iptv.
      id = R.id.layout_static_manual;
      LinearLayoutCompat layoutStaticManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticManual == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentGuideStaticBinding((ConstraintLayout) rootView, editDnsPrimary, editDnsSub,
          editGateway, editInternet, editIpaddr, editIptv, editMask, layoutStaticManual);
    }
    // Resolves the numeric ID to its resource name so the message names the view; the throw below
    // keeps a partly bound object from ever being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

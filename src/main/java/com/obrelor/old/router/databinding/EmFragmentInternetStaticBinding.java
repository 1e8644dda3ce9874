/*
 * Wraps a view tree inflated from the em_fragment_internet_static layout, whose root must be a
 * LinearLayout, and exposes sixteen of its descendants as typed public final fields. The two
 * inflate overloads create the tree and pass it to bind, and bind can also be called directly on a
 * tree that already exists. bind looks up every required id in one fixed order. It either builds
 * the object through the private constructor or throws on the first id it cannot find, so it never
 * returns a partly filled binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmFragmentInternetStaticBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View that was given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once and is non-null, because bind checks every lookup
   * before calling the constructor. The field's class must match the view that the layout puts
   * under that id, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout advanceItemLayout;

  @NonNull
  public final LinearLayout advanceLayout;

  @NonNull
  public final View advanceLine;

  @NonNull
  public final CleanableEditText etMtu;

  @NonNull
  public final CleanableEditText etStaticDns1;

  @NonNull
  public final CleanableEditText etStaticDns2;

  @NonNull
  public final CleanableEditText etStaticGateway;

  @NonNull
  public final CleanableEditText etStaticIp;

  @NonNull
  public final CleanableEditText etStaticMask;

  @NonNull
  public final ImageView ivAdvance;

  @NonNull
  public final DividerLineTips tipsMtu;

  @NonNull
  public final DividerLineTips tipsStaticDns1;

  @NonNull
  public final DividerLineTips tipsStaticDns2;

  @NonNull
  public final DividerLineTips tipsStaticGateway;

  @NonNull
  public final DividerLineTips tipsStaticIp;

  @NonNull
  public final DividerLineTips tipsStaticMask;

  private EmFragmentInternetStaticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advanceItemLayout, @NonNull LinearLayout advanceLayout,
      @NonNull View advanceLine, @NonNull CleanableEditText etMtu,
      @NonNull CleanableEditText etStaticDns1, @NonNull CleanableEditText etStaticDns2,
      @NonNull CleanableEditText etStaticGateway, @NonNull CleanableEditText etStaticIp,
      @NonNull CleanableEditText etStaticMask, @NonNull ImageView ivAdvance,
      @NonNull DividerLineTips tipsMtu, @NonNull DividerLineTips tipsStaticDns1,
      @NonNull DividerLineTips tipsStaticDns2, @NonNull DividerLineTips tipsStaticGateway,
      @NonNull DividerLineTips tipsStaticIp, @NonNull DividerLineTips tipsStaticMask) {
    this.rootView = rootView;
    this.advanceItemLayout = advanceItemLayout;
    this.advanceLayout = advanceLayout;
    this.advanceLine = advanceLine;
    this.etMtu = etMtu;
    this.etStaticDns1 = etStaticDns1;
    this.etStaticDns2 = etStaticDns2;
    this.etStaticGateway = etStaticGateway;
    this.etStaticIp = etStaticIp;
    this.etStaticMask = etStaticMask;
    this.ivAdvance = ivAdvance;
    this.tipsMtu = tipsMtu;
    this.tipsStaticDns1 = tipsStaticDns1;
    this.tipsStaticDns2 = tipsStaticDns2;
    this.tipsStaticGateway = tipsStaticGateway;
    this.tipsStaticIp = tipsStaticIp;
    this.tipsStaticMask = tipsStaticMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentInternetStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes do not become LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentInternetStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching layout parameters.
    // The call then returns the layout root itself, which bind needs, rather than the parent that
    // attachToRoot true would return.
    View root = inflater.inflate(R.layout.em_fragment_internet_static, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentInternetStaticBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup failed.
    missingId: {
      id = R.id.advance_item_layout;
      // findChildViewById looks for the id among the descendants of rootView and returns null when
      // none carries it; the View subtype it returns is set by the assignment target.
      LinearLayout advanceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceItemLayout == null) {
        break missingId;
      }

      id = R.id.advance_layout;
      LinearLayout advanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceLayout == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If advance_item_layout and advance_layout are found but
      // advance_line is not, id still holds the advance_line value at the break. No later id is
      // looked up, and the error names only advance_line.
      id = R.id.advance_line;
      View advanceLine = ViewBindings.findChildViewById(rootView, id);
      if (advanceLine == null) {
        break missingId;
      }

      id = R.id.et_mtu;
      CleanableEditText etMtu = ViewBindings.findChildViewById(rootView, id);
      if (etMtu == null) {
        break missingId;
      }

      id = R.id.et_static_dns1;
      CleanableEditText etStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (etStaticDns1 == null) {
        break missingId;
      }

      id = R.id.et_static_dns2;
      CleanableEditText etStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (etStaticDns2 == null) {
        break missingId;
      }

      id = R.id.et_static_gateway;
      CleanableEditText etStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (etStaticGateway == null) {
        break missingId;
      }

      id = R.id.et_static_ip;
      CleanableEditText etStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (etStaticIp == null) {
        break missingId;
      }

      id = R.id.et_static_mask;
      CleanableEditText etStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (etStaticMask == null) {
        break missingId;
      }

      id = R.id.iv_advance;
      ImageView ivAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvance == null) {
        break missingId;
      }

      id = R.id.tips_mtu;
      DividerLineTips tipsMtu = ViewBindings.findChildViewById(rootView, id);
      if (tipsMtu == null) {
        break missingId;
      }

      id = R.id.tips_static_dns1;
      DividerLineTips tipsStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticDns1 == null) {
        break missingId;
      }

      id = R.id.tips_static_dns2;
      DividerLineTips tipsStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticDns2 == null) {
        break missingId;
      }

      id = R.id.tips_static_gateway;
      DividerLineTips tipsStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticGateway == null) {
        break missingId;
      }

      id = R.id.tips_static_ip;
      DividerLineTips tipsStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticIp == null) {
        break missingId;
      }

      id = R.id.tips_static_mask;
      DividerLineTips tipsStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticMask == null) {
        break missingId;
      }

      // The cast of rootView runs only after all sixteen lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new EmFragmentInternetStaticBinding((LinearLayout) rootView, advanceItemLayout,
          advanceLayout, advanceLine, etMtu, etStaticDns1, etStaticDns2, etStaticGateway, etStaticIp,
          etStaticMask, ivAdvance, tipsMtu, tipsStaticDns1, tipsStaticDns2, tipsStaticGateway,
          tipsStaticIp, tipsStaticMask);
    }
    // getResourceName turns the int id into its package:type/entry name; a missing et_mtu, for
    // example, gives a message ending in :id/et_mtu instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this NullPointerException carrying the name; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

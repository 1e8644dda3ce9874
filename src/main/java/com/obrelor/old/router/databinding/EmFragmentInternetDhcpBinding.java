/*
 * Binds a layout resource whose root is a LinearLayout to six child views: two LinearLayouts, a
 * plain View, a CleanableEditText for MTU, an ImageView and a DividerLineTips. inflate builds the
 * layout and passes its root to bind. bind checks each id in turn and either returns an instance
 * with every field non-null or throws a NullPointerException naming the first missing id.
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

public final class EmFragmentInternetDhcpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advanceItemLayout;

  @NonNull
  public final LinearLayout advanceLayout;

  /**
   * Typed as plain View, so any view class placed at advance_line in the layout binds without a
   * cast error.
   */
  @NonNull
  public final View advanceLine;

  @NonNull
  public final CleanableEditText etMtu;

  @NonNull
  public final ImageView ivAdvance;

  @NonNull
  public final DividerLineTips tipsMtu;

  private EmFragmentInternetDhcpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advanceItemLayout, @NonNull LinearLayout advanceLayout,
      @NonNull View advanceLine, @NonNull CleanableEditText etMtu, @NonNull ImageView ivAdvance,
      @NonNull DividerLineTips tipsMtu) {
    this.rootView = rootView;
    this.advanceItemLayout = advanceItemLayout;
    this.advanceLayout = advanceLayout;
    this.advanceLine = advanceLine;
    this.etMtu = etMtu;
    this.ivAdvance = ivAdvance;
    this.tipsMtu = tipsMtu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentInternetDhcpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static EmFragmentInternetDhcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_fragment_internet_dhcp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentInternetDhcpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Because id is assigned before each lookup, a break reports the right view; if advance_line
    // is missing, the first two checks pass and the third breaks with id equal to
    // R.id.advance_line.
    missingId: {
      id = R.id.advance_item_layout;
      LinearLayout advanceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceItemLayout == null) {
        break missingId;
      }

      id = R.id.advance_layout;
      LinearLayout advanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceLayout == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new EmFragmentInternetDhcpBinding((LinearLayout) rootView, advanceItemLayout,
          advanceLayout, advanceLine, etMtu, ivAdvance, tipsMtu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

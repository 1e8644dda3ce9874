/*
 * Holds typed references to the views of the fragment_manual_help layout so callers skip repeated
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind finds each
 * required child by id in a fixed order, wraps the included page_title view in its own binding,
 * and builds the instance through the private constructor. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class FragmentManualHelpBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is the concrete ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final FrameLayout layoutWifiInfo;

  /**
   * Holds the nested binding of the included title layout rather than the included View; its own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textConnectHelp;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final AppCompatTextView textNoWifi;

  @NonNull
  public final AppCompatTextView textWifiName;

  private FragmentManualHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatImageView imageHelp,
      @NonNull FrameLayout layoutWifiInfo, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textConnectHelp, @NonNull AppCompatTextView textHelp,
      @NonNull AppCompatTextView textNoWifi, @NonNull AppCompatTextView textWifiName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.imageHelp = imageHelp;
    this.layoutWifiInfo = layoutWifiInfo;
    this.pageTitle = pageTitle;
    this.textConnectHelp = textConnectHelp;
    this.textHelp = textHelp;
    this.textNoWifi = textNoWifi;
    this.textWifiName = textWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, which bind
    // needs, while parent still supplies layout params; attaching is done by hand, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id for the code after the block; lookups search below the root, not the root itself.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.layout_wifi_info;
      FrameLayout layoutWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiInfo == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_connect_help;
      AppCompatTextView textConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (textConnectHelp == null) {
        break missingId;
      }

      id = R.id.text_help;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_no_wifi;
      AppCompatTextView textNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (textNoWifi == null) {
        break missingId;
      }

      id = R.id.text_wifi_name;
      AppCompatTextView textWifiName = ViewBindings.findChildViewById(rootView, id);
      if (textWifiName == null) {
        break missingId;
      }

      // The cast runs only once every lookup has succeeded, so a root of another type fails here
      // with ClassCastException.
      return new FragmentManualHelpBinding((ConstraintLayout) rootView, btnConnect, imageHelp,
          layoutWifiInfo, binding_pageTitle, textConnectHelp, textHelp, textNoWifi, textWifiName);
    }
    // With text_help absent, getResourceName gives a full name such as <package>:id/text_help,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

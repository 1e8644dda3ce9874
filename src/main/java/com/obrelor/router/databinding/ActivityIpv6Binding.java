/*
 * Connects the views of the activity_ipv6 layout to typed public fields: a toggle, several text
 * inputs, four row containers, a nested title binding and a text view. Both inflate overloads
 * inflate the layout and hand the tree to bind. bind resolves each of the fourteen required
 * children in order and calls the private constructor only when every lookup succeeds. The first
 * missing id stops the search and is reported in a NullPointerException. All fields are final, and
 * callers get an instance only through bind.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.router.R;

public final class ActivityIpv6Binding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout inside bind; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnIpv6;

  @NonNull
  public final ClearEditText editAccount;

  @NonNull
  public final ClearEditText editAddress;

  @NonNull
  public final ClearEditText editDnsPrimary;

  @NonNull
  public final ClearEditText editDnsSub;

  @NonNull
  public final ClearEditText editGateway;

  /**
   * Typed as the base module's PasswdEditText, so the view with the edit_passwd id in the layout
   * must be of that class for the lookup to succeed.
   */
  @NonNull
  public final PasswdEditText editPasswd;

  /**
   * The only text input typed as plain AppCompatEditText rather than a base-module widget. Its
   * lookup assigns to that type, so a view of an incompatible class under this id would fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editPrefix;

  @NonNull
  public final LinearLayoutCompat layoutIpv6Header;

  @NonNull
  public final LinearLayoutCompat layoutNetType;

  @NonNull
  public final LinearLayoutCompat layoutPppoe;

  @NonNull
  public final LinearLayoutCompat layoutStatic;

  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNetType;

  /**
   * Private, so bind is the only way an instance is created, and every argument has already passed
   * the null checks there.
   */
  private ActivityIpv6Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnIpv6, @NonNull ClearEditText editAccount,
      @NonNull ClearEditText editAddress, @NonNull ClearEditText editDnsPrimary,
      @NonNull ClearEditText editDnsSub, @NonNull ClearEditText editGateway,
      @NonNull PasswdEditText editPasswd, @NonNull AppCompatEditText editPrefix,
      @NonNull LinearLayoutCompat layoutIpv6Header, @NonNull LinearLayoutCompat layoutNetType,
      @NonNull LinearLayoutCompat layoutPppoe, @NonNull LinearLayoutCompat layoutStatic,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull AppCompatTextView textNetType) {
    this.rootView = rootView;
    this.btnIpv6 = btnIpv6;
    this.editAccount = editAccount;
    this.editAddress = editAddress;
    this.editDnsPrimary = editDnsPrimary;
    this.editDnsSub = editDnsSub;
    this.editGateway = editGateway;
    this.editPasswd = editPasswd;
    this.editPrefix = editPrefix;
    this.layoutIpv6Header = layoutIpv6Header;
    this.layoutNetType = layoutNetType;
    this.layoutPppoe = layoutPppoe;
    this.layoutStatic = layoutStatic;
    this.pageTitle = pageTitle;
    this.textNetType = textNetType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpv6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpv6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only supplies layout params. The manual
    // addView below runs only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ipv6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpv6Binding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the id that was just tried, so the error message names exactly
    // the first missing view. For example, if edit_gateway is absent, the five earlier lookups
    // succeed and id equals R.id.edit_gateway when the block exits.
    missingId: {
      id = R.id.btn_ipv6;
      AppCompatToggleButton btnIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (btnIpv6 == null) {
        break missingId;
      }

      id = R.id.edit_account;
      ClearEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_address;
      ClearEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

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

      id = R.id.edit_passwd;
      // findChildViewById is generic, so the result is cast to the variable's type here; a wrong
      // widget class fails at this line rather than later.
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.edit_prefix;
      AppCompatEditText editPrefix = ViewBindings.findChildViewById(rootView, id);
      if (editPrefix == null) {
        break missingId;
      }

      id = R.id.layout_ipv6_header;
      LinearLayoutCompat layoutIpv6Header = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpv6Header == null) {
        break missingId;
      }

      id = R.id.layout_net_type;
      LinearLayoutCompat layoutNetType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetType == null) {
        break missingId;
      }

      id = R.id.layout_pppoe;
      LinearLayoutCompat layoutPppoe = ViewBindings.findChildViewById(rootView, id);
      if (layoutPppoe == null) {
        break missingId;
      }

      id = R.id.layout_static;
      LinearLayoutCompat layoutStatic = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatic == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own nested binding, which is what the pageTitle field
      // stores.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_net_type;
      AppCompatTextView textNetType = ViewBindings.findChildViewById(rootView, id);
      if (textNetType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityIpv6Binding((ConstraintLayout) rootView, btnIpv6, editAccount, editAddress,
          editDnsPrimary, editDnsSub, editGateway, editPasswd, editPrefix, layoutIpv6Header,
          layoutNetType, layoutPppoe, layoutStatic, binding_pageTitle, textNetType);
    }
    // The numeric id is turned back into its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

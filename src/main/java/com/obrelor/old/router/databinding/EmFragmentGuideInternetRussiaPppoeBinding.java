/*
 * Turns one layout resource whose root is a LinearLayout into an object whose public final fields
 * reference its child views, so callers reach the edit texts, tip views, labels, layouts and the
 * icon without repeated id lookups. Callers either use inflate, which builds the layout and passes
 * its root to bind, or call bind on a root they already hold. bind looks up every id in a fixed
 * order and builds an instance only when all of them are found; otherwise it throws, naming the
 * first id that was not found. An instance holds no state beyond these references, which are set
 * once in the constructor.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmFragmentGuideInternetRussiaPppoeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and is non-null on any instance
   * returned by bind, because bind returns only after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout autoIpItemLayout;

  @NonNull
  public final LinearLayout autoIpLayout;

  @NonNull
  public final CleanableEditText etAutoDns1;

  @NonNull
  public final CleanableEditText etAutoDns2;

  @NonNull
  public final CleanableEditText etAutoGateway;

  @NonNull
  public final CleanableEditText etAutoIp;

  @NonNull
  public final CleanableEditText etAutoMask;

  @NonNull
  public final CleanableEditText etRussiaPppoeAccount;

  @NonNull
  public final DisplayPasswordEditText etRussiaPppoePassword;

  @NonNull
  public final CleanableEditText etRussiaServer;

  @NonNull
  public final ImageView ivAutoIp;

  @NonNull
  public final LinearLayout russiaServerLayout;

  @NonNull
  public final DividerLineTips tipsRussiaAccount;

  @NonNull
  public final DividerLineTips tipsRussiaDns1;

  @NonNull
  public final DividerLineTips tipsRussiaDns2;

  @NonNull
  public final DividerLineTips tipsRussiaGateway;

  @NonNull
  public final DividerLineTips tipsRussiaIp;

  @NonNull
  public final DividerLineTips tipsRussiaMask;

  @NonNull
  public final DividerLineTips tipsRussiaPassword;

  @NonNull
  public final DividerLineTips tipsRussiaServer;

  @NonNull
  public final TextView tvRussiaPppoeAccountLabel;

  @NonNull
  public final TextView tvRussiaPppoePasswordLabel;

  @NonNull
  public final TextView tvRussiaServer;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and every
   * argument has already passed its null check there.
   */
  private EmFragmentGuideInternetRussiaPppoeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoIpItemLayout, @NonNull LinearLayout autoIpLayout,
      @NonNull CleanableEditText etAutoDns1, @NonNull CleanableEditText etAutoDns2,
      @NonNull CleanableEditText etAutoGateway, @NonNull CleanableEditText etAutoIp,
      @NonNull CleanableEditText etAutoMask, @NonNull CleanableEditText etRussiaPppoeAccount,
      @NonNull DisplayPasswordEditText etRussiaPppoePassword,
      @NonNull CleanableEditText etRussiaServer, @NonNull ImageView ivAutoIp,
      @NonNull LinearLayout russiaServerLayout, @NonNull DividerLineTips tipsRussiaAccount,
      @NonNull DividerLineTips tipsRussiaDns1, @NonNull DividerLineTips tipsRussiaDns2,
      @NonNull DividerLineTips tipsRussiaGateway, @NonNull DividerLineTips tipsRussiaIp,
      @NonNull DividerLineTips tipsRussiaMask, @NonNull DividerLineTips tipsRussiaPassword,
      @NonNull DividerLineTips tipsRussiaServer, @NonNull TextView tvRussiaPppoeAccountLabel,
      @NonNull TextView tvRussiaPppoePasswordLabel, @NonNull TextView tvRussiaServer) {
    this.rootView = rootView;
    this.autoIpItemLayout = autoIpItemLayout;
    this.autoIpLayout = autoIpLayout;
    this.etAutoDns1 = etAutoDns1;
    this.etAutoDns2 = etAutoDns2;
    this.etAutoGateway = etAutoGateway;
    this.etAutoIp = etAutoIp;
    this.etAutoMask = etAutoMask;
    this.etRussiaPppoeAccount = etRussiaPppoeAccount;
    this.etRussiaPppoePassword = etRussiaPppoePassword;
    this.etRussiaServer = etRussiaServer;
    this.ivAutoIp = ivAutoIp;
    this.russiaServerLayout = russiaServerLayout;
    this.tipsRussiaAccount = tipsRussiaAccount;
    this.tipsRussiaDns1 = tipsRussiaDns1;
    this.tipsRussiaDns2 = tipsRussiaDns2;
    this.tipsRussiaGateway = tipsRussiaGateway;
    this.tipsRussiaIp = tipsRussiaIp;
    this.tipsRussiaMask = tipsRussiaMask;
    this.tipsRussiaPassword = tipsRussiaPassword;
    this.tipsRussiaServer = tipsRussiaServer;
    this.tvRussiaPppoeAccountLabel = tvRussiaPppoeAccountLabel;
    this.tvRussiaPppoePasswordLabel = tvRussiaPppoePasswordLabel;
    this.tvRussiaServer = tvRussiaServer;
  }

  /**
   * Meets the ViewBinding contract by returning the root with its LinearLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static EmFragmentGuideInternetRussiaPppoeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so the root's layout params come from
   * parent, then adds it only when attachToParent is true; parent must be non-null in that case
   * because addView is called on it.
   */
  @NonNull
  public static EmFragmentGuideInternetRussiaPppoeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_fragment_guide_internet_russia_pppoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required id is missing the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root, freshly inflated or taken from an existing hierarchy; each lookup goes
   * through ViewBindings.findChildViewById under rootView. The root must be a LinearLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static EmFragmentGuideInternetRussiaPppoeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the one that was not
    // found. For example, if auto_ip_item_layout and auto_ip_layout exist but et_auto_dns1 does
    // not, the third check breaks with id equal to R.id.et_auto_dns1 and no later lookups run.
    missingId: {
      id = R.id.auto_ip_item_layout;
      LinearLayout autoIpItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoIpItemLayout == null) {
        break missingId;
      }

      id = R.id.auto_ip_layout;
      LinearLayout autoIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoIpLayout == null) {
        break missingId;
      }

      id = R.id.et_auto_dns1;
      CleanableEditText etAutoDns1 = ViewBindings.findChildViewById(rootView, id);
      if (etAutoDns1 == null) {
        break missingId;
      }

      id = R.id.et_auto_dns2;
      CleanableEditText etAutoDns2 = ViewBindings.findChildViewById(rootView, id);
      if (etAutoDns2 == null) {
        break missingId;
      }

      id = R.id.et_auto_gateway;
      CleanableEditText etAutoGateway = ViewBindings.findChildViewById(rootView, id);
      if (etAutoGateway == null) {
        break missingId;
      }

      id = R.id.et_auto_ip;
      CleanableEditText etAutoIp = ViewBindings.findChildViewById(rootView, id);
      if (etAutoIp == null) {
        break missingId;
      }

      id = R.id.et_auto_mask;
      CleanableEditText etAutoMask = ViewBindings.findChildViewById(rootView, id);
      if (etAutoMask == null) {
        break missingId;
      }

      id = R.id.et_russia_pppoe_account;
      CleanableEditText etRussiaPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaPppoeAccount == null) {
        break missingId;
      }

      id = R.id.et_russia_pppoe_password;
      // The password field is a DisplayPasswordEditText, not a CleanableEditText; the generic
      // lookup casts to the declared local type, so the view in the layout must have a matching
      // class or a ClassCastException is thrown here.
      DisplayPasswordEditText etRussiaPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaPppoePassword == null) {
        break missingId;
      }

      id = R.id.et_russia_server;
      CleanableEditText etRussiaServer = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaServer == null) {
        break missingId;
      }

      id = R.id.iv_auto_ip;
      ImageView ivAutoIp = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoIp == null) {
        break missingId;
      }

      id = R.id.russia_server_layout;
      LinearLayout russiaServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaServerLayout == null) {
        break missingId;
      }

      id = R.id.tips_russia_account;
      DividerLineTips tipsRussiaAccount = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaAccount == null) {
        break missingId;
      }

      id = R.id.tips_russia_dns1;
      DividerLineTips tipsRussiaDns1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaDns1 == null) {
        break missingId;
      }

      id = R.id.tips_russia_dns2;
      DividerLineTips tipsRussiaDns2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaDns2 == null) {
        break missingId;
      }

      id = R.id.tips_russia_gateway;
      DividerLineTips tipsRussiaGateway = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaGateway == null) {
        break missingId;
      }

      id = R.id.tips_russia_ip;
      DividerLineTips tipsRussiaIp = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaIp == null) {
        break missingId;
      }

      id = R.id.tips_russia_mask;
      DividerLineTips tipsRussiaMask = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaMask == null) {
        break missingId;
      }

      id = R.id.tips_russia_password;
      DividerLineTips tipsRussiaPassword = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaPassword == null) {
        break missingId;
      }

      id = R.id.tips_russia_server;
      DividerLineTips tipsRussiaServer = ViewBindings.findChildViewById(rootView, id);
      if (tipsRussiaServer == null) {
        break missingId;
      }

      id = R.id.tv_russia_pppoe_account_label;
      TextView tvRussiaPppoeAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRussiaPppoeAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_russia_pppoe_password_label;
      TextView tvRussiaPppoePasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRussiaPppoePasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_russia_server;
      TextView tvRussiaServer = ViewBindings.findChildViewById(rootView, id);
      if (tvRussiaServer == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the arguments follow the
      // constructor's parameter order, which has to match exactly because several neighbouring
      // parameters share a type.
      return new EmFragmentGuideInternetRussiaPppoeBinding((LinearLayout) rootView, autoIpItemLayout,
          autoIpLayout, etAutoDns1, etAutoDns2, etAutoGateway, etAutoIp, etAutoMask,
          etRussiaPppoeAccount, etRussiaPppoePassword, etRussiaServer, ivAutoIp, russiaServerLayout,
          tipsRussiaAccount, tipsRussiaDns1, tipsRussiaDns2, tipsRussiaGateway, tipsRussiaIp,
          tipsRussiaMask, tipsRussiaPassword, tipsRussiaServer, tvRussiaPppoeAccountLabel,
          tvRussiaPppoePasswordLabel, tvRussiaServer);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when bind runs, and not later when a null field would be
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated fragment_guide_russia view tree and exposes its root and 22 child views as
 * typed fields, so callers reach them without repeated lookups. Instances come only from bind, and
 * both inflate overloads end there: inflate builds the tree from the layout, adds it to a parent
 * if asked, and hands the root to bind. bind looks up each required child by resource ID in field
 * order. It then either builds the binding from all of them or throws for the first one absent.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

/**
 * 俄罗斯上网页面
 */
public final class FragmentGuideRussiaBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the narrowed type; it is the
   * same view passed to bind, cast when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking btn_ip_switch reports that ID before any other
   * missing view.
   */
  @NonNull
  public final ToggleButton btnIpSwitch;

  @NonNull
  public final ClearEditText editDnsPrimary;

  @NonNull
  public final ClearEditText editDnsSub;

  @NonNull
  public final ClearEditText editGateway;

  @NonNull
  public final ClearEditText editIpaddr;

  @NonNull
  public final ClearEditText editMask;

  @NonNull
  public final ClearEditText editPppoeAccount;

  /**
   * The one field typed PasswdEditText while the other inputs are ClearEditText; if the layout's
   * widget under edit_pppoe_pwd changes type, this field and the matching local in bind must
   * change with it, or bind throws ClassCastException.
   */
  @NonNull
  public final PasswdEditText editPppoePwd;

  @NonNull
  public final ClearEditText editRussiaServer;

  @NonNull
  public final LinearLayoutCompat layoutDnsAdvance;

  @NonNull
  public final LinearLayoutCompat layoutDnsPrimary;

  @NonNull
  public final LinearLayoutCompat layoutDnsSub;

  @NonNull
  public final LinearLayoutCompat layoutGateway;

  @NonNull
  public final LinearLayoutCompat layoutIpaddr;

  @NonNull
  public final LinearLayoutCompat layoutMask;

  /**
   * Typed AppCompatTextView, unlike the LinearLayoutCompat fields that share its prefix, so it
   * exposes text methods rather than child management.
   */
  @NonNull
  public final AppCompatTextView layoutPppoeTip;

  /**
   * Found by ID beneath the root, so it is a separate view from rootView, not the root itself.
   */
  @NonNull
  public final NestedScrollView layoutRussia;

  @NonNull
  public final LinearLayoutCompat layoutServer;

  @NonNull
  public final AppCompatTextView textAccountTitle;

  @NonNull
  public final AppCompatTextView textDnsAdvance;

  @NonNull
  public final AppCompatTextView textPasswdTitle;

  @NonNull
  public final AppCompatTextView textServerTitle;

  private FragmentGuideRussiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnIpSwitch, @NonNull ClearEditText editDnsPrimary,
      @NonNull ClearEditText editDnsSub, @NonNull ClearEditText editGateway,
      @NonNull ClearEditText editIpaddr, @NonNull ClearEditText editMask,
      @NonNull ClearEditText editPppoeAccount, @NonNull PasswdEditText editPppoePwd,
      @NonNull ClearEditText editRussiaServer, @NonNull LinearLayoutCompat layoutDnsAdvance,
      @NonNull LinearLayoutCompat layoutDnsPrimary, @NonNull LinearLayoutCompat layoutDnsSub,
      @NonNull LinearLayoutCompat layoutGateway, @NonNull LinearLayoutCompat layoutIpaddr,
      @NonNull LinearLayoutCompat layoutMask, @NonNull AppCompatTextView layoutPppoeTip,
      @NonNull NestedScrollView layoutRussia, @NonNull LinearLayoutCompat layoutServer,
      @NonNull AppCompatTextView textAccountTitle, @NonNull AppCompatTextView textDnsAdvance,
      @NonNull AppCompatTextView textPasswdTitle, @NonNull AppCompatTextView textServerTitle) {
    this.rootView = rootView;
    this.btnIpSwitch = btnIpSwitch;
    this.editDnsPrimary = editDnsPrimary;
    this.editDnsSub = editDnsSub;
    this.editGateway = editGateway;
    this.editIpaddr = editIpaddr;
    this.editMask = editMask;
    this.editPppoeAccount = editPppoeAccount;
    this.editPppoePwd = editPppoePwd;
    this.editRussiaServer = editRussiaServer;
    this.layoutDnsAdvance = layoutDnsAdvance;
    this.layoutDnsPrimary = layoutDnsPrimary;
    this.layoutDnsSub = layoutDnsSub;
    this.layoutGateway = layoutGateway;
    this.layoutIpaddr = layoutIpaddr;
    this.layoutMask = layoutMask;
    this.layoutPppoeTip = layoutPppoeTip;
    this.layoutRussia = layoutRussia;
    this.layoutServer = layoutServer;
    this.textAccountTitle = textAccountTitle;
    this.textDnsAdvance = textDnsAdvance;
    this.textPasswdTitle = textPasswdTitle;
    this.textServerTitle = textServerTitle;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentGuideRussiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentGuideRussiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets LayoutInflater derive the root's layout params
    // from parent without attaching it, and makes inflate return the layout's own root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_guide_russia, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a required child is missing the tree is already
      // inside parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout; any other
   * root type passes every lookup and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentGuideRussiaBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // The labeled block gives all 22 checks one exit: success returns from inside, and every break
    // falls through to the error code after it.
    missingId: {
      id = R.id.btn_ip_switch;
      // findChildViewById returns null when no view under rootView has the ID; its generic result
      // is assigned straight to ToggleButton, so a view of another type under this ID throws
      // ClassCastException instead of taking the null path.
      ToggleButton btnIpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnIpSwitch == null) {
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

      id = R.id.edit_ipaddr;
      ClearEditText editIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (editIpaddr == null) {
        break missingId;
      }

      id = R.id.edit_mask;
      ClearEditText editMask = ViewBindings.findChildViewById(rootView, id);
      if (editMask == null) {
        break missingId;
      }

      id = R.id.edit_pppoe_account;
      ClearEditText editPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (editPppoeAccount == null) {
        break missingId;
      }

      id = R.id.edit_pppoe_pwd;
      PasswdEditText editPppoePwd = ViewBindings.findChildViewById(rootView, id);
      if (editPppoePwd == null) {
        break missingId;
      }

      id = R.id.edit_russia_server;
      ClearEditText editRussiaServer = ViewBindings.findChildViewById(rootView, id);
      if (editRussiaServer == null) {
        break missingId;
      }

      // Lookups run in field order, not screen order; with both layout_dns_advance and
      // text_server_title absent, the message names layout_dns_advance.
      id = R.id.layout_dns_advance;
      LinearLayoutCompat layoutDnsAdvance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnsAdvance == null) {
        break missingId;
      }

      id = R.id.layout_dns_primary;
      LinearLayoutCompat layoutDnsPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnsPrimary == null) {
        break missingId;
      }

      id = R.id.layout_dns_sub;
      LinearLayoutCompat layoutDnsSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnsSub == null) {
        break missingId;
      }

      id = R.id.layout_gateway;
      LinearLayoutCompat layoutGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutGateway == null) {
        break missingId;
      }

      id = R.id.layout_ipaddr;
      LinearLayoutCompat layoutIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpaddr == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      LinearLayoutCompat layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.layout_pppoe_tip;
      AppCompatTextView layoutPppoeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutPppoeTip == null) {
        break missingId;
      }

      id = R.id.layout_russia;
      NestedScrollView layoutRussia = ViewBindings.findChildViewById(rootView, id);
      if (layoutRussia == null) {
        break missingId;
      }

      id = R.id.layout_server;
      LinearLayoutCompat layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.text_account_title;
      AppCompatTextView textAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTitle == null) {
        break missingId;
      }

      id = R.id.text_dns_advance;
      AppCompatTextView textDnsAdvance = ViewBindings.findChildViewById(rootView, id);
      if (textDnsAdvance == null) {
        break missingId;
      }

      id = R.id.text_passwd_title;
      AppCompatTextView textPasswdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswdTitle == null) {
        break missingId;
      }

      id = R.id.text_server_title;
      AppCompatTextView textServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServerTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast of rootView is deferred to this
      // point.
      return new FragmentGuideRussiaBinding((ConstraintLayout) rootView, btnIpSwitch,
          editDnsPrimary, editDnsSub, editGateway, editIpaddr, editMask, editPppoeAccount,
          editPppoePwd, editRussiaServer, layoutDnsAdvance, layoutDnsPrimary, layoutDnsSub,
          layoutGateway, layoutIpaddr, layoutMask, layoutPppoeTip, layoutRussia, layoutServer,
          textAccountTitle, textDnsAdvance, textPasswdTitle, textServerTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException instead if the ID has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as soon as the binding is requested rather than returning an object with a null field
    // that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

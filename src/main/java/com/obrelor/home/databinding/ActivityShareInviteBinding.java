/*
 * Gives typed access to the views of the activity_share_invite layout, including the two
 * visibility groups, the QR image, the invite list and the included title bar. inflate inflates
 * the layout and delegates to bind. bind resolves each id in a fixed order, stops at the first one
 * not found and throws with that id's name; otherwise it passes all views to the private
 * constructor. The root is cast to ConstraintLayout only when the instance is built, after every
 * lookup succeeded.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.home.R;

public final class ActivityShareInviteBinding implements ViewBinding {
  /**
   * Exposed through getRoot; unlike some sibling bindings, no public field here aliases the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatTextView btnRefresh;

  @NonNull
  public final ClearEditText editAccount;

  /**
   * A ConstraintLayout Group: a helper whose visibility setting applies to the views it
   * references. It is looked up like any other child.
   */
  @NonNull
  public final Group groupFail;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final AppCompatImageView imageQr;

  @NonNull
  public final LinearLayoutCompat layoutWaiteInvite;

  /**
   * Found here but given no adapter or layout manager; the caller must set them.
   */
  @NonNull
  public final RecyclerView listInvite;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textInvite;

  @NonNull
  public final AppCompatTextView textQrFailed;

  @NonNull
  public final AppCompatTextView textQrRefresh;

  @NonNull
  public final AppCompatTextView textQrTip;

  /**
   * Private so that instances come only from bind, after every reference was checked for null.
   */
  private ActivityShareInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInvite, @NonNull AppCompatTextView btnRefresh,
      @NonNull ClearEditText editAccount, @NonNull Group groupFail, @NonNull Group groupSuccess,
      @NonNull AppCompatImageView imageQr, @NonNull LinearLayoutCompat layoutWaiteInvite,
      @NonNull RecyclerView listInvite, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textInvite, @NonNull AppCompatTextView textQrFailed,
      @NonNull AppCompatTextView textQrRefresh, @NonNull AppCompatTextView textQrTip) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnRefresh = btnRefresh;
    this.editAccount = editAccount;
    this.groupFail = groupFail;
    this.groupSuccess = groupSuccess;
    this.imageQr = imageQr;
    this.layoutWaiteInvite = layoutWaiteInvite;
    this.listInvite = listInvite;
    this.pageTitle = pageTitle;
    this.textInvite = textInvite;
    this.textQrFailed = textQrFailed;
    this.textQrRefresh = textQrRefresh;
    this.textQrTip = textQrTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no container to produce layout
    // params from until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent.
    // Attaching is done separately below, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInviteBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_invite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      // Looked up as an AppCompatTextView, so the layout must declare a view of that type under
      // btn_refresh or the assignment fails with a ClassCastException.
      AppCompatTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.edit_account;
      ClearEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.group_fail;
      Group groupFail = ViewBindings.findChildViewById(rootView, id);
      if (groupFail == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.image_qr;
      AppCompatImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.layout_waite_invite;
      LinearLayoutCompat layoutWaiteInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiteInvite == null) {
        break missingId;
      }

      id = R.id.list_invite;
      RecyclerView listInvite = ViewBindings.findChildViewById(rootView, id);
      if (listInvite == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Only the include's root is matched here; LayoutNormalImageTitleBinding.bind below resolves
      // its children.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_invite;
      AppCompatTextView textInvite = ViewBindings.findChildViewById(rootView, id);
      if (textInvite == null) {
        break missingId;
      }

      id = R.id.text_qr_failed;
      AppCompatTextView textQrFailed = ViewBindings.findChildViewById(rootView, id);
      if (textQrFailed == null) {
        break missingId;
      }

      id = R.id.text_qr_refresh;
      AppCompatTextView textQrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textQrRefresh == null) {
        break missingId;
      }

      id = R.id.text_qr_tip;
      AppCompatTextView textQrTip = ViewBindings.findChildViewById(rootView, id);
      if (textQrTip == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a ConstraintLayout throws a
      // ClassCastException after all lookups have passed.
      return new ActivityShareInviteBinding((ConstraintLayout) rootView, btnInvite, btnRefresh,
          editAccount, groupFail, groupSuccess, imageQr, layoutWaiteInvite, listInvite,
          binding_pageTitle, textInvite, textQrFailed, textQrRefresh, textQrTip);
    }
    // Builds a message such as "Missing required view with ID: " followed by the
    // package:id/text_qr_tip name when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

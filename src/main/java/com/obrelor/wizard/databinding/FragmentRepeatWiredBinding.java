/*
 * Holds typed references to the views of the fragment_repeat_wired layout, including a nested
 * binding for the included title. The two inflate methods inflate that layout and hand its root to
 * bind, which can also be called directly on a root that is already inflated. bind checks thirteen
 * required children in declaration order and stops at the first one that is absent. Its message
 * names that id, so a broken layout fails when the binding is created, not at a later field
 * access.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

public final class FragmentRepeatWiredBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnDouble;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final PasswdEditText editPasswd24g;

  @NonNull
  public final PasswdEditText editPasswd5g;

  @NonNull
  public final ClearEditText editSsid24g;

  @NonNull
  public final ClearEditText editSsid5g;

  @NonNull
  public final LinearLayoutCompat layout5g;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * This is the binding of the included title layout, not a raw view, so the title's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textChangeWired;

  @NonNull
  public final AppCompatTextView textDoubleName;

  @NonNull
  public final AppCompatTextView textIpaddr;

  @NonNull
  public final AppCompatTextView textNetStatus;

  /**
   * Private: only bind calls it, after every lookup has returned non-null.
   */
  private FragmentRepeatWiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnDouble, @NonNull AppCompatButton btnSave,
      @NonNull PasswdEditText editPasswd24g, @NonNull PasswdEditText editPasswd5g,
      @NonNull ClearEditText editSsid24g, @NonNull ClearEditText editSsid5g,
      @NonNull LinearLayoutCompat layout5g, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textChangeWired, @NonNull AppCompatTextView textDoubleName,
      @NonNull AppCompatTextView textIpaddr, @NonNull AppCompatTextView textNetStatus) {
    this.rootView = rootView;
    this.btnDouble = btnDouble;
    this.btnSave = btnSave;
    this.editPasswd24g = editPasswd24g;
    this.editPasswd5g = editPasswd5g;
    this.editSsid24g = editSsid24g;
    this.editSsid5g = editSsid5g;
    this.layout5g = layout5g;
    this.layoutBottom = layoutBottom;
    this.pageTitle = pageTitle;
    this.textChangeWired = textChangeWired;
    this.textDoubleName = textDoubleName;
    this.textIpaddr = textIpaddr;
    this.textNetStatus = textNetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatWiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment; the caller is
    // then responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatWiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params, never to attach the view;
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_repeat_wired, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatWiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this block with id holding the lookup that failed; the code after the
    // block turns that id into an exception.
    missingId: {
      id = R.id.btn_double;
      AppCompatToggleButton btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_passwd_24g;
      // findChildViewById is generic over the result type, so a view with this id but a different
      // class fails with ClassCastException at this assignment instead of returning null.
      PasswdEditText editPasswd24g = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd24g == null) {
        break missingId;
      }

      // For example, if edit_passwd_24g exists but edit_passwd_5g does not, the break here reports
      // R.id.edit_passwd_5g, and ids further down are not inspected.
      id = R.id.edit_passwd_5g;
      PasswdEditText editPasswd5g = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd5g == null) {
        break missingId;
      }

      id = R.id.edit_ssid_24g;
      ClearEditText editSsid24g = ViewBindings.findChildViewById(rootView, id);
      if (editSsid24g == null) {
        break missingId;
      }

      id = R.id.edit_ssid_5g;
      ClearEditText editSsid5g = ViewBindings.findChildViewById(rootView, id);
      if (editSsid5g == null) {
        break missingId;
      }

      id = R.id.layout_5g;
      LinearLayoutCompat layout5g = ViewBindings.findChildViewById(rootView, id);
      if (layout5g == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The include's root is wrapped by its own binding class before the lookups continue.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_change_wired;
      AppCompatTextView textChangeWired = ViewBindings.findChildViewById(rootView, id);
      if (textChangeWired == null) {
        break missingId;
      }

      id = R.id.text_double_name;
      AppCompatTextView textDoubleName = ViewBindings.findChildViewById(rootView, id);
      if (textDoubleName == null) {
        break missingId;
      }

      id = R.id.text_ipaddr;
      AppCompatTextView textIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (textIpaddr == null) {
        break missingId;
      }

      id = R.id.text_net_status;
      AppCompatTextView textNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (textNetStatus == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentRepeatWiredBinding((ConstraintLayout) rootView, btnDouble, btnSave,
          editPasswd24g, editPasswd5g, editSsid24g, editSsid5g, layout5g, layoutBottom,
          binding_pageTitle, textChangeWired, textDoubleName, textIpaddr, textNetStatus);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName expands it
    // to the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException here means a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

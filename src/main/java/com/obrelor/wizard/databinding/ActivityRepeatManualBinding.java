/*
 * Holds typed references to six views of an inflated layout, plus a nested binding for its page
 * title, so callers can reach them without repeated lookups. Both inflate overloads end in bind.
 * bind looks up each required child by ID in a fixed order and only then calls the private
 * constructor, so every instance holds non-null views. If a view is missing, binding stops with a
 * NullPointerException that names that view's resource. The root must be a LinearLayoutCompat,
 * because bind casts it to that type.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

public final class ActivityRepeatManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final ClearEditText editSsid;

  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textPasswdTitle;

  @NonNull
  public final AppCompatTextView textSecurity;

  @NonNull
  public final AppCompatTextView textWifiTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private ActivityRepeatManualBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PasswdEditText editPasswd, @NonNull ClearEditText editSsid,
      @NonNull LayoutSecondTextTitleBinding pageTitle,
      @NonNull AppCompatTextView textPasswdTitle, @NonNull AppCompatTextView textSecurity,
      @NonNull AppCompatTextView textWifiTitle) {
    this.rootView = rootView;
    this.editPasswd = editPasswd;
    this.editSsid = editSsid;
    // Stores the nested binding rather than the raw view, so callers reach the title's own
    // children through it.
    this.pageTitle = pageTitle;
    this.textPasswdTitle = textPasswdTitle;
    this.textSecurity = textSecurity;
    this.textWifiTitle = textWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for parent's type, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_repeat_manual, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatManualBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so the message at the throw names the first view not
    // found. For example, if edit_passwd is found but edit_ssid is not, id is still R.id.edit_ssid
    // when the break leaves the block.
    int id;
    missingId: {
      id = R.id.edit_passwd;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.edit_ssid;
      ClearEditText editSsid = ViewBindings.findChildViewById(rootView, id);
      if (editSsid == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Binds the included title layout, and any exception it throws leaves this method before the
      // later views are checked.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_passwd_title;
      AppCompatTextView textPasswdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswdTitle == null) {
        break missingId;
      }

      id = R.id.text_security;
      AppCompatTextView textSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textSecurity == null) {
        break missingId;
      }

      id = R.id.text_wifi_title;
      AppCompatTextView textWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWifiTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityRepeatManualBinding((LinearLayoutCompat) rootView, editPasswd, editSsid,
          binding_pageTitle, textPasswdTitle, textSecurity, textWifiTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

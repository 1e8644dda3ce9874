/*
 * Maps the activity_expander_manual layout, whose root is a LinearLayoutCompat, onto typed fields.
 * inflate builds the tree and passes the root to bind. bind finds six required children by ID,
 * including two ClearEditText inputs and the included title. The title is wrapped in a nested
 * LayoutSecondTextTitleBinding. Only when every lookup succeeds does the private constructor store
 * the views. A missing child ends bind with a NullPointerException naming its ID, so no binding
 * holds a null view.
 */
package com.obrelor.router.databinding;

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
import com.obrelor.router.R;

public final class ActivityExpanderManualBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere, this root is a LinearLayoutCompat. bind casts to
   * that type, so the layout's top element must match.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClearEditText editPasswd;

  @NonNull
  public final ClearEditText editSsid;

  /**
   * Holds the title layout's own binding type, not the one used by the other screens, so its inner
   * views follow that layout.
   */
  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textPasswdTitle;

  @NonNull
  public final AppCompatTextView textSecurity;

  @NonNull
  public final AppCompatTextView textWifiTitle;

  private ActivityExpanderManualBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClearEditText editPasswd, @NonNull ClearEditText editSsid,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull AppCompatTextView textPasswdTitle,
      @NonNull AppCompatTextView textSecurity, @NonNull AppCompatTextView textWifiTitle) {
    this.rootView = rootView;
    this.editPasswd = editPasswd;
    this.editSsid = editSsid;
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
  public static ActivityExpanderManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpanderManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's top view. Attaching happens below only when
    // asked, and asking with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_expander_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpanderManualBinding bind(@NonNull View rootView) {
    // Set before each search, so on failure it names the view whose lookup broke out of the block.
    int id;
    // Any missing view breaks out to the throw below. The return inside the block is reached only
    // after all six lookups succeed.
    missingId: {
      id = R.id.edit_passwd;
      ClearEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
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
      // Wraps the found title view with LayoutSecondTextTitleBinding.bind, so pageTitle gives
      // typed access to the title's children.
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

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityExpanderManualBinding((LinearLayoutCompat) rootView, editPasswd, editSsid,
          binding_pageTitle, textPasswdTitle, textSecurity, textWifiTitle);
    }
    // Example: with edit_passwd, edit_ssid and page_title found but text_passwd_title missing, id
    // holds R.id.text_passwd_title. The message carries that resource name, and text_security and
    // text_wifi_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

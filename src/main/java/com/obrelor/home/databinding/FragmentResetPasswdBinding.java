/*
 * Holds typed references to the views of the fragment_reset_passwd layout. Unlike the other
 * screens, its root is a LinearLayoutCompat. The inflate overloads pass the inflated root to bind.
 * bind looks up two checkboxes, a button, a PasswdEditText, the page_title include and a title
 * text in that order, and throws a NullPointerException naming the first missing id.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.home.R;

public final class FragmentResetPasswdBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, matching the cast in bind; getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox boxLimitLen;

  @NonNull
  public final AppCompatCheckBox boxStrong;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final PasswdEditText editPasswd;

  /**
   * The nested binding for the included title layout, created by wrapping the page_title view
   * inside bind.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textPasswdTitle;

  private FragmentResetPasswdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox boxLimitLen, @NonNull AppCompatCheckBox boxStrong,
      @NonNull AppCompatButton btnConfirm, @NonNull PasswdEditText editPasswd,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textPasswdTitle) {
    this.rootView = rootView;
    this.boxLimitLen = boxLimitLen;
    this.boxStrong = boxStrong;
    this.btnConfirm = btnConfirm;
    this.editPasswd = editPasswd;
    this.pageTitle = pageTitle;
    this.textPasswdTitle = textPasswdTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root that bind expects; when
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswdBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before looking up, so a break leaves id on the first absent view; for
    // example, if box_strong is missing, id stays R.id.box_strong even when later views are also
    // absent.
    missingId: {
      id = R.id.box_limit_len;
      AppCompatCheckBox boxLimitLen = ViewBindings.findChildViewById(rootView, id);
      if (boxLimitLen == null) {
        break missingId;
      }

      id = R.id.box_strong;
      AppCompatCheckBox boxStrong = ViewBindings.findChildViewById(rootView, id);
      if (boxStrong == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wrapping happens before text_passwd_title is checked, so a missing include is reported
      // ahead of a missing title text.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_passwd_title;
      AppCompatTextView textPasswdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswdTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six lookups succeed; a root of any
      // other type fails here with ClassCastException.
      return new FragmentResetPasswdBinding((LinearLayoutCompat) rootView, boxLimitLen, boxStrong,
          btnConfirm, editPasswd, binding_pageTitle, textPasswdTitle);
    }
    // getResourceName turns the integer id into a readable name such as <package>:id/box_strong
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_bind_login layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which finds nine children in a
 * fixed order, including a PasswdEditText from the base module and the included page title wrapped
 * in LayoutNormalImageTitleBinding. A missing child ends bind with a NullPointerException naming
 * its id; otherwise the private constructor stores every reference in a final field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.home.R;

public final class FragmentBindLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayoutCompat roots of the contact and auto-search
   * screens, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBind;

  @NonNull
  public final AppCompatTextView btnForget;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayoutCompat layoutWifiInfo;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textNoWifi;

  @NonNull
  public final AppCompatTextView textWifiName;

  /**
   * Only assigns; bind has already checked every argument for null before calling this.
   */
  private FragmentBindLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBind, @NonNull AppCompatTextView btnForget,
      @NonNull PasswdEditText editPasswd, @NonNull AppCompatImageView imageIcon,
      @NonNull LinearLayoutCompat layoutWifiInfo,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textDeviceName, @NonNull AppCompatTextView textNoWifi,
      @NonNull AppCompatTextView textWifiName) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnForget = btnForget;
    this.editPasswd = editPasswd;
    this.imageIcon = imageIcon;
    this.layoutWifiInfo = layoutWifiInfo;
    this.pageTitle = pageTitle;
    this.textDeviceName = textDeviceName;
    this.textNoWifi = textNoWifi;
    this.textWifiName = textWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, while attaching is a separate addView
   * call, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentBindLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_bind to text_wifi_name in the order below; the first absent id is the one
   * reported, even if later ones are absent too.
   */
  @NonNull
  public static FragmentBindLoginBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_bind;
      AppCompatButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      AppCompatTextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      // Cast to PasswdEditText on assignment, so a plain edit text with this id raises
      // ClassCastException instead of reaching the null check.
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_wifi_info;
      LinearLayoutCompat layoutWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiInfo == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Kept as a plain View only long enough to build the nested title binding stored in
      // pageTitle.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_device_name;
      AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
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

      // The root must be a ConstraintLayout, otherwise this cast fails.
      return new FragmentBindLoginBinding((ConstraintLayout) rootView, btnBind, btnForget,
          editPasswd, imageIcon, layoutWifiInfo, binding_pageTitle, textDeviceName, textNoWifi,
          textWifiName);
    }
    // id still holds the failed lookup, so the message carries a full name such as one ending in
    // :id/edit_passwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_expander_wireless_config layout, so callers
 * never look them up by id. Both inflate overloads inflate that layout and hand the root to bind,
 * which looks up twenty-five required children by id and only then calls the private constructor.
 * Each reference, including the nested binding for the page title, is resolved once and kept in a
 * final field, so it stays tied to that one view tree. If any listed child is absent, bind throws
 * a NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.router.R;

public final class FragmentExpanderWirelessConfigBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns; bind casts it to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnDoubleSwitch;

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
  public final AppCompatImageView imageNew;

  @NonNull
  public final AppCompatImageView imageUpper;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutExpander;

  @NonNull
  public final LinearLayoutCompat llExtenderInfo5g;

  /**
   * Holds a binding for the included title layout rather than a raw View, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textDoubleContent;

  @NonNull
  public final AppCompatTextView textDoubleTitle;

  @NonNull
  public final AppCompatTextView textPasswd24g;

  @NonNull
  public final AppCompatTextView textPasswd5g;

  @NonNull
  public final AppCompatTextView textSelect24g;

  @NonNull
  public final AppCompatTextView textSelect5g;

  @NonNull
  public final AppCompatTextView textSetNew;

  @NonNull
  public final AppCompatTextView textSetUpper;

  @NonNull
  public final AppCompatTextView textSsid24g;

  @NonNull
  public final AppCompatTextView textSsid5g;

  @NonNull
  public final AppCompatTextView textUnselect24g;

  @NonNull
  public final AppCompatTextView textUnselect5g;

  @NonNull
  public final AppCompatTextView tvWifi24gName;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null and the root it was given.
   */
  private FragmentExpanderWirelessConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnDoubleSwitch, @NonNull AppCompatButton btnSave,
      @NonNull PasswdEditText editPasswd24g, @NonNull PasswdEditText editPasswd5g,
      @NonNull ClearEditText editSsid24g, @NonNull ClearEditText editSsid5g,
      @NonNull AppCompatImageView imageNew, @NonNull AppCompatImageView imageUpper,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull LinearLayoutCompat layoutExpander,
      @NonNull LinearLayoutCompat llExtenderInfo5g, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textDoubleContent, @NonNull AppCompatTextView textDoubleTitle,
      @NonNull AppCompatTextView textPasswd24g, @NonNull AppCompatTextView textPasswd5g,
      @NonNull AppCompatTextView textSelect24g, @NonNull AppCompatTextView textSelect5g,
      @NonNull AppCompatTextView textSetNew, @NonNull AppCompatTextView textSetUpper,
      @NonNull AppCompatTextView textSsid24g, @NonNull AppCompatTextView textSsid5g,
      @NonNull AppCompatTextView textUnselect24g, @NonNull AppCompatTextView textUnselect5g,
      @NonNull AppCompatTextView tvWifi24gName) {
    this.rootView = rootView;
    this.btnDoubleSwitch = btnDoubleSwitch;
    this.btnSave = btnSave;
    this.editPasswd24g = editPasswd24g;
    this.editPasswd5g = editPasswd5g;
    this.editSsid24g = editSsid24g;
    this.editSsid5g = editSsid5g;
    this.imageNew = imageNew;
    this.imageUpper = imageUpper;
    this.layoutBottom = layoutBottom;
    this.layoutExpander = layoutExpander;
    this.llExtenderInfo5g = llExtenderInfo5g;
    this.pageTitle = pageTitle;
    this.textDoubleContent = textDoubleContent;
    this.textDoubleTitle = textDoubleTitle;
    this.textPasswd24g = textPasswd24g;
    this.textPasswd5g = textPasswd5g;
    this.textSelect24g = textSelect24g;
    this.textSelect5g = textSelect5g;
    this.textSetNew = textSetNew;
    this.textSetUpper = textSetUpper;
    this.textSsid24g = textSsid24g;
    this.textSsid5g = textSsid5g;
    this.textUnselect24g = textUnselect24g;
    this.textUnselect5g = textUnselect5g;
    this.tvWifi24gName = tvWifi24gName;
  }

  /**
   * Implements ViewBinding by returning the same root view bind received, not a new or copied
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that need a parent's LayoutParams are
   * not applied and the view is left unattached.
   */
  @NonNull
  public static FragmentExpanderWirelessConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpanderWirelessConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because LayoutInflater
    // returns the parent instead of the inflated view when it attaches; a non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_expander_wireless_config, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view handed to bind is the inflated layout root, which is the view the ConstraintLayout
    // cast in bind applies to.
    return bind(root);
  }

  @NonNull
  public static FragmentExpanderWirelessConfigBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is ever
      // reported; id always holds the id being searched for at the moment of the break.
      id = R.id.btn_double_switch;
      AppCompatToggleButton btnDoubleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubleSwitch == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_passwd_24g;
      PasswdEditText editPasswd24g = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd24g == null) {
        break missingId;
      }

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

      id = R.id.image_new;
      AppCompatImageView imageNew = ViewBindings.findChildViewById(rootView, id);
      if (imageNew == null) {
        break missingId;
      }

      id = R.id.image_upper;
      AppCompatImageView imageUpper = ViewBindings.findChildViewById(rootView, id);
      if (imageUpper == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_expander;
      LinearLayoutCompat layoutExpander = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpander == null) {
        break missingId;
      }

      id = R.id.ll_extender_info_5g;
      LinearLayoutCompat llExtenderInfo5g = ViewBindings.findChildViewById(rootView, id);
      if (llExtenderInfo5g == null) {
        break missingId;
      }

      id = R.id.page_title;
      // The included layout is first found as a plain View, because the field stores its binding
      // rather than the view itself.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it never receives a null view
      // from this method.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_double_content;
      AppCompatTextView textDoubleContent = ViewBindings.findChildViewById(rootView, id);
      if (textDoubleContent == null) {
        break missingId;
      }

      id = R.id.text_double_title;
      AppCompatTextView textDoubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDoubleTitle == null) {
        break missingId;
      }

      id = R.id.text_passwd_24g;
      AppCompatTextView textPasswd24g = ViewBindings.findChildViewById(rootView, id);
      if (textPasswd24g == null) {
        break missingId;
      }

      id = R.id.text_passwd_5g;
      AppCompatTextView textPasswd5g = ViewBindings.findChildViewById(rootView, id);
      if (textPasswd5g == null) {
        break missingId;
      }

      id = R.id.text_select_24g;
      AppCompatTextView textSelect24g = ViewBindings.findChildViewById(rootView, id);
      if (textSelect24g == null) {
        break missingId;
      }

      id = R.id.text_select_5g;
      AppCompatTextView textSelect5g = ViewBindings.findChildViewById(rootView, id);
      if (textSelect5g == null) {
        break missingId;
      }

      id = R.id.text_set_new;
      AppCompatTextView textSetNew = ViewBindings.findChildViewById(rootView, id);
      if (textSetNew == null) {
        break missingId;
      }

      id = R.id.text_set_upper;
      AppCompatTextView textSetUpper = ViewBindings.findChildViewById(rootView, id);
      if (textSetUpper == null) {
        break missingId;
      }

      id = R.id.text_ssid_24g;
      AppCompatTextView textSsid24g = ViewBindings.findChildViewById(rootView, id);
      if (textSsid24g == null) {
        break missingId;
      }

      id = R.id.text_ssid_5g;
      AppCompatTextView textSsid5g = ViewBindings.findChildViewById(rootView, id);
      if (textSsid5g == null) {
        break missingId;
      }

      id = R.id.text_unselect_24g;
      AppCompatTextView textUnselect24g = ViewBindings.findChildViewById(rootView, id);
      if (textUnselect24g == null) {
        break missingId;
      }

      id = R.id.text_unselect_5g;
      AppCompatTextView textUnselect5g = ViewBindings.findChildViewById(rootView, id);
      if (textUnselect5g == null) {
        break missingId;
      }

      id = R.id.tv_wifi_24g_name;
      AppCompatTextView tvWifi24gName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi24gName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast means rootView must be a
      // ConstraintLayout, and getRoot later returns this same object.
      return new FragmentExpanderWirelessConfigBinding((ConstraintLayout) rootView, btnDoubleSwitch,
          btnSave, editPasswd24g, editPasswd5g, editSsid24g, editSsid5g, imageNew, imageUpper,
          layoutBottom, layoutExpander, llExtenderInfo5g, binding_pageTitle, textDoubleContent,
          textDoubleTitle, textPasswd24g, textPasswd5g, textSelect24g, textSelect5g, textSetNew,
          textSetUpper, textSsid24g, textSsid5g, textUnselect24g, textUnselect5g, tvWifi24gName);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing btn_save yields a message ending in ":id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

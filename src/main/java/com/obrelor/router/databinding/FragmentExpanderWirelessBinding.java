/*
 * Keeps typed references to the required views of fragment_expander_wireless, so callers read
 * fields instead of repeating id lookups. inflate creates the view tree and hands its root to
 * bind. bind finds all eleven children by id, wraps the included page_title in its own binding,
 * and builds the instance, while getRoot returns the top ConstraintLayout. A missing id makes bind
 * throw with that id's name, so this class and the layout must change together.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class FragmentExpanderWirelessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * Holds the included title layout's binding; its getRoot is the included view.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textPasswd24g;

  @NonNull
  public final AppCompatTextView textPasswd5g;

  @NonNull
  public final AppCompatTextView textSelect24g;

  @NonNull
  public final AppCompatTextView textSelect5g;

  @NonNull
  public final AppCompatTextView textSsid24g;

  @NonNull
  public final AppCompatTextView textSsid5g;

  @NonNull
  public final AppCompatTextView textUnselect24g;

  @NonNull
  public final AppCompatTextView textUnselect5g;

  /**
   * Private; bind supplies every argument only after checking it against null.
   */
  private FragmentExpanderWirelessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textPasswd24g,
      @NonNull AppCompatTextView textPasswd5g, @NonNull AppCompatTextView textSelect24g,
      @NonNull AppCompatTextView textSelect5g, @NonNull AppCompatTextView textSsid24g,
      @NonNull AppCompatTextView textSsid5g, @NonNull AppCompatTextView textUnselect24g,
      @NonNull AppCompatTextView textUnselect5g) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutBottom = layoutBottom;
    this.pageTitle = pageTitle;
    this.textPasswd24g = textPasswd24g;
    this.textPasswd5g = textPasswd5g;
    this.textSelect24g = textSelect24g;
    this.textSelect5g = textSelect5g;
    this.textSsid24g = textSsid24g;
    this.textSsid5g = textSsid5g;
    this.textUnselect24g = textUnselect24g;
    this.textUnselect5g = textUnselect5g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpanderWirelessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored, and a container that adds the
    // view later gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpanderWirelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned and bound; passing the parent
    // still turns the root's layout_* attributes into params for that parent.
    View root = inflater.inflate(R.layout.fragment_expander_wireless, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpanderWirelessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    // The first absent view in the order below is the one reported; with text_ssid_5g and
    // text_unselect_5g both missing, the message names text_ssid_5g.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.page_title;
      // page_title is fetched as a plain View and bound as an included layout straight away,
      // before the text lookups.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_passwd_24g;
      // The found view is assigned to AppCompatTextView without a check in this method; a view of
      // another class under text_passwd_24g throws ClassCastException instead of reaching the
      // missing-id message.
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

      // Only reached when all eleven lookups succeeded; the root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentExpanderWirelessBinding((ConstraintLayout) rootView, btnSave, layoutBottom,
          binding_pageTitle, textPasswd24g, textPasswd5g, textSelect24g, textSelect5g, textSsid24g,
          textSsid5g, textUnselect24g, textUnselect5g);
    }
    // The full name, such as one ending in :id/btn_save, is what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

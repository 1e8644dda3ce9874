/*
 * Binds the twenty-four child views of the fragment_repeat_success layout, rooted at a
 * ConstraintLayout, to public final fields. These are one button, several linear containers, a
 * FrameLayout, a nested title binding and many text views. Either inflate overload builds the tree
 * and hands it to bind, which checks each id in field order. bind stops at the first id not found
 * and throws a NullPointerException that names it. Only bind calls the private constructor, so a
 * returned instance always has every looked-up view present.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

public final class FragmentRepeatSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  /**
   * Typed as AppCompatTextView despite the btn prefix. A view of another type under btn_copy makes
   * bind throw ClassCastException at this assignment rather than the missing-id exception.
   */
  @NonNull
  public final AppCompatTextView btnCopy;

  /**
   * Containers are bound alongside their contents. Every lookup starts from rootView and searches
   * its descendants, so nesting in the layout does not change how a field is found.
   */
  @NonNull
  public final LinearLayoutCompat layout24g;

  @NonNull
  public final LinearLayoutCompat layout5g;

  /**
   * The only field that uses the platform FrameLayout rather than an AppCompat type.
   */
  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutLedTip;

  @NonNull
  public final LinearLayoutCompat llDefaultExtenderWifi;

  /**
   * Nested binding for the included title view, built in bind once that view has been found.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView text24gPassed;

  @NonNull
  public final AppCompatTextView text24gSsid;

  @NonNull
  public final AppCompatTextView text5gPassed;

  @NonNull
  public final AppCompatTextView text5gSsid;

  @NonNull
  public final AppCompatTextView textFailSsid;

  /**
   * Keep each of these names matched to its id in bind. Swapping two ids would bind the wrong text
   * with no error, since all of these share the AppCompatTextView type.
   */
  @NonNull
  public final AppCompatTextView textPasswdTitle24g;

  @NonNull
  public final AppCompatTextView textPasswdTitle5g;

  @NonNull
  public final AppCompatTextView textResetRepeat;

  @NonNull
  public final AppCompatTextView textSsidTitle5g;

  @NonNull
  public final AppCompatTextView textWifiLabel;

  @NonNull
  public final AppCompatTextView tvDefaultExtenderWifiName;

  @NonNull
  public final AppCompatTextView tvRedLight;

  @NonNull
  public final AppCompatTextView tvRedLightTip;

  @NonNull
  public final AppCompatTextView tvRepeatFailedInfo;

  @NonNull
  public final AppCompatTextView tvYellowLight;

  @NonNull
  public final AppCompatTextView tvYellowLightTip;

  /**
   * Takes the fields in the same order that bind passes them. With so many AppCompatTextView
   * parameters in a row, reordering either side still compiles but silently swaps views.
   */
  private FragmentRepeatSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatTextView btnCopy,
      @NonNull LinearLayoutCompat layout24g, @NonNull LinearLayoutCompat layout5g,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayoutCompat layoutLedTip,
      @NonNull LinearLayoutCompat llDefaultExtenderWifi,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView text24gPassed,
      @NonNull AppCompatTextView text24gSsid, @NonNull AppCompatTextView text5gPassed,
      @NonNull AppCompatTextView text5gSsid, @NonNull AppCompatTextView textFailSsid,
      @NonNull AppCompatTextView textPasswdTitle24g, @NonNull AppCompatTextView textPasswdTitle5g,
      @NonNull AppCompatTextView textResetRepeat, @NonNull AppCompatTextView textSsidTitle5g,
      @NonNull AppCompatTextView textWifiLabel,
      @NonNull AppCompatTextView tvDefaultExtenderWifiName, @NonNull AppCompatTextView tvRedLight,
      @NonNull AppCompatTextView tvRedLightTip, @NonNull AppCompatTextView tvRepeatFailedInfo,
      @NonNull AppCompatTextView tvYellowLight, @NonNull AppCompatTextView tvYellowLightTip) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnCopy = btnCopy;
    this.layout24g = layout24g;
    this.layout5g = layout5g;
    this.layoutBottom = layoutBottom;
    this.layoutLedTip = layoutLedTip;
    this.llDefaultExtenderWifi = llDefaultExtenderWifi;
    this.pageTitle = pageTitle;
    this.text24gPassed = text24gPassed;
    this.text24gSsid = text24gSsid;
    this.text5gPassed = text5gPassed;
    this.text5gSsid = text5gSsid;
    this.textFailSsid = textFailSsid;
    this.textPasswdTitle24g = textPasswdTitle24g;
    this.textPasswdTitle5g = textPasswdTitle5g;
    this.textResetRepeat = textResetRepeat;
    this.textSsidTitle5g = textSsidTitle5g;
    this.textWifiLabel = textWifiLabel;
    this.tvDefaultExtenderWifiName = tvDefaultExtenderWifiName;
    this.tvRedLight = tvRedLight;
    this.tvRedLightTip = tvRedLightTip;
    this.tvRepeatFailedInfo = tvRepeatFailedInfo;
    this.tvYellowLight = tvYellowLight;
    this.tvYellowLightTip = tvYellowLightTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only shapes layout params. Attaching is done
    // by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repeat_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatSuccessBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the first id not found. For example,
    // if only tv_red_light were absent, the checks pass through tv_default_extender_wifi_name and
    // stop with id set to tv_red_light.
    int id;
    missingId: {
      // The checks follow field order, not layout order, and that order decides which id is
      // reported when more than one is missing.
      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layout_24g;
      LinearLayoutCompat layout24g = ViewBindings.findChildViewById(rootView, id);
      if (layout24g == null) {
        break missingId;
      }

      id = R.id.layout_5g;
      LinearLayoutCompat layout5g = ViewBindings.findChildViewById(rootView, id);
      if (layout5g == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_led_tip;
      LinearLayoutCompat layoutLedTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutLedTip == null) {
        break missingId;
      }

      id = R.id.ll_default_extender_wifi;
      LinearLayoutCompat llDefaultExtenderWifi = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultExtenderWifi == null) {
        break missingId;
      }

      // Found as a plain View and handed to the nested binding's bind only after the null check
      // below.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_24g_passed;
      AppCompatTextView text24gPassed = ViewBindings.findChildViewById(rootView, id);
      if (text24gPassed == null) {
        break missingId;
      }

      id = R.id.text_24g_ssid;
      AppCompatTextView text24gSsid = ViewBindings.findChildViewById(rootView, id);
      if (text24gSsid == null) {
        break missingId;
      }

      id = R.id.text_5g_passed;
      AppCompatTextView text5gPassed = ViewBindings.findChildViewById(rootView, id);
      if (text5gPassed == null) {
        break missingId;
      }

      id = R.id.text_5g_ssid;
      AppCompatTextView text5gSsid = ViewBindings.findChildViewById(rootView, id);
      if (text5gSsid == null) {
        break missingId;
      }

      id = R.id.text_fail_ssid;
      AppCompatTextView textFailSsid = ViewBindings.findChildViewById(rootView, id);
      if (textFailSsid == null) {
        break missingId;
      }

      id = R.id.text_passwd_title_24g;
      AppCompatTextView textPasswdTitle24g = ViewBindings.findChildViewById(rootView, id);
      if (textPasswdTitle24g == null) {
        break missingId;
      }

      id = R.id.text_passwd_title_5g;
      AppCompatTextView textPasswdTitle5g = ViewBindings.findChildViewById(rootView, id);
      if (textPasswdTitle5g == null) {
        break missingId;
      }

      id = R.id.text_reset_repeat;
      AppCompatTextView textResetRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textResetRepeat == null) {
        break missingId;
      }

      id = R.id.text_ssid_title_5g;
      AppCompatTextView textSsidTitle5g = ViewBindings.findChildViewById(rootView, id);
      if (textSsidTitle5g == null) {
        break missingId;
      }

      id = R.id.text_wifi_label;
      AppCompatTextView textWifiLabel = ViewBindings.findChildViewById(rootView, id);
      if (textWifiLabel == null) {
        break missingId;
      }

      id = R.id.tv_default_extender_wifi_name;
      AppCompatTextView tvDefaultExtenderWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultExtenderWifiName == null) {
        break missingId;
      }

      id = R.id.tv_red_light;
      AppCompatTextView tvRedLight = ViewBindings.findChildViewById(rootView, id);
      if (tvRedLight == null) {
        break missingId;
      }

      id = R.id.tv_red_light_tip;
      AppCompatTextView tvRedLightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedLightTip == null) {
        break missingId;
      }

      id = R.id.tv_repeat_failed_info;
      AppCompatTextView tvRepeatFailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatFailedInfo == null) {
        break missingId;
      }

      id = R.id.tv_yellow_light;
      AppCompatTextView tvYellowLight = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowLight == null) {
        break missingId;
      }

      id = R.id.tv_yellow_light_tip;
      AppCompatTextView tvYellowLightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowLightTip == null) {
        break missingId;
      }

      // All twenty-four lookups have succeeded by this point; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentRepeatSuccessBinding((ConstraintLayout) rootView, btnComplete, btnCopy,
          layout24g, layout5g, layoutBottom, layoutLedTip, llDefaultExtenderWifi, binding_pageTitle,
          text24gPassed, text24gSsid, text5gPassed, text5gSsid, textFailSsid, textPasswdTitle24g,
          textPasswdTitle5g, textResetRepeat, textSsidTitle5g, textWifiLabel,
          tvDefaultExtenderWifiName, tvRedLight, tvRedLightTip, tvRepeatFailedInfo, tvYellowLight,
          tvYellowLightTip);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name for the message. Throwing here instead of returning means bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

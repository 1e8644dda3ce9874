/*
 * Builds and holds typed references to the views of the guest network settings layout, whose root
 * is a LinearLayout. Either inflate overload builds the layout and then passes its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * missing. The private constructor only stores what bind found, so a returned binding has every
 * field set. If a lookup fails, bind throws instead of returning a partly filled object.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class NewActivityGuestNetBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind fixes its type by casting the
   * root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout guestLayout5g;

  @NonNull
  public final TextView guestNetLimitTitle;

  @NonNull
  public final TextView guestTimeLimitTitle;

  @NonNull
  public final TextView id24gGuestNetTitles;

  @NonNull
  public final TextView id5gGuestNetTitles;

  @NonNull
  public final CleanableEditText idGuestNet24gSsid;

  @NonNull
  public final CleanableEditText idGuestNet5gSsid;

  @NonNull
  public final RelativeLayout idGuestNetLimitSpeed;

  @NonNull
  public final TextView idGuestNetLimitSpeedText;

  @NonNull
  public final TextView idGuestNetLimitText;

  @NonNull
  public final RelativeLayout idGuestNetLimitTime;

  @NonNull
  public final DisplayPasswordEditText idGuestNetPassword;

  @NonNull
  public final ToggleButton idGuestNetSwitch;

  @NonNull
  public final LinearLayout idGuestnetSettingContatin;

  @NonNull
  public final TextView idPasswordGuestNet;

  @NonNull
  public final ImageView idRightArrow;

  @NonNull
  public final FrameLayout idToolboxUpContain;

  @NonNull
  public final TextView tv24gPrefix;

  @NonNull
  public final TextView tv5gPrefix;

  private NewActivityGuestNetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout guestLayout5g, @NonNull TextView guestNetLimitTitle,
      @NonNull TextView guestTimeLimitTitle, @NonNull TextView id24gGuestNetTitles,
      @NonNull TextView id5gGuestNetTitles, @NonNull CleanableEditText idGuestNet24gSsid,
      @NonNull CleanableEditText idGuestNet5gSsid, @NonNull RelativeLayout idGuestNetLimitSpeed,
      @NonNull TextView idGuestNetLimitSpeedText, @NonNull TextView idGuestNetLimitText,
      @NonNull RelativeLayout idGuestNetLimitTime,
      @NonNull DisplayPasswordEditText idGuestNetPassword, @NonNull ToggleButton idGuestNetSwitch,
      @NonNull LinearLayout idGuestnetSettingContatin, @NonNull TextView idPasswordGuestNet,
      @NonNull ImageView idRightArrow, @NonNull FrameLayout idToolboxUpContain,
      @NonNull TextView tv24gPrefix, @NonNull TextView tv5gPrefix) {
    this.rootView = rootView;
    this.guestLayout5g = guestLayout5g;
    this.guestNetLimitTitle = guestNetLimitTitle;
    this.guestTimeLimitTitle = guestTimeLimitTitle;
    this.id24gGuestNetTitles = id24gGuestNetTitles;
    this.id5gGuestNetTitles = id5gGuestNetTitles;
    this.idGuestNet24gSsid = idGuestNet24gSsid;
    this.idGuestNet5gSsid = idGuestNet5gSsid;
    this.idGuestNetLimitSpeed = idGuestNetLimitSpeed;
    this.idGuestNetLimitSpeedText = idGuestNetLimitSpeedText;
    this.idGuestNetLimitText = idGuestNetLimitText;
    this.idGuestNetLimitTime = idGuestNetLimitTime;
    this.idGuestNetPassword = idGuestNetPassword;
    this.idGuestNetSwitch = idGuestNetSwitch;
    this.idGuestnetSettingContatin = idGuestnetSettingContatin;
    this.idPasswordGuestNet = idPasswordGuestNet;
    this.idRightArrow = idRightArrow;
    this.idToolboxUpContain = idToolboxUpContain;
    this.tv24gPrefix = tv24gPrefix;
    this.tv5gPrefix = tv5gPrefix;
  }

  /**
   * Returns the view bind received, which is what a caller adds to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the inflater has no parent
   * from which to build its layout params.
   */
  @NonNull
  public static NewActivityGuestNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityGuestNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants attaching, because
    // inflating with true would return the parent rather than this layout's root, and bind needs
    // the root; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.new_activity_guest_net, parent, false);
    // With attachToParent true the parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when a required view is absent, so a layout that lacks one
   * of these ids fails at bind time rather than on first use.
   */
  @NonNull
  public static NewActivityGuestNetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from any check jumps past the return to the throw below, with id still holding the
    // id that failed; for example, if guest_layout_5g is found but guest_net_limit_title is not,
    // id ends as R.id.guest_net_limit_title and the message names that view.
    missingId: {
      id = R.id.guest_layout_5g;
      // The generic result is cast to the declared type on assignment, so a view found under this
      // id but of another class throws a ClassCastException here rather than breaking out.
      RelativeLayout guestLayout5g = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout5g == null) {
        break missingId;
      }

      id = R.id.guest_net_limit_title;
      TextView guestNetLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestNetLimitTitle == null) {
        break missingId;
      }

      id = R.id.guest_time_limit_title;
      TextView guestTimeLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestTimeLimitTitle == null) {
        break missingId;
      }

      id = R.id.id_24g_guest_net_titles;
      TextView id24gGuestNetTitles = ViewBindings.findChildViewById(rootView, id);
      if (id24gGuestNetTitles == null) {
        break missingId;
      }

      id = R.id.id_5g_guest_net_titles;
      TextView id5gGuestNetTitles = ViewBindings.findChildViewById(rootView, id);
      if (id5gGuestNetTitles == null) {
        break missingId;
      }

      id = R.id.id_guest_net_24g_ssid;
      // A view with this id must be a CleanableEditText, not a plain EditText, or the implicit
      // cast on this assignment fails.
      CleanableEditText idGuestNet24gSsid = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNet24gSsid == null) {
        break missingId;
      }

      id = R.id.id_guest_net_5g_ssid;
      CleanableEditText idGuestNet5gSsid = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNet5gSsid == null) {
        break missingId;
      }

      id = R.id.id_guest_net_limit_speed;
      RelativeLayout idGuestNetLimitSpeed = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNetLimitSpeed == null) {
        break missingId;
      }

      id = R.id.id_guest_net_limit_speed_text;
      TextView idGuestNetLimitSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNetLimitSpeedText == null) {
        break missingId;
      }

      id = R.id.id_guest_net_limit_text;
      TextView idGuestNetLimitText = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNetLimitText == null) {
        break missingId;
      }

      id = R.id.id_guest_net_limit_time;
      RelativeLayout idGuestNetLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNetLimitTime == null) {
        break missingId;
      }

      id = R.id.id_guest_net_password;
      DisplayPasswordEditText idGuestNetPassword = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNetPassword == null) {
        break missingId;
      }

      id = R.id.id_guest_net_switch;
      ToggleButton idGuestNetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idGuestNetSwitch == null) {
        break missingId;
      }

      id = R.id.id_guestnet_setting_contatin;
      LinearLayout idGuestnetSettingContatin = ViewBindings.findChildViewById(rootView, id);
      if (idGuestnetSettingContatin == null) {
        break missingId;
      }

      id = R.id.id_password_guest_net;
      TextView idPasswordGuestNet = ViewBindings.findChildViewById(rootView, id);
      if (idPasswordGuestNet == null) {
        break missingId;
      }

      id = R.id.id_right_arrow;
      ImageView idRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (idRightArrow == null) {
        break missingId;
      }

      id = R.id.id_toolbox_up_contain;
      FrameLayout idToolboxUpContain = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxUpContain == null) {
        break missingId;
      }

      id = R.id.tv_24g_prefix;
      TextView tv24gPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tv24gPrefix == null) {
        break missingId;
      }

      id = R.id.tv_5g_prefix;
      TextView tv5gPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tv5gPrefix == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-view message.
      return new NewActivityGuestNetBinding((LinearLayout) rootView, guestLayout5g,
          guestNetLimitTitle, guestTimeLimitTitle, id24gGuestNetTitles, id5gGuestNetTitles,
          idGuestNet24gSsid, idGuestNet5gSsid, idGuestNetLimitSpeed, idGuestNetLimitSpeedText,
          idGuestNetLimitText, idGuestNetLimitTime, idGuestNetPassword, idGuestNetSwitch,
          idGuestnetSettingContatin, idPasswordGuestNet, idRightArrow, idToolboxUpContain,
          tv24gPrefix, tv5gPrefix);
    }
    // Turns the numeric id into its readable package:id/name form for the message; an id unknown
    // to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the first view that could not be
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_notification_switch layout: two
 * ToggleButtons, a RelativeLayout, a TextView and the included header. The header is wrapped in
 * its own LayoutMeshHeaderSaveBinding. inflate builds the tree and hands its root to bind, which
 * finds each view by id in a fixed order and builds the instance only when all are present.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header rather than the header view itself; its child views are reached
   * through this field.
   */
  @NonNull
  public final LayoutMeshHeaderSaveBinding header;

  @NonNull
  public final ToggleButton notificationBtnSwitch;

  @NonNull
  public final ToggleButton notificationTimeBtnSwitch;

  @NonNull
  public final RelativeLayout notificationTimeLayout;

  @NonNull
  public final TextView text1;

  private ActivityNotificationSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMeshHeaderSaveBinding header,
      @NonNull ToggleButton notificationBtnSwitch,
      @NonNull ToggleButton notificationTimeBtnSwitch,
      @NonNull RelativeLayout notificationTimeLayout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.header = header;
    this.notificationBtnSwitch = notificationBtnSwitch;
    this.notificationTimeBtnSwitch = notificationTimeBtnSwitch;
    this.notificationTimeLayout = notificationTimeLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while the inflater still returns the root, not the parent, for bind.
    View root = inflater.inflate(R.layout.activity_notification_switch, parent, false);
    // parent has to be non-null when attachToParent is true; the root is added before bind, so a
    // later missing-view error leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSwitchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // header is looked up first here, so its own binding is built before any toggle is checked.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutMeshHeaderSaveBinding binding_header = LayoutMeshHeaderSaveBinding.bind(header);

      id = R.id.notification_btn_switch;
      ToggleButton notificationBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtnSwitch == null) {
        break missingId;
      }

      id = R.id.notification_time_btn_switch;
      ToggleButton notificationTimeBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeBtnSwitch == null) {
        break missingId;
      }

      id = R.id.notification_time_layout;
      RelativeLayout notificationTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeLayout == null) {
        break missingId;
      }

      // The field text1 is filled from the id text_1; renaming that id in the layout changes which
      // view this lookup needs.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ActivityNotificationSwitchBinding((LinearLayout) rootView, binding_header,
          notificationBtnSwitch, notificationTimeBtnSwitch, notificationTimeLayout, text1);
    }
    // At this point id still holds the id whose lookup returned null, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

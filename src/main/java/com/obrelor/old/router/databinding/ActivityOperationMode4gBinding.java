/*
 * Holds typed references to the views of the activity_operation_mode_4g layout: two ImageButtons,
 * the included header, two LinearLayouts, a RelativeLayout, a TextView and a RadioGroup with two
 * RadioButtons. The header is wrapped in a LayoutHeaderSaveBinding, a different header binding
 * from the notification screen's. inflate builds the tree and passes its root to bind, which
 * resolves every view by id in a fixed order. Only when all are found does bind call the private
 * constructor; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityOperationMode4gBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSwitch4g;

  @NonNull
  public final ImageButton btnSwitchNormal;

  /**
   * Binding of the included header layout; its own views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final LinearLayout lteMode3g4gLayout;

  @NonNull
  public final LinearLayout lteModeWirelessLayout;

  @NonNull
  public final TextView operatingMode;

  @NonNull
  public final RelativeLayout operationMode4g07Layout;

  /**
   * The two radio buttons and their group are separate fields; this class only finds them and sets
   * no checked state or listener.
   */
  @NonNull
  public final RadioButton rb34g;

  @NonNull
  public final RadioButton rbWireless;

  @NonNull
  public final RadioGroup rg34gWireless;

  /**
   * Private and reached only from bind, after every view has been found; it stores the references
   * without checks.
   */
  private ActivityOperationMode4gBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSwitch4g, @NonNull ImageButton btnSwitchNormal,
      @NonNull LayoutHeaderSaveBinding header, @NonNull LinearLayout lteMode3g4gLayout,
      @NonNull LinearLayout lteModeWirelessLayout, @NonNull TextView operatingMode,
      @NonNull RelativeLayout operationMode4g07Layout, @NonNull RadioButton rb34g,
      @NonNull RadioButton rbWireless, @NonNull RadioGroup rg34gWireless) {
    this.rootView = rootView;
    this.btnSwitch4g = btnSwitch4g;
    this.btnSwitchNormal = btnSwitchNormal;
    this.header = header;
    this.lteMode3g4gLayout = lteMode3g4gLayout;
    this.lteModeWirelessLayout = lteModeWirelessLayout;
    this.operatingMode = operatingMode;
    this.operationMode4g07Layout = operationMode4g07Layout;
    this.rb34g = rb34g;
    this.rbWireless = rbWireless;
    this.rg34gWireless = rg34gWireless;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationMode4gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationMode4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_operation_mode_4g, parent, false);
    // A true attachToParent with a null parent fails at addView; the root is attached before bind
    // checks its views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationMode4gBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups here start with the two image buttons and then the header, so with several
      // views missing, btn_switch_4g is the one reported.
      id = R.id.btn_switch_4g;
      ImageButton btnSwitch4g = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch4g == null) {
        break missingId;
      }

      id = R.id.btn_switch_normal;
      ImageButton btnSwitchNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNormal == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found, so this call runs before the remaining views of
      // this layout are checked.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.lte_mode_3g_4g_layout;
      LinearLayout lteMode3g4gLayout = ViewBindings.findChildViewById(rootView, id);
      if (lteMode3g4gLayout == null) {
        break missingId;
      }

      id = R.id.lte_mode_wireless_layout;
      LinearLayout lteModeWirelessLayout = ViewBindings.findChildViewById(rootView, id);
      if (lteModeWirelessLayout == null) {
        break missingId;
      }

      id = R.id.operating_mode;
      TextView operatingMode = ViewBindings.findChildViewById(rootView, id);
      if (operatingMode == null) {
        break missingId;
      }

      // Each field name follows its id with the underscores removed and the next letter
      // capitalized, so operation_mode_4g07_layout becomes operationMode4g07Layout.
      id = R.id.operation_mode_4g07_layout;
      RelativeLayout operationMode4g07Layout = ViewBindings.findChildViewById(rootView, id);
      if (operationMode4g07Layout == null) {
        break missingId;
      }

      id = R.id.rb_34g;
      RadioButton rb34g = ViewBindings.findChildViewById(rootView, id);
      if (rb34g == null) {
        break missingId;
      }

      id = R.id.rb_wireless;
      RadioButton rbWireless = ViewBindings.findChildViewById(rootView, id);
      if (rbWireless == null) {
        break missingId;
      }

      id = R.id.rg_34g_wireless;
      RadioGroup rg34gWireless = ViewBindings.findChildViewById(rootView, id);
      if (rg34gWireless == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast is the only check on the root's own
      // type and throws ClassCastException if it is not a LinearLayout.
      return new ActivityOperationMode4gBinding((LinearLayout) rootView, btnSwitch4g,
          btnSwitchNormal, binding_header, lteMode3g4gLayout, lteModeWirelessLayout, operatingMode,
          operationMode4g07Layout, rb34g, rbWireless, rg34gWireless);
    }
    // id still holds the failed lookup's id; its resource name turns the message into a readable
    // id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

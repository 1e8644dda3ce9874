/*
 * Wraps the dhcp-new layout with typed references to a text view, a header binding, two layouts,
 * four WheelViews and a ToggleButton. inflate creates the root and passes it to bind, which
 * searches for nine children by id in order. The object is built only when all are found; the
 * first missing id ends bind with a NullPointerException naming it. The header child is wrapped in
 * a MeshGuideLayoutHeaderBinding instead of a toolbar binding.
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
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;

public final class MsActivityDhcpNewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dhcpConflictIp;

  /**
   * A MeshGuideLayoutHeaderBinding built from the header child; its own bind enforces that
   * layout's required views.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llDhcp;

  /**
   * The four wheels are looked up under separate ids, loop_wheel1 to loop_wheel4, and each must
   * exist for bind to succeed.
   */
  @NonNull
  public final WheelView loopWheel1;

  @NonNull
  public final WheelView loopWheel2;

  @NonNull
  public final WheelView loopWheel3;

  @NonNull
  public final WheelView loopWheel4;

  @NonNull
  public final RelativeLayout rlDhcp;

  @NonNull
  public final ToggleButton tbDhcp;

  /**
   * Private and fed only by bind, after every lookup has returned non-null.
   */
  private MsActivityDhcpNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dhcpConflictIp, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull LinearLayout llDhcp, @NonNull WheelView loopWheel1, @NonNull WheelView loopWheel2,
      @NonNull WheelView loopWheel3, @NonNull WheelView loopWheel4,
      @NonNull RelativeLayout rlDhcp, @NonNull ToggleButton tbDhcp) {
    this.rootView = rootView;
    this.dhcpConflictIp = dhcpConflictIp;
    this.header = header;
    this.llDhcp = llDhcp;
    this.loopWheel1 = loopWheel1;
    this.loopWheel2 = loopWheel2;
    this.loopWheel3 = loopWheel3;
    this.loopWheel4 = loopWheel4;
    this.rlDhcp = rlDhcp;
    this.tbDhcp = tbDhcp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityDhcpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityDhcpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params here; attachToRoot is false so the
    // returned view is always the layout root bind expects.
    View root = inflater.inflate(R.layout.ms_activity_dhcp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityDhcpNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; if loop_wheel3 is absent, dhcp_conflict_ip through loop_wheel2
    // pass, id is set to loop_wheel3's id, the null check breaks, and the message names
    // loop_wheel3.
    missingId: {
      id = R.id.dhcp_conflict_ip;
      TextView dhcpConflictIp = ViewBindings.findChildViewById(rootView, id);
      if (dhcpConflictIp == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are checked inside this call, so a fault there throws before the
      // wheels are searched.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.ll_dhcp;
      LinearLayout llDhcp = ViewBindings.findChildViewById(rootView, id);
      if (llDhcp == null) {
        break missingId;
      }

      id = R.id.loop_wheel1;
      // WheelView is a custom class; if a view with this id has another class, the typed
      // assignment fails with ClassCastException rather than the missing-view error.
      WheelView loopWheel1 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel1 == null) {
        break missingId;
      }

      id = R.id.loop_wheel2;
      WheelView loopWheel2 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel2 == null) {
        break missingId;
      }

      id = R.id.loop_wheel3;
      WheelView loopWheel3 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel3 == null) {
        break missingId;
      }

      id = R.id.loop_wheel4;
      WheelView loopWheel4 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel4 == null) {
        break missingId;
      }

      id = R.id.rl_dhcp;
      RelativeLayout rlDhcp = ViewBindings.findChildViewById(rootView, id);
      if (rlDhcp == null) {
        break missingId;
      }

      id = R.id.tb_dhcp;
      ToggleButton tbDhcp = ViewBindings.findChildViewById(rootView, id);
      if (tbDhcp == null) {
        break missingId;
      }

      // Runs only when all nine views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MsActivityDhcpNewBinding((LinearLayout) rootView, dhcpConflictIp,
          binding_header, llDhcp, loopWheel1, loopWheel2, loopWheel3, loopWheel4, rlDhcp, tbDhcp);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the ms_activity_network_timing_maintian layout to a typed object. inflate builds the view
 * tree and hands its root to bind, which looks up fourteen required children by id and passes them
 * to the private constructor, so each public field is set once and is never null afterwards. A
 * missing child stops bind with a NullPointerException that names its id, so a layout edit that
 * drops or renames a view fails at bind time rather than at first use. The header field holds a
 * nested binding for the included toolbar, not a plain View.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;

public final class MsActivityNetworkTimingMaintianBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a layout whose
   * top element is another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNetworkMaintenSave;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout delayLayout;

  /**
   * Built from the child with id header; bind fails before construction if that child is absent.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final GridView maintanceList;

  @NonNull
  public final LinearLayout maintanceSetTime;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final TextView rebootTime;

  @NonNull
  public final WheelView timePickerHour;

  @NonNull
  public final WheelView timePickerMinu;

  @NonNull
  public final ToggleButton tlbDelayedSwitch;

  @NonNull
  public final ToggleButton tlbMaintenSwitch;

  @NonNull
  public final TextView tvDelayedRestart;

  @NonNull
  public final TextView tvTimeMainten;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null
   * and is simply stored.
   */
  private MsActivityNetworkTimingMaintianBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNetworkMaintenSave, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout delayLayout, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull GridView maintanceList, @NonNull LinearLayout maintanceSetTime,
      @NonNull LinearLayout pickerLayout, @NonNull TextView rebootTime,
      @NonNull WheelView timePickerHour, @NonNull WheelView timePickerMinu,
      @NonNull ToggleButton tlbDelayedSwitch, @NonNull ToggleButton tlbMaintenSwitch,
      @NonNull TextView tvDelayedRestart, @NonNull TextView tvTimeMainten) {
    this.rootView = rootView;
    this.btnNetworkMaintenSave = btnNetworkMaintenSave;
    this.contentLayout = contentLayout;
    this.delayLayout = delayLayout;
    this.header = header;
    this.maintanceList = maintanceList;
    this.maintanceSetTime = maintanceSetTime;
    this.pickerLayout = pickerLayout;
    this.rebootTime = rebootTime;
    this.timePickerHour = timePickerHour;
    this.timePickerMinu = timePickerMinu;
    this.tlbDelayedSwitch = tlbDelayedSwitch;
    this.tlbMaintenSwitch = tlbMaintenSwitch;
    this.tvDelayedRestart = tvDelayedRestart;
    this.tvTimeMainten = tvTimeMainten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a tree with no parent; this is the three-argument form with a null parent and false.
   */
  @NonNull
  public static MsActivityNetworkTimingMaintianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityNetworkTimingMaintianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root even when
    // attaching, and the parent, if given, still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.ms_activity_network_timing_maintian, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityNetworkTimingMaintianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, in a fixed order. Example: if btn_network_mainten_save
    // is found but content_layout is not, id still holds R.id.content_layout at the break, and the
    // message below names that resource.
    missingId: {
      id = R.id.btn_network_mainten_save;
      Button btnNetworkMaintenSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkMaintenSave == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delay_layout;
      LinearLayout delayLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header child is found, before any later child is
      // checked; any exception it throws leaves this method directly.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.maintance_list;
      GridView maintanceList = ViewBindings.findChildViewById(rootView, id);
      if (maintanceList == null) {
        break missingId;
      }

      id = R.id.maintance_set_time;
      LinearLayout maintanceSetTime = ViewBindings.findChildViewById(rootView, id);
      if (maintanceSetTime == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.reboot_time;
      TextView rebootTime = ViewBindings.findChildViewById(rootView, id);
      if (rebootTime == null) {
        break missingId;
      }

      id = R.id.time_picker_hour;
      WheelView timePickerHour = ViewBindings.findChildViewById(rootView, id);
      if (timePickerHour == null) {
        break missingId;
      }

      id = R.id.time_picker_minu;
      WheelView timePickerMinu = ViewBindings.findChildViewById(rootView, id);
      if (timePickerMinu == null) {
        break missingId;
      }

      id = R.id.tlb_delayed_switch;
      ToggleButton tlbDelayedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tlbDelayedSwitch == null) {
        break missingId;
      }

      id = R.id.tlb_mainten_switch;
      ToggleButton tlbMaintenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tlbMaintenSwitch == null) {
        break missingId;
      }

      id = R.id.tv_delayed_restart;
      TextView tvDelayedRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayedRestart == null) {
        break missingId;
      }

      id = R.id.tv_time_mainten;
      TextView tvTimeMainten = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMainten == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the LinearLayout cast is the one check
      // outside the block.
      return new MsActivityNetworkTimingMaintianBinding((LinearLayout) rootView,
          btnNetworkMaintenSave, contentLayout, delayLayout, binding_header, maintanceList,
          maintanceSetTime, pickerLayout, rebootTime, timePickerHour, timePickerMinu,
          tlbDelayedSwitch, tlbMaintenSwitch, tvDelayedRestart, tvTimeMainten);
    }
    // Runs only on the failure path, turning the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

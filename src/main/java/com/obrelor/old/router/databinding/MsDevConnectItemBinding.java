/*
 * Binds the ms_dev_connect_item layout, whose root is a RelativeLayout, to one object holding the
 * root and typed references to its twelve required child views. Both inflate overloads end in
 * bind. bind looks up each child by id once and passes all of them to the private constructor, so
 * every field of a built instance is non-null and never reassigned. A caller either inflates new
 * views through inflate or wraps an already inflated hierarchy through bind. If any id is absent
 * from the hierarchy, no object is built and the exception names that id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsDevConnectItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accessNodeTv;

  @NonNull
  public final TextView idItemConnectDevicesOtherName;

  @NonNull
  public final ImageView idItemConnectDevicesYourselfMac;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final LinearLayout layoutAccessDev;

  @NonNull
  public final TextView msDevConnectItemDevicesAlias;

  @NonNull
  public final TextView msDevConnectItemDownloadRate;

  @NonNull
  public final View msDevConnectItemLine;

  @NonNull
  public final ImageView msDevConnectItemLog;

  @NonNull
  public final TextView msDevConnectItemTime;

  @NonNull
  public final TextView msDevConnectItemType;

  @NonNull
  public final TextView msDevConnectItemUploadRate;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private MsDevConnectItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView accessNodeTv,
      @NonNull TextView idItemConnectDevicesOtherName,
      @NonNull ImageView idItemConnectDevicesYourselfMac, @NonNull ImageView ivNextStep,
      @NonNull LinearLayout layoutAccessDev, @NonNull TextView msDevConnectItemDevicesAlias,
      @NonNull TextView msDevConnectItemDownloadRate, @NonNull View msDevConnectItemLine,
      @NonNull ImageView msDevConnectItemLog, @NonNull TextView msDevConnectItemTime,
      @NonNull TextView msDevConnectItemType, @NonNull TextView msDevConnectItemUploadRate) {
    this.rootView = rootView;
    this.accessNodeTv = accessNodeTv;
    this.idItemConnectDevicesOtherName = idItemConnectDevicesOtherName;
    this.idItemConnectDevicesYourselfMac = idItemConnectDevicesYourselfMac;
    this.ivNextStep = ivNextStep;
    this.layoutAccessDev = layoutAccessDev;
    this.msDevConnectItemDevicesAlias = msDevConnectItemDevicesAlias;
    this.msDevConnectItemDownloadRate = msDevConnectItemDownloadRate;
    this.msDevConnectItemLine = msDevConnectItemLine;
    this.msDevConnectItemLog = msDevConnectItemLog;
    this.msDevConnectItemTime = msDevConnectItemTime;
    this.msDevConnectItemType = msDevConnectItemType;
    this.msDevConnectItemUploadRate = msDevConnectItemUploadRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDevConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes produce no layout params and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDevConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params suited to that parent.
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.ms_dev_connect_item, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. parent is dereferenced in this branch, so it must
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDevConnectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id at exactly the lookup that
    // failed. For example, if access_node_tv and the next two views are found but iv_next_step is
    // not, the name reported below is iv_next_step.
    missingId: {
      id = R.id.access_node_tv;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing matches.
      TextView accessNodeTv = ViewBindings.findChildViewById(rootView, id);
      if (accessNodeTv == null) {
        break missingId;
      }

      id = R.id.id_item_connect_devices_other_name;
      TextView idItemConnectDevicesOtherName = ViewBindings.findChildViewById(rootView, id);
      if (idItemConnectDevicesOtherName == null) {
        break missingId;
      }

      id = R.id.id_item_connect_devices_yourself_mac;
      ImageView idItemConnectDevicesYourselfMac = ViewBindings.findChildViewById(rootView, id);
      if (idItemConnectDevicesYourselfMac == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.layout_access_dev;
      LinearLayout layoutAccessDev = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccessDev == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_devices_alias;
      TextView msDevConnectItemDevicesAlias = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemDevicesAlias == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_download_rate;
      TextView msDevConnectItemDownloadRate = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemDownloadRate == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_line;
      View msDevConnectItemLine = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemLine == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_log;
      ImageView msDevConnectItemLog = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemLog == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_time;
      TextView msDevConnectItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemTime == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_type;
      TextView msDevConnectItemType = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemType == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_upload_rate;
      TextView msDevConnectItemUploadRate = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemUploadRate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // view is not a RelativeLayout; because it runs after the lookups, a missing child is
      // reported before a wrong root type.
      return new MsDevConnectItemBinding((RelativeLayout) rootView, accessNodeTv,
          idItemConnectDevicesOtherName, idItemConnectDevicesYourselfMac, ivNextStep,
          layoutAccessDev, msDevConnectItemDevicesAlias, msDevConnectItemDownloadRate,
          msDevConnectItemLine, msDevConnectItemLog, msDevConnectItemTime, msDevConnectItemType,
          msDevConnectItemUploadRate);
    }
    // getResourceName turns the numeric id into its package:type/entry name; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in an exception rather than a null field, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

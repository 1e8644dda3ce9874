/*
 * Holds typed references to the views of the ms_activity_mesh_tr069 layout: one included toolbar,
 * wrapped in MsCustomToolbarLayoutBinding, and a set of TextViews. inflate inflates the layout,
 * attaches it to a parent if asked, and hands the root to bind. bind looks up each id in order and
 * returns a fully populated instance, or throws with the name of the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityMeshTr069Binding implements ViewBinding {
  /**
   * Only readable through getRoot; bind casts the root to LinearLayout, so another top-level view
   * type in the layout fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the toolbar's child views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView textStunStatus;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserPwd;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvNetAddr;

  @NonNull
  public final TextView tvNetPort;

  @NonNull
  public final TextView tvNoticeStatus;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvStatusTr069;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPwd;

  /**
   * Reachable only through bind, which guarantees that no argument is null.
   */
  private MsActivityMeshTr069Binding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull TextView textStunStatus,
      @NonNull TextView textUserName, @NonNull TextView textUserPwd, @NonNull TextView tvAddr,
      @NonNull TextView tvNetAddr, @NonNull TextView tvNetPort, @NonNull TextView tvNoticeStatus,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvPath, @NonNull TextView tvPort,
      @NonNull TextView tvStatusTr069, @NonNull TextView tvUserName, @NonNull TextView tvUserPwd) {
    this.rootView = rootView;
    this.header = header;
    this.textStunStatus = textStunStatus;
    this.textUserName = textUserName;
    this.textUserPwd = textUserPwd;
    this.tvAddr = tvAddr;
    this.tvNetAddr = tvNetAddr;
    this.tvNetPort = tvNetPort;
    this.tvNoticeStatus = tvNoticeStatus;
    this.tvNoticeTime = tvNoticeTime;
    this.tvPath = tvPath;
    this.tvPort = tvPort;
    this.tvStatusTr069 = tvStatusTr069;
    this.tvUserName = tvUserName;
    this.tvUserPwd = tvUserPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityMeshTr069Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching, so the root stays
    // detached and its XML layout params have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityMeshTr069Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so root is the layout's own top view
    // rather than parent.
    View root = inflater.inflate(R.layout.ms_activity_mesh_tr069, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityMeshTr069Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this block runs only after a break, with id left on the lookup that failed.
    missingId: {
      // The header is checked first, so a missing header is reported ahead of any missing
      // TextView.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's children and may throw its own exception first,
      // naming an id from that layout.
      MsCustomToolbarLayoutBinding headerBinding = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.text_stun_status;
      TextView textStunStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStunStatus == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_pwd;
      TextView textUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (textUserPwd == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_net_addr;
      TextView tvNetAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAddr == null) {
        break missingId;
      }

      id = R.id.tv_net_port;
      TextView tvNetPort = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPort == null) {
        break missingId;
      }

      id = R.id.tv_notice_status;
      TextView tvNoticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStatus == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_status_tr069;
      TextView tvStatusTr069 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTr069 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_pwd;
      TextView tvUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPwd == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; if the root is not a LinearLayout, the
      // cast still throws ClassCastException.
      return new MsActivityMeshTr069Binding((LinearLayout) rootView, headerBinding, textStunStatus,
          textUserName, textUserPwd, tvAddr, tvNetAddr, tvNetPort, tvNoticeStatus, tvNoticeTime,
          tvPath, tvPort, tvStatusTr069, tvUserName, tvUserPwd);
    }
    // If tv_port is the first absent view, id is R.id.tv_port here and the message carries that
    // id's full resource name; an id unknown to rootView's resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

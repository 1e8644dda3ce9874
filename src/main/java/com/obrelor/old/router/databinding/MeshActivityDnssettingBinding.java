/*
 * Turns the mesh_activity_dnssetting layout into an object whose public final fields reference its
 * child views directly, so screen code needs no repeated lookups. Both inflate overloads build the
 * view tree and pass its top view to bind, the only caller of the private constructor. bind
 * resolves each child by resource id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. The header child is held as a nested
 * MeshGuideLayoutHeaderBinding, and every field of a returned instance is non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class MeshActivityDnssettingBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; bind casts the passed view to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dnsWan2Layout;

  /**
   * Nested binding for the header child, not the raw View; its inner views are reached through it.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final CleanableEditText meshWan1Dns1;

  @NonNull
  public final CleanableEditText meshWan1Dns2;

  @NonNull
  public final CleanableEditText meshWan2Dns1;

  @NonNull
  public final CleanableEditText meshWan2Dns2;

  @NonNull
  public final TextView tvWan1Title;

  @NonNull
  public final TextView tvWan1Type;

  @NonNull
  public final TextView tvWan2Type;

  @NonNull
  public final RelativeLayout wan1Layout;

  @NonNull
  public final RelativeLayout wan2Layout;

  private MeshActivityDnssettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dnsWan2Layout, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull CleanableEditText meshWan1Dns1, @NonNull CleanableEditText meshWan1Dns2,
      @NonNull CleanableEditText meshWan2Dns1, @NonNull CleanableEditText meshWan2Dns2,
      @NonNull TextView tvWan1Title, @NonNull TextView tvWan1Type, @NonNull TextView tvWan2Type,
      @NonNull RelativeLayout wan1Layout, @NonNull RelativeLayout wan2Layout) {
    this.rootView = rootView;
    this.dnsWan2Layout = dnsWan2Layout;
    this.header = header;
    this.meshWan1Dns1 = meshWan1Dns1;
    this.meshWan1Dns2 = meshWan1Dns2;
    this.meshWan2Dns1 = meshWan2Dns1;
    this.meshWan2Dns2 = meshWan2Dns2;
    this.tvWan1Title = tvWan1Title;
    this.tvWan1Type = tvWan1Type;
    this.tvWan2Type = tvWan2Type;
    this.wan1Layout = wan1Layout;
    this.wan2Layout = wan2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityDnssettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityDnssettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own top view, which bind needs,
    // rather than parent; parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.mesh_activity_dnssetting, parent, false);
    // Attachment is done by hand here, which needs a non-null parent; a null parent with
    // attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityDnssettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only when a break
    // has skipped the constructor.
    missingId: {
      id = R.id.dns_wan2_layout;
      LinearLayout dnsWan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsWan2Layout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_wan1_dns1;
      CleanableEditText meshWan1Dns1 = ViewBindings.findChildViewById(rootView, id);
      if (meshWan1Dns1 == null) {
        break missingId;
      }

      id = R.id.mesh_wan1_dns2;
      CleanableEditText meshWan1Dns2 = ViewBindings.findChildViewById(rootView, id);
      if (meshWan1Dns2 == null) {
        break missingId;
      }

      id = R.id.mesh_wan2_dns1;
      CleanableEditText meshWan2Dns1 = ViewBindings.findChildViewById(rootView, id);
      if (meshWan2Dns1 == null) {
        break missingId;
      }

      id = R.id.mesh_wan2_dns2;
      CleanableEditText meshWan2Dns2 = ViewBindings.findChildViewById(rootView, id);
      if (meshWan2Dns2 == null) {
        break missingId;
      }

      id = R.id.tv_wan1_title;
      TextView tvWan1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Title == null) {
        break missingId;
      }

      id = R.id.tv_wan1_type;
      TextView tvWan1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Type == null) {
        break missingId;
      }

      id = R.id.tv_wan2_type;
      TextView tvWan2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Type == null) {
        break missingId;
      }

      id = R.id.wan1_layout;
      RelativeLayout wan1Layout = ViewBindings.findChildViewById(rootView, id);
      if (wan1Layout == null) {
        break missingId;
      }

      id = R.id.wan2_layout;
      RelativeLayout wan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (wan2Layout == null) {
        break missingId;
      }

      return new MeshActivityDnssettingBinding((LinearLayout) rootView, dnsWan2Layout,
          headerBinding, meshWan1Dns1, meshWan1Dns2, meshWan2Dns1, meshWan2Dns2, tvWan1Title,
          tvWan1Type, tvWan2Type, wan1Layout, wan2Layout);
    }
    // id holds the lookup that failed: if tv_wan1_type is absent, the chain stops right after
    // tv_wan1_title succeeds, the message names tv_wan1_type, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

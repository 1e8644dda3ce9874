/*
 * Wraps the mesh_activity_portsetting layout, whose root is a LinearLayout holding an included
 * header, a button, a ScrollView and a ListView, so callers reach these views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each child
 * by id, wraps the included header in its own binding, and then either builds the instance or
 * throws, naming the first id it could not find. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityPortsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final Button meshPortAddRuleBtn;

  @NonNull
  public final ScrollView meshPortNoruleWrap;

  @NonNull
  public final ListView meshPortRuleList;

  private MeshActivityPortsettingBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull Button meshPortAddRuleBtn,
      @NonNull ScrollView meshPortNoruleWrap, @NonNull ListView meshPortRuleList) {
    this.rootView = rootView;
    this.header = header;
    this.meshPortAddRuleBtn = meshPortAddRuleBtn;
    this.meshPortNoruleWrap = meshPortNoruleWrap;
    this.meshPortRuleList = meshPortRuleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityPortsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityPortsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout params are applied to root
    // without attaching it. When attachToParent is true, parent must be non-null, since the next
    // line dereferences it.
    View root = inflater.inflate(R.layout.mesh_activity_portsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityPortsettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Every failed check breaks out of this labeled block, so the code after it runs only when a
    // required view is absent; the success path returns from inside the block.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_port_add_rule_btn;
      Button meshPortAddRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (meshPortAddRuleBtn == null) {
        break missingId;
      }

      id = R.id.mesh_port_norule_wrap;
      ScrollView meshPortNoruleWrap = ViewBindings.findChildViewById(rootView, id);
      if (meshPortNoruleWrap == null) {
        break missingId;
      }

      id = R.id.mesh_port_rule_list;
      ListView meshPortRuleList = ViewBindings.findChildViewById(rootView, id);
      if (meshPortRuleList == null) {
        break missingId;
      }

      // If the bound view's root is not a LinearLayout, this cast throws ClassCastException.
      return new MeshActivityPortsettingBinding((LinearLayout) rootView, binding_header,
          meshPortAddRuleBtn, meshPortNoruleWrap, meshPortRuleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

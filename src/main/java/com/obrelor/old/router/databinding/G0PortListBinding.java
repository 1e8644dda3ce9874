/*
 * Holds typed references to the views of the g0_port_list layout: an included header, an add-rule
 * button, a scroll view and a list view. Both inflate overloads end in bind, which looks each view
 * up by id under the root and turns the header view into a MeshGuideLayoutHeaderBinding. The
 * object is built only once every lookup has succeeded, and the first missing id aborts with a
 * NullPointerException naming that resource.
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

public final class G0PortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding built from the view found under R.id.header, not the raw view itself.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final Button meshPortAddRuleBtn;

  @NonNull
  public final ScrollView meshPortNoruleWrap;

  @NonNull
  public final ListView meshPortRuleList;

  private G0PortListBinding(@NonNull LinearLayout rootView,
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
  public static G0PortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0PortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. Attaching is done by hand below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.g0_port_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0PortListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new G0PortListBinding((LinearLayout) rootView, binding_header, meshPortAddRuleBtn,
          meshPortNoruleWrap, meshPortRuleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the static-edit layout: three EditText inputs, a toolbar header, an image, a container and
 * a text view, all reachable as final fields. inflate builds R.layout.g0_activity_static_edit and
 * passes the tree to bind. bind resolves each id in turn and either returns a fully filled
 * instance or throws naming the first missing view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityStaticEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are the only editable views here; this class reads and writes none
   * of their text itself.
   */
  @NonNull
  public final EditText edRuleGateway;

  @NonNull
  public final EditText edRuleIp;

  @NonNull
  public final EditText edRuleMask;

  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivNameRight1;

  @NonNull
  public final LinearLayout ruleInterLayout;

  @NonNull
  public final TextView tvWan;

  /**
   * Three parameters are EditText in a row, so swapping the gateway, ip or mask arguments would
   * compile and silently cross the fields.
   */
  private G0ActivityStaticEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edRuleGateway, @NonNull EditText edRuleIp, @NonNull EditText edRuleMask,
      @NonNull G0CustomToolbarLayoutBinding header, @NonNull ImageView ivNameRight1,
      @NonNull LinearLayout ruleInterLayout, @NonNull TextView tvWan) {
    this.rootView = rootView;
    this.edRuleGateway = edRuleGateway;
    this.edRuleIp = edRuleIp;
    this.edRuleMask = edRuleMask;
    this.header = header;
    this.ivNameRight1 = ivNameRight1;
    this.ruleInterLayout = ruleInterLayout;
    this.tvWan = tvWan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityStaticEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityStaticEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is inflated with parent for its layout parameters but not attached; adding happens
    // just below. With attachToRoot true, parent must be non-null.
    View root = inflater.inflate(R.layout.g0_activity_static_edit, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityStaticEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three inputs are checked first, so when an input and the header are both missing, the
    // input's id is the one reported.
    missingId: {
      id = R.id.ed_rule_gateway;
      EditText edRuleGateway = ViewBindings.findChildViewById(rootView, id);
      if (edRuleGateway == null) {
        break missingId;
      }

      id = R.id.ed_rule_ip;
      EditText edRuleIp = ViewBindings.findChildViewById(rootView, id);
      if (edRuleIp == null) {
        break missingId;
      }

      id = R.id.ed_rule_mask;
      EditText edRuleMask = ViewBindings.findChildViewById(rootView, id);
      if (edRuleMask == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound against its own subtree by G0CustomToolbarLayoutBinding, not against
      // this root.
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_name_right1;
      ImageView ivNameRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight1 == null) {
        break missingId;
      }

      id = R.id.rule_inter_layout;
      LinearLayout ruleInterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleInterLayout == null) {
        break missingId;
      }

      id = R.id.tv_wan;
      TextView tvWan = ViewBindings.findChildViewById(rootView, id);
      if (tvWan == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found a view. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new G0ActivityStaticEditBinding((LinearLayout) rootView, edRuleGateway, edRuleIp,
          edRuleMask, binding_header, ivNameRight1, ruleInterLayout, tvWan);
    }
    // Reached only through a break; id holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated control-connect-device layout in an object with typed references to nine of
 * its views, so callers reach them without repeated lookups. Callers use inflate, which inflates
 * the layout and hands the root to bind, or call bind directly on a root they already have. bind
 * finds each required child by id in a fixed order and calls the private constructor only when
 * every one is present. The header child is wrapped in its own MsCustomToolbarImgMenuBinding
 * rather than kept as a bare view. All fields are final and set once, so the object only reflects
 * the views found at bind time.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.AORGroupView;

public final class MsActivityControlConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AORGroupView controlDevList;

  @NonNull
  public final TextView controlDevNum;

  /**
   * A nested binding built from the header child by MsCustomToolbarImgMenuBinding.bind, so the
   * header's own views are reached through it.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final TextView idParentControlUrlLimitText;

  @NonNull
  public final ImageView ivAccessControl;

  @NonNull
  public final LinearLayout llUrlLimit;

  @NonNull
  public final LinearLayout timeRuleLayout;

  @NonNull
  public final TextView tvAccessInfo;

  @NonNull
  public final TextView tvTimeRule;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private MsActivityControlConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AORGroupView controlDevList, @NonNull TextView controlDevNum,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull TextView idParentControlUrlLimitText,
      @NonNull ImageView ivAccessControl, @NonNull LinearLayout llUrlLimit,
      @NonNull LinearLayout timeRuleLayout, @NonNull TextView tvAccessInfo,
      @NonNull TextView tvTimeRule) {
    this.rootView = rootView;
    this.controlDevList = controlDevList;
    this.controlDevNum = controlDevNum;
    this.header = header;
    this.idParentControlUrlLimitText = idParentControlUrlLimitText;
    this.ivAccessControl = ivAccessControl;
    this.llUrlLimit = llUrlLimit;
    this.timeRuleLayout = timeRuleLayout;
    this.tvAccessInfo = tvAccessInfo;
    this.tvTimeRule = tvTimeRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityControlConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityControlConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view, so the view handed to bind is always the layout's own top
    // view; attaching happens separately below.
    View root = inflater.inflate(R.layout.ms_activity_control_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding for an already inflated root, or throws NullPointerException naming the
   * first required id that was not found.
   */
  @NonNull
  public static MsActivityControlConnectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out with id still
    // naming that view; if both control_dev_list and tv_time_rule are absent, the first check
    // breaks and only control_dev_list is reported.
    missingId: {
      id = R.id.control_dev_list;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself; assigning the result to a typed variable means a view of another class under this
      // id throws ClassCastException.
      AORGroupView controlDevList = ViewBindings.findChildViewById(rootView, id);
      if (controlDevList == null) {
        break missingId;
      }

      id = R.id.control_dev_num;
      TextView controlDevNum = ViewBindings.findChildViewById(rootView, id);
      if (controlDevNum == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's own children, so a gap inside the header fails there,
      // with that binding's message, before the remaining lookups here run.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.id_parent_control_url_limit_text;
      TextView idParentControlUrlLimitText = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlUrlLimitText == null) {
        break missingId;
      }

      id = R.id.iv_access_control;
      ImageView ivAccessControl = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessControl == null) {
        break missingId;
      }

      id = R.id.ll_url_limit;
      LinearLayout llUrlLimit = ViewBindings.findChildViewById(rootView, id);
      if (llUrlLimit == null) {
        break missingId;
      }

      id = R.id.time_rule_layout;
      LinearLayout timeRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRuleLayout == null) {
        break missingId;
      }

      id = R.id.tv_access_info;
      TextView tvAccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessInfo == null) {
        break missingId;
      }

      id = R.id.tv_time_rule;
      TextView tvTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRule == null) {
        break missingId;
      }

      // Reached only when all nine lookups passed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MsActivityControlConnectDeviceBinding((LinearLayout) rootView, controlDevList,
          controlDevNum, binding_header, idParentControlUrlLimitText, ivAccessControl, llUrlLimit,
          timeRuleLayout, tvAccessInfo, tvTimeRule);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the em_item_family_rule_layout view tree: a LinearLayout root with an ImageView and a
 * TextView, both required. inflate builds the tree and passes it to bind. bind finds the two
 * children by id, in that order, and builds the holder. If either child is missing, bind throws a
 * NullPointerException naming that id.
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

public final class EmItemFamilyRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ruleSwitch;

  @NonNull
  public final TextView tvFamilyRuleName;

  /**
   * The constructor is private and bind is its only caller, so both fields are known to be
   * non-null once an instance exists.
   */
  private EmItemFamilyRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ruleSwitch, @NonNull TextView tvFamilyRuleName) {
    this.rootView = rootView;
    this.ruleSwitch = ruleSwitch;
    this.tvFamilyRuleName = tvFamilyRuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemFamilyRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemFamilyRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_item_family_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemFamilyRuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rule_switch;
      ImageView ruleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ruleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_family_rule_name;
      TextView tvFamilyRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRuleName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new EmItemFamilyRuleLayoutBinding((LinearLayout) rootView, ruleSwitch,
          tvFamilyRuleName);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

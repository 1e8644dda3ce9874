/*
 * Gives typed access to the ms_time_rule_item layout: a RelativeLayout root holding two text
 * views. inflate inflates the layout and passes it to bind. bind returns an instance only after
 * both text views are found, and otherwise throws with the name of the missing ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsTimeRuleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeRuleName;

  @NonNull
  public final TextView tvBedTime;

  /**
   * Private, so every instance comes from bind with both text views already checked as present.
   */
  private MsTimeRuleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView timeRuleName,
      @NonNull TextView tvBedTime) {
    this.rootView = rootView;
    this.timeRuleName = timeRuleName;
    this.tvBedTime = tvBedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item is left unattached.
   */
  @NonNull
  public static MsTimeRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsTimeRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so attachment happens at most once, through the explicit addView below.
    // A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.ms_time_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsTimeRuleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.time_rule_name;
      TextView timeRuleName = ViewBindings.findChildViewById(rootView, id);
      if (timeRuleName == null) {
        break missingId;
      }

      id = R.id.tv_bed_time;
      TextView tvBedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBedTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MsTimeRuleItemBinding((RelativeLayout) rootView, timeRuleName, tvBedTime);
    }
    // If time_rule_name is missing, id is still R.id.time_rule_name and the check for tv_bed_time
    // never runs. Only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

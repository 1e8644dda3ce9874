/*
 * Binds the widgets of the activity_parent_time layout to typed fields, among them a toggle
 * button, a list and an included title layout held as its own binding. Callers either inflate the
 * layout through an inflate overload or pass an inflated root to bind, and both paths end in bind.
 * bind checks the eleven required ids one by one in a fixed order and throws on the first that is
 * missing. Because the constructor is private and only bind calls it, every public field of a
 * built instance is non-null and stays fixed.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityParentTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as AppCompatToggleButton, so the lookup in bind must find that type of widget under
   * btn_switch for the assignment to match.
   */
  @NonNull
  public final AppCompatToggleButton btnSwitch;

  @NonNull
  public final ConstraintLayout clAddOnlineTime;

  @NonNull
  public final ConstraintLayout clOnlineLimit;

  @NonNull
  public final ConstraintLayout clTimeLimit;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * The binding of the included title layout; its widgets are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final RecyclerView rvOnlineTimeList;

  @NonNull
  public final AppCompatTextView tvAddTimeLimit;

  @NonNull
  public final AppCompatTextView tvOnlineTimeLimit;

  @NonNull
  public final AppCompatTextView tvOnlineTimeTip;

  private ActivityParentTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatToggleButton btnSwitch,
      @NonNull ConstraintLayout clAddOnlineTime, @NonNull ConstraintLayout clOnlineLimit,
      @NonNull ConstraintLayout clTimeLimit, @NonNull AppCompatImageView ivAdd,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull RecyclerView rvOnlineTimeList,
      @NonNull AppCompatTextView tvAddTimeLimit, @NonNull AppCompatTextView tvOnlineTimeLimit,
      @NonNull AppCompatTextView tvOnlineTimeTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSwitch = btnSwitch;
    this.clAddOnlineTime = clAddOnlineTime;
    this.clOnlineLimit = clOnlineLimit;
    this.clTimeLimit = clTimeLimit;
    this.ivAdd = ivAdd;
    this.pageTitle = pageTitle;
    this.rvOnlineTimeList = rvOnlineTimeList;
    this.tvAddTimeLimit = tvAddTimeLimit;
    this.tvOnlineTimeLimit = tvOnlineTimeLimit;
    this.tvOnlineTimeTip = tvOnlineTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout parameters and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are resolved against it; attaching
    // is deferred to the next step so both cases share the same bind.
    View root = inflater.inflate(R.layout.activity_parent_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentTimeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step stores the id before the lookup, so the value left in id after a break is the one
    // that failed. For example, if btn_next and btn_switch are found but cl_add_online_time is
    // not, the exception names cl_add_online_time and the remaining eight ids are never looked up.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatToggleButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cl_add_online_time;
      ConstraintLayout clAddOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (clAddOnlineTime == null) {
        break missingId;
      }

      id = R.id.cl_online_limit;
      ConstraintLayout clOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineLimit == null) {
        break missingId;
      }

      id = R.id.cl_time_limit;
      ConstraintLayout clTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (clTimeLimit == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Looked up as a plain View because it is the root of an included layout; the typed binding
      // is built from it next.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the title
      // layout, even after this lookup succeeded.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.rv_online_time_list;
      RecyclerView rvOnlineTimeList = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineTimeList == null) {
        break missingId;
      }

      id = R.id.tv_add_time_limit;
      AppCompatTextView tvAddTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_online_time_limit;
      AppCompatTextView tvOnlineTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_online_time_tip;
      AppCompatTextView tvOnlineTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTimeTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is this layout's
      // ConstraintLayout root.
      return new ActivityParentTimeBinding((ConstraintLayout) rootView, btnNext, btnSwitch,
          clAddOnlineTime, clOnlineLimit, clTimeLimit, ivAdd, binding_pageTitle, rvOnlineTimeList,
          tvAddTimeLimit, tvOnlineTimeLimit, tvOnlineTimeTip);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

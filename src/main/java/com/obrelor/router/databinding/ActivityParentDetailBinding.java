/*
 * Binds the widgets of the activity_parent_detail layout to typed fields so screen code can reach
 * each one without searching for it. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind; both paths end in bind. bind looks up every
 * required id in a fixed order and fails on the first one that is absent, so an instance exists
 * only when every field is filled. Once built, the object is immutable: it keeps the same view
 * references for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityParentDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding contract asks; it is the
   * top-level view of the layout, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ConstraintLayout clGroupDevice;

  @NonNull
  public final ConstraintLayout clGroupName;

  @NonNull
  public final ConstraintLayout clOnlineTime;

  @NonNull
  public final ConstraintLayout clWebFilter;

  @NonNull
  public final AppCompatImageView ivNextGroupName;

  @NonNull
  public final AppCompatImageView ivNextOnlineTime;

  @NonNull
  public final AppCompatImageView ivWebFilterTime;

  /**
   * Not a single widget but the binding of an included title layout, built from the view found
   * under page_title, so the title's own widgets are reached through this object.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final RecyclerView rvDevList;

  @NonNull
  public final AppCompatTextView tvGroupDevNum;

  @NonNull
  public final AppCompatTextView tvGroupManage;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvGroupNameLabel;

  @NonNull
  public final AppCompatTextView tvOnlineTime;

  @NonNull
  public final AppCompatTextView tvOnlineTimeStatus;

  @NonNull
  public final AppCompatTextView tvWebFilter;

  @NonNull
  public final AppCompatTextView tvWebFilterStatus;

  /**
   * Private, so bind is the only way to create an instance, which means every argument has already
   * been checked for null.
   */
  private ActivityParentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull ConstraintLayout clGroupDevice,
      @NonNull ConstraintLayout clGroupName, @NonNull ConstraintLayout clOnlineTime,
      @NonNull ConstraintLayout clWebFilter, @NonNull AppCompatImageView ivNextGroupName,
      @NonNull AppCompatImageView ivNextOnlineTime, @NonNull AppCompatImageView ivWebFilterTime,
      @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull RecyclerView rvDevList,
      @NonNull AppCompatTextView tvGroupDevNum, @NonNull AppCompatTextView tvGroupManage,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvGroupNameLabel,
      @NonNull AppCompatTextView tvOnlineTime, @NonNull AppCompatTextView tvOnlineTimeStatus,
      @NonNull AppCompatTextView tvWebFilter, @NonNull AppCompatTextView tvWebFilterStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clGroupDevice = clGroupDevice;
    this.clGroupName = clGroupName;
    this.clOnlineTime = clOnlineTime;
    this.clWebFilter = clWebFilter;
    this.ivNextGroupName = ivNextGroupName;
    this.ivNextOnlineTime = ivNextOnlineTime;
    this.ivWebFilterTime = ivWebFilterTime;
    this.pageTitle = pageTitle;
    this.rvDevList = rvDevList;
    this.tvGroupDevNum = tvGroupDevNum;
    this.tvGroupManage = tvGroupManage;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameLabel = tvGroupNameLabel;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOnlineTimeStatus = tvOnlineTimeStatus;
    this.tvWebFilter = tvWebFilter;
    this.tvWebFilterStatus = tvWebFilterStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, which callers hand on, for example to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityParentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without any parent layout parameters and left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout parameters are resolved against it,
    // but attaching is left false here and done by hand below, so both cases run the same bind.
    View root = inflater.inflate(R.layout.activity_parent_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step stores the id, looks the view up under rootView and leaves the block on the first
    // null. Only the first missing id in this order is reported, and the ids after it are never
    // looked up. For example, if btn_delete and cl_group_device are found but cl_group_name is
    // not, id still holds R.id.cl_group_name when control reaches the throw.
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_group_device;
      ConstraintLayout clGroupDevice = ViewBindings.findChildViewById(rootView, id);
      if (clGroupDevice == null) {
        break missingId;
      }

      id = R.id.cl_group_name;
      ConstraintLayout clGroupName = ViewBindings.findChildViewById(rootView, id);
      if (clGroupName == null) {
        break missingId;
      }

      id = R.id.cl_online_time;
      ConstraintLayout clOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineTime == null) {
        break missingId;
      }

      id = R.id.cl_web_filter;
      ConstraintLayout clWebFilter = ViewBindings.findChildViewById(rootView, id);
      if (clWebFilter == null) {
        break missingId;
      }

      id = R.id.iv_next_group_name;
      AppCompatImageView ivNextGroupName = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGroupName == null) {
        break missingId;
      }

      id = R.id.iv_next_online_time;
      AppCompatImageView ivNextOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (ivNextOnlineTime == null) {
        break missingId;
      }

      id = R.id.iv_web_filter_time;
      AppCompatImageView ivWebFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (ivWebFilterTime == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Looked up as a plain View because it is the root of an included layout; the typed binding
      // for it is built on the next step.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested bind runs its own id checks and can throw for a view missing inside the title
      // layout, even though this lookup succeeded.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.rv_dev_list;
      RecyclerView rvDevList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevList == null) {
        break missingId;
      }

      id = R.id.tv_group_dev_num;
      AppCompatTextView tvGroupDevNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDevNum == null) {
        break missingId;
      }

      id = R.id.tv_group_manage;
      AppCompatTextView tvGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManage == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name_label;
      AppCompatTextView tvGroupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      AppCompatTextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_online_time_status;
      AppCompatTextView tvOnlineTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_web_filter;
      AppCompatTextView tvWebFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvWebFilter == null) {
        break missingId;
      }

      id = R.id.tv_web_filter_status;
      AppCompatTextView tvWebFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWebFilterStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout, so
      // bind must be given the root of this layout, not one of its children.
      return new ActivityParentDetailBinding((ConstraintLayout) rootView, btnDelete, clGroupDevice,
          clGroupName, clOnlineTime, clWebFilter, ivNextGroupName, ivNextOnlineTime,
          ivWebFilterTime, binding_pageTitle, rvDevList, tvGroupDevNum, tvGroupManage, tvGroupName,
          tvGroupNameLabel, tvOnlineTime, tvOnlineTimeStatus, tvWebFilter, tvWebFilterStatus);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // stored numeric id into its full resource name, ending in id/ and the entry, such as
    // id/cl_group_name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

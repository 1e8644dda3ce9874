/*
 * Wraps the inflated fragment_list_upgrade layout and exposes eight typed children: operate
 * button, empty-state image and container, bottom frame, device RecyclerView, nested page title
 * and two text views. Instances come only from inflate or bind, because the constructor is
 * private. bind searches for the children in a fixed order, and page_title is wrapped in its own
 * binding along the way. On the first child not found, bind throws with that child's resource
 * name, so a returned instance always has every field set.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

/**
 * <p>Title: FragmentListUpgradeBinding</p>
 * <p>
 * Description: view binding class of [R.layout.fragment_list_upgrade]
 * </p>
 *
 */
@SuppressWarnings("all") 
public final class FragmentListUpgradeBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a different layout root raises
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOperate;

  @NonNull
  public final AppCompatImageView imageNoData;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * Held as a ConstraintLayout, separate from the root, alongside the image_no_data view.
   */
  @NonNull
  public final ConstraintLayout layoutNoDevice;

  @NonNull
  public final RecyclerView listDevice;

  /**
   * Nested binding for the included title layout, built only after the page_title view has been
   * found.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAllNew;

  @NonNull
  public final AppCompatTextView textTip;

  /**
   * Private, so every instance has passed all eight lookups in bind.
   */
  private FragmentListUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOperate, @NonNull AppCompatImageView imageNoData,
      @NonNull FrameLayout layoutBottom, @NonNull ConstraintLayout layoutNoDevice,
      @NonNull RecyclerView listDevice, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textAllNew, @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.imageNoData = imageNoData;
    this.layoutBottom = layoutBottom;
    this.layoutNoDevice = layoutNoDevice;
    this.listDevice = listDevice;
    this.pageTitle = pageTitle;
    this.textAllNew = textAllNew;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root for bind's cast,
    // while a non-null parent still supplies layout params. When attachToParent is true, the root
    // is added by hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_list_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves the missing one in
    // id. For example, if btn_operate through layout_no_device are found but list_device is not,
    // the message names list_device, and page_title, text_all_new and text_tip are not examined.
    missingId: {
      id = R.id.btn_operate;
      AppCompatButton btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.image_no_data;
      AppCompatImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_no_device;
      ConstraintLayout layoutNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDevice == null) {
        break missingId;
      }

      id = R.id.list_device;
      RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
      if (listDevice == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Sixth in the order; the nested binding is made before the two text views are checked.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_all_new;
      AppCompatTextView textAllNew = ViewBindings.findChildViewById(rootView, id);
      if (textAllNew == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new FragmentListUpgradeBinding((ConstraintLayout) rootView, btnOperate, imageNoData,
          layoutBottom, layoutNoDevice, listDevice, binding_pageTitle, textAllNew, textTip);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_device_info layout to typed fields, including a button, an
 * image, a RecyclerView and the page_title include. Either inflate overload inflates the layout
 * and hands its top view to bind. Bind looks up each required child by id and constructs the
 * object only after all of them are found. The first missing child stops bind with a
 * NullPointerException naming that id. Unlike the detail-info binding, the root here must be a
 * LinearLayoutCompat.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

/**
 * Stores one final reference per required child and the root. Only bind creates instances, so
 * every field is non-null once the object exists.
 */
public final class FragmentDeviceInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatImageView imageDetail;

  @NonNull
  public final LinearLayoutCompat layoutAccessTime;

  @NonNull
  public final LinearLayoutCompat layoutAccessType;

  @NonNull
  public final LinearLayoutCompat layoutBasicInfo;

  @NonNull
  public final LinearLayoutCompat layoutPlace;

  /**
   * Typed as ConstraintLayout while the other containers are LinearLayoutCompat, so the lookup in
   * bind and the field type must match the layout's actual view class.
   */
  @NonNull
  public final ConstraintLayout layoutPort;

  @NonNull
  public final LinearLayoutCompat layoutUnbind;

  /**
   * Only a reference to the list view. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listWan;

  /**
   * Binding over the included title layout, so that its children are reached through this field.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAccessTime;

  @NonNull
  public final AppCompatTextView textAccessType;

  @NonNull
  public final AppCompatTextView textChildDetail;

  @NonNull
  public final AppCompatTextView textChildUnbind;

  @NonNull
  public final AppCompatTextView textDetail;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textPlaceSetting;

  @NonNull
  public final AppCompatTextView textUnbind;

  /**
   * Private so that the only path to an instance is bind, after its null checks. It assigns each
   * reference as given.
   */
  private FragmentDeviceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatImageView imageDetail,
      @NonNull LinearLayoutCompat layoutAccessTime, @NonNull LinearLayoutCompat layoutAccessType,
      @NonNull LinearLayoutCompat layoutBasicInfo, @NonNull LinearLayoutCompat layoutPlace,
      @NonNull ConstraintLayout layoutPort, @NonNull LinearLayoutCompat layoutUnbind,
      @NonNull RecyclerView listWan, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textAccessTime, @NonNull AppCompatTextView textAccessType,
      @NonNull AppCompatTextView textChildDetail, @NonNull AppCompatTextView textChildUnbind,
      @NonNull AppCompatTextView textDetail, @NonNull AppCompatTextView textDeviceName,
      @NonNull AppCompatTextView textPlaceSetting, @NonNull AppCompatTextView textUnbind) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.imageDetail = imageDetail;
    this.layoutAccessTime = layoutAccessTime;
    this.layoutAccessType = layoutAccessType;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutPlace = layoutPlace;
    this.layoutPort = layoutPort;
    this.layoutUnbind = layoutUnbind;
    this.listWan = listWan;
    this.pageTitle = pageTitle;
    this.textAccessTime = textAccessTime;
    this.textAccessType = textAccessType;
    this.textChildDetail = textChildDetail;
    this.textChildUnbind = textChildUnbind;
    this.textDetail = textDetail;
    this.textDeviceName = textDeviceName;
    this.textPlaceSetting = textPlaceSetting;
    this.textUnbind = textUnbind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root instead of parent, which
    // bind requires. The optional addView below attaches it afterwards, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.image_detail;
      AppCompatImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.layout_access_time;
      LinearLayoutCompat layoutAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccessTime == null) {
        break missingId;
      }

      id = R.id.layout_access_type;
      LinearLayoutCompat layoutAccessType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccessType == null) {
        break missingId;
      }

      id = R.id.layout_basic_info;
      LinearLayoutCompat layoutBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInfo == null) {
        break missingId;
      }

      id = R.id.layout_place;
      LinearLayoutCompat layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layout_port;
      ConstraintLayout layoutPort = ViewBindings.findChildViewById(rootView, id);
      if (layoutPort == null) {
        break missingId;
      }

      id = R.id.layout_unbind;
      LinearLayoutCompat layoutUnbind = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnbind == null) {
        break missingId;
      }

      id = R.id.list_wan;
      RecyclerView listWan = ViewBindings.findChildViewById(rootView, id);
      if (listWan == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Found as a plain View, then wrapped by LayoutNormalImageTitleBinding.bind so the include's
      // own children are resolved by that binding.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_access_time;
      AppCompatTextView textAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (textAccessTime == null) {
        break missingId;
      }

      id = R.id.text_access_type;
      AppCompatTextView textAccessType = ViewBindings.findChildViewById(rootView, id);
      if (textAccessType == null) {
        break missingId;
      }

      id = R.id.text_child_detail;
      AppCompatTextView textChildDetail = ViewBindings.findChildViewById(rootView, id);
      if (textChildDetail == null) {
        break missingId;
      }

      id = R.id.text_child_unbind;
      AppCompatTextView textChildUnbind = ViewBindings.findChildViewById(rootView, id);
      if (textChildUnbind == null) {
        break missingId;
      }

      id = R.id.text_detail;
      AppCompatTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_place_setting;
      AppCompatTextView textPlaceSetting = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceSetting == null) {
        break missingId;
      }

      id = R.id.text_unbind;
      AppCompatTextView textUnbind = ViewBindings.findChildViewById(rootView, id);
      if (textUnbind == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new FragmentDeviceInfoBinding((LinearLayoutCompat) rootView, btnReset, imageDetail,
          layoutAccessTime, layoutAccessType, layoutBasicInfo, layoutPlace, layoutPort,
          layoutUnbind, listWan, binding_pageTitle, textAccessTime, textAccessType,
          textChildDetail, textChildUnbind, textDetail, textDeviceName, textPlaceSetting,
          textUnbind);
    }
    // Reached only by a break. If btn_reset is absent, id still holds R.id.btn_reset, and the
    // message reads "Missing required view with ID: <package>:id/btn_reset". Since btn_reset is
    // checked first, no later view is reported in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

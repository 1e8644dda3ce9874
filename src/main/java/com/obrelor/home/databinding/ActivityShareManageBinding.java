/*
 * Binds the activity_share_manage layout, giving typed fields for a user header, a device section,
 * a StateLayout, a device list, a cancel button and the included title bar. inflate inflates and
 * calls bind. bind resolves each id in order; the first missing one ends the labeled block and
 * produces a NullPointerException naming it. When all are found, the private constructor stores
 * them in public final fields.
 */
package com.obrelor.home.databinding;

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

import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityShareManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayoutCompat layoutDevice;

  /**
   * A StateLayout from com.drake.statelayout; this binding only locates it and sets no state.
   */
  @NonNull
  public final StateLayout layoutState;

  /**
   * A descendant ConstraintLayout found by id, separate from the root stored in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  /**
   * Located only; the caller must supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView listShareDevice;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNick;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ActivityShareManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatImageView imageIcon,
      @NonNull LinearLayoutCompat layoutDevice, @NonNull StateLayout layoutState,
      @NonNull ConstraintLayout layoutUser, @NonNull RecyclerView listShareDevice,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textNick,
      @NonNull AppCompatTextView textNum, @NonNull AppCompatTextView tvDeviceType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imageIcon = imageIcon;
    this.layoutDevice = layoutDevice;
    this.layoutState = layoutState;
    this.layoutUser = layoutUser;
    this.listShareDevice = listShareDevice;
    this.pageTitle = pageTitle;
    this.textNick = textNick;
    this.textNum = textNum;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place getRoot in the view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. If attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_share_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareManageBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the id that failed, since no later
    // assignment ran.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_device;
      LinearLayoutCompat layoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layout_state;
      // findChildViewById searches descendants of rootView only, so each of these ids must sit
      // below the root, not on it.
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.list_share_device;
      RecyclerView listShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (listShareDevice == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Finds only the root of the included title layout; the nested bind below handles its inner
      // views.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_nick;
      AppCompatTextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = R.id.text_num;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // All lookups passed; casting rootView here throws a ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ActivityShareManageBinding((ConstraintLayout) rootView, btnCancel, imageIcon,
          layoutDevice, layoutState, layoutUser, listShareDevice, binding_pageTitle, textNick,
          textNum, tvDeviceType);
    }
    // Converts the failing id into its package:id/entry name, so a layout lacking tv_device_type
    // yields a message ending in id/tv_device_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

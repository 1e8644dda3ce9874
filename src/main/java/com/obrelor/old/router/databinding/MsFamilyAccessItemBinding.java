/*
 * Binds the ms_family_access_item layout, a RelativeLayout root with two text views and two image
 * views, to typed final fields. The inflate overloads pass the inflated root to bind. bind finds
 * the four ids in order and builds the object through the private constructor, or throws an
 * exception naming the first missing id. getRoot is declared to return RelativeLayout, so callers
 * need no cast.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsFamilyAccessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView familyAccItemAllowInfo;

  @NonNull
  public final ImageView familyAccItemIcon;

  @NonNull
  public final ImageView familyAccItemImg;

  @NonNull
  public final TextView familyAccItemName;

  private MsFamilyAccessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView familyAccItemAllowInfo, @NonNull ImageView familyAccItemIcon,
      @NonNull ImageView familyAccItemImg, @NonNull TextView familyAccItemName) {
    this.rootView = rootView;
    this.familyAccItemAllowInfo = familyAccItemAllowInfo;
    this.familyAccItemIcon = familyAccItemIcon;
    this.familyAccItemImg = familyAccItemImg;
    this.familyAccItemName = familyAccItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsFamilyAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater create the root's layout params
   * from that parent while leaving the root unattached.
   */
  @NonNull
  public static MsFamilyAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since it would then return the parent instead of this root.
    // addView attaches separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.ms_family_access_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsFamilyAccessItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If family_acc_item_img is missing, the allow-info and icon
    // views were already found, id holds R.id.family_acc_item_img, and the name lookup never runs.
    missingId:
    {
      id = R.id.family_acc_item_allow_info;
      TextView familyAccItemAllowInfo = ViewBindings.findChildViewById(rootView, id);
      if (familyAccItemAllowInfo == null) {
        break missingId;
      }

      id = R.id.family_acc_item_icon;
      ImageView familyAccItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyAccItemIcon == null) {
        break missingId;
      }

      id = R.id.family_acc_item_img;
      ImageView familyAccItemImg = ViewBindings.findChildViewById(rootView, id);
      if (familyAccItemImg == null) {
        break missingId;
      }

      id = R.id.family_acc_item_name;
      TextView familyAccItemName = ViewBindings.findChildViewById(rootView, id);
      if (familyAccItemName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new MsFamilyAccessItemBinding((RelativeLayout) rootView, familyAccItemAllowInfo,
          familyAccItemIcon, familyAccItemImg, familyAccItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

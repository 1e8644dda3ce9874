/*
 * Gives typed, non-null access to the eight child views and the nested header binding of the
 * em_activity_family_website_filter layout. Both inflate overloads end in bind. bind resolves the
 * ids one after another and stops at the first that is absent by raising NullPointerException with
 * that id's resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityFamilyWebsiteFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivWhite;

  @NonNull
  public final RecyclerView rvWeb;

  @NonNull
  public final TextView tvFilterListType;

  @NonNull
  public final LinearLayout webFilterLayout;

  @NonNull
  public final ToggleButton webFilterSwitch;

  @NonNull
  public final LinearLayout whiteLayout;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is non-null and the root is a LinearLayout.
   */
  private EmActivityFamilyWebsiteFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blackLayout, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ImageView ivBlack, @NonNull ImageView ivWhite, @NonNull RecyclerView rvWeb,
      @NonNull TextView tvFilterListType, @NonNull LinearLayout webFilterLayout,
      @NonNull ToggleButton webFilterSwitch, @NonNull LinearLayout whiteLayout) {
    this.rootView = rootView;
    this.blackLayout = blackLayout;
    this.header = header;
    this.ivBlack = ivBlack;
    this.ivWhite = ivWhite;
    this.rvWeb = rvWeb;
    this.tvFilterListType = tvFilterListType;
    this.webFilterLayout = webFilterLayout;
    this.webFilterSwitch = webFilterSwitch;
    this.whiteLayout = whiteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityFamilyWebsiteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container and must be placed in a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityFamilyWebsiteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout parameters from
    // it without adding the view; addView below attaches only when asked, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.em_activity_family_website_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityFamilyWebsiteFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for a flag per view: any failed lookup breaks out to the code
    // after the block with id still holding that lookup's id, checked in the order black_layout,
    // header, iv_black, iv_white, rv_web, tv_filter_list_type, web_filter_layout,
    // web_filter_switch, white_layout.
    missingId: {
      id = R.id.black_layout;
      LinearLayout blackLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_black;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_white;
      ImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      id = R.id.rv_web;
      RecyclerView rvWeb = ViewBindings.findChildViewById(rootView, id);
      if (rvWeb == null) {
        break missingId;
      }

      id = R.id.tv_filter_list_type;
      TextView tvFilterListType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterListType == null) {
        break missingId;
      }

      id = R.id.web_filter_layout;
      LinearLayout webFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (webFilterLayout == null) {
        break missingId;
      }

      id = R.id.web_filter_switch;
      // ToggleButton here must match the actual view class; findChildViewById returns through an
      // unchecked generic cast, so a mismatch surfaces as a ClassCastException at this assignment.
      ToggleButton webFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (webFilterSwitch == null) {
        break missingId;
      }

      id = R.id.white_layout;
      LinearLayout whiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteLayout == null) {
        break missingId;
      }

      return new EmActivityFamilyWebsiteFilterBinding((LinearLayout) rootView, blackLayout,
          binding_header, ivBlack, ivWhite, rvWeb, tvFilterListType, webFilterLayout,
          webFilterSwitch, whiteLayout);
    }
    // getResourceName yields a package:type/entry string, so a missing web_filter_switch would be
    // reported as a name ending in id/web_filter_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

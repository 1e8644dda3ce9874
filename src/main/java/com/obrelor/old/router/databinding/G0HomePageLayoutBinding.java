/*
 * Holds typed references to the views of the home page layout, built by inflating
 * R.layout.g0_home_page_layout or by binding an existing root. Both inflate overloads end in bind.
 * bind first casts the root, then looks up each required child by ID and stops at the first one
 * that is absent, throwing a NullPointerException that names it. If every child is found, all
 * views go to the private constructor. The root LinearLayout is held twice: as the private
 * rootView behind getRoot and as the public g0HomePageLayout field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.G0.G0Main.G0TopologicalView;
import com.obrelor.old.router.R;

public final class G0HomePageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same object as rootView. bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout g0HomePageLayout;

  @NonNull
  public final LinearLayout g0PageTroubleLayout;

  @NonNull
  public final RelativeLayout meshDevLayout;

  @NonNull
  public final LinearLayout meshHeaderLayout;

  @NonNull
  public final TextView meshPageDevNum;

  @NonNull
  public final TextView meshPageDownImg;

  @NonNull
  public final TextView meshPageDownRoate;

  @NonNull
  public final ImageView meshPageErrorImg;

  @NonNull
  public final TextView meshPageErrorInfo;

  @NonNull
  public final ImageView meshPageNetStatus;

  @NonNull
  public final ImageButton meshPageTroubleNext;

  @NonNull
  public final TextView meshPageUpImg;

  @NonNull
  public final TextView meshPageUpRoate;

  /**
   * Typed as G0TopologicalView, so the view under mesh_topological_notes must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final G0TopologicalView meshTopologicalNotes;

  @NonNull
  public final LinearLayout showConnectDevLayout;

  /**
   * Stores the views that bind resolved. Several parameters share the TextView or LinearLayout
   * type, so the argument order in bind must match this list exactly, or views land in the wrong
   * fields without a compile error.
   */
  private G0HomePageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout g0HomePageLayout, @NonNull LinearLayout g0PageTroubleLayout,
      @NonNull RelativeLayout meshDevLayout, @NonNull LinearLayout meshHeaderLayout,
      @NonNull TextView meshPageDevNum, @NonNull TextView meshPageDownImg,
      @NonNull TextView meshPageDownRoate, @NonNull ImageView meshPageErrorImg,
      @NonNull TextView meshPageErrorInfo, @NonNull ImageView meshPageNetStatus,
      @NonNull ImageButton meshPageTroubleNext, @NonNull TextView meshPageUpImg,
      @NonNull TextView meshPageUpRoate, @NonNull G0TopologicalView meshTopologicalNotes,
      @NonNull LinearLayout showConnectDevLayout) {
    this.rootView = rootView;
    this.g0HomePageLayout = g0HomePageLayout;
    this.g0PageTroubleLayout = g0PageTroubleLayout;
    this.meshDevLayout = meshDevLayout;
    this.meshHeaderLayout = meshHeaderLayout;
    this.meshPageDevNum = meshPageDevNum;
    this.meshPageDownImg = meshPageDownImg;
    this.meshPageDownRoate = meshPageDownRoate;
    this.meshPageErrorImg = meshPageErrorImg;
    this.meshPageErrorInfo = meshPageErrorInfo;
    this.meshPageNetStatus = meshPageNetStatus;
    this.meshPageTroubleNext = meshPageTroubleNext;
    this.meshPageUpImg = meshPageUpImg;
    this.meshPageUpRoate = meshPageUpRoate;
    this.meshTopologicalNotes = meshTopologicalNotes;
    this.showConnectDevLayout = showConnectDevLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached.
   */
  @NonNull
  public static G0HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root that bind needs, and
    // parent only supplies layout parameters. Attaching happens afterwards when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.g0_home_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup. A root that is not a LinearLayout therefore fails with
   * ClassCastException even if children are also missing.
   */
  @NonNull
  public static G0HomePageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the home page layout, so it is cast rather than looked up.
      // findChildViewById searches only the root's children and would not return the root.
      LinearLayout g0HomePageLayout = (LinearLayout) rootView;

      // First required child. If it is absent, id stays R.id.g0_page_trouble_layout and the thrown
      // message names that entry.
      id = R.id.g0_page_trouble_layout;
      LinearLayout g0PageTroubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (g0PageTroubleLayout == null) {
        break missingId;
      }

      id = R.id.mesh_dev_layout;
      RelativeLayout meshDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshDevLayout == null) {
        break missingId;
      }

      id = R.id.mesh_header_layout;
      LinearLayout meshHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mesh_page_dev_num;
      TextView meshPageDevNum = ViewBindings.findChildViewById(rootView, id);
      if (meshPageDevNum == null) {
        break missingId;
      }

      id = R.id.mesh_page_down_img;
      TextView meshPageDownImg = ViewBindings.findChildViewById(rootView, id);
      if (meshPageDownImg == null) {
        break missingId;
      }

      id = R.id.mesh_page_down_roate;
      TextView meshPageDownRoate = ViewBindings.findChildViewById(rootView, id);
      if (meshPageDownRoate == null) {
        break missingId;
      }

      id = R.id.mesh_page_error_img;
      ImageView meshPageErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (meshPageErrorImg == null) {
        break missingId;
      }

      id = R.id.mesh_page_error_info;
      TextView meshPageErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (meshPageErrorInfo == null) {
        break missingId;
      }

      id = R.id.mesh_page_net_status;
      ImageView meshPageNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (meshPageNetStatus == null) {
        break missingId;
      }

      id = R.id.mesh_page_trouble_next;
      ImageButton meshPageTroubleNext = ViewBindings.findChildViewById(rootView, id);
      if (meshPageTroubleNext == null) {
        break missingId;
      }

      id = R.id.mesh_page_up_img;
      TextView meshPageUpImg = ViewBindings.findChildViewById(rootView, id);
      if (meshPageUpImg == null) {
        break missingId;
      }

      id = R.id.mesh_page_up_roate;
      TextView meshPageUpRoate = ViewBindings.findChildViewById(rootView, id);
      if (meshPageUpRoate == null) {
        break missingId;
      }

      id = R.id.mesh_topological_notes;
      G0TopologicalView meshTopologicalNotes = ViewBindings.findChildViewById(rootView, id);
      if (meshTopologicalNotes == null) {
        break missingId;
      }

      id = R.id.show_connect_dev_layout;
      LinearLayout showConnectDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (showConnectDevLayout == null) {
        break missingId;
      }

      // rootView is the same object already held in g0HomePageLayout, so the first two arguments
      // are one LinearLayout.
      return new G0HomePageLayoutBinding((LinearLayout) rootView, g0HomePageLayout,
          g0PageTroubleLayout, meshDevLayout, meshHeaderLayout, meshPageDevNum, meshPageDownImg,
          meshPageDownRoate, meshPageErrorImg, meshPageErrorInfo, meshPageNetStatus,
          meshPageTroubleNext, meshPageUpImg, meshPageUpRoate, meshTopologicalNotes,
          showConnectDevLayout);
    }
    // Reached only by a break. id holds the first ID whose lookup returned null, and
    // getResourceName renders it as a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

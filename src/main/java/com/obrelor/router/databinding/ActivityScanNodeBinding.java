/*
 * Binds the activity_scan_node layout, gathering its nine required children into final fields of
 * one object. inflate inflates the layout and calls bind; bind can also be called on a view
 * inflated elsewhere. bind looks up each id in a fixed order and constructs the object only after
 * every view is found. Otherwise it throws a NullPointerException naming the first absent id. This
 * layout has no nested binding, so every field is a view.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ViewfinderView;
import com.obrelor.router.R;

public final class ActivityScanNodeBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A ConstraintLayout Guideline is a helper view, but it is still a required lookup, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView imageLight;

  /**
   * Typed as the platform SurfaceView, not an AppCompat widget.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final LinearLayoutCompat scanTitle;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatImageButton titleMenu;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private ActivityScanNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Guideline guideline3,
      @NonNull AppCompatTextView imageLight, @NonNull SurfaceView previewView,
      @NonNull LinearLayoutCompat scanTitle, @NonNull AppCompatTextView textHelp,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatImageButton titleMenu,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guideline3 = guideline3;
    this.imageLight = imageLight;
    this.previewView = previewView;
    this.scanTitle = scanTitle;
    this.textHelp = textHelp;
    this.textTitle = textTitle;
    this.titleMenu = titleMenu;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still sets its layout parameters.
    View root = inflater.inflate(R.layout.activity_scan_node, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Attaching happens before bind, so a
      // failed bind leaves root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is searched among the descendants of rootView in this order; if btn_back and
      // viewfinder_view are both absent, btn_back is reported.
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image_light;
      AppCompatTextView imageLight = ViewBindings.findChildViewById(rootView, id);
      if (imageLight == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // Because of the typed local, the generic result is cast here, so a view of another class
      // under this id throws ClassCastException rather than taking the break.
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_title;
      LinearLayoutCompat scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.text_help;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_menu;
      AppCompatImageButton titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityScanNodeBinding((ConstraintLayout) rootView, btnBack, guideline3,
          imageLight, previewView, scanTitle, textHelp, textTitle, titleMenu, viewfinderView);
    }
    // id is the last value set before the break, so the message names the missing view, e.g.
    // package:id/preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

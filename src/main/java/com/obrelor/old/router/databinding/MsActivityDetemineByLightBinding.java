/*
 * Wraps the inflated detemine-by-light layout with typed references to an image, a toolbar header,
 * three linear layouts and a button. inflate produces the root and passes it to bind, which looks
 * up six children in order and builds the object only when all are found; otherwise it throws,
 * naming the first missing id. The header child is exposed through its own
 * MsCustomToolbarLayoutBinding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityDetemineByLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animaImg;

  /**
   * Built from the header view by MsCustomToolbarLayoutBinding.bind, which runs its own
   * required-view checks.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout lightBlueLayout;

  @NonNull
  public final LinearLayout lightGreenLayout;

  @NonNull
  public final LinearLayout lightMagentaLayout;

  @NonNull
  public final Button mineByLightNext;

  /**
   * Only called from bind after every view has been found, so no field ends up null.
   */
  private MsActivityDetemineByLightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animaImg, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull LinearLayout lightBlueLayout, @NonNull LinearLayout lightGreenLayout,
      @NonNull LinearLayout lightMagentaLayout, @NonNull Button mineByLightNext) {
    this.rootView = rootView;
    this.animaImg = animaImg;
    this.header = header;
    this.lightBlueLayout = lightBlueLayout;
    this.lightGreenLayout = lightGreenLayout;
    this.lightMagentaLayout = lightMagentaLayout;
    this.mineByLightNext = mineByLightNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityDetemineByLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityDetemineByLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attachToRoot stays false so the
    // returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.ms_activity_detemine_by_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityDetemineByLightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps straight past the return to the error path, with id still set to the
    // view not found; a layout lacking light_green_layout passes the anima_img, header and blue
    // checks, then reports light_green_layout regardless of what follows.
    missingId: {
      id = R.id.anima_img;
      ImageView animaImg = ViewBindings.findChildViewById(rootView, id);
      if (animaImg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.light_blue_layout;
      LinearLayout lightBlueLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightBlueLayout == null) {
        break missingId;
      }

      id = R.id.light_green_layout;
      LinearLayout lightGreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightGreenLayout == null) {
        break missingId;
      }

      id = R.id.light_magenta_layout;
      LinearLayout lightMagentaLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightMagentaLayout == null) {
        break missingId;
      }

      id = R.id.mine_by_light_next;
      Button mineByLightNext = ViewBindings.findChildViewById(rootView, id);
      if (mineByLightNext == null) {
        break missingId;
      }

      // Arguments follow the lookup order, with the nested header binding in place of the raw
      // header view.
      return new MsActivityDetemineByLightBinding((RelativeLayout) rootView, animaImg, binding_header,
          lightBlueLayout, lightGreenLayout, lightMagentaLayout, mineByLightNext);
    }
    // Only reachable through a break, so id here always names a view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_usb_image_loader layout, whose root is a RelativeLayout. inflate builds the
 * tree from that layout, and bind resolves eight children by id in a fixed order: six
 * LinearLayouts, a TextView and a MultiTouchViewPager. Only then does the private constructor
 * store them in public final fields. A missing child makes bind throw a NullPointerException
 * naming the first absent id, and getRoot returns the RelativeLayout root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.MultiTouchViewPager;

public final class ActivityUsbImageLoaderBinding implements ViewBinding {
  /**
   * getRoot is typed RelativeLayout to match this field, so callers need no cast. bind performs
   * the cast and fails with ClassCastException if the layout root is another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idDeleteImageLine;

  @NonNull
  public final LinearLayout idImageactionContain;

  @NonNull
  public final LinearLayout idImageactionLin;

  @NonNull
  public final LinearLayout idImagenumberLin;

  @NonNull
  public final TextView idImagenumberText;

  @NonNull
  public final LinearLayout idSaveImageLine;

  @NonNull
  public final LinearLayout idShareImageLine;

  /**
   * bind only locates this MultiTouchViewPager by id; nothing is set on it here.
   */
  @NonNull
  public final MultiTouchViewPager viewPager;

  /**
   * Private, so an instance exists only when bind has found all eight children.
   */
  private ActivityUsbImageLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idDeleteImageLine, @NonNull LinearLayout idImageactionContain,
      @NonNull LinearLayout idImageactionLin, @NonNull LinearLayout idImagenumberLin,
      @NonNull TextView idImagenumberText, @NonNull LinearLayout idSaveImageLine,
      @NonNull LinearLayout idShareImageLine, @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.idDeleteImageLine = idDeleteImageLine;
    this.idImageactionContain = idImageactionContain;
    this.idImageactionLin = idImageactionLin;
    this.idImagenumberLin = idImagenumberLin;
    this.idImagenumberText = idImagenumberText;
    this.idSaveImageLine = idSaveImageLine;
    this.idShareImageLine = idShareImageLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsbImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so the parent can supply layout parameters. It
   * then adds the root itself when attachToParent is true, and a null parent is only acceptable
   * when that flag is false.
   */
  @NonNull
  public static ActivityUsbImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_usb_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsbImageLoaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so when a search returns null, id names exactly
    // that view. Later ids are never tried.
    missingId: {
      id = R.id.id_delete_image_line;
      LinearLayout idDeleteImageLine = ViewBindings.findChildViewById(rootView, id);
      if (idDeleteImageLine == null) {
        break missingId;
      }

      id = R.id.id_imageaction_contain;
      LinearLayout idImageactionContain = ViewBindings.findChildViewById(rootView, id);
      if (idImageactionContain == null) {
        break missingId;
      }

      id = R.id.id_imageaction_lin;
      LinearLayout idImageactionLin = ViewBindings.findChildViewById(rootView, id);
      if (idImageactionLin == null) {
        break missingId;
      }

      id = R.id.id_imagenumber_lin;
      LinearLayout idImagenumberLin = ViewBindings.findChildViewById(rootView, id);
      if (idImagenumberLin == null) {
        break missingId;
      }

      id = R.id.id_imagenumber_text;
      TextView idImagenumberText = ViewBindings.findChildViewById(rootView, id);
      if (idImagenumberText == null) {
        break missingId;
      }

      id = R.id.id_save_image_line;
      LinearLayout idSaveImageLine = ViewBindings.findChildViewById(rootView, id);
      if (idSaveImageLine == null) {
        break missingId;
      }

      id = R.id.id_share_image_line;
      LinearLayout idShareImageLine = ViewBindings.findChildViewById(rootView, id);
      if (idShareImageLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is typed by this variable, so a view with id view_pager of another class fails
      // with ClassCastException instead of being treated as missing.
      MultiTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned non-null, so every public field of the result is
      // set.
      return new ActivityUsbImageLoaderBinding((RelativeLayout) rootView, idDeleteImageLine,
          idImageactionContain, idImageactionLin, idImagenumberLin, idImagenumberText,
          idSaveImageLine, idShareImageLine, viewPager);
    }
    // For example, with id_save_image_line absent but the five views before it present, id equals
    // R.id.id_save_image_line here, and the message ends with id/id_save_image_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

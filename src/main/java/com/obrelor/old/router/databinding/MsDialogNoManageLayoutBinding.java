/*
 * Binds the ms_dialog_no_manage_layout layout, a LinearLayout root with one image view and three
 * text views, to typed final fields. Both inflate overloads hand the inflated root to bind. bind
 * looks the four ids up in order and builds the object through the private constructor, throwing
 * for the first id it does not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsDialogNoManageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textMesh;

  @NonNull
  public final TextView textRouter;

  @NonNull
  public final TextView textWeiqi;

  private MsDialogNoManageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textMesh, @NonNull TextView textRouter, @NonNull TextView textWeiqi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textMesh = textMesh;
    this.textRouter = textRouter;
    this.textWeiqi = textWeiqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogNoManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogNoManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView because an inflate that attaches returns the parent, not this
    // root. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ms_dialog_no_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogNoManageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. So when text_router is absent, the break leaves id at
    // R.id.text_router, while iv_close and text_mesh have already been found.
    missingId:
    {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_mesh;
      TextView textMesh = ViewBindings.findChildViewById(rootView, id);
      if (textMesh == null) {
        break missingId;
      }

      id = R.id.text_router;
      TextView textRouter = ViewBindings.findChildViewById(rootView, id);
      if (textRouter == null) {
        break missingId;
      }

      id = R.id.text_weiqi;
      TextView textWeiqi = ViewBindings.findChildViewById(rootView, id);
      if (textWeiqi == null) {
        break missingId;
      }

      return new MsDialogNoManageLayoutBinding((LinearLayout) rootView, ivClose, textMesh,
          textRouter, textWeiqi);
    }
    // getResourceName turns the id into its full name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

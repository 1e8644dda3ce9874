/*
 * Binds the permission layout: three PersonChoiceLineBtn rows, the included page title, and two
 * plain views under vm_bottom_line and vm_top_line. Both inflate overloads create the tree from
 * R.layout.activity_permission and pass the root to bind. bind resolves the six children in order,
 * binds the title, and builds the object only once every lookup has succeeded; otherwise it throws
 * with the first absent ID.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PersonChoiceLineBtn;
import com.obrelor.home.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonChoiceLineBtn btnCamera;

  @NonNull
  public final PersonChoiceLineBtn btnLocal;

  @NonNull
  public final PersonChoiceLineBtn btnPhoto;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  /**
   * Typed only as View, so any view class declared under vm_bottom_line satisfies the lookup. The
   * same holds for vmTopLine.
   */
  @NonNull
  public final View vmBottomLine;

  @NonNull
  public final View vmTopLine;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonChoiceLineBtn btnCamera, @NonNull PersonChoiceLineBtn btnLocal,
      @NonNull PersonChoiceLineBtn btnPhoto, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull View vmBottomLine, @NonNull View vmTopLine) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnLocal = btnLocal;
    this.btnPhoto = btnPhoto;
    this.pageTitle = pageTitle;
    this.vmBottomLine = vmBottomLine;
    this.vmTopLine = vmTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no container layout parameters, and the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout root. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its search, so a break leaves id naming the missing child. If
    // btn_camera and btn_local resolve but btn_photo does not, the message names btn_photo, and
    // the title and the two line views are never checked.
    missingId: {
      id = R.id.btn_camera;
      PersonChoiceLineBtn btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_local;
      PersonChoiceLineBtn btnLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      PersonChoiceLineBtn btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the title layout lacks one of its children; that
      // error then replaces this block's message.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.vm_bottom_line;
      View vmBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vmBottomLine == null) {
        break missingId;
      }

      id = R.id.vm_top_line;
      View vmTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vmTopLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root element in the layout fails here
      // with ClassCastException.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnCamera, btnLocal,
          btnPhoto, binding_pageTitle, vmBottomLine, vmTopLine);
    }
    // Reached only through a break. The int left in id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_open_wps_tips layout: a content TextView, a confirm Button and a title
 * TextView, under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * resolves the three views by id in order and stops with an exception naming the first one it
 * cannot find, so a returned binding never has a null field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class DialogOpenWpsTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogPlusContent;

  @NonNull
  public final Button dialogPlusOk;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenWpsTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogPlusContent, @NonNull Button dialogPlusOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogPlusContent = dialogPlusContent;
    this.dialogPlusOk = dialogPlusOk;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, which the cast in bind
   * guarantees.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenWpsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenWpsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the RelativeLayout root rather than the parent, so bind
    // receives the view it casts; attaching stays a separate step.
    View root = inflater.inflate(R.layout.dialog_open_wps_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenWpsTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_plus_content;
      TextView dialogPlusContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusContent == null) {
        break missingId;
      }

      id = R.id.dialog_plus_ok;
      // dialog_plus_ok must be a Button or a subclass, because the generic lookup casts to that
      // type at this assignment.
      Button dialogPlusOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed, and the root must be a
      // RelativeLayout for the cast to pass.
      return new DialogOpenWpsTipsBinding((RelativeLayout) rootView, dialogPlusContent, dialogPlusOk,
          tvTitle);
    }
    // Names the resource whose lookup failed. For example, if only tv_title is missing, both
    // dialog_plus views were already found before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

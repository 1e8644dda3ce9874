/*
 * Binds layout_headerview_chooseday, a RelativeLayout with one text view for a header, into a
 * holder exposing that view. With a single required child, bind checks it directly instead of
 * using a labeled block as the bindings with several views do.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutHeaderviewChoosedayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTvHeader;

  private LayoutHeaderviewChoosedayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTvHeader) {
    this.rootView = rootView;
    this.dialogTvHeader = dialogTvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderviewChoosedayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderviewChoosedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, if requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_headerview_chooseday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderviewChoosedayBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_tv_header;
    TextView dialogTvHeader = ViewBindings.findChildViewById(rootView, id);
    // A missing dialog_tv_header aborts binding with NullPointerException naming that id's
    // resource, so no holder with a null field is ever returned.
    if (dialogTvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new LayoutHeaderviewChoosedayBinding((RelativeLayout) rootView, dialogTvHeader);
  }
}

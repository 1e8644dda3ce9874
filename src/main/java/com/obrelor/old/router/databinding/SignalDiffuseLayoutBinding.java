/*
 * Binds the signal_diffuse_layout layout, whose RelativeLayout root holds a single wheelView found
 * under wv_diffuse. inflate creates the tree and calls bind, which returns a binding only if that
 * one view is present.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.wheelView;

public final class SignalDiffuseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final wheelView wvDiffuse;

  private SignalDiffuseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull wheelView wvDiffuse) {
    this.rootView = rootView;
    this.wvDiffuse = wvDiffuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalDiffuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalDiffuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.signal_diffuse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalDiffuseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wv_diffuse;
      // The local type forces the found view to be a wheelView; another view class under
      // wv_diffuse throws ClassCastException instead of taking the missing-view path.
      wheelView wvDiffuse = ViewBindings.findChildViewById(rootView, id);
      if (wvDiffuse == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns.
      return new SignalDiffuseLayoutBinding((RelativeLayout) rootView, wvDiffuse);
    }
    // With a single lookup, id is always R.id.wv_diffuse when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

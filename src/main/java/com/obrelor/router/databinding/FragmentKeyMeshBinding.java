/*
 * Wraps the fragment_key_mesh layout, whose root is a LinearLayoutCompat, and exposes only that
 * root since the binding holds no child views.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obrelor.router.R;

public final class FragmentKeyMeshBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentKeyMeshBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot stays false so the returned view is the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_key_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyMeshBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what keeps a null root from being
    // stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a LinearLayoutCompat.
    return new FragmentKeyMeshBinding((LinearLayoutCompat) rootView);
  }
}

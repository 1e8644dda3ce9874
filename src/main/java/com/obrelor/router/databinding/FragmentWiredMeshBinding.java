/*
 * Wraps the view tree of R.layout.fragment_wired_mesh, whose root is a LinearLayoutCompat, and
 * exposes its two text views as typed fields. bind resolves text_main and then text_second,
 * throwing with the name of the first one that is absent. getRoot returns the root with its
 * LinearLayoutCompat type.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class FragmentWiredMeshBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textMain;

  @NonNull
  public final AppCompatTextView textSecond;

  private FragmentWiredMeshBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textMain, @NonNull AppCompatTextView textSecond) {
    this.rootView = rootView;
    this.textMain = textMain;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWiredMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWiredMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's layout params; passing true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_wired_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWiredMeshBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that view's id.
    missingId: {
      id = R.id.text_main;
      AppCompatTextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.text_second;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new FragmentWiredMeshBinding((LinearLayoutCompat) rootView, textMain, textSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

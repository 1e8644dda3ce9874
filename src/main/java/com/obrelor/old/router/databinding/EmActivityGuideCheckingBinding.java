/*
 * Gives typed, non-null access to the em_activity_guide_checking layout's custom SearchView, its
 * TextView and its nested toolbar header binding. inflate produces the tree and bind validates the
 * three ids in the order anim_view, header, tv_skip. bind returns an instance or throws
 * NullPointerException for the first one missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.EasyMesh.widget.SearchView;
import com.obrelor.old.router.R;

public final class EmActivityGuideCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the SearchView imported from the project's own widget package, not
   * android.widget.SearchView, so the view under anim_view must be that custom type.
   */
  @NonNull
  public final SearchView animView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView tvSkip;

  private EmActivityGuideCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView animView, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.animView = animView;
    this.header = header;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGuideCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not applied as layout parameters and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_guide_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideCheckingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.anim_view;
      SearchView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new EmActivityGuideCheckingBinding((LinearLayout) rootView, animView, binding_header,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

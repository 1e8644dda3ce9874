/*
 * Binds the ms_activity_guide_configure_wan layout to a FrameLayout content container and a
 * toolbar header binding. inflate builds the tree detached, optionally adds it to the parent, then
 * calls bind. bind finds configure_content_layout before header and throws with the first missing
 * id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityGuideConfigureWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or the typed lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout configureContentLayout;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  private MsActivityGuideConfigureWanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout configureContentLayout, @NonNull MsCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.configureContentLayout = configureContentLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityGuideConfigureWanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityGuideConfigureWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_guide_configure_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityGuideConfigureWanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.configure_content_layout;
      FrameLayout configureContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (configureContentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built from the found child view; failures inside it propagate out of
      // this bind.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      return new MsActivityGuideConfigureWanBinding((LinearLayout) rootView,
          configureContentLayout, binding_header);
    }
    // By here id holds whichever lookup failed, either configure_content_layout or header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

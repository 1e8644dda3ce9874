/*
 * Binds the fragment_set_guide_configure_effect layout, whose RelativeLayout root holds an
 * ImageView and a TextView exposed as final fields. inflate builds the tree and calls bind. bind
 * looks up imageView2 then tv_tips, and it either constructs the binding or throws naming the
 * first id not found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentSetGuideConfigureEffectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout, which getRoot returns unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvTips;

  private FragmentSetGuideConfigureEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetGuideConfigureEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetGuideConfigureEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's top view, which bind needs,
    // even when a parent is given for params.
    View root = inflater.inflate(R.layout.fragment_set_guide_configure_effect, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetGuideConfigureEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When imageView2 is missing, tv_tips is not searched, and id keeps imageView2's value for the
    // error message.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root has another type, and it
      // runs only after both lookups succeed.
      return new FragmentSetGuideConfigureEffectBinding((RelativeLayout) rootView, imageView2,
          tvTips);
    }
    // Produces the qualified resource name, for example the one for tv_tips when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

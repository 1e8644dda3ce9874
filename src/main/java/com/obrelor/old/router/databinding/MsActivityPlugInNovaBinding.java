/*
 * Holds typed references to the four required child views of the ms_activity_plug_in_nova layout,
 * so callers can skip repeated view lookups. Callers get an instance in one of two ways: an
 * inflate overload, which builds the view tree and passes its root to bind, or a direct call to
 * bind on a view that is already inflated. bind checks that every child exists before it calls the
 * private constructor, so any instance it returns holds no null view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * The fields are public and final so callers read views directly; the root stays private and is
 * reached only through getRoot.
 */
public final class MsActivityPlugInNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOtherTitle;

  @NonNull
  public final Button plugInNext;

  @NonNull
  public final ImageView singleNova;

  @NonNull
  public final TextView tvTip;

  private MsActivityPlugInNovaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOtherTitle, @NonNull Button plugInNext, @NonNull ImageView singleNova,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.addOtherTitle = addOtherTitle;
    this.plugInNext = plugInNext;
    this.singleNova = singleNova;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityPlugInNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityPlugInNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout's own root, which bind
    // expects, while parent still supplies layout params; if attachToParent is true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ms_activity_plug_in_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityPlugInNovaBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before every lookup, so a break from this labeled block always leaves id
    // holding the ID of the child that was missing.
    missingId: {
      id = R.id.add_other_title;
      TextView addOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOtherTitle == null) {
        break missingId;
      }

      id = R.id.plug_in_next;
      Button plugInNext = ViewBindings.findChildViewById(rootView, id);
      if (plugInNext == null) {
        break missingId;
      }

      id = R.id.single_nova;
      ImageView singleNova = ViewBindings.findChildViewById(rootView, id);
      if (singleNova == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MsActivityPlugInNovaBinding((LinearLayout) rootView, addOtherTitle, plugInNext,
          singleNova, tvTip);
    }
    // Example: if only tv_tip is absent, the first three lookups succeed and id stays R.id.tv_tip,
    // so the message ends with its full resource name in package:id/tv_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ms_place_other_nova_layout layout. inflate creates the tree, and bind collects a title
 * text, a next button, a tip text and a nested toolbar binding from it. The header entry is not a
 * plain view but a MsCustomToolbarLayoutBinding built from the view found under R.id.header, so a
 * successful bind here also depends on that binding's own bind.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsPlaceOtherNovaLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOtherTitle;

  @NonNull
  public final Button btnPlaceNovaNext;

  /**
   * Binding for the included toolbar, wrapped around the view found under R.id.header rather than
   * that view itself.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView tvTip;

  private MsPlaceOtherNovaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOtherTitle, @NonNull Button btnPlaceNovaNext,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.addOtherTitle = addOtherTitle;
    this.btnPlaceNovaNext = btnPlaceNovaNext;
    this.header = header;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsPlaceOtherNovaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsPlaceOtherNovaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned root is the layout's own top view. Attaching is done just
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ms_place_other_nova_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsPlaceOtherNovaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_other_title;
      TextView addOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOtherTitle == null) {
        break missingId;
      }

      id = R.id.btn_place_nova_next;
      Button btnPlaceNovaNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceNovaNext == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // come from the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before tv_tip is looked up, so any failure inside the nested bind surfaces ahead of a
      // missing tip.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new MsPlaceOtherNovaLayoutBinding((LinearLayout) rootView, addOtherTitle,
          btnPlaceNovaNext, binding_header, tvTip);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

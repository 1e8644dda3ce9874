/*
 * Binds the g0_activity_ap_channel layout, exposing a nested toolbar binding, two image views, two
 * row containers and two text views. Both inflate overloads lead into bind. bind checks the views
 * in field order, wraps the header with G0CustomToolbarLayoutBinding.bind, and throws a
 * NullPointerException naming the first missing view. Instances exist only when all seven lookups
 * succeed.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityApChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final ImageView ivNameRight1;

  @NonNull
  public final RelativeLayout rlChaannel24Item;

  @NonNull
  public final RelativeLayout rlChaannel5Item;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv5;

  private G0ActivityApChannelBinding(@NonNull LinearLayout rootView,
      @NonNull G0CustomToolbarLayoutBinding header, @NonNull ImageView ivNameRight,
      @NonNull ImageView ivNameRight1, @NonNull RelativeLayout rlChaannel24Item,
      @NonNull RelativeLayout rlChaannel5Item, @NonNull TextView tv24, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.header = header;
    this.ivNameRight = ivNameRight;
    this.ivNameRight1 = ivNameRight1;
    this.rlChaannel24Item = rlChaannel24Item;
    this.rlChaannel5Item = rlChaannel5Item;
    this.tv24 = tv24;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityApChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityApChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; a non-null parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.g0_activity_ap_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityApChannelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id left on the failing view's resource
    // id.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Turns the found header view into its own binding before the remaining lookups run.
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      id = R.id.iv_name_right1;
      ImageView ivNameRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight1 == null) {
        break missingId;
      }

      id = R.id.rl_chaannel24_item;
      RelativeLayout rlChaannel24Item = ViewBindings.findChildViewById(rootView, id);
      if (rlChaannel24Item == null) {
        break missingId;
      }

      id = R.id.rl_chaannel5_item;
      RelativeLayout rlChaannel5Item = ViewBindings.findChildViewById(rootView, id);
      if (rlChaannel5Item == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The header argument is the nested binding, not the raw view, and the root is cast to
      // LinearLayout.
      return new G0ActivityApChannelBinding((LinearLayout) rootView, binding_header, ivNameRight,
          ivNameRight1, rlChaannel24Item, rlChaannel5Item, tv24, tv5);
    }
    // Example: with every view present except tv_5, six lookups pass, id holds R.id.tv_5, and the
    // message ends with id/tv_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the g0_activity_user_detail layout to typed fields. The inflate overloads
 * build the layout's view tree and pass its root to bind. Bind finds the toolbar include and five
 * text views by id, then builds the object through the private constructor. If any view is
 * missing, construction stops with an exception, so a returned object holds only non-null
 * references.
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

import com.obrelor.old.router.R;

public final class G0ActivityUserDetailBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot; typed LinearLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included toolbar as its own binding, not as a bare View.
   */
  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  @NonNull
  public final TextView tvDetailAp;

  @NonNull
  public final TextView tvDetailIp;

  @NonNull
  public final TextView tvDetailMac;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailType;

  private G0ActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull G0CustomToolbarLayoutBinding header, @NonNull TextView tvDetailAp,
      @NonNull TextView tvDetailIp, @NonNull TextView tvDetailMac, @NonNull TextView tvDetailTime,
      @NonNull TextView tvDetailType) {
    this.rootView = rootView;
    this.header = header;
    this.tvDetailAp = tvDetailAp;
    this.tvDetailIp = tvDetailIp;
    this.tvDetailMac = tvDetailMac;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailType = tvDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * for the root. The root is added by hand only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static G0ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id in the order below. For example, if only tv_detail_mac is absent, id is
    // R.id.tv_detail_mac when control falls out of the block.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_detail_ap;
      TextView tvDetailAp = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAp == null) {
        break missingId;
      }

      id = R.id.tv_detail_ip;
      TextView tvDetailIp = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailIp == null) {
        break missingId;
      }

      id = R.id.tv_detail_mac;
      TextView tvDetailMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMac == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_type;
      TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new G0ActivityUserDetailBinding((LinearLayout) rootView, binding_header, tvDetailAp,
          tvDetailIp, tvDetailMac, tvDetailTime, tvDetailType);
    }
    // Turns the numeric id into its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

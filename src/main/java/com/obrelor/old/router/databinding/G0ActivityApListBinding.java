/*
 * Binds the g0_activity_ap_list layout, which holds a toolbar header, a radio group with two radio
 * buttons, and a ViewPagerSlide pager. inflate creates the tree and passes it to bind. bind finds
 * the header and wraps it in G0CustomToolbarLayoutBinding, then finds the other four views and
 * builds the instance, or throws a NullPointerException naming the first absent one.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.G0.APList.ViewPagerSlide;
import com.obrelor.old.router.R;

public final class G0ActivityApListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  /**
   * Typed as ViewPagerSlide, so the view with id online_offline_viewpager must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ViewPagerSlide onlineOfflineViewpager;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgList;

  private G0ActivityApListBinding(@NonNull LinearLayout rootView,
      @NonNull G0CustomToolbarLayoutBinding header,
      @NonNull ViewPagerSlide onlineOfflineViewpager, @NonNull RadioButton rbOffline,
      @NonNull RadioButton rbOnline, @NonNull RadioGroup rgList) {
    this.rootView = rootView;
    this.header = header;
    this.onlineOfflineViewpager = onlineOfflineViewpager;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rgList = rgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityApListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityApListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; the next step attaches it with addView
    // when requested.
    View root = inflater.inflate(R.layout.g0_activity_ap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityApListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below, and id then holds the
    // missing view's resource id.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is resolved and wrapped first, so its absence is reported ahead of the pager
      // and radio views.
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.online_offline_viewpager;
      ViewPagerSlide onlineOfflineViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflineViewpager == null) {
        break missingId;
      }

      id = R.id.rb_offline;
      RadioButton rbOffline = ViewBindings.findChildViewById(rootView, id);
      if (rbOffline == null) {
        break missingId;
      }

      id = R.id.rb_online;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rg_list;
      RadioGroup rgList = ViewBindings.findChildViewById(rootView, id);
      if (rgList == null) {
        break missingId;
      }

      // Passes the nested header binding and casts the root to LinearLayout.
      return new G0ActivityApListBinding((LinearLayout) rootView, binding_header,
          onlineOfflineViewpager, rbOffline, rbOnline, rgList);
    }
    // For instance, if only rg_list is absent, the first four lookups succeed and the message ends
    // with id/rg_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout whose root is a DrawerLayout, holding a bottom area and a paging
 * content view. inflate creates the tree and passes its root to bind. bind takes the drawer from
 * the root itself, then looks up three children in order, wrapping one of them in a nested
 * binding. If any child is missing, bind throws with that child's id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.NoSmothViewPager;

/**
 * 首页
 */
public final class G0ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final G0MainActivityBottomBinding g0BottomLayout;

  @NonNull
  public final RelativeLayout mainBottomLayout;

  @NonNull
  public final NoSmothViewPager mainContentFragment;

  private G0ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull G0MainActivityBottomBinding g0BottomLayout,
      @NonNull RelativeLayout mainBottomLayout, @NonNull NoSmothViewPager mainContentFragment) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.g0BottomLayout = g0BottomLayout;
    this.mainBottomLayout = mainBottomLayout;
    this.mainContentFragment = mainContentFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.g0_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static G0ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself, and findChildViewById searches only the root's children, so
      // it is obtained by a cast instead. A root that is not a DrawerLayout throws
      // ClassCastException here, before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.g0_bottom_layout;
      View g0BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (g0BottomLayout == null) {
        break missingId;
      }
      // The bottom area is found as a plain View and wrapped by its own binding. g0BottomLayout
      // therefore gives typed access to that sub-layout's views, not the view itself.
      G0MainActivityBottomBinding binding_g0BottomLayout = G0MainActivityBottomBinding.bind(g0BottomLayout);

      id = R.id.main_bottom_layout;
      RelativeLayout mainBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomLayout == null) {
        break missingId;
      }

      id = R.id.main_content_fragment;
      NoSmothViewPager mainContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFragment == null) {
        break missingId;
      }

      return new G0ActivityMainBinding((DrawerLayout) rootView, drawerLayout,
          binding_g0BottomLayout, mainBottomLayout, mainContentFragment);
    }
    // This is reached only when one of the three lookups breaks out. id then holds that lookup's
    // id, and getResourceName turns it into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

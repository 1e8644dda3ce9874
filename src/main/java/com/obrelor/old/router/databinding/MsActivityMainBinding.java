/*
 * Binds the main screen, whose root is a DrawerLayout holding a NoSmothViewPager and an included
 * bottom bar. inflate loads ms_activity_main and calls bind. bind binds the bottom include through
 * LayoutMainActivityBottomBinding, takes the drawer from the root itself and finds the pager by
 * id. If the bottom bar or the pager is missing, bind throws a NullPointerException naming that
 * id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.NoSmothViewPager;

public final class MsActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutMainActivityBottomBinding bottomLayout;

  /**
   * Holds the same object as the private root, exposed under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NoSmothViewPager mainContentFragment;

  private MsActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutMainActivityBottomBinding bottomLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull NoSmothViewPager mainContentFragment) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.drawerLayout = drawerLayout;
    this.mainContentFragment = mainContentFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      LayoutMainActivityBottomBinding binding_bottomLayout = LayoutMainActivityBottomBinding.bind(bottomLayout);

      // No lookup here: the drawer is the root view itself, so it is cast and can never be
      // reported missing; a root that is not a DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_content_fragment;
      // Must be a NoSmothViewPager; a view of another type under this id fails the assignment with
      // ClassCastException.
      NoSmothViewPager mainContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFragment == null) {
        break missingId;
      }

      return new MsActivityMainBinding((DrawerLayout) rootView, binding_bottomLayout, drawerLayout,
          mainContentFragment);
    }
    // id still holds the pager's id if that lookup failed, or the bottom bar's if the first one
    // did; the drawer step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

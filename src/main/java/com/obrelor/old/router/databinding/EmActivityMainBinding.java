/*
 * Binds the em_activity_main layout, whose root is a DrawerLayout, to a nested binding for the
 * bottom bar and to a NoSmothViewPager. bind resolves the bottom bar and the pager by ID and takes
 * the drawer as the root itself. It throws with the missing ID's name if a lookup fails.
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

public final class EmActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final EmLayoutMainActivityBottomBinding bottomLayout;

  /**
   * Refers to the same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NoSmothViewPager mainContentFragment;

  private EmActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull EmLayoutMainActivityBottomBinding bottomLayout, @NonNull DrawerLayout drawerLayout,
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
  public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Found as a plain View and then wrapped by EmLayoutMainActivityBottomBinding.bind, so the
      // field exposes the bottom bar's children through that nested binding.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      EmLayoutMainActivityBottomBinding binding_bottomLayout = EmLayoutMainActivityBottomBinding
          .bind(bottomLayout);

      // The drawer is the root view rather than a child, so no lookup or id update is needed; a
      // root of another type fails this cast with a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_content_fragment;
      NoSmothViewPager mainContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFragment == null) {
        break missingId;
      }

      return new EmActivityMainBinding((DrawerLayout) rootView, binding_bottomLayout, drawerLayout,
          mainContentFragment);
    }
    // id here is either R.id.bottom_layout or R.id.main_content_fragment, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

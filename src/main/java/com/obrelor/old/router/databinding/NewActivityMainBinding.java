/*
 * Wraps the new_activity_main view tree so its bottom bar, drawer and pager are reached through
 * typed fields rather than repeated lookups. Both inflate methods build the tree and pass it to
 * bind. Callers that already have the tree can call bind directly. bind checks each required view
 * in turn and throws NullPointerException naming the first one it cannot find, so a binding exists
 * only when all of them were present.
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

public final class NewActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding made by LayoutMainBottomActionBarBinding.bind over the view with id
   * bottom_bar, not the raw view itself.
   */
  @NonNull
  public final LayoutMainBottomActionBarBinding bottomBar;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NoSmothViewPager idMainFragment;

  private NewActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutMainBottomActionBarBinding bottomBar, @NonNull DrawerLayout drawerLayout,
      @NonNull NoSmothViewPager idMainFragment) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.drawerLayout = drawerLayout;
    this.idMainFragment = idMainFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the step below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      LayoutMainBottomActionBarBinding bottomBarBinding = LayoutMainBottomActionBarBinding.bind(bottomBar);

      // This throws ClassCastException if the layout root is not a DrawerLayout. No id is recorded
      // here because nothing is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.id_main_fragment;
      NoSmothViewPager idMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (idMainFragment == null) {
        break missingId;
      }

      return new NewActivityMainBinding((DrawerLayout) rootView, bottomBarBinding, drawerLayout,
          idMainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

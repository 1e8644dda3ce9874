/*
 * Binds the activity_tenda_main layout: a ViewPager2 page area and a RadioGroup bottom bar with
 * two radio buttons. inflate inflates the layout and calls bind. bind casts the root as the
 * container, then looks up the remaining ids in order and throws for the first missing one.
 * Otherwise it stores all views in public final fields through the private constructor.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.home.R;

public final class ActivityTendaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioGroup groupBottom;

  @NonNull
  public final ViewPager2 pageContainer;

  @NonNull
  public final AppCompatRadioButton radioHome;

  /**
   * Held only as a reference; no checked-change listener is attached here, so the caller links the
   * buttons to pageContainer.
   */
  @NonNull
  public final AppCompatRadioButton radioMe;

  private ActivityTendaMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RadioGroup groupBottom,
      @NonNull ViewPager2 pageContainer, @NonNull AppCompatRadioButton radioHome,
      @NonNull AppCompatRadioButton radioMe) {
    this.rootView = rootView;
    this.container = container;
    this.groupBottom = groupBottom;
    this.pageContainer = pageContainer;
    this.radioHome = radioHome;
    this.radioMe = radioMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTendaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no layout params until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTendaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned. The attaching path calls addView on parent
    // and therefore needs it non-null.
    View root = inflater.inflate(R.layout.activity_tenda_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTendaMainBinding bind(@NonNull View rootView) {
    // id is not yet assigned when the cast below runs. Java's definite-assignment rules accept
    // this because every break out of the block follows an assignment.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once rather than a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_bottom;
      RadioGroup groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.page_container;
      ViewPager2 pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.radio_home;
      AppCompatRadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      id = R.id.radio_me;
      AppCompatRadioButton radioMe = ViewBindings.findChildViewById(rootView, id);
      if (radioMe == null) {
        break missingId;
      }

      return new ActivityTendaMainBinding((ConstraintLayout) rootView, container, groupBottom,
          pageContainer, radioHome, radioMe);
    }
    // For example, if radio_me alone is absent, id holds R.id.radio_me and the message names its
    // package:id/radio_me form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

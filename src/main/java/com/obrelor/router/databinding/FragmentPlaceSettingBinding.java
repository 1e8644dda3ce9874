/*
 * Binds the fragment_place_setting layout, whose root is a ConstraintLayout, and keeps typed
 * references to its back button, its RecyclerView and its title views. inflate inflates the layout
 * and hands the root to bind. bind looks up the five children by id in order and builds the object
 * only if all of them are present; otherwise it throws, naming the first missing id.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class FragmentPlaceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final RecyclerView listPlace;

  @NonNull
  public final ConstraintLayout pageTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView titleMenu;

  /**
   * Private; bind is the only caller, and it has already checked that each view exists.
   */
  private FragmentPlaceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull RecyclerView listPlace,
      @NonNull ConstraintLayout pageTitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView titleMenu) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listPlace = listPlace;
    this.pageTitle = pageTitle;
    this.textTitle = textTitle;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so bind still
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_place_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // A view with this id that is not an AppCompatImageButton fails the implicit cast with
      // ClassCastException instead of being reported as missing.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_place;
      RecyclerView listPlace = ViewBindings.findChildViewById(rootView, id);
      if (listPlace == null) {
        break missingId;
      }

      // page_title is held here as a ConstraintLayout view, not as a nested binding.
      id = R.id.page_title;
      ConstraintLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_menu;
      // In this layout, title_menu must be an AppCompatTextView for the cast to succeed.
      AppCompatTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      return new FragmentPlaceSettingBinding((ConstraintLayout) rootView, btnBack, listPlace,
          pageTitle, textTitle, titleMenu);
    }
    // For example, if list_place is absent, id is R.id.list_place when the break runs, btn_back
    // having already been found, so the message ends in id/list_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

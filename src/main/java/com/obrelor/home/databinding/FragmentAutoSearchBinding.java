/*
 * Holds typed references to the views of the fragment_auto_search layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds eighteen children in a fixed order, wraps the included page title in its own
 * binding, and passes everything to the private constructor. When a child is missing, bind throws
 * a NullPointerException naming its id, so an instance exists only when every field is non-null.
 * Each public field is final and set once.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class FragmentAutoSearchBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot, which returns it with its
   * concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnResearch;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final LottieAnimationView imageAnime;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageNothing;

  @NonNull
  public final ConstraintLayout layoutFindNew;

  @NonNull
  public final LinearLayoutCompat layoutManualExpand;

  @NonNull
  public final LinearLayoutCompat layoutManualRouter;

  @NonNull
  public final ConstraintLayout layoutManualSecurity;

  /**
   * Holds the binding of the included title layout rather than a view; it is built from the view
   * found under R.id.page_title.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textBreakWifi;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textManual;

  @NonNull
  public final AppCompatTextView textRouter;

  @NonNull
  public final AppCompatTextView textSearchTip;

  @NonNull
  public final AppCompatTextView textSecurity;

  @NonNull
  public final AppCompatTextView textSecurityTip;

  /**
   * Only stores references and does no checking, since bind has already proved every argument
   * non-null before calling it.
   */
  private FragmentAutoSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnResearch, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSet, @NonNull LottieAnimationView imageAnime,
      @NonNull AppCompatImageView imageLogo, @NonNull AppCompatImageView imageNothing,
      @NonNull ConstraintLayout layoutFindNew, @NonNull LinearLayoutCompat layoutManualExpand,
      @NonNull LinearLayoutCompat layoutManualRouter,
      @NonNull ConstraintLayout layoutManualSecurity,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textBreakWifi,
      @NonNull AppCompatTextView textDeviceName, @NonNull AppCompatTextView textManual,
      @NonNull AppCompatTextView textRouter, @NonNull AppCompatTextView textSearchTip,
      @NonNull AppCompatTextView textSecurity, @NonNull AppCompatTextView textSecurityTip) {
    this.rootView = rootView;
    this.btnResearch = btnResearch;
    this.btnSearch = btnSearch;
    this.btnSet = btnSet;
    this.imageAnime = imageAnime;
    this.imageLogo = imageLogo;
    this.imageNothing = imageNothing;
    this.layoutFindNew = layoutFindNew;
    this.layoutManualExpand = layoutManualExpand;
    this.layoutManualRouter = layoutManualRouter;
    this.layoutManualSecurity = layoutManualSecurity;
    this.pageTitle = pageTitle;
    this.textBreakWifi = textBreakWifi;
    this.textDeviceName = textDeviceName;
    this.textManual = textManual;
    this.textRouter = textRouter;
    this.textSearchTip = textSearchTip;
    this.textSecurity = textSecurity;
    this.textSecurityTip = textSecurityTip;
  }

  /**
   * Returns the view handed to bind, already cast to LinearLayoutCompat, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters for any container, and the returned tree is detached.
   */
  @NonNull
  public static FragmentAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given so the root gets layout parameters that fit it. Attach is false so
    // the inflater returns the root itself rather than the parent, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_auto_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayoutCompat, freshly inflated or already on
   * screen. Children are checked in the order below, so if both btn_research and btn_search are
   * absent the error names btn_research.
   */
  @NonNull
  public static FragmentAutoSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the id is absent or rootView is not a ViewGroup.
      id = R.id.btn_research;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class raises ClassCastException rather than reaching the null check.
      AppCompatTextView btnResearch = ViewBindings.findChildViewById(rootView, id);
      if (btnResearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.image_anime;
      LottieAnimationView imageAnime = ViewBindings.findChildViewById(rootView, id);
      if (imageAnime == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_nothing;
      AppCompatImageView imageNothing = ViewBindings.findChildViewById(rootView, id);
      if (imageNothing == null) {
        break missingId;
      }

      id = R.id.layout_find_new;
      ConstraintLayout layoutFindNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindNew == null) {
        break missingId;
      }

      id = R.id.layout_manual_expand;
      LinearLayoutCompat layoutManualExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualExpand == null) {
        break missingId;
      }

      id = R.id.layout_manual_router;
      LinearLayoutCompat layoutManualRouter = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualRouter == null) {
        break missingId;
      }

      id = R.id.layout_manual_security;
      ConstraintLayout layoutManualSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualSecurity == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Looked up as a plain View because it is passed on to LayoutNormalImageTitleBinding.bind,
      // whose result is what the field holds.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_break_wifi;
      AppCompatTextView textBreakWifi = ViewBindings.findChildViewById(rootView, id);
      if (textBreakWifi == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_manual;
      AppCompatTextView textManual = ViewBindings.findChildViewById(rootView, id);
      if (textManual == null) {
        break missingId;
      }

      id = R.id.text_router;
      AppCompatTextView textRouter = ViewBindings.findChildViewById(rootView, id);
      if (textRouter == null) {
        break missingId;
      }

      id = R.id.text_search_tip;
      AppCompatTextView textSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTip == null) {
        break missingId;
      }

      id = R.id.text_security;
      AppCompatTextView textSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textSecurity == null) {
        break missingId;
      }

      id = R.id.text_security_tip;
      AppCompatTextView textSecurityTip = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityTip == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; a root of any type other than
      // LinearLayoutCompat fails this cast.
      return new FragmentAutoSearchBinding((LinearLayoutCompat) rootView, btnResearch, btnSearch,
          btnSet, imageAnime, imageLogo, imageNothing, layoutFindNew, layoutManualExpand,
          layoutManualRouter, layoutManualSecurity, binding_pageTitle, textBreakWifi,
          textDeviceName, textManual, textRouter, textSearchTip, textSecurity, textSecurityTip);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full package:type/entry form, such as a name ending in :id/text_router.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_share_main layout: an invite button, a ViewPager2, a MagicIndicator tab strip
 * and the included title bar. inflate delegates to bind. bind checks the four ids in order and
 * throws for the first one not found, naming that id. The root itself is never searched for and
 * must be a ConstraintLayout.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShareMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  /**
   * Only located here; no adapter is set, and the tab strip is not linked to it.
   */
  @NonNull
  public final ViewPager2 pageControl;

  @NonNull
  public final MagicIndicator pageTab;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityShareMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInvite, @NonNull ViewPager2 pageControl,
      @NonNull MagicIndicator pageTab, @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.pageControl = pageControl;
    this.pageTab = pageTab;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_share_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMainBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so a break leaves the first missing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.btn_invite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.page_control;
      ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.page_tab;
      MagicIndicator pageTab = ViewBindings.findChildViewById(rootView, id);
      if (pageTab == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Taken as a plain View because the include's root type is handled by the nested binding
      // built just below.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // Reached only when all four lookups succeeded; the root cast here throws a
      // ClassCastException if the root is another view type.
      return new ActivityShareMainBinding((ConstraintLayout) rootView, btnInvite, pageControl,
          pageTab, binding_pageTitle);
    }
    // For example, a layout without page_tab yields the message "Missing required view with ID: "
    // plus that id's package:id/page_tab name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_network_config layout's two buttons, a frame, a bottom row and the header to
 * typed fields. Callers inflate the layout through inflate, or pass an existing root to bind. bind
 * resolves five ids in alphabetical order and throws a NullPointerException naming the first
 * absent id. Nothing here sets listeners or content; it only locates and type-checks the views.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityNetworkConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnOther;

  /**
   * Only the lookup and type of this container are checked here; nothing is placed in it by this
   * class.
   */
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  /**
   * The arguments follow field order. btnNext and btnOther share a type, so swapping them would
   * still compile.
   */
  private ActivityNetworkConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnOther,
      @NonNull FrameLayout fragmentContent, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOther = btnOther;
    this.fragmentContent = fragmentContent;
    this.layoutBottom = layoutBottom;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens below, and bind still
    // receives the layout's root.
    View root = inflater.inflate(R.layout.activity_network_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_other;
      AppCompatButton btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The header view is wrapped before the constructor runs, so the holder only ever stores a
      // fully built header binding.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      return new ActivityNetworkConfigBinding((ConstraintLayout) rootView, btnNext, btnOther,
          fragmentContent, layoutBottom, binding_pageTitle);
    }
    // For example, if btn_next is found but btn_other is not, the message names btn_other, and
    // fragment_content and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

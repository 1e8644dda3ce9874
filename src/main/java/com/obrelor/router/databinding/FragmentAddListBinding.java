/*
 * Holds the views of fragment_add_list: a refresh image inside a frame, a RecyclerView, a
 * detect-type label and a nested LayoutNormalImageTitleBinding for the page title. Callers get an
 * instance through inflate or bind. Inflate builds the view tree and hands it to bind, which
 * resolves the five ids in order and fails fast on the first missing one. So the public fields are
 * all set once construction succeeds.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class FragmentAddListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageRefresh;

  @NonNull
  public final FrameLayout layoutRefresh;

  @NonNull
  public final RecyclerView listAddNode;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textDetectType;

  private FragmentAddListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageRefresh, @NonNull FrameLayout layoutRefresh,
      @NonNull RecyclerView listAddNode, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textDetectType) {
    this.rootView = rootView;
    this.imageRefresh = imageRefresh;
    this.layoutRefresh = layoutRefresh;
    this.listAddNode = listAddNode;
    this.pageTitle = pageTitle;
    this.textDetectType = textDetectType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects. Attaching happens only afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddListBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    // The five ids are looked up in the order image_refresh, layout_refresh, list_add_node,
    // page_title, text_detect_type. The first null lookup leaves id pointing at that entry, so a
    // layout missing both list_add_node and text_detect_type reports only list_add_node.
    missingId: {
      id = R.id.image_refresh;
      AppCompatImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      FrameLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_add_node;
      RecyclerView listAddNode = ViewBindings.findChildViewById(rootView, id);
      if (listAddNode == null) {
        break missingId;
      }

      id = R.id.page_title;
      // page_title is fetched as a plain View because it is wrapped by its own binding class
      // rather than stored directly.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // This nested bind runs before text_detect_type is checked, so any error it raises surfaces
      // ahead of a report about a missing text_detect_type.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_detect_type;
      AppCompatTextView textDetectType = ViewBindings.findChildViewById(rootView, id);
      if (textDetectType == null) {
        break missingId;
      }

      return new FragmentAddListBinding((LinearLayoutCompat) rootView, imageRefresh, layoutRefresh,
          listAddNode, binding_pageTitle, textDetectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

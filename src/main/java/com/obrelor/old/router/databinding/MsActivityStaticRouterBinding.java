/*
 * Holds typed references to the ms_activity_static_router layout: an included toolbar wrapped in
 * its own binding, a RecyclerView and a title TextView. The inflate overloads create the tree and
 * pass its root to bind. bind checks the three required children in order and constructs the
 * object only when all are found; otherwise it throws on the first one missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityStaticRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built from the view with ID header; the toolbar's inner views are
   * reached through it.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView tvTitle;

  private MsActivityStaticRouterBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull RecyclerView ruleList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ruleList = ruleList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityStaticRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityStaticRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root itself; a true attachToParent
    // then adds the root manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_static_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityStaticRouterBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated ahead of each lookup, a break from this block carries the ID of the
    // failed lookup to the message below.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the nested bind throws, that exception ends this call before rule_list and tv_title are
      // looked up.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.rule_list;
      RecyclerView ruleList = ViewBindings.findChildViewById(rootView, id);
      if (ruleList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new MsActivityStaticRouterBinding((LinearLayout) rootView, binding_header, ruleList,
          tvTitle);
    }
    // Example: if only tv_title is missing, id ends as R.id.tv_title and the message ends in
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

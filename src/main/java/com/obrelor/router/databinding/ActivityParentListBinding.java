/*
 * Binds the widgets of the activity_parent_list layout to typed fields, including two included
 * layouts, the empty-state block and the page title, each held as its own binding. Both inflate
 * overloads end in bind, which checks the four ids in order and throws on the first one that is
 * missing, so a built instance has every field set.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityParentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  /**
   * The binding of the included empty-state layout; its root and its own widgets are reached
   * through this object.
   */
  @NonNull
  public final EmptyParentGroupLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView listParentGroup;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityParentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull EmptyParentGroupLayoutBinding layoutEmpty,
      @NonNull RecyclerView listParentGroup, @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.clList = clList;
    this.layoutEmpty = layoutEmpty;
    this.listParentGroup = listParentGroup;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true, because the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_parent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Found as a plain View because it is an included layout's root; a typed binding is built
      // from it on the next step, and that nested bind can throw for a view missing inside the
      // included layout.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyParentGroupLayoutBinding binding_layoutEmpty = EmptyParentGroupLayoutBinding.bind(layoutEmpty);

      id = R.id.list_parent_group;
      RecyclerView listParentGroup = ViewBindings.findChildViewById(rootView, id);
      if (listParentGroup == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The cast throws ClassCastException unless the view given to bind is this layout's
      // ConstraintLayout root.
      return new ActivityParentListBinding((ConstraintLayout) rootView, clList,
          binding_layoutEmpty, listParentGroup, binding_pageTitle);
    }
    // Reached only by a break; for example, a missing list_parent_group leaves id at
    // R.id.list_parent_group, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dev-black-names layout with typed references to a RecyclerView, its container, a
 * remove-all button, an empty-state layout and a toolbar header binding. inflate builds the root
 * and bind resolves five children by id in order, constructing the object only when each is
 * present and otherwise throwing with the first missing name. Both the list container and the
 * empty layout are required views, so the layout must contain both.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityDevBlackNamesBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView devBlackList;

  @NonNull
  public final LinearLayout devBlackListLayout;

  @NonNull
  public final Button devBlackListRemoveAll;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  /**
   * Private and only called from bind once all five views exist; values are stored as passed.
   */
  private MsActivityDevBlackNamesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView devBlackList, @NonNull LinearLayout devBlackListLayout,
      @NonNull Button devBlackListRemoveAll, @NonNull LinearLayout emptyLayout,
      @NonNull MsCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.devBlackList = devBlackList;
    this.devBlackListLayout = devBlackListLayout;
    this.devBlackListRemoveAll = devBlackListRemoveAll;
    this.emptyLayout = emptyLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityDevBlackNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityDevBlackNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root; with a parent given,
    // that parent still supplies the layout params.
    View root = inflater.inflate(R.layout.ms_activity_dev_black_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityDevBlackNamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and header comes last, so a layout missing both empty_layout and
    // header reports only empty_layout.
    missingId: {
      id = R.id.dev_black_list;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView devBlackList = ViewBindings.findChildViewById(rootView, id);
      if (devBlackList == null) {
        break missingId;
      }

      id = R.id.dev_black_list_layout;
      LinearLayout devBlackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (devBlackListLayout == null) {
        break missingId;
      }

      id = R.id.dev_black_list_remove_all;
      Button devBlackListRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (devBlackListRemoveAll == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header's own required children are missing, that binding throws and this method
      // never reaches its constructor.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MsActivityDevBlackNamesBinding((RelativeLayout) rootView, devBlackList,
          devBlackListLayout, devBlackListRemoveAll, emptyLayout, binding_header);
    }
    // The id left by the failing check is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the priority-device screen, which has a create button, an empty-state layout, a header
 * included as its own binding, and a RecyclerView for the list. Both inflate overloads finish in
 * bind, which confirms that all four ids exist under the root before it builds an instance. If any
 * is missing, a NullPointerException names the first missing id in lookup order.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityPriorityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  /**
   * Exposed next to rvPriority so callers can switch between the empty state and the list. The
   * binding itself never changes visibility.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Nested binding for an included toolbar layout; this screen uses a different toolbar type from
   * the personal screens, under the id header.
   */
  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  @NonNull
  public final RecyclerView rvPriority;

  private ActivityPriorityDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull LinearLayout emptyLayout, @NonNull EmCustomToolbarImgLayoutBinding header,
      @NonNull RecyclerView rvPriority) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.rvPriority = rvPriority;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root here is a LinearLayout, and bind casts to that type, so the layout's top element
    // must stay a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_priority_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriorityDeviceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Example: if btn_create and empty_layout are found but header is not, bind stops here and
      // reports header; rv_priority is never checked.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.rv_priority;
      RecyclerView rvPriority = ViewBindings.findChildViewById(rootView, id);
      if (rvPriority == null) {
        break missingId;
      }

      // The order here must match the constructor's order: button, empty layout, header binding,
      // list.
      return new ActivityPriorityDeviceBinding((LinearLayout) rootView, btnCreate, emptyLayout,
          binding_header, rvPriority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

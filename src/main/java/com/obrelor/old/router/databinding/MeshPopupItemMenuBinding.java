/*
 * Binds a popup item menu whose RelativeLayout root contains a LinearLayout menu container and
 * three text entries, with ids for rename and for two unbind actions. All construction goes
 * through bind, which fills the public final fields once so the caller can attach listeners to
 * them directly. It throws if any of the four ids cannot be found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshPopupItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextView tvMenuRename;

  @NonNull
  public final TextView tvMenuUnbind;

  @NonNull
  public final TextView tvMenuUnbind2;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private MeshPopupItemMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMenu, @NonNull TextView tvMenuRename,
      @NonNull TextView tvMenuUnbind, @NonNull TextView tvMenuUnbind2) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.tvMenuRename = tvMenuRename;
    this.tvMenuUnbind = tvMenuUnbind;
    this.tvMenuUnbind2 = tvMenuUnbind2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshPopupItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshPopupItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root here, while attaching is done separately, so
    // the same path serves both detached and attached use.
    View root = inflater.inflate(R.layout.mesh_popup_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshPopupItemMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_rename;
      TextView tvMenuRename = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuRename == null) {
        break missingId;
      }

      id = R.id.tv_menu_unbind;
      TextView tvMenuUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuUnbind == null) {
        break missingId;
      }

      // Checked last, so it is reported as missing only when the three earlier lookups succeeded.
      id = R.id.tv_menu_unbind2;
      TextView tvMenuUnbind2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuUnbind2 == null) {
        break missingId;
      }

      return new MeshPopupItemMenuBinding((RelativeLayout) rootView, layoutMenu, tvMenuRename,
          tvMenuUnbind, tvMenuUnbind2);
    }
    // The value left in id after the break names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the update screen: an upgrade button, a toolbar header and a RecyclerView. inflate builds
 * R.layout.g0_activity_update and passes the tree to bind. bind checks the three ids in order and
 * either returns a fully set instance or throws naming the first missing one.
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

public final class G0ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvDevVersionList;

  private G0ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpgrade,
      @NonNull G0CustomToolbarLayoutBinding header, @NonNull RecyclerView rvDevVersionList) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.header = header;
    this.rvDevVersionList = rvDevVersionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated with parent for layout parameters but not attached; attachToRoot true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.g0_activity_update, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the header, so if both are missing the button's id is the one
      // reported.
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_dev_version_list;
      RecyclerView rvDevVersionList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevVersionList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout fails at
      // the cast.
      return new G0ActivityUpdateBinding((LinearLayout) rootView, btnUpgrade, binding_header,
          rvDevVersionList);
    }
    // Reached only through a break. id then holds the failing lookup's id, which getResourceName
    // turns into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the share-accounts screen layout, keeping typed references to its header, scroll wrapper,
 * add button and list. Both inflate overloads end in bind, which finds each required child by id,
 * binds the nested header through MeshGuideLayoutHeaderBinding.bind and builds the instance only
 * if every lookup succeeds; otherwise it throws naming the first absent id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityShareaccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the header's own binding, so its buttons and title are reached through it rather than
   * looked up again.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ScrollView meshShareAccountsWrap;

  @NonNull
  public final Button meshShareaccountsAddBtn;

  @NonNull
  public final ListView meshShareaccountsList;

  private MeshActivityShareaccountsBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ScrollView meshShareAccountsWrap,
      @NonNull Button meshShareaccountsAddBtn, @NonNull ListView meshShareaccountsList) {
    this.rootView = rootView;
    this.header = header;
    this.meshShareAccountsWrap = meshShareAccountsWrap;
    this.meshShareaccountsAddBtn = meshShareaccountsAddBtn;
    this.meshShareaccountsList = meshShareaccountsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityShareaccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityShareaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's root, which bind needs;
    // parent still supplies layout params, and attaching is done by hand below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mesh_activity_shareaccounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityShareaccountsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_share_accounts_wrap;
      ScrollView meshShareAccountsWrap = ViewBindings.findChildViewById(rootView, id);
      if (meshShareAccountsWrap == null) {
        break missingId;
      }

      id = R.id.mesh_shareaccounts_add_btn;
      Button meshShareaccountsAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (meshShareaccountsAddBtn == null) {
        break missingId;
      }

      id = R.id.mesh_shareaccounts_list;
      ListView meshShareaccountsList = ViewBindings.findChildViewById(rootView, id);
      if (meshShareaccountsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new MeshActivityShareaccountsBinding((LinearLayout) rootView, binding_header,
          meshShareAccountsWrap, meshShareaccountsAddBtn, meshShareaccountsList);
    }
    // Example: if the add button is absent, id still holds R.id.mesh_shareaccounts_add_btn, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

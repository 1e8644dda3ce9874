/*
 * Gives typed access to the ms_share_account_item layout: a RelativeLayout root with an icon
 * container, a name text view and a button. The inflate overloads inflate the layout and hand it
 * to bind. bind checks the three children in a fixed order and builds the object only when all
 * three are found. Otherwise it throws a NullPointerException naming the first ID that was
 * missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsShareAccountItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The RelativeLayout type depends on the cast in bind holding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareAccountsIconLayout;

  @NonNull
  public final TextView shareaccountItemName;

  @NonNull
  public final Button shareaccountItemRemove;

  private MsShareAccountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareAccountsIconLayout, @NonNull TextView shareaccountItemName,
      @NonNull Button shareaccountItemRemove) {
    this.rootView = rootView;
    this.shareAccountsIconLayout = shareAccountsIconLayout;
    this.shareaccountItemName = shareaccountItemName;
    this.shareaccountItemRemove = shareaccountItemRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static MsShareAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsShareAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // attaching the row. The optional attach is done by hand on the next line.
    View root = inflater.inflate(R.layout.ms_share_account_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsShareAccountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.share_accounts_icon_layout;
      RelativeLayout shareAccountsIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAccountsIconLayout == null) {
        break missingId;
      }

      id = R.id.shareaccount_item_name;
      TextView shareaccountItemName = ViewBindings.findChildViewById(rootView, id);
      if (shareaccountItemName == null) {
        break missingId;
      }

      id = R.id.shareaccount_item_remove;
      Button shareaccountItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (shareaccountItemRemove == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. If it is not, this throws
      // ClassCastException.
      return new MsShareAccountItemBinding((RelativeLayout) rootView, shareAccountsIconLayout,
          shareaccountItemName, shareaccountItemRemove);
    }
    // id holds the lookup that failed. For example, if only shareaccount_item_remove is missing,
    // the first two checks pass and the message names that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_white_black_list layout and resolves its ten required child views
 * once, so callers use typed final fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind is the only place where lookups happen, and it can
 * also be called directly on a tree inflated elsewhere. The private constructor only stores
 * references, so every instance holds a complete set of found views.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentWhiteBlackListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's
   * top-level element must be one or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idParentControlAddUrlItem;

  @NonNull
  public final ImageView idParentControlBlackListCheckbox;

  @NonNull
  public final RelativeLayout idParentControlBlackListItem;

  @NonNull
  public final ToggleButton idParentControlUrlLimitSwitch;

  @NonNull
  public final RecyclerView idParentControlUrlList;

  @NonNull
  public final ImageView idParentControlWhiteListCheckbox;

  @NonNull
  public final RelativeLayout idParentControlWhiteListItem;

  @NonNull
  public final LinearLayout idParentUrlContain;

  @NonNull
  public final RelativeLayout idParentUrlListEmpty;

  @NonNull
  public final TextView idParentUrlListTitle;

  /**
   * Called only from bind after every lookup has returned non-null, which is what keeps the
   * NonNull annotations on the fields true.
   */
  private FragmentWhiteBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idParentControlAddUrlItem,
      @NonNull ImageView idParentControlBlackListCheckbox,
      @NonNull RelativeLayout idParentControlBlackListItem,
      @NonNull ToggleButton idParentControlUrlLimitSwitch,
      @NonNull RecyclerView idParentControlUrlList,
      @NonNull ImageView idParentControlWhiteListCheckbox,
      @NonNull RelativeLayout idParentControlWhiteListItem,
      @NonNull LinearLayout idParentUrlContain, @NonNull RelativeLayout idParentUrlListEmpty,
      @NonNull TextView idParentUrlListTitle) {
    this.rootView = rootView;
    this.idParentControlAddUrlItem = idParentControlAddUrlItem;
    this.idParentControlBlackListCheckbox = idParentControlBlackListCheckbox;
    this.idParentControlBlackListItem = idParentControlBlackListItem;
    this.idParentControlUrlLimitSwitch = idParentControlUrlLimitSwitch;
    this.idParentControlUrlList = idParentControlUrlList;
    this.idParentControlWhiteListCheckbox = idParentControlWhiteListCheckbox;
    this.idParentControlWhiteListItem = idParentControlWhiteListItem;
    this.idParentUrlContain = idParentUrlContain;
    this.idParentUrlListEmpty = idParentUrlListEmpty;
    this.idParentUrlListTitle = idParentUrlListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so bind always receives the layout's
    // own root rather than the parent. A non-null parent still lets the inflater build suitable
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_white_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteBlackListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still names the
    // view that was not found.
    int id;
    // Every null lookup breaks out of this labeled block. The block ends in a return, so reaching
    // the code after it always means a required view is absent.
    missingId: {
      id = R.id.id_parent_control_add_url_item;
      // Searches the children of rootView. The lookups run in a fixed order, and the first absent
      // view is the one reported.
      LinearLayout idParentControlAddUrlItem = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlAddUrlItem == null) {
        break missingId;
      }

      id = R.id.id_parent_control_black_list_checkbox;
      ImageView idParentControlBlackListCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlBlackListCheckbox == null) {
        break missingId;
      }

      id = R.id.id_parent_control_black_list_item;
      RelativeLayout idParentControlBlackListItem = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlBlackListItem == null) {
        break missingId;
      }

      id = R.id.id_parent_control_url_limit_switch;
      ToggleButton idParentControlUrlLimitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlUrlLimitSwitch == null) {
        break missingId;
      }

      id = R.id.id_parent_control_url_list;
      RecyclerView idParentControlUrlList = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlUrlList == null) {
        break missingId;
      }

      id = R.id.id_parent_control_white_list_checkbox;
      ImageView idParentControlWhiteListCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlWhiteListCheckbox == null) {
        break missingId;
      }

      id = R.id.id_parent_control_white_list_item;
      RelativeLayout idParentControlWhiteListItem = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlWhiteListItem == null) {
        break missingId;
      }

      id = R.id.id_parent_url_contain;
      LinearLayout idParentUrlContain = ViewBindings.findChildViewById(rootView, id);
      if (idParentUrlContain == null) {
        break missingId;
      }

      id = R.id.id_parent_url_list_empty;
      RelativeLayout idParentUrlListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (idParentUrlListEmpty == null) {
        break missingId;
      }

      id = R.id.id_parent_url_list_title;
      TextView idParentUrlListTitle = ViewBindings.findChildViewById(rootView, id);
      if (idParentUrlListTitle == null) {
        break missingId;
      }

      // The root cast matches the declared LinearLayout type of rootView.
      return new FragmentWhiteBlackListBinding((LinearLayout) rootView,
          idParentControlAddUrlItem, idParentControlBlackListCheckbox,
          idParentControlBlackListItem, idParentControlUrlLimitSwitch, idParentControlUrlList,
          idParentControlWhiteListCheckbox, idParentControlWhiteListItem, idParentUrlContain,
          idParentUrlListEmpty, idParentUrlListTitle);
    }
    // Example: if the add-url item and the black-list checkbox exist but
    // id_parent_control_black_list_item does not, id still holds that third id. getResourceName
    // turns it into a name of the form package:id/id_parent_control_black_list_item, and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

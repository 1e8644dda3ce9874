/*
 * Binds the activity_url_limit layout. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up eleven children by id in a fixed order and only then calls the
 * private constructor. The children are a header wrapped as LayoutHeaderSaveBinding, a
 * ToggleButton, a RecyclerView, two ImageViews, three RelativeLayouts, two LinearLayouts and a
 * TextView. Callers reach each child through public final fields and the root through getRoot. The
 * first absent id ends the lookups and is reported in a NullPointerException.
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

public final class ActivityUrlLimitBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated top view to LinearLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final LinearLayout idParentControlAddUrlItem;

  @NonNull
  public final ImageView idParentControlBlackListCheckbox;

  @NonNull
  public final RelativeLayout idParentControlBlackListItem;

  @NonNull
  public final ToggleButton idParentControlUrlLimitSwitch;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set on it here.
   */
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
   * Private, so instances come only from bind, after every one of the eleven lookups has returned
   * non-null.
   */
  private ActivityUrlLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding header, @NonNull LinearLayout idParentControlAddUrlItem,
      @NonNull ImageView idParentControlBlackListCheckbox,
      @NonNull RelativeLayout idParentControlBlackListItem,
      @NonNull ToggleButton idParentControlUrlLimitSwitch,
      @NonNull RecyclerView idParentControlUrlList,
      @NonNull ImageView idParentControlWhiteListCheckbox,
      @NonNull RelativeLayout idParentControlWhiteListItem,
      @NonNull LinearLayout idParentUrlContain, @NonNull RelativeLayout idParentUrlListEmpty,
      @NonNull TextView idParentUrlListTitle) {
    this.rootView = rootView;
    this.header = header;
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
  public static ActivityUrlLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is added to the
   * parent separately when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityUrlLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_url_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlLimitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Header is looked up first, so a layout lacking it fails before any other id is tried.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested header binding is built right after its null check, before the remaining ten
      // lookups run.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.id_parent_control_add_url_item;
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

      // findChildViewById is generic, so the local variable's type decides the cast. A view with
      // this id that is not a RecyclerView fails with ClassCastException on assignment rather than
      // returning null.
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

      // All eleven children are non-null at this point; the cast of the root to LinearLayout is
      // the last check.
      return new ActivityUrlLimitBinding((LinearLayout) rootView, binding_header,
          idParentControlAddUrlItem, idParentControlBlackListCheckbox, idParentControlBlackListItem,
          idParentControlUrlLimitSwitch, idParentControlUrlList, idParentControlWhiteListCheckbox,
          idParentControlWhiteListItem, idParentUrlContain, idParentUrlListEmpty,
          idParentUrlListTitle);
    }
    // For example, if only id_parent_url_list_empty is absent, every earlier lookup succeeded and
    // id holds R.id.id_parent_url_list_empty, so the message ends with
    // id/id_parent_url_list_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

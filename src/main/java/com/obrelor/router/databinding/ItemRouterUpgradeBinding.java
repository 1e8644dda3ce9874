/*
 * Binds the item_router_upgrade layout, holding the icon, five text views and the root (also
 * exposed as layoutRoot) in final fields. inflate builds the tree and passes it to bind, and bind
 * can also wrap a view inflated elsewhere. Every child is required. bind stops at the first one it
 * cannot find and reports it by resource name in a NullPointerException.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemRouterUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textIndict;

  @NonNull
  public final AppCompatTextView textNewVersion;

  @NonNull
  public final AppCompatTextView textNodeName;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textVersion;

  /**
   * The constructor is private so that instances come only from bind, after every reference has
   * been checked non-null.
   */
  private ItemRouterUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView textIndict, @NonNull AppCompatTextView textNewVersion,
      @NonNull AppCompatTextView textNodeName, @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textVersion) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textIndict = textIndict;
    this.textNewVersion = textNewVersion;
    this.textNodeName = textNodeName;
    this.textPrimary = textPrimary;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouterUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouterUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the view is attached
    // exactly once, by addView below.
    View root = inflater.inflate(R.layout.item_router_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouterUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: image_icon, text_indict, text_new_version, text_node_name,
    // text_primary, text_version. id is set before each, so a layout missing both text_node_name
    // and text_version reports text_node_name.
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // layoutRoot is the root itself, taken by a cast with no lookup, so it holds the same object
      // that getRoot returns.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_indict;
      AppCompatTextView textIndict = ViewBindings.findChildViewById(rootView, id);
      if (textIndict == null) {
        break missingId;
      }

      id = R.id.text_new_version;
      AppCompatTextView textNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textNewVersion == null) {
        break missingId;
      }

      id = R.id.text_node_name;
      AppCompatTextView textNodeName = ViewBindings.findChildViewById(rootView, id);
      if (textNodeName == null) {
        break missingId;
      }

      id = R.id.text_primary;
      AppCompatTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_version;
      AppCompatTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // This cast repeats the one above on the same view, so both fields refer to one
      // ConstraintLayout.
      return new ItemRouterUpgradeBinding((ConstraintLayout) rootView, imageIcon, layoutRoot,
          textIndict, textNewVersion, textNodeName, textPrimary, textVersion);
    }
    // The message is the fixed prefix joined to the name from getResourceName, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

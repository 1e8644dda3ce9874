/*
 * Inflates or wraps the item_device_upgrade view tree and exposes an image view, four text views
 * and the root itself as non-null fields. Both inflate overloads pass the new tree to bind().
 * bind() checks five child ids in order and throws on the first missing one, naming it by
 * resource. layoutRoot is the same object as the private rootView returned by getRoot(), so both
 * give the outer ConstraintLayout.
 */
package com.obrelor.home.databinding;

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

import com.obrelor.home.R;

public final class ItemDeviceUpgradeBinding implements ViewBinding {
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
  public final AppCompatTextView textVersion;

  private ItemDeviceUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView textIndict, @NonNull AppCompatTextView textNewVersion,
      @NonNull AppCompatTextView textNodeName, @NonNull AppCompatTextView textVersion) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textIndict = textIndict;
    this.textNewVersion = textNewVersion;
    this.textNodeName = textNodeName;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, parent must be non-null,
    // or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root view, so id is left unchanged and no
      // null check applies. A root of another class throws ClassCastException here, before the
      // remaining text views are checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // id moves on from R.id.image_icon only here, so a missing text_indict is reported by its
      // own name, not by the root.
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

      id = R.id.text_version;
      AppCompatTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so the rootView and layoutRoot fields end up
      // holding the same object.
      return new ItemDeviceUpgradeBinding((ConstraintLayout) rootView, imageIcon, layoutRoot,
          textIndict, textNewVersion, textNodeName, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

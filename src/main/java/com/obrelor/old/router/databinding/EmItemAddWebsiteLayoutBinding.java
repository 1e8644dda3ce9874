/*
 * Wraps the em_item_add_website_layout view tree: a LinearLayout root holding an EditText and an
 * ImageView, each looked up by id. bind checks the EditText first and then the ImageView, stopping
 * at the first one that is missing. inflate builds the tree and passes it to bind. Once an
 * instance is built, its fields never change.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmItemAddWebsiteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final ImageView ivRemove;

  private EmItemAddWebsiteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWebsite, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.etWebsite = etWebsite;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemAddWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemAddWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_item_add_website_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemAddWebsiteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only et_website is reported, because its lookup runs first and
    // breaks out before iv_remove is tried.
    missingId: {
      id = R.id.et_website;
      EditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new EmItemAddWebsiteLayoutBinding((LinearLayout) rootView, etWebsite, ivRemove);
    }
    // This line is reached only by a break, so id is the id of the failed lookup. getResourceName
    // turns that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

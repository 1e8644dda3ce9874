/*
 * Gives typed access to the item_tab_custom layout: an indicator image and a tab name text under a
 * LinearLayoutCompat root. Inflating goes through the layout resource and then bind, which looks
 * up both children by id. bind either builds the binding through the private constructor or throws
 * a NullPointerException naming the first id not found.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.login.R;

public final class ItemTabCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageTabIndicate;

  @NonNull
  public final AppCompatTextView textTabName;

  private ItemTabCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageTabIndicate, @NonNull AppCompatTextView textTabName) {
    this.rootView = rootView;
    this.imageTabIndicate = imageTabIndicate;
    this.textTabName = textTabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView when
    // attachToParent is true, so a null parent works only with false.
    View root = inflater.inflate(R.layout.item_tab_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCustomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.image_tab_indicate;
      AppCompatImageView imageTabIndicate = ViewBindings.findChildViewById(rootView, id);
      if (imageTabIndicate == null) {
        break missingId;
      }

      id = R.id.text_tab_name;
      AppCompatTextView textTabName = ViewBindings.findChildViewById(rootView, id);
      if (textTabName == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; any other root type throws ClassCastException
      // rather than the missing-id error.
      return new ItemTabCustomBinding((LinearLayoutCompat) rootView, imageTabIndicate, textTabName);
    }
    // id still holds the failed lookup, for example R.id.text_tab_name if only the name text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

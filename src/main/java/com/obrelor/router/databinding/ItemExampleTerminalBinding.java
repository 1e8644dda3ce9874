/*
 * Binds the item_example_terminal layout: a ConstraintLayout root with a terminal image and a name
 * text. inflate creates the views and hands the root to bind, which resolves children by ID and
 * stops at the first absent one, throwing an exception that names it. Otherwise bind builds the
 * binding through the private constructor. The layoutExample field is the root itself, not a
 * child.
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

public final class ItemExampleTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTerminal;

  /**
   * Same object as rootView, the value getRoot returns; it is filled by casting the root, not by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutExample;

  @NonNull
  public final AppCompatTextView textTerminalName;

  private ItemExampleTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTerminal, @NonNull ConstraintLayout layoutExample,
      @NonNull AppCompatTextView textTerminalName) {
    this.rootView = rootView;
    this.imageTerminal = imageTerminal;
    this.layoutExample = layoutExample;
    this.textTerminalName = textTerminalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root even when a parent is given; attaching,
    // if asked, follows by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_example_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleTerminalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_terminal;
      AppCompatImageView imageTerminal = ViewBindings.findChildViewById(rootView, id);
      if (imageTerminal == null) {
        break missingId;
      }

      // This cast runs before the text_terminal_name lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException ahead of any missing-view check for that
      // later ID.
      ConstraintLayout layoutExample = (ConstraintLayout) rootView;

      id = R.id.text_terminal_name;
      AppCompatTextView textTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalName == null) {
        break missingId;
      }

      return new ItemExampleTerminalBinding((ConstraintLayout) rootView, imageTerminal,
          layoutExample, textTerminalName);
    }
    // id still holds the ID of the lookup that broke out, e.g. R.id.text_terminal_name if only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

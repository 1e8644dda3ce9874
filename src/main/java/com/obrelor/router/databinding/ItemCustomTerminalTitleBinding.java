/*
 * Binds the item_custom_terminal_title layout, whose only required child is the header text view,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming text_header if that view is absent.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemCustomTerminalTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textHeader;

  private ItemCustomTerminalTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTerminalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTerminalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned. A true attachToParent adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_terminal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTerminalTitleBinding bind(@NonNull View rootView) {
    // With a single lookup there is nothing to skip, so the check throws directly instead of
    // breaking out of a labelled block. The cast below still requires a ConstraintLayout root.
    int id = R.id.text_header;
    AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
    if (textHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCustomTerminalTitleBinding((ConstraintLayout) rootView, textHeader);
  }
}

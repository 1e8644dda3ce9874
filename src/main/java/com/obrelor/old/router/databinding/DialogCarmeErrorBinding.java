/*
 * Binds the dialog_carme_error layout, exposing a Button and a title TextView under a
 * ConstraintLayout root. Callers inflate it here or pass an existing tree to bind. bind looks up
 * btn_set and then text_title, and it builds the binding only when both are present.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class DialogCarmeErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final TextView textTitle;

  private DialogCarmeErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSet,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarmeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarmeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ConstraintLayout root itself; the parent is used only
    // for layout params unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.dialog_carme_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarmeErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_set;
      // The Button type is applied at this assignment, so a view of another class carrying btn_set
      // fails with a ClassCastException rather than a null result.
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both views exist here; the root still has to be a ConstraintLayout or the cast throws.
      return new DialogCarmeErrorBinding((ConstraintLayout) rootView, btnSet, textTitle);
    }
    // With two lookups there are two possible messages. If btn_set is missing, text_title is never
    // checked, so only btn_set is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is itself the only exposed view, an AppCompatTextView, so getRoot and
 * tvQuestionItem return the same object. Both inflate overloads inflate the layout and pass its
 * root to bind, which searches no children.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrelor.home.R;

public final class ItemHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvQuestionItem;

  private ItemHelpAndFeedbackBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvQuestionItem) {
    this.rootView = rootView;
    this.tvQuestionItem = tvQuestionItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it by addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_help_and_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // A null rootView stops here with a NullPointerException naming the parameter, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens: the root is cast directly, so a root of any other view class throws
    // ClassCastException.
    AppCompatTextView tvQuestionItem = (AppCompatTextView) rootView;

    return new ItemHelpAndFeedbackBinding((AppCompatTextView) rootView, tvQuestionItem);
  }
}

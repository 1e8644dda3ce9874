/*
 * Binds the item_week_choice layout, a FrameLayout root holding a single checkbox, and exposes
 * that checkbox as boxWeek once bind has confirmed it exists.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class ItemWeekChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox boxWeek;

  private ItemWeekChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox boxWeek) {
    this.rootView = rootView;
    this.boxWeek = boxWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ size attributes, so the root gets
    // layout params only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_week_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so any failure reports box_week.
    missingId: {
      id = R.id.box_week;
      AppCompatCheckBox boxWeek = ViewBindings.findChildViewById(rootView, id);
      if (boxWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemWeekChoiceBinding((FrameLayout) rootView, boxWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

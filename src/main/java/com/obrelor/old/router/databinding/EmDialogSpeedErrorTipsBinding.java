/*
 * Exposes the button and tip text view of the em_dialog_speed_error_tips layout. inflate builds
 * the layout and sends its root to bind. bind looks up both children and returns the binding only
 * when both are found, otherwise it throws naming the first one that is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmDialogSpeedErrorTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKnown;

  /**
   * Text view for the tip message, separate from the button and found through its own lookup in
   * bind.
   */
  @NonNull
  public final TextView tvTip;

  private EmDialogSpeedErrorTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnown,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogSpeedErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogSpeedErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.em_dialog_speed_error_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogSpeedErrorTipsBinding bind(@NonNull View rootView) {
    int id;
    // btn_known is checked before tv_tip, so when both are absent the exception names btn_known.
    missingId: {
      id = R.id.btn_known;
      Button btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout must keep that root type or this line throws
      // ClassCastException.
      return new EmDialogSpeedErrorTipsBinding((LinearLayout) rootView, btnKnown, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

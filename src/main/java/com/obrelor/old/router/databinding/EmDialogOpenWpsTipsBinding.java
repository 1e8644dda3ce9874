/*
 * Wraps the em_dialog_open_wps_tips layout, exposing its LinearLayout root and the single btnKnown
 * button. inflate produces the layout and bind confirms that the button exists. bind returns the
 * binding, or throws naming btn_known when the button is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmDialogOpenWpsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKnown;

  /**
   * Only bind calls this, after the button lookup has succeeded, so neither field is ever null.
   */
  private EmDialogOpenWpsTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnown) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogOpenWpsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogOpenWpsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens through addView and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.em_dialog_open_wps_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogOpenWpsTipsBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means any break reports btn_known, which the following lines turn into its
    // full resource name.
    missingId: {
      id = R.id.btn_known;
      Button btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      return new EmDialogOpenWpsTipsBinding((LinearLayout) rootView, btnKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

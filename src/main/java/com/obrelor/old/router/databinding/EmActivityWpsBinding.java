/*
 * Gives typed access to the em_activity_wps layout's toolbar, RecyclerView, tip text and a plain
 * View named wpsLine. The inflate methods create the root and pass it to bind, which looks up each
 * id in order, wraps the included header in its toolbar binding, and either builds the object or
 * throws naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityWpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * Only the RecyclerView itself is bound; the caller must set its adapter and layout manager
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvWps;

  @NonNull
  public final TextView tvWpsTips;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View wpsLine;

  private EmActivityWpsBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull RecyclerView rvWps,
      @NonNull TextView tvWpsTips, @NonNull View wpsLine) {
    this.rootView = rootView;
    this.header = header;
    this.rvWps = rvWps;
    this.tvWpsTips = tvWpsTips;
    this.wpsLine = wpsLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityWpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityWpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching waits until after
    // inflation so the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.em_activity_wps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityWpsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names the first one not found.
    int id;
    // header is checked first, so a layout missing both header and rv_wps reports header.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding bindingHeader = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_wps;
      RecyclerView rvWps = ViewBindings.findChildViewById(rootView, id);
      if (rvWps == null) {
        break missingId;
      }

      id = R.id.tv_wps_tips;
      TextView tvWpsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWpsTips == null) {
        break missingId;
      }

      id = R.id.wps_line;
      View wpsLine = ViewBindings.findChildViewById(rootView, id);
      if (wpsLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new EmActivityWpsBinding((LinearLayout) rootView, bindingHeader, rvWps, tvWpsTips,
          wpsLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

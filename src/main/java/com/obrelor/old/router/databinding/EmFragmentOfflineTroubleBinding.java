/*
 * Binds the two required text views of an em_fragment_offline_trouble view tree, rooted at a
 * LinearLayout, through the same inflate-then-bind path. bind returns a full binding only when
 * both ids are found, and otherwise throws naming the first one that is missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.EasyMesh.widget.MultiLineTextView;
import com.obrelor.old.router.R;

public final class EmFragmentOfflineTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiLineTextView tvOfflineInfo;

  @NonNull
  public final TextView tvOfflineInfoResult;

  private EmFragmentOfflineTroubleBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineTextView tvOfflineInfo, @NonNull TextView tvOfflineInfoResult) {
    this.rootView = rootView;
    this.tvOfflineInfo = tvOfflineInfo;
    this.tvOfflineInfoResult = tvOfflineInfoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentOfflineTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentOfflineTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root for bind; attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.em_fragment_offline_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentOfflineTroubleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_offline_info;
      MultiLineTextView tvOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineInfo == null) {
        break missingId;
      }

      // Checked only when tv_offline_info was found; if tv_offline_info is missing, the error
      // names it and this id is never looked up.
      id = R.id.tv_offline_info_result;
      TextView tvOfflineInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineInfoResult == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass.
      return new EmFragmentOfflineTroubleBinding((LinearLayout) rootView, tvOfflineInfo,
          tvOfflineInfoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

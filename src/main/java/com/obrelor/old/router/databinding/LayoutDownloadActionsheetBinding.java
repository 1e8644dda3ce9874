/*
 * Binds layout_download_actionsheet, whose LinearLayout root holds cancel and ok buttons, a text
 * view for a download path and a title. The holder is built only by bind, reached directly or
 * through either inflate overload, and its four public view fields are set once at construction
 * and are never null.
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

public final class LayoutDownloadActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadActionsheetCancelBtn;

  @NonNull
  public final Button downloadActionsheetOkBtn;

  @NonNull
  public final TextView downloadPathTv;

  @NonNull
  public final TextView title;

  private LayoutDownloadActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadActionsheetCancelBtn, @NonNull Button downloadActionsheetOkBtn,
      @NonNull TextView downloadPathTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadActionsheetCancelBtn = downloadActionsheetCancelBtn;
    this.downloadActionsheetOkBtn = downloadActionsheetOkBtn;
    this.downloadPathTv = downloadPathTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: inflating unattached makes the inflater return the
    // layout root, which bind needs, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_download_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadActionsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one reported.
    int id;
    missingId: {
      id = R.id.download_actionsheet_cancel_btn;
      Button downloadActionsheetCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionsheetCancelBtn == null) {
        break missingId;
      }

      id = R.id.download_actionsheet_ok_btn;
      Button downloadActionsheetOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionsheetOkBtn == null) {
        break missingId;
      }

      id = R.id.download_path_tv;
      TextView downloadPathTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadPathTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast then requires the inflated
      // root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutDownloadActionsheetBinding((LinearLayout) rootView,
          downloadActionsheetCancelBtn, downloadActionsheetOkBtn, downloadPathTv, title);
    }
    // id still holds the failed lookup's id, e.g. R.id.download_path_tv when the path view is
    // absent, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

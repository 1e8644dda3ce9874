/*
 * Binds the ms_dialog_break_connect layout, rooted in a LinearLayout, to an object holding the
 * button btnDialogConnect and three text views. The inflate overloads build the hierarchy and pass
 * it to bind. bind checks the four ids in a fixed order and either returns a fully populated
 * binding or throws, naming the first missing id.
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

public final class MsDialogBreakConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogConnect;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogTip1;

  @NonNull
  public final TextView tvDialogTip2;

  /**
   * Only bind calls this, after every reference has passed its null check, so the public fields
   * can be read without null checks.
   */
  private MsDialogBreakConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogConnect, @NonNull TextView tvDialogName,
      @NonNull TextView tvDialogTip1, @NonNull TextView tvDialogTip2) {
    this.rootView = rootView;
    this.btnDialogConnect = btnDialogConnect;
    this.tvDialogName = tvDialogName;
    this.tvDialogTip1 = tvDialogTip1;
    this.tvDialogTip2 = tvDialogTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogBreakConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogBreakConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root; attaching, when
    // asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.ms_dialog_break_connect, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be supplied, or the call fails on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogBreakConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so on a break it holds the failing one. For example, if
    // btn_dialog_connect and tv_dialog_name exist but tv_dialog_tip1 does not, tv_dialog_tip1 is
    // what gets reported.
    missingId: {
      id = R.id.btn_dialog_connect;
      // The search covers rootView's descendants, not rootView itself.
      Button btnDialogConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tip1;
      TextView tvDialogTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTip1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tip2;
      TextView tvDialogTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTip2 == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new MsDialogBreakConnectBinding((LinearLayout) rootView, btnDialogConnect,
          tvDialogName, tvDialogTip1, tvDialogTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name, not the bare integer, so the message reads as the layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tsnackbar_layout_include layout: a RelativeLayout root containing the
 * id_snack_networking LinearLayout, the snackbar_action Button and the snackbar_text TextView.
 * inflate builds the tree and hands the root to bind. bind looks up the three views in that order
 * and throws on the first one it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idSnackNetworking;

  /**
   * A view under snackbar_action that is not a Button makes bind throw ClassCastException rather
   * than report a missing view.
   */
  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  private TsnackbarLayoutIncludeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idSnackNetworking, @NonNull Button snackbarAction,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.idSnackNetworking = idSnackNetworking;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; attachment, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.tsnackbar_layout_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_snack_networking;
      LinearLayout idSnackNetworking = ViewBindings.findChildViewById(rootView, id);
      if (idSnackNetworking == null) {
        break missingId;
      }

      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a RelativeLayout to pass this cast.
      return new TsnackbarLayoutIncludeBinding((RelativeLayout) rootView, idSnackNetworking,
          snackbarAction, snackbarText);
    }
    // Example: if id_snack_networking and snackbar_action are found but snackbar_text is not, id
    // holds R.id.snackbar_text and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

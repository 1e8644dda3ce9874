/*
 * Binds the activity_spalsh layout to a holder with one typed view, the spalsh_logo ImageView, on
 * a RelativeLayout root. inflate loads the layout detached, adds it to a parent only when asked,
 * then passes the root to bind. bind builds the holder only if that view is found, and throws
 * otherwise, so a returned binding never has a null field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivitySpalshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView spalshLogo;

  private ActivitySpalshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spalshLogo) {
    this.rootView = rootView;
    this.spalshLogo = spalshLogo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and the view is added below, so parent only supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_spalsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpalshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that, after the break, it still holds the id that was not
    // found and the message below can name it.
    missingId: {
      id = R.id.spalsh_logo;
      ImageView spalshLogo = ViewBindings.findChildViewById(rootView, id);
      if (spalshLogo == null) {
        break missingId;
      }

      return new ActivitySpalshBinding((RelativeLayout) rootView, spalshLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

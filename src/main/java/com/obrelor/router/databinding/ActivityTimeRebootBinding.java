/*
 * Binds the activity_time_reboot layout to typed fields, with a ConstraintLayout as its root. The
 * inflate overloads build the view tree and pass its root to bind. bind checks each required child
 * by id, in a fixed order, before the private constructor stores them. A missing child stops the
 * process with a NullPointerException that names the first absent id. The page_title include is
 * exposed as a LayoutSecondTextTitleBinding instead of a raw view.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityTimeRebootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both of these fields are toggle buttons, so callers read and set their checked state rather
   * than treating them as plain buttons.
   */
  @NonNull
  public final AppCompatToggleButton btnDelay;

  @NonNull
  public final AppCompatToggleButton btnReboot;

  @NonNull
  public final ConstraintLayout layoutDelay;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final LinearLayoutCompat layoutRebootControl;

  @NonNull
  public final LinearLayoutCompat layoutRebootTime;

  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textRebootTime;

  /**
   * Reached only from bind, after every argument has passed its null check. The order of the
   * parameters must match the call at the end of bind.
   */
  private ActivityTimeRebootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnDelay, @NonNull AppCompatToggleButton btnReboot,
      @NonNull ConstraintLayout layoutDelay, @NonNull LinearLayoutCompat layoutHeader,
      @NonNull LinearLayoutCompat layoutRebootControl, @NonNull LinearLayoutCompat layoutRebootTime,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull AppCompatTextView textRebootTime) {
    this.rootView = rootView;
    this.btnDelay = btnDelay;
    this.btnReboot = btnReboot;
    this.layoutDelay = layoutDelay;
    this.layoutHeader = layoutHeader;
    this.layoutRebootControl = layoutRebootControl;
    this.layoutRebootTime = layoutRebootTime;
    this.pageTitle = pageTitle;
    this.textRebootTime = textRebootTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, since addView is called on it
   * otherwise. Passing the parent without attaching still lets it supply layout params for the
   * root.
   */
  @NonNull
  public static ActivityTimeRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_reboot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeRebootBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Every break jumps past the return to the error path, with id still set to the lookup that
    // failed. For example, if btn_delay is missing, none of the later ids are tried.
    missingId: {
      id = R.id.btn_delay;
      AppCompatToggleButton btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btn_reboot;
      AppCompatToggleButton btnReboot = ViewBindings.findChildViewById(rootView, id);
      if (btnReboot == null) {
        break missingId;
      }

      id = R.id.layout_delay;
      ConstraintLayout layoutDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelay == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_reboot_control;
      LinearLayoutCompat layoutRebootControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRebootControl == null) {
        break missingId;
      }

      id = R.id.layout_reboot_time;
      LinearLayoutCompat layoutRebootTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRebootTime == null) {
        break missingId;
      }

      // Found as a plain View so that a missing include reports page_title through the same error
      // path as the other views.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wraps the included view only once it is known to exist.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_reboot_time;
      AppCompatTextView textRebootTime = ViewBindings.findChildViewById(rootView, id);
      if (textRebootTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree with a different root class
      // throws ClassCastException.
      return new ActivityTimeRebootBinding((ConstraintLayout) rootView, btnDelay, btnReboot,
          layoutDelay, layoutHeader, layoutRebootControl, layoutRebootTime, binding_pageTitle,
          textRebootTime);
    }
    // Turns the int id into its resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

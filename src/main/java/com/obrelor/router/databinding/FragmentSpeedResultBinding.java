/*
 * Binds the fragment_speed_result layout, whose root is a ConstraintLayout, to twenty-one typed
 * child references. These form a router group and a terminal group, each with a net container,
 * delay, down and up containers, matching text views and a LineSpeedView, plus the back, title,
 * menu and bandwidth views. inflate inflates the layout and passes the root to bind. bind looks up
 * each child by id in alphabetical order of the ids and constructs the object only when every
 * lookup has succeeded. On the first missing view it throws NullPointerException naming that id,
 * so a partly bound object is never returned.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.LineSpeedView;
import com.obrelor.router.R;

public final class FragmentSpeedResultBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind; it is private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayoutCompat layoutRouterDelay;

  @NonNull
  public final LinearLayoutCompat layoutRouterDown;

  /**
   * A ConstraintLayout, while the delay, down and up containers are LinearLayoutCompat; bind casts
   * each lookup to these declared types.
   */
  @NonNull
  public final ConstraintLayout layoutRouterNet;

  @NonNull
  public final LinearLayoutCompat layoutRouterUp;

  @NonNull
  public final LinearLayoutCompat layoutTerminalDelay;

  @NonNull
  public final LinearLayoutCompat layoutTerminalDown;

  @NonNull
  public final ConstraintLayout layoutTerminalNet;

  @NonNull
  public final LinearLayoutCompat layoutTerminalUp;

  @NonNull
  public final ConstraintLayout pageTitle;

  @NonNull
  public final AppCompatTextView textBandwidth;

  @NonNull
  public final AppCompatTextView textRouterDelay;

  @NonNull
  public final AppCompatTextView textRouterDownload;

  @NonNull
  public final AppCompatTextView textRouterUpload;

  @NonNull
  public final AppCompatTextView textTerminalDelay;

  @NonNull
  public final AppCompatTextView textTerminalDownload;

  @NonNull
  public final AppCompatTextView textTerminalUpload;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * An AppCompatImageButton in this layout, so a view of another type at title_menu fails the cast
   * in bind.
   */
  @NonNull
  public final AppCompatImageButton titleMenu;

  @NonNull
  public final LineSpeedView viewRouterSpeed;

  @NonNull
  public final LineSpeedView viewTerminalSpeed;

  /**
   * Arguments follow the field order, which is also the lookup order in bind. Many neighbours
   * share a type, so swapping two of them would still compile but would assign the wrong views.
   */
  private FragmentSpeedResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat layoutRouterDelay,
      @NonNull LinearLayoutCompat layoutRouterDown, @NonNull ConstraintLayout layoutRouterNet,
      @NonNull LinearLayoutCompat layoutRouterUp,
      @NonNull LinearLayoutCompat layoutTerminalDelay,
      @NonNull LinearLayoutCompat layoutTerminalDown,
      @NonNull ConstraintLayout layoutTerminalNet, @NonNull LinearLayoutCompat layoutTerminalUp,
      @NonNull ConstraintLayout pageTitle, @NonNull AppCompatTextView textBandwidth,
      @NonNull AppCompatTextView textRouterDelay, @NonNull AppCompatTextView textRouterDownload,
      @NonNull AppCompatTextView textRouterUpload, @NonNull AppCompatTextView textTerminalDelay,
      @NonNull AppCompatTextView textTerminalDownload,
      @NonNull AppCompatTextView textTerminalUpload, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatImageButton titleMenu, @NonNull LineSpeedView viewRouterSpeed,
      @NonNull LineSpeedView viewTerminalSpeed) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutRouterDelay = layoutRouterDelay;
    this.layoutRouterDown = layoutRouterDown;
    this.layoutRouterNet = layoutRouterNet;
    this.layoutRouterUp = layoutRouterUp;
    this.layoutTerminalDelay = layoutTerminalDelay;
    this.layoutTerminalDown = layoutTerminalDown;
    this.layoutTerminalNet = layoutTerminalNet;
    this.layoutTerminalUp = layoutTerminalUp;
    this.pageTitle = pageTitle;
    this.textBandwidth = textBandwidth;
    this.textRouterDelay = textRouterDelay;
    this.textRouterDownload = textRouterDownload;
    this.textRouterUpload = textRouterUpload;
    this.textTerminalDelay = textTerminalDelay;
    this.textTerminalDownload = textTerminalDownload;
    this.textTerminalUpload = textTerminalUpload;
    this.textTitle = textTitle;
    this.titleMenu = titleMenu;
    this.viewRouterSpeed = viewRouterSpeed;
    this.viewTerminalSpeed = viewTerminalSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching inside inflate would make the call
    // return the parent, so the root is added separately and bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_speed_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if layout_router_net is missing, btn_back and the router delay and down
    // containers are found first. id is then set to R.id.layout_router_net, and the break skips
    // the remaining seventeen lookups.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_router_delay;
      LinearLayoutCompat layoutRouterDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouterDelay == null) {
        break missingId;
      }

      id = R.id.layout_router_down;
      LinearLayoutCompat layoutRouterDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouterDown == null) {
        break missingId;
      }

      id = R.id.layout_router_net;
      // Typed as ConstraintLayout, unlike the LinearLayoutCompat lookups around it; a type
      // mismatch throws ClassCastException at this assignment rather than taking the break.
      ConstraintLayout layoutRouterNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouterNet == null) {
        break missingId;
      }

      id = R.id.layout_router_up;
      LinearLayoutCompat layoutRouterUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouterUp == null) {
        break missingId;
      }

      id = R.id.layout_terminal_delay;
      LinearLayoutCompat layoutTerminalDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerminalDelay == null) {
        break missingId;
      }

      id = R.id.layout_terminal_down;
      LinearLayoutCompat layoutTerminalDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerminalDown == null) {
        break missingId;
      }

      id = R.id.layout_terminal_net;
      ConstraintLayout layoutTerminalNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerminalNet == null) {
        break missingId;
      }

      id = R.id.layout_terminal_up;
      LinearLayoutCompat layoutTerminalUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerminalUp == null) {
        break missingId;
      }

      id = R.id.page_title;
      ConstraintLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.text_bandwidth;
      AppCompatTextView textBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (textBandwidth == null) {
        break missingId;
      }

      id = R.id.text_router_delay;
      AppCompatTextView textRouterDelay = ViewBindings.findChildViewById(rootView, id);
      if (textRouterDelay == null) {
        break missingId;
      }

      id = R.id.text_router_download;
      AppCompatTextView textRouterDownload = ViewBindings.findChildViewById(rootView, id);
      if (textRouterDownload == null) {
        break missingId;
      }

      id = R.id.text_router_upload;
      AppCompatTextView textRouterUpload = ViewBindings.findChildViewById(rootView, id);
      if (textRouterUpload == null) {
        break missingId;
      }

      id = R.id.text_terminal_delay;
      AppCompatTextView textTerminalDelay = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalDelay == null) {
        break missingId;
      }

      id = R.id.text_terminal_download;
      AppCompatTextView textTerminalDownload = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalDownload == null) {
        break missingId;
      }

      id = R.id.text_terminal_upload;
      AppCompatTextView textTerminalUpload = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalUpload == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_menu;
      // title_menu is an image button here; a view of another type at this id throws
      // ClassCastException instead of being reported as missing.
      AppCompatImageButton titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.view_router_speed;
      // The LineSpeedView type is checked by the same implicit cast as every other lookup.
      LineSpeedView viewRouterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewRouterSpeed == null) {
        break missingId;
      }

      id = R.id.view_terminal_speed;
      LineSpeedView viewTerminalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminalSpeed == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The argument order must match the
      // constructor, and the root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentSpeedResultBinding((ConstraintLayout) rootView, btnBack, layoutRouterDelay,
          layoutRouterDown, layoutRouterNet, layoutRouterUp, layoutTerminalDelay, layoutTerminalDown,
          layoutTerminalNet, layoutTerminalUp, pageTitle, textBandwidth, textRouterDelay,
          textRouterDownload, textRouterUpload, textTerminalDelay, textTerminalDownload,
          textTerminalUpload, textTitle, titleMenu, viewRouterSpeed, viewTerminalSpeed);
    }
    // id still holds the first missing view's id, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also surfaces from both inflate overloads, since each ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_speed_history layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. The fields form two groups, router and terminal, each with a title row, a net
 * row and delay, download and upload texts. One history time text sits outside both groups.
 * inflate creates the views and hands the root to bind, which resolves all eleven children by ID.
 * The binding is built only when every one of them is found. No field aliases the root, so getRoot
 * is the only way to reach it.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemSpeedHistoryBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayoutCompat, so getRoot returns that type and callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutRouterNet;

  @NonNull
  public final LinearLayoutCompat layoutRouterTitle;

  @NonNull
  public final LinearLayoutCompat layoutTerminalNet;

  @NonNull
  public final LinearLayoutCompat layoutTerminalTitle;

  @NonNull
  public final AppCompatTextView textHistoryTime;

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

  /**
   * The twelve parameters follow the same order as the fields, and bind passes them positionally.
   * Reordering them here must be matched there; otherwise views of the same type end up swapped
   * without any error.
   */
  private ItemSpeedHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutRouterNet, @NonNull LinearLayoutCompat layoutRouterTitle,
      @NonNull LinearLayoutCompat layoutTerminalNet,
      @NonNull LinearLayoutCompat layoutTerminalTitle, @NonNull AppCompatTextView textHistoryTime,
      @NonNull AppCompatTextView textRouterDelay, @NonNull AppCompatTextView textRouterDownload,
      @NonNull AppCompatTextView textRouterUpload, @NonNull AppCompatTextView textTerminalDelay,
      @NonNull AppCompatTextView textTerminalDownload, @NonNull AppCompatTextView textTerminalUpload) {
    this.rootView = rootView;
    this.layoutRouterNet = layoutRouterNet;
    this.layoutRouterTitle = layoutRouterTitle;
    this.layoutTerminalNet = layoutTerminalNet;
    this.layoutTerminalTitle = layoutTerminalTitle;
    this.textHistoryTime = textHistoryTime;
    this.textRouterDelay = textRouterDelay;
    this.textRouterDownload = textRouterDownload;
    this.textRouterUpload = textRouterUpload;
    this.textTerminalDelay = textTerminalDelay;
    this.textTerminalDownload = textTerminalDownload;
    this.textTerminalUpload = textTerminalUpload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_speed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four LinearLayoutCompat rows are checked first, then the seven text views. id tracks the
    // current lookup, so the exception names the earliest absent child in this order. For example,
    // layout_terminal_net is reported ahead of text_history_time if both are gone.
    missingId: {
      id = R.id.layout_router_net;
      LinearLayoutCompat layoutRouterNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouterNet == null) {
        break missingId;
      }

      id = R.id.layout_router_title;
      LinearLayoutCompat layoutRouterTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouterTitle == null) {
        break missingId;
      }

      id = R.id.layout_terminal_net;
      LinearLayoutCompat layoutTerminalNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerminalNet == null) {
        break missingId;
      }

      id = R.id.layout_terminal_title;
      LinearLayoutCompat layoutTerminalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerminalTitle == null) {
        break missingId;
      }

      id = R.id.text_history_time;
      AppCompatTextView textHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryTime == null) {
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

      // The root cast needs the inflated root to be a LinearLayoutCompat. Otherwise
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new ItemSpeedHistoryBinding((LinearLayoutCompat) rootView, layoutRouterNet,
          layoutRouterTitle, layoutTerminalNet, layoutTerminalTitle, textHistoryTime,
          textRouterDelay, textRouterDownload, textRouterUpload, textTerminalDelay,
          textTerminalDownload, textTerminalUpload);
    }
    // Only reached by break, with id pointing at the missing child. getResourceName gives its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

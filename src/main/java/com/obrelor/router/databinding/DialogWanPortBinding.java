/*
 * Holds typed references to the views of the dialog_wan_port layout: a confirm button, a title
 * text and four port text views, under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind resolves the six ids in a fixed order: btn_confirm,
 * text_dialog_title, then the port views dis, iptv, lan and wan. It returns an instance only when
 * every id resolves, and otherwise throws an exception that names the first id not found, so no
 * partly filled binding is ever created.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class DialogWanPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The confirm button is exposed as is, with no click handling attached; callers add their own
   * listener.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  @NonNull
  public final AppCompatTextView textPortDis;

  @NonNull
  public final AppCompatTextView textPortIptv;

  @NonNull
  public final AppCompatTextView textPortLan;

  @NonNull
  public final AppCompatTextView textPortWan;

  /**
   * Private, so each instance comes from bind with all six views already checked for null.
   */
  private DialogWanPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView textDialogTitle,
      @NonNull AppCompatTextView textPortDis, @NonNull AppCompatTextView textPortIptv,
      @NonNull AppCompatTextView textPortLan, @NonNull AppCompatTextView textPortWan) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.textDialogTitle = textDialogTitle;
    this.textPortDis = textPortDis;
    this.textPortIptv = textPortIptv;
    this.textPortLan = textPortLan;
    this.textPortWan = textPortWan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWanPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWanPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while the
    // parent still supplies the LayoutParams type. The attach, if requested, happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wan_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWanPortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // A btn_confirm view that is not an AppCompatButton causes a ClassCastException here, not
      // the missing-view exception below.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      AppCompatTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_port_dis;
      AppCompatTextView textPortDis = ViewBindings.findChildViewById(rootView, id);
      if (textPortDis == null) {
        break missingId;
      }

      id = R.id.text_port_iptv;
      AppCompatTextView textPortIptv = ViewBindings.findChildViewById(rootView, id);
      if (textPortIptv == null) {
        break missingId;
      }

      id = R.id.text_port_lan;
      AppCompatTextView textPortLan = ViewBindings.findChildViewById(rootView, id);
      if (textPortLan == null) {
        break missingId;
      }

      id = R.id.text_port_wan;
      // Last lookup in the order. If text_port_wan is the only absent view, all five earlier
      // lookups still run before the error path is taken.
      AppCompatTextView textPortWan = ViewBindings.findChildViewById(rootView, id);
      if (textPortWan == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Argument order must match the constructor's
      // parameter order, because all four port views share one type and the compiler cannot catch
      // a swap.
      return new DialogWanPortBinding((ConstraintLayout) rootView, btnConfirm, textDialogTitle,
          textPortDis, textPortIptv, textPortLan, textPortWan);
    }
    // id holds the first id that failed, so when both text_port_dis and text_port_lan are absent,
    // only text_port_dis is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

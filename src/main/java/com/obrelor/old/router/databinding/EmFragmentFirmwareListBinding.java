/*
 * Binds the em_fragment_firmware_list layout: a button, a RecyclerView and an included toolbar
 * whose own binding is nested as the header field. inflate builds the layout and calls bind, which
 * looks up each child by ID and throws, naming the first one that is missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmFragmentFirmwareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * A whole binding rather than a view, so the toolbar's children are reached through its fields;
   * it is built from the view found under R.id.header.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView rvFirmware;

  private EmFragmentFirmwareListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull RecyclerView rvFirmware) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.header = header;
    this.rvFirmware = rvFirmware;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentFirmwareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentFirmwareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the root is added once below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.em_fragment_firmware_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentFirmwareListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is passed to EmCustomToolbarLayoutBinding.bind rather
      // than stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before rv_firmware is checked, so the header is bound even when the lookup that
      // follows fails.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_firmware;
      RecyclerView rvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (rvFirmware == null) {
        break missingId;
      }

      return new EmFragmentFirmwareListBinding((LinearLayout) rootView, btnAction, binding_header,
          rvFirmware);
    }
    // The message carries the resource name held in id, that is, the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

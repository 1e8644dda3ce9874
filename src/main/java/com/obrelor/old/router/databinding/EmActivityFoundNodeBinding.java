/*
 * Provides typed, non-null references to the two buttons, list view, text view and nested header
 * binding of the em_activity_found_node layout. Callers get an instance through inflate, which
 * builds the tree and delegates to bind, or call bind directly on an already inflated root. bind
 * resolves each id in turn and throws on the first one absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityFoundNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  /**
   * Unlike the other fields, this holds a binding object produced from the header child, not the
   * header view itself.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ListView lvFoundNode;

  @NonNull
  public final TextView tvCheckSn;

  private EmActivityFoundNodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ListView lvFoundNode, @NonNull TextView tvCheckSn) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.header = header;
    this.lvFoundNode = lvFoundNode;
    this.tvCheckSn = tvCheckSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityFoundNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since only then is parent.addView
   * called.
   */
  @NonNull
  public static EmActivityFoundNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_found_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityFoundNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_add, btn_cancel, header, lv_found_node, tv_check_sn; id is set before each
    // one, so when both buttons are absent only btn_add is reported.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.lv_found_node;
      ListView lvFoundNode = ViewBindings.findChildViewById(rootView, id);
      if (lvFoundNode == null) {
        break missingId;
      }

      id = R.id.tv_check_sn;
      TextView tvCheckSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSn == null) {
        break missingId;
      }

      return new EmActivityFoundNodeBinding((LinearLayout) rootView, btnAdd, btnCancel,
          binding_header, lvFoundNode, tvCheckSn);
    }
    // The id is turned back into its resource name only on the failure path, giving a message such
    // as one ending in id/tv_check_sn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

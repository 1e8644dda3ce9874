/*
 * Binds the views of the ms_activity_updata_control layout to typed fields: a LinearLayout root
 * holding an upgrade button, an included toolbar wrapped in its own binding, and a RecyclerView.
 * Callers either inflate the layout here, which then calls bind, or pass an already inflated root
 * straight to bind. bind finds every child before it builds the instance, so a returned binding
 * never has an unset field.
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

public final class MsActivityUpdataControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  /**
   * header holds a nested binding rather than a raw view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView rvDevVersionList;

  private MsActivityUpdataControlBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpgrade, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull RecyclerView rvDevVersionList) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.header = header;
    this.rvDevVersionList = rvDevVersionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityUpdataControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityUpdataControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view. Attaching happens only in the next step, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_updata_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityUpdataControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws for any missing toolbar child, before
      // rv_dev_version_list is checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_dev_version_list;
      RecyclerView rvDevVersionList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevVersionList == null) {
        break missingId;
      }

      return new MsActivityUpdataControlBinding((LinearLayout) rootView, btnUpgrade, binding_header,
          rvDevVersionList);
    }
    // Lookups run in field order, so only the first missing id is reported. For example, with
    // btn_upgrade present and header absent, id still holds R.id.header and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

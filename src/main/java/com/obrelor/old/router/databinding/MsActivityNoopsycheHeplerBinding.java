/*
 * Binds the ms_activity_noopsyche_hepler layout. inflate creates the tree, and bind resolves three
 * required children (btn_helper, the included header and tv_access_tip) into final fields. A
 * missing child makes bind throw a NullPointerException naming its id, and the root must be a
 * LinearLayout for the final cast to succeed.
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

public final class MsActivityNoopsycheHeplerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHelper;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView tvAccessTip;

  private MsActivityNoopsycheHeplerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHelper, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull TextView tvAccessTip) {
    this.rootView = rootView;
    this.btnHelper = btnHelper;
    this.header = header;
    this.tvAccessTip = tvAccessTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityNoopsycheHeplerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityNoopsycheHeplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent afterwards, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ms_activity_noopsyche_hepler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityNoopsycheHeplerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If btn_helper exists but header does not, the break leaves id at R.id.header and the thrown
    // message names that resource.
    missingId: {
      id = R.id.btn_helper;
      Button btnHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnHelper == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before tv_access_tip is looked up, so the header binding is built even when bind
      // later throws for that view.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_access_tip;
      TextView tvAccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTip == null) {
        break missingId;
      }

      return new MsActivityNoopsycheHeplerBinding((LinearLayout) rootView, btnHelper,
          binding_header, tvAccessTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

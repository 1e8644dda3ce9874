/*
 * Collects typed references to seven parts of the ms_activity_router_manage layout: a button, a
 * DisplayPasswordEditText, an icon, three text views and the included toolbar, which is wrapped in
 * its own binding. The views take one path: inflate builds the tree unattached, optionally adds it
 * to a parent, then calls bind. bind resolves each ID in turn and builds the object only when all
 * seven are found. A missing child ends with a NullPointerException that names its resource, never
 * with a partly filled binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class MsActivityRouterManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnManager;

  /**
   * The field has the DisplayPasswordEditText subtype, so bind only succeeds if the view under
   * R.id.dpe_password is that class or a subclass of it.
   */
  @NonNull
  public final DisplayPasswordEditText dpePassword;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivRouterIcon;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRouterName;

  /**
   * The constructor is private, so the only way to build an instance is through bind, whose null
   * checks guarantee that every field below is set.
   */
  private MsActivityRouterManageBinding(@NonNull LinearLayout rootView, @NonNull Button btnManager,
      @NonNull DisplayPasswordEditText dpePassword, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull ImageView ivRouterIcon, @NonNull TextView tvErrorTip, @NonNull TextView tvForget,
      @NonNull TextView tvRouterName) {
    this.rootView = rootView;
    this.btnManager = btnManager;
    this.dpePassword = dpePassword;
    this.header = header;
    this.ivRouterIcon = ivRouterIcon;
    this.tvErrorTip = tvErrorTip;
    this.tvForget = tvForget;
    this.tvRouterName = tvRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityRouterManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityRouterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps the returned view as the layout root, which
    // bind needs; a true attachToParent then adds it manually, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.ms_activity_router_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityRouterManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves exactly the failing ID for the message.
    missingId: {
      id = R.id.btn_manager;
      Button btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.dpe_password;
      DisplayPasswordEditText dpePassword = ViewBindings.findChildViewById(rootView, id);
      if (dpePassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header happens right after its view is found and before the remaining lookups,
      // so an exception from the nested bind stops the whole call before any later child is
      // checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_router_icon;
      ImageView ivRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_router_name;
      TextView tvRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; if it is not, ClassCastException is
      // thrown here rather than the missing-view error.
      return new MsActivityRouterManageBinding((LinearLayout) rootView, btnManager, dpePassword,
          binding_header, ivRouterIcon, tvErrorTip, tvForget, tvRouterName);
    }
    // Example: if tv_forget is the only absent view, the five earlier lookups pass and id stays
    // R.id.tv_forget, so the message ends in its package:id/tv_forget resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

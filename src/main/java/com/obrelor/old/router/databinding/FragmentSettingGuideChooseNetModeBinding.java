/*
 * Binds a screen rooted in a LinearLayout that lists five choices beneath an included header, each
 * choice having an ImageView and a RelativeLayout row. inflate turns
 * fragment_setting_guide_choose_net_mode into a view tree and passes it to bind. bind looks up the
 * header first, then the five ImageViews, then the five rows, in that fixed order. The first id
 * not found stops the search and is reported by resource name in a NullPointerException. Otherwise
 * every field is set and the binding is returned.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentSettingGuideChooseNetModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  /**
   * The five ImageView fields are searched before any of the five RelativeLayout fields. This
   * class links no image to any row, so pairing them is left to the code that uses the binding.
   */
  @NonNull
  public final ImageView idChooseDhcp;

  @NonNull
  public final ImageView idChooseL2TP;

  @NonNull
  public final ImageView idChoosePppoe;

  @NonNull
  public final ImageView idChoosePptp;

  @NonNull
  public final ImageView idChooseStatic;

  @NonNull
  public final RelativeLayout idDhcpItem;

  @NonNull
  public final RelativeLayout idL2tpItem;

  /**
   * idPpoeItem comes from id_ppoe_item, while idChoosePppoe comes from id_choose_pppoe. Each field
   * name follows its own layout id, so renaming one id leaves the other unchanged.
   */
  @NonNull
  public final RelativeLayout idPpoeItem;

  @NonNull
  public final RelativeLayout idPptpItem;

  @NonNull
  public final RelativeLayout idStaticItem;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private FragmentSettingGuideChooseNetModeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull ImageView idChooseDhcp,
      @NonNull ImageView idChooseL2TP, @NonNull ImageView idChoosePppoe,
      @NonNull ImageView idChoosePptp, @NonNull ImageView idChooseStatic,
      @NonNull RelativeLayout idDhcpItem, @NonNull RelativeLayout idL2tpItem,
      @NonNull RelativeLayout idPpoeItem, @NonNull RelativeLayout idPptpItem,
      @NonNull RelativeLayout idStaticItem) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idChooseDhcp = idChooseDhcp;
    this.idChooseL2TP = idChooseL2TP;
    this.idChoosePppoe = idChoosePppoe;
    this.idChoosePptp = idChoosePptp;
    this.idChooseStatic = idChooseStatic;
    this.idDhcpItem = idDhcpItem;
    this.idL2tpItem = idL2tpItem;
    this.idPpoeItem = idPpoeItem;
    this.idPptpItem = idPptpItem;
    this.idStaticItem = idStaticItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGuideChooseNetModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGuideChooseNetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_setting_guide_choose_net_mode, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGuideChooseNetModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The search order is fixed: header first, images next, rows last. Example: if
    // id_choose_static is missing, the header and the four earlier images are already found, id
    // stays id_choose_static, and none of the five rows is searched.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wraps the found header view as its own binding before the remaining lookups run.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_choose_dhcp;
      ImageView idChooseDhcp = ViewBindings.findChildViewById(rootView, id);
      if (idChooseDhcp == null) {
        break missingId;
      }

      // The id is id_choose_L2TP with upper-case letters, while the row's id is id_l2tp_item. Both
      // must match the layout exactly, because ids are compared by their resource values.
      id = R.id.id_choose_L2TP;
      ImageView idChooseL2TP = ViewBindings.findChildViewById(rootView, id);
      if (idChooseL2TP == null) {
        break missingId;
      }

      id = R.id.id_choose_pppoe;
      ImageView idChoosePppoe = ViewBindings.findChildViewById(rootView, id);
      if (idChoosePppoe == null) {
        break missingId;
      }

      id = R.id.id_choose_pptp;
      ImageView idChoosePptp = ViewBindings.findChildViewById(rootView, id);
      if (idChoosePptp == null) {
        break missingId;
      }

      id = R.id.id_choose_static;
      ImageView idChooseStatic = ViewBindings.findChildViewById(rootView, id);
      if (idChooseStatic == null) {
        break missingId;
      }

      id = R.id.id_dhcp_item;
      RelativeLayout idDhcpItem = ViewBindings.findChildViewById(rootView, id);
      if (idDhcpItem == null) {
        break missingId;
      }

      id = R.id.id_l2tp_item;
      RelativeLayout idL2tpItem = ViewBindings.findChildViewById(rootView, id);
      if (idL2tpItem == null) {
        break missingId;
      }

      id = R.id.id_ppoe_item;
      RelativeLayout idPpoeItem = ViewBindings.findChildViewById(rootView, id);
      if (idPpoeItem == null) {
        break missingId;
      }

      id = R.id.id_pptp_item;
      RelativeLayout idPptpItem = ViewBindings.findChildViewById(rootView, id);
      if (idPptpItem == null) {
        break missingId;
      }

      id = R.id.id_static_item;
      RelativeLayout idStaticItem = ViewBindings.findChildViewById(rootView, id);
      if (idStaticItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSettingGuideChooseNetModeBinding((LinearLayout) rootView,
          binding_headerLayout, idChooseDhcp, idChooseL2TP, idChoosePppoe, idChoosePptp,
          idChooseStatic, idDhcpItem, idL2tpItem, idPpoeItem, idPptpItem, idStaticItem);
    }
    // Reached only after a break; id names the first missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

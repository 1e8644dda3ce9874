/*
 * Binds the setting_guide_choose_russia_mode layout: a header, plus an item container and an image
 * view for each of L2TP, PPPoE and PPTP. inflate creates the tree and hands its root to bind. bind
 * first resolves the header and binds it as a nested LayoutHeaderSaveBinding, then looks up the
 * six remaining views in order. It throws with the first missing id. Header children are reached
 * through the nested headerLayout binding, not directly.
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

public final class SettingGuideChooseRussiaModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view; its root is the view found under header_layout.
   */
  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final ImageView idChooseL2tp;

  @NonNull
  public final ImageView idChoosePppoe;

  @NonNull
  public final ImageView idChoosePptp;

  @NonNull
  public final RelativeLayout idL2tpItem;

  @NonNull
  public final RelativeLayout idPppoeItem;

  @NonNull
  public final RelativeLayout idPptpItem;

  private SettingGuideChooseRussiaModeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull ImageView idChooseL2tp,
      @NonNull ImageView idChoosePppoe, @NonNull ImageView idChoosePptp,
      @NonNull RelativeLayout idL2tpItem, @NonNull RelativeLayout idPppoeItem,
      @NonNull RelativeLayout idPptpItem) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idChooseL2tp = idChooseL2tp;
    this.idChoosePppoe = idChoosePppoe;
    this.idChoosePptp = idChoosePptp;
    this.idL2tpItem = idL2tpItem;
    this.idPppoeItem = idPppoeItem;
    this.idPptpItem = idPptpItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGuideChooseRussiaModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGuideChooseRussiaModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.setting_guide_choose_russia_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGuideChooseRussiaModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_layout;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested bind call.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the six lookups below, so anything it throws surfaces ahead of
      // a missing choose or item view.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_choose_l2tp;
      ImageView idChooseL2tp = ViewBindings.findChildViewById(rootView, id);
      if (idChooseL2tp == null) {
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

      id = R.id.id_l2tp_item;
      RelativeLayout idL2tpItem = ViewBindings.findChildViewById(rootView, id);
      if (idL2tpItem == null) {
        break missingId;
      }

      id = R.id.id_pppoe_item;
      RelativeLayout idPppoeItem = ViewBindings.findChildViewById(rootView, id);
      if (idPppoeItem == null) {
        break missingId;
      }

      id = R.id.id_pptp_item;
      RelativeLayout idPptpItem = ViewBindings.findChildViewById(rootView, id);
      if (idPptpItem == null) {
        break missingId;
      }

      // Reached only when the header and all six other ids resolved; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new SettingGuideChooseRussiaModeBinding((LinearLayout) rootView,
          binding_headerLayout, idChooseL2tp, idChoosePppoe, idChoosePptp, idL2tpItem, idPppoeItem,
          idPptpItem);
    }
    // id holds the last id tried, so if header_layout and id_choose_l2tp were found but
    // id_choose_pppoe was not, the message names id_choose_pppoe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

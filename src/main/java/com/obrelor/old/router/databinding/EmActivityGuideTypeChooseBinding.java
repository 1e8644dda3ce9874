/*
 * Gives typed, final references to the views of the em_activity_guide_type_choose layout, so
 * callers do not look each view up again. Callers either call inflate, which builds the layout and
 * passes its root to bind, or call bind on a root they already hold. bind looks up each required
 * id under that root in a fixed order and stops at the first id it cannot find, throwing with that
 * id's resource name. It constructs the instance only when every lookup succeeds. The included
 * header is exposed as its own EmCustomToolbarLayoutBinding rather than as a plain view.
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
import com.obrelor.old.router.view.TouchLayout;

public final class EmActivityGuideTypeChooseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root it is given to LinearLayout, so a
   * root of any other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds the binding that bind builds from the view with id header, not that view itself.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout ispModeLayout;

  @NonNull
  public final View ispModeLine;

  @NonNull
  public final ImageView ivDhcpChecked;

  @NonNull
  public final ImageView ivPppoeChecked;

  @NonNull
  public final ImageView ivRussiaL2tpChecked;

  @NonNull
  public final ImageView ivRussiaPppoeChecked;

  @NonNull
  public final ImageView ivRussiaPptpChecked;

  @NonNull
  public final ImageView ivStaticChecked;

  /**
   * Typed as the app's TouchLayout, so the view with id normal_choose_layout must be that class.
   * Otherwise the assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final TouchLayout normalChooseLayout;

  @NonNull
  public final LinearLayout russiaChooseLayout;

  @NonNull
  public final TextView tvChooseIsp;

  @NonNull
  public final TextView tvIspMode;

  @NonNull
  public final TextView tvLayoutTitle;

  @NonNull
  public final LinearLayout typeDhcpLayout;

  @NonNull
  public final LinearLayout typePppoeLayout;

  @NonNull
  public final LinearLayout typeRussiaL2tpLayout;

  @NonNull
  public final LinearLayout typeRussiaPppoeLayout;

  @NonNull
  public final LinearLayout typeRussiaPptpLayout;

  @NonNull
  public final LinearLayout typeStaticLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private EmActivityGuideTypeChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout ispModeLayout,
      @NonNull View ispModeLine, @NonNull ImageView ivDhcpChecked, @NonNull ImageView ivPppoeChecked,
      @NonNull ImageView ivRussiaL2tpChecked, @NonNull ImageView ivRussiaPppoeChecked,
      @NonNull ImageView ivRussiaPptpChecked, @NonNull ImageView ivStaticChecked,
      @NonNull TouchLayout normalChooseLayout, @NonNull LinearLayout russiaChooseLayout,
      @NonNull TextView tvChooseIsp, @NonNull TextView tvIspMode, @NonNull TextView tvLayoutTitle,
      @NonNull LinearLayout typeDhcpLayout, @NonNull LinearLayout typePppoeLayout,
      @NonNull LinearLayout typeRussiaL2tpLayout, @NonNull LinearLayout typeRussiaPppoeLayout,
      @NonNull LinearLayout typeRussiaPptpLayout, @NonNull LinearLayout typeStaticLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.header = header;
    this.ispModeLayout = ispModeLayout;
    this.ispModeLine = ispModeLine;
    this.ivDhcpChecked = ivDhcpChecked;
    this.ivPppoeChecked = ivPppoeChecked;
    this.ivRussiaL2tpChecked = ivRussiaL2tpChecked;
    this.ivRussiaPppoeChecked = ivRussiaPppoeChecked;
    this.ivRussiaPptpChecked = ivRussiaPptpChecked;
    this.ivStaticChecked = ivStaticChecked;
    this.normalChooseLayout = normalChooseLayout;
    this.russiaChooseLayout = russiaChooseLayout;
    this.tvChooseIsp = tvChooseIsp;
    this.tvIspMode = tvIspMode;
    this.tvLayoutTitle = tvLayoutTitle;
    this.typeDhcpLayout = typeDhcpLayout;
    this.typePppoeLayout = typePppoeLayout;
    this.typeRussiaL2tpLayout = typeRussiaL2tpLayout;
    this.typeRussiaPppoeLayout = typeRussiaPppoeLayout;
    this.typeRussiaPptpLayout = typeRussiaPptpLayout;
    this.typeStaticLayout = typeStaticLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGuideTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // stays false because attaching is done separately below, and that is what lets the root be
    // returned instead of the parent.
    View root = inflater.inflate(R.layout.em_activity_guide_type_choose, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException, so
      // that flag needs a real parent.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a root handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideTypeChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Ids are tried in the order written. If btn_next and header are both absent, for example, the
    // loop leaves at btn_next and only btn_next is reported.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView for the id. The generic result is cast to the
      // declared type on assignment, so a view of the wrong class throws here rather than counting
      // as missing.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is wrapped by EmCustomToolbarLayoutBinding.bind, and that binding is
      // what the header field keeps.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.isp_mode_layout;
      LinearLayout ispModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ispModeLayout == null) {
        break missingId;
      }

      id = R.id.isp_mode_line;
      View ispModeLine = ViewBindings.findChildViewById(rootView, id);
      if (ispModeLine == null) {
        break missingId;
      }

      id = R.id.iv_dhcp_checked;
      ImageView ivDhcpChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivDhcpChecked == null) {
        break missingId;
      }

      id = R.id.iv_pppoe_checked;
      ImageView ivPppoeChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivPppoeChecked == null) {
        break missingId;
      }

      id = R.id.iv_russia_l2tp_checked;
      ImageView ivRussiaL2tpChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivRussiaL2tpChecked == null) {
        break missingId;
      }

      id = R.id.iv_russia_pppoe_checked;
      ImageView ivRussiaPppoeChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivRussiaPppoeChecked == null) {
        break missingId;
      }

      id = R.id.iv_russia_pptp_checked;
      ImageView ivRussiaPptpChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivRussiaPptpChecked == null) {
        break missingId;
      }

      id = R.id.iv_static_checked;
      ImageView ivStaticChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivStaticChecked == null) {
        break missingId;
      }

      id = R.id.normal_choose_layout;
      TouchLayout normalChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalChooseLayout == null) {
        break missingId;
      }

      id = R.id.russia_choose_layout;
      LinearLayout russiaChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaChooseLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_isp;
      TextView tvChooseIsp = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseIsp == null) {
        break missingId;
      }

      id = R.id.tv_isp_mode;
      TextView tvIspMode = ViewBindings.findChildViewById(rootView, id);
      if (tvIspMode == null) {
        break missingId;
      }

      id = R.id.tv_layout_title;
      TextView tvLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutTitle == null) {
        break missingId;
      }

      id = R.id.type_dhcp_layout;
      LinearLayout typeDhcpLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeDhcpLayout == null) {
        break missingId;
      }

      id = R.id.type_pppoe_layout;
      LinearLayout typePppoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typePppoeLayout == null) {
        break missingId;
      }

      id = R.id.type_russia_l2tp_layout;
      LinearLayout typeRussiaL2tpLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeRussiaL2tpLayout == null) {
        break missingId;
      }

      id = R.id.type_russia_pppoe_layout;
      LinearLayout typeRussiaPppoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeRussiaPppoeLayout == null) {
        break missingId;
      }

      id = R.id.type_russia_pptp_layout;
      LinearLayout typeRussiaPptpLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeRussiaPptpLayout == null) {
        break missingId;
      }

      id = R.id.type_static_layout;
      LinearLayout typeStaticLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeStaticLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The cast of rootView to LinearLayout
      // throws ClassCastException if bind was given a root of another class.
      return new EmActivityGuideTypeChooseBinding((LinearLayout) rootView, btnNext, binding_header,
          ispModeLayout, ispModeLine, ivDhcpChecked, ivPppoeChecked, ivRussiaL2tpChecked,
          ivRussiaPppoeChecked, ivRussiaPptpChecked, ivStaticChecked, normalChooseLayout,
          russiaChooseLayout, tvChooseIsp, tvIspMode, tvLayoutTitle, typeDhcpLayout,
          typePppoeLayout, typeRussiaL2tpLayout, typeRussiaPppoeLayout, typeRussiaPptpLayout,
          typeStaticLayout);
    }
    // Reached only by a break. At that point id still holds the value set just before the failed
    // lookup, which is the missing view. getResourceName turns it into a package:type/name string
    // for the message, and throws Resources.NotFoundException itself if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

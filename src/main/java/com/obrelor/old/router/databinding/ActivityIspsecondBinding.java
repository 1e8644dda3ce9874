/*
 * Binds the views of the activity_ispsecond layout: eight check boxes, eight RelativeLayout rows,
 * two grouping LinearLayouts and a toolbar header. Data flows one way, from inflate through bind
 * into the private constructor. Each field then points straight into the inflated tree, and the
 * class adds no listeners. bind checks every id before building anything, so a layout missing any
 * of them yields an exception and no object.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Its fields are set once in the constructor and never reassigned, so one instance serves for the
 * whole life of its view tree.
 */
public final class ActivityIspsecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCt;

  @NonNull
  public final CheckBox cbDigi;

  @NonNull
  public final CheckBox cbEastBiz;

  @NonNull
  public final CheckBox cbEastHome;

  @NonNull
  public final CheckBox cbTm;

  @NonNull
  public final CheckBox cbTnb;

  @NonNull
  public final CheckBox cbWestBiz;

  @NonNull
  public final CheckBox cbWestHome;

  @NonNull
  public final RelativeLayout ctLayout;

  @NonNull
  public final RelativeLayout digiLayout;

  @NonNull
  public final RelativeLayout eastBizLayout;

  @NonNull
  public final RelativeLayout eastHomeLayout;

  /**
   * Typed as MsCustomToolbarLayoutBinding; bind wraps the found header view with that class's own
   * bind.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout llCelcom;

  @NonNull
  public final LinearLayout llDigi;

  @NonNull
  public final RelativeLayout tmLayout;

  @NonNull
  public final RelativeLayout tnbLayout;

  @NonNull
  public final RelativeLayout westBizLayout;

  @NonNull
  public final RelativeLayout westHomeLayout;

  /**
   * Takes views already checked by bind. The argument order matches the call at the end of bind,
   * so adding a view means changing both together.
   */
  private ActivityIspsecondBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCt,
      @NonNull CheckBox cbDigi, @NonNull CheckBox cbEastBiz, @NonNull CheckBox cbEastHome,
      @NonNull CheckBox cbTm, @NonNull CheckBox cbTnb, @NonNull CheckBox cbWestBiz,
      @NonNull CheckBox cbWestHome, @NonNull RelativeLayout ctLayout,
      @NonNull RelativeLayout digiLayout, @NonNull RelativeLayout eastBizLayout,
      @NonNull RelativeLayout eastHomeLayout, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull LinearLayout llCelcom, @NonNull LinearLayout llDigi,
      @NonNull RelativeLayout tmLayout, @NonNull RelativeLayout tnbLayout,
      @NonNull RelativeLayout westBizLayout, @NonNull RelativeLayout westHomeLayout) {
    this.rootView = rootView;
    this.cbCt = cbCt;
    this.cbDigi = cbDigi;
    this.cbEastBiz = cbEastBiz;
    this.cbEastHome = cbEastHome;
    this.cbTm = cbTm;
    this.cbTnb = cbTnb;
    this.cbWestBiz = cbWestBiz;
    this.cbWestHome = cbWestHome;
    this.ctLayout = ctLayout;
    this.digiLayout = digiLayout;
    this.eastBizLayout = eastBizLayout;
    this.eastHomeLayout = eastHomeLayout;
    this.header = header;
    this.llCelcom = llCelcom;
    this.llDigi = llDigi;
    this.tmLayout = tmLayout;
    this.tnbLayout = tnbLayout;
    this.westBizLayout = westBizLayout;
    this.westHomeLayout = westHomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIspsecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIspsecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // that container. It still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_ispsecond, parent, false);
    // If requested, the root is added by hand; a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIspsecondBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block standing in for early returns. A failed lookup jumps to the code after the
    // block with id still set, so all nineteen lookups share a single error path instead of one
    // throw per view.
    missingId: {
      id = R.id.cb_ct;
      CheckBox cbCt = ViewBindings.findChildViewById(rootView, id);
      if (cbCt == null) {
        break missingId;
      }

      id = R.id.cb_digi;
      CheckBox cbDigi = ViewBindings.findChildViewById(rootView, id);
      if (cbDigi == null) {
        break missingId;
      }

      id = R.id.cb_east_biz;
      CheckBox cbEastBiz = ViewBindings.findChildViewById(rootView, id);
      if (cbEastBiz == null) {
        break missingId;
      }

      id = R.id.cb_east_home;
      CheckBox cbEastHome = ViewBindings.findChildViewById(rootView, id);
      if (cbEastHome == null) {
        break missingId;
      }

      id = R.id.cb_tm;
      CheckBox cbTm = ViewBindings.findChildViewById(rootView, id);
      if (cbTm == null) {
        break missingId;
      }

      id = R.id.cb_tnb;
      CheckBox cbTnb = ViewBindings.findChildViewById(rootView, id);
      if (cbTnb == null) {
        break missingId;
      }

      id = R.id.cb_west_biz;
      CheckBox cbWestBiz = ViewBindings.findChildViewById(rootView, id);
      if (cbWestBiz == null) {
        break missingId;
      }

      id = R.id.cb_west_home;
      CheckBox cbWestHome = ViewBindings.findChildViewById(rootView, id);
      if (cbWestHome == null) {
        break missingId;
      }

      id = R.id.ct_layout;
      RelativeLayout ctLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.digi_layout;
      RelativeLayout digiLayout = ViewBindings.findChildViewById(rootView, id);
      if (digiLayout == null) {
        break missingId;
      }

      id = R.id.east_biz_layout;
      RelativeLayout eastBizLayout = ViewBindings.findChildViewById(rootView, id);
      if (eastBizLayout == null) {
        break missingId;
      }

      id = R.id.east_home_layout;
      RelativeLayout eastHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eastHomeLayout == null) {
        break missingId;
      }

      // The header lookup only checks that the view is present; its inner views are resolved by
      // the nested bind on the next line.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.ll_celcom;
      LinearLayout llCelcom = ViewBindings.findChildViewById(rootView, id);
      if (llCelcom == null) {
        break missingId;
      }

      id = R.id.ll_digi;
      LinearLayout llDigi = ViewBindings.findChildViewById(rootView, id);
      if (llDigi == null) {
        break missingId;
      }

      id = R.id.tm_layout;
      RelativeLayout tmLayout = ViewBindings.findChildViewById(rootView, id);
      if (tmLayout == null) {
        break missingId;
      }

      id = R.id.tnb_layout;
      RelativeLayout tnbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tnbLayout == null) {
        break missingId;
      }

      id = R.id.west_biz_layout;
      RelativeLayout westBizLayout = ViewBindings.findChildViewById(rootView, id);
      if (westBizLayout == null) {
        break missingId;
      }

      id = R.id.west_home_layout;
      RelativeLayout westHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (westHomeLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityIspsecondBinding((LinearLayout) rootView, cbCt, cbDigi, cbEastBiz,
          cbEastHome, cbTm, cbTnb, cbWestBiz, cbWestHome, ctLayout, digiLayout, eastBizLayout,
          eastHomeLayout, binding_header, llCelcom, llDigi, tmLayout, tnbLayout, westBizLayout,
          westHomeLayout);
    }
    // id is the one whose lookup failed. For example, if all eight check boxes are found but the
    // first row layout is not, id equals R.id.ct_layout and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resource error, so that is
    // the type a caller must expect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

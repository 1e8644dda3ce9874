/*
 * Binds the ms_activity_schdules layout to typed fields: an add button, two LinearLayout
 * containers, a RecyclerView and an included toolbar that has its own nested binding. Callers use
 * one of the inflate overloads or pass an existing root to bind. bind finds each child by ID in a
 * fixed order, stops at the first one missing, and reports it by resource name. Only when every
 * lookup succeeds does it call the private constructor.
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

public final class MsActivitySchdulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSchduleAdd;

  /**
   * Both this container and schduleLayout are required; the lookup finds a view whatever its
   * visibility, so bind fails only if the ID is absent from the tree.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The field is a nested binding built from the view under R.id.header, not the raw view, so
   * toolbar children are reached through it.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final LinearLayout schduleLayout;

  @NonNull
  public final RecyclerView schduleList;

  private MsActivitySchdulesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSchduleAdd,
      @NonNull LinearLayout emptyLayout, @NonNull MsCustomToolbarImgMenuBinding header,
      @NonNull LinearLayout schduleLayout, @NonNull RecyclerView schduleList) {
    this.rootView = rootView;
    this.btnSchduleAdd = btnSchduleAdd;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.schduleLayout = schduleLayout;
    this.schduleList = schduleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivitySchdulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivitySchdulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout's own root; attaching
    // is done by hand afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_schdules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivitySchdulesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned ahead of every search, so after a break it identifies the one child whose
    // lookup returned null.
    missingId: {
      id = R.id.btn_schdule_add;
      Button btnSchduleAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSchduleAdd == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before schdule_layout or
      // schdule_list is looked up.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.schdule_layout;
      LinearLayout schduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (schduleLayout == null) {
        break missingId;
      }

      id = R.id.schdule_list;
      RecyclerView schduleList = ViewBindings.findChildViewById(rootView, id);
      if (schduleList == null) {
        break missingId;
      }

      return new MsActivitySchdulesBinding((LinearLayout) rootView, btnSchduleAdd, emptyLayout,
          binding_header, schduleLayout, schduleList);
    }
    // Example: a layout lacking only schdule_list passes four checks, leaves id at
    // R.id.schdule_list, and produces a message ending in package:id/schdule_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

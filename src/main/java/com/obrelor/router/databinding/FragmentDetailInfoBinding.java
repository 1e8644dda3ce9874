/*
 * Binds the views of the fragment_detail_info layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes its top
 * view to bind. Bind finds each required child by id, wraps the page_title include in its own
 * binding, and only then builds the object. A missing child makes bind throw a
 * NullPointerException that names that id, so an instance never holds a null view reference. The
 * root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

/**
 * Holds one final reference per required child plus the root. All of them are set once in the
 * private constructor, which only bind calls, and the class keeps no other state.
 */
public final class FragmentDetailInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and handed out through getRoot, the one
   * method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutAccessTime;

  @NonNull
  public final LinearLayoutCompat layoutBase;

  @NonNull
  public final LinearLayoutCompat layoutChildSoft;

  @NonNull
  public final LinearLayoutCompat layoutLan;

  @NonNull
  public final LinearLayoutCompat layoutMac;

  @NonNull
  public final LinearLayoutCompat layoutMac24g;

  @NonNull
  public final LinearLayoutCompat layoutMac5g;

  @NonNull
  public final LinearLayoutCompat layoutRunTime;

  @NonNull
  public final LinearLayoutCompat layoutSystem;

  @NonNull
  public final LinearLayoutCompat llDevType;

  /**
   * Holds a binding over the included title layout rather than a raw view, so the include's
   * children are reached as fields of pageTitle.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textChildSoft;

  @NonNull
  public final AppCompatTextView textHard;

  @NonNull
  public final AppCompatTextView textIpaddr;

  @NonNull
  public final AppCompatTextView textLan;

  @NonNull
  public final AppCompatTextView textMac;

  @NonNull
  public final AppCompatTextView textMac24g;

  @NonNull
  public final AppCompatTextView textMac5g;

  @NonNull
  public final AppCompatTextView textMode;

  @NonNull
  public final AppCompatTextView textRunTime;

  @NonNull
  public final AppCompatTextView textSn;

  @NonNull
  public final AppCompatTextView textSoft;

  @NonNull
  public final AppCompatTextView textSystemTime;

  @NonNull
  public final AppCompatTextView tvWanMac;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   * The references are stored exactly as given, with no further checks.
   */
  private FragmentDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutAccessTime, @NonNull LinearLayoutCompat layoutBase,
      @NonNull LinearLayoutCompat layoutChildSoft, @NonNull LinearLayoutCompat layoutLan,
      @NonNull LinearLayoutCompat layoutMac, @NonNull LinearLayoutCompat layoutMac24g,
      @NonNull LinearLayoutCompat layoutMac5g, @NonNull LinearLayoutCompat layoutRunTime,
      @NonNull LinearLayoutCompat layoutSystem, @NonNull LinearLayoutCompat llDevType,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textChildSoft,
      @NonNull AppCompatTextView textHard, @NonNull AppCompatTextView textIpaddr,
      @NonNull AppCompatTextView textLan, @NonNull AppCompatTextView textMac,
      @NonNull AppCompatTextView textMac24g, @NonNull AppCompatTextView textMac5g,
      @NonNull AppCompatTextView textMode, @NonNull AppCompatTextView textRunTime,
      @NonNull AppCompatTextView textSn, @NonNull AppCompatTextView textSoft,
      @NonNull AppCompatTextView textSystemTime, @NonNull AppCompatTextView tvWanMac) {
    this.rootView = rootView;
    this.layoutAccessTime = layoutAccessTime;
    this.layoutBase = layoutBase;
    this.layoutChildSoft = layoutChildSoft;
    this.layoutLan = layoutLan;
    this.layoutMac = layoutMac;
    this.layoutMac24g = layoutMac24g;
    this.layoutMac5g = layoutMac5g;
    this.layoutRunTime = layoutRunTime;
    this.layoutSystem = layoutSystem;
    this.llDevType = llDevType;
    this.pageTitle = pageTitle;
    this.textChildSoft = textChildSoft;
    this.textHard = textHard;
    this.textIpaddr = textIpaddr;
    this.textLan = textLan;
    this.textMac = textMac;
    this.textMac24g = textMac24g;
    this.textMac5g = textMac5g;
    this.textMode = textMode;
    this.textRunTime = textRunTime;
    this.textSn = textSn;
    this.textSoft = textSoft;
    this.textSystemTime = textSystemTime;
    this.tvWanMac = tvWanMac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own top
    // view rather than parent, which bind needs for its cast. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null. The root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.layout_access_time;
      LinearLayoutCompat layoutAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccessTime == null) {
        break missingId;
      }

      id = R.id.layout_base;
      LinearLayoutCompat layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.layout_child_soft;
      LinearLayoutCompat layoutChildSoft = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildSoft == null) {
        break missingId;
      }

      id = R.id.layout_lan;
      LinearLayoutCompat layoutLan = ViewBindings.findChildViewById(rootView, id);
      if (layoutLan == null) {
        break missingId;
      }

      id = R.id.layout_mac;
      LinearLayoutCompat layoutMac = ViewBindings.findChildViewById(rootView, id);
      if (layoutMac == null) {
        break missingId;
      }

      id = R.id.layout_mac_24g;
      LinearLayoutCompat layoutMac24g = ViewBindings.findChildViewById(rootView, id);
      if (layoutMac24g == null) {
        break missingId;
      }

      id = R.id.layout_mac_5g;
      LinearLayoutCompat layoutMac5g = ViewBindings.findChildViewById(rootView, id);
      if (layoutMac5g == null) {
        break missingId;
      }

      id = R.id.layout_run_time;
      LinearLayoutCompat layoutRunTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunTime == null) {
        break missingId;
      }

      id = R.id.layout_system;
      LinearLayoutCompat layoutSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.ll_dev_type;
      LinearLayoutCompat llDevType = ViewBindings.findChildViewById(rootView, id);
      if (llDevType == null) {
        break missingId;
      }

      // The include is found as a plain View and then passed to
      // LayoutNormalImageTitleBinding.bind, which resolves the children of the title layout.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_child_soft;
      AppCompatTextView textChildSoft = ViewBindings.findChildViewById(rootView, id);
      if (textChildSoft == null) {
        break missingId;
      }

      id = R.id.text_hard;
      AppCompatTextView textHard = ViewBindings.findChildViewById(rootView, id);
      if (textHard == null) {
        break missingId;
      }

      id = R.id.text_ipaddr;
      AppCompatTextView textIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (textIpaddr == null) {
        break missingId;
      }

      id = R.id.text_lan;
      AppCompatTextView textLan = ViewBindings.findChildViewById(rootView, id);
      if (textLan == null) {
        break missingId;
      }

      id = R.id.text_mac;
      AppCompatTextView textMac = ViewBindings.findChildViewById(rootView, id);
      if (textMac == null) {
        break missingId;
      }

      id = R.id.text_mac_24g;
      AppCompatTextView textMac24g = ViewBindings.findChildViewById(rootView, id);
      if (textMac24g == null) {
        break missingId;
      }

      id = R.id.text_mac_5g;
      AppCompatTextView textMac5g = ViewBindings.findChildViewById(rootView, id);
      if (textMac5g == null) {
        break missingId;
      }

      id = R.id.text_mode;
      AppCompatTextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_run_time;
      AppCompatTextView textRunTime = ViewBindings.findChildViewById(rootView, id);
      if (textRunTime == null) {
        break missingId;
      }

      id = R.id.text_sn;
      AppCompatTextView textSn = ViewBindings.findChildViewById(rootView, id);
      if (textSn == null) {
        break missingId;
      }

      id = R.id.text_soft;
      AppCompatTextView textSoft = ViewBindings.findChildViewById(rootView, id);
      if (textSoft == null) {
        break missingId;
      }

      id = R.id.text_system_time;
      AppCompatTextView textSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (textSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac;
      AppCompatTextView tvWanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is of another type than ConstraintLayout.
      return new FragmentDetailInfoBinding((ConstraintLayout) rootView, layoutAccessTime,
          layoutBase, layoutChildSoft, layoutLan, layoutMac, layoutMac24g, layoutMac5g,
          layoutRunTime, layoutSystem, llDevType, binding_pageTitle, textChildSoft, textHard,
          textIpaddr, textLan, textMac, textMac24g, textMac5g, textMode, textRunTime, textSn,
          textSoft, textSystemTime, tvWanMac);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing layout_base gives "Missing required view with ID: <package>:id/layout_base".
    // Because lookups run in field order, only the first absent view is reported, even if several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the em_activity_ipv6 layout to sixteen typed fields so a screen can work with its switch,
 * prefix input, type rows, tip layouts and text views directly. inflate creates the view tree from
 * the layout resource and then always delegates to bind. bind checks the required IDs one after
 * another and builds the binding only when all are present. Otherwise it throws with the name of
 * the first missing ID. The header include becomes a nested EmCustomToolbarLayoutBinding, while
 * lanPrefixLine is typed only as View, so any view class under that ID satisfies it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RightEditText;

public final class EmActivityIpv6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RightEditText etLanPrefix;

  /**
   * A toolbar binding built from the header view, giving access to that included layout's own
   * views.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView ipv6Addr;

  @NonNull
  public final LinearLayout ipv6LanTypeLayout;

  @NonNull
  public final LinearLayout ipv6Layout;

  @NonNull
  public final ToggleButton ipv6Switch;

  @NonNull
  public final FrameLayout ipv6WanFragment;

  @NonNull
  public final LinearLayout ipv6WanTypeLayout;

  @NonNull
  public final LinearLayout lanPrefixLayout;

  /**
   * Declared as a plain View, so the layout may use any widget class for this ID without breaking
   * the lookup.
   */
  @NonNull
  public final View lanPrefixLine;

  @NonNull
  public final LinearLayout llLan;

  @NonNull
  public final LinearLayout remoteTipsLayout;

  @NonNull
  public final LinearLayout russiaTipsLayout;

  @NonNull
  public final TextView tvInternetType;

  @NonNull
  public final TextView tvLanType;

  /**
   * Reachable only from bind, which supplies all sixteen views already checked for null.
   */
  private EmActivityIpv6Binding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RightEditText etLanPrefix, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull TextView ipv6Addr, @NonNull LinearLayout ipv6LanTypeLayout,
      @NonNull LinearLayout ipv6Layout, @NonNull ToggleButton ipv6Switch,
      @NonNull FrameLayout ipv6WanFragment, @NonNull LinearLayout ipv6WanTypeLayout,
      @NonNull LinearLayout lanPrefixLayout, @NonNull View lanPrefixLine,
      @NonNull LinearLayout llLan, @NonNull LinearLayout remoteTipsLayout,
      @NonNull LinearLayout russiaTipsLayout, @NonNull TextView tvInternetType,
      @NonNull TextView tvLanType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etLanPrefix = etLanPrefix;
    this.header = header;
    this.ipv6Addr = ipv6Addr;
    this.ipv6LanTypeLayout = ipv6LanTypeLayout;
    this.ipv6Layout = ipv6Layout;
    this.ipv6Switch = ipv6Switch;
    this.ipv6WanFragment = ipv6WanFragment;
    this.ipv6WanTypeLayout = ipv6WanTypeLayout;
    this.lanPrefixLayout = lanPrefixLayout;
    this.lanPrefixLine = lanPrefixLine;
    this.llLan = llLan;
    this.remoteTipsLayout = remoteTipsLayout;
    this.russiaTipsLayout = russiaTipsLayout;
    this.tvInternetType = tvInternetType;
    this.tvLanType = tvLanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityIpv6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps whatever layout params
    // inflation gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityIpv6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is supplied; the parent only supplies matching
    // layout params. The manual addView below throws a NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.em_activity_ipv6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityIpv6Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because each lookup first assigns id, a break leaves id set to the view that failed. For
    // instance, with the first eight IDs present but lan_prefix_layout absent, id is
    // R.id.lan_prefix_layout at the break and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_lan_prefix;
      RightEditText etLanPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etLanPrefix == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is converted into a nested binding right after it is found; that binding,
      // not the raw view, is passed to the constructor.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.ipv6_addr;
      TextView ipv6Addr = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Addr == null) {
        break missingId;
      }

      id = R.id.ipv6_lan_type_layout;
      LinearLayout ipv6LanTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6LanTypeLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_layout;
      LinearLayout ipv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Layout == null) {
        break missingId;
      }

      id = R.id.ipv6_switch;
      ToggleButton ipv6Switch = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Switch == null) {
        break missingId;
      }

      id = R.id.ipv6_wan_fragment;
      FrameLayout ipv6WanFragment = ViewBindings.findChildViewById(rootView, id);
      if (ipv6WanFragment == null) {
        break missingId;
      }

      id = R.id.ipv6_wan_type_layout;
      LinearLayout ipv6WanTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6WanTypeLayout == null) {
        break missingId;
      }

      id = R.id.lan_prefix_layout;
      LinearLayout lanPrefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanPrefixLayout == null) {
        break missingId;
      }

      id = R.id.lan_prefix_line;
      // Looked up as View to match the field's type; only null causes a break, whatever the
      // widget's class.
      View lanPrefixLine = ViewBindings.findChildViewById(rootView, id);
      if (lanPrefixLine == null) {
        break missingId;
      }

      id = R.id.ll_lan;
      LinearLayout llLan = ViewBindings.findChildViewById(rootView, id);
      if (llLan == null) {
        break missingId;
      }

      id = R.id.remote_tips_layout;
      LinearLayout remoteTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteTipsLayout == null) {
        break missingId;
      }

      id = R.id.russia_tips_layout;
      LinearLayout russiaTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaTipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_internet_type;
      TextView tvInternetType = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetType == null) {
        break missingId;
      }

      id = R.id.tv_lan_type;
      TextView tvLanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLanType == null) {
        break missingId;
      }

      // Reached once all sixteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new EmActivityIpv6Binding((LinearLayout) rootView, btnSave, etLanPrefix, headerBinding,
          ipv6Addr, ipv6LanTypeLayout, ipv6Layout, ipv6Switch, ipv6WanFragment, ipv6WanTypeLayout,
          lanPrefixLayout, lanPrefixLine, llLan, remoteTipsLayout, russiaTipsLayout, tvInternetType,
          tvLanType);
    }
    // Converts the missing numeric ID to its resource name so the error message is readable; a
    // NullPointerException signals the failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

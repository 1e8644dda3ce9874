/*
 * Wraps the dns-type layout with typed references to an auto and a manual RelativeLayout, two
 * RadioButtons and a toolbar header binding. inflate creates the root view and bind resolves five
 * children by id in order, constructing the object only when each is present. A missing view ends
 * bind with a NullPointerException naming the first absent id. Nothing here links the two
 * RadioButtons; any exclusive selection between them is left to the caller.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityDnsTypeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * autoLayout and manualLayout are distinct required children; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout autoLayout;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final RelativeLayout manualLayout;

  @NonNull
  public final RadioButton meshDnsAutoIcon;

  @NonNull
  public final RadioButton meshDnsManualIcon;

  /**
   * Private, so only bind creates instances, with every reference already found.
   */
  private MsActivityDnsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout autoLayout, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull RelativeLayout manualLayout, @NonNull RadioButton meshDnsAutoIcon,
      @NonNull RadioButton meshDnsManualIcon) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.header = header;
    this.manualLayout = manualLayout;
    this.meshDnsAutoIcon = meshDnsAutoIcon;
    this.meshDnsManualIcon = meshDnsManualIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityDnsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityDnsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; adding to the parent, when asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.ms_activity_dns_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityDnsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks to the error path with id naming that view; a layout lacking
    // both mesh_dns_auto_icon and mesh_dns_manual_icon reports only the auto icon.
    missingId: {
      id = R.id.auto_layout;
      RelativeLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the header's children and throws if
      // one is absent.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.manual_layout;
      RelativeLayout manualLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualLayout == null) {
        break missingId;
      }

      id = R.id.mesh_dns_auto_icon;
      RadioButton meshDnsAutoIcon = ViewBindings.findChildViewById(rootView, id);
      if (meshDnsAutoIcon == null) {
        break missingId;
      }

      id = R.id.mesh_dns_manual_icon;
      RadioButton meshDnsManualIcon = ViewBindings.findChildViewById(rootView, id);
      if (meshDnsManualIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups passed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MsActivityDnsTypeBinding((LinearLayout) rootView, autoLayout, binding_header,
          manualLayout, meshDnsAutoIcon, meshDnsManualIcon);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ms_activity_updata_info layout: a LinearLayout root with an included image-menu
 * toolbar, a ListView and three TextViews, each kept in a final public field. inflate builds the
 * view tree and hands it to bind. bind finds the header first, wraps it in
 * MsCustomToolbarImgMenuBinding, then finds the list and text views in turn. Any absent view stops
 * binding with a NullPointerException that names it, so a returned instance always has all five
 * children.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityUpdataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the toolbar's binding, which gives access to its back icon, menu icon and title
   * through one field.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final ListView lvDescription;

  @NonNull
  public final TextView tvNewText;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvVersionTime;

  private MsActivityUpdataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull ListView lvDescription,
      @NonNull TextView tvNewText, @NonNull TextView tvNewVersion, @NonNull TextView tvVersionTime) {
    this.rootView = rootView;
    this.header = header;
    this.lvDescription = lvDescription;
    this.tvNewText = tvNewText;
    this.tvNewVersion = tvNewVersion;
    this.tvVersionTime = tvVersionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityUpdataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityUpdataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_updata_info, parent, false);
    if (attachToParent) {
      // Adding the view here instead of in inflater.inflate keeps inflation the same for both
      // cases. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityUpdataInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A failure inside the toolbar binding throws from there and names the toolbar's own missing
      // id, not one of this layout's.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.lv_description;
      ListView lvDescription = ViewBindings.findChildViewById(rootView, id);
      if (lvDescription == null) {
        break missingId;
      }

      id = R.id.tv_new_text;
      TextView tvNewText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewText == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_time;
      TextView tvVersionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new MsActivityUpdataInfoBinding((LinearLayout) rootView, binding_header, lvDescription,
          tvNewText, tvNewVersion, tvVersionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

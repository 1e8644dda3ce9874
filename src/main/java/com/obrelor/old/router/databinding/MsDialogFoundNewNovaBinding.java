/*
 * Binds the ms_dialog_found_new_nova layout, rooted in a LinearLayout, to an object holding
 * btnDialogComfire, ivDialogCancle and tvDialogNovaName. inflate inflates the layout and passes
 * the root to bind. bind looks up the three ids in order and throws, naming the first that is
 * missing, so a returned binding always has all three fields set.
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

public final class MsDialogFoundNewNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogComfire;

  @NonNull
  public final ImageView ivDialogCancle;

  @NonNull
  public final TextView tvDialogNovaName;

  /**
   * Private, so only bind, which has verified each view, can create instances.
   */
  private MsDialogFoundNewNovaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogComfire, @NonNull ImageView ivDialogCancle,
      @NonNull TextView tvDialogNovaName) {
    this.rootView = rootView;
    this.btnDialogComfire = btnDialogComfire;
    this.ivDialogCancle = ivDialogCancle;
    this.tvDialogNovaName = tvDialogNovaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogFoundNewNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogFoundNewNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching yields params suited to that parent and returns the
    // layout root itself.
    View root = inflater.inflate(R.layout.ms_dialog_found_new_nova, parent, false);
    if (attachToParent) {
      // This branch uses parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogFoundNewNovaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go btn_dialog_comfire, iv_dialog_cancle, tv_dialog_nova_name. If btn_dialog_comfire
    // is missing, the block exits at once with id still at that value, and the other two are never
    // searched.
    missingId: {
      id = R.id.btn_dialog_comfire;
      Button btnDialogComfire = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogComfire == null) {
        break missingId;
      }

      id = R.id.iv_dialog_cancle;
      // iv_dialog_cancle is one id constant usable by several layouts, but the search is confined
      // to rootView's subtree, so it can only match a view of this hierarchy.
      ImageView ivDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nova_name;
      TextView tvDialogNovaName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNovaName == null) {
        break missingId;
      }

      // Reached when all three lookups succeed. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new MsDialogFoundNewNovaBinding((LinearLayout) rootView, btnDialogComfire,
          ivDialogCancle, tvDialogNovaName);
    }
    // getResourceName converts the failing numeric id to its name; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a screen rooted in a LinearLayout that holds an included header, a next button, two text
 * views, an account-migration text, a CleanableEditText and a DisplayPasswordEditText. inflate
 * loads fragment_setting_guide_pppoe and passes the tree to bind. bind searches the ids in a fixed
 * order starting with header_layout and ending with tv_account_migration. It throws at the first
 * id it cannot find, so a returned binding always has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class FragmentSettingGuidePppoeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  /**
   * The two fields spelled with Seeting come from ids id_seeting_guide_..., while the others use
   * id_setting_guide_ or id_settingguide_. Each field name follows its layout id exactly.
   */
  @NonNull
  public final Button idSeetingGuideNextBtn;

  @NonNull
  public final TextView idSeetingGuideOtherMode;

  /**
   * These two fields use the app's own view classes. A lookup succeeds only when the layout
   * declares that class, or a subclass, for the id.
   */
  @NonNull
  public final CleanableEditText idSettingGuideNetAccout;

  @NonNull
  public final DisplayPasswordEditText idSettingGuideNetPaw;

  @NonNull
  public final TextView idSettingguideModeTip;

  @NonNull
  public final TextView tvAccountMigration;

  /**
   * Private; bind calls it only after all seven children have been found.
   */
  private FragmentSettingGuidePppoeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull Button idSeetingGuideNextBtn,
      @NonNull TextView idSeetingGuideOtherMode,
      @NonNull CleanableEditText idSettingGuideNetAccout,
      @NonNull DisplayPasswordEditText idSettingGuideNetPaw,
      @NonNull TextView idSettingguideModeTip, @NonNull TextView tvAccountMigration) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idSeetingGuideNextBtn = idSeetingGuideNextBtn;
    this.idSeetingGuideOtherMode = idSeetingGuideOtherMode;
    this.idSettingGuideNetAccout = idSettingGuideNetAccout;
    this.idSettingGuideNetPaw = idSettingGuideNetPaw;
    this.idSettingguideModeTip = idSettingguideModeTip;
    this.tvAccountMigration = tvAccountMigration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGuidePppoeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGuidePppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only; attachToRoot is kept false so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_setting_guide_pppoe, parent, false);
    // A null parent with attachToParent true throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGuidePppoeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. Example: if id_setting_guide_net_paw is missing, the header,
    // both Seeting views and the account field are already found, id stays on net_paw, and the
    // mode tip and tv_account_migration are never searched.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Builds the nested header binding before any other child is searched.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_seeting_guide_next_btn;
      Button idSeetingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSeetingGuideNextBtn == null) {
        break missingId;
      }

      id = R.id.id_seeting_guide_other_mode;
      TextView idSeetingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (idSeetingGuideOtherMode == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_net_accout;
      CleanableEditText idSettingGuideNetAccout = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideNetAccout == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_net_paw;
      // The generic lookup casts to DisplayPasswordEditText here. A view of a different class
      // under this id throws ClassCastException, not the missing-view error.
      DisplayPasswordEditText idSettingGuideNetPaw = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideNetPaw == null) {
        break missingId;
      }

      id = R.id.id_settingguide_mode_tip;
      TextView idSettingguideModeTip = ViewBindings.findChildViewById(rootView, id);
      if (idSettingguideModeTip == null) {
        break missingId;
      }

      id = R.id.tv_account_migration;
      TextView tvAccountMigration = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMigration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSettingGuidePppoeBinding((LinearLayout) rootView, binding_headerLayout,
          idSeetingGuideNextBtn, idSeetingGuideOtherMode, idSettingGuideNetAccout,
          idSettingGuideNetPaw, idSettingguideModeTip, tvAccountMigration);
    }
    // Reached only after a break; the thrown message carries the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

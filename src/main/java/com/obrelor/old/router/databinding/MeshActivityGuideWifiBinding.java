/*
 * Binds the mesh Wi-Fi guide screen to typed references: a header, two custom edit-text fields, an
 * included help layout and a finish button. inflate builds the tree from mesh_activity_guide_wifi
 * and hands the root to bind. bind looks up the five children in a fixed order and wraps the two
 * included layouts in their own binding classes. If a child is absent, bind throws with the
 * resource name of the first one missing, so a returned object always has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class MeshActivityGuideWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of an included layout rather than a view; the header's children are reached
   * through its fields.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final DisplayPasswordEditText meshGuideWifiPwd;

  @NonNull
  public final CleanableEditText meshGuideWifiSsid;

  /**
   * Also an included layout, stored as its binding so that its children are reached through that
   * object.
   */
  @NonNull
  public final MsLayoutPhStrongPwdHelpBinding meshPhStrongPwdHelp;

  @NonNull
  public final Button settingGuideFinishBtn;

  private MeshActivityGuideWifiBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull DisplayPasswordEditText meshGuideWifiPwd,
      @NonNull CleanableEditText meshGuideWifiSsid,
      @NonNull MsLayoutPhStrongPwdHelpBinding meshPhStrongPwdHelp,
      @NonNull Button settingGuideFinishBtn) {
    this.rootView = rootView;
    this.header = header;
    this.meshGuideWifiPwd = meshGuideWifiPwd;
    this.meshGuideWifiSsid = meshGuideWifiSsid;
    this.meshPhStrongPwdHelp = meshPhStrongPwdHelp;
    this.settingGuideFinishBtn = settingGuideFinishBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets the inflater take layout parameters from parent without adding
    // the view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mesh_activity_guide_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityGuideWifiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still holds the id that failed.
    // For example, if mesh_guide_wifi_ssid is absent, id stays R.id.mesh_guide_wifi_ssid and the
    // help layout and finish button are never checked.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here runs its own checks before the password field is looked up, so a
      // missing view inside the header is reported by that class first.
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_guide_wifi_pwd;
      DisplayPasswordEditText meshGuideWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideWifiPwd == null) {
        break missingId;
      }

      id = R.id.mesh_guide_wifi_ssid;
      CleanableEditText meshGuideWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideWifiSsid == null) {
        break missingId;
      }

      id = R.id.mesh_ph_strong_pwd_help;
      // Looked up as a plain View because only the binding created from it on the next step is
      // stored.
      View meshPhStrongPwdHelp = ViewBindings.findChildViewById(rootView, id);
      if (meshPhStrongPwdHelp == null) {
        break missingId;
      }
      MsLayoutPhStrongPwdHelpBinding meshPhStrongPwdHelpBinding = MsLayoutPhStrongPwdHelpBinding.bind(meshPhStrongPwdHelp);

      id = R.id.setting_guide_finish_btn;
      Button settingGuideFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideFinishBtn == null) {
        break missingId;
      }

      // Every lookup passed; the root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new MeshActivityGuideWifiBinding((LinearLayout) rootView, headerBinding,
          meshGuideWifiPwd, meshGuideWifiSsid, meshPhStrongPwdHelpBinding, settingGuideFinishBtn);
    }
    // getResourceName turns the failed numeric id into its package-qualified name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

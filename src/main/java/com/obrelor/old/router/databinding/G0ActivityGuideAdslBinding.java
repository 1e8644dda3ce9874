/*
 * Holds direct references to the views that the g0_activity_guide_adsl layout needs, so callers
 * read fields instead of searching the view tree. Either inflate overload builds the tree from
 * that layout and passes its root to bind. bind looks up twenty-one required children by id, wraps
 * the header child in its own MeshGuideLayoutHeaderBinding, and only then calls the private
 * constructor. bind either returns a fully populated object or throws, so every public field is
 * non-null once an instance exists, and no field changes afterwards. getRoot gives back the same
 * root view that bind received.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class G0ActivityGuideAdslBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to RelativeLayout, so a layout whose root is any other view
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout advanceItemLayout;

  @NonNull
  public final RelativeLayout advanceLayout;

  @NonNull
  public final CleanableEditText etPppoeMtu;

  @NonNull
  public final CleanableEditText etPppoeMtu2;

  @NonNull
  public final CleanableEditText etPppoeServerName;

  @NonNull
  public final CleanableEditText etPppoeServiceName;

  @NonNull
  public final TextView guideNowanDetail;

  /**
   * Wraps the view found under R.id.header rather than holding that view itself;
   * MeshGuideLayoutHeaderBinding.bind builds it while this class's bind runs.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ImageView ivAdvance;

  @NonNull
  public final ImageView ivPpoeAccount;

  @NonNull
  public final ImageView ivPpoePsw;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final CleanableEditText meshGuideAdslAccount;

  @NonNull
  public final TextView meshGuideAdslError;

  @NonNull
  public final DisplayPasswordEditText meshGuideAdslPwd;

  @NonNull
  public final RelativeLayout pppoeRussiaMtuLayout;

  @NonNull
  public final TextView pppoeTips;

  @NonNull
  public final Button settingGuideNextBtn;

  @NonNull
  public final TextView settingGuideOtherMode;

  @NonNull
  public final TextView settingGuideOtherModeNowan;

  @NonNull
  public final RelativeLayout tipsLayout;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * checks none of them, because bind has already rejected any that were missing.
   */
  private G0ActivityGuideAdslBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advanceItemLayout, @NonNull RelativeLayout advanceLayout,
      @NonNull CleanableEditText etPppoeMtu, @NonNull CleanableEditText etPppoeMtu2,
      @NonNull CleanableEditText etPppoeServerName, @NonNull CleanableEditText etPppoeServiceName,
      @NonNull TextView guideNowanDetail, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull ImageView ivAdvance, @NonNull ImageView ivPpoeAccount, @NonNull ImageView ivPpoePsw,
      @NonNull LinearLayout llAccount, @NonNull CleanableEditText meshGuideAdslAccount,
      @NonNull TextView meshGuideAdslError, @NonNull DisplayPasswordEditText meshGuideAdslPwd,
      @NonNull RelativeLayout pppoeRussiaMtuLayout, @NonNull TextView pppoeTips,
      @NonNull Button settingGuideNextBtn, @NonNull TextView settingGuideOtherMode,
      @NonNull TextView settingGuideOtherModeNowan, @NonNull RelativeLayout tipsLayout) {
    this.rootView = rootView;
    this.advanceItemLayout = advanceItemLayout;
    this.advanceLayout = advanceLayout;
    this.etPppoeMtu = etPppoeMtu;
    this.etPppoeMtu2 = etPppoeMtu2;
    this.etPppoeServerName = etPppoeServerName;
    this.etPppoeServiceName = etPppoeServiceName;
    this.guideNowanDetail = guideNowanDetail;
    this.header = header;
    this.ivAdvance = ivAdvance;
    this.ivPpoeAccount = ivPpoeAccount;
    this.ivPpoePsw = ivPpoePsw;
    this.llAccount = llAccount;
    this.meshGuideAdslAccount = meshGuideAdslAccount;
    this.meshGuideAdslError = meshGuideAdslError;
    this.meshGuideAdslPwd = meshGuideAdslPwd;
    this.pppoeRussiaMtuLayout = pppoeRussiaMtuLayout;
    this.pppoeTips = pppoeTips;
    this.settingGuideNextBtn = settingGuideNextBtn;
    this.settingGuideOtherMode = settingGuideOtherMode;
    this.settingGuideOtherModeNowan = settingGuideOtherModeNowan;
    this.tipsLayout = tipsLayout;
  }

  /**
   * Returns the object passed to bind, narrowed to RelativeLayout, so callers get the root without
   * another cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_* attributes are dropped, and the view gets default params when it is later added to a
   * parent.
   */
  @NonNull
  public static G0ActivityGuideAdslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideAdslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches; a given parent only supplies layout
    // params of its own type, and attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.g0_activity_guide_adsl, parent, false);
    // attachToParent true requires a non-null parent; with a null parent addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so if a required view is missing, the root is already in the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first null; the result is a
   * binding or an exception, never a partly filled object.
   */
  @NonNull
  public static G0ActivityGuideAdslBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup leaves the labeled block with id still holding that lookup's id; the block
    // ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // Example: if the layout has advance_item_layout but not advance_layout, the first check
      // passes, id becomes R.id.advance_layout, the second lookup returns null, and the exception
      // names advance_layout, not any later view that is also missing.
      id = R.id.advance_item_layout;
      LinearLayout advanceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceItemLayout == null) {
        break missingId;
      }

      id = R.id.advance_layout;
      RelativeLayout advanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceLayout == null) {
        break missingId;
      }

      id = R.id.et_pppoe_mtu;
      CleanableEditText etPppoeMtu = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeMtu == null) {
        break missingId;
      }

      id = R.id.et_pppoe_mtu2;
      CleanableEditText etPppoeMtu2 = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeMtu2 == null) {
        break missingId;
      }

      id = R.id.et_pppoe_server_name;
      CleanableEditText etPppoeServerName = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeServerName == null) {
        break missingId;
      }

      id = R.id.et_pppoe_service_name;
      CleanableEditText etPppoeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeServiceName == null) {
        break missingId;
      }

      id = R.id.guide_nowan_detail;
      TextView guideNowanDetail = ViewBindings.findChildViewById(rootView, id);
      if (guideNowanDetail == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only the wrapper around it is kept; the null check must
      // come first, since this view is then handed to MeshGuideLayoutHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound here, so any exception from MeshGuideLayoutHeaderBinding.bind
      // propagates at this point, before the lookups below run and without this method's
      // missing-id message.
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.iv_advance;
      ImageView ivAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvance == null) {
        break missingId;
      }

      id = R.id.iv_ppoe_account;
      ImageView ivPpoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPpoeAccount == null) {
        break missingId;
      }

      id = R.id.iv_ppoe_psw;
      ImageView ivPpoePsw = ViewBindings.findChildViewById(rootView, id);
      if (ivPpoePsw == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.mesh_guide_adsl_account;
      CleanableEditText meshGuideAdslAccount = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideAdslAccount == null) {
        break missingId;
      }

      id = R.id.mesh_guide_adsl_error;
      TextView meshGuideAdslError = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideAdslError == null) {
        break missingId;
      }

      id = R.id.mesh_guide_adsl_pwd;
      DisplayPasswordEditText meshGuideAdslPwd = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideAdslPwd == null) {
        break missingId;
      }

      id = R.id.pppoe_russia_mtu_layout;
      RelativeLayout pppoeRussiaMtuLayout = ViewBindings.findChildViewById(rootView, id);
      if (pppoeRussiaMtuLayout == null) {
        break missingId;
      }

      id = R.id.pppoe_tips;
      TextView pppoeTips = ViewBindings.findChildViewById(rootView, id);
      if (pppoeTips == null) {
        break missingId;
      }

      id = R.id.setting_guide_next_btn;
      Button settingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideNextBtn == null) {
        break missingId;
      }

      id = R.id.setting_guide_other_mode;
      TextView settingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideOtherMode == null) {
        break missingId;
      }

      id = R.id.setting_guide_other_mode_nowan;
      TextView settingGuideOtherModeNowan = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideOtherModeNowan == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several parameters share a type (five
      // CleanableEditText, five TextView), so two swapped arguments would still compile; keep this
      // list in the constructor's order.
      return new G0ActivityGuideAdslBinding((RelativeLayout) rootView, advanceItemLayout,
          advanceLayout, etPppoeMtu, etPppoeMtu2, etPppoeServerName, etPppoeServiceName,
          guideNowanDetail, headerBinding, ivAdvance, ivPpoeAccount, ivPpoePsw, llAccount,
          meshGuideAdslAccount, meshGuideAdslError, meshGuideAdslPwd, pppoeRussiaMtuLayout,
          pppoeTips, settingGuideNextBtn, settingGuideOtherMode, settingGuideOtherModeNowan,
          tipsLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller that wants to handle a broken
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the g0_activity_wan_settings layout to thirty-two typed child references plus a
 * ConstraintLayout root. The views are a nested ConstraintLayout, an image button, ten
 * LinearLayout containers, a toolbar include, two text views and sixteen edit fields of three
 * classes. Both inflate overloads end in bind, which looks up every child by id in a fixed order,
 * each one required. Bind then passes them positionally to a private constructor. The binding only
 * stores references; it never changes text, visibility or listeners on any view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class G0ActivityWanSettingsBinding implements ViewBinding {
  /**
   * The root, separate from allWanLayout even though both are ConstraintLayout; getRoot returns
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout allWanLayout;

  @NonNull
  public final ImageView btnAutoIp;

  /**
   * Declared as the app's CleanableEditText, so the view with id edit_account must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CleanableEditText editAccount;

  /**
   * The only DisplayPasswordEditText here; bind requires that class at id edit_password.
   */
  @NonNull
  public final DisplayPasswordEditText editPassword;

  /**
   * First of ten LinearLayout containers, llL2tp through llWanType, each held exactly as found.
   */
  @NonNull
  public final LinearLayout llL2tp;

  @NonNull
  public final LinearLayout llMtu;

  @NonNull
  public final LinearLayout llPppoe;

  @NonNull
  public final LinearLayout llPptp;

  @NonNull
  public final LinearLayout llRussia;

  @NonNull
  public final LinearLayout llRussiaStatic;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llStatic;

  @NonNull
  public final LinearLayout llWanType;

  /**
   * Toolbar include wrapped in its own binding, reached through this field rather than as a View.
   */
  @NonNull
  public final G0CustomToolbarLayoutBinding pageTitle;

  @NonNull
  public final TextView textDhcpTip;

  /**
   * One of five plain EditText fields: textGateway, textIp, textMask, textPrimaryDns and
   * textSecondDns. The other text fields are CleanableEditText, and each declared type must match
   * the layout's view class.
   */
  @NonNull
  public final EditText textGateway;

  @NonNull
  public final EditText textIp;

  @NonNull
  public final CleanableEditText textL2tp;

  @NonNull
  public final EditText textMask;

  @NonNull
  public final CleanableEditText textMtu;

  @NonNull
  public final CleanableEditText textPptp;

  @NonNull
  public final EditText textPrimaryDns;

  /**
   * First of five CleanableEditText fields sharing the textRussia prefix, alongside the plain
   * EditText fields of similar names.
   */
  @NonNull
  public final CleanableEditText textRussiaGateway;

  @NonNull
  public final CleanableEditText textRussiaIp;

  @NonNull
  public final CleanableEditText textRussiaMask;

  @NonNull
  public final CleanableEditText textRussiaPrimaryDns;

  @NonNull
  public final CleanableEditText textRussiaSecondDns;

  @NonNull
  public final EditText textSecondDns;

  @NonNull
  public final CleanableEditText textServer;

  @NonNull
  public final CleanableEditText textService;

  @NonNull
  public final TextView textTypeWan;

  /**
   * Takes the root and then the thirty-two children in field order. Private, so instances come
   * only from bind once every lookup has returned non-null.
   */
  private G0ActivityWanSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allWanLayout, @NonNull ImageView btnAutoIp,
      @NonNull CleanableEditText editAccount, @NonNull DisplayPasswordEditText editPassword,
      @NonNull LinearLayout llL2tp, @NonNull LinearLayout llMtu, @NonNull LinearLayout llPppoe,
      @NonNull LinearLayout llPptp, @NonNull LinearLayout llRussia,
      @NonNull LinearLayout llRussiaStatic, @NonNull LinearLayout llServer,
      @NonNull LinearLayout llService, @NonNull LinearLayout llStatic,
      @NonNull LinearLayout llWanType, @NonNull G0CustomToolbarLayoutBinding pageTitle,
      @NonNull TextView textDhcpTip, @NonNull EditText textGateway, @NonNull EditText textIp,
      @NonNull CleanableEditText textL2tp, @NonNull EditText textMask,
      @NonNull CleanableEditText textMtu, @NonNull CleanableEditText textPptp,
      @NonNull EditText textPrimaryDns, @NonNull CleanableEditText textRussiaGateway,
      @NonNull CleanableEditText textRussiaIp, @NonNull CleanableEditText textRussiaMask,
      @NonNull CleanableEditText textRussiaPrimaryDns,
      @NonNull CleanableEditText textRussiaSecondDns, @NonNull EditText textSecondDns,
      @NonNull CleanableEditText textServer, @NonNull CleanableEditText textService,
      @NonNull TextView textTypeWan) {
    // Stores references only; the views stay owned by the inflated tree.
    this.rootView = rootView;
    this.allWanLayout = allWanLayout;
    this.btnAutoIp = btnAutoIp;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.llL2tp = llL2tp;
    this.llMtu = llMtu;
    this.llPppoe = llPppoe;
    this.llPptp = llPptp;
    this.llRussia = llRussia;
    this.llRussiaStatic = llRussiaStatic;
    this.llServer = llServer;
    this.llService = llService;
    this.llStatic = llStatic;
    this.llWanType = llWanType;
    this.pageTitle = pageTitle;
    this.textDhcpTip = textDhcpTip;
    this.textGateway = textGateway;
    this.textIp = textIp;
    this.textL2tp = textL2tp;
    this.textMask = textMask;
    this.textMtu = textMtu;
    this.textPptp = textPptp;
    this.textPrimaryDns = textPrimaryDns;
    this.textRussiaGateway = textRussiaGateway;
    this.textRussiaIp = textRussiaIp;
    this.textRussiaMask = textRussiaMask;
    this.textRussiaPrimaryDns = textRussiaPrimaryDns;
    this.textRussiaSecondDns = textRussiaSecondDns;
    this.textSecondDns = textSecondDns;
    this.textServer = textServer;
    this.textService = textService;
    this.textTypeWan = textTypeWan;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, never allWanLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static G0ActivityWanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation because attachToRoot is false.
   * Attaching happens afterward and only if requested, which needs a non-null parent.
   */
  @NonNull
  public static G0ActivityWanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0_activity_wan_settings, parent, false);
    // Adding the root before bind means a missing-view exception can still leave the root attached
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityWanSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are visited in alphabetical order, each stored in id before its lookup. If text_l2tp is
    // the only absent view, eighteen lookups succeed, the nineteenth breaks, and the message names
    // text_l2tp.
    missingId: {
      id = R.id.all_wan_layout;
      // The result type follows the declared variable. A view with this id of another class throws
      // ClassCastException here rather than breaking to the missing-id path.
      ConstraintLayout allWanLayout = ViewBindings.findChildViewById(rootView, id);
      if (allWanLayout == null) {
        break missingId;
      }

      id = R.id.btn_auto_ip;
      ImageView btnAutoIp = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoIp == null) {
        break missingId;
      }

      id = R.id.edit_account;
      // Custom view classes are found the same way; only the assignment's type check differs.
      CleanableEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      DisplayPasswordEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.ll_l2tp;
      LinearLayout llL2tp = ViewBindings.findChildViewById(rootView, id);
      if (llL2tp == null) {
        break missingId;
      }

      id = R.id.ll_mtu;
      LinearLayout llMtu = ViewBindings.findChildViewById(rootView, id);
      if (llMtu == null) {
        break missingId;
      }

      id = R.id.ll_pppoe;
      LinearLayout llPppoe = ViewBindings.findChildViewById(rootView, id);
      if (llPppoe == null) {
        break missingId;
      }

      id = R.id.ll_pptp;
      LinearLayout llPptp = ViewBindings.findChildViewById(rootView, id);
      if (llPptp == null) {
        break missingId;
      }

      id = R.id.ll_russia;
      LinearLayout llRussia = ViewBindings.findChildViewById(rootView, id);
      if (llRussia == null) {
        break missingId;
      }

      id = R.id.ll_russia_static;
      LinearLayout llRussiaStatic = ViewBindings.findChildViewById(rootView, id);
      if (llRussiaStatic == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_static;
      LinearLayout llStatic = ViewBindings.findChildViewById(rootView, id);
      if (llStatic == null) {
        break missingId;
      }

      id = R.id.ll_wan_type;
      LinearLayout llWanType = ViewBindings.findChildViewById(rootView, id);
      if (llWanType == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Fetched as a plain View because it is wrapped by another binding instead of stored
      // directly.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Runs before the text lookups, so it sees the include even if a later id turns out to be
      // missing.
      G0CustomToolbarLayoutBinding binding_pageTitle = G0CustomToolbarLayoutBinding.bind(pageTitle);

      id = R.id.text_dhcp_tip;
      TextView textDhcpTip = ViewBindings.findChildViewById(rootView, id);
      if (textDhcpTip == null) {
        break missingId;
      }

      id = R.id.text_gateway;
      EditText textGateway = ViewBindings.findChildViewById(rootView, id);
      if (textGateway == null) {
        break missingId;
      }

      id = R.id.text_ip;
      EditText textIp = ViewBindings.findChildViewById(rootView, id);
      if (textIp == null) {
        break missingId;
      }

      id = R.id.text_l2tp;
      CleanableEditText textL2tp = ViewBindings.findChildViewById(rootView, id);
      if (textL2tp == null) {
        break missingId;
      }

      id = R.id.text_mask;
      EditText textMask = ViewBindings.findChildViewById(rootView, id);
      if (textMask == null) {
        break missingId;
      }

      id = R.id.text_mtu;
      CleanableEditText textMtu = ViewBindings.findChildViewById(rootView, id);
      if (textMtu == null) {
        break missingId;
      }

      id = R.id.text_pptp;
      CleanableEditText textPptp = ViewBindings.findChildViewById(rootView, id);
      if (textPptp == null) {
        break missingId;
      }

      id = R.id.text_primary_dns;
      EditText textPrimaryDns = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryDns == null) {
        break missingId;
      }

      id = R.id.text_russia_gateway;
      CleanableEditText textRussiaGateway = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaGateway == null) {
        break missingId;
      }

      id = R.id.text_russia_ip;
      CleanableEditText textRussiaIp = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaIp == null) {
        break missingId;
      }

      id = R.id.text_russia_mask;
      CleanableEditText textRussiaMask = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaMask == null) {
        break missingId;
      }

      id = R.id.text_russia_primary_dns;
      CleanableEditText textRussiaPrimaryDns = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaPrimaryDns == null) {
        break missingId;
      }

      id = R.id.text_russia_second_dns;
      CleanableEditText textRussiaSecondDns = ViewBindings.findChildViewById(rootView, id);
      if (textRussiaSecondDns == null) {
        break missingId;
      }

      id = R.id.text_second_dns;
      EditText textSecondDns = ViewBindings.findChildViewById(rootView, id);
      if (textSecondDns == null) {
        break missingId;
      }

      id = R.id.text_server;
      CleanableEditText textServer = ViewBindings.findChildViewById(rootView, id);
      if (textServer == null) {
        break missingId;
      }

      id = R.id.text_service;
      CleanableEditText textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_type_wan;
      TextView textTypeWan = ViewBindings.findChildViewById(rootView, id);
      if (textTypeWan == null) {
        break missingId;
      }

      // Arguments are positional. Swapping two of the same type, such as textServer and
      // textService, still compiles but wires each field to the wrong view. The cast needs the
      // root to be a ConstraintLayout.
      return new G0ActivityWanSettingsBinding((ConstraintLayout) rootView, allWanLayout, btnAutoIp,
          editAccount, editPassword, llL2tp, llMtu, llPppoe, llPptp, llRussia, llRussiaStatic,
          llServer, llService, llStatic, llWanType, binding_pageTitle, textDhcpTip, textGateway,
          textIp, textL2tp, textMask, textMtu, textPptp, textPrimaryDns, textRussiaGateway,
          textRussiaIp, textRussiaMask, textRussiaPrimaryDns, textRussiaSecondDns, textSecondDns,
          textServer, textService, textTypeWan);
    }
    // Turns the failing step's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

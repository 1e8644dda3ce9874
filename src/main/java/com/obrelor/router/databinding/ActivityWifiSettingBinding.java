/*
 * Gives typed, ready-to-use references to the views of the activity_wifi_setting layout, so
 * callers read fields instead of repeating id lookups. inflate builds the view tree from that
 * layout without attaching it, adds it to a parent only on request, then hands the tree to bind.
 * bind finds each required child by id, wraps the page_title view in its own
 * LayoutSecondTextTitleBinding, and passes everything to the private constructor in one call. If
 * any required view is absent, bind throws instead of returning a partial object, so every public
 * field of an existing instance is non-null. Most views come in three parallel sets, one per name
 * suffix 24g (or none), 5g and 6g.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.router.R;

/**
 * Binds the views of one inflated activity_wifi_setting tree. An instance is only built by bind
 * after every lookup has succeeded, so nothing here is null-checked later. Each field is final and
 * set exactly once in the constructor; because the fields point into the layout tree, keeping a
 * binding alive also keeps that whole tree reachable.
 */
public final class ActivityWifiSettingBinding implements ViewBinding {
  /**
   * The object getRoot hands back. It is the same view given to bind, cast to ConstraintLayout, so
   * the layout's top-level element must be a ConstraintLayout or bind fails on the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btn24g;

  @NonNull
  public final AppCompatToggleButton btn5g;

  @NonNull
  public final AppCompatToggleButton btn6g;

  @NonNull
  public final AppCompatToggleButton btnDouble;

  @NonNull
  public final AppCompatToggleButton btnTriple;

  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * editPasswd, editWifi, layoutPasswd, llSecurity, textAdvance, textWep and textWifiTitle carry
   * no band suffix, while btn24g, layout24g, tvSafeMode24g and wifiName24g do. When changing the
   * first set of views, search for both naming forms.
   */
  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final PasswdEditText editPasswd5g;

  @NonNull
  public final PasswdEditText editPasswd6g;

  @NonNull
  public final ClearEditText editWifi;

  @NonNull
  public final ClearEditText editWifi5g;

  @NonNull
  public final ClearEditText editWifi6g;

  @NonNull
  public final ConstraintLayout layout24g;

  @NonNull
  public final ConstraintLayout layout5g;

  @NonNull
  public final ConstraintLayout layout6g;

  @NonNull
  public final ConstraintLayout layoutDouble;

  @NonNull
  public final LinearLayoutCompat layoutPasswd;

  @NonNull
  public final LinearLayoutCompat layoutPasswd5g;

  @NonNull
  public final LinearLayoutCompat layoutPasswd6g;

  @NonNull
  public final ConstraintLayout layoutTriple;

  @NonNull
  public final LinearLayoutCompat llSecurity;

  @NonNull
  public final LinearLayoutCompat llSecurity5g;

  @NonNull
  public final LinearLayoutCompat llSecurity6g;

  /**
   * Holds a nested binding, not a view. The title layout's own children are reached through this
   * object, and its root is the view found under R.id.page_title.
   */
  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAdvance;

  @NonNull
  public final AppCompatTextView textAdvance5g;

  @NonNull
  public final AppCompatTextView textAdvance6g;

  @NonNull
  public final AppCompatTextView textDoubleContent;

  @NonNull
  public final AppCompatTextView textDoubleTitle;

  @NonNull
  public final AppCompatTextView textMeshTip;

  @NonNull
  public final AppCompatTextView textTripleContent;

  @NonNull
  public final AppCompatTextView textTripleTitle;

  @NonNull
  public final AppCompatTextView textWep;

  @NonNull
  public final AppCompatTextView textWep5g;

  @NonNull
  public final AppCompatTextView textWep6g;

  @NonNull
  public final AppCompatTextView textWifiTitle;

  @NonNull
  public final AppCompatTextView textWifiTitle5g;

  @NonNull
  public final AppCompatTextView textWifiTitle6g;

  @NonNull
  public final AppCompatTextView tvSafeMode24g;

  @NonNull
  public final AppCompatTextView tvSafeMode5g;

  @NonNull
  public final AppCompatTextView tvSafeMode6g;

  @NonNull
  public final AppCompatTextView wifiName24g;

  @NonNull
  public final AppCompatTextView wifiName5g;

  @NonNull
  public final AppCompatTextView wifiName6g;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found. Parameters are positional and many share a type, for example the long run of
   * AppCompatTextView. Swapping two of them here or in bind's call still compiles but binds fields
   * to the wrong views, so the order must match bind's argument list exactly.
   */
  private ActivityWifiSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btn24g, @NonNull AppCompatToggleButton btn5g,
      @NonNull AppCompatToggleButton btn6g, @NonNull AppCompatToggleButton btnDouble,
      @NonNull AppCompatToggleButton btnTriple, @NonNull NestedScrollView contentLayout,
      @NonNull PasswdEditText editPasswd, @NonNull PasswdEditText editPasswd5g,
      @NonNull PasswdEditText editPasswd6g, @NonNull ClearEditText editWifi,
      @NonNull ClearEditText editWifi5g, @NonNull ClearEditText editWifi6g,
      @NonNull ConstraintLayout layout24g, @NonNull ConstraintLayout layout5g,
      @NonNull ConstraintLayout layout6g, @NonNull ConstraintLayout layoutDouble,
      @NonNull LinearLayoutCompat layoutPasswd, @NonNull LinearLayoutCompat layoutPasswd5g,
      @NonNull LinearLayoutCompat layoutPasswd6g, @NonNull ConstraintLayout layoutTriple,
      @NonNull LinearLayoutCompat llSecurity, @NonNull LinearLayoutCompat llSecurity5g,
      @NonNull LinearLayoutCompat llSecurity6g, @NonNull LayoutSecondTextTitleBinding pageTitle,
      @NonNull AppCompatTextView textAdvance, @NonNull AppCompatTextView textAdvance5g,
      @NonNull AppCompatTextView textAdvance6g, @NonNull AppCompatTextView textDoubleContent,
      @NonNull AppCompatTextView textDoubleTitle, @NonNull AppCompatTextView textMeshTip,
      @NonNull AppCompatTextView textTripleContent, @NonNull AppCompatTextView textTripleTitle,
      @NonNull AppCompatTextView textWep, @NonNull AppCompatTextView textWep5g,
      @NonNull AppCompatTextView textWep6g, @NonNull AppCompatTextView textWifiTitle,
      @NonNull AppCompatTextView textWifiTitle5g, @NonNull AppCompatTextView textWifiTitle6g,
      @NonNull AppCompatTextView tvSafeMode24g, @NonNull AppCompatTextView tvSafeMode5g,
      @NonNull AppCompatTextView tvSafeMode6g, @NonNull AppCompatTextView wifiName24g,
      @NonNull AppCompatTextView wifiName5g, @NonNull AppCompatTextView wifiName6g) {
    this.rootView = rootView;
    this.btn24g = btn24g;
    this.btn5g = btn5g;
    this.btn6g = btn6g;
    this.btnDouble = btnDouble;
    this.btnTriple = btnTriple;
    this.contentLayout = contentLayout;
    this.editPasswd = editPasswd;
    this.editPasswd5g = editPasswd5g;
    this.editPasswd6g = editPasswd6g;
    this.editWifi = editWifi;
    this.editWifi5g = editWifi5g;
    this.editWifi6g = editWifi6g;
    this.layout24g = layout24g;
    this.layout5g = layout5g;
    this.layout6g = layout6g;
    this.layoutDouble = layoutDouble;
    this.layoutPasswd = layoutPasswd;
    this.layoutPasswd5g = layoutPasswd5g;
    this.layoutPasswd6g = layoutPasswd6g;
    this.layoutTriple = layoutTriple;
    this.llSecurity = llSecurity;
    this.llSecurity5g = llSecurity5g;
    this.llSecurity6g = llSecurity6g;
    this.pageTitle = pageTitle;
    this.textAdvance = textAdvance;
    this.textAdvance5g = textAdvance5g;
    this.textAdvance6g = textAdvance6g;
    this.textDoubleContent = textDoubleContent;
    this.textDoubleTitle = textDoubleTitle;
    this.textMeshTip = textMeshTip;
    this.textTripleContent = textTripleContent;
    this.textTripleTitle = textTripleTitle;
    this.textWep = textWep;
    this.textWep5g = textWep5g;
    this.textWep6g = textWep6g;
    this.textWifiTitle = textWifiTitle;
    this.textWifiTitle5g = textWifiTitle5g;
    this.textWifiTitle6g = textWifiTitle6g;
    this.tvSafeMode24g = tvSafeMode24g;
    this.tvSafeMode5g = tvSafeMode5g;
    this.tvSafeMode6g = tvSafeMode6g;
    this.wifiName24g = wifiName24g;
    this.wifiName5g = wifiName5g;
    this.wifiName6g = wifiName6g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and attaches by hand below. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_wifi_setting, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so attachToParent
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the layout root whether or not it was attached, so fields are the
    // same in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block: every break leaves it and lands on the throw after it. The only other exit
    // is the return at its end, so reaching the code after the block always means a lookup found
    // nothing.
    missingId: {
      // Setting id before each lookup, instead of passing the R constant inline, is what lets the
      // single throw report the right view. A new lookup added without its own assignment would
      // report the previous view's id when it fails.
      id = R.id.btn_24g;
      AppCompatToggleButton btn24g = ViewBindings.findChildViewById(rootView, id);
      if (btn24g == null) {
        break missingId;
      }

      id = R.id.btn_5g;
      AppCompatToggleButton btn5g = ViewBindings.findChildViewById(rootView, id);
      if (btn5g == null) {
        break missingId;
      }

      id = R.id.btn_6g;
      AppCompatToggleButton btn6g = ViewBindings.findChildViewById(rootView, id);
      if (btn6g == null) {
        break missingId;
      }

      id = R.id.btn_double;
      AppCompatToggleButton btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      id = R.id.btn_triple;
      AppCompatToggleButton btnTriple = ViewBindings.findChildViewById(rootView, id);
      if (btnTriple == null) {
        break missingId;
      }

      // The scroll container is required like any other view, so removing or renaming it in the
      // layout makes bind throw even though it holds no input.
      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.edit_passwd_5g;
      PasswdEditText editPasswd5g = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd5g == null) {
        break missingId;
      }

      id = R.id.edit_passwd_6g;
      PasswdEditText editPasswd6g = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd6g == null) {
        break missingId;
      }

      id = R.id.edit_wifi;
      ClearEditText editWifi = ViewBindings.findChildViewById(rootView, id);
      if (editWifi == null) {
        break missingId;
      }

      id = R.id.edit_wifi_5g;
      ClearEditText editWifi5g = ViewBindings.findChildViewById(rootView, id);
      if (editWifi5g == null) {
        break missingId;
      }

      id = R.id.edit_wifi_6g;
      ClearEditText editWifi6g = ViewBindings.findChildViewById(rootView, id);
      if (editWifi6g == null) {
        break missingId;
      }

      id = R.id.layout_24g;
      ConstraintLayout layout24g = ViewBindings.findChildViewById(rootView, id);
      if (layout24g == null) {
        break missingId;
      }

      id = R.id.layout_5g;
      ConstraintLayout layout5g = ViewBindings.findChildViewById(rootView, id);
      if (layout5g == null) {
        break missingId;
      }

      id = R.id.layout_6g;
      ConstraintLayout layout6g = ViewBindings.findChildViewById(rootView, id);
      if (layout6g == null) {
        break missingId;
      }

      id = R.id.layout_double;
      ConstraintLayout layoutDouble = ViewBindings.findChildViewById(rootView, id);
      if (layoutDouble == null) {
        break missingId;
      }

      id = R.id.layout_passwd;
      LinearLayoutCompat layoutPasswd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswd == null) {
        break missingId;
      }

      id = R.id.layout_passwd_5g;
      LinearLayoutCompat layoutPasswd5g = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswd5g == null) {
        break missingId;
      }

      id = R.id.layout_passwd_6g;
      LinearLayoutCompat layoutPasswd6g = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswd6g == null) {
        break missingId;
      }

      id = R.id.layout_triple;
      ConstraintLayout layoutTriple = ViewBindings.findChildViewById(rootView, id);
      if (layoutTriple == null) {
        break missingId;
      }

      id = R.id.ll_security;
      LinearLayoutCompat llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.ll_security_5g;
      LinearLayoutCompat llSecurity5g = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity5g == null) {
        break missingId;
      }

      id = R.id.ll_security_6g;
      LinearLayoutCompat llSecurity6g = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity6g == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Fetched as a plain View, since the field keeps only the nested binding built from it. The
      // null check comes first, so LayoutSecondTextTitleBinding.bind is never given null.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the lookup sequence. If a later lookup
      // fails, this object is simply discarded along with the other locals.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_advance;
      AppCompatTextView textAdvance = ViewBindings.findChildViewById(rootView, id);
      if (textAdvance == null) {
        break missingId;
      }

      id = R.id.text_advance_5g;
      AppCompatTextView textAdvance5g = ViewBindings.findChildViewById(rootView, id);
      if (textAdvance5g == null) {
        break missingId;
      }

      id = R.id.text_advance_6g;
      AppCompatTextView textAdvance6g = ViewBindings.findChildViewById(rootView, id);
      if (textAdvance6g == null) {
        break missingId;
      }

      id = R.id.text_double_content;
      AppCompatTextView textDoubleContent = ViewBindings.findChildViewById(rootView, id);
      if (textDoubleContent == null) {
        break missingId;
      }

      id = R.id.text_double_title;
      AppCompatTextView textDoubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDoubleTitle == null) {
        break missingId;
      }

      id = R.id.text_mesh_tip;
      AppCompatTextView textMeshTip = ViewBindings.findChildViewById(rootView, id);
      if (textMeshTip == null) {
        break missingId;
      }

      id = R.id.text_triple_content;
      AppCompatTextView textTripleContent = ViewBindings.findChildViewById(rootView, id);
      if (textTripleContent == null) {
        break missingId;
      }

      id = R.id.text_triple_title;
      AppCompatTextView textTripleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTripleTitle == null) {
        break missingId;
      }

      id = R.id.text_wep;
      AppCompatTextView textWep = ViewBindings.findChildViewById(rootView, id);
      if (textWep == null) {
        break missingId;
      }

      id = R.id.text_wep_5g;
      AppCompatTextView textWep5g = ViewBindings.findChildViewById(rootView, id);
      if (textWep5g == null) {
        break missingId;
      }

      id = R.id.text_wep_6g;
      AppCompatTextView textWep6g = ViewBindings.findChildViewById(rootView, id);
      if (textWep6g == null) {
        break missingId;
      }

      id = R.id.text_wifi_title;
      AppCompatTextView textWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWifiTitle == null) {
        break missingId;
      }

      id = R.id.text_wifi_title_5g;
      AppCompatTextView textWifiTitle5g = ViewBindings.findChildViewById(rootView, id);
      if (textWifiTitle5g == null) {
        break missingId;
      }

      id = R.id.text_wifi_title_6g;
      AppCompatTextView textWifiTitle6g = ViewBindings.findChildViewById(rootView, id);
      if (textWifiTitle6g == null) {
        break missingId;
      }

      // tvSafeMode24g, tvSafeMode5g and tvSafeMode6g are looked up one after another like every
      // other view. A layout missing only the 5g one reports tv_safe_mode_5g even if views further
      // down are also absent.
      id = R.id.tv_safe_mode_24g;
      AppCompatTextView tvSafeMode24g = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeMode24g == null) {
        break missingId;
      }

      id = R.id.tv_safe_mode_5g;
      AppCompatTextView tvSafeMode5g = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeMode5g == null) {
        break missingId;
      }

      id = R.id.tv_safe_mode_6g;
      AppCompatTextView tvSafeMode6g = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeMode6g == null) {
        break missingId;
      }

      id = R.id.wifi_name_24g;
      AppCompatTextView wifiName24g = ViewBindings.findChildViewById(rootView, id);
      if (wifiName24g == null) {
        break missingId;
      }

      id = R.id.wifi_name_5g;
      AppCompatTextView wifiName5g = ViewBindings.findChildViewById(rootView, id);
      if (wifiName5g == null) {
        break missingId;
      }

      id = R.id.wifi_name_6g;
      AppCompatTextView wifiName6g = ViewBindings.findChildViewById(rootView, id);
      if (wifiName6g == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A tree whose children all match
      // but whose root is not a ConstraintLayout passes every check and then throws
      // ClassCastException at this point. Arguments follow the constructor's parameter order one
      // for one.
      return new ActivityWifiSettingBinding((ConstraintLayout) rootView, btn24g, btn5g, btn6g,
          btnDouble, btnTriple, contentLayout, editPasswd, editPasswd5g, editPasswd6g, editWifi,
          editWifi5g, editWifi6g, layout24g, layout5g, layout6g, layoutDouble, layoutPasswd,
          layoutPasswd5g, layoutPasswd6g, layoutTriple, llSecurity, llSecurity5g, llSecurity6g,
          binding_pageTitle, textAdvance, textAdvance5g, textAdvance6g, textDoubleContent,
          textDoubleTitle, textMeshTip, textTripleContent, textTripleTitle, textWep, textWep5g,
          textWep6g, textWifiTitle, textWifiTitle5g, textWifiTitle6g, tvSafeMode24g, tvSafeMode5g,
          tvSafeMode6g, wifiName24g, wifiName5g, wifiName6g);
    }
    // id still holds the last id tried, so the message names the view that was absent, for example
    // "Missing required view with ID: com.obrelor.router:id/btn_24g". The lookups are independent;
    // their order only decides which missing view is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate get no compile-time
    // warning. A layout that lost a required id fails at runtime the first time this binding is
    // created, not when the missing view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_safe_check layout so callers reach its eighteen child views through
 * final fields instead of repeated lookups. Both inflate methods build the view tree and pass it
 * to bind. bind resolves every child id below the root and stops at the first absent id, throwing
 * with that id's resource name. If all ids are found, it hands the views to the private
 * constructor. The resulting object holds only these references and never reassigns them.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.newview.SafeView;
import com.obrelor.old.router.view.newview.TextSwitchView;

public final class FragmentSafeCheckBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, so it is exactly the object inflate produced or
   * the caller passed in; the public fields all point to views beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView idSafeCheckTips;

  @NonNull
  public final SafeView idSafeIcon;

  @NonNull
  public final TextView idSafeMark;

  @NonNull
  public final Button idSafeRestartCheck;

  @NonNull
  public final TextSwitchView idSafeTextswitchHundred;

  @NonNull
  public final TextSwitchView idSafeTextswitchOne;

  @NonNull
  public final TextSwitchView idSafeTextswitchTen;

  @NonNull
  public final LinearLayout idTextswitcherLine;

  @NonNull
  public final RelativeLayout rlScoreHundred;

  @NonNull
  public final ImageView safeMaskHunderdDown;

  @NonNull
  public final ImageView safeMaskHunderdUp;

  @NonNull
  public final ImageView safeMaskOneDown;

  @NonNull
  public final ImageView safeMaskOneUp;

  @NonNull
  public final ImageView safeMaskTenDown;

  @NonNull
  public final ImageView safeMaskTenUp;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that instances come only from bind, which has already checked each reference is
   * non-null; the constructor stores them without further checks.
   */
  private FragmentSafeCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView headerTitle, @NonNull TextView idSafeCheckTips, @NonNull SafeView idSafeIcon,
      @NonNull TextView idSafeMark, @NonNull Button idSafeRestartCheck,
      @NonNull TextSwitchView idSafeTextswitchHundred, @NonNull TextSwitchView idSafeTextswitchOne,
      @NonNull TextSwitchView idSafeTextswitchTen, @NonNull LinearLayout idTextswitcherLine,
      @NonNull RelativeLayout rlScoreHundred, @NonNull ImageView safeMaskHunderdDown,
      @NonNull ImageView safeMaskHunderdUp, @NonNull ImageView safeMaskOneDown,
      @NonNull ImageView safeMaskOneUp, @NonNull ImageView safeMaskTenDown,
      @NonNull ImageView safeMaskTenUp, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerTitle = headerTitle;
    this.idSafeCheckTips = idSafeCheckTips;
    this.idSafeIcon = idSafeIcon;
    this.idSafeMark = idSafeMark;
    this.idSafeRestartCheck = idSafeRestartCheck;
    this.idSafeTextswitchHundred = idSafeTextswitchHundred;
    this.idSafeTextswitchOne = idSafeTextswitchOne;
    this.idSafeTextswitchTen = idSafeTextswitchTen;
    this.idTextswitcherLine = idTextswitcherLine;
    this.rlScoreHundred = rlScoreHundred;
    this.safeMaskHunderdDown = safeMaskHunderdDown;
    this.safeMaskHunderdUp = safeMaskHunderdUp;
    this.safeMaskOneDown = safeMaskOneDown;
    this.safeMaskOneUp = safeMaskOneUp;
    this.safeMaskTenDown = safeMaskTenDown;
    this.safeMaskTenUp = safeMaskTenUp;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same stored root on every call; a caller that inflated without attaching must add
   * this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into
   * container-specific params, and nothing is attached.
   */
  @NonNull
  public static FragmentSafeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attachToParent is true. Passing parent still yields
    // params that match it, and attaching below keeps root as the layout's own top view rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_safe_check, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break out of this labelled block leaves id
    // naming the view that was not found; a full success returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView and their descendants and yields null
      // when no view carries the id; lookups run in field order, so only the first absent view is
      // reported.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.id_safe_check_tips;
      TextView idSafeCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckTips == null) {
        break missingId;
      }

      id = R.id.id_safe_icon;
      SafeView idSafeIcon = ViewBindings.findChildViewById(rootView, id);
      if (idSafeIcon == null) {
        break missingId;
      }

      id = R.id.id_safe_mark;
      TextView idSafeMark = ViewBindings.findChildViewById(rootView, id);
      if (idSafeMark == null) {
        break missingId;
      }

      id = R.id.id_safe_restart_check;
      Button idSafeRestartCheck = ViewBindings.findChildViewById(rootView, id);
      if (idSafeRestartCheck == null) {
        break missingId;
      }

      id = R.id.id_safe_textswitch_hundred;
      TextSwitchView idSafeTextswitchHundred = ViewBindings.findChildViewById(rootView, id);
      if (idSafeTextswitchHundred == null) {
        break missingId;
      }

      id = R.id.id_safe_textswitch_one;
      TextSwitchView idSafeTextswitchOne = ViewBindings.findChildViewById(rootView, id);
      if (idSafeTextswitchOne == null) {
        break missingId;
      }

      id = R.id.id_safe_textswitch_ten;
      TextSwitchView idSafeTextswitchTen = ViewBindings.findChildViewById(rootView, id);
      if (idSafeTextswitchTen == null) {
        break missingId;
      }

      id = R.id.id_textswitcher_line;
      LinearLayout idTextswitcherLine = ViewBindings.findChildViewById(rootView, id);
      if (idTextswitcherLine == null) {
        break missingId;
      }

      id = R.id.rl_score_hundred;
      RelativeLayout rlScoreHundred = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreHundred == null) {
        break missingId;
      }

      id = R.id.safe_mask_hunderd_down;
      ImageView safeMaskHunderdDown = ViewBindings.findChildViewById(rootView, id);
      if (safeMaskHunderdDown == null) {
        break missingId;
      }

      id = R.id.safe_mask_hunderd_up;
      ImageView safeMaskHunderdUp = ViewBindings.findChildViewById(rootView, id);
      if (safeMaskHunderdUp == null) {
        break missingId;
      }

      id = R.id.safe_mask_one_down;
      ImageView safeMaskOneDown = ViewBindings.findChildViewById(rootView, id);
      if (safeMaskOneDown == null) {
        break missingId;
      }

      id = R.id.safe_mask_one_up;
      ImageView safeMaskOneUp = ViewBindings.findChildViewById(rootView, id);
      if (safeMaskOneUp == null) {
        break missingId;
      }

      id = R.id.safe_mask_ten_down;
      ImageView safeMaskTenDown = ViewBindings.findChildViewById(rootView, id);
      if (safeMaskTenDown == null) {
        break missingId;
      }

      id = R.id.safe_mask_ten_up;
      ImageView safeMaskTenUp = ViewBindings.findChildViewById(rootView, id);
      if (safeMaskTenUp == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout; it runs after
      // all lookups, so a wrong root type with every id present fails here, not with the
      // missing-id message.
      return new FragmentSafeCheckBinding((LinearLayout) rootView, btnBack, headerTitle,
          idSafeCheckTips, idSafeIcon, idSafeMark, idSafeRestartCheck, idSafeTextswitchHundred,
          idSafeTextswitchOne, idSafeTextswitchTen, idTextswitcherLine, rlScoreHundred,
          safeMaskHunderdDown, safeMaskHunderdUp, safeMaskOneDown, safeMaskOneUp, safeMaskTenDown,
          safeMaskTenUp, tvSave);
    }
    // getResourceName returns the qualified package:type/entry name, so if btn_back and
    // header_title were found but id_safe_check_tips was not, the message ends with
    // id_safe_check_tips' qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

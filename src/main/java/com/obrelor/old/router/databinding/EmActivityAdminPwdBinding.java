/*
 * Binds the em_activity_admin_pwd layout to final typed fields. Its LinearLayout root holds a save
 * button and three groups of views: old, new and confirm. Each group has a container, a
 * DisplayPasswordEditText and a DividerLineTips. The root also holds an included header wrapped in
 * an EmCustomToolbarLayoutBinding. The inflate methods create the tree and pass its root to bind.
 * bind resolves all eleven children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a finished binding has every field set.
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
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityAdminPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout confirmPwdLayout;

  /**
   * The three password fields share one type and differ only by id. If et_old_pwd and et_new_pwd
   * are swapped in the layout, each field silently gets the other view.
   */
  @NonNull
  public final DisplayPasswordEditText etConfirmPwd;

  @NonNull
  public final DisplayPasswordEditText etNewPwd;

  @NonNull
  public final DisplayPasswordEditText etOldPwd;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout newPwdLayout;

  @NonNull
  public final LinearLayout oldPwdLayout;

  @NonNull
  public final DividerLineTips tipsConfirmPwd;

  @NonNull
  public final DividerLineTips tipsNewPwd;

  @NonNull
  public final DividerLineTips tipsOldPwd;

  /**
   * Arguments of the same type sit next to each other, so swapping etNewPwd and etOldPwd, or two
   * of the tips, at the call still compiles. Keep the argument order matching the field names.
   */
  private EmActivityAdminPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout confirmPwdLayout, @NonNull DisplayPasswordEditText etConfirmPwd,
      @NonNull DisplayPasswordEditText etNewPwd, @NonNull DisplayPasswordEditText etOldPwd,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout newPwdLayout,
      @NonNull LinearLayout oldPwdLayout, @NonNull DividerLineTips tipsConfirmPwd,
      @NonNull DividerLineTips tipsNewPwd, @NonNull DividerLineTips tipsOldPwd) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.confirmPwdLayout = confirmPwdLayout;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.header = header;
    this.newPwdLayout = newPwdLayout;
    this.oldPwdLayout = oldPwdLayout;
    this.tipsConfirmPwd = tipsConfirmPwd;
    this.tipsNewPwd = tipsNewPwd;
    this.tipsOldPwd = tipsOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityAdminPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAdminPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the layout's own root rather than the parent inflate would
    // return when attaching. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.em_activity_admin_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityAdminPwdBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups follow the order written here, not the three groups. The containers, edit texts
      // and tips of all three groups are each checked before the next kind.
      id = R.id.confirm_pwd_layout;
      LinearLayout confirmPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdLayout == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      DisplayPasswordEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      DisplayPasswordEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      DisplayPasswordEditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs sixth. Any exception from the nested bind escapes unchanged, and the five lookups
      // after it are skipped.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.new_pwd_layout;
      LinearLayout newPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPwdLayout == null) {
        break missingId;
      }

      id = R.id.old_pwd_layout;
      LinearLayout oldPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdLayout == null) {
        break missingId;
      }

      id = R.id.tips_confirm_pwd;
      DividerLineTips tipsConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tipsConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tips_new_pwd;
      DividerLineTips tipsNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tipsNewPwd == null) {
        break missingId;
      }

      id = R.id.tips_old_pwd;
      DividerLineTips tipsOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (tipsOldPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all eleven children
      // were found.
      return new EmActivityAdminPwdBinding((LinearLayout) rootView, btnSave, confirmPwdLayout,
          etConfirmPwd, etNewPwd, etOldPwd, headerBinding, newPwdLayout, oldPwdLayout,
          tipsConfirmPwd, tipsNewPwd, tipsOldPwd);
    }
    // id names the first failed lookup in the written order. If et_old_pwd and tips_old_pwd are
    // both missing, the message names et_old_pwd, because it is checked five steps earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

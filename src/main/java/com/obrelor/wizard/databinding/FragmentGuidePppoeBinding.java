/*
 * Binds a layout with a ConstraintLayout root to seven required views: three ClearEditText fields,
 * one PasswdEditText, a LinearLayoutCompat container and two text views. Each inflate overload
 * passes its new root to bind. bind checks the root's children for every ID in a fixed order and
 * calls the private constructor only after all are found. The first missing ID is reported through
 * a NullPointerException carrying its resource name.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

public final class FragmentGuidePppoeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText editInternet;

  @NonNull
  public final ClearEditText editIptv;

  @NonNull
  public final ClearEditText editPppoeAccount;

  /**
   * The only PasswdEditText here. The view with this ID must be that type, or the lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final PasswdEditText editPppoePwd;

  /**
   * Callers get this container as LinearLayoutCompat, which differs from the root type, so the
   * layout must use that class for it.
   */
  @NonNull
  public final LinearLayoutCompat layoutPppoeManual;

  @NonNull
  public final AppCompatTextView textImport;

  @NonNull
  public final AppCompatTextView tvPppoeTip;

  private FragmentGuidePppoeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText editInternet, @NonNull ClearEditText editIptv,
      @NonNull ClearEditText editPppoeAccount, @NonNull PasswdEditText editPppoePwd,
      @NonNull LinearLayoutCompat layoutPppoeManual, @NonNull AppCompatTextView textImport,
      @NonNull AppCompatTextView tvPppoeTip) {
    this.rootView = rootView;
    this.editInternet = editInternet;
    this.editIptv = editIptv;
    this.editPppoeAccount = editPppoeAccount;
    this.editPppoePwd = editPppoePwd;
    this.layoutPppoeManual = layoutPppoeManual;
    this.textImport = textImport;
    this.tvPppoeTip = tvPppoeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePppoeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_pppoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePppoeBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being checked. For example, if the first three lookups succeed
    // and edit_pppoe_pwd is absent, the break leaves id at R.id.edit_pppoe_pwd and the message
    // names it.
    int id;
    missingId: {
      id = R.id.edit_internet;
      // findChildViewById returns null when no child of rootView has the ID, so a view that exists
      // only as the root itself also counts as missing.
      ClearEditText editInternet = ViewBindings.findChildViewById(rootView, id);
      if (editInternet == null) {
        break missingId;
      }

      id = R.id.edit_iptv;
      ClearEditText editIptv = ViewBindings.findChildViewById(rootView, id);
      if (editIptv == null) {
        break missingId;
      }

      id = R.id.edit_pppoe_account;
      ClearEditText editPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (editPppoeAccount == null) {
        break missingId;
      }

      id = R.id.edit_pppoe_pwd;
      PasswdEditText editPppoePwd = ViewBindings.findChildViewById(rootView, id);
      if (editPppoePwd == null) {
        break missingId;
      }

      id = R.id.layout_pppoe_manual;
      LinearLayoutCompat layoutPppoeManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutPppoeManual == null) {
        break missingId;
      }

      id = R.id.text_import;
      AppCompatTextView textImport = ViewBindings.findChildViewById(rootView, id);
      if (textImport == null) {
        break missingId;
      }

      id = R.id.tv_pppoe_tip;
      AppCompatTextView tvPppoeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPppoeTip == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentGuidePppoeBinding((ConstraintLayout) rootView, editInternet, editIptv,
          editPppoeAccount, editPppoePwd, layoutPppoeManual, textImport, tvPppoeTip);
    }
    // Reached only through a break, and it resolves the failed ID to its resource name so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_safe_check_up_restart_cheing layout, whose root is a RelativeLayout with ten
 * required children held in final fields. inflate builds the view tree and calls bind. bind looks
 * each id up below the root in field order and throws for the first one absent. Otherwise it
 * passes every view to the private constructor. The ids btn_back, header_title and tv_save are
 * also used by the FragmentSafeCheckBinding class, but each lookup is scoped to this root, so it
 * finds only views within this layout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentSafeCheckUpRestartCheingBinding implements ViewBinding {
  /**
   * The root bind received, cast to RelativeLayout rather than LinearLayout, so this class cannot
   * bind a tree whose top view has another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button idSafeCheckRestartCheckOptiButton;

  @NonNull
  public final LinearLayout idSafeCheckRestartCheckOptiLine;

  @NonNull
  public final TextView idSafeCheckRestartCheckOptiText;

  @NonNull
  public final TextView idSafeCheckRestartProgress;

  @NonNull
  public final TextView idSafeCheckingTipText;

  @NonNull
  public final LinearLayout idSafeRestartCheckAddMarkLine;

  @NonNull
  public final ProgressBar idSafeRestartCheckingProgressbar;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that bind is the only route in, which means every stored view was found before
   * construction.
   */
  private FragmentSafeCheckUpRestartCheingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView headerTitle,
      @NonNull Button idSafeCheckRestartCheckOptiButton,
      @NonNull LinearLayout idSafeCheckRestartCheckOptiLine,
      @NonNull TextView idSafeCheckRestartCheckOptiText,
      @NonNull TextView idSafeCheckRestartProgress, @NonNull TextView idSafeCheckingTipText,
      @NonNull LinearLayout idSafeRestartCheckAddMarkLine,
      @NonNull ProgressBar idSafeRestartCheckingProgressbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerTitle = headerTitle;
    this.idSafeCheckRestartCheckOptiButton = idSafeCheckRestartCheckOptiButton;
    this.idSafeCheckRestartCheckOptiLine = idSafeCheckRestartCheckOptiLine;
    this.idSafeCheckRestartCheckOptiText = idSafeCheckRestartCheckOptiText;
    this.idSafeCheckRestartProgress = idSafeCheckRestartProgress;
    this.idSafeCheckingTipText = idSafeCheckingTipText;
    this.idSafeRestartCheckAddMarkLine = idSafeRestartCheckAddMarkLine;
    this.idSafeRestartCheckingProgressbar = idSafeRestartCheckingProgressbar;
    this.tvSave = tvSave;
  }

  /**
   * Returns the stored root unchanged; the public fields all refer to views beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the root's layout_ attributes without
   * container params until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentSafeCheckUpRestartCheingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeCheckUpRestartCheingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from returning parent in place of the layout's own
    // root, which bind must receive to find these ids and to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_safe_check_up_restart_cheing, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeCheckUpRestartCheingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break from any step leaves it holding exactly the id
    // that failed.
    missingId: {
      id = R.id.btn_back;
      // Resolved against rootView's descendants only, so a btn_back elsewhere in the window does
      // not satisfy this lookup.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.id_safe_check_restart_check_opti_button;
      Button idSafeCheckRestartCheckOptiButton = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckRestartCheckOptiButton == null) {
        break missingId;
      }

      id = R.id.id_safe_check_restart_check_opti_line;
      LinearLayout idSafeCheckRestartCheckOptiLine = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckRestartCheckOptiLine == null) {
        break missingId;
      }

      id = R.id.id_safe_check_restart_check_opti_text;
      TextView idSafeCheckRestartCheckOptiText = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckRestartCheckOptiText == null) {
        break missingId;
      }

      id = R.id.id_safe_check_restart_progress;
      TextView idSafeCheckRestartProgress = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckRestartProgress == null) {
        break missingId;
      }

      id = R.id.id_safe_checking_tip_text;
      TextView idSafeCheckingTipText = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckingTipText == null) {
        break missingId;
      }

      id = R.id.id_safe_restart_check_add_mark_line;
      LinearLayout idSafeRestartCheckAddMarkLine = ViewBindings.findChildViewById(rootView, id);
      if (idSafeRestartCheckAddMarkLine == null) {
        break missingId;
      }

      id = R.id.id_safe_restart_checking_progressbar;
      ProgressBar idSafeRestartCheckingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (idSafeRestartCheckingProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentSafeCheckUpRestartCheingBinding((RelativeLayout) rootView, btnBack,
          headerTitle, idSafeCheckRestartCheckOptiButton, idSafeCheckRestartCheckOptiLine,
          idSafeCheckRestartCheckOptiText, idSafeCheckRestartProgress, idSafeCheckingTipText,
          idSafeRestartCheckAddMarkLine, idSafeRestartCheckingProgressbar, tvSave);
    }
    // For example, if the first six views were found but id_safe_checking_tip_text was not, the
    // thrown message ends with that id's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

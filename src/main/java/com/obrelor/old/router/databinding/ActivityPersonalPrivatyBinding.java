/*
 * Binds the privacy settings layout, with two toggle rows (analysis and bug report), each with a
 * title and content text, plus a toolbar that has an image menu. Both inflate overloads inflate
 * the same layout and pass it to bind. bind checks nine required ids one after another and builds
 * the object only when all are found. If any is missing, the first one in lookup order is named in
 * a NullPointerException.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityPersonalPrivatyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout analyseLayout;

  /**
   * Toggle state is read and set through this field. The binding only exposes the view and keeps
   * no copy of its state.
   */
  @NonNull
  public final ToggleButton btnAnalyse;

  @NonNull
  public final ToggleButton btnBug;

  @NonNull
  public final ConstraintLayout bugReportLayout;

  /**
   * The toolbar binding type here differs from the one used by the cancel-account and data-center
   * screens, although all three share the page_title id.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding pageTitle;

  @NonNull
  public final TextView textAnalyseContent;

  @NonNull
  public final TextView textAnalyseTitle;

  @NonNull
  public final TextView textBugContent;

  @NonNull
  public final TextView textBugTitle;

  /**
   * Four TextView parameters sit side by side, so the argument order in bind must match this order
   * exactly. Swapping two of them still compiles but wires the wrong view into a field.
   */
  private ActivityPersonalPrivatyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout analyseLayout, @NonNull ToggleButton btnAnalyse,
      @NonNull ToggleButton btnBug, @NonNull ConstraintLayout bugReportLayout,
      @NonNull MsCustomToolbarImgMenuBinding pageTitle, @NonNull TextView textAnalyseContent,
      @NonNull TextView textAnalyseTitle, @NonNull TextView textBugContent,
      @NonNull TextView textBugTitle) {
    this.rootView = rootView;
    this.analyseLayout = analyseLayout;
    this.btnAnalyse = btnAnalyse;
    this.btnBug = btnBug;
    this.bugReportLayout = bugReportLayout;
    this.pageTitle = pageTitle;
    this.textAnalyseContent = textAnalyseContent;
    this.textAnalyseTitle = textAnalyseTitle;
    this.textBugContent = textBugContent;
    this.textBugTitle = textBugTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPrivatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPrivatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent can supply layout params; attaching,
    // if requested, happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_personal_privaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPrivatyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Lookups run in the alphabetical order of the id names. That order decides which id is
    // reported when several are missing. Example: if both btn_bug and text_bug_title are absent,
    // only btn_bug is named, because its check runs first.
    missingId: {
      id = R.id.analyse_layout;
      ConstraintLayout analyseLayout = ViewBindings.findChildViewById(rootView, id);
      if (analyseLayout == null) {
        break missingId;
      }

      id = R.id.btn_analyse;
      ToggleButton btnAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalyse == null) {
        break missingId;
      }

      id = R.id.btn_bug;
      ToggleButton btnBug = ViewBindings.findChildViewById(rootView, id);
      if (btnBug == null) {
        break missingId;
      }

      id = R.id.bug_report_layout;
      ConstraintLayout bugReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (bugReportLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Only the raw included view is checked for null here; the nested binding's bind receives it
      // as is.
      MsCustomToolbarImgMenuBinding binding_pageTitle = MsCustomToolbarImgMenuBinding.bind(pageTitle);

      id = R.id.text_analyse_content;
      TextView textAnalyseContent = ViewBindings.findChildViewById(rootView, id);
      if (textAnalyseContent == null) {
        break missingId;
      }

      id = R.id.text_analyse_title;
      TextView textAnalyseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAnalyseTitle == null) {
        break missingId;
      }

      id = R.id.text_bug_content;
      TextView textBugContent = ViewBindings.findChildViewById(rootView, id);
      if (textBugContent == null) {
        break missingId;
      }

      id = R.id.text_bug_title;
      TextView textBugTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBugTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one, and the root is cast
      // to ConstraintLayout, which throws if the layout root has another type.
      return new ActivityPersonalPrivatyBinding((ConstraintLayout) rootView, analyseLayout,
          btnAnalyse, btnBug, bugReportLayout, binding_pageTitle, textAnalyseContent,
          textAnalyseTitle, textBugContent, textBugTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full package:type/entry form, so the message names
    // the view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

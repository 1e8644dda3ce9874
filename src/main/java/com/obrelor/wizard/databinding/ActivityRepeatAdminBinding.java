/*
 * Binds the activity_repeat_admin layout. It holds two PasswdEditText fields, a confirm button, a
 * logo image, the image_strong image with its layout_strong container, an outer container, a text
 * view and the page_title section. inflate inflates the layout detached, attaches it only on
 * request, and delegates to bind. bind looks up the nine required children in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names it. Otherwise it
 * passes all of them to the private constructor.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

public final class ActivityRepeatAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * editConfirm and editPasswd are separate children with separate ids but the same type, so
   * swapped ids between them in the layout would still bind without error.
   */
  @NonNull
  public final PasswdEditText editConfirm;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageStrong;

  @NonNull
  public final LinearLayoutCompat layoutRepeatAdmin;

  @NonNull
  public final LinearLayoutCompat layoutStrong;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textRepeatName;

  /**
   * Private: the only caller is bind, after all nine lookups succeed.
   */
  private ActivityRepeatAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull PasswdEditText editConfirm,
      @NonNull PasswdEditText editPasswd, @NonNull AppCompatImageView imageLogo,
      @NonNull AppCompatImageView imageStrong, @NonNull LinearLayoutCompat layoutRepeatAdmin,
      @NonNull LinearLayoutCompat layoutStrong, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textRepeatName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editConfirm = editConfirm;
    this.editPasswd = editPasswd;
    this.imageLogo = imageLogo;
    this.imageStrong = imageStrong;
    this.layoutRepeatAdmin = layoutRepeatAdmin;
    this.layoutStrong = layoutStrong;
    this.pageTitle = pageTitle;
    this.textRepeatName = textRepeatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning this layout's root rather than the parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_repeat_admin, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatAdminBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // Lookups run in field order and the first null wins. For instance, if only text_repeat_name
    // is missing, the eight earlier lookups and the nested title binding all complete before the
    // break, and the error names text_repeat_name.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_confirm;
      PasswdEditText editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_strong;
      AppCompatImageView imageStrong = ViewBindings.findChildViewById(rootView, id);
      if (imageStrong == null) {
        break missingId;
      }

      id = R.id.layout_repeat_admin;
      LinearLayoutCompat layoutRepeatAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatAdmin == null) {
        break missingId;
      }

      id = R.id.layout_strong;
      LinearLayoutCompat layoutStrong = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrong == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Reached only when page_title exists. The nested binding is created before text_repeat_name
      // is checked, so a later failure discards it.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_repeat_name;
      AppCompatTextView textRepeatName = ViewBindings.findChildViewById(rootView, id);
      if (textRepeatName == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout.
      return new ActivityRepeatAdminBinding((ConstraintLayout) rootView, btnConfirm, editConfirm,
          editPasswd, imageLogo, imageStrong, layoutRepeatAdmin, layoutStrong, binding_pageTitle,
          textRepeatName);
    }
    // Runs only after a break; id still holds the failing view's id, which is converted here to
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

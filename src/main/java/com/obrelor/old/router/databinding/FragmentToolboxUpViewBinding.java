/*
 * Binds the fragment_toolbox_up_view layout to final fields: a back ImageButton, a header title,
 * an icon, a tips text, a save text and the LinearLayout root itself. The header views here are
 * looked up directly, with no nested binding. bind finds each child by ID and returns a new
 * instance only when all five are present, otherwise it throws naming the first one missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentToolboxUpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout idToolboxUp;

  @NonNull
  public final ImageView idToolboxUpIcon;

  @NonNull
  public final TextView idToolboxUpTipsText;

  @NonNull
  public final TextView tvSave;

  private FragmentToolboxUpViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView headerTitle, @NonNull LinearLayout idToolboxUp,
      @NonNull ImageView idToolboxUpIcon, @NonNull TextView idToolboxUpTipsText,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerTitle = headerTitle;
    this.idToolboxUp = idToolboxUp;
    this.idToolboxUpIcon = idToolboxUpIcon;
    this.idToolboxUpTipsText = idToolboxUpTipsText;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolboxUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolboxUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toolbox_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolboxUpViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // idToolboxUp is the root itself, so it is cast rather than looked up, because
      // findChildViewById only searches below the root and would not find it. As a result,
      // idToolboxUp and getRoot refer to the same object, and no ID is recorded for it.
      LinearLayout idToolboxUp = (LinearLayout) rootView;

      id = R.id.id_toolbox_up_icon;
      ImageView idToolboxUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxUpIcon == null) {
        break missingId;
      }

      id = R.id.id_toolbox_up_tips_text;
      TextView idToolboxUpTipsText = ViewBindings.findChildViewById(rootView, id);
      if (idToolboxUpTipsText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The earlier cast of rootView has already thrown if the root is not a LinearLayout, so this
      // cast cannot fail.
      return new FragmentToolboxUpViewBinding((LinearLayout) rootView, btnBack, headerTitle,
          idToolboxUp, idToolboxUpIcon, idToolboxUpTipsText, tvSave);
    }
    // This is reached only by a break, and id then holds one of btn_back, header_title,
    // id_toolbox_up_icon, id_toolbox_up_tips_text or tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

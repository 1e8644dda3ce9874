/*
 * Binds an inflated fragment_pppoe_import_step_one tree rooted at a LinearLayoutCompat, exposing
 * the btnConnected button and a nested binding for the included page_title view. Both inflate
 * overloads end in bind, which looks up btn_connected and then page_title and throws for the first
 * one absent. Only a successful bind calls the private constructor, so both fields are non-null.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

/**
 * pppoe导入第一步
 */
public final class FragmentPppoeImportStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConnected;

  /**
   * Stores the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private FragmentPppoeImportStepOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConnected, @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnConnected = btnConnected;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPppoeImportStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPppoeImportStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the returned view is the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pppoe_import_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPppoeImportStepOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before page_title, so a layout missing both reports btn_connected.
      id = R.id.btn_connected;
      AppCompatButton btnConnected = ViewBindings.findChildViewById(rootView, id);
      if (btnConnected == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Only reached once page_title was found, so the nested bind always gets a non-null view.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new FragmentPppoeImportStepOneBinding((LinearLayoutCompat) rootView, btnConnected,
          binding_pageTitle);
    }
    // Turns the failed ID into its resource name before throwing, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

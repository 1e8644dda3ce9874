/*
 * Binds a layout with a LinearLayoutCompat root to two clickable-looking views and a nested title
 * binding. Inflation ends in bind, which looks up btn_continue, then btn_redo_detect, then
 * page_title. The first one missing is reported through a NullPointerException with its resource
 * name. Only when all three exist does bind wrap the title in its own binding and construct the
 * instance.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

public final class FragmentGuideNoWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView, so the layout's view with this ID must be that type or a subclass,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatButton btnRedoDetect;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private FragmentGuideNoWanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatButton btnRedoDetect,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRedoDetect = btnRedoDetect;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideNoWanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideNoWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root LayoutParams for parent's type.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_no_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideNoWanBinding bind(@NonNull View rootView) {
    // Because id is written before each lookup, the error names the first missing view. If
    // btn_continue is found and btn_redo_detect is not, the message names btn_redo_detect.
    int id;
    missingId: {
      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_redo_detect;
      AppCompatButton btnRedoDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedoDetect == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // This runs only after the raw title view is found, and any exception from the nested bind
      // propagates out unchanged.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The cast expects a LinearLayoutCompat at the layout's root.
      return new FragmentGuideNoWanBinding((LinearLayoutCompat) rootView, btnContinue, btnRedoDetect,
          binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_pppoe_import_step_two layout, whose root is a
 * LinearLayoutCompat, to typed final fields: one button, two text views and a nested title
 * binding. Either inflate overload builds the view tree and hands it to bind. bind looks up every
 * required child by id and either returns a holder or throws, naming the first id it could not
 * find. Fields are set once in the private constructor, so instances come only from bind, directly
 * or through inflate.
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

public final class FragmentPppoeImportStepTwoBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, which returns the narrower
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnObtain;

  /**
   * Holds the nested binding built from the view found under page_title, not that view itself.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNew;

  @NonNull
  public final AppCompatTextView textOld;

  private FragmentPppoeImportStepTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnObtain, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textNew, @NonNull AppCompatTextView textOld) {
    this.rootView = rootView;
    this.btnObtain = btnObtain;
    this.pageTitle = pageTitle;
    this.textNew = textNew;
    this.textOld = textOld;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPppoeImportStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPppoeImportStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the root is added by hand below. With attachToParent true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_pppoe_import_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPppoeImportStepTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.btn_obtain;
      AppCompatButton btnObtain = ViewBindings.findChildViewById(rootView, id);
      if (btnObtain == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_new;
      AppCompatTextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.text_old;
      AppCompatTextView textOld = ViewBindings.findChildViewById(rootView, id);
      if (textOld == null) {
        break missingId;
      }

      return new FragmentPppoeImportStepTwoBinding((LinearLayoutCompat) rootView, btnObtain,
          binding_pageTitle, textNew, textOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

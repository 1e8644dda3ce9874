/*
 * Binds an inflated fragment_import_failed tree rooted at a LinearLayoutCompat, exposing a button,
 * a text view and a nested binding for the included page_title view. bind resolves the three IDs
 * in order and throws for the first one missing. For page_title it keeps the result of
 * LayoutNormalImageTitleBinding.bind on the found view instead of the raw view.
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

public final class FragmentImportFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDetect;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textContinue;

  private FragmentImportFailedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDetect, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textContinue) {
    this.rootView = rootView;
    this.btnDetect = btnDetect;
    this.pageTitle = pageTitle;
    this.textContinue = textContinue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so inflate returns the layout's own root for bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_import_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_detect;
      AppCompatButton btnDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnDetect == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Fetched as a plain View because only the nested bind below needs a concrete type.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Runs before text_continue is looked up, so it happens even when text_continue later turns
      // out to be missing.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_continue;
      AppCompatTextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new FragmentImportFailedBinding((LinearLayoutCompat) rootView, btnDetect,
          binding_pageTitle, textContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised with the resource name of the first missing ID, which id still holds after the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_bind_show layout and gives typed references to its change button,
 * three text views and the nested page title. The references are resolved once, so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which checks every required child in a
 * fixed order. It either builds an instance or throws, naming the first id it could not find. The
 * root is held privately and is reached only through getRoot.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

/**
 * <p>Title: FragmentBindShowBinding</p>
 * <p>
 * Description: view binding class of [R.layout.fragment_bind_show]
 * </p>
 *
 */
@SuppressWarnings("all")
public final class FragmentBindShowBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to FrameLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  /**
   * The included page_title view, wrapped in its own binding type so that its children are reached
   * through this field rather than by id.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textBindAccount;

  @NonNull
  public final AppCompatTextView textBindTip;

  @NonNull
  public final AppCompatTextView textBindTitle;

  private FragmentBindShowBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnChange,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textBindAccount, @NonNull AppCompatTextView textBindTip,
      @NonNull AppCompatTextView textBindTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.pageTitle = pageTitle;
    this.textBindAccount = textBindAccount;
    this.textBindTip = textBindTip;
    this.textBindTitle = textBindTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, so it is the view to hand back from a fragment's
    // view creation.
    return rootView;
  }

  @NonNull
  public static FragmentBindShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the layout's own top view, which bind expects.
    // The parent only supplies layout params. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bind_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindShowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break leaves it naming the missing view. For
    // example, if btn_change is found but page_title is not, the message reports page_title and
    // the later lookups never run.
    missingId: {
      id = R.id.btn_change;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Runs only after the page_title view is known to exist.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_bind_account;
      AppCompatTextView textBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (textBindAccount == null) {
        break missingId;
      }

      id = R.id.text_bind_tip;
      AppCompatTextView textBindTip = ViewBindings.findChildViewById(rootView, id);
      if (textBindTip == null) {
        break missingId;
      }

      id = R.id.text_bind_title;
      AppCompatTextView textBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBindTitle == null) {
        break missingId;
      }

      return new FragmentBindShowBinding((FrameLayout) rootView, btnChange, binding_pageTitle,
          textBindAccount, textBindTip, textBindTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

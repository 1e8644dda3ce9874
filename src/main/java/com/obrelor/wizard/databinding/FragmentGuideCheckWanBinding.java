/*
 * Binds a layout with a LinearLayoutCompat root to a nested title binding and a
 * LottieAnimationView. Inflation always passes through bind, which checks page_title first and
 * view_lottie second. The first view not found is named in the NullPointerException that bind
 * throws, and the private constructor runs only when both views exist.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.wizard.R;

public final class FragmentGuideCheckWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final LottieAnimationView viewLottie;

  private FragmentGuideCheckWanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCheckWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCheckWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root LayoutParams suited to parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_guide_check_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCheckWanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title gets its own binding here, so a failure inside it propagates before
      // view_lottie is ever looked up.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.view_lottie;
      // The lookup's result is assigned as LottieAnimationView, so a view with this ID of another
      // type causes a ClassCastException.
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      return new FragmentGuideCheckWanBinding((LinearLayoutCompat) rootView, binding_pageTitle,
          viewLottie);
    }
    // id still holds whichever of the two IDs failed, because each lookup sets it right before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

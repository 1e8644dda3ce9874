/*
 * Gives typed access to the seven child views of the item_diagnose_header layout: two images, a
 * RecyclerView, a LinearLayout, a Lottie animation view and two text views, under a
 * ConstraintLayout root. Callers get an instance from inflate, which builds the tree and
 * optionally attaches it, or from bind on a root they already have. Both paths go through bind's
 * ordered lookups. An instance exists only when all seven children were found; otherwise a
 * NullPointerException names the first missing id. The RecyclerView is handed over as found, with
 * no adapter or layout manager set here.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrelor.router.R;

public final class ItemDiagnoseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageResult;

  @NonNull
  public final RecyclerView listSub;

  @NonNull
  public final LinearLayout llWaite;

  @NonNull
  public final LottieAnimationView lottieCheck;

  @NonNull
  public final AppCompatTextView textDiagnose;

  @NonNull
  public final AppCompatTextView textWaite;

  private ItemDiagnoseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull AppCompatImageView imageResult,
      @NonNull RecyclerView listSub, @NonNull LinearLayout llWaite,
      @NonNull LottieAnimationView lottieCheck, @NonNull AppCompatTextView textDiagnose,
      @NonNull AppCompatTextView textWaite) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageResult = imageResult;
    this.listSub = listSub;
    this.llWaite = llWaite;
    this.lottieCheck = lottieCheck;
    this.textDiagnose = textDiagnose;
    this.textWaite = textWaite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's root rather than the
    // parent. Attaching is then done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnose_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Each miss breaks to the throw with id still set to the failed lookup. Later lookups are
    // skipped, e.g. a missing list_sub means ll_waite, lottie_check and both texts are never
    // searched.
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_result;
      AppCompatImageView imageResult = ViewBindings.findChildViewById(rootView, id);
      if (imageResult == null) {
        break missingId;
      }

      id = R.id.list_sub;
      // The declared type of each variable sets what the found view must be. A view with this id
      // that is not a RecyclerView fails with ClassCastException instead of the missing-view
      // exception.
      RecyclerView listSub = ViewBindings.findChildViewById(rootView, id);
      if (listSub == null) {
        break missingId;
      }

      id = R.id.ll_waite;
      LinearLayout llWaite = ViewBindings.findChildViewById(rootView, id);
      if (llWaite == null) {
        break missingId;
      }

      id = R.id.lottie_check;
      LottieAnimationView lottieCheck = ViewBindings.findChildViewById(rootView, id);
      if (lottieCheck == null) {
        break missingId;
      }

      id = R.id.text_diagnose;
      AppCompatTextView textDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (textDiagnose == null) {
        break missingId;
      }

      id = R.id.text_waite;
      AppCompatTextView textWaite = ViewBindings.findChildViewById(rootView, id);
      if (textWaite == null) {
        break missingId;
      }

      // The root is not looked up, since findChildViewById searches only below it. It is cast here
      // and throws ClassCastException if the layout's root is another type.
      return new ItemDiagnoseHeaderBinding((ConstraintLayout) rootView, imageIcon, imageResult,
          listSub, llWaite, lottieCheck, textDiagnose, textWaite);
    }
    // Reached only after a break, so the message names the one view whose lookup returned null,
    // not all missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a LinearLayoutCompat root to seven required views: two ClearEditText fields,
 * an image, two nested containers and two text views. Both inflate overloads hand the new root to
 * bind. bind searches the root's children for each ID in a fixed order, and the private
 * constructor runs only after all seven are found. A missing view stops binding with a
 * NullPointerException naming the first ID not found.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ClearEditText;
import com.obrelor.wizard.R;

public final class FragmentGuideDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClearEditText editInternet;

  @NonNull
  public final ClearEditText editIptv;

  @NonNull
  public final AppCompatImageView imageIp;

  /**
   * Typed as ConstraintLayout while the root is a LinearLayoutCompat, so the layout must declare
   * this container with that class.
   */
  @NonNull
  public final ConstraintLayout layoutDynamic;

  @NonNull
  public final LinearLayoutCompat layoutManualDynamic;

  @NonNull
  public final AppCompatTextView textDynamic;

  @NonNull
  public final AppCompatTextView textDynamicTip;

  private FragmentGuideDynamicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClearEditText editInternet, @NonNull ClearEditText editIptv,
      @NonNull AppCompatImageView imageIp, @NonNull ConstraintLayout layoutDynamic,
      @NonNull LinearLayoutCompat layoutManualDynamic, @NonNull AppCompatTextView textDynamic,
      @NonNull AppCompatTextView textDynamicTip) {
    this.rootView = rootView;
    this.editInternet = editInternet;
    this.editIptv = editIptv;
    this.imageIp = imageIp;
    this.layoutDynamic = layoutDynamic;
    this.layoutManualDynamic = layoutManualDynamic;
    this.textDynamic = textDynamic;
    this.textDynamicTip = textDynamicTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the addView below. Requesting it with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_guide_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideDynamicBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so after a break id names the first missing view. For
    // example, if edit_internet, edit_iptv and image_ip exist but layout_dynamic does not, the
    // message names layout_dynamic and the last three lookups never run.
    int id;
    missingId: {
      id = R.id.edit_internet;
      // findChildViewById returns null if no child of rootView carries the ID, and that null is
      // what triggers the break.
      ClearEditText editInternet = ViewBindings.findChildViewById(rootView, id);
      if (editInternet == null) {
        break missingId;
      }

      id = R.id.edit_iptv;
      ClearEditText editIptv = ViewBindings.findChildViewById(rootView, id);
      if (editIptv == null) {
        break missingId;
      }

      id = R.id.image_ip;
      AppCompatImageView imageIp = ViewBindings.findChildViewById(rootView, id);
      if (imageIp == null) {
        break missingId;
      }

      id = R.id.layout_dynamic;
      ConstraintLayout layoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = R.id.layout_manual_dynamic;
      // The view with this ID must be a LinearLayoutCompat. Otherwise the assignment of the
      // lookup's result throws ClassCastException.
      LinearLayoutCompat layoutManualDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualDynamic == null) {
        break missingId;
      }

      id = R.id.text_dynamic;
      AppCompatTextView textDynamic = ViewBindings.findChildViewById(rootView, id);
      if (textDynamic == null) {
        break missingId;
      }

      id = R.id.text_dynamic_tip;
      AppCompatTextView textDynamicTip = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new FragmentGuideDynamicBinding((LinearLayoutCompat) rootView, editInternet, editIptv,
          imageIp, layoutDynamic, layoutManualDynamic, textDynamic, textDynamicTip);
    }
    // Reached only through a break, and it turns the failed ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

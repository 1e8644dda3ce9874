/*
 * Wraps the ms_activity_set_place_other_nova layout, whose root is a RelativeLayout, and exposes
 * its title text, next button and included toolbar as typed fields. The inflate overloads create
 * the tree and delegate to bind. bind looks up the three required children in order and builds the
 * binding only if all three are present; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivitySetPlaceOtherNovaBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot returns that type and bind casts the passed
   * view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addOtherTitle;

  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final Button setPlaceNovaNext;

  private MsActivitySetPlaceOtherNovaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addOtherTitle, @NonNull MsCustomToolbarImgMenuBinding header,
      @NonNull Button setPlaceNovaNext) {
    this.rootView = rootView;
    this.addOtherTitle = addOtherTitle;
    this.header = header;
    this.setPlaceNovaNext = setPlaceNovaNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivitySetPlaceOtherNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached so that bind sees the layout root; when attachToParent
   * is true it is added by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static MsActivitySetPlaceOtherNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_set_place_other_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivitySetPlaceOtherNovaBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes that child's ID, so a break from this block leaves the ID of
    // whichever lookup came back null.
    missingId: {
      id = R.id.add_other_title;
      TextView addOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOtherTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested toolbar binding is created as soon as its view is found; if that call throws,
      // set_place_nova_next is never checked.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.set_place_nova_next;
      Button setPlaceNovaNext = ViewBindings.findChildViewById(rootView, id);
      if (setPlaceNovaNext == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException.
      return new MsActivitySetPlaceOtherNovaBinding((RelativeLayout) rootView, addOtherTitle,
          binding_header, setPlaceNovaNext);
    }
    // Example: if only set_place_nova_next is missing, id is left at R.id.set_place_nova_next and
    // the message ends in package:id/set_place_nova_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

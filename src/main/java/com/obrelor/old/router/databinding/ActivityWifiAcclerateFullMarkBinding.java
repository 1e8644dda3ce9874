/*
 * Binds the activity_wifi_acclerate_full_mark layout to typed references. inflate builds that
 * layout and passes its root to bind. bind looks up eight child views by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityWifiAcclerateFullMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button fullMarkBtn;

  @NonNull
  public final ImageView fullMarkImage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private so that instances come only from bind, after all eight lookups succeeded; it only
   * stores references.
   */
  private ActivityWifiAcclerateFullMarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button fullMarkBtn, @NonNull ImageView fullMarkImage,
      @NonNull RelativeLayout header, @NonNull TextView headerTitle, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fullMarkBtn = fullMarkBtn;
    this.fullMarkImage = fullMarkImage;
    this.header = header;
    this.headerTitle = headerTitle;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiAcclerateFullMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiAcclerateFullMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's own root is returned for bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_wifi_acclerate_full_mark, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiAcclerateFullMarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // A null lookup breaks out of this block past the return, reaching the throw with id holding
    // the id of the view that was missing.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.full_mark_btn;
      Button fullMarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullMarkBtn == null) {
        break missingId;
      }

      id = R.id.full_mark_image;
      ImageView fullMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (fullMarkImage == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // textView3 to textView5 are only checked for presence and type; a non-TextView at these ids
      // throws ClassCastException at the assignment.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root class fails this cast.
      return new ActivityWifiAcclerateFullMarkBinding((RelativeLayout) rootView, btnBack, fullMarkBtn,
          fullMarkImage, header, headerTitle, textView3, textView4, textView5);
    }
    // Resolves the failed id to its resource name. For example, if full_mark_image is missing, the
    // message ends in id/full_mark_image, even if views checked after it are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

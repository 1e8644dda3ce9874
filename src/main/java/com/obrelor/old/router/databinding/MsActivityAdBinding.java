/*
 * Binds an activity screen built from a RelativeLayout root with a title bar layout, a back image
 * button, a title text and a WebView whose id is web_ad. inflate passes the new tree to bind,
 * which resolves the four children in order and stores them as public final fields. The WebView is
 * only found and held here; nothing in this class loads content into it or configures it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final WebView webAd;

  @NonNull
  public final RelativeLayout webTitleLayout;

  private MsActivityAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView tvTextTitle, @NonNull WebView webAd,
      @NonNull RelativeLayout webTitleLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTextTitle = tvTextTitle;
    this.webAd = webAd;
    this.webTitleLayout = webTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ms_activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.web_ad;
      // A view with this id that is not a WebView fails the assignment with ClassCastException
      // instead of breaking out.
      WebView webAd = ViewBindings.findChildViewById(rootView, id);
      if (webAd == null) {
        break missingId;
      }

      id = R.id.web_title_layout;
      RelativeLayout webTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (webTitleLayout == null) {
        break missingId;
      }

      return new MsActivityAdBinding((RelativeLayout) rootView, btnBack, tvTextTitle, webAd,
          webTitleLayout);
    }
    // id keeps the failed lookup, so the message names the first missing view in the order
    // btn_back through web_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the g0_activity_wan_list layout, whose LinearLayout root holds a clickable-row container,
 * a toolbar include, a text view and a list. Both inflate overloads funnel into bind, which
 * resolves the four children by id in order and passes them to the private constructor. A missing
 * child aborts with an exception naming its resource.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityWanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceWanNumLayout;

  /**
   * Exposed as a toolbar binding, found under the page_title id rather than header.
   */
  @NonNull
  public final G0CustomToolbarLayoutBinding pageTitle;

  @NonNull
  public final TextView tvWanNum;

  @NonNull
  public final RecyclerView wanList;

  private G0ActivityWanListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceWanNumLayout, @NonNull G0CustomToolbarLayoutBinding pageTitle,
      @NonNull TextView tvWanNum, @NonNull RecyclerView wanList) {
    this.rootView = rootView;
    this.choiceWanNumLayout = choiceWanNumLayout;
    this.pageTitle = pageTitle;
    this.tvWanNum = tvWanNum;
    this.wanList = wanList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static G0ActivityWanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityWanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0_activity_wan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityWanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and the first failure wins. If both tv_wan_num and wan_list are
    // missing, only tv_wan_num is reported.
    missingId: {
      id = R.id.choice_wan_num_layout;
      LinearLayout choiceWanNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceWanNumLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      // The include is fetched as a View and handed to G0CustomToolbarLayoutBinding.bind before
      // the later lookups run.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      G0CustomToolbarLayoutBinding binding_pageTitle = G0CustomToolbarLayoutBinding.bind(pageTitle);

      id = R.id.tv_wan_num;
      TextView tvWanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWanNum == null) {
        break missingId;
      }

      id = R.id.wan_list;
      RecyclerView wanList = ViewBindings.findChildViewById(rootView, id);
      if (wanList == null) {
        break missingId;
      }

      return new G0ActivityWanListBinding((LinearLayout) rootView, choiceWanNumLayout,
          binding_pageTitle, tvWanNum, wanList);
    }
    // Uses the id stored at the failed step, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

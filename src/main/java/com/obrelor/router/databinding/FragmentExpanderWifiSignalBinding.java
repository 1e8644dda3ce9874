/*
 * Keeps typed references to the required views of fragment_expander_wifi_signal, among them a
 * RecyclerView, a StateLayout, a LottieAnimationView and a ConstraintLayout Group, so screen code
 * needs no id lookups. inflate creates the view tree and passes its root to bind. bind finds each
 * child by id, wraps the included page_title in its own binding, and builds the instance through
 * the private constructor. A missing id stops bind with a NullPointerException naming it, so this
 * class and the layout have to stay in step.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class FragmentExpanderWifiSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJump;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * A Group draws nothing itself; its visibility applies to every view it references in the
   * enclosing ConstraintLayout, so setting a grouped view's visibility directly can be overridden
   * by the Group.
   */
  @NonNull
  public final Group groupWifi;

  @NonNull
  public final AppCompatImageView imageRefresh;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * layoutHeader and layoutSearch are ConstraintLayouts nested inside the root, separate from
   * rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView listWifi;

  /**
   * Binding of the included title layout, not a view; reach the included view through its getRoot.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textHandle;

  @NonNull
  public final AppCompatTextView textSearchTip;

  @NonNull
  public final AppCompatTextView textWifiType;

  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Private, so only bind creates instances, after every argument was found; no field is ever
   * null.
   */
  private FragmentExpanderWifiSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJump, @NonNull AppCompatButton btnNext, @NonNull Group groupWifi,
      @NonNull AppCompatImageView imageRefresh, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutSearch,
      @NonNull StateLayout layoutState, @NonNull RecyclerView listWifi,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textHandle,
      @NonNull AppCompatTextView textSearchTip, @NonNull AppCompatTextView textWifiType,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.btnNext = btnNext;
    this.groupWifi = groupWifi;
    this.imageRefresh = imageRefresh;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutSearch = layoutSearch;
    this.layoutState = layoutState;
    this.listWifi = listWifi;
    this.pageTitle = pageTitle;
    this.textHandle = textHandle;
    this.textSearchTip = textSearchTip;
    this.textWifiType = textWifiType;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpanderWifiSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are ignored until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpanderWifiSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is returned and
    // bound; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_expander_wifi_signal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpanderWifiSignalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    // The first absent view in the order below is the one reported; if both list_wifi and
    // view_lottie are missing, the exception names list_wifi only.
    missingId: {
      id = R.id.btn_jump;
      AppCompatButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.group_wifi;
      // Group is found by id like any child view; a view of a different class under group_wifi
      // fails with ClassCastException rather than the missing-id message.
      Group groupWifi = ViewBindings.findChildViewById(rootView, id);
      if (groupWifi == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      AppCompatImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_state;
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_wifi;
      RecyclerView listWifi = ViewBindings.findChildViewById(rootView, id);
      if (listWifi == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Fetched as a plain View because page_title is an included layout; its binding is made
      // right away, before text_handle is looked up.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_handle;
      AppCompatTextView textHandle = ViewBindings.findChildViewById(rootView, id);
      if (textHandle == null) {
        break missingId;
      }

      id = R.id.text_search_tip;
      AppCompatTextView textSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTip == null) {
        break missingId;
      }

      id = R.id.text_wifi_type;
      AppCompatTextView textWifiType = ViewBindings.findChildViewById(rootView, id);
      if (textWifiType == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new FragmentExpanderWifiSignalBinding((ConstraintLayout) rootView, btnJump, btnNext,
          groupWifi, imageRefresh, layoutBottom, layoutHeader, layoutSearch, layoutState, listWifi,
          binding_pageTitle, textHandle, textSearchTip, textWifiType, viewLottie);
    }
    // getResourceName yields the full resource name, such as one ending in :id/view_lottie when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_repeat_wifi_signal layout, so callers don't have
 * to look each one up. Either inflate overload inflates that layout and passes its root to bind;
 * bind can also be called on a root that was inflated elsewhere. bind looks up fourteen required
 * children in a fixed order. It then either builds the holder with a single constructor call or
 * throws, naming the first id it could not find. All fields are final, so an instance never
 * changes after it is built.
 */
package com.obrelor.wizard.databinding;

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
import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.wizard.R;

public final class FragmentRepeatWifiSignalBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJump;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Group groupWifi;

  @NonNull
  public final AppCompatImageView imageRefresh;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView listWifi;

  /**
   * Holds the nested binding of the included title layout rather than a plain view, so that
   * layout's children are reached as pageTitle's own fields.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textHandle;

  @NonNull
  public final AppCompatTextView textSearchTip;

  @NonNull
  public final AppCompatTextView textWifiType;

  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRepeatWifiSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJump, @NonNull AppCompatButton btnNext,
      @NonNull Group groupWifi, @NonNull AppCompatImageView imageRefresh,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutSearch, @NonNull StateLayout layoutState,
      @NonNull RecyclerView listWifi, @NonNull LayoutNormalTextTitleBinding pageTitle,
      @NonNull AppCompatTextView textHandle, @NonNull AppCompatTextView textSearchTip,
      @NonNull AppCompatTextView textWifiType, @NonNull LottieAnimationView viewLottie) {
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
  public static FragmentRepeatWifiSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container, and the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatWifiSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root; the
    // inflater never attaches the view here.
    View root = inflater.inflate(R.layout.fragment_repeat_wifi_signal, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so the lookups work either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatWifiSignalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. Reaching the return inside the block means all fourteen views were found.
    missingId: {
      id = R.id.btn_jump;
      AppCompatButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      // Order only affects the error message. For example, if btn_jump is found but btn_next is
      // not, the block exits here with id set to R.id.btn_next, and no later id is checked.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.group_wifi;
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
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind before the remaining lookups go on.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentRepeatWifiSignalBinding((ConstraintLayout) rootView, btnJump, btnNext,
          groupWifi, imageRefresh, layoutBottom, layoutHeader, layoutSearch, layoutState, listWifi,
          binding_pageTitle, textHandle, textSearchTip, textWifiType, viewLottie);
    }
    // This is reached only through a break, so id is the first missing view's id; getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

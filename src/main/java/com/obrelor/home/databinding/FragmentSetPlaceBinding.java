/*
 * Inflates or wraps the fragment_set_place view tree and exposes seven of its views as non-null
 * public fields, keeping the ConstraintLayout root private behind getRoot(). Both inflate
 * overloads only build the tree and hand it to bind(), which is the only caller of the private
 * constructor. As a result, each instance holds references that were looked up once, when it was
 * created. bind() checks the ids in a fixed order and stops at the first one missing. The
 * page_title child is exposed as its own LayoutNormalImageTitleBinding, built from that view,
 * rather than as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class FragmentSetPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDeviceNick;

  @NonNull
  public final RecyclerView listPlace;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNick;

  @NonNull
  public final AppCompatTextView textNickTitle;

  private FragmentSetPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull FrameLayout layoutBottom,
      @NonNull ConstraintLayout layoutDeviceNick, @NonNull RecyclerView listPlace,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textNick,
      @NonNull AppCompatTextView textNickTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.layoutBottom = layoutBottom;
    this.layoutDeviceNick = layoutDeviceNick;
    this.listPlace = listPlace;
    this.pageTitle = pageTitle;
    this.textNick = textNick;
    this.textNickTitle = textNickTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind(), already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentSetPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout params here;
    // attaching is done once, below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_set_place, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPlaceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // view that was missing. The success path returns from inside the block and never reaches the
    // throw. For example, if btn_complete is found but layout_bottom is not, id is
    // R.id.layout_bottom and the message names that resource.
    missingId: {
      id = R.id.btn_complete;
      // The lookup's generic result is cast to the local's type on assignment, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_device_nick;
      ConstraintLayout layoutDeviceNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceNick == null) {
        break missingId;
      }

      id = R.id.list_place;
      RecyclerView listPlace = ViewBindings.findChildViewById(rootView, id);
      if (listPlace == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it is never made from a missing
      // view.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_nick;
      AppCompatTextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = R.id.text_nick_title;
      AppCompatTextView textNickTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNickTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root of the wrong class
      // fails with ClassCastException, not the missing-view error.
      return new FragmentSetPlaceBinding((ConstraintLayout) rootView, btnComplete, layoutBottom,
          layoutDeviceNick, listPlace, binding_pageTitle, textNick, textNickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

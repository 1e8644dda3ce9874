/*
 * Wraps the view tree of R.layout.fragment_speed_test in a ViewBinding whose public final fields
 * give typed access to twenty child views. The inflate overloads create the tree and pass it to
 * bind. bind looks up every required child by id and fails on the first one that is absent. Only
 * when all are found does it call the private constructor, so an instance never exists with a
 * missing view. Fields are set once and never reassigned, and getRoot returns the ConstraintLayout
 * that bind received; the binding holds view references and no other state.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.DashboardView;
import com.obrelor.base.widget.LineSpeedView;
import com.obrelor.router.R;

public final class FragmentSpeedTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * with its ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A ConstraintLayout Group has no children of its own; it refers to other views by id, so
   * changing its visibility changes all the views it references together.
   */
  @NonNull
  public final Group groupTerminal;

  @NonNull
  public final AppCompatImageView imageInternet;

  @NonNull
  public final AppCompatImageView imageRouter;

  @NonNull
  public final AppCompatImageView imageTerminal;

  @NonNull
  public final ConstraintLayout layoutSpeedInfo;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View lineTerminal;

  /**
   * Here the view under page_title is kept as a ConstraintLayout found directly, unlike the
   * upgrade bindings, where the same id is wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout pageTitle;

  @NonNull
  public final AppCompatTextView textBoardSpeed;

  @NonNull
  public final AppCompatTextView textBoardUnit;

  @NonNull
  public final AppCompatTextView textDownRouter;

  @NonNull
  public final AppCompatTextView textDownTerminal;

  @NonNull
  public final AppCompatTextView textExampleDownload;

  @NonNull
  public final AppCompatTextView textExampleUpload;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textUpRouter;

  @NonNull
  public final AppCompatTextView textUpTerminal;

  @NonNull
  public final AppCompatImageButton titleMenu;

  @NonNull
  public final DashboardView viewDash;

  @NonNull
  public final LineSpeedView viewSpeed;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null;
   * each argument is stored unchanged in its field.
   */
  private FragmentSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Group groupTerminal,
      @NonNull AppCompatImageView imageInternet, @NonNull AppCompatImageView imageRouter,
      @NonNull AppCompatImageView imageTerminal, @NonNull ConstraintLayout layoutSpeedInfo,
      @NonNull View lineTerminal, @NonNull ConstraintLayout pageTitle,
      @NonNull AppCompatTextView textBoardSpeed, @NonNull AppCompatTextView textBoardUnit,
      @NonNull AppCompatTextView textDownRouter, @NonNull AppCompatTextView textDownTerminal,
      @NonNull AppCompatTextView textExampleDownload, @NonNull AppCompatTextView textExampleUpload,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textUpRouter,
      @NonNull AppCompatTextView textUpTerminal, @NonNull AppCompatImageButton titleMenu,
      @NonNull DashboardView viewDash, @NonNull LineSpeedView viewSpeed) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.groupTerminal = groupTerminal;
    this.imageInternet = imageInternet;
    this.imageRouter = imageRouter;
    this.imageTerminal = imageTerminal;
    this.layoutSpeedInfo = layoutSpeedInfo;
    this.lineTerminal = lineTerminal;
    this.pageTitle = pageTitle;
    this.textBoardSpeed = textBoardSpeed;
    this.textBoardUnit = textBoardUnit;
    this.textDownRouter = textDownRouter;
    this.textDownTerminal = textDownTerminal;
    this.textExampleDownload = textExampleDownload;
    this.textExampleUpload = textExampleUpload;
    this.textTitle = textTitle;
    this.textUpRouter = textUpRouter;
    this.textUpTerminal = textUpTerminal;
    this.titleMenu = titleMenu;
    this.viewDash = viewDash;
    this.viewSpeed = viewSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root's layout_ attributes; use the
   * three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and parent only supplies layout params; any attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search, bind stores the id being tried in id. The first null lookup breaks out of
   * the labeled block, and id then names the missing view in the exception. For example, if
   * btn_back is found but group_terminal is not, the block exits with id = R.id.group_terminal and
   * the message carries that resource name.
   */
  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id placed on the root would not be matched here.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.group_terminal;
      Group groupTerminal = ViewBindings.findChildViewById(rootView, id);
      if (groupTerminal == null) {
        break missingId;
      }

      id = R.id.image_internet;
      AppCompatImageView imageInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageInternet == null) {
        break missingId;
      }

      id = R.id.image_router;
      AppCompatImageView imageRouter = ViewBindings.findChildViewById(rootView, id);
      if (imageRouter == null) {
        break missingId;
      }

      id = R.id.image_terminal;
      AppCompatImageView imageTerminal = ViewBindings.findChildViewById(rootView, id);
      if (imageTerminal == null) {
        break missingId;
      }

      id = R.id.layout_speed_info;
      ConstraintLayout layoutSpeedInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedInfo == null) {
        break missingId;
      }

      id = R.id.line_terminal;
      View lineTerminal = ViewBindings.findChildViewById(rootView, id);
      if (lineTerminal == null) {
        break missingId;
      }

      id = R.id.page_title;
      ConstraintLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.text_board_speed;
      AppCompatTextView textBoardSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textBoardSpeed == null) {
        break missingId;
      }

      id = R.id.text_board_unit;
      AppCompatTextView textBoardUnit = ViewBindings.findChildViewById(rootView, id);
      if (textBoardUnit == null) {
        break missingId;
      }

      id = R.id.text_down_router;
      AppCompatTextView textDownRouter = ViewBindings.findChildViewById(rootView, id);
      if (textDownRouter == null) {
        break missingId;
      }

      id = R.id.text_down_terminal;
      AppCompatTextView textDownTerminal = ViewBindings.findChildViewById(rootView, id);
      if (textDownTerminal == null) {
        break missingId;
      }

      id = R.id.text_example_download;
      AppCompatTextView textExampleDownload = ViewBindings.findChildViewById(rootView, id);
      if (textExampleDownload == null) {
        break missingId;
      }

      id = R.id.text_example_upload;
      AppCompatTextView textExampleUpload = ViewBindings.findChildViewById(rootView, id);
      if (textExampleUpload == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_up_router;
      AppCompatTextView textUpRouter = ViewBindings.findChildViewById(rootView, id);
      if (textUpRouter == null) {
        break missingId;
      }

      id = R.id.text_up_terminal;
      AppCompatTextView textUpTerminal = ViewBindings.findChildViewById(rootView, id);
      if (textUpTerminal == null) {
        break missingId;
      }

      id = R.id.title_menu;
      AppCompatImageButton titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.view_dash;
      DashboardView viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.view_speed;
      LineSpeedView viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSpeedTestBinding((ConstraintLayout) rootView, btnBack, groupTerminal,
          imageInternet, imageRouter, imageTerminal, layoutSpeedInfo, lineTerminal, pageTitle,
          textBoardSpeed, textBoardUnit, textDownRouter, textDownTerminal, textExampleDownload,
          textExampleUpload, textTitle, textUpRouter, textUpTerminal, titleMenu, viewDash,
          viewSpeed);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

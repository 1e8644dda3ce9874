/*
 * Binds the activity_terminal_list layout, whose root is a ConstraintLayout, to typed fields. Its
 * inflate overloads and bind follow the same steps as the other bindings. The views are looked up
 * in a fixed order, and the first missing one ends in a NullPointerException that names its id.
 * The page_title include is held as a nested LayoutNormalTextTitleBinding.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.router.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTerminalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox boxSelect;

  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ViewPager2 pageControl;

  /**
   * A nested binding for the included title layout, built from the page_title view inside bind.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final MagicIndicator tabTerminal;

  private ActivityTerminalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox boxSelect, @NonNull AppCompatTextView btnRemove,
      @NonNull FrameLayout layoutBottom, @NonNull ViewPager2 pageControl,
      @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull MagicIndicator tabTerminal) {
    this.rootView = rootView;
    this.boxSelect = boxSelect;
    this.btnRemove = btnRemove;
    this.layoutBottom = layoutBottom;
    this.pageControl = pageControl;
    this.pageTitle = pageTitle;
    this.tabTerminal = tabTerminal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView. The parent is otherwise
   * used only to size the inflated root.
   */
  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terminal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // A break from here leaves id holding the lookup that failed. For example, if page_control is
    // absent, the error names page_control even if tab_terminal is missing too.
    missingId: {
      id = R.id.box_select;
      AppCompatCheckBox boxSelect = ViewBindings.findChildViewById(rootView, id);
      if (boxSelect == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.page_control;
      ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check has passed.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.tab_terminal;
      MagicIndicator tabTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tabTerminal == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root being bound is not a ConstraintLayout.
      return new ActivityTerminalListBinding((ConstraintLayout) rootView, boxSelect, btnRemove,
          layoutBottom, pageControl, binding_pageTitle, tabTerminal);
    }
    // Resolves the failed id to its resource name for the message, so the error names the id
    // rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

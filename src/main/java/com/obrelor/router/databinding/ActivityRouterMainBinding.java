/*
 * Gives typed, non-null access to the views of the activity_router_main layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by ID
 * in a fixed order, keeps every match in a local, and then hands all of them to the private
 * constructor in one call. The resulting object is immutable: every field is final and set once.
 * If any ID has no view, no binding is built and bind throws a NullPointerException naming the
 * first missing ID.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.DottedLineView;
import com.obrelor.router.R;

/**
 * Holds one reference per required view and exposes them as public final fields. Instances only
 * come from bind, directly or through inflate, so a caller never sees a half-filled binding.
 */
public final class ActivityRouterMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null once an instance exists, because bind returns only
   * after every lookup has succeeded. Callers can use them without null checks.
   */
  @NonNull
  public final AppCompatButton btnRefresh;

  /**
   * DottedLineView comes from the base module's widget package, so that module must be on the
   * classpath for this layout and class to load.
   */
  @NonNull
  public final DottedLineView dashLine;

  /**
   * Declared as plain View, so any view class placed under this ID in the layout satisfies the
   * lookup in bind. Typed fields would throw a ClassCastException on a mismatch instead.
   */
  @NonNull
  public final View divideLineNetInfo;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting visibility or elevation on it applies
   * to every view it references, so hiding a group hides its members together.
   */
  @NonNull
  public final Group groupClose;

  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupOnline;

  @NonNull
  public final AppCompatImageView imageExpanderStatus;

  @NonNull
  public final AppCompatImageView imageNoWifi;

  @NonNull
  public final AppCompatImageView imageOffline;

  @NonNull
  public final AppCompatImageView imageRepeatNode;

  @NonNull
  public final AppCompatImageView imageUpperNode;

  @NonNull
  public final AppCompatImageView ivNetError;

  @NonNull
  public final AppCompatImageView ivNetLeft;

  @NonNull
  public final AppCompatImageView ivNetRight;

  /**
   * Content placed inside this NestedScrollView scrolls independently of any view outside it in
   * the same root.
   */
  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final ConstraintLayout layoutDeviceStatus;

  @NonNull
  public final ConstraintLayout layoutExampleTerminal;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final ConstraintLayout layoutFunction;

  @NonNull
  public final LinearLayoutCompat layoutNetError;

  @NonNull
  public final ConstraintLayout layoutNetInfo;

  @NonNull
  public final ConstraintLayout layoutNetInfoChild;

  @NonNull
  public final LinearLayoutCompat layoutStateOffline;

  @NonNull
  public final ConstraintLayout layoutTimeout;

  @NonNull
  public final LinearLayoutCompat layoutWorkMode;

  /**
   * No adapter or layout manager is set here. The caller must supply both, since a RecyclerView
   * lays out no items without a layout manager.
   */
  @NonNull
  public final RecyclerView listExample;

  @NonNull
  public final RecyclerView listFunction;

  @NonNull
  public final RecyclerView listRepeatFunction;

  @NonNull
  public final LinearLayoutCompat llExtenderType;

  @NonNull
  public final LinearLayoutCompat llExtenderTypeBottom;

  @NonNull
  public final DottedLineView netDashDivideLine;

  @NonNull
  public final View netSolidDivideLine;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. Reach its child views
   * through this binding's own fields, and reach its root view through its getRoot.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final RelativeLayout rlNetStatus;

  @NonNull
  public final View solidLine;

  @NonNull
  public final AppCompatTextView textAllTerminal;

  @NonNull
  public final AppCompatTextView textCheck;

  @NonNull
  public final AppCompatTextView textDownNode;

  @NonNull
  public final AppCompatTextView textErrTip;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textExpanderStatus;

  @NonNull
  public final AppCompatTextView textExpanderType;

  @NonNull
  public final AppCompatTextView textExpanderTypeBottom;

  @NonNull
  public final AppCompatTextView textExpanderTypePercent;

  @NonNull
  public final AppCompatTextView textExpanderTypePercentBottom;

  @NonNull
  public final AppCompatTextView textFunction;

  @NonNull
  public final AppCompatTextView textGoSet;

  @NonNull
  public final AppCompatTextView textMoreFunction;

  @NonNull
  public final AppCompatTextView textNetClose;

  @NonNull
  public final AppCompatTextView textNetDown;

  @NonNull
  public final AppCompatTextView textNetError;

  @NonNull
  public final AppCompatTextView textNetNormal;

  @NonNull
  public final AppCompatTextView textNetStatus;

  @NonNull
  public final AppCompatTextView textNetUp;

  @NonNull
  public final AppCompatTextView textSetting;

  @NonNull
  public final AppCompatTextView textTerminal;

  @NonNull
  public final AppCompatTextView textTerminalEmpty;

  @NonNull
  public final AppCompatTextView textTimeOpen;

  @NonNull
  public final AppCompatTextView textTology;

  @NonNull
  public final AppCompatTextView textUpNode;

  @NonNull
  public final ConstraintLayout topStatusLayout;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share a type, such
   * as the long run of AppCompatTextView, so passing two of them in the wrong order still compiles
   * but binds the wrong views. The call in bind must follow this parameter list exactly.
   */
  private ActivityRouterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRefresh, @NonNull DottedLineView dashLine,
      @NonNull View divideLineNetInfo, @NonNull Group groupClose, @NonNull Group groupError,
      @NonNull Group groupNormal, @NonNull Group groupOnline,
      @NonNull AppCompatImageView imageExpanderStatus, @NonNull AppCompatImageView imageNoWifi,
      @NonNull AppCompatImageView imageOffline, @NonNull AppCompatImageView imageRepeatNode,
      @NonNull AppCompatImageView imageUpperNode, @NonNull AppCompatImageView ivNetError,
      @NonNull AppCompatImageView ivNetLeft, @NonNull AppCompatImageView ivNetRight,
      @NonNull NestedScrollView layoutContent, @NonNull ConstraintLayout layoutDeviceStatus,
      @NonNull ConstraintLayout layoutExampleTerminal, @NonNull ConstraintLayout layoutExpand,
      @NonNull ConstraintLayout layoutFunction, @NonNull LinearLayoutCompat layoutNetError,
      @NonNull ConstraintLayout layoutNetInfo, @NonNull ConstraintLayout layoutNetInfoChild,
      @NonNull LinearLayoutCompat layoutStateOffline, @NonNull ConstraintLayout layoutTimeout,
      @NonNull LinearLayoutCompat layoutWorkMode, @NonNull RecyclerView listExample,
      @NonNull RecyclerView listFunction, @NonNull RecyclerView listRepeatFunction,
      @NonNull LinearLayoutCompat llExtenderType, @NonNull LinearLayoutCompat llExtenderTypeBottom,
      @NonNull DottedLineView netDashDivideLine, @NonNull View netSolidDivideLine,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull RelativeLayout rlNetStatus,
      @NonNull View solidLine, @NonNull AppCompatTextView textAllTerminal,
      @NonNull AppCompatTextView textCheck, @NonNull AppCompatTextView textDownNode,
      @NonNull AppCompatTextView textErrTip, @NonNull AppCompatTextView textError,
      @NonNull AppCompatTextView textExpanderStatus, @NonNull AppCompatTextView textExpanderType,
      @NonNull AppCompatTextView textExpanderTypeBottom,
      @NonNull AppCompatTextView textExpanderTypePercent,
      @NonNull AppCompatTextView textExpanderTypePercentBottom,
      @NonNull AppCompatTextView textFunction, @NonNull AppCompatTextView textGoSet,
      @NonNull AppCompatTextView textMoreFunction, @NonNull AppCompatTextView textNetClose,
      @NonNull AppCompatTextView textNetDown, @NonNull AppCompatTextView textNetError,
      @NonNull AppCompatTextView textNetNormal, @NonNull AppCompatTextView textNetStatus,
      @NonNull AppCompatTextView textNetUp, @NonNull AppCompatTextView textSetting,
      @NonNull AppCompatTextView textTerminal, @NonNull AppCompatTextView textTerminalEmpty,
      @NonNull AppCompatTextView textTimeOpen, @NonNull AppCompatTextView textTology,
      @NonNull AppCompatTextView textUpNode, @NonNull ConstraintLayout topStatusLayout) {
    // Plain assignments with no checks. Non-null values are guaranteed only because bind tests
    // every lookup before it calls here.
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.dashLine = dashLine;
    this.divideLineNetInfo = divideLineNetInfo;
    this.groupClose = groupClose;
    this.groupError = groupError;
    this.groupNormal = groupNormal;
    this.groupOnline = groupOnline;
    this.imageExpanderStatus = imageExpanderStatus;
    this.imageNoWifi = imageNoWifi;
    this.imageOffline = imageOffline;
    this.imageRepeatNode = imageRepeatNode;
    this.imageUpperNode = imageUpperNode;
    this.ivNetError = ivNetError;
    this.ivNetLeft = ivNetLeft;
    this.ivNetRight = ivNetRight;
    this.layoutContent = layoutContent;
    this.layoutDeviceStatus = layoutDeviceStatus;
    this.layoutExampleTerminal = layoutExampleTerminal;
    this.layoutExpand = layoutExpand;
    this.layoutFunction = layoutFunction;
    this.layoutNetError = layoutNetError;
    this.layoutNetInfo = layoutNetInfo;
    this.layoutNetInfoChild = layoutNetInfoChild;
    this.layoutStateOffline = layoutStateOffline;
    this.layoutTimeout = layoutTimeout;
    this.layoutWorkMode = layoutWorkMode;
    this.listExample = listExample;
    this.listFunction = listFunction;
    this.listRepeatFunction = listRepeatFunction;
    this.llExtenderType = llExtenderType;
    this.llExtenderTypeBottom = llExtenderTypeBottom;
    this.netDashDivideLine = netDashDivideLine;
    this.netSolidDivideLine = netSolidDivideLine;
    this.pageTitle = pageTitle;
    this.rlNetStatus = rlNetStatus;
    this.solidLine = solidLine;
    this.textAllTerminal = textAllTerminal;
    this.textCheck = textCheck;
    this.textDownNode = textDownNode;
    this.textErrTip = textErrTip;
    this.textError = textError;
    this.textExpanderStatus = textExpanderStatus;
    this.textExpanderType = textExpanderType;
    this.textExpanderTypeBottom = textExpanderTypeBottom;
    this.textExpanderTypePercent = textExpanderTypePercent;
    this.textExpanderTypePercentBottom = textExpanderTypePercentBottom;
    this.textFunction = textFunction;
    this.textGoSet = textGoSet;
    this.textMoreFunction = textMoreFunction;
    this.textNetClose = textNetClose;
    this.textNetDown = textNetDown;
    this.textNetError = textNetError;
    this.textNetNormal = textNetNormal;
    this.textNetStatus = textNetStatus;
    this.textNetUp = textNetUp;
    this.textSetting = textSetting;
    this.textTerminal = textTerminal;
    this.textTerminalEmpty = textTerminalEmpty;
    this.textTimeOpen = textTimeOpen;
    this.textTology = textTology;
    this.textUpNode = textUpNode;
    this.topStatusLayout = topStatusLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * API without a cast. The usual use is to pass this root to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach. Without a parent, the
   * inflater cannot build layout params for the root, so layout_ attributes on the root element
   * are ignored.
   */
  @NonNull
  public static ActivityRouterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build the root's layout params and, if requested, as
   * the container to add it to. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityRouterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout's root, and bind needs the layout's own root to find the child IDs and to
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_router_main, parent, false);
    // Attaching by hand after inflation gives the same end state as attachToRoot true, while
    // keeping a reference to the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. A missing ID therefore throws after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and contains every ID below. This also
   * covers a tree inflated elsewhere, which is how inflate uses it.
   */
  @NonNull
  public static ActivityRouterMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. The code after the block reads it to build the error message.
    int id;
    // A labeled block used as a single exit for failure. Each failed lookup breaks out to the
    // throw below, and success returns from inside, so the lines after the block run only when a
    // view is missing.
    missingId: {
      // Lookups run in the order listed, and the first null stops the scan. If a layout lacked
      // both text_check and text_error, only text_check would be reported, because it is checked
      // earlier.
      id = R.id.btn_refresh;
      // findChildViewById is generic, so the assignment casts to the local's type. A view of
      // another class under this ID fails with a ClassCastException here rather than with the
      // missing-ID error.
      AppCompatButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.dash_line;
      // The resource ID is stored in id before each lookup. This keeps the variable in step with
      // the view being searched, so a break always reports the correct name.
      DottedLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.divide_line_net_info;
      View divideLineNetInfo = ViewBindings.findChildViewById(rootView, id);
      if (divideLineNetInfo == null) {
        break missingId;
      }

      id = R.id.group_close;
      Group groupClose = ViewBindings.findChildViewById(rootView, id);
      if (groupClose == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_online;
      Group groupOnline = ViewBindings.findChildViewById(rootView, id);
      if (groupOnline == null) {
        break missingId;
      }

      id = R.id.image_expander_status;
      AppCompatImageView imageExpanderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageExpanderStatus == null) {
        break missingId;
      }

      id = R.id.image_no_wifi;
      AppCompatImageView imageNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (imageNoWifi == null) {
        break missingId;
      }

      id = R.id.image_offline;
      AppCompatImageView imageOffline = ViewBindings.findChildViewById(rootView, id);
      if (imageOffline == null) {
        break missingId;
      }

      id = R.id.image_repeat_node;
      AppCompatImageView imageRepeatNode = ViewBindings.findChildViewById(rootView, id);
      if (imageRepeatNode == null) {
        break missingId;
      }

      id = R.id.image_upper_node;
      AppCompatImageView imageUpperNode = ViewBindings.findChildViewById(rootView, id);
      if (imageUpperNode == null) {
        break missingId;
      }

      id = R.id.iv_net_error;
      AppCompatImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.iv_net_left;
      AppCompatImageView ivNetLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNetLeft == null) {
        break missingId;
      }

      id = R.id.iv_net_right;
      AppCompatImageView ivNetRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNetRight == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Found by ID under the root like every other view. Its nesting inside other layouts in the
      // XML does not change the lookup.
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_device_status;
      ConstraintLayout layoutDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceStatus == null) {
        break missingId;
      }

      id = R.id.layout_example_terminal;
      ConstraintLayout layoutExampleTerminal = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleTerminal == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      ConstraintLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_function;
      ConstraintLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_net_error;
      LinearLayoutCompat layoutNetError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetError == null) {
        break missingId;
      }

      id = R.id.layout_net_info;
      ConstraintLayout layoutNetInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetInfo == null) {
        break missingId;
      }

      id = R.id.layout_net_info_child;
      ConstraintLayout layoutNetInfoChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetInfoChild == null) {
        break missingId;
      }

      id = R.id.layout_state_offline;
      LinearLayoutCompat layoutStateOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateOffline == null) {
        break missingId;
      }

      id = R.id.layout_timeout;
      ConstraintLayout layoutTimeout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeout == null) {
        break missingId;
      }

      id = R.id.layout_work_mode;
      LinearLayoutCompat layoutWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkMode == null) {
        break missingId;
      }

      id = R.id.list_example;
      // The three RecyclerView lookups follow the same pattern. Any one of them missing aborts the
      // whole bind, even though the screen might work without it.
      RecyclerView listExample = ViewBindings.findChildViewById(rootView, id);
      if (listExample == null) {
        break missingId;
      }

      id = R.id.list_function;
      RecyclerView listFunction = ViewBindings.findChildViewById(rootView, id);
      if (listFunction == null) {
        break missingId;
      }

      id = R.id.list_repeat_function;
      RecyclerView listRepeatFunction = ViewBindings.findChildViewById(rootView, id);
      if (listRepeatFunction == null) {
        break missingId;
      }

      id = R.id.ll_extender_type;
      LinearLayoutCompat llExtenderType = ViewBindings.findChildViewById(rootView, id);
      if (llExtenderType == null) {
        break missingId;
      }

      id = R.id.ll_extender_type_bottom;
      LinearLayoutCompat llExtenderTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llExtenderTypeBottom == null) {
        break missingId;
      }

      id = R.id.net_dash_divide_line;
      DottedLineView netDashDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (netDashDivideLine == null) {
        break missingId;
      }

      id = R.id.net_solid_divide_line;
      View netSolidDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (netSolidDivideLine == null) {
        break missingId;
      }

      // The ID marks a sub-tree owned by another binding class. The view is first found here as a
      // plain View and tested for null like the others.
      id = R.id.page_title;
      View pageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves that sub-tree's own
      // children. The field keeps the nested binding, not the view. It runs before the remaining
      // lookups, so its work happens even if a later ID turns out to be missing.
      LayoutNormalImageTitleBinding pageTitle = LayoutNormalImageTitleBinding.bind(pageTitleView);

      id = R.id.rl_net_status;
      RelativeLayout rlNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlNetStatus == null) {
        break missingId;
      }

      id = R.id.solid_line;
      // Typed as plain View, so any view class under solid_line is accepted as long as the ID
      // exists.
      View solidLine = ViewBindings.findChildViewById(rootView, id);
      if (solidLine == null) {
        break missingId;
      }

      id = R.id.text_all_terminal;
      // From here on the lookups are AppCompatTextView views. Each must be an AppCompatTextView or
      // a subclass, or the implicit cast fails.
      AppCompatTextView textAllTerminal = ViewBindings.findChildViewById(rootView, id);
      if (textAllTerminal == null) {
        break missingId;
      }

      id = R.id.text_check;
      AppCompatTextView textCheck = ViewBindings.findChildViewById(rootView, id);
      if (textCheck == null) {
        break missingId;
      }

      id = R.id.text_down_node;
      AppCompatTextView textDownNode = ViewBindings.findChildViewById(rootView, id);
      if (textDownNode == null) {
        break missingId;
      }

      id = R.id.text_err_tip;
      AppCompatTextView textErrTip = ViewBindings.findChildViewById(rootView, id);
      if (textErrTip == null) {
        break missingId;
      }

      id = R.id.text_error;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_expander_status;
      AppCompatTextView textExpanderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textExpanderStatus == null) {
        break missingId;
      }

      id = R.id.text_expander_type;
      AppCompatTextView textExpanderType = ViewBindings.findChildViewById(rootView, id);
      if (textExpanderType == null) {
        break missingId;
      }

      id = R.id.text_expander_type_bottom;
      AppCompatTextView textExpanderTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (textExpanderTypeBottom == null) {
        break missingId;
      }

      id = R.id.text_expander_type_percent;
      AppCompatTextView textExpanderTypePercent = ViewBindings.findChildViewById(rootView, id);
      if (textExpanderTypePercent == null) {
        break missingId;
      }

      id = R.id.text_expander_type_percent_bottom;
      // Same test as the others. Its long name does not change the lookup, which still matches by
      // integer ID only.
      AppCompatTextView textExpanderTypePercentBottom = ViewBindings.findChildViewById(rootView, id);
      if (textExpanderTypePercentBottom == null) {
        break missingId;
      }

      id = R.id.text_function;
      AppCompatTextView textFunction = ViewBindings.findChildViewById(rootView, id);
      if (textFunction == null) {
        break missingId;
      }

      id = R.id.text_go_set;
      AppCompatTextView textGoSet = ViewBindings.findChildViewById(rootView, id);
      if (textGoSet == null) {
        break missingId;
      }

      id = R.id.text_more_function;
      AppCompatTextView textMoreFunction = ViewBindings.findChildViewById(rootView, id);
      if (textMoreFunction == null) {
        break missingId;
      }

      id = R.id.text_net_close;
      AppCompatTextView textNetClose = ViewBindings.findChildViewById(rootView, id);
      if (textNetClose == null) {
        break missingId;
      }

      id = R.id.text_net_down;
      AppCompatTextView textNetDown = ViewBindings.findChildViewById(rootView, id);
      if (textNetDown == null) {
        break missingId;
      }

      id = R.id.text_net_error;
      AppCompatTextView textNetError = ViewBindings.findChildViewById(rootView, id);
      if (textNetError == null) {
        break missingId;
      }

      id = R.id.text_net_normal;
      AppCompatTextView textNetNormal = ViewBindings.findChildViewById(rootView, id);
      if (textNetNormal == null) {
        break missingId;
      }

      id = R.id.text_net_status;
      AppCompatTextView textNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (textNetStatus == null) {
        break missingId;
      }

      id = R.id.text_net_up;
      AppCompatTextView textNetUp = ViewBindings.findChildViewById(rootView, id);
      if (textNetUp == null) {
        break missingId;
      }

      id = R.id.text_setting;
      AppCompatTextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.text_terminal;
      AppCompatTextView textTerminal = ViewBindings.findChildViewById(rootView, id);
      if (textTerminal == null) {
        break missingId;
      }

      id = R.id.text_terminal_empty;
      AppCompatTextView textTerminalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalEmpty == null) {
        break missingId;
      }

      id = R.id.text_time_open;
      AppCompatTextView textTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (textTimeOpen == null) {
        break missingId;
      }

      id = R.id.text_tology;
      AppCompatTextView textTology = ViewBindings.findChildViewById(rootView, id);
      if (textTology == null) {
        break missingId;
      }

      id = R.id.text_up_node;
      AppCompatTextView textUpNode = ViewBindings.findChildViewById(rootView, id);
      if (textUpNode == null) {
        break missingId;
      }

      id = R.id.top_status_layout;
      // Last lookup. Reaching the line after it means that every required ID was found.
      ConstraintLayout topStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (topStatusLayout == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException even when all IDs are present. Arguments must follow
      // the constructor's parameter order one for one.
      return new ActivityRouterMainBinding((ConstraintLayout) rootView, btnRefresh, dashLine,
          divideLineNetInfo, groupClose, groupError, groupNormal, groupOnline, imageExpanderStatus,
          imageNoWifi, imageOffline, imageRepeatNode, imageUpperNode, ivNetError, ivNetLeft,
          ivNetRight, layoutContent, layoutDeviceStatus, layoutExampleTerminal, layoutExpand,
          layoutFunction, layoutNetError, layoutNetInfo, layoutNetInfoChild, layoutStateOffline,
          layoutTimeout, layoutWorkMode, listExample, listFunction, listRepeatFunction,
          llExtenderType, llExtenderTypeBottom, netDashDivideLine, netSolidDivideLine, pageTitle,
          rlNetStatus, solidLine, textAllTerminal, textCheck, textDownNode, textErrTip, textError,
          textExpanderStatus, textExpanderType, textExpanderTypeBottom, textExpanderTypePercent,
          textExpanderTypePercentBottom, textFunction, textGoSet, textMoreFunction, textNetClose,
          textNetDown, textNetError, textNetNormal, textNetStatus, textNetUp, textSetting,
          textTerminal, textTerminalEmpty, textTimeOpen, textTology, textUpNode, topStatusLayout);
    }
    // Reached only through a break, with id holding the failed resource ID. getResourceName
    // returns a name of the form package:id/entry, for example ending in id/text_check, so the
    // message shows the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get a binding with
    // all fields set or an exception, never a partial result. Only the first missing ID appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

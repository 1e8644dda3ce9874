/*
 * Binds a layout resource whose root is a LinearLayout to ten child views: five CleanableEditText
 * fields and five DividerLineTips, named for a static IP, mask, gateway and two DNS entries.
 * inflate builds the layout and passes its root to bind, and bind can also be called on an
 * existing root. bind checks the ten ids in a fixed order and either returns a fully populated
 * instance or throws, naming the first id that was not found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmFragmentGuideInternetStaticBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null on any instance returned by
   * bind.
   */
  @NonNull
  public final CleanableEditText etStaticDns1;

  @NonNull
  public final CleanableEditText etStaticDns2;

  @NonNull
  public final CleanableEditText etStaticGateway;

  @NonNull
  public final CleanableEditText etStaticIp;

  @NonNull
  public final CleanableEditText etStaticMask;

  @NonNull
  public final DividerLineTips tipsStaticDns1;

  @NonNull
  public final DividerLineTips tipsStaticDns2;

  @NonNull
  public final DividerLineTips tipsStaticGateway;

  @NonNull
  public final DividerLineTips tipsStaticIp;

  @NonNull
  public final DividerLineTips tipsStaticMask;

  /**
   * Private, so instances are created only by bind after all ten views have been found.
   */
  private EmFragmentGuideInternetStaticBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etStaticDns1, @NonNull CleanableEditText etStaticDns2,
      @NonNull CleanableEditText etStaticGateway, @NonNull CleanableEditText etStaticIp,
      @NonNull CleanableEditText etStaticMask, @NonNull DividerLineTips tipsStaticDns1,
      @NonNull DividerLineTips tipsStaticDns2, @NonNull DividerLineTips tipsStaticGateway,
      @NonNull DividerLineTips tipsStaticIp, @NonNull DividerLineTips tipsStaticMask) {
    this.rootView = rootView;
    this.etStaticDns1 = etStaticDns1;
    this.etStaticDns2 = etStaticDns2;
    this.etStaticGateway = etStaticGateway;
    this.etStaticIp = etStaticIp;
    this.etStaticMask = etStaticMask;
    this.tipsStaticDns1 = tipsStaticDns1;
    this.tipsStaticDns2 = tipsStaticDns2;
    this.tipsStaticGateway = tipsStaticGateway;
    this.tipsStaticIp = tipsStaticIp;
    this.tipsStaticMask = tipsStaticMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static EmFragmentGuideInternetStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built against parent for its layout params, with attachToRoot false, and is then
   * added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static EmFragmentGuideInternetStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_fragment_guide_internet_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after the optional addView, so a bind failure leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static EmFragmentGuideInternetStaticBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup so a break leaves the failing id in it; for example, if
    // only tips_static_mask is missing, the first nine checks pass and the tenth breaks with id
    // equal to R.id.tips_static_mask.
    missingId: {
      id = R.id.et_static_dns1;
      CleanableEditText etStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (etStaticDns1 == null) {
        break missingId;
      }

      id = R.id.et_static_dns2;
      CleanableEditText etStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (etStaticDns2 == null) {
        break missingId;
      }

      id = R.id.et_static_gateway;
      CleanableEditText etStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (etStaticGateway == null) {
        break missingId;
      }

      id = R.id.et_static_ip;
      CleanableEditText etStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (etStaticIp == null) {
        break missingId;
      }

      id = R.id.et_static_mask;
      CleanableEditText etStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (etStaticMask == null) {
        break missingId;
      }

      id = R.id.tips_static_dns1;
      DividerLineTips tipsStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticDns1 == null) {
        break missingId;
      }

      id = R.id.tips_static_dns2;
      DividerLineTips tipsStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticDns2 == null) {
        break missingId;
      }

      id = R.id.tips_static_gateway;
      DividerLineTips tipsStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticGateway == null) {
        break missingId;
      }

      id = R.id.tips_static_ip;
      DividerLineTips tipsStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticIp == null) {
        break missingId;
      }

      id = R.id.tips_static_mask;
      DividerLineTips tipsStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (tipsStaticMask == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; five of them share the CleanableEditText type
      // and five the DividerLineTips type, so a swap would still compile.
      return new EmFragmentGuideInternetStaticBinding((LinearLayout) rootView, etStaticDns1,
          etStaticDns2, etStaticGateway, etStaticIp, etStaticMask, tipsStaticDns1, tipsStaticDns2,
          tipsStaticGateway, tipsStaticIp, tipsStaticMask);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

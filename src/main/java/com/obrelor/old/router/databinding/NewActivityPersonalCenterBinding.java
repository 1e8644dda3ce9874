/*
 * Turns the new_activity_personal_center tree, rooted at a RelativeLayout, into 29 typed
 * references plus the root. One of them, header, is itself a nested binding. The inflate methods
 * build the tree and delegate to bind. bind checks 29 ids in a fixed sequence and throws
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does
 * bind call the private constructor, which stores each reference once in a final field. Callers
 * therefore never see a partly filled binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewActivityPersonalCenterBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the view it receives, so this is the object the
   * caller passed or the one inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View. Views inside the header are reached through its own
   * fields, and its root is the view with id header.
   */
  @NonNull
  public final LayoutHeaderWhiteArrowBinding header;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ImageView imageIcon3;

  @NonNull
  public final ImageView imageIcon4;

  /**
   * Separate from personalCenterLoginLayout: login_layout and personal_center_login_layout are
   * distinct ids, each looked up on its own, and both must exist.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final RelativeLayout personalCenterAboutLayout;

  @NonNull
  public final LinearLayout personalCenterBottomLayout;

  @NonNull
  public final Button personalCenterBtnCloudLogin;

  @NonNull
  public final Button personalCenterBtnCloudRegister;

  @NonNull
  public final Button personalCenterBtnLogout;

  @NonNull
  public final RelativeLayout personalCenterClearCacheLayout;

  @NonNull
  public final RelativeLayout personalCenterFeedbackLayout;

  @NonNull
  public final ImageView personalCenterIgUser;

  @NonNull
  public final RelativeLayout personalCenterLoginLayout;

  @NonNull
  public final RelativeLayout personalCenterNotificationLayout;

  @NonNull
  public final TextView personalCenterTvCacheSize;

  @NonNull
  public final TextView personalCenterTxAccount;

  @NonNull
  public final TextView personalCenterTxId;

  /**
   * bind requires both personalCenterLoginLayout and personalCenterUnloginLayout. A layout that
   * drops either one fails when bind runs, not later when the view is first used.
   */
  @NonNull
  public final RelativeLayout personalCenterUnloginLayout;

  @NonNull
  public final TextView remoteIntroduce;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow3;

  @NonNull
  public final ImageView rightArrow4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final TextView tvSupportType;

  /**
   * This constructor takes thirty arguments, many of them the same type: nine ImageView, eight
   * TextView and seven RelativeLayout besides the root. A swapped pair still compiles, so the
   * argument order in bind's call must match this parameter order exactly.
   */
  private NewActivityPersonalCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderWhiteArrowBinding header, @NonNull ImageView imageIcon1,
      @NonNull ImageView imageIcon2, @NonNull ImageView imageIcon3, @NonNull ImageView imageIcon4,
      @NonNull RelativeLayout loginLayout, @NonNull RelativeLayout personalCenterAboutLayout,
      @NonNull LinearLayout personalCenterBottomLayout,
      @NonNull Button personalCenterBtnCloudLogin,
      @NonNull Button personalCenterBtnCloudRegister, @NonNull Button personalCenterBtnLogout,
      @NonNull RelativeLayout personalCenterClearCacheLayout,
      @NonNull RelativeLayout personalCenterFeedbackLayout,
      @NonNull ImageView personalCenterIgUser,
      @NonNull RelativeLayout personalCenterLoginLayout,
      @NonNull RelativeLayout personalCenterNotificationLayout,
      @NonNull TextView personalCenterTvCacheSize, @NonNull TextView personalCenterTxAccount,
      @NonNull TextView personalCenterTxId,
      @NonNull RelativeLayout personalCenterUnloginLayout, @NonNull TextView remoteIntroduce,
      @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow3, @NonNull ImageView rightArrow4, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvSupportTitle, @NonNull TextView tvSupportType) {
    this.rootView = rootView;
    this.header = header;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.loginLayout = loginLayout;
    this.personalCenterAboutLayout = personalCenterAboutLayout;
    this.personalCenterBottomLayout = personalCenterBottomLayout;
    this.personalCenterBtnCloudLogin = personalCenterBtnCloudLogin;
    this.personalCenterBtnCloudRegister = personalCenterBtnCloudRegister;
    this.personalCenterBtnLogout = personalCenterBtnLogout;
    this.personalCenterClearCacheLayout = personalCenterClearCacheLayout;
    this.personalCenterFeedbackLayout = personalCenterFeedbackLayout;
    this.personalCenterIgUser = personalCenterIgUser;
    this.personalCenterLoginLayout = personalCenterLoginLayout;
    this.personalCenterNotificationLayout = personalCenterNotificationLayout;
    this.personalCenterTvCacheSize = personalCenterTvCacheSize;
    this.personalCenterTxAccount = personalCenterTxAccount;
    this.personalCenterTxId = personalCenterTxId;
    this.personalCenterUnloginLayout = personalCenterUnloginLayout;
    this.remoteIntroduce = remoteIntroduce;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rightArrow4 = rightArrow4;
    this.text1 = text1;
    this.text2 = text2;
    this.tvSupportTitle = tvSupportTitle;
    this.tvSupportType = tvSupportType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static NewActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.new_activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids below are checked in alphabetical order of their names. If both text_1 and
    // image_icon_3 were missing, the break at image_icon_3 would leave id pointing there, and only
    // that name would appear in the message.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so an exception it raises surfaces before
      // image_icon_1 is even checked.
      LayoutHeaderWhiteArrowBinding headerBinding = LayoutHeaderWhiteArrowBinding.bind(header);

      id = R.id.image_icon_1;
      ImageView imageIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon1 == null) {
        break missingId;
      }

      id = R.id.image_icon_2;
      ImageView imageIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon2 == null) {
        break missingId;
      }

      id = R.id.image_icon_3;
      ImageView imageIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon3 == null) {
        break missingId;
      }

      id = R.id.image_icon_4;
      ImageView imageIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon4 == null) {
        break missingId;
      }

      // This is checked before the personal_center_ ids only because of alphabetical order; it is
      // unrelated to personal_center_login_layout below.
      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.personal_center_about_layout;
      RelativeLayout personalCenterAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterAboutLayout == null) {
        break missingId;
      }

      id = R.id.personal_center_bottom_layout;
      LinearLayout personalCenterBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterBottomLayout == null) {
        break missingId;
      }

      id = R.id.personal_center_btn_cloud_login;
      // Each lookup result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException before the null check.
      Button personalCenterBtnCloudLogin = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterBtnCloudLogin == null) {
        break missingId;
      }

      id = R.id.personal_center_btn_cloud_register;
      Button personalCenterBtnCloudRegister = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterBtnCloudRegister == null) {
        break missingId;
      }

      id = R.id.personal_center_btn_logout;
      Button personalCenterBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterBtnLogout == null) {
        break missingId;
      }

      id = R.id.personal_center_clear_cache_layout;
      RelativeLayout personalCenterClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.personal_center_feedback_layout;
      RelativeLayout personalCenterFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.personal_center_ig_user;
      ImageView personalCenterIgUser = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterIgUser == null) {
        break missingId;
      }

      id = R.id.personal_center_login_layout;
      RelativeLayout personalCenterLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterLoginLayout == null) {
        break missingId;
      }

      id = R.id.personal_center_notification_layout;
      RelativeLayout personalCenterNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterNotificationLayout == null) {
        break missingId;
      }

      id = R.id.personal_center_tv_cache_size;
      TextView personalCenterTvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterTvCacheSize == null) {
        break missingId;
      }

      id = R.id.personal_center_tx_account;
      TextView personalCenterTxAccount = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterTxAccount == null) {
        break missingId;
      }

      id = R.id.personal_center_tx_id;
      TextView personalCenterTxId = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterTxId == null) {
        break missingId;
      }

      id = R.id.personal_center_unlogin_layout;
      RelativeLayout personalCenterUnloginLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterUnloginLayout == null) {
        break missingId;
      }

      // remote_introduce falls between personal_center_unlogin_layout and right_arrow_1 purely by
      // the ordering of the names.
      id = R.id.remote_introduce;
      TextView remoteIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (remoteIntroduce == null) {
        break missingId;
      }

      id = R.id.right_arrow_1;
      ImageView rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.right_arrow_2;
      ImageView rightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.right_arrow_3;
      ImageView rightArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow3 == null) {
        break missingId;
      }

      id = R.id.right_arrow_4;
      ImageView rightArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow4 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The last two lookups follow text_2, because tv_ sorts after text_.
      id = R.id.tv_support_title;
      TextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_type;
      TextView tvSupportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportType == null) {
        break missingId;
      }

      // The root is cast only after all 29 lookups pass. It throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new NewActivityPersonalCenterBinding((RelativeLayout) rootView, headerBinding,
          imageIcon1, imageIcon2, imageIcon3, imageIcon4, loginLayout, personalCenterAboutLayout,
          personalCenterBottomLayout, personalCenterBtnCloudLogin, personalCenterBtnCloudRegister,
          personalCenterBtnLogout, personalCenterClearCacheLayout, personalCenterFeedbackLayout,
          personalCenterIgUser, personalCenterLoginLayout, personalCenterNotificationLayout,
          personalCenterTvCacheSize, personalCenterTxAccount, personalCenterTxId,
          personalCenterUnloginLayout, remoteIntroduce, rightArrow1, rightArrow2, rightArrow3,
          rightArrow4, text1, text2, tvSupportTitle, tvSupportType);
    }
    // getResourceName gives the full package, type and entry name of the id that failed, so the
    // message identifies the exact view. It throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

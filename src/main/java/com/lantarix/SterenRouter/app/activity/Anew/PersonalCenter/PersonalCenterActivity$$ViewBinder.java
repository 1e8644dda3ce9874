/*
 * Binds the seventeen views of the personal-center screen onto the activity's fields and releases
 * them again. bind looks each id up with findRequiredView and converts the found View with
 * castView to the type declared on the field. The lookups follow the same order as the field
 * declarations in the activity. unbind sets every one of those fields back to null, so the
 * activity holds no view references after unbinding.
 */
package com.lantarix.SterenRouter.app.activity.Anew.PersonalCenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup, because each result is cast and stored on
        // the target right away.
        View view;
        // findRequiredView stops binding with an error naming the quoted field if the id is
        // missing, so every id listed here must be present in new_activity_personal_center.
        view = finder.findRequiredView(source, R.id.personal_center_about_layout, "field 'aboutLayout'");
        target.aboutLayout = finder.castView(view, R.id.personal_center_about_layout, "field 'aboutLayout'");
        view = finder.findRequiredView(source, R.id.personal_center_notification_layout, "field 'notificationLayout'");
        target.notificationLayout = finder.castView(view, R.id.personal_center_notification_layout, "field 'notificationLayout'");
        view = finder.findRequiredView(source, R.id.personal_center_feedback_layout, "field 'feedbackLayout'");
        target.feedbackLayout = finder.castView(view, R.id.personal_center_feedback_layout, "field 'feedbackLayout'");
        view = finder.findRequiredView(source, R.id.personal_center_clear_cache_layout, "field 'clearCacheLayout'");
        target.clearCacheLayout = finder.castView(view, R.id.personal_center_clear_cache_layout, "field 'clearCacheLayout'");
        // The activity writes the formatted cache size into this view and later compares its text
        // with "0.0KB" to decide whether a clear is needed.
        view = finder.findRequiredView(source, R.id.personal_center_tv_cache_size, "field 'cacheSizeTv'");
        target.cacheSizeTv = finder.castView(view, R.id.personal_center_tv_cache_size, "field 'cacheSizeTv'");
        view = finder.findRequiredView(source, R.id.personal_center_btn_logout, "field 'accountLogoutBtn'");
        target.accountLogoutBtn = finder.castView(view, R.id.personal_center_btn_logout, "field 'accountLogoutBtn'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // loginLayout and unLoginLayout are toggled opposite each other by the activity's
        // logged-in and logged-out views. Both must exist in the layout even though only one is
        // visible at a time.
        view = finder.findRequiredView(source, R.id.personal_center_login_layout, "field 'loginLayout'");
        target.loginLayout = finder.castView(view, R.id.personal_center_login_layout, "field 'loginLayout'");
        view = finder.findRequiredView(source, R.id.personal_center_unlogin_layout, "field 'unLoginLayout'");
        target.unLoginLayout = finder.castView(view, R.id.personal_center_unlogin_layout, "field 'unLoginLayout'");
        view = finder.findRequiredView(source, R.id.personal_center_ig_user, "field 'userImage'");
        target.userImage = finder.castView(view, R.id.personal_center_ig_user, "field 'userImage'");
        view = finder.findRequiredView(source, R.id.personal_center_tx_account, "field 'accountTx'");
        target.accountTx = finder.castView(view, R.id.personal_center_tx_account, "field 'accountTx'");
        // bottomLayout is shown only in the logged-in state and hidden in the logged-out one.
        view = finder.findRequiredView(source, R.id.personal_center_bottom_layout, "field 'bottomLayout'");
        target.bottomLayout = finder.castView(view, R.id.personal_center_bottom_layout, "field 'bottomLayout'");
        view = finder.findRequiredView(source, R.id.personal_center_btn_cloud_login, "field 'accountLoginBtn'");
        target.accountLoginBtn = finder.castView(view, R.id.personal_center_btn_cloud_login, "field 'accountLoginBtn'");
        view = finder.findRequiredView(source, R.id.personal_center_btn_cloud_register, "field 'registerBtn'");
        target.registerBtn = finder.castView(view, R.id.personal_center_btn_cloud_register, "field 'registerBtn'");
        // tvSupportType keeps its layout text unless the activity finds a non-empty support string
        // for the current language.
        view = finder.findRequiredView(source, R.id.tv_support_type, "field 'tvSupportType'");
        target.tvSupportType = finder.castView(view, R.id.tv_support_type, "field 'tvSupportType'");
        // personalCenterTxId is hidden when the account has no nickname and shows "ID：" plus the
        // username otherwise.
        view = finder.findRequiredView(source, R.id.personal_center_tx_id, "field 'personalCenterTxId'");
        target.personalCenterTxId = finder.castView(view, R.id.personal_center_tx_id, "field 'personalCenterTxId'");
    }

    @Override
    public void unbind(T target) {
        target.aboutLayout = null;
        target.notificationLayout = null;
        target.feedbackLayout = null;
        target.clearCacheLayout = null;
        target.cacheSizeTv = null;
        target.accountLogoutBtn = null;
        target.headerTitle = null;
        target.btnBack = null;
        target.loginLayout = null;
        target.unLoginLayout = null;
        target.userImage = null;
        target.accountTx = null;
        target.bottomLayout = null;
        target.accountLoginBtn = null;
        target.registerBtn = null;
        target.tvSupportType = null;
        target.personalCenterTxId = null;
    }
}

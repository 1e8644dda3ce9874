/*
 * Builds a typed holder for the personal center screen's layout. An inflate overload creates the
 * view tree from R.layout.activity_personal_center, and bind then looks up each required child by
 * id and stores it in a public final field. The lookups run in a fixed sequence inside one labeled
 * block. The first id that yields no view breaks out and becomes a NullPointerException naming
 * that resource, so a returned binding has every field filled. The page_title child is wrapped in
 * its own LayoutNormalImageTitleBinding rather than kept as a plain view.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityPersonalCenterBinding implements ViewBinding {
    /**
     * Outer ConstraintLayout of the inflated tree; it stays private and is reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three check boxes boxQq, boxWechat and boxWeibo are looked up first in bind, so a layout
     * lacking box_qq is reported before any other missing view.
     */
    @NonNull
    public final AppCompatCheckBox boxQq;

    @NonNull
    public final AppCompatCheckBox boxWechat;

    @NonNull
    public final AppCompatCheckBox boxWeibo;

    @NonNull
    public final AppCompatButton btnLoginOut;

    /**
     * Typed as AppCompatTextView, not a button class, so the view found under btn_reset_passwd
     * must be that type for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView btnResetPasswd;

    @NonNull
    public final AppCompatImageView imageUser;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final ConstraintLayout layoutBindPart;

    @NonNull
    public final ConstraintLayout layoutCloseAccount;

    @NonNull
    public final LinearLayoutCompat layoutEmail;

    @NonNull
    public final LinearLayoutCompat layoutNick;

    @NonNull
    public final LinearLayoutCompat layoutPassword;

    @NonNull
    public final LinearLayoutCompat layoutPhone;

    @NonNull
    public final RelativeLayout layoutUser;

    @NonNull
    public final LinearLayoutCompat layoutUserInfo;

    /**
     * Holds the binding of the included title layout, not its root view, so the title's inner
     * widgets are reached through this object.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textClose;

    @NonNull
    public final AppCompatTextView textCloseTip;

    @NonNull
    public final AppCompatTextView textEmail;

    @NonNull
    public final AppCompatTextView textNick;

    @NonNull
    public final AppCompatTextView textPhone;

    @NonNull
    public final AppCompatTextView textPwd;

    @NonNull
    public final AppCompatTextView tvCountryName;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null; it just
     * copies its arguments into the fields.
     */
    private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox boxQq, @NonNull AppCompatCheckBox boxWechat,
            @NonNull AppCompatCheckBox boxWeibo, @NonNull AppCompatButton btnLoginOut,
            @NonNull AppCompatTextView btnResetPasswd, @NonNull AppCompatImageView imageUser,
            @NonNull AppCompatImageView ivRight, @NonNull ConstraintLayout layoutBindPart,
            @NonNull ConstraintLayout layoutCloseAccount, @NonNull LinearLayoutCompat layoutEmail,
            @NonNull LinearLayoutCompat layoutNick, @NonNull LinearLayoutCompat layoutPassword,
            @NonNull LinearLayoutCompat layoutPhone, @NonNull RelativeLayout layoutUser,
            @NonNull LinearLayoutCompat layoutUserInfo,
            @NonNull LayoutNormalImageTitleBinding pageTitle,
            @NonNull AppCompatTextView textClose, @NonNull AppCompatTextView textCloseTip,
            @NonNull AppCompatTextView textEmail, @NonNull AppCompatTextView textNick,
            @NonNull AppCompatTextView textPhone, @NonNull AppCompatTextView textPwd,
            @NonNull AppCompatTextView tvCountryName) {
        this.rootView = rootView;
        this.boxQq = boxQq;
        this.boxWechat = boxWechat;
        this.boxWeibo = boxWeibo;
        this.btnLoginOut = btnLoginOut;
        this.btnResetPasswd = btnResetPasswd;
        this.imageUser = imageUser;
        this.ivRight = ivRight;
        this.layoutBindPart = layoutBindPart;
        this.layoutCloseAccount = layoutCloseAccount;
        this.layoutEmail = layoutEmail;
        this.layoutNick = layoutNick;
        this.layoutPassword = layoutPassword;
        this.layoutPhone = layoutPhone;
        this.layoutUser = layoutUser;
        this.layoutUserInfo = layoutUserInfo;
        this.pageTitle = pageTitle;
        this.textClose = textClose;
        this.textCloseTip = textCloseTip;
        this.textEmail = textEmail;
        this.textNick = textNick;
        this.textPhone = textPhone;
        this.textPwd = textPwd;
        this.tvCountryName = tvCountryName;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent, if any, only supplies
        // the root's layout params and the inflated root, not the parent, is what reaches bind;
        // attachment is done by hand below.
        View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose children hold the listed ids; the view itself must also be a
     * ConstraintLayout because of the cast at the end.
     */
    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the id that failed.
        int id;
        // Each break below skips the return at the end of this block and falls through to the
        // exception code.
        missingId: {
            id = R.id.box_qq;
            // findChildViewById searches the children of rootView and returns null when none has
            // this id.
            AppCompatCheckBox boxQq = ViewBindings.findChildViewById(rootView, id);
            if (boxQq == null) {
                break missingId;
            }

            id = R.id.box_wechat;
            AppCompatCheckBox boxWechat = ViewBindings.findChildViewById(rootView, id);
            if (boxWechat == null) {
                break missingId;
            }

            id = R.id.box_weibo;
            AppCompatCheckBox boxWeibo = ViewBindings.findChildViewById(rootView, id);
            if (boxWeibo == null) {
                break missingId;
            }

            id = R.id.btn_login_out;
            AppCompatButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginOut == null) {
                break missingId;
            }

            id = R.id.btn_reset_passwd;
            AppCompatTextView btnResetPasswd = ViewBindings.findChildViewById(rootView, id);
            if (btnResetPasswd == null) {
                break missingId;
            }

            id = R.id.image_user;
            AppCompatImageView imageUser = ViewBindings.findChildViewById(rootView, id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.layout_bind_part;
            ConstraintLayout layoutBindPart = ViewBindings.findChildViewById(rootView, id);
            if (layoutBindPart == null) {
                break missingId;
            }

            id = R.id.layout_close_account;
            ConstraintLayout layoutCloseAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutCloseAccount == null) {
                break missingId;
            }

            id = R.id.layout_email;
            LinearLayoutCompat layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.id.layout_nick;
            LinearLayoutCompat layoutNick = ViewBindings.findChildViewById(rootView, id);
            if (layoutNick == null) {
                break missingId;
            }

            id = R.id.layout_password;
            LinearLayoutCompat layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayoutCompat layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_user;
            RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutUser == null) {
                break missingId;
            }

            id = R.id.layout_user_info;
            LinearLayoutCompat layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.page_title;
            // Fetched as a plain View because it is the root of an included layout; it is wrapped
            // next instead of stored.
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // The wrapper, not the raw view, is what the constructor receives as pageTitle.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.text_close;
            AppCompatTextView textClose = ViewBindings.findChildViewById(rootView, id);
            if (textClose == null) {
                break missingId;
            }

            id = R.id.text_close_tip;
            AppCompatTextView textCloseTip = ViewBindings.findChildViewById(rootView, id);
            if (textCloseTip == null) {
                break missingId;
            }

            id = R.id.text_email;
            AppCompatTextView textEmail = ViewBindings.findChildViewById(rootView, id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.text_nick;
            AppCompatTextView textNick = ViewBindings.findChildViewById(rootView, id);
            if (textNick == null) {
                break missingId;
            }

            id = R.id.text_phone;
            AppCompatTextView textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            id = R.id.text_pwd;
            AppCompatTextView textPwd = ViewBindings.findChildViewById(rootView, id);
            if (textPwd == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-three child lookups
            // succeeded.
            id = R.id.tv_country_name;
            AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is another view type, even when every
            // child was found.
            return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, boxQq,
                    boxWechat, boxWeibo, btnLoginOut, btnResetPasswd, imageUser, ivRight,
                    layoutBindPart, layoutCloseAccount, layoutEmail, layoutNick, layoutPassword,
                    layoutPhone, layoutUser, layoutUserInfo, binding_pageTitle, textClose,
                    textCloseTip, textEmail, textNick, textPhone, textPwd, tvCountryName);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing text_email
        // is reported with id/text_email in the message rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one id is ever reported: if text_nick and text_phone were both absent, the message
        // names text_nick, since it is looked up first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Generated ButterKnife binder that fills the @Bind fields of CloudAccountResetEmailActivity from
 * a view source and clears them again. bind must run after the layout is set, because every lookup
 * is required, and unbind drops the references so the views can be released.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class CloudAccountResetEmailActivity$$ViewBinder<T extends CloudAccountResetEmailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
        target.saveTv = finder.castView(view, R.id.tv_save, "field 'saveTv'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_email_btn_to_email, "field 'toEmailBtn'");
        target.toEmailBtn = finder.castView(view, R.id.cloud_account_reset_email_btn_to_email, "field 'toEmailBtn'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_email_btn_send_again, "field 'sendAgainBtn'");
        target.sendAgainBtn = finder.castView(view, R.id.cloud_account_reset_email_btn_send_again, "field 'sendAgainBtn'");
    }

    @Override
    public void unbind(T target) {
        target.backBtn = null;
        target.saveTv = null;
        target.headerTitle = null;
        target.toEmailBtn = null;
        target.sendAgainBtn = null;
    }
}

/*
 * Looks up the six feedback-form views in the given source by id and stores them in the fragment's
 * package-visible fields. Unbind then clears those same fields, so the fragment keeps no
 * references to destroyed views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.FeedBack;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.help_feedback_et_content, "field 'fbContentEt'");
        target.fbContentEt = finder.castView(view, R.id.help_feedback_et_content, "field 'fbContentEt'");
        view = finder.findRequiredView(source, R.id.help_feedback_et_contact, "field 'fbContactEt'");
        target.fbContactEt = finder.castView(view, R.id.help_feedback_et_contact, "field 'fbContactEt'");
        view = finder.findRequiredView(source, R.id.picture_layout, "field 'pictureLayout'");
        target.pictureLayout = finder.castView(view, R.id.picture_layout, "field 'pictureLayout'");
        view = finder.findRequiredView(source, R.id.help_feedback_btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.help_feedback_btn_submit, "field 'mBtnSubmit'");
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.tv_left_num, "field 'tvLeftNum'");
        target.tvLeftNum = finder.castView(view, R.id.tv_left_num, "field 'tvLeftNum'");
    }

    @Override
    public void unbind(T target) {
        // Resets exactly the six fields that bind assigns, so a field added to bind needs a
        // matching line here.
        target.fbContentEt = null;
        target.fbContactEt = null;
        target.pictureLayout = null;
        target.mBtnSubmit = null;
        target.checkBox = null;
        target.tvLeftNum = null;
    }
}

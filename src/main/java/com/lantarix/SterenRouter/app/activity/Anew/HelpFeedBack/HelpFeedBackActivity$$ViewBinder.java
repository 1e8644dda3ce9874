/*
 * Binds the HelpFeedBackActivity widget fields to views looked up by ID in source, and clears them
 * again. bind finds each required view and casts it to the field's type. The description string
 * goes into the error raised when the ID is missing or the type does not match. unbind sets every
 * field bound here back to null, so the activity's widgets must not be used after it.
 */
package com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

/**
 * T is tied to the activity type so bind can assign its package-visible fields directly.
 */
public class HelpFeedBackActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The layout must contain every ID below, or bind fails at the first missing one.
        target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.saveBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'"), R.id.tv_save, "field 'saveBtn'");
        target.backBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'"), R.id.btn_back, "field 'backBtn'");
        target.commonQuestionRb = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.help_feedback_rb_common_question, "field 'commonQuestionRb'"), R.id.help_feedback_rb_common_question, "field 'commonQuestionRb'");
        target.feedbackRb = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.help_feedback_rb_feedback, "field 'feedbackRb'"), R.id.help_feedback_rb_feedback, "field 'feedbackRb'");
        target.mRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.question_fb_rg, "field 'mRadioGroup'"), R.id.question_fb_rg, "field 'mRadioGroup'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.help_feedback_viewpager, "field 'mViewPager'"), R.id.help_feedback_viewpager, "field 'mViewPager'");
        target.ivFeedback = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_feedback, "field 'ivFeedback'"), R.id.iv_feedback, "field 'ivFeedback'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same eight fields that bind assigns.
        target.headerTitle = null;
        target.saveBtn = null;
        target.backBtn = null;
        target.commonQuestionRb = null;
        target.feedbackRb = null;
        target.mRadioGroup = null;
        target.mViewPager = null;
        target.ivFeedback = null;
    }

}

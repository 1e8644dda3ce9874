/*
 * Binds the activity_guide_trouble layout. inflate creates the view tree, and bind collects its
 * retry button, four text views and the page_title child into an immutable holder, with page_title
 * wrapped in a LayoutNormalImageTitleBinding. getRoot returns the root ConstraintLayout. Any
 * required id that cannot be found makes bind throw instead of returning.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

public final class ActivityGuideTroubleBinding implements ViewBinding {
    /**
     * The root is private, and callers obtain it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnRetry;

    /**
     * Nested binding of the page_title child rather than the View itself.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textError;

    @NonNull
    public final AppCompatTextView textErrorContent;

    @NonNull
    public final AppCompatTextView textErrorReason;

    @NonNull
    public final AppCompatTextView textJump;

    /**
     * Callers cannot construct this class directly; bind is the only path, so every field is known
     * to be non-null.
     */
    private ActivityGuideTroubleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnRetry, @NonNull LayoutNormalImageTitleBinding pageTitle,
            @NonNull AppCompatTextView textError, @NonNull AppCompatTextView textErrorContent,
            @NonNull AppCompatTextView textErrorReason, @NonNull AppCompatTextView textJump) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.pageTitle = pageTitle;
        this.textError = textError;
        this.textErrorContent = textErrorContent;
        this.textErrorReason = textErrorReason;
        this.textJump = textJump;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideTroubleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root's XML layout params are dropped, and the caller
        // attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideTroubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. With true, the inflater would
        // return the parent, which bind could not use.
        View root = inflater.inflate(R.layout.activity_guide_trouble, parent, false);
        // A true flag with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideTroubleBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported below.
        int id;
        // Six lookups run in the order btn_retry, page_title, text_error, text_error_content,
        // text_error_reason, text_jump. A break stops at the first null and leaves its id in id.
        missingId: {
            id = R.id.btn_retry;
            AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // Runs only after page_title is known to be present.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.text_error;
            AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            id = R.id.text_error_content;
            AppCompatTextView textErrorContent = ViewBindings.findChildViewById(rootView, id);
            if (textErrorContent == null) {
                break missingId;
            }

            id = R.id.text_error_reason;
            AppCompatTextView textErrorReason = ViewBindings.findChildViewById(rootView, id);
            if (textErrorReason == null) {
                break missingId;
            }

            id = R.id.text_jump;
            AppCompatTextView textJump = ViewBindings.findChildViewById(rootView, id);
            if (textJump == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout, or
            // ClassCastException is thrown here.
            return new ActivityGuideTroubleBinding((ConstraintLayout) rootView, btnRetry,
                    binding_pageTitle, textError, textErrorContent, textErrorReason, textJump);
        }
        // Reached only after a break. For example, a layout lacking text_jump gives a message
        // naming id/text_jump, after all five earlier lookups have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

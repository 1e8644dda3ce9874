/*
 * Wraps the question classify screen's layout. inflate creates the tree from
 * R.layout.activity_question_classify, and bind resolves its eight required children into public
 * final fields. If a child cannot be found, bind throws a NullPointerException that names the
 * first missing id. Two children, layout_error and page_title, are included layouts, so bind wraps
 * each in its own binding class before storing it.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrelor.base.databinding.LayoutErrorBinding;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityQuestionClassifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references, so
     * callers can show or hide a set of views at once.
     */
    @NonNull
    public final Group groupNormal;

    /**
     * Binding for the included error layout, stored in place of the raw view found under
     * layout_error.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LottieAnimationView lottieFooter;

    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rlCommonQuestion;

    @NonNull
    public final AppCompatTextView tvCommonQuestion;

    /**
     * Private; reached only from bind after all eight lookups succeed.
     */
    private ActivityQuestionClassifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupNormal, @NonNull LayoutErrorBinding layoutError,
            @NonNull LinearLayout llParent, @NonNull LottieAnimationView lottieFooter,
            @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rlCommonQuestion, @NonNull AppCompatTextView tvCommonQuestion) {
        this.rootView = rootView;
        this.groupNormal = groupNormal;
        this.layoutError = layoutError;
        this.llParent = llParent;
        this.lottieFooter = lottieFooter;
        this.pageTitle = pageTitle;
        this.refresh = refresh;
        this.rlCommonQuestion = rlCommonQuestion;
        this.tvCommonQuestion = tvCommonQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The inflated root is added below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_question_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionClassifyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the return, with id still set to the
        // missing view's resource.
        missingId: {
            id = R.id.group_normal;
            Group groupNormal = ViewBindings.findChildViewById(rootView, id);
            if (groupNormal == null) {
                break missingId;
            }

            id = R.id.layout_error;
            // Looked up as a plain View because it is the root of an included layout; the wrapping
            // step runs only after the null check.
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.lottie_footer;
            LottieAnimationView lottieFooter = ViewBindings.findChildViewById(rootView, id);
            if (lottieFooter == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // Same pattern as layout_error: the page_title view is handed to its binding's bind,
            // and only the wrapper is kept.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rl_common_question;
            RecyclerView rlCommonQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rlCommonQuestion == null) {
                break missingId;
            }

            id = R.id.tv_common_question;
            AppCompatTextView tvCommonQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonQuestion == null) {
                break missingId;
            }

            // Fields are passed in declaration order; the root cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityQuestionClassifyBinding((ConstraintLayout) rootView, groupNormal,
                    binding_layoutError, llParent, lottieFooter, binding_pageTitle, refresh,
                    rlCommonQuestion, tvCommonQuestion);
        }
        // Turns the int id into its package:type/entry name; for example, a layout without refresh
        // produces a message ending in id/refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

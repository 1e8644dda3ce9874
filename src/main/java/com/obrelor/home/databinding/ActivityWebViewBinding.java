/*
 * Holds typed references to the views of the activity_web_view layout: an image-title layout, a
 * loading ProgressBar and a WebView under a ConstraintLayout root. Inflation through either
 * overload ends in bind, which resolves the three children by id. bind returns the binding only
 * when all three are present, otherwise it throws a NullPointerException naming the missing id.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

/**
 * 网页展示页面
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the nested title layout, so its inner views are reached through that binding's
     * own fields.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind constructs instances, after every view has been found.
     */
    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull ProgressBar pbLoading,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.pageTitle = pageTitle;
        this.pbLoading = pbLoading;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller is responsible for showing getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the result is the layout root needed by bind; parent, if
        // given, still shapes the layout params.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id holding the id that failed.
        missingId: {
            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // The title root found above is wrapped here, so its children are resolved by
            // LayoutNormalImageTitleBinding.bind.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, binding_pageTitle,
                    pbLoading, webView);
        }
        // For example, if web_view is absent, the lookups for page_title and pb_loading succeed
        // first, and the message names R.id.web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

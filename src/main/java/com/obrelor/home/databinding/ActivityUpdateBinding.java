/*
 * Holds typed references to the views of the activity_update layout, whose root is a
 * ConstraintLayout. The layout includes a progress bar with its group and labels, a close icon, an
 * image-title layout, and version and update-log text views. Both inflate overloads create the
 * view tree and then delegate to bind, which is also the entry point for a root that is already
 * inflated. bind resolves every required child by id in a fixed sequence and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group helper, which lets visibility be set on all the views it references
     * in one call rather than on each one separately.
     */
    @NonNull
    public final Group groupProgressBar;

    @NonNull
    public final AppCompatImageView ivCloseUpdate;

    /**
     * Binding of the nested image-title layout; the title's inner views are reached through it
     * instead of through fields here.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvCheckUpdate;

    /**
     * Declared as the platform TextView rather than AppCompatTextView, matching the view type that
     * the layout uses at this id.
     */
    @NonNull
    public final TextView tvProgressBar;

    @NonNull
    public final TextView tvProgressPercent;

    @NonNull
    public final AppCompatTextView tvUpdateLog;

    @NonNull
    public final AppCompatTextView tvUpdateLogDetail;

    @NonNull
    public final AppCompatTextView tvVersion;

    @NonNull
    public final AppCompatTextView tvVersionInfo;

    @NonNull
    public final View vmBottomBg;

    /**
     * Private constructor: only bind creates instances, and only after each argument has been
     * found in the tree.
     */
    private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupProgressBar, @NonNull AppCompatImageView ivCloseUpdate,
            @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvCheckUpdate, @NonNull TextView tvProgressBar,
            @NonNull TextView tvProgressPercent, @NonNull AppCompatTextView tvUpdateLog,
            @NonNull AppCompatTextView tvUpdateLogDetail, @NonNull AppCompatTextView tvVersion,
            @NonNull AppCompatTextView tvVersionInfo, @NonNull View vmBottomBg) {
        this.rootView = rootView;
        this.groupProgressBar = groupProgressBar;
        this.ivCloseUpdate = ivCloseUpdate;
        this.pageTitle = pageTitle;
        this.progressBar = progressBar;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvProgressBar = tvProgressBar;
        this.tvProgressPercent = tvProgressPercent;
        this.tvUpdateLog = tvUpdateLog;
        this.tvUpdateLogDetail = tvUpdateLogDetail;
        this.tvVersion = tvVersion;
        this.tvVersionInfo = tvVersionInfo;
        this.vmBottomBg = vmBottomBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach; the caller is responsible for putting
        // getRoot() on screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the layout root, which bind
        // needs; parent is still used to build layout params.
        View root = inflater.inflate(R.layout.activity_update, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true, since
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break skips the constructor call and falls through to the throw, with
        // id left at the lookup that failed.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.group_progress_bar;
            Group groupProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (groupProgressBar == null) {
                break missingId;
            }

            id = R.id.iv_close_update;
            AppCompatImageView ivCloseUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseUpdate == null) {
                break missingId;
            }

            // Located as a plain View and then wrapped by the nested binding, whose bind resolves
            // the title's own children.
            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.progress_bar;
            // The generic lookup returns the type assigned here; if the layout holds a different
            // view class at this id, the assignment throws ClassCastException rather than
            // returning null.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_check_update;
            AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckUpdate == null) {
                break missingId;
            }

            id = R.id.tv_progress_bar;
            TextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_progress_percent;
            TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressPercent == null) {
                break missingId;
            }

            id = R.id.tv_update_log;
            AppCompatTextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateLog == null) {
                break missingId;
            }

            id = R.id.tv_update_log_detail;
            AppCompatTextView tvUpdateLogDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateLogDetail == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_version_info;
            AppCompatTextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionInfo == null) {
                break missingId;
            }

            id = R.id.vm_bottom_bg;
            View vmBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (vmBottomBg == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the cast assumes the layout root is a
            // ConstraintLayout, and any other root type throws ClassCastException here.
            return new ActivityUpdateBinding((ConstraintLayout) rootView, groupProgressBar,
                    ivCloseUpdate, binding_pageTitle, progressBar, tvCheckUpdate, tvProgressBar,
                    tvProgressPercent, tvUpdateLog, tvUpdateLogDetail, tvVersion, tvVersionInfo,
                    vmBottomBg);
        }
        // Resolves the failing id to its resource name for the message; for example, a layout
        // lacking tv_version_info fails at that step, and the message carries the name of
        // R.id.tv_version_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the activity_unbinding_alexa layout, whose root is a
 * ConstraintLayout. The layout contains an icon, a nested title layout, several text views and two
 * plain views. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id and builds the instance only after every lookup succeeds; the first missing view
 * aborts with a NullPointerException that names its id. All fields are final, so a binding stays
 * tied to the view tree it was built from.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.home.R;

public final class ActivityUnbindingAlexaBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out only through getRoot with its
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivUnbindingIcon;

    @NonNull
    public final LayoutNormalTextTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView tvUnbind;

    @NonNull
    public final AppCompatTextView tvUnbindAssociateInfo;

    @NonNull
    public final AppCompatTextView tvUnbindAssociateInfoDetail;

    @NonNull
    public final AppCompatTextView tvUnbindingAssociateTime;

    @NonNull
    public final AppCompatTextView tvUnbindingName;

    @NonNull
    public final View vmBg;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vmUnbindingLine;

    /**
     * Private so that instances come only from bind, which passes a view found in the tree for
     * every argument.
     */
    private ActivityUnbindingAlexaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivUnbindingIcon,
            @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull AppCompatTextView tvUnbind,
            @NonNull AppCompatTextView tvUnbindAssociateInfo,
            @NonNull AppCompatTextView tvUnbindAssociateInfoDetail,
            @NonNull AppCompatTextView tvUnbindingAssociateTime,
            @NonNull AppCompatTextView tvUnbindingName, @NonNull View vmBg,
            @NonNull View vmUnbindingLine) {
        this.rootView = rootView;
        this.ivUnbindingIcon = ivUnbindingIcon;
        this.pageTitle = pageTitle;
        this.tvUnbind = tvUnbind;
        this.tvUnbindAssociateInfo = tvUnbindAssociateInfo;
        this.tvUnbindAssociateInfoDetail = tvUnbindAssociateInfoDetail;
        this.tvUnbindingAssociateTime = tvUnbindingAssociateTime;
        this.tvUnbindingName = tvUnbindingName;
        this.vmBg = vmBg;
        this.vmUnbindingLine = vmUnbindingLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnbindingAlexaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnbindingAlexaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build layout params for that parent type, while the
        // fixed false for attach makes inflate return the layout root itself rather than the
        // parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_unbinding_alexa, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnbindingAlexaBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the error path with id still holding the
        // id being searched, so the exception names the first view that is absent, in the order
        // the lookups run.
        missingId: {
            id = R.id.iv_unbinding_icon;
            AppCompatImageView ivUnbindingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUnbindingIcon == null) {
                break missingId;
            }

            // The title is located as a plain View and then wrapped by
            // LayoutNormalTextTitleBinding.bind, so its inner views are resolved by that binding
            // rather than here.
            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

            id = R.id.tv_unbind;
            AppCompatTextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbind == null) {
                break missingId;
            }

            id = R.id.tv_unbind_associate_info;
            AppCompatTextView tvUnbindAssociateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbindAssociateInfo == null) {
                break missingId;
            }

            id = R.id.tv_unbind_associate_info_detail;
            AppCompatTextView tvUnbindAssociateInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbindAssociateInfoDetail == null) {
                break missingId;
            }

            id = R.id.tv_unbinding_associate_time;
            AppCompatTextView tvUnbindingAssociateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbindingAssociateTime == null) {
                break missingId;
            }

            id = R.id.tv_unbinding_name;
            AppCompatTextView tvUnbindingName = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbindingName == null) {
                break missingId;
            }

            id = R.id.vm_bg;
            View vmBg = ViewBindings.findChildViewById(rootView, id);
            if (vmBg == null) {
                break missingId;
            }

            id = R.id.vm_unbinding_line;
            View vmUnbindingLine = ViewBindings.findChildViewById(rootView, id);
            if (vmUnbindingLine == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the cast requires the root to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
            // missing-view error.
            return new ActivityUnbindingAlexaBinding((ConstraintLayout) rootView, ivUnbindingIcon,
                    binding_pageTitle, tvUnbind, tvUnbindAssociateInfo, tvUnbindAssociateInfoDetail,
                    tvUnbindingAssociateTime, tvUnbindingName, vmBg, vmUnbindingLine);
        }
        // Converts the numeric id into its resource name for the message; for example, if
        // tv_unbind is absent the block stops at that step, and the message ends with the resource
        // name of R.id.tv_unbind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

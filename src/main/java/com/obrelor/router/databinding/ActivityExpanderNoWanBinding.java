/*
 * Ties the activity_expander_no_wan layout to typed references to its children. Either inflate
 * overload builds the view tree and passes the root to bind. bind looks up each required child by
 * id and either returns a binding holding all of them or throws, naming the first one it could not
 * find. The page title child is wrapped in its own LayoutNormalImageTitleBinding, so its inner
 * views go through that class's bind as well. The public fields are final, so after construction
 * callers only read them.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityExpanderNoWanBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnConnect;

    @NonNull
    public final AppCompatImageView ivDevTip;

    @NonNull
    public final LinearLayoutCompat layoutBottom;

    /**
     * Held as a nested binding rather than a plain view, so code reaches the title's inner views
     * through it.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textContinue;

    @NonNull
    public final AppCompatTextView textMainTip;

    @NonNull
    public final AppCompatTextView textNewTip;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityExpanderNoWanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConnect,
            @NonNull AppCompatImageView ivDevTip, @NonNull LinearLayoutCompat layoutBottom,
            @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textContinue,
            @NonNull AppCompatTextView textMainTip, @NonNull AppCompatTextView textNewTip) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.ivDevTip = ivDevTip;
        this.layoutBottom = layoutBottom;
        this.pageTitle = pageTitle;
        this.textContinue = textContinue;
        this.textMainTip = textMainTip;
        this.textNewTip = textNewTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpanderNoWanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied; use the
        // three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpanderNoWanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns the layout root itself; when
        // attaching is wanted, the view is added by hand below and the parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.activity_expander_no_wan, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpanderNoWanBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // Lookups run in field order, so only the first absent view is reported. For example, if
        // btn_connect exists but iv_dev_tip does not, the break leaves id equal to
        // R.id.iv_dev_tip.
        missingId: {
            id = R.id.btn_connect;
            // findChildViewById searches the root's descendants, not the root itself. A view of
            // another class under this id fails the assignment with a ClassCastException instead
            // of giving null.
            AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.iv_dev_tip;
            AppCompatImageView ivDevTip = ViewBindings.findChildViewById(rootView, id);
            if (ivDevTip == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // Any view missing inside the included title is reported by that class's own bind, not
            // by this method's message.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.text_continue;
            AppCompatTextView textContinue = ViewBindings.findChildViewById(rootView, id);
            if (textContinue == null) {
                break missingId;
            }

            id = R.id.text_main_tip;
            AppCompatTextView textMainTip = ViewBindings.findChildViewById(rootView, id);
            if (textMainTip == null) {
                break missingId;
            }

            id = R.id.text_new_tip;
            AppCompatTextView textNewTip = ViewBindings.findChildViewById(rootView, id);
            if (textNewTip == null) {
                break missingId;
            }

            // Assumes the layout's top element is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityExpanderNoWanBinding((ConstraintLayout) rootView, btnConnect, ivDevTip, layoutBottom,
                    binding_pageTitle, textContinue, textMainTip, textNewTip);
        }
        // getResourceName returns the package-qualified name in package:type/entry form, so the
        // exception names the view precisely.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_guide_done layout. Both inflate overloads create
 * the view tree from that layout and hand its root to bind. bind looks up each required child by
 * id, wraps the page_title child in a LayoutNormalImageTitleBinding, and passes everything to the
 * private constructor. The result holds eight AppCompatTextView fields, one AppCompatButton and
 * the nested title binding, all final and set once, while getRoot returns the root
 * ConstraintLayout. If any required id is absent, bind throws instead of returning a binding with
 * null fields.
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

public final class ActivityGuideDoneBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCopy;

    @NonNull
    public final AppCompatButton btnDone;

    /**
     * Holds a nested binding built in bind from the page_title child, not the child view itself.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textAdmin;

    @NonNull
    public final AppCompatTextView textAdminTitle;

    @NonNull
    public final AppCompatTextView textPwd;

    @NonNull
    public final AppCompatTextView textPwdTitle;

    @NonNull
    public final AppCompatTextView textSsid;

    @NonNull
    public final AppCompatTextView textSsid5g;

    @NonNull
    public final AppCompatTextView textSsidTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityGuideDoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnCopy, @NonNull AppCompatButton btnDone,
            @NonNull LayoutNormalImageTitleBinding pageTitle,
            @NonNull AppCompatTextView textAdmin, @NonNull AppCompatTextView textAdminTitle,
            @NonNull AppCompatTextView textPwd, @NonNull AppCompatTextView textPwdTitle,
            @NonNull AppCompatTextView textSsid, @NonNull AppCompatTextView textSsid5g,
            @NonNull AppCompatTextView textSsidTitle) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnDone = btnDone;
        this.pageTitle = pageTitle;
        this.textAdmin = textAdmin;
        this.textAdminTitle = textAdminTitle;
        this.textPwd = textPwd;
        this.textPwdTitle = textPwdTitle;
        this.textSsid = textSsid;
        this.textSsid5g = textSsid5g;
        this.textSsidTitle = textSsidTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent drops the root's XML layout params, and the caller must attach
        // getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed so the inflater returns the layout root rather than the parent,
        // and bind gets the right view; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_guide_done, parent, false);
        // If attachToParent is true while parent is null, the addView call below throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityGuideDoneBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported below.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // tried. The checks run in alphabetical id order, so with btn_copy present and both
        // btn_done and text_pwd missing, id ends as R.id.btn_done and that is the one reported.
        missingId: {
            id = R.id.btn_copy;
            AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_done;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.page_title;
            // Fetched as a plain View because only the nested binding made from it is stored, and
            // that bind call runs only after the null check.
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.text_admin;
            AppCompatTextView textAdmin = ViewBindings.findChildViewById(rootView, id);
            if (textAdmin == null) {
                break missingId;
            }

            id = R.id.text_admin_title;
            AppCompatTextView textAdminTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAdminTitle == null) {
                break missingId;
            }

            id = R.id.text_pwd;
            AppCompatTextView textPwd = ViewBindings.findChildViewById(rootView, id);
            if (textPwd == null) {
                break missingId;
            }

            id = R.id.text_pwd_title;
            AppCompatTextView textPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPwdTitle == null) {
                break missingId;
            }

            id = R.id.text_ssid;
            AppCompatTextView textSsid = ViewBindings.findChildViewById(rootView, id);
            if (textSsid == null) {
                break missingId;
            }

            id = R.id.text_ssid_5g;
            AppCompatTextView textSsid5g = ViewBindings.findChildViewById(rootView, id);
            if (textSsid5g == null) {
                break missingId;
            }

            id = R.id.text_ssid_title;
            AppCompatTextView textSsidTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSsidTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new ActivityGuideDoneBinding((ConstraintLayout) rootView, btnCopy, btnDone,
                    binding_pageTitle, textAdmin, textAdminTitle, textPwd, textPwdTitle, textSsid,
                    textSsid5g, textSsidTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into a
        // package:id/name string for the message, such as one ending in id/btn_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

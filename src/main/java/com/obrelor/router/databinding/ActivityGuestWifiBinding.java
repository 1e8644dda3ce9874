/*
 * Binds the activity_guest_wifi layout to its LinearLayoutCompat root and fourteen typed child
 * references. Both inflate overloads lead to bind. bind walks the ids in field order, stops at the
 * first one not found and throws with its resource name; otherwise it builds the instance through
 * the private constructor. The page_title child is passed to LayoutSecondTextTitleBinding.bind and
 * kept as a nested binding. Every field is required, including the 5g and 6g edit fields and the
 * 6g container, so the layout must contain each of them whatever the screen later does with them.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.router.R;

public final class ActivityGuestWifiBinding implements ViewBinding {
    /**
     * The root here is a LinearLayoutCompat, so getRoot returns that type and bind casts the root
     * view to it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnBand;

    /**
     * The found view must be a ClearEditText or a subclass of it; the same holds for editGuest5g
     * and editGuest6g.
     */
    @NonNull
    public final ClearEditText editGuest;

    @NonNull
    public final ClearEditText editGuest5g;

    @NonNull
    public final ClearEditText editGuest6g;

    @NonNull
    public final PasswdEditText editGuestPwd;

    @NonNull
    public final AppCompatToggleButton imageGuestSwitch;

    @NonNull
    public final LinearLayoutCompat layoutGuest6g;

    @NonNull
    public final LinearLayoutCompat layoutGuestInfo;

    @NonNull
    public final LinearLayoutCompat layoutSwitch;

    @NonNull
    public final ConstraintLayout layoutTime;

    /**
     * A nested binding for the included title layout, not a view; its inner views are reached
     * through it.
     */
    @NonNull
    public final LayoutSecondTextTitleBinding pageTitle;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AppCompatTextView textVisibleTime;

    @NonNull
    public final AppCompatTextView textVisibleTimeLeft;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityGuestWifiBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnBand,
            @NonNull ClearEditText editGuest, @NonNull ClearEditText editGuest5g, @NonNull ClearEditText editGuest6g,
            @NonNull PasswdEditText editGuestPwd, @NonNull AppCompatToggleButton imageGuestSwitch,
            @NonNull LinearLayoutCompat layoutGuest6g, @NonNull LinearLayoutCompat layoutGuestInfo,
            @NonNull LinearLayoutCompat layoutSwitch, @NonNull ConstraintLayout layoutTime,
            @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull NestedScrollView scroll,
            @NonNull AppCompatTextView textVisibleTime, @NonNull AppCompatTextView textVisibleTimeLeft) {
        this.rootView = rootView;
        this.btnBand = btnBand;
        this.editGuest = editGuest;
        this.editGuest5g = editGuest5g;
        this.editGuest6g = editGuest6g;
        this.editGuestPwd = editGuestPwd;
        this.imageGuestSwitch = imageGuestSwitch;
        this.layoutGuest6g = layoutGuest6g;
        this.layoutGuestInfo = layoutGuestInfo;
        this.layoutSwitch = layoutSwitch;
        this.layoutTime = layoutTime;
        this.pageTitle = pageTitle;
        this.scroll = scroll;
        this.textVisibleTime = textVisibleTime;
        this.textVisibleTimeLeft = textVisibleTimeLeft;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuestWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML's root layout params are dropped; callers that
        // need them should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuestWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so this always yields the layout root. The parent, when
        // given, is used only to build layout params.
        View root = inflater.inflate(R.layout.activity_guest_wifi, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand; parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuestWifiBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // The walk stops at the first gap. For example, if both edit_guest_5g and scroll are
        // absent, id still holds R.id.edit_guest_5g at the break, because the walk never reaches
        // scroll.
        missingId: {
            id = R.id.btn_band;
            // findChildViewById looks among the root's descendants, excluding the root. A view of
            // the wrong class under this id causes a ClassCastException at the assignment rather
            // than a null.
            AppCompatTextView btnBand = ViewBindings.findChildViewById(rootView, id);
            if (btnBand == null) {
                break missingId;
            }

            id = R.id.edit_guest;
            ClearEditText editGuest = ViewBindings.findChildViewById(rootView, id);
            if (editGuest == null) {
                break missingId;
            }

            id = R.id.edit_guest_5g;
            ClearEditText editGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (editGuest5g == null) {
                break missingId;
            }

            id = R.id.edit_guest_6g;
            ClearEditText editGuest6g = ViewBindings.findChildViewById(rootView, id);
            if (editGuest6g == null) {
                break missingId;
            }

            id = R.id.edit_guest_pwd;
            PasswdEditText editGuestPwd = ViewBindings.findChildViewById(rootView, id);
            if (editGuestPwd == null) {
                break missingId;
            }

            id = R.id.image_guest_switch;
            AppCompatToggleButton imageGuestSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageGuestSwitch == null) {
                break missingId;
            }

            id = R.id.layout_guest_6g;
            LinearLayoutCompat layoutGuest6g = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuest6g == null) {
                break missingId;
            }

            id = R.id.layout_guest_info;
            LinearLayoutCompat layoutGuestInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuestInfo == null) {
                break missingId;
            }

            id = R.id.layout_switch;
            LinearLayoutCompat layoutSwitch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwitch == null) {
                break missingId;
            }

            id = R.id.layout_time;
            ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // This nested bind checks the title's own children and throws its own error if one is
            // missing, so a fault in the included layout does not reach the message below.
            LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.text_visible_time;
            AppCompatTextView textVisibleTime = ViewBindings.findChildViewById(rootView, id);
            if (textVisibleTime == null) {
                break missingId;
            }

            id = R.id.text_visible_time_left;
            AppCompatTextView textVisibleTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (textVisibleTimeLeft == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayoutCompat; any other root type throws
            // ClassCastException.
            return new ActivityGuestWifiBinding((LinearLayoutCompat) rootView, btnBand, editGuest, editGuest5g,
                    editGuest6g, editGuestPwd, imageGuestSwitch, layoutGuest6g, layoutGuestInfo, layoutSwitch,
                    layoutTime, binding_pageTitle, scroll, textVisibleTime, textVisibleTimeLeft);
        }
        // The id left by the break is turned into its package:type/entry name so the exception
        // identifies the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

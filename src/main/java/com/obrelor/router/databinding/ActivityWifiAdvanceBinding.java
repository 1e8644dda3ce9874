/*
 * Wraps the activity_wifi_advance layout in a holder with one final field per identified view, so
 * callers reach toggles, sections and text views without their own lookups. The inflate overloads
 * create the view tree and hand its root to bind. bind finds each view by id in a fixed sequence,
 * stops at the first absent one and throws a NullPointerException naming it. Only bind calls the
 * private constructor, so a holder exists only once every lookup has succeeded. The page_title
 * view is wrapped in its own nested binding rather than stored as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityWifiAdvanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatToggleButton btnCloseWifi;

    @NonNull
    public final AppCompatToggleButton btnToggle;

    @NonNull
    public final LinearLayoutCompat layoutAdvance24g;

    @NonNull
    public final LinearLayoutCompat layoutAdvance5g;

    @NonNull
    public final LinearLayoutCompat layoutAdvance6g;

    @NonNull
    public final LinearLayoutCompat layoutDfs;

    @NonNull
    public final ConstraintLayout layoutDouble;

    @NonNull
    public final ConstraintLayout layoutPsc;

    /**
     * Holds a nested binding, not a view: bind wraps the page_title view with
     * LayoutNormalImageTitleBinding.bind, so its child views are reached through this object.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    /**
     * The unsuffixed textBandwidth, textChannel and textMode sit beside 5g and 6g variants. Each
     * has its own id in the layout and is looked up separately in bind; none is derived from
     * another.
     */
    @NonNull
    public final AppCompatTextView textBandwidth;

    @NonNull
    public final AppCompatTextView textBandwidth5g;

    @NonNull
    public final AppCompatTextView textBandwidth6g;

    @NonNull
    public final AppCompatTextView textChannel;

    @NonNull
    public final AppCompatTextView textChannel5g;

    @NonNull
    public final AppCompatTextView textChannel6g;

    @NonNull
    public final AppCompatTextView textCloseWifiContent;

    @NonNull
    public final AppCompatTextView textCloseWifiTitle;

    @NonNull
    public final AppCompatTextView textMode;

    @NonNull
    public final AppCompatTextView textMode5g;

    @NonNull
    public final AppCompatTextView textMode6g;

    /**
     * Private, and called only by bind after every lookup has returned non-null, so each field
     * holds a view from the same tree. The argument order in bind must match this list: many
     * neighbouring parameters share a type, so a swap would still compile and silently bind the
     * wrong view.
     */
    private ActivityWifiAdvanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatToggleButton btnCloseWifi, @NonNull AppCompatToggleButton btnToggle,
            @NonNull LinearLayoutCompat layoutAdvance24g,
            @NonNull LinearLayoutCompat layoutAdvance5g,
            @NonNull LinearLayoutCompat layoutAdvance6g, @NonNull LinearLayoutCompat layoutDfs,
            @NonNull ConstraintLayout layoutDouble, @NonNull ConstraintLayout layoutPsc,
            @NonNull LayoutNormalImageTitleBinding pageTitle,
            @NonNull AppCompatTextView textBandwidth, @NonNull AppCompatTextView textBandwidth5g,
            @NonNull AppCompatTextView textBandwidth6g, @NonNull AppCompatTextView textChannel,
            @NonNull AppCompatTextView textChannel5g, @NonNull AppCompatTextView textChannel6g,
            @NonNull AppCompatTextView textCloseWifiContent,
            @NonNull AppCompatTextView textCloseWifiTitle, @NonNull AppCompatTextView textMode,
            @NonNull AppCompatTextView textMode5g, @NonNull AppCompatTextView textMode6g) {
        this.rootView = rootView;
        this.btnCloseWifi = btnCloseWifi;
        this.btnToggle = btnToggle;
        this.layoutAdvance24g = layoutAdvance24g;
        this.layoutAdvance5g = layoutAdvance5g;
        this.layoutAdvance6g = layoutAdvance6g;
        this.layoutDfs = layoutDfs;
        this.layoutDouble = layoutDouble;
        this.layoutPsc = layoutPsc;
        this.pageTitle = pageTitle;
        this.textBandwidth = textBandwidth;
        this.textBandwidth5g = textBandwidth5g;
        this.textBandwidth6g = textBandwidth6g;
        this.textChannel = textChannel;
        this.textChannel5g = textChannel5g;
        this.textChannel6g = textChannel6g;
        this.textCloseWifiContent = textCloseWifiContent;
        this.textCloseWifiTitle = textCloseWifiTitle;
        this.textMode = textMode;
        this.textMode5g = textMode5g;
        this.textMode6g = textMode6g;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding; the returned view is the one inflate produced or bind received.
        return rootView;
    }

    @NonNull
    public static ActivityWifiAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root element's layout_ attributes are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiAdvanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns this layout's own root
        // rather than parent. addView then attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_wifi_advance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a lookup failure throws while the view is already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWifiAdvanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so when a break leaves the block, id still names
        // the view that was absent.
        missingId: {
            id = R.id.btn_close_wifi;
            // findChildViewById searches the descendants of rootView and yields null when none
            // carries the id. Because the checks run in this order, only the first absent view is
            // reported even if several are missing.
            AppCompatToggleButton btnCloseWifi = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseWifi == null) {
                break missingId;
            }

            id = R.id.btn_toggle;
            AppCompatToggleButton btnToggle = ViewBindings.findChildViewById(rootView, id);
            if (btnToggle == null) {
                break missingId;
            }

            id = R.id.layout_advance_24g;
            LinearLayoutCompat layoutAdvance24g = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvance24g == null) {
                break missingId;
            }

            id = R.id.layout_advance_5g;
            LinearLayoutCompat layoutAdvance5g = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvance5g == null) {
                break missingId;
            }

            id = R.id.layout_advance_6g;
            LinearLayoutCompat layoutAdvance6g = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvance6g == null) {
                break missingId;
            }

            id = R.id.layout_dfs;
            LinearLayoutCompat layoutDfs = ViewBindings.findChildViewById(rootView, id);
            if (layoutDfs == null) {
                break missingId;
            }

            id = R.id.layout_double;
            ConstraintLayout layoutDouble = ViewBindings.findChildViewById(rootView, id);
            if (layoutDouble == null) {
                break missingId;
            }

            id = R.id.layout_psc;
            ConstraintLayout layoutPsc = ViewBindings.findChildViewById(rootView, id);
            if (layoutPsc == null) {
                break missingId;
            }

            id = R.id.page_title;
            // Kept as a plain View because its children are bound by LayoutNormalImageTitleBinding
            // rather than held here directly; a null still breaks out like any other lookup.
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // Wrapped at once, before the later lookups; the nested binding, not the raw view, is
            // what the constructor receives.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.text_bandwidth;
            AppCompatTextView textBandwidth = ViewBindings.findChildViewById(rootView, id);
            if (textBandwidth == null) {
                break missingId;
            }

            id = R.id.text_bandwidth_5g;
            AppCompatTextView textBandwidth5g = ViewBindings.findChildViewById(rootView, id);
            if (textBandwidth5g == null) {
                break missingId;
            }

            id = R.id.text_bandwidth_6g;
            AppCompatTextView textBandwidth6g = ViewBindings.findChildViewById(rootView, id);
            if (textBandwidth6g == null) {
                break missingId;
            }

            id = R.id.text_channel;
            AppCompatTextView textChannel = ViewBindings.findChildViewById(rootView, id);
            if (textChannel == null) {
                break missingId;
            }

            id = R.id.text_channel_5g;
            AppCompatTextView textChannel5g = ViewBindings.findChildViewById(rootView, id);
            if (textChannel5g == null) {
                break missingId;
            }

            id = R.id.text_channel_6g;
            AppCompatTextView textChannel6g = ViewBindings.findChildViewById(rootView, id);
            if (textChannel6g == null) {
                break missingId;
            }

            id = R.id.text_close_wifi_content;
            AppCompatTextView textCloseWifiContent = ViewBindings.findChildViewById(rootView, id);
            if (textCloseWifiContent == null) {
                break missingId;
            }

            id = R.id.text_close_wifi_title;
            AppCompatTextView textCloseWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCloseWifiTitle == null) {
                break missingId;
            }

            id = R.id.text_mode;
            AppCompatTextView textMode = ViewBindings.findChildViewById(rootView, id);
            if (textMode == null) {
                break missingId;
            }

            id = R.id.text_mode_5g;
            AppCompatTextView textMode5g = ViewBindings.findChildViewById(rootView, id);
            if (textMode5g == null) {
                break missingId;
            }

            id = R.id.text_mode_6g;
            AppCompatTextView textMode6g = ViewBindings.findChildViewById(rootView, id);
            if (textMode6g == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with a ClassCastException after all lookups have passed.
            return new ActivityWifiAdvanceBinding((ConstraintLayout) rootView, btnCloseWifi,
                    btnToggle, layoutAdvance24g, layoutAdvance5g, layoutAdvance6g, layoutDfs,
                    layoutDouble, layoutPsc, binding_pageTitle, textBandwidth, textBandwidth5g,
                    textBandwidth6g, textChannel, textChannel5g, textChannel6g, textCloseWifiContent,
                    textCloseWifiTitle, textMode, textMode5g, textMode6g);
        }
        // Example: if text_channel_5g is absent, id is R.id.text_channel_5g here, and
        // getResourceName gives a name of the form package:id/text_channel_5g, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

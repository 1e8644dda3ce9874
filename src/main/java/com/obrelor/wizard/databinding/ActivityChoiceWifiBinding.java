/*
 * Binds the views of the activity_choice_wifi layout to typed final fields, so callers reach each
 * child without looking it up again. Both inflate overloads end in bind, and bind can also take a
 * root that is already inflated. bind looks up each required child by ID in a fixed order and
 * wraps the page_title include in its own LayoutNormalTextTitleBinding. It reaches the private
 * constructor only when every lookup succeeds, so an instance never holds a null view. A missing
 * child ends the lookups and becomes a NullPointerException that names that ID.
 */
package com.obrelor.wizard.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.wizard.R;

public final class ActivityChoiceWifiBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; callers get it only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final Group groupWifi;

    @NonNull
    public final AppCompatImageView imageRefresh;

    @NonNull
    public final LinearLayoutCompat layoutBottom;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutSearch;

    @NonNull
    public final StateLayout layoutState;

    @NonNull
    public final RecyclerView listWifi;

    /**
     * Holds the nested binding for the included title layout rather than a plain View, so the
     * title's own children are reached through it.
     */
    @NonNull
    public final LayoutNormalTextTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textHandle;

    @NonNull
    public final AppCompatTextView textSearchTip;

    @NonNull
    public final AppCompatTextView textWifiType;

    @NonNull
    public final LottieAnimationView viewLottie;

    /**
     * Only bind calls this, and only after all lookups have succeeded, which is what makes the
     * NonNull annotations on the fields hold.
     */
    private ActivityChoiceWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave, @NonNull Group groupWifi,
            @NonNull AppCompatImageView imageRefresh, @NonNull LinearLayoutCompat layoutBottom,
            @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutSearch,
            @NonNull StateLayout layoutState, @NonNull RecyclerView listWifi,
            @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull AppCompatTextView textHandle,
            @NonNull AppCompatTextView textSearchTip, @NonNull AppCompatTextView textWifiType,
            @NonNull LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.groupWifi = groupWifi;
        this.imageRefresh = imageRefresh;
        this.layoutBottom = layoutBottom;
        this.layoutHeader = layoutHeader;
        this.layoutSearch = layoutSearch;
        this.layoutState = layoutState;
        this.listWifi = listWifi;
        this.pageTitle = pageTitle;
        this.textHandle = textHandle;
        this.textSearchTip = textSearchTip;
        this.textWifiType = textWifiType;
        this.viewLottie = viewLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoiceWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can use it to build the root's layout
        // params without attaching it; attaching is then done by addView. When attachToParent is
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_choice_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceWifiBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out to the throw below, and success returns from inside the
        // block. Checks run in this fixed order, so only the first missing view is reported: if
        // both btn_save and list_wifi were absent, the message would name btn_save.
        missingId: {
            id = R.id.btn_save;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.group_wifi;
            Group groupWifi = ViewBindings.findChildViewById(rootView, id);
            if (groupWifi == null) {
                break missingId;
            }

            id = R.id.image_refresh;
            AppCompatImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imageRefresh == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_search;
            ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layout_state;
            StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
            if (layoutState == null) {
                break missingId;
            }

            id = R.id.list_wifi;
            RecyclerView listWifi = ViewBindings.findChildViewById(rootView, id);
            if (listWifi == null) {
                break missingId;
            }

            id = R.id.page_title;
            // Looked up as a plain View because it is the root of an included layout; it is bound
            // separately on the next step.
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // The nested bind can throw on its own if a view inside the title layout is missing,
            // before the remaining lookups here run.
            LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

            id = R.id.text_handle;
            AppCompatTextView textHandle = ViewBindings.findChildViewById(rootView, id);
            if (textHandle == null) {
                break missingId;
            }

            id = R.id.text_search_tip;
            AppCompatTextView textSearchTip = ViewBindings.findChildViewById(rootView, id);
            if (textSearchTip == null) {
                break missingId;
            }

            id = R.id.text_wifi_type;
            AppCompatTextView textWifiType = ViewBindings.findChildViewById(rootView, id);
            if (textWifiType == null) {
                break missingId;
            }

            id = R.id.view_lottie;
            LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
            if (viewLottie == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type would throw ClassCastException here.
            return new ActivityChoiceWifiBinding((ConstraintLayout) rootView, btnSave, groupWifi,
                    imageRefresh, layoutBottom, layoutHeader, layoutSearch, layoutState, listWifi,
                    binding_pageTitle, textHandle, textSearchTip, textWifiType, viewLottie);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable ID name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

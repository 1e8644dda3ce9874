/*
 * Collects the views of the activity_guide_type_choose layout into one object with typed final
 * fields. Either inflate overload creates the view tree from that layout and passes its root to
 * bind. bind resolves twenty-seven children by id and turns the page_title child into a
 * LayoutNormalImageTitleBinding. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference once. getRoot returns the root ConstraintLayout for the
 * caller to display. A missing id, a child of the wrong class or a root that is not a
 * ConstraintLayout makes bind throw, so no partly filled instance is ever returned.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

public final class ActivityGuideTypeChooseBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; bind obtains it by casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as an AppCompatTextView, so the btn_isp element in the layout must be that class or
     * a subclass. A plain Button there would make the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView btnIsp;

    @NonNull
    public final AppCompatImageView imageRefresh;

    /**
     * The containers use three classes: ConstraintLayout for layout_auto, layout_pppoe and
     * layout_static; LinearLayoutCompat for layout_normal, layout_foreign_area and the four
     * layout_russia ids; FrameLayout for layout_refresh. Each field type must match the class used
     * in the XML, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutAuto;

    @NonNull
    public final LinearLayoutCompat layoutForeignArea;

    @NonNull
    public final LinearLayoutCompat layoutNormal;

    @NonNull
    public final ConstraintLayout layoutPppoe;

    @NonNull
    public final FrameLayout layoutRefresh;

    @NonNull
    public final LinearLayoutCompat layoutRussia;

    @NonNull
    public final LinearLayoutCompat layoutRussiaL2tp;

    @NonNull
    public final LinearLayoutCompat layoutRussiaPppoe;

    @NonNull
    public final LinearLayoutCompat layoutRussiaPptp;

    @NonNull
    public final ConstraintLayout layoutStatic;

    /**
     * A nested binding rather than a view, created in bind from the page_title child.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    /**
     * The fourteen text_ fields are all AppCompatTextView and final, so they always refer to the
     * same live views inside the root. Changes made through them show on screen directly.
     */
    @NonNull
    public final AppCompatTextView textArea;

    @NonNull
    public final AppCompatTextView textAuto;

    @NonNull
    public final AppCompatTextView textAutoSuggest;

    @NonNull
    public final AppCompatTextView textAutoTip;

    @NonNull
    public final AppCompatTextView textDetectType;

    @NonNull
    public final AppCompatTextView textL2tpSuggest;

    @NonNull
    public final AppCompatTextView textPppoe;

    @NonNull
    public final AppCompatTextView textPppoe2Suggest;

    @NonNull
    public final AppCompatTextView textPppoeSuggest;

    @NonNull
    public final AppCompatTextView textPppoeTip;

    @NonNull
    public final AppCompatTextView textPptpSuggest;

    @NonNull
    public final AppCompatTextView textStatic;

    @NonNull
    public final AppCompatTextView textStaticSuggest;

    @NonNull
    public final AppCompatTextView textStaticTip;

    /**
     * Private and unchecked; its only caller is bind, which passes arguments in parameter order.
     * Adding a view means updating the field, this signature and that call together.
     */
    private ActivityGuideTypeChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnIsp, @NonNull AppCompatImageView imageRefresh,
            @NonNull ConstraintLayout layoutAuto,
            @NonNull LinearLayoutCompat layoutForeignArea,
            @NonNull LinearLayoutCompat layoutNormal, @NonNull ConstraintLayout layoutPppoe,
            @NonNull FrameLayout layoutRefresh,
            @NonNull LinearLayoutCompat layoutRussia,
            @NonNull LinearLayoutCompat layoutRussiaL2tp,
            @NonNull LinearLayoutCompat layoutRussiaPppoe,
            @NonNull LinearLayoutCompat layoutRussiaPptp, @NonNull ConstraintLayout layoutStatic,
            @NonNull LayoutNormalImageTitleBinding pageTitle,
            @NonNull AppCompatTextView textArea, @NonNull AppCompatTextView textAuto,
            @NonNull AppCompatTextView textAutoSuggest, @NonNull AppCompatTextView textAutoTip,
            @NonNull AppCompatTextView textDetectType, @NonNull AppCompatTextView textL2tpSuggest,
            @NonNull AppCompatTextView textPppoe,
            @NonNull AppCompatTextView textPppoe2Suggest,
            @NonNull AppCompatTextView textPppoeSuggest, @NonNull AppCompatTextView textPppoeTip,
            @NonNull AppCompatTextView textPptpSuggest, @NonNull AppCompatTextView textStatic,
            @NonNull AppCompatTextView textStaticSuggest,
            @NonNull AppCompatTextView textStaticTip) {
        this.rootView = rootView;
        this.btnIsp = btnIsp;
        this.imageRefresh = imageRefresh;
        this.layoutAuto = layoutAuto;
        this.layoutForeignArea = layoutForeignArea;
        this.layoutNormal = layoutNormal;
        this.layoutPppoe = layoutPppoe;
        this.layoutRefresh = layoutRefresh;
        this.layoutRussia = layoutRussia;
        this.layoutRussiaL2tp = layoutRussiaL2tp;
        this.layoutRussiaPppoe = layoutRussiaPppoe;
        this.layoutRussiaPptp = layoutRussiaPptp;
        this.layoutStatic = layoutStatic;
        this.pageTitle = pageTitle;
        this.textArea = textArea;
        this.textAuto = textAuto;
        this.textAutoSuggest = textAutoSuggest;
        this.textAutoTip = textAutoTip;
        this.textDetectType = textDetectType;
        this.textL2tpSuggest = textL2tpSuggest;
        this.textPppoe = textPppoe;
        this.textPppoe2Suggest = textPppoe2Suggest;
        this.textPppoeSuggest = textPppoeSuggest;
        this.textPppoeTip = textPppoeTip;
        this.textPptpSuggest = textPptpSuggest;
        this.textStatic = textStatic;
        this.textStaticSuggest = textStaticSuggest;
        this.textStaticTip = textStaticTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: XML layout params of the root are dropped, and the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root rather than the parent.
        // Attachment is done by addView below, and bind always receives the inflated root.
        View root = inflater.inflate(R.layout.activity_guide_type_choose, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; passing true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideTypeChooseBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported below.
        int id;
        // The label scopes all lookups. A break leaves the block with id set to the failing
        // lookup, and only the code after the block reads that value.
        missingId: {
            id = R.id.btn_isp;
            AppCompatTextView btnIsp = ViewBindings.findChildViewById(rootView, id);
            if (btnIsp == null) {
                break missingId;
            }

            id = R.id.image_refresh;
            AppCompatImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imageRefresh == null) {
                break missingId;
            }

            id = R.id.layout_auto;
            ConstraintLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
            if (layoutAuto == null) {
                break missingId;
            }

            id = R.id.layout_foreign_area;
            LinearLayoutCompat layoutForeignArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutForeignArea == null) {
                break missingId;
            }

            id = R.id.layout_normal;
            LinearLayoutCompat layoutNormal = ViewBindings.findChildViewById(rootView, id);
            if (layoutNormal == null) {
                break missingId;
            }

            id = R.id.layout_pppoe;
            ConstraintLayout layoutPppoe = ViewBindings.findChildViewById(rootView, id);
            if (layoutPppoe == null) {
                break missingId;
            }

            id = R.id.layout_refresh;
            // layout_refresh is the one FrameLayout among the containers, so its lookup casts to
            // that class.
            FrameLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.layout_russia;
            LinearLayoutCompat layoutRussia = ViewBindings.findChildViewById(rootView, id);
            if (layoutRussia == null) {
                break missingId;
            }

            id = R.id.layout_russia_l2tp;
            LinearLayoutCompat layoutRussiaL2tp = ViewBindings.findChildViewById(rootView, id);
            if (layoutRussiaL2tp == null) {
                break missingId;
            }

            id = R.id.layout_russia_pppoe;
            LinearLayoutCompat layoutRussiaPppoe = ViewBindings.findChildViewById(rootView, id);
            if (layoutRussiaPppoe == null) {
                break missingId;
            }

            id = R.id.layout_russia_pptp;
            LinearLayoutCompat layoutRussiaPptp = ViewBindings.findChildViewById(rootView, id);
            if (layoutRussiaPptp == null) {
                break missingId;
            }

            id = R.id.layout_static;
            ConstraintLayout layoutStatic = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatic == null) {
                break missingId;
            }

            id = R.id.page_title;
            // Looked up as a plain View, because only the binding built from it on the next step
            // is kept.
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // Runs only once page_title is known to exist, so a missing title is reported by the
            // generic message below rather than from inside the nested bind.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.text_area;
            AppCompatTextView textArea = ViewBindings.findChildViewById(rootView, id);
            if (textArea == null) {
                break missingId;
            }

            id = R.id.text_auto;
            AppCompatTextView textAuto = ViewBindings.findChildViewById(rootView, id);
            if (textAuto == null) {
                break missingId;
            }

            id = R.id.text_auto_suggest;
            AppCompatTextView textAutoSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textAutoSuggest == null) {
                break missingId;
            }

            id = R.id.text_auto_tip;
            AppCompatTextView textAutoTip = ViewBindings.findChildViewById(rootView, id);
            if (textAutoTip == null) {
                break missingId;
            }

            id = R.id.text_detect_type;
            AppCompatTextView textDetectType = ViewBindings.findChildViewById(rootView, id);
            if (textDetectType == null) {
                break missingId;
            }

            id = R.id.text_l2tp_suggest;
            AppCompatTextView textL2tpSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textL2tpSuggest == null) {
                break missingId;
            }

            id = R.id.text_pppoe;
            AppCompatTextView textPppoe = ViewBindings.findChildViewById(rootView, id);
            if (textPppoe == null) {
                break missingId;
            }

            // Lookups follow alphabetical id order, so text_pppoe2_suggest is checked before
            // text_pppoe_suggest because the character 2 sorts before the underscore. When both
            // are missing, the error names text_pppoe2_suggest.
            id = R.id.text_pppoe2_suggest;
            AppCompatTextView textPppoe2Suggest = ViewBindings.findChildViewById(rootView, id);
            if (textPppoe2Suggest == null) {
                break missingId;
            }

            id = R.id.text_pppoe_suggest;
            AppCompatTextView textPppoeSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textPppoeSuggest == null) {
                break missingId;
            }

            id = R.id.text_pppoe_tip;
            AppCompatTextView textPppoeTip = ViewBindings.findChildViewById(rootView, id);
            if (textPppoeTip == null) {
                break missingId;
            }

            id = R.id.text_pptp_suggest;
            AppCompatTextView textPptpSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textPptpSuggest == null) {
                break missingId;
            }

            id = R.id.text_static;
            AppCompatTextView textStatic = ViewBindings.findChildViewById(rootView, id);
            if (textStatic == null) {
                break missingId;
            }

            id = R.id.text_static_suggest;
            AppCompatTextView textStaticSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textStaticSuggest == null) {
                break missingId;
            }

            id = R.id.text_static_tip;
            AppCompatTextView textStaticTip = ViewBindings.findChildViewById(rootView, id);
            if (textStaticTip == null) {
                break missingId;
            }

            // The cast runs only after all twenty-seven lookups succeed. If the root is not a
            // ConstraintLayout, the resulting ClassCastException names no id.
            return new ActivityGuideTypeChooseBinding((ConstraintLayout) rootView, btnIsp,
                    imageRefresh, layoutAuto, layoutForeignArea, layoutNormal, layoutPppoe,
                    layoutRefresh, layoutRussia, layoutRussiaL2tp, layoutRussiaPppoe,
                    layoutRussiaPptp, layoutStatic, binding_pageTitle, textArea, textAuto,
                    textAutoSuggest, textAutoTip, textDetectType, textL2tpSuggest, textPppoe,
                    textPppoe2Suggest, textPppoeSuggest, textPppoeTip, textPptpSuggest, textStatic,
                    textStaticSuggest, textStaticTip);
        }
        // getResourceName maps the int id back to its name, such as a string ending in
        // id/layout_russia_pptp when that view is absent. It throws Resources.NotFoundException
        // itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view even though nothing was dereferenced, so
        // code handling bind failures has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

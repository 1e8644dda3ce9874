/*
 * Binds the family-selection screen's layout. It exposes two buttons, two LinearLayout sections, a
 * ListView and the toolbar as a nested binding. inflate creates the tree and hands its root to
 * bind, which resolves the six children in order. bind builds the binding only when all six are
 * found, and otherwise throws with the first missing ID. The empty and list sections are separate
 * fields, so callers can change either one independently.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Every field is final and non-null once construction succeeds, because bind checks each one
 * first.
 */
public final class EmActivitySelectFamilyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up before btn_save, so if both buttons are missing the error names btn_action.
     */
    @NonNull
    public final Button btnAction;

    @NonNull
    public final Button btnSave;

    /**
     * familyEmptyLayout and familyListLayout are distinct views looked up separately; nothing here
     * links their visibility.
     */
    @NonNull
    public final LinearLayout familyEmptyLayout;

    @NonNull
    public final LinearLayout familyListLayout;

    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final ListView lvFamilyList;

    /**
     * Private; bind is the only way to create an instance.
     */
    private EmActivitySelectFamilyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
            @NonNull Button btnSave, @NonNull LinearLayout familyEmptyLayout,
            @NonNull LinearLayout familyListLayout, @NonNull EmCustomToolbarLayoutBinding header,
            @NonNull ListView lvFamilyList) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnSave = btnSave;
        this.familyEmptyLayout = familyEmptyLayout;
        this.familyListLayout = familyListLayout;
        this.header = header;
        this.lvFamilyList = lvFamilyList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, which the caller must add to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; the addView below attaches the root once when requested, and
        // a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.em_activity_select_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivitySelectFamilyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        // Checks run in this order: btn_action, btn_save, family_empty_layout, family_list_layout,
        // header, lv_family_list. For example, if only lv_family_list is absent, all the earlier
        // checks pass, including the header binding, before the error names it.
        missingId: {
            id = R.id.btn_action;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.family_empty_layout;
            LinearLayout familyEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (familyEmptyLayout == null) {
                break missingId;
            }

            id = R.id.family_list_layout;
            LinearLayout familyListLayout = ViewBindings.findChildViewById(rootView, id);
            if (familyListLayout == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header view becomes a toolbar binding at this point, between the layout lookups
            // and the list lookup.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.lv_family_list;
            // The result is cast to ListView; a different widget under this ID throws
            // ClassCastException.
            ListView lvFamilyList = ViewBindings.findChildViewById(rootView, id);
            if (lvFamilyList == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new EmActivitySelectFamilyBinding((LinearLayout) rootView, btnAction, btnSave,
                    familyEmptyLayout, familyListLayout, binding_header, lvFamilyList);
        }
        // Reached only through a break, with id holding the first missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

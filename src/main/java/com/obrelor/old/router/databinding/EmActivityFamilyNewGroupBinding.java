/*
 * Binds the em_activity_family_new_group layout to a holder with a save button, a
 * CleanableEditText, a toolbar binding, a DividerLineTips and a text view. The inflate overloads
 * produce the root and call bind. bind resolves the five children in order and constructs the
 * holder only when all are present. Any missing child raises a NullPointerException carrying the
 * resource name of the first ID that failed.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityFamilyNewGroupBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CleanableEditText etNewGroupName;
    @NonNull
    public final EmCustomToolbarLayoutBinding header;
    @NonNull
    public final DividerLineTips tipsGroupName;
    @NonNull
    public final TextView tvParentGroupTip;
    /**
     * Private; only bind constructs an instance, after every lookup has returned a view.
     */
    private EmActivityFamilyNewGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
                                            @NonNull CleanableEditText etNewGroupName,
                                            @NonNull EmCustomToolbarLayoutBinding header,
                                            @NonNull DividerLineTips tipsGroupName,
                                            @NonNull TextView tvParentGroupTip) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etNewGroupName = etNewGroupName;
        this.header = header;
        this.tipsGroupName = tipsGroupName;
        this.tvParentGroupTip = tvParentGroupTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityFamilyNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only for layout params and never lets the inflater attach; attachToParent true
     * triggers a manual addView, which needs a non-null parent.
     */
    @NonNull
    public static EmActivityFamilyNewGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_family_new_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches under rootView's children, so rootView's own ID is
     * not considered.
     */
    @NonNull
    public static EmActivityFamilyNewGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        missingId:
        {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_new_group_name;
            // The found view must be a CleanableEditText; a different view type with this ID
            // throws ClassCastException at this assignment.
            CleanableEditText etNewGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etNewGroupName == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested binding maps the toolbar's own children, so the header field exposes them
            // directly.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.tips_group_name;
            DividerLineTips tipsGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tipsGroupName == null) {
                break missingId;
            }

            id = R.id.tv_parent_group_tip;
            TextView tvParentGroupTip = ViewBindings.findChildViewById(rootView, id);
            if (tvParentGroupTip == null) {
                break missingId;
            }

            // Reached after five successful lookups; the cast requires the root to be a
            // LinearLayout.
            return new EmActivityFamilyNewGroupBinding((LinearLayout) rootView, btnSave,
                    etNewGroupName, binding_header, tipsGroupName, tvParentGroupTip);
        }
        // Example: if btn_save is found and et_new_group_name is not, id still equals
        // R.id.et_new_group_name, so that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

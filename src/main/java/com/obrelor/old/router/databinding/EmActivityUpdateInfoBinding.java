/*
 * Gives typed access to the views of the em_activity_update_info layout: an upgrade button, the
 * shared toolbar header binding and three text views. inflate inflates the layout, attaches it
 * only on request, and passes the root to bind. bind looks up each view by id and constructs the
 * binding only if all of them are present.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityUpdateInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnUpgrade;

    public final EmCustomToolbarLayoutBinding header;

    public final TextView tvVersion;

    public final TextView tvVersionTime;

    /**
     * Despite its name, this is bound as a TextView; the lookup assigns to that type, so a view of
     * another class under this id throws ClassCastException.
     */
    public final TextView updateInfoLayout;

    private EmActivityUpdateInfoBinding(LinearLayout rootView, AppCompatButton btnUpgrade,
            EmCustomToolbarLayoutBinding header, TextView tvVersion, TextView tvVersionTime,
            TextView updateInfoLayout) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.header = header;
        this.tvVersion = tvVersion;
        this.tvVersionTime = tvVersionTime;
        this.updateInfoLayout = updateInfoLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmActivityUpdateInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmActivityUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root to parent separately; a null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.em_activity_update_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmActivityUpdateInfoBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out to the throw after this block; id keeps the id that failed.
        missingId: {
            id = R.id.btn_upgrade;
            AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header view is wrapped in its own toolbar binding immediately, so errors from
            // that nested bind appear before tv_version is checked.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_version_time;
            TextView tvVersionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionTime == null) {
                break missingId;
            }

            id = R.id.update_info_layout;
            TextView updateInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateInfoLayout == null) {
                break missingId;
            }

            return new EmActivityUpdateInfoBinding((LinearLayout) rootView, btnUpgrade, binding_header,
                    tvVersion, tvVersionTime, updateInfoLayout);
        }
        // Converts the failing id to its resource name so the exception names the missing view
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

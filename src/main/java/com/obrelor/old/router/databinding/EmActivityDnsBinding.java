/*
 * Wraps the em_activity_dns layout in a typed holder whose public fields point at its required
 * child views. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by ID in a fixed order, wraps the toolbar found under header in its own binding, and
 * constructs the holder only after every lookup succeeds. A missing child stops binding with a
 * NullPointerException that names the first absent ID, so an instance never carries a null field.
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

public final class EmActivityDnsBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final LinearLayout connectDevLayout;
    @NonNull
    public final LinearLayout dnsTypeLayout;
    @NonNull
    public final CleanableEditText etDns1;
    @NonNull
    public final CleanableEditText etDns2;
    /**
     * Holds the nested toolbar binding rather than the raw header view, so the toolbar's inner
     * views are reached through this object.
     */
    @NonNull
    public final EmCustomToolbarLayoutBinding header;
    @NonNull
    public final DividerLineTips tipsDns1;
    @NonNull
    public final DividerLineTips tipsDns2;
    @NonNull
    public final TextView tvDnsType;
    /**
     * Private, so instances come only from bind, after every view has been found; the arguments
     * are stored as given, without further checks.
     */
    private EmActivityDnsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
                                 @NonNull LinearLayout connectDevLayout, @NonNull LinearLayout dnsTypeLayout,
                                 @NonNull CleanableEditText etDns1, @NonNull CleanableEditText etDns2,
                                 @NonNull EmCustomToolbarLayoutBinding header, @NonNull DividerLineTips tipsDns1,
                                 @NonNull DividerLineTips tipsDns2, @NonNull TextView tvDnsType) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.connectDevLayout = connectDevLayout;
        this.dnsTypeLayout = dnsTypeLayout;
        this.etDns1 = etDns1;
        this.etDns2 = etDns2;
        this.header = header;
        this.tipsDns1 = tipsDns1;
        this.tipsDns2 = tipsDns2;
        this.tvDnsType = tvDnsType;
    }

    /**
     * Narrows the interface's View return type to LinearLayout; bind's cast ensures the root
     * really is one.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not resolved against any container, and nothing
     * is attached.
     */
    @NonNull
    public static EmActivityDnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityDnsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand afterwards;
        // parent is still passed so the root's layout params are built for that container. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.em_activity_dns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose descendants carry the listed IDs.
     * ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
     * rootView itself.
     */
    @NonNull
    public static EmActivityDnsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        missingId:
        {
            id = R.id.btn_save;
            // If a view with this ID exists but is not a Button, the assignment throws
            // ClassCastException rather than being reported as missing.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.connect_dev_layout;
            LinearLayout connectDevLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectDevLayout == null) {
                break missingId;
            }

            id = R.id.dns_type_layout;
            LinearLayout dnsTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (dnsTypeLayout == null) {
                break missingId;
            }

            id = R.id.et_dns1;
            CleanableEditText etDns1 = ViewBindings.findChildViewById(rootView, id);
            if (etDns1 == null) {
                break missingId;
            }

            id = R.id.et_dns2;
            CleanableEditText etDns2 = ViewBindings.findChildViewById(rootView, id);
            if (etDns2 == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View because only the nested binding's bind needs it; that bind
            // maps the toolbar's own children.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.tips_dns1;
            DividerLineTips tipsDns1 = ViewBindings.findChildViewById(rootView, id);
            if (tipsDns1 == null) {
                break missingId;
            }

            id = R.id.tips_dns2;
            DividerLineTips tipsDns2 = ViewBindings.findChildViewById(rootView, id);
            if (tipsDns2 == null) {
                break missingId;
            }

            id = R.id.tv_dns_type;
            TextView tvDnsType = ViewBindings.findChildViewById(rootView, id);
            if (tvDnsType == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new EmActivityDnsBinding((LinearLayout) rootView, btnSave, connectDevLayout,
                    dnsTypeLayout, etDns1, etDns2, binding_header, tipsDns1, tipsDns2, tvDnsType);
        }
        // id still holds the ID whose lookup failed. For example, if btn_save is found but
        // connect_dev_layout is not, the message ends with the full resource name, such as
        // package:id/connect_dev_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

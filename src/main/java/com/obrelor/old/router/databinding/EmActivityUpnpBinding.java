/*
 * Gives typed access to the em_activity_upnp layout: the shared toolbar header binding and one
 * toggle switch. inflate inflates the layout, attaches it only on request, and passes the root to
 * bind. bind builds the binding only when both views are found by id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityUpnpBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EmCustomToolbarLayoutBinding header;

    /**
     * A ToggleButton rather than a generic view; the lookup assigns to this type, so a different
     * class under upnp_switch throws ClassCastException.
     */
    public final ToggleButton upnpSwitch;

    private EmActivityUpnpBinding(LinearLayout rootView, EmCustomToolbarLayoutBinding header,
            ToggleButton upnpSwitch) {
        this.rootView = rootView;
        this.header = header;
        this.upnpSwitch = upnpSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmActivityUpnpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmActivityUpnpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches through addView afterwards, which throws
        // when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.em_activity_upnp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmActivityUpnpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Header is bound as a nested toolbar binding before the switch is looked up.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.upnp_switch;
            ToggleButton upnpSwitch = ViewBindings.findChildViewById(rootView, id);
            if (upnpSwitch == null) {
                break missingId;
            }

            return new EmActivityUpnpBinding((LinearLayout) rootView, binding_header, upnpSwitch);
        }
        // id still holds whichever id failed, header or upnp_switch, and its resource name is put
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

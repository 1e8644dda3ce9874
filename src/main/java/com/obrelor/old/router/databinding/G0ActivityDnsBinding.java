/*
 * Binds the g0_activity_dns layout: two EditText fields, an included toolbar, a RelativeLayout and
 * two TextViews under a LinearLayout root. Both inflate overloads funnel into bind. bind checks
 * the six children in a fixed order (edit_dns1, edit_dns2, header, rl_type, text_wan_name,
 * text_wan_type) and wraps the header in G0CustomToolbarLayoutBinding. It builds the binding only
 * when all six are present; otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityDnsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editDns1;

    @NonNull
    public final EditText editDns2;

    /**
     * Holds the toolbar's binding rather than the raw header view.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final TextView textWanName;

    @NonNull
    public final TextView textWanType;

    /**
     * Private; reached only from bind, with every argument already checked non-null.
     */
    private G0ActivityDnsBinding(@NonNull LinearLayout rootView, @NonNull EditText editDns1,
            @NonNull EditText editDns2, @NonNull G0CustomToolbarLayoutBinding header,
            @NonNull RelativeLayout rlType, @NonNull TextView textWanName,
            @NonNull TextView textWanType) {
        this.rootView = rootView;
        this.editDns1 = editDns1;
        this.editDns2 = editDns2;
        this.header = header;
        this.rlType = rlType;
        this.textWanName = textWanName;
        this.textWanType = textWanType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ActivityDnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityDnsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. With attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.g0_activity_dns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ActivityDnsBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // Order matters only for the error: if edit_dns1 and header were both missing,
            // edit_dns1 is the one named.
            id = R.id.edit_dns1;
            EditText editDns1 = ViewBindings.findChildViewById(rootView, id);
            if (editDns1 == null) {
                break missingId;
            }

            id = R.id.edit_dns2;
            EditText editDns2 = ViewBindings.findChildViewById(rootView, id);
            if (editDns2 == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Wrapping happens right after the header is found, before the remaining three
            // lookups.
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.rl_type;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.text_wan_name;
            TextView textWanName = ViewBindings.findChildViewById(rootView, id);
            if (textWanName == null) {
                break missingId;
            }

            id = R.id.text_wan_type;
            TextView textWanType = ViewBindings.findChildViewById(rootView, id);
            if (textWanType == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; argument order must match the constructor's
            // parameters.
            return new G0ActivityDnsBinding((LinearLayout) rootView, editDns1, editDns2,
                    binding_header, rlType, textWanName, textWanType);
        }
        // Only reached via break, when id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

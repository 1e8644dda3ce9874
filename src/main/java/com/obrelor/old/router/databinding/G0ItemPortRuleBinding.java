/*
 * Wraps the g0_item_port_rule layout, a LinearLayout root holding eight text views and one image
 * view, each held in a typed final field. The inflate overloads create the tree and pass it to
 * bind. bind resolves the nine children in a fixed order and throws on the first one absent; on
 * success the private constructor stores every reference. The fields are public and final, so
 * callers work on the views through them but cannot replace them.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ItemPortRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView devOtherName;

    @NonNull
    public final TextView deviceInnerPort;

    @NonNull
    public final TextView deviceIp;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView deviceOuterPort;

    @NonNull
    public final TextView devicePortProtocal;

    @NonNull
    public final TextView deviceTag;

    /**
     * The only image child; bind assigns it to an ImageView, so the device_type id must sit on an
     * ImageView in the layout.
     */
    @NonNull
    public final ImageView deviceType;

    @NonNull
    public final TextView tvWanType;

    private G0ItemPortRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView devOtherName,
            @NonNull TextView deviceInnerPort, @NonNull TextView deviceIp,
            @NonNull TextView deviceName, @NonNull TextView deviceOuterPort,
            @NonNull TextView devicePortProtocal, @NonNull TextView deviceTag,
            @NonNull ImageView deviceType, @NonNull TextView tvWanType) {
        this.rootView = rootView;
        this.devOtherName = devOtherName;
        this.deviceInnerPort = deviceInnerPort;
        this.deviceIp = deviceIp;
        this.deviceName = deviceName;
        this.deviceOuterPort = deviceOuterPort;
        this.devicePortProtocal = devicePortProtocal;
        this.deviceTag = deviceTag;
        this.deviceType = deviceType;
        this.tvWanType = tvWanType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ItemPortRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout attributes are not resolved against a container, and
        // the root stays detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ItemPortRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the row root; attaching happens
        // afterwards through addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.g0_item_port_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ItemPortRuleBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id kept for the error message.
        int id;
        // A null from any lookup breaks out of this block with id still holding the value set just
        // before it; for example, a missing device_ip leaves id as R.id.device_ip, and the later
        // six lookups are skipped.
        missingId: {
            id = R.id.dev_other_name;
            // findChildViewById looks among the root's descendants; a match of the wrong class
            // throws ClassCastException at this assignment rather than reaching the error path.
            TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
            if (devOtherName == null) {
                break missingId;
            }

            id = R.id.device_inner_port;
            TextView deviceInnerPort = ViewBindings.findChildViewById(rootView, id);
            if (deviceInnerPort == null) {
                break missingId;
            }

            id = R.id.device_ip;
            TextView deviceIp = ViewBindings.findChildViewById(rootView, id);
            if (deviceIp == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.device_outer_port;
            TextView deviceOuterPort = ViewBindings.findChildViewById(rootView, id);
            if (deviceOuterPort == null) {
                break missingId;
            }

            id = R.id.device_port_protocal;
            TextView devicePortProtocal = ViewBindings.findChildViewById(rootView, id);
            if (devicePortProtocal == null) {
                break missingId;
            }

            id = R.id.device_tag;
            TextView deviceTag = ViewBindings.findChildViewById(rootView, id);
            if (deviceTag == null) {
                break missingId;
            }

            id = R.id.device_type;
            ImageView deviceType = ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            id = R.id.tv_wan_type;
            TextView tvWanType = ViewBindings.findChildViewById(rootView, id);
            if (tvWanType == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new G0ItemPortRuleBinding((LinearLayout) rootView, devOtherName,
                    deviceInnerPort, deviceIp, deviceName, deviceOuterPort, devicePortProtocal,
                    deviceTag, deviceType, tvWanType);
        }
        // The resource name, of the form package:id/entry, goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed references to the children of the mesh_activity_port_rule layout: device name, IP
 * and type views, two CleanableEditText port fields, a protocol RadioGroup with three
 * RadioButtons, a description text and a modify Button, plus a header wrapped in
 * MeshGuideLayoutHeaderBinding. inflate builds the view tree from the layout resource and passes
 * it to bind. bind looks up the fifteen ids in a fixed order and hands the results to the private
 * constructor. The first absent id stops bind with a NullPointerException naming it, so a returned
 * binding has every field non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class MeshActivityPortRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView devOtherName;

    @NonNull
    public final MeshGuideLayoutHeaderBinding header;

    @NonNull
    public final CleanableEditText meshPortInner;

    @NonNull
    public final CleanableEditText meshPortOuter;

    /**
     * The RadioGroup and the three RadioButtons are stored as separate fields; this class does not
     * check that the buttons sit inside the group.
     */
    @NonNull
    public final RadioGroup meshPortProtocalGroup;

    @NonNull
    public final TextView meshPortProtocalSelect;

    @NonNull
    public final TextView portDeviceIp;

    @NonNull
    public final TextView portDeviceName;

    @NonNull
    public final ImageView portDeviceType;

    @NonNull
    public final RelativeLayout portNormalProtocalWrap;

    @NonNull
    public final RadioButton portProtocalTcp;

    @NonNull
    public final RadioButton portProtocalTcpudp;

    @NonNull
    public final RadioButton portProtocalUdp;

    @NonNull
    public final TextView portRuleAddDesc;

    @NonNull
    public final Button portRuleModify;

    /**
     * Private; bind is its only caller and has null-checked each argument first.
     */
    private MeshActivityPortRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView devOtherName,
                                        @NonNull MeshGuideLayoutHeaderBinding header,
                                        @NonNull CleanableEditText meshPortInner,
                                        @NonNull CleanableEditText meshPortOuter,
                                        @NonNull RadioGroup meshPortProtocalGroup,
                                        @NonNull TextView meshPortProtocalSelect, @NonNull TextView portDeviceIp,
                                        @NonNull TextView portDeviceName, @NonNull ImageView portDeviceType,
                                        @NonNull RelativeLayout portNormalProtocalWrap,
                                        @NonNull RadioButton portProtocalTcp,
                                        @NonNull RadioButton portProtocalTcpudp,
                                        @NonNull RadioButton portProtocalUdp, @NonNull TextView portRuleAddDesc,
                                        @NonNull Button portRuleModify) {
        this.rootView = rootView;
        this.devOtherName = devOtherName;
        this.header = header;
        this.meshPortInner = meshPortInner;
        this.meshPortOuter = meshPortOuter;
        this.meshPortProtocalGroup = meshPortProtocalGroup;
        this.meshPortProtocalSelect = meshPortProtocalSelect;
        this.portDeviceIp = portDeviceIp;
        this.portDeviceName = portDeviceName;
        this.portDeviceType = portDeviceType;
        this.portNormalProtocalWrap = portNormalProtocalWrap;
        this.portProtocalTcp = portProtocalTcp;
        this.portProtocalTcpudp = portProtocalTcpudp;
        this.portProtocalUdp = portProtocalUdp;
        this.portRuleAddDesc = portRuleAddDesc;
        this.portRuleModify = portRuleModify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshActivityPortRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshActivityPortRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attaching is done below, and that needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mesh_activity_port_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshActivityPortRuleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each break leaves id at the lookup that failed, so a missing port_rule_modify, which is
        // checked last, is reported only when every earlier id was found.
        missingId: {
            id = R.id.dev_other_name;
            TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
            if (devOtherName == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is bound before the port fields are looked up, so any exception from
            // MeshGuideLayoutHeaderBinding.bind comes ahead of the checks on later ids.
            MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

            id = R.id.mesh_port_inner;
            // findChildViewById returns a generic type, so this assignment casts to
            // CleanableEditText; a view of another class under this id throws ClassCastException
            // instead of taking the missing-id path.
            CleanableEditText meshPortInner = ViewBindings.findChildViewById(rootView, id);
            if (meshPortInner == null) {
                break missingId;
            }

            id = R.id.mesh_port_outer;
            CleanableEditText meshPortOuter = ViewBindings.findChildViewById(rootView, id);
            if (meshPortOuter == null) {
                break missingId;
            }

            id = R.id.mesh_port_protocal_group;
            RadioGroup meshPortProtocalGroup = ViewBindings.findChildViewById(rootView, id);
            if (meshPortProtocalGroup == null) {
                break missingId;
            }

            id = R.id.mesh_port_protocal_select;
            TextView meshPortProtocalSelect = ViewBindings.findChildViewById(rootView, id);
            if (meshPortProtocalSelect == null) {
                break missingId;
            }

            id = R.id.port_device_ip;
            TextView portDeviceIp = ViewBindings.findChildViewById(rootView, id);
            if (portDeviceIp == null) {
                break missingId;
            }

            id = R.id.port_device_name;
            TextView portDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (portDeviceName == null) {
                break missingId;
            }

            id = R.id.port_device_type;
            ImageView portDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (portDeviceType == null) {
                break missingId;
            }

            id = R.id.port_normal_protocal_wrap;
            RelativeLayout portNormalProtocalWrap = ViewBindings.findChildViewById(rootView, id);
            if (portNormalProtocalWrap == null) {
                break missingId;
            }

            // The three radio buttons are looked up from the root, not from meshPortProtocalGroup,
            // so they are found wherever they sit under the root.
            id = R.id.port_protocal_tcp;
            RadioButton portProtocalTcp = ViewBindings.findChildViewById(rootView, id);
            if (portProtocalTcp == null) {
                break missingId;
            }

            id = R.id.port_protocal_tcpudp;
            RadioButton portProtocalTcpudp = ViewBindings.findChildViewById(rootView, id);
            if (portProtocalTcpudp == null) {
                break missingId;
            }

            id = R.id.port_protocal_udp;
            RadioButton portProtocalUdp = ViewBindings.findChildViewById(rootView, id);
            if (portProtocalUdp == null) {
                break missingId;
            }

            id = R.id.port_rule_add_desc;
            TextView portRuleAddDesc = ViewBindings.findChildViewById(rootView, id);
            if (portRuleAddDesc == null) {
                break missingId;
            }

            id = R.id.port_rule_modify;
            Button portRuleModify = ViewBindings.findChildViewById(rootView, id);
            if (portRuleModify == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root is another type.
            return new MeshActivityPortRuleBinding((LinearLayout) rootView, devOtherName, binding_header,
                meshPortInner, meshPortOuter, meshPortProtocalGroup, meshPortProtocalSelect, portDeviceIp,
                portDeviceName, portDeviceType, portNormalProtocalWrap, portProtocalTcp, portProtocalTcpudp,
                portProtocalUdp, portRuleAddDesc, portRuleModify);
        }
        // Example: if mesh_port_outer is absent, the message ends with id/mesh_port_outer, and
        // later ids such as port_rule_modify are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

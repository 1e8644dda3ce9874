/*
 * Holds direct references to the views of the mesh_activity_malaysia_choose_net layout so callers
 * avoid repeated id lookups. inflate turns the layout resource into a view tree and hands it to
 * bind. bind looks up every required child by id, wraps the header child in its own
 * MeshGuideLayoutHeaderBinding, and passes everything to the private constructor. bind stops at
 * the first absent id and throws, so any instance it returns has every field set. The root must be
 * a LinearLayout, because bind casts it to one.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityMalaysiaChooseNetBinding implements ViewBinding {
    /**
     * The inflated layout's top view, kept private and returned by getRoot to satisfy the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The cb* check boxes and the *Item and *Layout rows below are each located separately by id,
     * so each may sit anywhere under the root, and nothing in this class ties a check box to a
     * row.
     */
    @NonNull
    public final CheckBox cbBriage;

    @NonNull
    public final CheckBox cbDhcp;

    @NonNull
    public final CheckBox cbPppoe;

    @NonNull
    public final CheckBox cbRussiaL2tp;

    @NonNull
    public final CheckBox cbRussiaPppoe;

    @NonNull
    public final CheckBox cbRussiaPptp;

    @NonNull
    public final CheckBox cbStatic;

    @NonNull
    public final TextView dhcpSug;

    /**
     * Not a view but a nested binding built from the child with id header, giving typed access to
     * that header's own children.
     */
    @NonNull
    public final MeshGuideLayoutHeaderBinding header;

    @NonNull
    public final ImageView meshInternetRepeaterDetailBtn;

    @NonNull
    public final TextView meshInternetRepeaterTitle;

    @NonNull
    public final RelativeLayout meshMalaysiaDhcpItem;

    @NonNull
    public final RelativeLayout meshMalaysiaPppoeItem;

    @NonNull
    public final RelativeLayout meshMalaysiaRepeaterItem;

    @NonNull
    public final RelativeLayout meshMalaysiaStaticItem;

    @NonNull
    public final TextView pppoeSug;

    @NonNull
    public final RelativeLayout russiaL2tpLayout;

    @NonNull
    public final RelativeLayout russiaPppoeLayout;

    @NonNull
    public final RelativeLayout russiaPptpLayout;

    @NonNull
    public final TextView staticSug;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private MeshActivityMalaysiaChooseNetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBriage,
                                                 @NonNull CheckBox cbDhcp, @NonNull CheckBox cbPppoe,
                                                 @NonNull CheckBox cbRussiaL2tp, @NonNull CheckBox cbRussiaPppoe,
                                                 @NonNull CheckBox cbRussiaPptp, @NonNull CheckBox cbStatic,
                                                 @NonNull TextView dhcpSug,
                                                 @NonNull MeshGuideLayoutHeaderBinding header,
                                                 @NonNull ImageView meshInternetRepeaterDetailBtn,
                                                 @NonNull TextView meshInternetRepeaterTitle,
                                                 @NonNull RelativeLayout meshMalaysiaDhcpItem,
                                                 @NonNull RelativeLayout meshMalaysiaPppoeItem,
                                                 @NonNull RelativeLayout meshMalaysiaRepeaterItem,
                                                 @NonNull RelativeLayout meshMalaysiaStaticItem,
                                                 @NonNull TextView pppoeSug,
                                                 @NonNull RelativeLayout russiaL2tpLayout,
                                                 @NonNull RelativeLayout russiaPppoeLayout,
                                                 @NonNull RelativeLayout russiaPptpLayout,
                                                 @NonNull TextView staticSug) {
        this.rootView = rootView;
        this.cbBriage = cbBriage;
        this.cbDhcp = cbDhcp;
        this.cbPppoe = cbPppoe;
        this.cbRussiaL2tp = cbRussiaL2tp;
        this.cbRussiaPppoe = cbRussiaPppoe;
        this.cbRussiaPptp = cbRussiaPptp;
        this.cbStatic = cbStatic;
        this.dhcpSug = dhcpSug;
        this.header = header;
        this.meshInternetRepeaterDetailBtn = meshInternetRepeaterDetailBtn;
        this.meshInternetRepeaterTitle = meshInternetRepeaterTitle;
        this.meshMalaysiaDhcpItem = meshMalaysiaDhcpItem;
        this.meshMalaysiaPppoeItem = meshMalaysiaPppoeItem;
        this.meshMalaysiaRepeaterItem = meshMalaysiaRepeaterItem;
        this.meshMalaysiaStaticItem = meshMalaysiaStaticItem;
        this.pppoeSug = pppoeSug;
        this.russiaL2tpLayout = russiaL2tpLayout;
        this.russiaPppoeLayout = russiaPppoeLayout;
        this.russiaPptpLayout = russiaPptpLayout;
        this.staticSug = staticSug;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that was passed to bind; for a binding made by inflate, this
        // is the freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static MeshActivityMalaysiaChooseNetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters and is
        // attached nowhere; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshActivityMalaysiaChooseNetBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so LayoutInflater can build layout parameters for the
        // root; the attach flag is forced to false and any attaching is done separately below.
        View root = inflater.inflate(R.layout.mesh_activity_malaysia_choose_net, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException; the view is added before bind runs, so bind sees the attached
        // tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, not just one from inflate, as long as it is a LinearLayout holding all the
     * required ids; ViewBindings.findChildViewById searches the root's descendants, not the root
     * itself.
     */
    @NonNull
    public static MeshActivityMalaysiaChooseNetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id that failed,
        // and only a run in which every lookup succeeds reaches the return inside it.
        missingId: {
            // The lookup order decides which missing view gets reported: if both cb_dhcp and
            // static_sug were absent, id would be cb_dhcp when the block exits, and only that name
            // appears in the exception.
            id = R.id.cb_briage;
            CheckBox cbBriage = ViewBindings.findChildViewById(rootView, id);
            if (cbBriage == null) {
                break missingId;
            }

            id = R.id.cb_dhcp;
            CheckBox cbDhcp = ViewBindings.findChildViewById(rootView, id);
            if (cbDhcp == null) {
                break missingId;
            }

            id = R.id.cb_pppoe;
            CheckBox cbPppoe = ViewBindings.findChildViewById(rootView, id);
            if (cbPppoe == null) {
                break missingId;
            }

            id = R.id.cb_russia_l2tp;
            CheckBox cbRussiaL2tp = ViewBindings.findChildViewById(rootView, id);
            if (cbRussiaL2tp == null) {
                break missingId;
            }

            id = R.id.cb_russia_pppoe;
            CheckBox cbRussiaPppoe = ViewBindings.findChildViewById(rootView, id);
            if (cbRussiaPppoe == null) {
                break missingId;
            }

            id = R.id.cb_russia_pptp;
            CheckBox cbRussiaPptp = ViewBindings.findChildViewById(rootView, id);
            if (cbRussiaPptp == null) {
                break missingId;
            }

            id = R.id.cb_static;
            CheckBox cbStatic = ViewBindings.findChildViewById(rootView, id);
            if (cbStatic == null) {
                break missingId;
            }

            id = R.id.dhcp_sug;
            TextView dhcpSug = ViewBindings.findChildViewById(rootView, id);
            if (dhcpSug == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because only its wrapping binding, not the view itself, is
            // stored.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is bound before the remaining lookups, so any exception from
            // MeshGuideLayoutHeaderBinding.bind propagates from here, ahead of the checks on later
            // ids.
            MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

            id = R.id.mesh_internet_repeater_detail_btn;
            ImageView meshInternetRepeaterDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetRepeaterDetailBtn == null) {
                break missingId;
            }

            id = R.id.mesh_internet_repeater_title;
            TextView meshInternetRepeaterTitle = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetRepeaterTitle == null) {
                break missingId;
            }

            id = R.id.mesh_malaysia_dhcp_item;
            RelativeLayout meshMalaysiaDhcpItem = ViewBindings.findChildViewById(rootView, id);
            if (meshMalaysiaDhcpItem == null) {
                break missingId;
            }

            id = R.id.mesh_malaysia_pppoe_item;
            RelativeLayout meshMalaysiaPppoeItem = ViewBindings.findChildViewById(rootView, id);
            if (meshMalaysiaPppoeItem == null) {
                break missingId;
            }

            id = R.id.mesh_malaysia_repeater_item;
            RelativeLayout meshMalaysiaRepeaterItem = ViewBindings.findChildViewById(rootView, id);
            if (meshMalaysiaRepeaterItem == null) {
                break missingId;
            }

            id = R.id.mesh_malaysia_static_item;
            RelativeLayout meshMalaysiaStaticItem = ViewBindings.findChildViewById(rootView, id);
            if (meshMalaysiaStaticItem == null) {
                break missingId;
            }

            id = R.id.pppoe_sug;
            TextView pppoeSug = ViewBindings.findChildViewById(rootView, id);
            if (pppoeSug == null) {
                break missingId;
            }

            id = R.id.russia_l2tp_layout;
            RelativeLayout russiaL2tpLayout = ViewBindings.findChildViewById(rootView, id);
            if (russiaL2tpLayout == null) {
                break missingId;
            }

            id = R.id.russia_pppoe_layout;
            RelativeLayout russiaPppoeLayout = ViewBindings.findChildViewById(rootView, id);
            if (russiaPppoeLayout == null) {
                break missingId;
            }

            id = R.id.russia_pptp_layout;
            RelativeLayout russiaPptpLayout = ViewBindings.findChildViewById(rootView, id);
            if (russiaPptpLayout == null) {
                break missingId;
            }

            id = R.id.static_sug;
            TextView staticSug = ViewBindings.findChildViewById(rootView, id);
            if (staticSug == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // here even when every child was found.
            return new MeshActivityMalaysiaChooseNetBinding((LinearLayout) rootView, cbBriage, cbDhcp, cbPppoe,
                cbRussiaL2tp, cbRussiaPppoe, cbRussiaPptp, cbStatic, dhcpSug, binding_header, meshInternetRepeaterDetailBtn,
                meshInternetRepeaterTitle, meshMalaysiaDhcpItem, meshMalaysiaPppoeItem, meshMalaysiaRepeaterItem,
                meshMalaysiaStaticItem, pppoeSug, russiaL2tpLayout, russiaPppoeLayout, russiaPptpLayout, staticSug);
        }
        // Resources.getResourceName turns the numeric id into its package:type/entry form; for
        // example, an absent cb_static is reported with a name ending in id/cb_static.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need not catch it; it signals a layout
        // whose ids no longer match the lookups above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the g0_connect_detail layout, whose LinearLayout root holds a toolbar header, a
 * ScrollView, several LinearLayout containers and a large set of TextViews for network details and
 * four numbered groups of down, state and up labels. inflate builds the tree and forwards it to
 * bind, which checks 33 ids one after another, plus the header's own three. Only after every
 * lookup succeeds does bind pass them all to the private constructor. Callers then work with the
 * public final fields directly; the binding holds no state beyond these references and the root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ConnectDetailBinding implements ViewBinding {
    /**
     * Same object bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A G0CustomToolbarLayoutBinding, so the toolbar's back image and two text views are reached
     * through header and were already resolved when this binding was built.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    /**
     * The six LinearLayout fields llWan1, llWan11, llWan13, llWan2, llWan3 and llWan4 are each
     * bound from a distinct id.
     */
    @NonNull
    public final LinearLayout llWan1;

    @NonNull
    public final LinearLayout llWan11;

    @NonNull
    public final LinearLayout llWan13;

    @NonNull
    public final LinearLayout llWan2;

    @NonNull
    public final LinearLayout llWan3;

    @NonNull
    public final LinearLayout llWan4;

    /**
     * The six netDetail text views are only located here; nothing in this class sets their text.
     */
    @NonNull
    public final TextView netDetailDns1;

    @NonNull
    public final TextView netDetailDns2;

    @NonNull
    public final TextView netDetailGateway;

    @NonNull
    public final TextView netDetailInterAccess;

    @NonNull
    public final TextView netDetailInterIp;

    @NonNull
    public final TextView netDetailMask;

    @NonNull
    public final LinearLayout netInfoWanLayout;

    @NonNull
    public final TextView netWan1Status;

    /**
     * Typed as ScrollView, so the element at sv_one_wan must be a ScrollView or a subclass; the
     * generic findChildViewById result is cast on assignment.
     */
    @NonNull
    public final ScrollView svOneWan;

    @NonNull
    public final TextView tvDoubleWanStatus;

    /**
     * tvDown, tvState and tvUp each come as four numbered views, 1 to 4, giving twelve labels
     * bound independently; none is derived from another.
     */
    @NonNull
    public final TextView tvDown1;

    @NonNull
    public final TextView tvDown2;

    @NonNull
    public final TextView tvDown3;

    @NonNull
    public final TextView tvDown4;

    @NonNull
    public final TextView tvState1;

    @NonNull
    public final TextView tvState2;

    @NonNull
    public final TextView tvState3;

    @NonNull
    public final TextView tvState4;

    @NonNull
    public final TextView tvUp1;

    @NonNull
    public final TextView tvUp2;

    @NonNull
    public final TextView tvUp3;

    @NonNull
    public final TextView tvUp4;

    /**
     * Four TextViews named with spelled-out numbers; bind looks them up in the order four, one,
     * three, two, following the alphabetical order of their id names, which matters only for which
     * id an error names.
     */
    @NonNull
    public final TextView tvWanFour;

    @NonNull
    public final TextView tvWanOne;

    @NonNull
    public final TextView tvWanThree;

    @NonNull
    public final TextView tvWanTwo;

    /**
     * All 34 arguments are positional and most share the TextView type, so a reordered argument at
     * the call in bind would still compile and bind the wrong view; the parameter order here and
     * the argument order there must stay in step.
     */
    private G0ConnectDetailBinding(@NonNull LinearLayout rootView,
            @NonNull G0CustomToolbarLayoutBinding header, @NonNull LinearLayout llWan1,
            @NonNull LinearLayout llWan11, @NonNull LinearLayout llWan13,
            @NonNull LinearLayout llWan2, @NonNull LinearLayout llWan3,
            @NonNull LinearLayout llWan4, @NonNull TextView netDetailDns1,
            @NonNull TextView netDetailDns2, @NonNull TextView netDetailGateway,
            @NonNull TextView netDetailInterAccess, @NonNull TextView netDetailInterIp,
            @NonNull TextView netDetailMask, @NonNull LinearLayout netInfoWanLayout,
            @NonNull TextView netWan1Status, @NonNull ScrollView svOneWan,
            @NonNull TextView tvDoubleWanStatus, @NonNull TextView tvDown1,
            @NonNull TextView tvDown2, @NonNull TextView tvDown3, @NonNull TextView tvDown4,
            @NonNull TextView tvState1, @NonNull TextView tvState2, @NonNull TextView tvState3,
            @NonNull TextView tvState4, @NonNull TextView tvUp1, @NonNull TextView tvUp2,
            @NonNull TextView tvUp3, @NonNull TextView tvUp4, @NonNull TextView tvWanFour,
            @NonNull TextView tvWanOne, @NonNull TextView tvWanThree, @NonNull TextView tvWanTwo) {
        this.rootView = rootView;
        this.header = header;
        this.llWan1 = llWan1;
        this.llWan11 = llWan11;
        this.llWan13 = llWan13;
        this.llWan2 = llWan2;
        this.llWan3 = llWan3;
        this.llWan4 = llWan4;
        this.netDetailDns1 = netDetailDns1;
        this.netDetailDns2 = netDetailDns2;
        this.netDetailGateway = netDetailGateway;
        this.netDetailInterAccess = netDetailInterAccess;
        this.netDetailInterIp = netDetailInterIp;
        this.netDetailMask = netDetailMask;
        this.netInfoWanLayout = netInfoWanLayout;
        this.netWan1Status = netWan1Status;
        this.svOneWan = svOneWan;
        this.tvDoubleWanStatus = tvDoubleWanStatus;
        this.tvDown1 = tvDown1;
        this.tvDown2 = tvDown2;
        this.tvDown3 = tvDown3;
        this.tvDown4 = tvDown4;
        this.tvState1 = tvState1;
        this.tvState2 = tvState2;
        this.tvState3 = tvState3;
        this.tvState4 = tvState4;
        this.tvUp1 = tvUp1;
        this.tvUp2 = tvUp2;
        this.tvUp3 = tvUp3;
        this.tvUp4 = tvUp4;
        this.tvWanFour = tvWanFour;
        this.tvWanOne = tvWanOne;
        this.tvWanThree = tvWanThree;
        this.tvWanTwo = tvWanTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ConnectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and no parent layout params; the caller adds getRoot() to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ConnectDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; with attachToParent true it must be non-null
        // because addView is called on it next.
        View root = inflater.inflate(R.layout.g0_connect_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ConnectDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        // The 33 lookups run in the alphabetical order of their id names, so when several views
        // are absent only the earliest is reported: if tv_up2 and tv_wan_one are both missing, the
        // break at tv_up2 leaves id holding R.id.tv_up2 and tv_wan_one is never checked.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Binding the header here means a toolbar missing one of its children throws from
            // G0CustomToolbarLayoutBinding.bind, naming the toolbar child's id, before any ll_wan
            // lookup runs.
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.ll_wan1;
            LinearLayout llWan1 = ViewBindings.findChildViewById(rootView, id);
            if (llWan1 == null) {
                break missingId;
            }

            // ll_wan11 and ll_wan13 sort between ll_wan1 and ll_wan2 because the names compare as
            // strings, character by character, not as numbers.
            id = R.id.ll_wan11;
            LinearLayout llWan11 = ViewBindings.findChildViewById(rootView, id);
            if (llWan11 == null) {
                break missingId;
            }

            id = R.id.ll_wan13;
            LinearLayout llWan13 = ViewBindings.findChildViewById(rootView, id);
            if (llWan13 == null) {
                break missingId;
            }

            id = R.id.ll_wan2;
            LinearLayout llWan2 = ViewBindings.findChildViewById(rootView, id);
            if (llWan2 == null) {
                break missingId;
            }

            id = R.id.ll_wan3;
            LinearLayout llWan3 = ViewBindings.findChildViewById(rootView, id);
            if (llWan3 == null) {
                break missingId;
            }

            id = R.id.ll_wan4;
            LinearLayout llWan4 = ViewBindings.findChildViewById(rootView, id);
            if (llWan4 == null) {
                break missingId;
            }

            // The six net_detail ids come next, ahead of net_info_wan_layout and net_wan1_status,
            // again by name order.
            id = R.id.net_detail_dns1;
            TextView netDetailDns1 = ViewBindings.findChildViewById(rootView, id);
            if (netDetailDns1 == null) {
                break missingId;
            }

            id = R.id.net_detail_dns2;
            TextView netDetailDns2 = ViewBindings.findChildViewById(rootView, id);
            if (netDetailDns2 == null) {
                break missingId;
            }

            id = R.id.net_detail_gateway;
            TextView netDetailGateway = ViewBindings.findChildViewById(rootView, id);
            if (netDetailGateway == null) {
                break missingId;
            }

            id = R.id.net_detail_inter_access;
            TextView netDetailInterAccess = ViewBindings.findChildViewById(rootView, id);
            if (netDetailInterAccess == null) {
                break missingId;
            }

            id = R.id.net_detail_inter_ip;
            TextView netDetailInterIp = ViewBindings.findChildViewById(rootView, id);
            if (netDetailInterIp == null) {
                break missingId;
            }

            id = R.id.net_detail_mask;
            TextView netDetailMask = ViewBindings.findChildViewById(rootView, id);
            if (netDetailMask == null) {
                break missingId;
            }

            id = R.id.net_info_wan_layout;
            LinearLayout netInfoWanLayout = ViewBindings.findChildViewById(rootView, id);
            if (netInfoWanLayout == null) {
                break missingId;
            }

            id = R.id.net_wan1_status;
            TextView netWan1Status = ViewBindings.findChildViewById(rootView, id);
            if (netWan1Status == null) {
                break missingId;
            }

            // A non-ScrollView at sv_one_wan fails with ClassCastException on this assignment
            // rather than falling through to the missing-id message.
            id = R.id.sv_one_wan;
            ScrollView svOneWan = ViewBindings.findChildViewById(rootView, id);
            if (svOneWan == null) {
                break missingId;
            }

            id = R.id.tv_double_wan_status;
            TextView tvDoubleWanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDoubleWanStatus == null) {
                break missingId;
            }

            // The twelve numbered labels are checked as all four downs, then all four states, then
            // all four ups, so if tv_down2, tv_state2 and tv_up2 are all absent, the message names
            // tv_down2.
            id = R.id.tv_down1;
            TextView tvDown1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDown1 == null) {
                break missingId;
            }

            id = R.id.tv_down2;
            TextView tvDown2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDown2 == null) {
                break missingId;
            }

            id = R.id.tv_down3;
            TextView tvDown3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDown3 == null) {
                break missingId;
            }

            id = R.id.tv_down4;
            TextView tvDown4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDown4 == null) {
                break missingId;
            }

            id = R.id.tv_state1;
            TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
            if (tvState1 == null) {
                break missingId;
            }

            id = R.id.tv_state2;
            TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
            if (tvState2 == null) {
                break missingId;
            }

            id = R.id.tv_state3;
            TextView tvState3 = ViewBindings.findChildViewById(rootView, id);
            if (tvState3 == null) {
                break missingId;
            }

            id = R.id.tv_state4;
            TextView tvState4 = ViewBindings.findChildViewById(rootView, id);
            if (tvState4 == null) {
                break missingId;
            }

            id = R.id.tv_up1;
            TextView tvUp1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUp1 == null) {
                break missingId;
            }

            id = R.id.tv_up2;
            TextView tvUp2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUp2 == null) {
                break missingId;
            }

            id = R.id.tv_up3;
            TextView tvUp3 = ViewBindings.findChildViewById(rootView, id);
            if (tvUp3 == null) {
                break missingId;
            }

            id = R.id.tv_up4;
            TextView tvUp4 = ViewBindings.findChildViewById(rootView, id);
            if (tvUp4 == null) {
                break missingId;
            }

            // tv_wan_four is checked before tv_wan_one, so with both absent the error names
            // tv_wan_four.
            id = R.id.tv_wan_four;
            TextView tvWanFour = ViewBindings.findChildViewById(rootView, id);
            if (tvWanFour == null) {
                break missingId;
            }

            id = R.id.tv_wan_one;
            TextView tvWanOne = ViewBindings.findChildViewById(rootView, id);
            if (tvWanOne == null) {
                break missingId;
            }

            id = R.id.tv_wan_three;
            TextView tvWanThree = ViewBindings.findChildViewById(rootView, id);
            if (tvWanThree == null) {
                break missingId;
            }

            id = R.id.tv_wan_two;
            TextView tvWanTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvWanTwo == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is alphabetical by field
            // name after rootView; the LinearLayout cast requires the layout's root element to be
            // that type.
            return new G0ConnectDetailBinding((LinearLayout) rootView, binding_header, llWan1,
                    llWan11, llWan13, llWan2, llWan3, llWan4, netDetailDns1, netDetailDns2,
                    netDetailGateway, netDetailInterAccess, netDetailInterIp, netDetailMask,
                    netInfoWanLayout, netWan1Status, svOneWan, tvDoubleWanStatus, tvDown1, tvDown2,
                    tvDown3, tvDown4, tvState1, tvState2, tvState3, tvState4, tvUp1, tvUp2, tvUp3,
                    tvUp4, tvWanFour, tvWanOne, tvWanThree, tvWanTwo);
        }
        // Reachable only through a break, so id always holds an id whose lookup just returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

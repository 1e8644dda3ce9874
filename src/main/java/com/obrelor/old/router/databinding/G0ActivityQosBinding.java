/*
 * Holds typed references to the views of the g0_activity_qos layout so callers can reach them
 * without their own lookups. The inflate overloads build that layout from XML and pass its root to
 * bind. bind looks up each required child by resource ID in a fixed order and builds an instance
 * only once all of them are found. A missing child stops bind with a NullPointerException naming
 * that resource. Otherwise the private constructor stores every view in a final field, and getRoot
 * hands back the LinearLayout at the top; all fields are final, so an instance never changes after
 * it is built.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a caller therefore never sees a binding with a null field.
 */
public final class G0ActivityQosBinding implements ViewBinding {
    /**
     * The top-level view of the layout, kept private and exposed through getRoot; bind casts it to
     * LinearLayout, so the layout's root element must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final RelativeLayout closeStatusLayout;
    /**
     * etDownload and etUpload form the unnumbered pair, and etWan2 to etWan4 repeat the same
     * download and upload pairing, giving eight EditText fields in all.
     */
    @NonNull
    public final EditText etDownload;
    @NonNull
    public final EditText etUpload;
    @NonNull
    public final EditText etWan2Download;
    @NonNull
    public final EditText etWan2Upload;
    @NonNull
    public final EditText etWan3Download;
    @NonNull
    public final EditText etWan3Upload;
    @NonNull
    public final EditText etWan4Download;
    @NonNull
    public final EditText etWan4Upload;
    /**
     * Unlike the other fields, this holds a nested binding rather than a View, so the toolbar's
     * own children are reached as header plus that binding's fields.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding header;
    @NonNull
    public final LinearLayout llOpen;
    @NonNull
    public final LinearLayout openStatusLayout;
    @NonNull
    public final LinearLayout openWan2Layout;
    @NonNull
    public final LinearLayout openWan3Layout;
    @NonNull
    public final LinearLayout openWan4Layout;
    /**
     * The only ToggleButton in the layout; bind fails like any other lookup if the tlb_qos_set
     * view is absent.
     */
    @NonNull
    public final ToggleButton tlbQosSet;
    @NonNull
    public final TextView tvCloseTip;
    /**
     * tvDown to tvDown4 and tvUp to tvUp4 are five TextViews each, found by the ids tv_down,
     * tv_down1 to tv_down4 and the matching tv_up ids.
     */
    @NonNull
    public final TextView tvDown;
    @NonNull
    public final TextView tvDown1;
    @NonNull
    public final TextView tvDown2;
    @NonNull
    public final TextView tvDown3;
    @NonNull
    public final TextView tvDown4;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUp;
    @NonNull
    public final TextView tvUp1;
    @NonNull
    public final TextView tvUp2;
    @NonNull
    public final TextView tvUp3;
    @NonNull
    public final TextView tvUp4;
    @NonNull
    public final TextView tvWan1Title;
    @NonNull
    public final TextView tvWan2;
    @NonNull
    public final TextView tvWan2Down;
    @NonNull
    public final TextView tvWan2Up;
    @NonNull
    public final TextView tvWan3;
    @NonNull
    public final TextView tvWan3Down;
    @NonNull
    public final TextView tvWan3Up;
    @NonNull
    public final TextView tvWan4;
    @NonNull
    public final TextView tvWan4Down;
    @NonNull
    public final TextView tvWan4Up;
    @NonNull
    public final View vline;

    /**
     * Parameters must stay in the same order as the arguments passed in bind. Many of them share
     * the TextView or EditText type, so swapping two of them would still compile but would wire
     * each field to the wrong view.
     */
    private G0ActivityQosBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull RelativeLayout closeStatusLayout, @NonNull EditText etDownload,
            @NonNull EditText etUpload, @NonNull EditText etWan2Download,
            @NonNull EditText etWan2Upload, @NonNull EditText etWan3Download,
            @NonNull EditText etWan3Upload, @NonNull EditText etWan4Download,
            @NonNull EditText etWan4Upload, @NonNull G0CustomToolbarLayoutBinding header,
            @NonNull LinearLayout llOpen, @NonNull LinearLayout openStatusLayout,
            @NonNull LinearLayout openWan2Layout, @NonNull LinearLayout openWan3Layout,
            @NonNull LinearLayout openWan4Layout, @NonNull ToggleButton tlbQosSet,
            @NonNull TextView tvCloseTip, @NonNull TextView tvDown, @NonNull TextView tvDown1,
            @NonNull TextView tvDown2, @NonNull TextView tvDown3, @NonNull TextView tvDown4,
            @NonNull TextView tvTip, @NonNull TextView tvUp, @NonNull TextView tvUp1,
            @NonNull TextView tvUp2, @NonNull TextView tvUp3, @NonNull TextView tvUp4,
            @NonNull TextView tvWan1Title, @NonNull TextView tvWan2, @NonNull TextView tvWan2Down,
            @NonNull TextView tvWan2Up, @NonNull TextView tvWan3, @NonNull TextView tvWan3Down,
            @NonNull TextView tvWan3Up, @NonNull TextView tvWan4, @NonNull TextView tvWan4Down,
            @NonNull TextView tvWan4Up, @NonNull View vline) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.closeStatusLayout = closeStatusLayout;
        this.etDownload = etDownload;
        this.etUpload = etUpload;
        this.etWan2Download = etWan2Download;
        this.etWan2Upload = etWan2Upload;
        this.etWan3Download = etWan3Download;
        this.etWan3Upload = etWan3Upload;
        this.etWan4Download = etWan4Download;
        this.etWan4Upload = etWan4Upload;
        this.header = header;
        this.llOpen = llOpen;
        this.openStatusLayout = openStatusLayout;
        this.openWan2Layout = openWan2Layout;
        this.openWan3Layout = openWan3Layout;
        this.openWan4Layout = openWan4Layout;
        this.tlbQosSet = tlbQosSet;
        this.tvCloseTip = tvCloseTip;
        this.tvDown = tvDown;
        this.tvDown1 = tvDown1;
        this.tvDown2 = tvDown2;
        this.tvDown3 = tvDown3;
        this.tvDown4 = tvDown4;
        this.tvTip = tvTip;
        this.tvUp = tvUp;
        this.tvUp1 = tvUp1;
        this.tvUp2 = tvUp2;
        this.tvUp3 = tvUp3;
        this.tvUp4 = tvUp4;
        this.tvWan1Title = tvWan1Title;
        this.tvWan2 = tvWan2;
        this.tvWan2Down = tvWan2Down;
        this.tvWan2Up = tvWan2Up;
        this.tvWan3 = tvWan3;
        this.tvWan3Down = tvWan3Down;
        this.tvWan3Up = tvWan3Up;
        this.tvWan4 = tvWan4;
        this.tvWan4Down = tvWan4Down;
        this.tvWan4Up = tvWan4Up;
        this.vline = vline;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and attachToParent false; the
     * result is detached and must be added to a hierarchy by the caller.
     */
    @NonNull
    public static G0ActivityQosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView; when
     * false, parent may be null and is passed only to the inflater.
     */
    @NonNull
    public static G0ActivityQosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that LayoutInflater returns the inflated layout's
        // own root instead of the parent. bind needs that root to search its children and to cast
        // it to LinearLayout.
        View root = inflater.inflate(R.layout.g0_activity_qos, parent, false);
        // Attaching happens after inflation and before bind. The view is therefore already in the
        // parent if bind later throws for a missing child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the required IDs, for example one inflated
     * elsewhere. findChildViewById searches below rootView for each ID, and the cast at the end
     * also needs rootView itself to be a LinearLayout.
     */
    @NonNull
    public static G0ActivityQosBinding bind(@NonNull View rootView) {
        // Look up every required child; the first one missing is reported by its resource name.
        int id;
        // Every successful path returns from inside this labeled block, so the code after it runs
        // only when a break fired. At that point id holds the last ID assigned, which is the one
        // whose lookup returned null.
        missingId: {
            // Each id assignment comes before its lookup so that a break leaves id pointing at the
            // failed view. Because the checks run in this fixed order, only the first absent view
            // in that order is reported even if several are missing.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.close_status_layout;
            RelativeLayout closeStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeStatusLayout == null) {
                break missingId;
            }

            id = R.id.et_download;
            EditText etDownload = ViewBindings.findChildViewById(rootView, id);
            if (etDownload == null) {
                break missingId;
            }

            id = R.id.et_upload;
            EditText etUpload = ViewBindings.findChildViewById(rootView, id);
            if (etUpload == null) {
                break missingId;
            }

            id = R.id.et_wan2_download;
            EditText etWan2Download = ViewBindings.findChildViewById(rootView, id);
            if (etWan2Download == null) {
                break missingId;
            }

            id = R.id.et_wan2_upload;
            EditText etWan2Upload = ViewBindings.findChildViewById(rootView, id);
            if (etWan2Upload == null) {
                break missingId;
            }

            id = R.id.et_wan3_download;
            EditText etWan3Download = ViewBindings.findChildViewById(rootView, id);
            if (etWan3Download == null) {
                break missingId;
            }

            id = R.id.et_wan3_upload;
            EditText etWan3Upload = ViewBindings.findChildViewById(rootView, id);
            if (etWan3Upload == null) {
                break missingId;
            }

            id = R.id.et_wan4_download;
            EditText etWan4Download = ViewBindings.findChildViewById(rootView, id);
            if (etWan4Download == null) {
                break missingId;
            }

            id = R.id.et_wan4_upload;
            EditText etWan4Upload = ViewBindings.findChildViewById(rootView, id);
            if (etWan4Upload == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The included header view is wrapped in its own binding right after it is found. Its
            // children are checked by that binding's bind rather than by the lookups in this
            // method.
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.ll_open;
            LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
            if (llOpen == null) {
                break missingId;
            }

            id = R.id.open_status_layout;
            LinearLayout openStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (openStatusLayout == null) {
                break missingId;
            }

            id = R.id.open_wan2_layout;
            LinearLayout openWan2Layout = ViewBindings.findChildViewById(rootView, id);
            if (openWan2Layout == null) {
                break missingId;
            }

            id = R.id.open_wan3_layout;
            LinearLayout openWan3Layout = ViewBindings.findChildViewById(rootView, id);
            if (openWan3Layout == null) {
                break missingId;
            }

            id = R.id.open_wan4_layout;
            LinearLayout openWan4Layout = ViewBindings.findChildViewById(rootView, id);
            if (openWan4Layout == null) {
                break missingId;
            }

            id = R.id.tlb_qos_set;
            ToggleButton tlbQosSet = ViewBindings.findChildViewById(rootView, id);
            if (tlbQosSet == null) {
                break missingId;
            }

            id = R.id.tv_close_tip;
            TextView tvCloseTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseTip == null) {
                break missingId;
            }

            id = R.id.tv_down;
            TextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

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

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_up;
            TextView tvUp = ViewBindings.findChildViewById(rootView, id);
            if (tvUp == null) {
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

            id = R.id.tv_wan1_title;
            TextView tvWan1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvWan1Title == null) {
                break missingId;
            }

            id = R.id.tv_wan2;
            TextView tvWan2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWan2 == null) {
                break missingId;
            }

            id = R.id.tv_wan2_down;
            TextView tvWan2Down = ViewBindings.findChildViewById(rootView, id);
            if (tvWan2Down == null) {
                break missingId;
            }

            id = R.id.tv_wan2_up;
            TextView tvWan2Up = ViewBindings.findChildViewById(rootView, id);
            if (tvWan2Up == null) {
                break missingId;
            }

            id = R.id.tv_wan3;
            TextView tvWan3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWan3 == null) {
                break missingId;
            }

            id = R.id.tv_wan3_down;
            TextView tvWan3Down = ViewBindings.findChildViewById(rootView, id);
            if (tvWan3Down == null) {
                break missingId;
            }

            id = R.id.tv_wan3_up;
            TextView tvWan3Up = ViewBindings.findChildViewById(rootView, id);
            if (tvWan3Up == null) {
                break missingId;
            }

            id = R.id.tv_wan4;
            TextView tvWan4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWan4 == null) {
                break missingId;
            }

            id = R.id.tv_wan4_down;
            TextView tvWan4Down = ViewBindings.findChildViewById(rootView, id);
            if (tvWan4Down == null) {
                break missingId;
            }

            id = R.id.tv_wan4_up;
            TextView tvWan4Up = ViewBindings.findChildViewById(rootView, id);
            if (tvWan4Up == null) {
                break missingId;
            }

            id = R.id.vline;
            View vline = ViewBindings.findChildViewById(rootView, id);
            if (vline == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout, even though every child was found.
            return new G0ActivityQosBinding((LinearLayout) rootView, bottomLine, closeStatusLayout,
                    etDownload, etUpload, etWan2Download, etWan2Upload, etWan3Download,
                    etWan3Upload, etWan4Download, etWan4Upload, binding_header, llOpen,
                    openStatusLayout, openWan2Layout, openWan3Layout, openWan4Layout, tlbQosSet,
                    tvCloseTip, tvDown, tvDown1, tvDown2, tvDown3, tvDown4, tvTip, tvUp, tvUp1,
                    tvUp2, tvUp3, tvUp4, tvWan1Title, tvWan2, tvWan2Down, tvWan2Up, tvWan3,
                    tvWan3Down, tvWan3Up, tvWan4, tvWan4Down, tvWan4Up, vline);
        }
        // getResourceName gives the package:type/entry form. For example, if et_upload were
        // missing, id equals R.id.et_upload, and the message ends with the app package followed by
        // :id/et_upload.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name attached, so a layout mismatch
        // fails at bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the ms_activity_add_schdule layout, a form with a name field, four WheelView pickers, a
 * GridView, a toggle and a save button, to seventeen typed fields under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up the children by ID one after
 * another and constructs the binding only when every lookup returns a view. The first missing ID
 * stops the chain and becomes the text of a NullPointerException. The header is wrapped in a
 * nested MsCustomToolbarImgMenuBinding, so the toolbar's own views are reached through it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;

public final class MsActivityAddSchduleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed root to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSchduleSave;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout endLayout;

    /**
     * One of four WheelView fields. Together with endPickerMinu, starPickerHour and
     * startPickerMinu, these are the only fields of that type.
     */
    @NonNull
    public final WheelView endPickerHour;

    @NonNull
    public final LinearLayout endPickerLayout;

    @NonNull
    public final WheelView endPickerMinu;

    /**
     * A nested binding for the included toolbar, built inside bind from the view with ID header.
     */
    @NonNull
    public final MsCustomToolbarImgMenuBinding header;

    /**
     * Typed as GridView, so it is driven by an adapter rather than by direct children.
     */
    @NonNull
    public final GridView maintanceList;

    /**
     * The only RelativeLayout here; the other containers in this binding are LinearLayouts.
     */
    @NonNull
    public final RelativeLayout selectTimeLayout;

    @NonNull
    public final WheelView starPickerHour;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final LinearLayout startPickerLayout;

    @NonNull
    public final WheelView startPickerMinu;

    /**
     * Typed as ToggleButton, so it carries a checked state that callers can read and set.
     */
    @NonNull
    public final ToggleButton tlbEnableSwitch;

    @NonNull
    public final TextView tvAddEnd;

    @NonNull
    public final TextView tvAddStart;

    /**
     * Typed as EditText despite its tv prefix, so it holds editable input, not just a label.
     */
    @NonNull
    public final EditText tvSchduleName;

    /**
     * Private so that every instance comes from bind, which has already checked all seventeen
     * children for null.
     */
    private MsActivityAddSchduleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSchduleSave, @NonNull LinearLayout contentLayout, @NonNull LinearLayout endLayout, @NonNull WheelView endPickerHour, @NonNull LinearLayout endPickerLayout, @NonNull WheelView endPickerMinu, @NonNull MsCustomToolbarImgMenuBinding header, @NonNull GridView maintanceList, @NonNull RelativeLayout selectTimeLayout, @NonNull WheelView starPickerHour, @NonNull LinearLayout startLayout, @NonNull LinearLayout startPickerLayout, @NonNull WheelView startPickerMinu, @NonNull ToggleButton tlbEnableSwitch, @NonNull TextView tvAddEnd, @NonNull TextView tvAddStart, @NonNull EditText tvSchduleName) {
        this.rootView = rootView;
        this.btnSchduleSave = btnSchduleSave;
        this.contentLayout = contentLayout;
        this.endLayout = endLayout;
        this.endPickerHour = endPickerHour;
        this.endPickerLayout = endPickerLayout;
        this.endPickerMinu = endPickerMinu;
        this.header = header;
        this.maintanceList = maintanceList;
        this.selectTimeLayout = selectTimeLayout;
        this.starPickerHour = starPickerHour;
        this.startLayout = startLayout;
        this.startPickerLayout = startPickerLayout;
        this.startPickerMinu = startPickerMinu;
        this.tlbEnableSwitch = tlbEnableSwitch;
        this.tvAddEnd = tvAddEnd;
        this.tvAddStart = tvAddStart;
        this.tvSchduleName = tvSchduleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MsActivityAddSchduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsActivityAddSchduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; attaching is
        // handled separately below.
        View root = inflater.inflate(R.layout.ms_activity_add_schdule, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsActivityAddSchduleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a lookup fails it names the view that was not
        // found.
        id = R.id.btn_schdule_save;
        Button btnSchduleSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSchduleSave != null) {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.end_layout;
                LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
                if (endLayout != null) {
                    id = R.id.end_picker_hour;
                    WheelView endPickerHour = ViewBindings.findChildViewById(rootView, id);
                    if (endPickerHour != null) {
                        id = R.id.end_picker_layout;
                        LinearLayout endPickerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (endPickerLayout != null) {
                            id = R.id.end_picker_minu;
                            WheelView endPickerMinu = ViewBindings.findChildViewById(rootView, id);
                            if (endPickerMinu != null) {
                                id = R.id.header;
                                View header = ViewBindings.findChildViewById(rootView, id);
                                if (header != null) {
                                    // The nested binding is built here, before the ten lookups
                                    // that follow.
                                    MsCustomToolbarImgMenuBinding headerBinding = MsCustomToolbarImgMenuBinding.bind(header);
                                    id = R.id.maintance_list;
                                    GridView maintanceList = ViewBindings.findChildViewById(rootView, id);
                                    if (maintanceList != null) {
                                        id = R.id.select_time_layout;
                                        RelativeLayout selectTimeLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (selectTimeLayout != null) {
                                            id = R.id.star_picker_hour;
                                            WheelView starPickerHour = ViewBindings.findChildViewById(rootView, id);
                                            if (starPickerHour != null) {
                                                id = R.id.start_layout;
                                                LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (startLayout != null) {
                                                    id = R.id.start_picker_layout;
                                                    LinearLayout startPickerLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (startPickerLayout != null) {
                                                        id = R.id.start_picker_minu;
                                                        WheelView startPickerMinu = ViewBindings.findChildViewById(rootView, id);
                                                        if (startPickerMinu != null) {
                                                            id = R.id.tlb_enable_switch;
                                                            ToggleButton tlbEnableSwitch = ViewBindings.findChildViewById(rootView, id);
                                                            if (tlbEnableSwitch != null) {
                                                                id = R.id.tv_add_end;
                                                                TextView tvAddEnd = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAddEnd != null) {
                                                                    id = R.id.tv_add_start;
                                                                    TextView tvAddStart = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAddStart != null) {
                                                                        id = R.id.tv_schdule_name;
                                                                        EditText tvSchduleName = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvSchduleName != null) {
                                                                            // Several arguments share a type: five
                                                                            // LinearLayouts, four WheelViews and two TextViews.
                                                                            // A swap among them would still compile, so this
                                                                            // argument order must match the constructor's
                                                                            // parameter order.
                                                                            return new MsActivityAddSchduleBinding((LinearLayout) rootView, btnSchduleSave,
                                                                                    contentLayout, endLayout, endPickerHour, endPickerLayout, endPickerMinu, headerBinding,
                                                                                    maintanceList, selectTimeLayout, starPickerHour, startLayout, startPickerLayout,
                                                                                    startPickerMinu, tlbEnableSwitch, tvAddEnd, tvAddStart, tvSchduleName);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The lookups run in alphabetical order of their IDs. For example, if both header and
        // tv_add_end are missing, header is checked first, so the message names header.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

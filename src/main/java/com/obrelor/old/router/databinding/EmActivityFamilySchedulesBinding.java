/*
 * Binds the em_activity_family_schedules layout to a holder with a toolbar binding, a
 * RecyclerView, a plain line view, a layout and a ToggleButton. Inflation goes through either
 * inflate overload into bind. bind looks up the five children in a fixed order and returns a
 * holder only when all are found. The first missing ID is turned into its resource name and thrown
 * inside a NullPointerException.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityFamilySchedulesBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EmCustomToolbarLayoutBinding header;
    @NonNull
    public final RecyclerView rvSchedule;
    /**
     * Typed as a plain View, so any view class carrying this ID satisfies the binding.
     */
    @NonNull
    public final View scheduleLine;
    @NonNull
    public final LinearLayout scheduleManageLayout;
    @NonNull
    public final ToggleButton scheduleSwitch;
    /**
     * Private; bind is the only caller and supplies views that were all found.
     */
    private EmActivityFamilySchedulesBinding(@NonNull LinearLayout rootView,
                                             @NonNull EmCustomToolbarLayoutBinding header,
                                             @NonNull RecyclerView rvSchedule,
                                             @NonNull View scheduleLine,
                                             @NonNull LinearLayout scheduleManageLayout,
                                             @NonNull ToggleButton scheduleSwitch) {
        this.rootView = rootView;
        this.header = header;
        this.rvSchedule = rvSchedule;
        this.scheduleLine = scheduleLine;
        this.scheduleManageLayout = scheduleManageLayout;
        this.scheduleSwitch = scheduleSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityFamilySchedulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent's layout params but never attached by the inflater; with
     * attachToParent true, addView runs and parent must be non-null.
     */
    @NonNull
    public static EmActivityFamilySchedulesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_family_schedules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityFamilySchedulesBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        // Any break in this block skips the constructor call and lands on the exception code with
        // id still set.
        missingId:
        {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is bound through its own binding, which maps the toolbar's children.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.rv_schedule;
            RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
            if (rvSchedule == null) {
                break missingId;
            }

            id = R.id.schedule_line;
            // Because the target type is View, only a missing ID can fail here; no type mismatch
            // is possible.
            View scheduleLine = ViewBindings.findChildViewById(rootView, id);
            if (scheduleLine == null) {
                break missingId;
            }

            id = R.id.schedule_manage_layout;
            LinearLayout scheduleManageLayout = ViewBindings.findChildViewById(rootView, id);
            if (scheduleManageLayout == null) {
                break missingId;
            }

            id = R.id.schedule_switch;
            // A view with this ID that is not a ToggleButton throws ClassCastException instead of
            // being reported as missing.
            ToggleButton scheduleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (scheduleSwitch == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast throws ClassCastException unless rootView is a
            // LinearLayout.
            return new EmActivityFamilySchedulesBinding((LinearLayout) rootView, binding_header,
                    rvSchedule, scheduleLine, scheduleManageLayout, scheduleSwitch);
        }
        // Example: with header and rv_schedule found but schedule_line absent, the message ends
        // with the resource name of schedule_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

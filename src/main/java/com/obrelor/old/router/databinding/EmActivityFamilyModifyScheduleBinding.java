/*
 * Binds the em_activity_family_modify_schedule layout, exposing a save button, a GridView, a
 * toolbar binding, two NumberPicker instances and two text views. The inflate overloads create the
 * tree and delegate to bind. bind verifies each child in order and builds the holder only when
 * every view exists; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.numberpicker.NumberPicker;

public final class EmActivityFamilyModifyScheduleBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final GridView gvWeek;
    @NonNull
    public final EmCustomToolbarLayoutBinding header;
    @NonNull
    public final NumberPicker pickerHour;
    @NonNull
    public final NumberPicker pickerMinute;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Private, so instances exist only after bind has confirmed all seven views; arguments are
     * stored without checks.
     */
    private EmActivityFamilyModifyScheduleBinding(@NonNull LinearLayout rootView,
                                                  @NonNull Button btnSave, @NonNull GridView gvWeek,
                                                  @NonNull EmCustomToolbarLayoutBinding header,
                                                  @NonNull NumberPicker pickerHour,
                                                  @NonNull NumberPicker pickerMinute,
                                                  @NonNull TextView tvEndTime,
                                                  @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.gvWeek = gvWeek;
        this.header = header;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Returns the LinearLayout root as its concrete type; bind's cast ensures this type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityFamilyModifyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the manual addView runs only when attachToParent is true, and
     * then parent must not be null.
     */
    @NonNull
    public static EmActivityFamilyModifyScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_family_modify_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that contains these IDs beneath rootView, whether or not it was inflated
     * by this class.
     */
    @NonNull
    public static EmActivityFamilyModifyScheduleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        missingId:
        {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.gv_week;
            // A view with this ID that is not a GridView throws ClassCastException here rather
            // than reaching the missing-ID path.
            GridView gvWeek = ViewBindings.findChildViewById(rootView, id);
            if (gvWeek == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // header is first found as a plain View so that its own binding's bind can map the
            // toolbar's children.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.picker_hour;
            // Both pickers use the same NumberPicker class; each is matched only by its own ID.
            NumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
            if (pickerHour == null) {
                break missingId;
            }

            id = R.id.picker_minute;
            NumberPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
            if (pickerMinute == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // All lookups succeeded; if rootView is not a LinearLayout, this cast throws
            // ClassCastException.
            return new EmActivityFamilyModifyScheduleBinding((LinearLayout) rootView, btnSave,
                    gvWeek, binding_header, pickerHour, pickerMinute, tvEndTime, tvStartTime);
        }
        // Example: with everything up to picker_hour found and picker_minute missing, the message
        // ends with the resource name of picker_minute.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

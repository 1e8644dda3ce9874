/*
 * Connects each view field of a ParentControlUpFragment to the view with the matching resource id
 * under the given source, and clears them again. bind looks up every view as required, so a layout
 * lacking any of these ids makes binding fail with a message naming the field. Each found view is
 * cast to the field's declared type. unbind sets the same ten fields back to null, and the
 * fragment's setmTimeDisplay checks one of them for null before touching the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ParentControlUpFragment$$ViewBinder<T extends ParentControlUpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, and each find is followed at once by
        // its cast into the target field.
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.id_parent_control_device_image, "field 'mDeviceImage'");
        target.mDeviceImage = finder.castView(view, R.id.id_parent_control_device_image, "field 'mDeviceImage'");
        view = finder.findRequiredView(source, R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'");
        target.mTimeHourDisplay = finder.castView(view, R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'");
        view = finder.findRequiredView(source, R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'");
        target.mTimeDayDisplay = finder.castView(view, R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'");
        view = finder.findRequiredView(source, R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'");
        target.mTimeMinuteDisplay = finder.castView(view, R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'");
        view = finder.findRequiredView(source, R.id.id_device_one_up_view, "field 'upView'");
        target.upView = finder.castView(view, R.id.id_device_one_up_view, "field 'upView'");
        view = finder.findRequiredView(source, R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'");
        target.mDayUnit = finder.castView(view, R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'");
        view = finder.findRequiredView(source, R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'");
        target.mHourUnit = finder.castView(view, R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'");
        view = finder.findRequiredView(source, R.id.id_parent_control_access_type, "field 'typeText'");
        target.typeText = finder.castView(view, R.id.id_parent_control_access_type, "field 'typeText'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so after unbinding the fragment holds no
        // references into the released view tree; a field added to bind needs a matching line
        // here.
        target.btnBack = null;
        target.headerTitle = null;
        target.mDeviceImage = null;
        target.mTimeHourDisplay = null;
        target.mTimeDayDisplay = null;
        target.mTimeMinuteDisplay = null;
        target.upView = null;
        target.mDayUnit = null;
        target.mHourUnit = null;
        target.typeText = null;
    }
}

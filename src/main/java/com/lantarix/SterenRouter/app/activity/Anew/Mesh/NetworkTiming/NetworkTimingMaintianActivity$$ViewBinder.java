/*
 * Connects NetworkTimingMaintianActivity's sixteen view fields to their layout views by resource
 * id, and clears them again. bind looks up each view in the source, casts it to the field's
 * declared type and assigns it straight to the field, which is why those fields are
 * package-visible in this same package. unbind nulls the same sixteen fields so the activity stops
 * holding the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkTiming;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;

public class NetworkTimingMaintianActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * For an activity, source is the activity itself, so its layout must already be set before
     * bind runs.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent, so
        // every id below must exist in the layout; none of these bindings is optional.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.tv_time_mainten, "field 'tvTimeMainten'");
        target.tvTimeMainten = finder.castView(view, R.id.tv_time_mainten, "field 'tvTimeMainten'");
        view = finder.findRequiredView(source, R.id.tlb_mainten_switch, "field 'tlbMaintenSwitch'");
        target.tlbMaintenSwitch = finder.castView(view, R.id.tlb_mainten_switch, "field 'tlbMaintenSwitch'");
        view = finder.findRequiredView(source, R.id.tv_delayed_restart, "field 'tvDelayedRestart'");
        target.tvDelayedRestart = finder.castView(view, R.id.tv_delayed_restart, "field 'tvDelayedRestart'");
        view = finder.findRequiredView(source, R.id.tlb_delayed_switch, "field 'tlbDelayedSwitch'");
        target.tlbDelayedSwitch = finder.castView(view, R.id.tlb_delayed_switch, "field 'tlbDelayedSwitch'");
        // Field names need not match ids: btnSave comes from btn_network_mainten_save, and
        // mSetTime below comes from maintance_set_time; the quoted name only appears in error
        // messages.
        view = finder.findRequiredView(source, R.id.btn_network_mainten_save, "field 'btnSave'");
        target.btnSave = finder.castView(view, R.id.btn_network_mainten_save, "field 'btnSave'");
        view = finder.findRequiredView(source, R.id.maintance_list, "field 'maintanceList'");
        target.maintanceList = finder.castView(view, R.id.maintance_list, "field 'maintanceList'");
        view = finder.findRequiredView(source, R.id.reboot_time, "field 'rebootTime'");
        target.rebootTime = finder.castView(view, R.id.reboot_time, "field 'rebootTime'");
        view = finder.findRequiredView(source, R.id.maintance_set_time, "field 'mSetTime'");
        target.mSetTime = finder.castView(view, R.id.maintance_set_time, "field 'mSetTime'");
        // Both pickers are cast to the app's WheelView, so the layout must use that class for
        // these ids or castView throws.
        view = finder.findRequiredView(source, R.id.time_picker_hour, "field 'pickerHour'");
        target.pickerHour = finder.castView(view, R.id.time_picker_hour, "field 'pickerHour'");
        view = finder.findRequiredView(source, R.id.time_picker_minu, "field 'pickerMinu'");
        target.pickerMinu = finder.castView(view, R.id.time_picker_minu, "field 'pickerMinu'");
        view = finder.findRequiredView(source, R.id.picker_layout, "field 'pickerLayout'");
        target.pickerLayout = finder.castView(view, R.id.picker_layout, "field 'pickerLayout'");
        // contentLayout and delayLayout are containers that the activity shows or hides as whole
        // groups rather than as single controls.
        view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
        view = finder.findRequiredView(source, R.id.delay_layout, "field 'delayLayout'");
        target.delayLayout = finder.castView(view, R.id.delay_layout, "field 'delayLayout'");
    }

    /**
     * Clears every field set in bind, in the same order; a field added to bind needs a matching
     * line here.
     */
    @Override public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvTimeMainten = null;
        target.tlbMaintenSwitch = null;
        target.tvDelayedRestart = null;
        target.tlbDelayedSwitch = null;
        target.btnSave = null;
        target.maintanceList = null;
        target.rebootTime = null;
        target.mSetTime = null;
        target.pickerHour = null;
        target.pickerMinu = null;
        target.pickerLayout = null;
        target.contentLayout = null;
        target.delayLayout = null;
    }
}

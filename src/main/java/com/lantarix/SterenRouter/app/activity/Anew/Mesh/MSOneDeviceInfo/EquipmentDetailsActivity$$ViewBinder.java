/*
 * Connects the equipment details screen's views to its fields for ButterKnife. bind looks up each
 * required view by resource id in the source and casts it into the matching field of the target
 * activity. unbind clears the same nine fields. The text passed with each id names the field, so a
 * view that is missing can be reported by name.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class EquipmentDetailsActivity$$ViewBinder<T extends EquipmentDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This one local holds each view that is found before castView checks it against the
        // field's type and assigns it. The field-name text is used in the error if the view is
        // absent.
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.tv_equipment_type, "field 'mEquipmentType'");
        target.mEquipmentType = finder.castView(view, R.id.tv_equipment_type, "field 'mEquipmentType'");
        view = finder.findRequiredView(source, R.id.tv_equipment_connect, "field 'mEquipmentConnect'");
        target.mEquipmentConnect = finder.castView(view, R.id.tv_equipment_connect, "field 'mEquipmentConnect'");
        view = finder.findRequiredView(source, R.id.tv_equipment_is_online, "field 'mEquipmentIsOnline'");
        target.mEquipmentIsOnline = finder.castView(view, R.id.tv_equipment_is_online, "field 'mEquipmentIsOnline'");
        view = finder.findRequiredView(source, R.id.tv_equipment_time, "field 'mEquipmentTime'");
        target.mEquipmentTime = finder.castView(view, R.id.tv_equipment_time, "field 'mEquipmentTime'");
        view = finder.findRequiredView(source, R.id.tv_equipment_ip, "field 'mEquipmentIp'");
        target.mEquipmentIp = finder.castView(view, R.id.tv_equipment_ip, "field 'mEquipmentIp'");
        view = finder.findRequiredView(source, R.id.tv_equipment_mac, "field 'mEquipmentMac'");
        target.mEquipmentMac = finder.castView(view, R.id.tv_equipment_mac, "field 'mEquipmentMac'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the activity no longer holds its views after
        // unbinding. A field added to bind needs a matching null here.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.mEquipmentType = null;
        target.mEquipmentConnect = null;
        target.mEquipmentIsOnline = null;
        target.mEquipmentTime = null;
        target.mEquipmentIp = null;
        target.mEquipmentMac = null;
    }
}

/*
 * Connects OneDeviceInfoActivity's view fields to the views in its layout and sends clicks on its
 * tappable views to the activity's single onClick method. bind looks up each view by resource id
 * through the ButterKnife Finder, casts it to the field's declared type and assigns it. For
 * clickable views it also attaches a listener that passes the clicked view to target.onClick,
 * where the view's id picks the action. unbind clears the same fields again, so it only makes
 * sense after bind has run on that target.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

/**
 * The fields are assigned directly on the target, so they must stay non-private in the activity
 * for this binder to compile.
 */
public class OneDeviceInfoActivity$$ViewBinder<T extends OneDeviceInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below is attached to the view
        // found just before it.
        View view;
        // findRequiredView throws when the id is missing from the inflated layout, and the quoted
        // description names the field in that error, so every id here must exist in the activity's
        // layout.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.dev_access_mark, "field 'devAccessMark'");
        target.devAccessMark = finder.castView(view, R.id.dev_access_mark, "field 'devAccessMark'");
        view = finder.findRequiredView(source, R.id.tv_dev_upload, "field 'tvDevUpload'");
        target.tvDevUpload = finder.castView(view, R.id.tv_dev_upload, "field 'tvDevUpload'");
        view = finder.findRequiredView(source, R.id.tv_dev_download, "field 'tvDevDownload'");
        target.tvDevDownload = finder.castView(view, R.id.tv_dev_download, "field 'tvDevDownload'");
        view = finder.findRequiredView(source, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
        target.tvOneDevRemark = finder.castView(view, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
        view = finder.findRequiredView(source, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
        target.tvOneDevGroup = finder.castView(view, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
        // This view is both a field and a click source, so the description names both, and the
        // listener goes on the same view object that was cast into the field.
        view = finder.findRequiredView(source, R.id.tv_one_dev_detail, "field 'tvOneDevDetail' and method 'onClick'");
        target.tvOneDevDetail = finder.castView(view, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'");
        // DebouncingOnClickListener drops repeat taps that arrive while a click is still being
        // handled, so a quick double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_one_dev_black, "field 'tvOneDevBlack' and method 'onClick'");
        target.tvOneDevBlack = finder.castView(view, R.id.tv_one_dev_black, "field 'tvOneDevBlack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dev_center_line, "field 'devCenterLine'");
        target.devCenterLine = finder.castView(view, R.id.dev_center_line, "field 'devCenterLine'");
        view = finder.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout' and method 'onClick'");
        target.remarksLayout = finder.castView(view, R.id.remarks_layout, "field 'remarksLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout' and method 'onClick'");
        target.groupLayout = finder.castView(view, R.id.group_layout, "field 'groupLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.upload_speed_layout, "field 'upLoadLayout'");
        target.upLoadLayout = finder.castView(view, R.id.upload_speed_layout, "field 'upLoadLayout'");
        view = finder.findRequiredView(source, R.id.download_speed_layout, "field 'downLoadLayout'");
        target.downLoadLayout = finder.castView(view, R.id.download_speed_layout, "field 'downLoadLayout'");
        view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
        target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
        // The speed-limit row is bound like the others even though the activity may hide it later,
        // so its id must exist in every layout variant.
        view = finder.findRequiredView(source, R.id.id_connect_one_device_Qos_item, "field 'rlLimit' and method 'onClick'");
        target.rlLimit = finder.castView(view, R.id.id_connect_one_device_Qos_item, "field 'rlLimit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'");
        target.mLimitRateDisplay = finder.castView(view, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'");
        // The back icon is bound only for its click, so it has no field and unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.iv_normal_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the sixteen fields set in bind and leaves the click listeners on the views.
        target.tvTitleName = null;
        target.devAccessMark = null;
        target.tvDevUpload = null;
        target.tvDevDownload = null;
        target.tvOneDevRemark = null;
        target.tvOneDevGroup = null;
        target.tvOneDevDetail = null;
        target.tvOneDevBlack = null;
        target.devCenterLine = null;
        target.remarksLayout = null;
        target.groupLayout = null;
        target.upLoadLayout = null;
        target.downLoadLayout = null;
        target.mOtherName = null;
        target.rlLimit = null;
        target.mLimitRateDisplay = null;
    }
}

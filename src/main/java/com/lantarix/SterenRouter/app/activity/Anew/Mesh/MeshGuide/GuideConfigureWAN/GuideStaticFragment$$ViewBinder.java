/*
 * Connects the fragment's layout views to its fields and sends view events back to it. bind looks
 * up each required view by id, casts it into the matching field, and attaches listeners as it
 * goes. Three views get a click listener that forwards to target.onClick: the network-type row,
 * the ISP row and the next button. Six text fields get a watcher that forwards to
 * target.afterTextChanged: IP, mask, gateway, DNS1, WAN id and LAN id. unbind clears the same
 * fifteen fields, so bind must run before the fragment reads any of them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;

/**
 * The type parameter is bounded by the fragment class so that bind can assign its package-private
 * view fields directly.
 */
public class GuideStaticFragment$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh
        .MeshGuide.GuideConfigureWAN
        .GuideStaticFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * source is the root view passed in by ButterKnife.bind, and finder resolves ids against it;
     * each lookup reuses the single view variable.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field in that error; castView fails the same way on a type mismatch.
        view = finder.findRequiredView(source, R.id.tv_static_tip, "field 'tvStaticTip'");
        target.tvStaticTip = finder.castView(view, R.id.tv_static_tip, "field 'tvStaticTip'");
        view = finder.findRequiredView(source, R.id.net_type_layout, "field 'netTypeLayout' and method 'onClick'");
        target.netTypeLayout = finder.castView(view, R.id.net_type_layout, "field 'netTypeLayout'");
        // The debouncing listener drops extra clicks that arrive while an earlier click is still
        // being handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_static_ip, "field 'editStaticIp' and method 'afterTextChanged'");
        target.editStaticIp = finder.castView(view, R.id.edit_static_ip, "field 'editStaticIp'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every watched field calls the same target method, so the fragment cannot tell
                // which field changed and re-checks all of them.
                target.afterTextChanged(editable);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_static_mask, "field 'editStaticMask' and method 'afterTextChanged'");
        target.editStaticMask = finder.castView(view, R.id.edit_static_mask, "field 'editStaticMask'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_static_gateway, "field 'editStaticGateway' and method 'afterTextChanged'");
        target.editStaticGateway = finder.castView(view, R.id.edit_static_gateway, "field 'editStaticGateway'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_static_dns1, "field 'editStaticDns1' and method 'afterTextChanged'");
        target.editStaticDns1 = finder.castView(view, R.id.edit_static_dns1, "field 'editStaticDns1'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        // DNS2 is bound without a watcher, so editing it never re-evaluates whether the next
        // button is enabled.
        view = finder.findRequiredView(source, R.id.edit_static_dns2, "field 'editStaticDns2'");
        target.editStaticDns2 = finder.castView(view, R.id.edit_static_dns2, "field 'editStaticDns2'");
        view = finder.findRequiredView(source, R.id.tv_isp_type, "field 'mIspType'");
        target.mIspType = finder.castView(view, R.id.tv_isp_type, "field 'mIspType'");
        view = finder.findRequiredView(source, R.id.isp_layout, "field 'ispLayout' and method 'onClick'");
        target.ispLayout = finder.castView(view, R.id.isp_layout, "field 'ispLayout'");
        // The ISP row shares target.onClick with the other clickable views; the fragment tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_wan_id, "field 'editWanId' and method 'afterTextChanged'");
        target.editWanId = finder.castView(view, R.id.edit_wan_id, "field 'editWanId'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        // The WAN and LAN layouts are bound only as fields; the fragment shows or hides them
        // depending on the ISP type.
        view = finder.findRequiredView(source, R.id.static_wan_layout, "field 'mWanLayout'");
        target.mWanLayout = finder.castView(view, R.id.static_wan_layout, "field 'mWanLayout'");
        view = finder.findRequiredView(source, R.id.edit_lan_id, "field 'editLanId' and method 'afterTextChanged'");
        target.editLanId = finder.castView(view, R.id.edit_lan_id, "field 'editLanId'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        view = finder.findRequiredView(source, R.id.static_lan_layout, "field 'mLanLayout'");
        target.mLanLayout = finder.castView(view, R.id.static_lan_layout, "field 'mLanLayout'");
        view = finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'");
        target.mOtherMode = finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
        view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * unbind only nulls the field references and leaves the listeners attached to the views
     * themselves, so the fragment must not touch these fields after its view is destroyed.
     */
    @Override
    public void unbind(T target) {
        target.tvStaticTip = null;
        target.netTypeLayout = null;
        target.editStaticIp = null;
        target.editStaticMask = null;
        target.editStaticGateway = null;
        target.editStaticDns1 = null;
        target.editStaticDns2 = null;
        target.mIspType = null;
        target.ispLayout = null;
        target.editWanId = null;
        target.mWanLayout = null;
        target.editLanId = null;
        target.mLanLayout = null;
        target.mOtherMode = null;
        target.btnNextStep = null;
    }
}

/*
 * Connects the DNS type screen's layout views to its fields and routes their events to the
 * screen's handlers. bind looks up each required view by id, casts it into the matching field and
 * attaches listeners. The back icon and both row layouts call onClick through a debouncing click
 * listener, and both radio buttons call onCheckedChanged with the new checked state. unbind clears
 * every field that bind set.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class DnsTypeActivity$$ViewBinder<T extends DnsTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method in that failure message.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        // Each radio button forwards every change, both checked and unchecked; the screen's
        // handler ignores the unchecked events.
        view = finder.findRequiredView(source, R.id.mesh_dns_auto_icon, "field 'autoRadio' and method 'onCheckedChanged'");
        target.autoRadio = finder.castView(view, R.id.mesh_dns_auto_icon, "field 'autoRadio'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        target.onCheckedChanged(button, isChecked);
                    }
                });
        view = finder.findRequiredView(source, R.id.auto_layout, "field 'autoLayout' and method 'onClick'");
        target.autoLayout = finder.castView(view, R.id.auto_layout, "field 'autoLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.mesh_dns_manual_icon, "field 'manualRadio' and method 'onCheckedChanged'");
        target.manualRadio = finder.castView(view, R.id.mesh_dns_manual_icon, "field 'manualRadio'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        target.onCheckedChanged(button, isChecked);
                    }
                });
        view = finder.findRequiredView(source, R.id.manual_layout, "field 'manualLayout' and method 'onClick'");
        target.manualLayout = finder.castView(view, R.id.manual_layout, "field 'manualLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nulls all seven view fields so the target no longer refers to the views; the listeners
     * attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.autoRadio = null;
        target.autoLayout = null;
        target.manualRadio = null;
        target.manualLayout = null;
    }
}

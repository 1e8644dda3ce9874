/*
 * Connects SettingGuideChooseNetModeActivity to its layout. bind looks up each required view in
 * source by id and casts it into the matching field of target. It also attaches a click listener
 * to each of the five mode rows, and every listener forwards to target.onClick. unbind clears the
 * same thirteen fields. The activity's onCreate calls ButterKnife.bind(this), which runs bind, so
 * setContentView must come first or the lookups find no views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

/**
 * T is bounded by the activity so the package-private fields can be assigned directly, which needs
 * this binder to sit in the same package as the activity.
 */
public class SettingGuideChooseNetModeActivity$$ViewBinder<T extends SettingGuideChooseNetModeActivity> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // btnBack gets no listener here; the activity sets its own lambda on it in onCreate.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.id_choose_pppoe, "field 'mChoosePppoeStae'");
        target.mChoosePppoeStae = finder.castView(view, R.id.id_choose_pppoe, "field 'mChoosePppoeStae'");
        // The description names onClick too because this row also gets a listener. The same view
        // variable is then used for setOnClickListener, so the listener lands on the row and not
        // on its check-mark image.
        view = finder.findRequiredView(source, R.id.id_ppoe_item, "field 'mPpoeItem' and method 'onClick'");
        target.mPpoeItem = finder.castView(view, R.id.id_ppoe_item, "field 'mPpoeItem'");
        // DebouncingOnClickListener drops further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap on a row does not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_choose_dhcp, "field 'mChooseDhcpState'");
        target.mChooseDhcpState = finder.castView(view, R.id.id_choose_dhcp, "field 'mChooseDhcpState'");
        view = finder.findRequiredView(source, R.id.id_dhcp_item, "field 'mDhcpItem' and method 'onClick'");
        target.mDhcpItem = finder.castView(view, R.id.id_dhcp_item, "field 'mDhcpItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_choose_static, "field 'mChooseStaticState'");
        target.mChooseStaticState = finder.castView(view, R.id.id_choose_static, "field 'mChooseStaticState'");
        view = finder.findRequiredView(source, R.id.id_static_item, "field 'mStaticItem' and method 'onClick'");
        target.mStaticItem = finder.castView(view, R.id.id_static_item, "field 'mStaticItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_choose_pptp, "field 'mChoosePptpState'");
        target.mChoosePptpState = finder.castView(view, R.id.id_choose_pptp, "field 'mChoosePptpState'");
        view = finder.findRequiredView(source, R.id.id_pptp_item, "field 'mPptpItem' and method 'onClick'");
        target.mPptpItem = finder.castView(view, R.id.id_pptp_item, "field 'mPptpItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_choose_L2TP, "field 'mChooseL2TPState'");
        target.mChooseL2TPState = finder.castView(view, R.id.id_choose_L2TP, "field 'mChooseL2TPState'");
        view = finder.findRequiredView(source, R.id.id_l2tp_item, "field 'mL2tpItem' and method 'onClick'");
        target.mL2tpItem = finder.castView(view, R.id.id_l2tp_item, "field 'mL2tpItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mChoosePppoeStae = null;
        target.mPpoeItem = null;
        target.mChooseDhcpState = null;
        target.mDhcpItem = null;
        target.mChooseStaticState = null;
        target.mStaticItem = null;
        target.mChoosePptpState = null;
        target.mPptpItem = null;
        target.mChooseL2TPState = null;
        target.mL2tpItem = null;
    }
}

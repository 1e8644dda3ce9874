/*
 * Lists the mesh nodes and lets the user start WPS on one of them. onResume shows the loading
 * dialog and calls GetWanDiag; cloudOnline then polls getWPSList once per second, and cloudOffline
 * only hides the dialog. Each list result refreshes WPSAdapter. Tapping a node's WPS button opens
 * a confirmation dialog, which starts a session in WPSManager and sends setWPS. Polling stops in
 * onPause and onDestroy, and onDestroy frees WPSManager only when no session is running.
 */
package com.obrelor.old.router.Anew.EasyMesh.WPS;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.databinding.EmActivityWpsBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WPSActivity extends EasyMeshBaseActivity<WPSPresenter> implements WPSContract.IView {

    private EmActivityWpsBinding mBinding;
    WPSAdapter mAdapter;

    /**
     * Handle of the polling timer; null or unsubscribed means no polling is active.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityWpsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.em_menu_wps);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        // Makes part of the tips text clickable; the click opens a bottom dialog that closes on
        // its btn_known button.
        new MyClickText(mContext, mBinding.tvWpsTips, R.string.em_wps_tips, R.string.em_wps_tips_click).setUnderline(false)
                .setColor(com.obrelor.old.router.R.color.em_color).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                final View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_wps_dialog_bottom, null);
                DialogPlus.newDialog(mContext)
                        .setContentHolder(new ViewHolder(contentView))
                        .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                        .setPadding(Utils.dp2px(15.0F), Utils.dp2px(20.0F), Utils.dp2px(15.0F), Utils.dp2px(30.0F))
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View v) {
                                if (v.getId() == com.obrelor.old.router.R.id.btn_known) {
                                    dialog.dismiss();
                                }
                            }
                        }).create().show();
            }
        });
        mAdapter = new WPSAdapter(mContext);
        mBinding.rvWps.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvWps.setAdapter(mAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp);
        divider.setDrawable(drawable);
        mBinding.rvWps.addItemDecoration(divider);

        mAdapter.setItemImgClick(new WPSAdapter.ItemImgClick() {
            @Override
            public void clickOpenWps(int position, UcMWifi.NodeWpsInfo nodeWpsInfo) {
                // Taps are ignored while WPSManager reports a running session, so no second
                // session can be started from this list.
                if (WPSManager.getInstance().isWorking()) {
                    return;
                }
                showDialogTips(nodeWpsInfo);
            }
        });

    }

    private void showWPS(boolean show) {
        mBinding.wpsLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initPresenter() {
        presenter = new WPSPresenter(this);
    }

    @Override
    public void setPresenter(WPSContract.IPresenter presenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create; polling stopped in onPause starts again only
        // through cloudOnline.
        showLoadingDialog();
        presenter.GetWanDiag();
    }

    private void circleRequest() {
        // Returns early while a timer is active, so repeated cloudOnline calls do not stack
        // several one-second timers.
        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }
        // interval(0, 1, SECONDS) emits its first tick at once and then one per second, and each
        // tick sends a getWPSList request until the subscription is cancelled.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        presenter.getWPSList();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is hidden; clearing the field lets circleRequest start a
        // new timer later.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running WPS session is kept in WPSManager after this screen closes; otherwise its
        // state is released.
        if (mAdapter != null && !WPSManager.getInstance().isWorking() ) {
            WPSManager.getInstance().free();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public boolean isLocal() {
        // Local means NetWorkUtils reports the LOCAL_LINK link type.
        return NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
    }

    @Override
    public void getWPSListSuccess(List<WPSContract.WPSInfo> nodeList) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Each poll replaces the adapter's whole list; every success hides the dialog and shows
        // the WPS area.
        mAdapter.upData(nodeList);
        showWPS(true);
    }

    @Override
    public void getWPSListFailed(int errorCode) {
        LogUtil.e(TAG, "getWPSListFailed errorCode=" + errorCode);
    }

    @Override
    public void setWPSListSuccess() {
        LogUtil.i(TAG, "setWPSListSuccess set");
    }

    @Override
    public void setWPSListFailed(int errorCode) {
        LogUtil.e(TAG, "setWPSListFailed errorCode=" + errorCode);
    }

    @Override
    public void cloudOffline() {
        hideLoadingDialog();
    }

    @Override
    public void cloudOnline() {
        // The timer's first tick also fires at once, so two list requests go out right away.
        circleRequest();
        presenter.getWPSList();
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    private void showDialogTips(UcMWifi.NodeWpsInfo nodeWpsInfo) {
        if (isFinishing()) {
            return;
        }
        final View dialogView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_dialog_open_wps_tips, null);
        DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(dialogView))
                .setCancelable(true)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_center_dialog)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        if (v.getId() == com.obrelor.old.router.R.id.btn_known) {
                            // The session is registered before setWPS is sent, and only when none
                            // is running for this SN; the adapter starts the countdown on the next
                            // list refresh that reports status 0.
                            if (!WPSManager.getInstance().isWpsWorking(nodeWpsInfo.getSn())) {
                                WPSManager.getInstance().startWPS(nodeWpsInfo.getSn());
                            }
                            presenter.setWPS(nodeWpsInfo);
                            dialog.dismiss();
                        }
                    }
                })
                .create().show();
    }
}

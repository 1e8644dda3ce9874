/*
 * Lists WPS state per mesh node and lets the user turn WPS on for one node after a confirmation
 * dialog. Each resume shows a loading dialog and asks the presenter for cloud status; an online
 * answer starts a poll that requests the WPS list every second, while an offline answer or a
 * failed request only hides the dialog. List results refresh the adapter, set results are only
 * logged, and the poll is stopped in onPause and onDestroy.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWPS;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.ActivityWpsListBinding;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshWPSActivity extends BaseActivity<MeshWPSContract.Presenter> implements MeshWPSContract.View, View.OnClickListener {
    private ActivityWpsListBinding mBinding;

    private WPSAdapter mAdapter;
    /**
     * Handle of the running poll; null or unsubscribed means no poll is active.
     */
    private Subscription subscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWpsListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing else starts the poll, so the WPS list is fetched only after the cloud-status
        // reply calls cloudOnline.
        showLoadingDialog();
        presenter.GetWanDiag();
    }

    private void circleRequest() {
        //如果有正在执行任务，直接返回
        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }
        // interval(0, 1, SECONDS) emits at once and then each second, so the first list request is
        // immediate; each tick sends a new request whether or not the previous one has answered.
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
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter!=null){
            mAdapter.freed();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    private void init() {
        mBinding.header.headerTitle.setText(com.obrelor.resource.R.string.mesh_wps_title);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnBack.setOnClickListener(this);
        mAdapter = new WPSAdapter(mContext);
        mBinding.wpsRv.setLayoutManager(new LinearLayoutManager(mContext));
        // After the adapter is attached, change animations are turned off, so rows notified as
        // changed redraw in place instead of cross-fading during the one-second refresh.
        mBinding.wpsRv.setAdapter(mAdapter);
        // Item变化动画设定为false
        ((SimpleItemAnimator) mBinding.wpsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setItemImgClick(new WPSAdapter.ItemImgClick() {
            @Override
            public void clickOpenWps(int position, Wlan.NodeWpsInfo nodeWpsInfo) {
                //设置wps
                showDialogTips(nodeWpsInfo);
            }

            @Override
            public void clickMore() {
                //跳转更多界面
                toNextActivity(MeshWPSMoreActivity.class);
            }
        });
    }

    @Override
    public void getWPSListSuccess(List<Wlan.NodeWpsInfo> nodeWpsInfos) {
        LogUtil.i(TAG, "getWPSListSuccess nodeWpsInfos=" + nodeWpsInfos);
        // A reply can arrive after the activity starts finishing; then the dialog and list are
        // left alone.
        if (!isFinishing()) {
            hideLoadingDialog();
            // Every poll reply hides the loading dialog again and passes the new list to the
            // adapter.
            mAdapter.upData(nodeWpsInfos);
        }
    }

    @Override
    public void getWPSListFailed(int errorCode) {
        LogUtil.e(TAG, "getWPSListFailed errorCode=" + errorCode);
    }

    @Override
    public void setWPSListSuccess() {
        // Nothing is refreshed here; the new WPS state shows only through later poll ticks, if
        // polling is running.
        LogUtil.i(TAG, "setWPSListSuccess set");
    }

    @Override
    public void setWPSListFailed(int errorCode) {
        LogUtil.e(TAG, "setWPSListFailed errorCode=" + errorCode);
    }

    @Override
    public void cloudOffline() {
        // Without cloud connectivity the poll never starts, so the list is not requested.
        hideLoadingDialog();
    }

    @Override
    public void cloudOnline() {
        circleRequest();
    }

    /**
     * The presenter is assigned in initPresenter; this setter stores nothing.
     */
    @Override
    public void setPresenter(MeshWPSContract.Presenter presenter) {

    }

    @Override
    protected void initPresenter() {
        presenter=new MeshWPSPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class activityClass) {
        startActivity(new Intent(mContext,activityClass));
    }

    /**
     * The dialog is centered, cancelable, 178 dp tall with 30 dp side margins, and is skipped when
     * the activity is finishing.
     */
    private void showDialogTips(Wlan.NodeWpsInfo nodeWpsInfo){
        if(!isFinishing()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_wps_tips, null);
            DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(mContext,30),0,Utils.dip2px(mContext,30),0)
                    .setGravity(Gravity.CENTER)
                    .setContentHeight(Utils.dip2px(mContext,178))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.new_bg_modify_alias_hand_header)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only the view with id dialog_plus_ok sends setWPS for the node
                            // captured from the row and closes the dialog; other clicks leave it
                            // open.
                            if (view.getId()==R.id.dialog_plus_ok){
                                presenter.setWPS(nodeWpsInfo);
                                dialog.dismiss();
                            }
                        }
                    }).create().show();
        }
    }
}

/*
 * Shows the offline status screen and runs a retry loop that keeps asking the presenter to
 * reconnect. onResume enables sending and arms a 6-second timer. Each timer tick calls
 * reConnectRouter, which starts the presenter, and the presenter answers with delayTime to arm the
 * next tick. onPause disables sending and cancels the timer, and setUnableManage also halts the
 * loop until another status view clears its flag. Navigation results go to the host activity,
 * which must be an EasyMeshMainActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips.OfflineNova;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.EmFragmentOfflineTroubleBinding;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class OfflineTroubleFragment extends BaseFragment<EmFragmentOfflineTroubleBinding>
        implements OfflineFragmentContract.OfflineNovaView {
    OfflineFragmentContract.OfflineNovaPresenter presenter;
    /**
     * Subscriber of the pending retry timer, recorded in its onStart so it can be cancelled.
     */
    Subscriber mSubscriber;

    /**
     * True between onResume and onPause; both the presenter and the timer check it.
     */
    boolean isCuntinueSend;

    /**
     * Set when the view is destroyed; reConnectRouter stops when it is set.
     */
    boolean isDestroy = false;

    /**
     * Static flag that the next onResume reads and clears to show the other-account text.
     */
    public static boolean isOldAccountManage;
    /**
     * True in the unable-to-manage state, where it blocks new retry timers.
     */
    private boolean isUnableManage = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter == null) {
            presenter = new OfflineFragmentPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG,"onDestroyView");
        super.onDestroyView();
        isDestroy = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts JobConnectionService when NetWorkUtils holds no component name for it, else calls
        // invoke with the stored one.
        ComponentName componentName = NetWorkUtils.getInstence().getJobConnectionService();
        if (componentName == null) {
            Intent intent = new Intent(mContext, JobConnectionService.class);
            mContext.startService(intent);
        }else {
            JobConnectionService.invoke(componentName);
        }

        LogUtil.i(TAG,"onResume");
        isCuntinueSend = true;
        isDestroy = false;
        // Arms the first retry 6 seconds after resuming.
        delayTime(6L);
        if (isOldAccountManage){
            setOldAccountManage();
            isOldAccountManage = false;
        }
    }

    @Override
    public void setView(int type) {
        // Type 1 shows the offline text, 2 the other-account text and 3 the unable-to-manage text;
        // other values do nothing.
        switch (type) {
            case 1:
                setOfflineView();
                break;
            case 2:
                setOldAccountManage();
                break;
            case 3:
                setUnableManage();
                break;
        }
    }

    //连接设备失败时的提示
    public void setOfflineView() {
        isUnableManage = false;
        if(getActivity() == null  || getActivity().isFinishing()) return;
        mBinding.tvOfflineInfoResult.setText(R.string.mesh_connect_dev_failed);
        mBinding.tvOfflineInfo.setVisibility(View.VISIBLE);
    }

    //其它账号正在管理路由器时的提示文案特殊处理
    public void setOldAccountManage() {
        isUnableManage = false;
        if (getActivity() == null  || getActivity().isFinishing()) return;
        mBinding.tvOfflineInfoResult.setText(R.string.mesh_offline_other_account_managing);
        mBinding.tvOfflineInfo.setVisibility(View.GONE);
    }

    //切换工作模式为无数据接口非正常状态
    public void setUnableManage() {
        // The flag is set before the activity check, so the retry loop changes state even when the
        // text cannot be updated.
        isUnableManage = true;
        if (getActivity() ==null || getActivity().isFinishing()) return;
        // A workMode of 2 shows "Client+AP"; any other value shows "WISP".
        mBinding.tvOfflineInfoResult.setText(getString(R.string.noConnect_NoGetDate_tip,
                NetWorkUtils.getInstence().getWorkMode() == 2 ?
                        "Client+AP" : "WISP"));
        mBinding.tvOfflineInfo.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG,"onPause");
        super.onPause();
        // Stops the presenter's local search and cancels the pending timer.
        isCuntinueSend = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    public boolean isCuntinueSend() {
        return isCuntinueSend;
    }

    @Override
    public void delayTime(long time) {
        // Cancels the pending timer first, so each call replaces it rather than adding a second
        // one.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        // A paused fragment or the unable-to-manage state arms nothing, which ends the loop.
        if (isCuntinueSend && !isUnableManage){
            Observable.timer(time, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Recorded on subscribe so that onPause and the next delayTime can
                            // cancel this timer.
                            mSubscriber = this;
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Rechecked because the state can change during the wait.
                            if (isCuntinueSend && !isUnableManage) {
                                reConnectRouter();
                            }
                        }
                    });
        }

    }

    /**
     * 自动重连路由器
     * */
    public void reConnectRouter() {
        if(mContext == null){
            return;
        }
        LogUtil.e(TAG,"isCuntinueSend = "+isCuntinueSend+" isDestroyView = "+isDestroy);
        if(mSubscriber!= null && !mSubscriber.isUnsubscribed()){
            mSubscriber.unsubscribe();
        }
        // A destroyed view ends the loop without arming another timer.
        if(isDestroy) return;
        SocketManagerAssignServer.getInstance().resetSocket();
        if (Utils.isNetworkAvailable(NetWorkUtils.getInstence().getMain())) {
            presenter.autoConnnectRouter();
        } else {
            // Without a network, shows the failed text and retries after 6 seconds.
            setView(1);
            delayTime(6L);
        }
    }

    @Override
    public void ErrorHandle(int code) {
        if (mContext == null) return;
        // Shows the other-login dialog only for codes 9015 or 9029, and only when
        // ErrorHandle.handleRespCode returned false.
        if(!ErrorHandle.handleRespCode(mContext,code)&&
                (code == 9015
        || code == 9029)) {
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
        // The ERR_OLD_APP_MANAGE ordinal gets the other-account text; any other code gets the
        // offline text, which also clears the unable-to-manage flag.
        if (code == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()) {
            setOldAccountManage();
        } else {
            setView(1);
        }
    }

    @Override
    public void setPresenter(OfflineFragmentContract.OfflineNovaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class clss) {
        Intent intent = new Intent(mContext, clss);
        mContext.startActivity(intent);
    }

    @Override
    public void goToOldMain(RouterData data) {
        // The host activity must be an EasyMeshMainActivity, or the cast fails.
        if (getActivity()!= null ){
            ((EasyMeshMainActivity)getActivity()).goToOldMain(data);
        }
    }

    @Override
    public void goToMeshMain(RouterData data) {
        if (getActivity()!= null ){
            ((EasyMeshMainActivity)getActivity()).goToMeshMain(data);
        }
    }

    @Override
    public void connectedRouter() {
        if (getActivity()!= null ){
            ((EasyMeshMainActivity)getActivity()).connectedRouter();
        }
    }
}

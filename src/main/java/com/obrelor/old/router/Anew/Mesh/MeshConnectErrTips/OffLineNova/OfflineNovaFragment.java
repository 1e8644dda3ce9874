/*
 * Shows the "router offline" screen and keeps retrying the connection while the fragment is
 * resumed. onResume starts or invokes JobConnectionService and sets isCuntinueSend. It then arms a
 * 6-second Rx timer whose tick calls reConnectRouter, which hands the work to the presenter. The
 * presenter reports back through setView/ErrorHandle, the navigation callbacks and delayTime,
 * which re-arms the timer. mSubscriber holds the one pending timer, and onPause clears the flag
 * and cancels it, which ends the retry chain.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentOfflineNovaHelpBinding;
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

public class OfflineNovaFragment extends BaseFragment<FragmentOfflineNovaHelpBinding> implements OfflineNovaFragmentContract.OfflineNovaView {
    /**
     * Created in onActivityCreated only if setPresenter has not already supplied one.
     */
    OfflineNovaFragmentContract.OfflineNovaPresenter presenter;
    /**
     * True from onResume until onPause; both the timer tick and the presenter's local scan check
     * it before doing any work.
     */
    boolean isCuntinueSend;
    /**
     * The currently pending timer subscription, replaced by each delayTime call so that at most
     * one reconnect is scheduled.
     */
    Subscriber mSubscriber;
    /**
     * Static, so it can be set before this fragment resumes; onResume reads it once, shows the
     * other-account text and clears it.
     */
    public static boolean isOldAccountManage;
    /**
     * Set in onDestroyView and cleared in onActivityCreated; reConnectRouter stops before touching
     * sockets while it is true.
     */
    boolean isDestroy=false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isDestroy=false;
        if (presenter == null) {
            presenter = new OfflineNovaFragmentPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        isDestroy=true;

    }

    @Override
    public void onResume() {
        super.onResume();
            // If no service component is recorded yet, the service is started; otherwise the
            // recorded component is invoked directly.
            if(NetWorkUtils.getInstence().getJobConnectionService()==null){
                Intent intent = new Intent(mContext, JobConnectionService.class);
                mContext.startService(intent);
            }else{
                ComponentName componentName = NetWorkUtils.getInstence().getJobConnectionService();
                JobConnectionService.invoke(componentName);
            }
        LogUtil.i(TAG, "onResume");
        isCuntinueSend = true;
        // The first reconnect attempt runs 6 seconds after resume.
        delayTime(6);
        if (isOldAccountManage) {
            setOldAccountManage();
            isOldAccountManage = false;
        }

    }

    @Override
    public void setView(int code) {

        // Code 1 shows the offline text and code 2 shows the other-account text; any other code
        // leaves the screen unchanged.
        switch (code) {
            case 1:
                setOfflineView();
                break;
            case 2:
                setOldAccountManage();
                break;

        }

    }

    public void setOfflineView() {

        // Presenter and timer callbacks arrive asynchronously, so the binding is only touched
        // while the host activity is alive.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mBinding.tvOfflineInfoResult.setText(R.string.mesh_connect_dev_failed);
        mBinding.tvOfflineInfo.setVisibility(View.VISIBLE);

    }

    public void setOldAccountManage() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mBinding.tvOfflineInfoResult.setText(R.string.mesh_offline_other_account_managing);
        // The extra info line is hidden here but made visible in setOfflineView.
        mBinding.tvOfflineInfo.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // The flag is cleared before cancelling, so a tick already queued on the main thread sees
        // false in onNext and does nothing.
        isCuntinueSend = false;
        if (mSubscriber != null&&!mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    public boolean isCuntinueSend() {
        return isCuntinueSend;
    }

    @Override
    public void delayTime(long time) {
        // Cancelling first means a new call replaces the pending timer instead of stacking a
        // second reconnect.
        if (mSubscriber != null&&!mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        // After onPause, the old timer is still cancelled but no new one is armed, which ends the
        // retry loop.
        if (!isCuntinueSend) {
            return;
        }


        // Emits one value after time seconds and delivers it on the main thread; for example,
        // delayTime(12) triggers reConnectRouter 12 seconds later. Errors are ignored.
        Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {


                        // Checked again because the fragment may have paused during the wait.
                        if (isCuntinueSend) {
                            reConnectRouter();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription time, before the timer fires, so
                        // mSubscriber points at this timer as soon as subscribe returns.
                        mSubscriber = this;
                    }


                });
    }


    public void reConnectRouter() {
        if (mContext == null) {
            return;
        }
        LogUtil.e(TAG, "isCuntinueSend = " + isCuntinueSend + " isDestroyView = " + isDestroy);

        // This is usually the timer that just fired; releasing it leaves the presenter's later
        // delayTime calls a clean slot.
        if (mSubscriber != null &&!mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }

        if (isDestroy) return;
        // The assign-server socket is reset before every attempt.
        SocketManagerAssignServer.getInstance().resetSocket();
        // With no network the presenter is skipped; the offline text is shown and another attempt
        // is scheduled in 6 seconds.
        if (Utils.isNetworkAvailable(NetWorkUtils.getInstence().getMain())) {
            presenter.autoConnnectRouter();
        } else {
            setView(1);
            delayTime(6);
        }
    }

    @Override
    public void ErrorHandle(int code) {
        if (mContext == null) {
            return;
        }
        // The dialog is shown only for 9015 or 9029 when handleRespCode did not already handle the
        // code.
        if (!ErrorHandle.handleRespCode(mContext, code) && (code == 9015 || code == 9029)) {
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
        // The code is compared with the enum ordinal. A match shows the other-account text; every
        // other code ends with the offline text.
        if (code == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()) {
            setOldAccountManage();
            return;
        }
        setView(1);
    }


    @Override
    public void setPresenter(OfflineNovaFragmentContract.OfflineNovaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class mainActivityClass) {
        // Starts the activity from mContext with no extra flags.
        Intent intent = new Intent(mContext, mainActivityClass);
        mContext.startActivity(intent);
    }

    @Override
    public void goToOldMain(RouterData data) {
        if (getActivity()==null){
            return;
        }
        // The host activity must be the type that Utils.goToMain selects, or the cast throws.
        if (Utils.goToMain()) {
            ((G0MainActivity) getActivity()).goToOldMain(data);
        } else {

            ((MeshMainActivity) getActivity()).goToOldMain(data);
        }


    }

    @Override
    public void connectedRouter() {
        if (getActivity()==null){
            return;
        }
        if (Utils.goToMain()) {
            ((G0MainActivity) getActivity()).connectedRouter();
        } else {

            ((MeshMainActivity) getActivity()).connectedRouter();
        }


    }


    @Override
    public void showLocalRouters() {
        if (getActivity()==null){
            return;
        }
        ((MeshMainActivity) getActivity()).showLocalRouters();

    }


}

/*
 * Shows the status text for a mesh router that cannot be reached and drives a reconnect loop while
 * the fragment is visible. onResume starts the background connection service, sets continueSend
 * and arms a 6-second timer. When that timer fires on the main thread, reConnectRouter resets the
 * assign-server socket and either hands off to the presenter or shows the offline text and rearms.
 * The presenter reports back through the view methods, which switch the status text or forward
 * navigation to the host MeshMainActivity. onPause clears the flag and cancels the timer, and
 * viewDestroyed blocks any reconnect after the views are gone.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class OfflineNovaFragment extends BaseFragment implements OfflineNovaFragmentContract.OfflineNovaView {


    @Bind(R.id.tv_offline_info_result)
    TextView tvOfflineInfoResult;
    @Bind(R.id.tv_offline_info)
    TextView tvOfflineInfo;

    /**
     * Created in onActivityCreated only if setPresenter has not already supplied one.
     */
    OfflineNovaFragmentContract.OfflineNovaPresenter presenter;
    Subscriber timerSubscriber;
    /**
     * Gate for the timer loop: true from onResume until onPause.
     */
    boolean continueSend;
    /**
     * Set when the views are unbound and cleared on rebind; reConnectRouter does nothing while it
     * is true, so it never reaches the nulled text views.
     */
    boolean viewDestroyed = false;
    /**
     * Static one-shot flag: if it is set when the fragment resumes, the other-account text is
     * shown and the flag is cleared.
     */
    public static boolean isOldAccountManage = false;

    public OfflineNovaFragment() {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_nova_help;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter == null)
            presenter = new OfflineNovaFragmentPresenter(this);
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(className, "onDestroyView");
        super.onDestroyView();
        viewDestroyed = true;
        ButterKnife.unbind(this);
    }

    //Fragment的生命周期：Fragment可见
    @Override
    public void onResume() {
        super.onResume();
        // On API 21 and above JobConnectionService is used: it is started fresh when the
        // application holds no component for it, and otherwise invoked through that component.
        // Older versions start ConnectionService.
        if (Build.VERSION.SDK_INT >= 21) {//按安卓版本选择启动的Service
            ComponentName componentName = TenApplication.getApplication().getJobConnectionService();
            if (componentName == null) {
                Intent service = new Intent(activity, JobConnectionService.class);
                activity.startService(service);//启动服务
            } else {
                JobConnectionService.invoke(componentName);
            }
        } else {
            Intent service = new Intent(activity, ConnectionService.class);
            activity.startService(service);//启动服务
        }
        LogUtil.i(className, "onResume");
        this.continueSend = true;
        // The first reconnect attempt comes 6 seconds after resume, not at once.
        delayTime(6);
        if (isOldAccountManage) {
            setOldAccountManage();
            isOldAccountManage = false;
        }
    }

    @Override
    public void setView(int viewMode) {
        // 1 shows the offline text and 2 the other-account text; any other value changes nothing.
        switch (viewMode) {
            case 1:
                setOfflineView();
                break;
            case 2:
                setOldAccountManage();
                break;
        }
    }

    public void setOfflineView() {
        // Skips the update when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        tvOfflineInfoResult.setText(R.string.mesh_offline_title);
        tvOfflineInfo.setVisibility(View.VISIBLE);
    }

    public void setOldAccountManage() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        tvOfflineInfoResult.setText(R.string.mesh_offline_other_account_managing);
        tvOfflineInfo.setVisibility(View.GONE);
    }

    //Fragment的生命周期：不可见
    @Override
    public void onPause() {
        LogUtil.i(className, "onPause");
        super.onPause();
        this.continueSend = false;
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) timerSubscriber.unsubscribe();

    }

    @Override
    public boolean isCuntinueSend() {
        return continueSend;
    }

    @Override
    public void delayTime(long delayTime) {
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) timerSubscriber.unsubscribe();
        if (continueSend)
            Observable.timer(delayTime, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    timerSubscriber = this;
                }

                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {}

                @Override
                public void onNext(Long aLong) {
                    if (continueSend)
                        reConnectRouter();
                }
            });
    }
    public void reConnectRouter() {
        // Returns when activity is null, before any socket is reset.
        if (activity == null) return;
        LogUtil.e(className, "isCuntinueSend = " + continueSend + " isDestroyView = " + viewDestroyed);
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) timerSubscriber.unsubscribe();
        if (!viewDestroyed) {
            //重连前先重置分配服务器的socket
            SocketManagerAssignServer.getInstance().resetSocket();
            if (Utils.isNetworkAvailable(application)) {
                // This branch arms no timer itself.
                presenter.autoConnnectRouter();
            } else {
                setView(1);
                delayTime(6);
            }
        }

    }


    //Fragment的生命周期：创建层次结构视图,初始化视图UI
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        viewDestroyed = false;
        return view;
    }

    @Override
    public void ErrorHandle(int code) { if (activity == null) return;
        // The shared handler runs first; only codes it leaves unhandled can show the other-login
        // dialog, and only for 9004 or 9018.
        if (!ErrorHandle.handleRespCode(activity, code)) {
            if (code == 9004 || code == 9018)
                CustomDialogPlus.showOtherLoginDialog(activity);
        }
        // Whether or not a dialog was shown, the status text is then set: the other-account text
        // for ERR_OLD_APP_MANAGE's ordinal plus 9000, the offline text for every other code.
        if (code == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9000) {
            setOldAccountManage();
        } else {
            setView(1);
        }
    }

    @Override
    public void setPresenter(OfflineNovaFragmentContract.OfflineNovaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        // The cast assumes the host is a MeshMainActivity; when no activity is attached, this and
        // the next two callbacks are dropped.
        if (getActivity() != null)
            ((MeshMainActivity) getActivity()).goToOldMain(routerData);
    }

    @Override
    public void connectedRouter() {
        if (getActivity() != null)
            ((MeshMainActivity) getActivity()).connectedRouter();
    }

    @Override
    public void showLocalRouters() {
        if (getActivity() != null)
            ((MeshMainActivity) getActivity()).showLocalRouters();
    }


}

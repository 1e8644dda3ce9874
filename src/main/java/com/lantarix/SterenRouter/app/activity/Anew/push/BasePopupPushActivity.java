/*
 * Base activity for pop-up screens opened from push. onCreate registers the activity in
 * ActivityStackManager, gets the shared request service, builds a loading dialog and a saving
 * dialog, and only then calls the subclass's init(). Both dialogs are shown through methods that
 * also start a 15-second timer which hides them both. Only one such timer is kept, so each new
 * show restarts it. onResume and onPause start and pause the presenter and set the resumed flag.
 * After a process restart, onRestoreInstanceState either relaunches the app or restarts network
 * observation and the connection service.
 */
package com.lantarix.SterenRouter.app.activity.Anew.push;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.cons.CrashHandler;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * T is the presenter type; presenter stays null unless a subclass assigns it, and each lifecycle
 * callback skips it while it is null.
 */
public abstract class BasePopupPushActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * True between onResume and onPause; only those two callbacks change it.
     */
    protected boolean resumed;//页面可见状态

    protected Context context;
    protected TenApplication app;
    protected Dialog loadingDialog; //loading提示框
    /**
     * Cleared by hideLoadingDialog, so a hide that arrives within the 200 ms show delay stops the
     * pending show from opening the dialog.
     */
    public boolean isShowLoading = true;//是否显示loading
    protected Dialog savingDialog;//正在保存loading
    protected final String tag = getClass().getSimpleName();
    protected IRequestService requestService;
    protected T presenter;
    /**
     * Handle to the current auto-hide timer, shared by both dialogs; delayDissmis replaces it on
     * each call.
     */
    private Subscription autoHideSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.getInstance().getAllLog();
        LogUtil.i(tag, "Activity onCreate:" + getClass().getName());
        // Removed again in onDestroy, so the stack only holds activities that have not been
        // destroyed.
        ActivityStackManager.add(this);
        app = (TenApplication) getApplication();
        requestService = NetWorkUtils.getInstence().getmRequestManager();
        context = this;
        // Each dialog is created once per activity here, and every show and hide method below
        // reuses the same two instances.
        loadingDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.common_loading_wait));
        savingDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.common_saving_wait));
        // Runs last, after context, app, requestService and both dialogs are set, so subclasses
        // can use them inside init().
        init();
    }

    /**
     * 初始化
     */
    protected abstract void init();

    public void showLoadingDialog() {
        isShowLoading = true;
        // The show waits 200 ms, and a hide in that window clears isShowLoading, so a request that
        // finishes within 200 ms never makes the dialog flash.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Checked again on the main thread after the delay, because the activity
                        // may have started finishing or another call may already have shown the
                        // dialog.
                        if (!isFinishing() && null != loadingDialog && !loadingDialog.isShowing() && isShowLoading) {
                            loadingDialog.show();
                        }
                    }
                });
        // Every call restarts the 15 s auto-hide, replacing the timer of any earlier call.
        delayDissmis();
    }

    public void hideLoadingDialog() {
        isShowLoading = false;
        if (null != loadingDialog && loadingDialog.isShowing()) {
            // An IllegalArgumentException from dismiss is swallowed, so the hides made from
            // onDestroy and from the timer cannot crash the activity.
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {

            }
        }
    }

    public void showSaveDialog() {
        // Shown at once with no delay flag, and the auto-hide timer restarts only when the dialog
        // actually opens.
        if (!BasePopupPushActivity.this.isFinishing() && null != savingDialog && !savingDialog.isShowing()) {
            savingDialog.show();
            delayDissmis();
        }
    }

    public void hideSaveDialog() {
        if (null != savingDialog && savingDialog.isShowing()) {
            try {
                savingDialog.dismiss();
            } catch (IllegalArgumentException e) {

            }
        }
    }

    /**
     * Cancels the earlier timer first, so only the latest show decides when the auto-hide runs;
     * for example, a show at 0 s and another at 10 s hide both dialogs at 25 s, not at 15 s.
     */
    private void delayDissmis() {
        if (autoHideSubscription != null) {
            autoHideSubscription.unsubscribe();
        }
        autoHideSubscription = Observable.timer(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            // Skipped while finishing, because onDestroy hides both dialogs
                            // itself.
                            if (!BasePopupPushActivity.this.isFinishing()) {
                                hideSaveDialog();
                                hideLoadingDialog();
                            }
                        },
                        throwable -> {
                            // Timer errors are only logged; neither dialog is touched.
                            ThrowableExtension.printStackTrace(throwable);
                        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (presenter != null) {
            presenter.start();
        }
        // Set again on every resume, so NetWorkUtils holds the offline-tip listener of the
        // activity that resumed last.
        setRouterOfflineTips();
    }

    @Override
    public Resources getResources() {

        Resources res = super.getResources();
        // Each call writes a fresh configuration with fontScale 1.0 into the resources, so text
        // here ignores the system font-size setting.
        Configuration config = new Configuration();//恢复默认字体
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (presenter != null) {
            presenter.pause();
        }
        // While this screen is not in front, the static login-dialog listeners are cleared and any
        // open login dialog is closed.
        CustomDialogPlus.setShowLoginDialogListener(null);
        CustomDialogPlus.setReDissmissLoginDialogListener(null);
        CustomDialogPlus.dissmissLoginDialog();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d(tag, "Activity onDestroy:" + getClass().getName());
        super.onDestroy();
        hideLoadingDialog();
        hideSaveDialog();
        ActivityStackManager.remove(this);
        ButterKnife.unbind(this);
    }

    /**
     * 设置离线popup
     */
    public void setRouterOfflineTips() {
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToast.ShowCustomToast(getResources().getString(R.string.network_tip_routeroffline));
            }
        });
    }

    /**
     * Nothing happens when NetWorkUtils has no main activity. Otherwise CLEAR_TOP with SINGLE_TOP
     * brings back an existing main activity and finishes the screens above it.
     */
    public void retryConnectRouterFailed() {
        Class mainActivityClass = NetWorkUtils.getInstence().getMainActivity();
        if (mainActivityClass != null) {
            Intent intent = new Intent();
            intent.setClass(this, NetWorkUtils.getInstence().getMainActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            SharedPreferencesUtils.saveSharedPrefrences("MainFragment", "changeMainFragmentKey", "true");
            startActivity(intent);
        }
    }

    //app杀死重启恢复Activity
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Utils.isAppAlive decides between a full restart and restoring only the background
        // network services.
        if (!Utils.isAppAlive(this, tag)) {//app进程被杀死, 重新启动app
            restartApp();
        } else {
            NetWorkUtils.getInstence().initNetWorkObserver();//重启网络检测
            // From Lollipop on, JobConnectionService is started when the application holds no
            // component for it, or invoked through the stored ComponentName when it does; older
            // versions start ConnectionService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName mJobService = TenApplication.getApplication().getJobConnectionService();
                if (null == mJobService) {
                    this.startService(new Intent(this, JobConnectionService.class));
                } else {
                    JobConnectionService.invoke(mJobService);
                }
            } else {
                this.startService(new Intent(this, ConnectionService.class));
            }
        }
    }

    /**
     * 重启APP
     */
    public void restartApp() {
        // Empties the activity stack first, then starts the package's launch intent from the
        // application context.
        ActivityStackManager.clean();
        Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(intent);
    }
}

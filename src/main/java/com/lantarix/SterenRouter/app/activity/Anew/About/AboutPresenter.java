/*
 * Supports the About screen by caching the device's launcher activities, asking the cloud service
 * whether a newer app version exists, and turning a package name into its launcher activity class
 * for the view. start() schedules a one-second RxJava timer that fills mAllApps with the launcher
 * activities, sorted by display name. checkApp() builds the same list itself if the timer has not
 * finished yet. Results go back only through mView callbacks.
 */
package com.lantarix.SterenRouter.app.activity.Anew.About;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class AboutPresenter extends BaseModel implements AboutContract.Presenter {

    private final AboutContract.View mView;

    /**
     * Null until loaded. It is volatile because the timer callback writes it on a scheduler
     * thread, while checkApp reads and may write it on the caller's thread.
     */
    private volatile List<ResolveInfo> mAllApps;

    public AboutPresenter(AboutContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        if (mAllApps == null) {
            // RxJava's default timer runs on the computation scheduler, so the package query stays
            // off the calling thread. The empty error handler leaves mAllApps null, and checkApp
            // then queries the list itself.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> {
                                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                PackageManager pm = mContext.getPackageManager();
                                List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
                                Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
                                // The list is published only after it is sorted, so a reader never
                                // sees a half-sorted list.
                                mAllApps = apps;
                            },
                            e -> {
                            }
                    );
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void requestUpdate() {
        // On success the result is stored on the application object before the dialogs are shown.
        // Failure code 9016 gets the latest-version toast, and 4097 or 4098 get the
        // network-unreachable toast. Any other code shows nothing.
        mRequestService.cloudAppNewVerQ(AuthAssignServerManager.AuthMode.VERSION_AUTH, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                CmdAppNewVerAResult appNewVerAResult = (CmdAppNewVerAResult) response;
                mApp.setCmdAppNewVerAResult(appNewVerAResult);
                mView.showUpdateDialog(appNewVerAResult);
                mView.showAppNewVersion();
            }

            @Override
            public void onFailure(int errorCode) {
                if (errorCode == 9016) {
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.common_latest_version);
                }
                if (4098 == errorCode || 4097 == errorCode) {
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
                }
            }
        });
    }

    @Override
    public void checkApp(int resultId, String appName) {
        // This fallback covers a call that arrives before the delayed load in start() has set the
        // list.
        if (mAllApps == null) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager pm = mContext.getPackageManager();
            mAllApps = pm.queryIntentActivities(mainIntent, 0);
            Collections.sort(mAllApps, new ResolveInfo.DisplayNameComparator(pm));
        }
        // cls stays empty when no activity matches. If several activities share the package, the
        // last one in sorted order wins.
        String cls = "";
        for (ResolveInfo resInfo : mAllApps) {
            LogUtil.i(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
            if (resInfo.activityInfo.packageName.equals(appName)) {
                cls = resInfo.activityInfo.name;
                LogUtil.e("cls", cls);
            }
        }
        mView.showOpenAppDialog(resultId,cls);
    }
}

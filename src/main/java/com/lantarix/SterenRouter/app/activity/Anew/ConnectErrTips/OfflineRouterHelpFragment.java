/*
 * Shown while the router is offline, it retries the connection every 6 seconds for as long as the
 * fragment is resumed and its view exists. onResume starts the cycle through initNetWork, which
 * asks the connection service and the host activity to reconnect when the network is available and
 * then arms a 6-second timer through delayTime; the timer calls initNetWork again. onPause and
 * each new cycle cancel the pending timer, so at most one is outstanding.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineRouterHelpFragment extends BaseFragment {


    private final String TAG="OfflineRouterHelpFragment";
    /**
     * Holds the pending 6-second timer so it can be cancelled; it is stored in the subscriber's
     * onStart.
     */
    Subscriber timerSubscriber;
    /**
     * True only between onResume and onPause; both the timer setup and the timer callback check
     * it.
     */
    boolean isResumed;
    /**
     * Set in onDestroyView and cleared again when the view is recreated, so polling stops while
     * there is no view.
     */
    boolean isDestroyed =false;

    public OfflineRouterHelpFragment() {

    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_router_new;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared when the view is recreated, so polling can resume.
        isDestroyed = false;
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG,"onDestroyView");
        super.onDestroyView();
        // Set after the base teardown; initNetWork then stops rescheduling.
        isDestroyed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG,"onResume");
        isResumed = true;
        // The first attempt runs immediately on resume; later ones follow the timer.
        initNetWork();
    }


    @Override
    public void onPause() {
        LogUtil.i(TAG,"onPause");
        super.onPause();
        isResumed = false;
        // Cancelling here stops the retry loop while the fragment is not in the foreground.
        if(timerSubscriber!=null&&!timerSubscriber.isUnsubscribed()){
            timerSubscriber.unsubscribe();
        }
    }

    private void delayTime(){
        // Cancels any earlier timer first so two retry chains never run together.
        if(timerSubscriber!=null&&!timerSubscriber.isUnsubscribed()){
            timerSubscriber.unsubscribe();
        }
        if(isResumed){
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Checked again when the timer fires, because the fragment may have paused
                    // during the 6 seconds.
                    if(isResumed){
                        initNetWork();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Stored at subscribe time so onPause or the next cycle can cancel this timer
                    // before it fires.
                    timerSubscriber =this;
                }
            });
        }
    }

    private void initNetWork(){
        LogUtil.e("jiang6","isCuntinueSend = "+ isResumed +" isDestroyView = "+isDestroyed);
        // Clears any pending timer so an immediate call from onResume does not leave a second
        // chain running.
        if(timerSubscriber!=null&&!timerSubscriber.isUnsubscribed()){
            timerSubscriber.unsubscribe();
        }

        // Without a view neither a reconnect nor a new timer is started, which ends the loop.
        if(!isDestroyed){
            // With no network the reconnect is skipped, but the timer is still armed so the check
            // repeats in 6 seconds.
            if (Utils.isNetworkAvailable(application)) {
                reConnectRouter();
            }
            delayTime();
        }
    }


    public void reConnectRouter() {
        if (activity != null) {


            // From Lollipop on, the job-based service is used: it is started when the application
            // holds no component for it, and invoked directly otherwise; older versions start the
            // plain connection service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName jobService = TenApplication.getApplication().getJobConnectionService();
                if (jobService == null) {
                    Intent jobConnectionService = new Intent(activity, JobConnectionService.class);
                    activity.startService(jobConnectionService);
                } else {
                    JobConnectionService.invoke(jobService);
                }
            } else {
                Intent connectionService = new Intent(activity, ConnectionService.class);
                activity.startService(connectionService);
            }
            // Only the two known host activities are told to reconnect; any other host only gets
            // the service request.
            if (activity instanceof MeshMainActivity) {
                ((MeshMainActivity) activity).reConnectRouter();
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).reConnectRouter();
            }
        }
    }
}

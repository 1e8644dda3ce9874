/*
 * Keeps trying to reconnect to the router while the help screen is resumed. Each attempt, if a
 * network is available, starts or invokes the connection job service and asks the host activity to
 * reconnect, then schedules the next attempt after 6 seconds. The loop runs initNetWork, then
 * delayTime, then a timer tick, then initNetWork again, and the flags isCuntinueSend and isDestroy
 * stop it. The pending timer is kept in mSubscriber, so pause or a new attempt can cancel it.
 */
package com.obrelor.old.router.Anew.ConnectErrTips;

import android.content.ComponentName;
import android.content.Intent;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentOfflineRouterNewBinding;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineRouterHelpFragment extends BaseFragment<FragmentOfflineRouterNewBinding> {

    private final String TAG = "OfflineRouterHelpFragment";
    /**
     * True only between onResume and onPause; both the scheduling step and each timer tick check
     * it.
     */
    boolean isCuntinueSend;
    /**
     * Holds the single pending 6-second timer so that pause and a fresh attempt can cancel it.
     */
    Subscriber mSubscriber;
    /**
     * Set once the view is destroyed, so initNetWork neither runs an attempt nor schedules
     * another.
     */
    boolean isDestroy = false;

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        isDestroy = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        isCuntinueSend = true;
        // Cleared before initNetWork, since a view created again after onDestroyView would
        // otherwise stay blocked.
        isDestroy = false;
        initNetWork();
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        isCuntinueSend = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    private void delayTime() {
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        if (isCuntinueSend) {
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Stored in onStart so the timer can be cancelled before it fires.
                    mSubscriber = this;
                }

                @Override
                public void onNext(Long aLong) {
                    if (isCuntinueSend) {
                        initNetWork();
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }
    }

    /**
     * 开始尝试连接
     */
    private void initNetWork() {
        LogUtil.e("jiang6", "isCuntinueSend = " + isCuntinueSend + " isDestroyView = " + isDestroy);
        // Cancelling first means a direct call does not leave a second timer running beside the
        // new one.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        if (isDestroy) return;
        // A reconnect is only requested when a network is available, but the next check is
        // scheduled either way.
        if (Utils.isNetworkAvailable(NetWorkUtils.getInstence().getMain())) {
            reConnectRouter();
        }
        delayTime();
    }

    /**
     * 重新连接路由器
     */
    public void reConnectRouter() {
        if (mContext!=null) {
            ComponentName jobConnectionService = NetWorkUtils.getInstence().getJobConnectionService();
            // With no service component recorded the service is started; otherwise the recorded
            // component is invoked.
            if (jobConnectionService==null) {
                Intent intent=new Intent(mContext, JobConnectionService.class);
                mContext.startService(intent);
            }else {
                JobConnectionService.invoke(jobConnectionService);
            }
            // Then the host activity is told to reconnect; G0MainActivity uses connectedRouter,
            // and any other host gets only the service step above.
            if (mContext instanceof MeshMainActivity) {
                ((MeshMainActivity)mContext).reConnectRouter();
            } else if (mContext instanceof MainActivity) {
                ((MainActivity)mContext).reConnectRouter();
            } else if (mContext instanceof G0MainActivity) {
                ((G0MainActivity)mContext).connectedRouter();
            } else if (mContext instanceof EasyMeshMainActivity) {
                ((EasyMeshMainActivity)mContext).reConnectRouter();
            }
        }
    }

}

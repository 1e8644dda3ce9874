/*
 * After new Wi-Fi settings are sent to the router, waits 45 seconds and then rejoins the network
 * using the SSID and password saved in shared preferences. The reconnect result arrives at
 * mListener: on success the host MainActivity is told the router is connected after 500 ms, on
 * failure a Wi-Fi dialog is shown. The timer runs between onStart and onStop, so leaving the
 * screen before it fires cancels the reconnect.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DialogUtils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SetGuideConfigureEffectFragment extends BaseFragment {

	private static final String TAG = SetGuideConfigureEffectFragment.class.getSimpleName();
	/**
	 * Static, so its value is shared by all instances; this class only ever sets it to true, in
	 * both listener callbacks and in onDestroyView.
	 */
	public static  boolean  isCompleteAutoConnected = true;
	private String mWifi;
	private String mPassword;
	private Subscription mTimerSubscription;

	@Override
	public int getLayoutID() {
		return R.layout.fragment_set_guide_configure_effect;
	}

	@Override
	public void onStart() {
		super.onStart();
		LogUtil.i(TAG,"设置下发成功，等待重连");
        // 45 * 1000 ms is a 45 second wait. The timer is cancelled in onStop and started again here.
        mTimerSubscription = Observable.timer(45*1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // A null saved SSID or password, or a missing activity, ends up here as a
                // NullPointerException and is reported as failure code -1.
                try {
                    WiFiUtil wiFiUtil=new WiFiUtil(activity);
                    wiFiUtil.startScan();
                    mWifi = SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid");
                    mPassword = SharedPreferencesUtils.getSharedPrefrences("wifi", "password");


                    LogUtil.i(TAG,String.format("ssid:%s",mWifi));
                    // security type 3 when a password is set, otherwise 1
                    wiFiUtil.addNetWork(wiFiUtil.createWifiInfo(mWifi,
                            mPassword,
                            mPassword.length()>0?3:1));
                    // Retries the reconnect 5 times, 1000 ms apart, after an initial 1000 ms
                    // delay.
                    wiFiUtil.setDelay(1000L);
                    wiFiUtil.setRetryConfig(1000L,5);
                    wiFiUtil.reconnectWiFiAsync(mWifi,mPassword,mListener);
                }catch (NullPointerException ex){
                    ex.printStackTrace();
                    // Posted to the main thread because the failure handler shows a dialog.
                    AndroidSchedulers.mainThread().createWorker().schedule(() -> mListener.failure(-1));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });


	}

	@Override
	public void onStop() {
		// Cancelling here drops the pending 45-second wait; onStart starts a new one.
		if (mTimerSubscription != null) {
			mTimerSubscription.unsubscribe();
			mTimerSubscription = null;
		}
		super.onStop();
	}

	@Override
	public void onDestroyView() {
        // Resets the shared flag when the view goes away, whatever the reconnect outcome.
        isCompleteAutoConnected = true;
        super.onDestroyView();
	}

	/**
	 * Both callbacks set the shared flag back to true and check that the activity is still alive
	 * before touching the UI.
	 */
	private WiFiUtil.ReconnectListener mListener = new WiFiUtil.ReconnectListener() {
		@Override
		public void success() {
			LogUtil.d(TAG,"wifi生效");
			isCompleteAutoConnected = true;
			Observable.timer(500,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
				// The cast assumes the host activity is MainActivity; any other host throws
				// ClassCastException.
				if(getActivity()!=null && !getActivity().isFinishing()){
					((MainActivity)getActivity()).connectedRouter();
				}
			});
		}

		@Override
		public void failure(int NetWorkId) {
			isCompleteAutoConnected = true;
			if(getActivity()!=null && !getActivity().isFinishing()){
				LogUtil.d(TAG,"wifi生效");
				// Code -1 comes from the NullPointerException path and shows the dialog with the
				// saved password; any other code shows it without the password.
				if(-1==NetWorkId){
					DialogUtils.showWiFiDialog(activity,null,true,mWifi,mPassword);
				}else{
					DialogUtils.showWiFiDialog(activity,null,false,mWifi,null);
				}
			}

		}
	};

}

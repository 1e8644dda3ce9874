/*
 * Polls the router for its WAN connection type every three seconds while the screen is resumed.
 * When DHCP, static or PPPoE is found, it opens that setup screen and stores an int code in
 * NetWorkUtils. The polling is a chain: delayRequest schedules a one-shot timer, the timer calls
 * getConnecType, and each reply either navigates, shows the error view, or calls delayRequest
 * again. onPause cancels the timer and sets isRequest, so a late reply schedules nothing, and
 * onResume starts the chain again. count caps the retries for the unplugged and detecting states,
 * and "check again" resets it to zero.
 */
package com.obrelor.old.router.Anew.G0.G0Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideDHCP.GuideDHCPActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideNoWan.GuideNoWanActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuidePPPoE.GuidePPPoEActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideStatic.GuideStaticActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.G0ActivityGuideCheckingWanBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1803Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideCheckingWanActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
	private G0ActivityGuideCheckingWanBinding mBinding;

	/**
	 * These codes go into NetWorkUtils. GuideChooseNetActivity reads them back using the same
	 * values, 0, 1 and 2.
	 */
	private final int DHCP = 0, STATIC = 1, ADLS = 2;
	private Wan.MESH_CONN_TYPE mConnecType;
	private Subscription subscribe;
	/**
	 * Counts replies in the unplugged, AP or detecting states since the screen opened or since the
	 * last "check again". All three states share this one counter.
	 */
	private int count = 0;
	/**
	 * True while the screen is not resumed; no poll is scheduled then.
	 */
	private boolean isRequest = true;
	/**
	 * Comes from the "hand" intent extra and decides whether back is allowed.
	 */
	private boolean hand;

	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = G0ActivityGuideCheckingWanBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		initValues();
	}


	private void initValues() {
		//设置标题
		mBinding.header.headerTitle.setText(R.string.common_internet_title);
		//隐藏右上角保存按钮
		mBinding.header.tvSave.setVisibility(View.GONE);
		// The back button is hidden, but its listener is still attached below.
		mBinding.header.btnBack.setVisibility(View.GONE);
		//返回按钮事件
		mBinding.header.btnBack.setOnClickListener(this);
		mBinding.btnCheckAgain.setOnClickListener(this);
		mBinding.tvOtherMode.setOnClickListener(this);
		hand = getIntent().getBooleanExtra("hand", false);
	}

	@Override
	protected void initPresenter() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// `subscribe` is null only before the first timer or after a pause stopped polling, so
		// this starts or restarts polling only then.
		isRequest = false;
		if (subscribe == null) {
			delayRequest();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		isRequest = true;
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
			subscribe = null;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// 点击返回按钮
		if (id == com.obrelor.old.router.R.id.btn_back) {
			onBackPressed();
		} else if (id == com.obrelor.old.router.R.id.btn_check_again) {
			// Puts back the "checking" view and hides the retry controls before asking again.
			checkContent();
			count = 0;
			// Asks right away instead of waiting for the next timer tick.
			getConnecType();
		} else if (id == com.obrelor.old.router.R.id.tv_other_mode) {
			toNextActivity(GuideChooseNetActivity.class);
		}
	}

	private void getConnecType() {
		mRequestService.GetWanConnectType(new ICompletionListener() {
			@Override
			public void onSuccess(BaseResult result) {
				Wan.WanConnType wanConnType = ((Protocal1803Parser) result).getWanConnType();
				if (wanConnType == null) {
					// A reply with no connection type is treated as no answer and retried.
					delayRequest();
					return;
				}
				mConnecType = wanConnType.getConntype();//获取上网类型
				switch (mConnecType) {
					case MESH_DHCP:
						toNextActivity(GuideDHCPActivity.class);
						NetWorkUtils.getInstence().setmConnectType(DHCP);
						break;
					case MESH_STATIC:
						toNextActivity(GuideStaticActivity.class);
						NetWorkUtils.getInstence().setmConnectType(STATIC);
						errorContent();
						break;
					case MESH_ADSL:
						NetWorkUtils.getInstence().setmConnectType(ADLS);
						toNextActivity(GuidePPPoEActivity.class);
						break;
					case MESH_UNPLUG:
						// Retries while count is 0 to 5. That is six retries, about 18 seconds.
						// The seventh unplugged reply opens GuideNoWanActivity and closes this
						// screen.
						if (count < 6) {
							delayRequest();
						} else {
							Intent intent = new Intent(mContext, GuideNoWanActivity.class);
							startActivity(intent);
							finish();
						}
						count++;
						break;
					case MESH_AP:
					case MESH_DECTING:
						// count goes up only on a retry. Replies at count 0, 1 and 2 retry; the
						// next one shows the error view and ends polling.
						if (count < 3) {
							delayRequest();
							count++;
						} else errorContent();
						break;
					default:
						// Any other type stops polling and shows the error view and retry
						// controls.
						errorContent();
						break;
				}
			}

			@Override
			public void onFailure(int error) {
				// Every failure is retried. For error code 4098 the local IP is reset first.
				if (error == 4098) {
					Utils.resetLocalIP();
				}
				delayRequest();
			}
		});
	}

	/**
	 * Shows "none detected" with the retry and other-mode controls. It schedules no further poll.
	 */
	private void errorContent() {
		mBinding.tvHelpTip.setText(R.string.mesh_checking_wan_detail_tip);
		mBinding.textCheckingType.setText(R.string.mesh_guide_detected_none_type_ios);
		mBinding.btnCheckAgain.setVisibility(View.VISIBLE);
		mBinding.tvOtherMode.setVisibility(View.VISIBLE);
		mBinding.imgGuideCheckingWan.setImageResource(com.obrelor.old.router.R.mipmap.ic_net_globe);
	}

	private void checkContent() {
		mBinding.tvHelpTip.setText(R.string.mesh_guide_detect_detail);
		mBinding.textCheckingType.setText(R.string.guide_checking_title);
		mBinding.imgGuideCheckingWan.setImageResource(com.obrelor.old.router.R.mipmap.mesh_guide_checking_wan);
		mBinding.btnCheckAgain.setVisibility(View.GONE);
		mBinding.tvOtherMode.setVisibility(View.GONE);
	}

	private void delayRequest() {
		// Cancels any pending timer so that at most one poll is waiting at a time.
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = null;
		// A reply that comes while paused schedules nothing; onResume polls again.
		if (isRequest) {
			return;
		}
		// The timer's error callback also calls getConnecType, so either outcome leads to another
		// query on the main thread.
		subscribe = Observable.timer(3, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						getConnecType();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						getConnecType();
					}
				});
	}
	/**
	 * 跳转
	 */
	private void toNextActivity(Class toClass) {
		Intent intent = new Intent(this,toClass);
		startActivity(intent);
		// Slides the new screen in from the right.
		overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,com.obrelor.old.router.R.anim.slide_out_left);
	}

	@Override
	public void onBackPressed() {
		// Back leaves only when the launching intent had "hand" set to true. Otherwise the user
		// stays here and sees a toast.
		if (hand) {
			super.onBackPressed();
		} else
			CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
	}

}

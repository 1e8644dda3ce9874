/*
 * Base activity for the router screens. On creation it registers itself with the activity stack,
 * takes the shared request service, prepares the wait and save loading dialogs and lets the
 * subclass create its presenter; the main screens also hold a Wi-Fi multicast lock. Presenter
 * start and pause follow resume and pause. When the link to the router may have changed,
 * reFreshActivity checks the router's serial number and moves through tryConnectCloudRouter,
 * connectDeviceSevice and retryConnectRouterFailed, which either rebinds through the cloud router
 * list or returns to the main screen. Dialogs appear after a short delay and are hidden
 * automatically after a timeout.
 */
package com.obrelor.old.router.Anew.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.socket.IRequestService;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.util.LocalDataUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity基类，封装公用的方法
 *
 * @see BaseFragment
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
	protected Context mContext;
	protected Dialog mLoadingDialog;
	protected Dialog mSaveDialog;
	protected Application mApp;
	protected T presenter;
	protected IRequestService mRequestService;
	/**
	 * True only between onResume and onPause.
	 */
	protected boolean isContinueSend;
	/**
	 * Set by showLoadingDialog and cleared by hideLoadingDialog. The delayed show reads it after
	 * 800 ms, so a hide within that window stops the dialog from appearing.
	 */
	public boolean isShowLoading = true;
	/**
	 * Plays the same role for the save dialog, set by showSaveDialog and cleared by
	 * hideSaveDialog.
	 */
	public boolean isShowSaveLoading = true;
	protected final String TAG = getClass().getSimpleName();

	private WifiManager.MulticastLock multicastLock;
	/**
	 * Holds the one pending 20 s auto-hide timer that both dialogs share.
	 */
	private Subscription autoHideSubscription;

	/**
	 * requestLocationPermissions checks entries 0 and 1 here and requests the whole array.
	 */
	private String[] premissions = {
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION
	};

	/**
	 * Passed with the location permission request; onRequestPermissionsResult does not filter on
	 * it.
	 */
	private final int REQUEST_CODE = 2001;

	/**
	 * Called from onCreate after the dialogs and request service are set, to assign presenter;
	 * onResume and onPause tolerate a null presenter.
	 */
	protected abstract void initPresenter();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so a restore under a changed system language restarts the
		// app before this screen is rebuilt.
		judgeLocaleChange(savedInstanceState);
		super.onCreate(savedInstanceState);
		LogUtil.i(TAG, "Activity onCreate:" + getClass().getName());
		ActivityStackManager.add(this);
		mApp = NetWorkUtils.getInstence().getMain();
		mRequestService = NetWorkUtils.getInstence().getmRequestManager();
		mContext = this;
		mLoadingDialog = LoadingDialog.CreateLoadingDialog(this, getString(R.string.common_loading_wait));
		mSaveDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.common_loading_save));
		initPresenter();
		// Must follow the mApp assignment, because allowMulticast gets the WifiManager from mApp.
		allowMulticast();   //添加多播锁
		// Posted to the decor view so the check runs on a later main-thread pass, after onCreate
		// returns.
		getWindow().getDecorView().post(this::checkAutofillService);
		setBarColor();
	}

	/**
	 * When the system autofill service is on, excludes the whole window and all its child views
	 * from autofill. The SDK_INT check keeps AutofillManager, added in API 26, off older devices;
	 * any exception is only printed.
	 */
	@TargetApi(26)
	private void checkAutofillService() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			try {
				AutofillManager af = getSystemService(AutofillManager.class);
				if (af != null && af.isEnabled()) {
					getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Gives a white status bar with dark icons and fits content inside the system bars; onCreate
	 * calls it last, so a subclass override takes effect.
	 */
	public void setBarColor() {
		ImmersionBar.with(this)
				.fitsSystemWindows(true)
				.statusBarColor(com.obrelor.old.router.R.color.white)
				.statusBarDarkFont(true,0.2f)
				.init();
	}

	/**
	 * Only a recreated activity (non-null saved state) is checked. If the stored language or
	 * country differs from the default locale, the app restarts. Example: stored zh/CN with
	 * default en/US restarts, while a fresh start with null state never does.
	 */
	public void judgeLocaleChange(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			if (!TextUtils.equals(LocalDataUtils.getLanguage(), Locale.getDefault().getLanguage()) || !TextUtils.equals(LocalDataUtils.getLanguageCountry(), Locale.getDefault().getCountry())) {
				Log.i("ReStartApp", "BaseActivity start to reloadApp...");
				Utils.reStartApp();
			}
		}
	}

    /**
     * show loading dialog
     *
     */
    public void showLoadingDialog() {
        isShowLoading = true;
        // The dialog appears only if the flag is still set after 800 ms, so a request that ends
        // sooner never shows it. Example: show at 0 ms, hide at 500 ms, and the timer at 800 ms
        // sees false and skips. Each call starts its own timer; the isShowing check keeps
        // overlapping timers from showing it twice.
        Observable.timer(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (!this.isFinishing() && mLoadingDialog != null && !mLoadingDialog.isShowing() && isShowLoading) {
                mLoadingDialog.show();
                // Arms the 20 s auto-hide so a missed hide call cannot leave the dialog up.
                delayDissmis();
            }
        });
    }

	/**
	 * Same delayed show as showLoadingDialog but without arming the auto-hide, so only
	 * hideLoadingDialog or an auto-hide armed by another show closes it.
	 */
	public void showLoadingDialogNoDismiss() {
		isShowLoading = true;
		Observable.timer(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
			if (!this.isFinishing() && mLoadingDialog != null && !mLoadingDialog.isShowing() && isShowLoading) {
				mLoadingDialog.show();
			}
		});
	}

    /**
     * hide loading dialog
     *
     */
    public void hideLoadingDialog() {
        // Clearing the flag first also cancels any delayed show still pending.
        isShowLoading = false;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                // dismiss can throw IllegalArgumentException when the dialog's window is already
                // detached; it is ignored so hiding does not crash the caller.
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException e) {

            }
        }
    }


    /**
     * show save dialog when save data
     *
     */
    public void showSaveDialog() {
		// Mirrors showLoadingDialog with its own flag and dialog; the auto-hide it arms also
		// closes the loading dialog.
		isShowSaveLoading = true;
		Observable.timer(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
			if (!this.isFinishing() && mSaveDialog != null && !mSaveDialog.isShowing() && isShowSaveLoading) {
				mSaveDialog.show();
				delayDissmis();
			}
		});
	}

    /**
     * hide save dialog
     *
     */
    public void hideSaveDialog() {
    	// Same pattern as hideLoadingDialog: clearing the flag cancels a pending delayed show, and
    	// a dismiss error on a detached window is ignored.
    	isShowSaveLoading = false;
		if (mSaveDialog != null && mSaveDialog.isShowing()) {
            try {
                mSaveDialog.dismiss();
            } catch (IllegalArgumentException e) {

            }
        }
    }

    /**
     * True only while the save dialog is visible and the activity is not finishing; a save
     * requested less than 800 ms ago still reads false.
     */
    public boolean isSaving() {
        if (!this.isFinishing()) {
			if (mSaveDialog != null && mSaveDialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

	/*
     * 防止因意外原因导致loading一直显示
	 * */
	private void delayDissmis() {
		// After 20 s both dialogs are hidden, whichever one scheduled this. A new call replaces the
		// timer of an earlier one.
		if (autoHideSubscription != null) {
			autoHideSubscription.unsubscribe();
		}
		// Errors from the timer are only printed.
		autoHideSubscription = Observable.timer(20, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
			if (!this.isFinishing()) {
				hideSaveDialog();
				hideLoadingDialog();
			}
		}, Throwable::printStackTrace);
	}


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // isContinueSend and presenter.start follow the visible lifecycle and are undone in
        // onPause.
        isContinueSend = true;
        if (presenter != null) {
            presenter.start();
        }
        // Re-registers the offline tip on each resume so its handler belongs to the activity now
        // in front.
        setRouterOfflineTips();

    }

	/**
	 * Forces fontScale to 1 on every call, so text sizes ignore the system font size setting.
	 * Example: a system scale of 1.3 still renders at 1.0.
	 */
	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		Configuration configuration = res.getConfiguration();
		configuration.fontScale = 1;//设置默认
		res.updateConfiguration(configuration, res.getDisplayMetrics());
		return res;
	}


	@Override
	protected void onPause() {
		super.onPause();
        isContinueSend = false;
        if (presenter != null) {
			presenter.pause();
		}
	}

    @Override
    protected void onDestroy() {
        LogUtil.d(TAG, "Activity onDestroy:" + getClass().getName());
		super.onDestroy();
		// Hiding after super.onDestroy also clears both show flags, so a delayed show still
		// pending does not open a dialog.
		hideLoadingDialog();
        hideSaveDialog();
        ActivityStackManager.remove(this);
        // Releases the lock taken in allowMulticast; only the main screens hold one.
        releaseMulticastLock();
    }

    /**
     * Needs a logged-in cloud account; otherwise it falls straight back to the main screen through
     * retryConnectRouterFailed.
     */
    protected void tryConnectCloudRouter() {
        if (!Utils.isLoginCloudAccount()) {
            retryConnectRouterFailed();
            return;
        }
        // 获取远程路由器列表
		mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<String>().toArray(), new CloudICompletionListener() {
			@Override
			public void onSuccess(BaseResult paramT) {
				CmdRouterListAResult rlt = (CmdRouterListAResult) paramT;
				tryConnectCloudRouter(NetWorkUtils.getInstence().getBaseInfo().sn, rlt);
			}

			public void onFailure(int error) {
				retryConnectRouterFailed();
			}
		});
	}

	/**
	 * Acts only when this is the top activity, isMain is set and a current router serial is known.
	 * It asks the router for basic info and stops if the serial matches, or if the mesh_id matches
	 * (same mesh, another node). On a mismatch over a cloud direct link it returns to the main
	 * screen; otherwise, and on request failure, it tries to reconnect through the cloud.
	 */
	public void reFreshActivity(boolean isMain) {
		LogUtil.i("Kami", "----------> base refresh");
		if (ActivityUtils.getTopActivity().equals(this) && isMain) {
			if (!TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().sn)) {
				mRequestService.getSysBaisicInfo(new ICompletionListener() {

					@Override
					public void onSuccess(BaseResult paramT) {
						Protocal0100Parser parser = (Protocal0100Parser) paramT;
						if (NetWorkUtils.getInstence().getBaseInfo() != null && NetWorkUtils.getInstence().getBaseInfo().sn != null) {
							if (NetWorkUtils.getInstence().getBaseInfo().sn.equals(parser.sn)) {
								LogUtil.d(TAG, "retryConnectRouterSuccess");
								return;
							}
							if (parser.mesh_id != null && NetWorkUtils.getInstence().getBaseInfo().mesh_id != null && parser.mesh_id.equals(NetWorkUtils.getInstence().getBaseInfo().mesh_id)) {
								LogUtil.d(TAG, "retryConnectRouterSuccess");
								return;
							}
							if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
								retryConnectRouterFailed();
								return;
							}
							tryConnectCloudRouter();
						}
					}

					@Override
					public void onFailure(int error) {
						tryConnectCloudRouter();
					}
				});
			}
		}
	}

	/**
	 * Same top-activity and serial checks as reFreshActivity, but reports instead of reconnecting.
	 * It emits true only when the router answers with the known serial, and false on a mismatch, a
	 * request failure or a failed check. The request runs once per subscription, emits one value
	 * and does not complete.
	 */
	public Observable<Boolean> judgeNetChange(boolean isMain) {
		LogUtil.i("Kami", "----------> judgeNetChange");
		return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
				if (ActivityUtils.getTopActivity().equals(this) && isMain) {
					if (!TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().sn)) {
						mRequestService.getSysBaisicInfo(new ICompletionListener() {

							@Override
							public void onSuccess(BaseResult paramT) {
								Protocal0100Parser parser = (Protocal0100Parser) paramT;
								if (NetWorkUtils.getInstence().getBaseInfo() != null && NetWorkUtils.getInstence().getBaseInfo().sn != null) {
									if (NetWorkUtils.getInstence().getBaseInfo().sn.equals(parser.sn)) {
										subscriber.onNext(true);
										return;
									}
									subscriber.onNext(false);
								}
							}

							@Override
							public void onFailure(int error) {
								subscriber.onNext(false);
							}
						});
					}else {
						subscriber.onNext(false);
					}
				}else {
					subscriber.onNext(false);
				}

	});
	}

	/**
	 * Connects to the first listed router whose serial equals sn and that is online or in a mesh.
	 * An empty list, or reaching the last entry without a match, calls retryConnectRouterFailed.
	 * Example: devs [x offline with no mesh, y] with sn x: x fails the state check, y is last and
	 * does not match, so it falls back.
	 */
	protected void tryConnectCloudRouter(String sn, CmdRouterListAResult rlt) {
		if (rlt.devs.size() == 0) {
			retryConnectRouterFailed();
		}
		for (CmdRouterListAResult.DevInfo devInfo : rlt.devs) {
			if (devInfo.sn.equals(sn) && (devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || !TextUtils.isEmpty(devInfo.mesh))) {
				connectDeviceSevice(devInfo, sn);
				break;
			} else if (rlt.devs.indexOf(devInfo) == rlt.devs.size() - 1) {
				retryConnectRouterFailed();
			}
		}
	}
	
	/**
	 * Points the device socket at the router's cloud address, then binds by serial alone for a
	 * standalone router, or by mesh id and serial for a mesh member. Either success sets the link
	 * type to CLOUD_DIRECT_LINK, which reFreshActivity later reads; failure returns to the main
	 * screen.
	 */
	protected void connectDeviceSevice(CmdRouterListAResult.DevInfo devInfo, String sn) {
		LogUtil.d("dddddddddddddddd8888888", "-4" + devInfo.product);
		SocketManagerDevicesServer.getInstance().resetSocket(devInfo.addr.ip, devInfo.addr.port);
		if (TextUtils.isEmpty(devInfo.mesh)) {
			mRequestService.cloudBindRouteQ(sn, new DevicesICompletionListener() {

				@Override
				public void onSuccess(BaseResult paramT) {
					NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
				}
				
				@Override
				public void onFailure(int error) {
					retryConnectRouterFailed();
				}
			});
		} else {
			mRequestService.cloudBindMeshRouteQ(devInfo.mesh, sn, new DevicesICompletionListener() {

				@Override
				public void onSuccess(BaseResult paramT) {
					NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
					LogUtil.d(TAG, "retryConnectRouterSuccess");
				}

				@Override
				public void onFailure(int error) {
					retryConnectRouterFailed();
				}
			});
		}
	}

	/*
	*离线提示
	* */
	public void setRouterOfflineTips() {
		// NetWorkUtils keeps this listener; a click shows a toast with the router offline title.
		NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CustomToast.ShowCustomToast(getResources().getString(R.string.router_offline_title_ios));
			}
		});
	}
	
	/**
	 * Brings back the registered main activity unless none is registered or one of the four main
	 * screens is already on top. CLEAR_TOP with SINGLE_TOP reuses the existing main instance and
	 * finishes the screens above it. The preference flag is written before starting, so the main
	 * screen can read it when it comes up.
	 */
	public void retryConnectRouterFailed() {
		LogUtil.i("parseRouterToPage", "BaseActivity retryConnectRouterFailed");
		if (NetWorkUtils.getInstence().getMainActivity() != null && !(ActivityUtils.getTopActivity() instanceof MainActivity) && !(ActivityUtils.getTopActivity() instanceof MeshMainActivity)
				&& !(ActivityUtils.getTopActivity() instanceof EasyMeshMainActivity) && !(ActivityUtils.getTopActivity() instanceof G0MainActivity)) {
			Intent intent = new Intent();
			intent.setClass(this, NetWorkUtils.getInstence().getMainActivity());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			SharedPreferencesUtils.saveSharedPrefrences("MainFragment", "changeMainFragmentKey", "true");
			this.startActivity(intent);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// While the app process is alive, the network observer is re-created and the connection
		// service is started, or the running one re-invoked; otherwise the restore only logs.
		if (!Utils.isAppAlive(this, TAG)) {
			Log.i("ReStartApp", "BaseActivity onRestoreInstanceState start to reloadApp...");
		}else {
			NetWorkUtils.getInstence().initNetWorkObserver();
			ComponentName jobConnectionService = NetWorkUtils.getInstence().getJobConnectionService();
			if (jobConnectionService == null) {
				startService(new Intent(this, JobConnectionService.class));
			} else {
				JobConnectionService.invoke(jobConnectionService);
			}
		}
	}

    /**
     * 重启APP
     */
	public void restartApp() {
		// Clears the tracked activity stack first, then relaunches the app's launcher activity
		// from the application context.
		ActivityStackManager.clean();
		final Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getApplication().startActivity(intent);
	}

    /*
    * 申请定位权限
    * */
    public void requestLocationPermissions() {
        // Returns early when both location permissions are already granted; otherwise it requests
        // both together.
        if (PermissionUtil.hasPermission(mContext, premissions[0]) && PermissionUtil.hasPermission(mContext, premissions[1])) {
            return;
        }
        PermissionUtil.requestPermissions(this, premissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only logs the outcome. isGranted is true when no result is PERMISSION_DENIED, which
        // includes an empty result array; the request code is not checked.
        boolean isGranted = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
                break;
            }
        }
        LogUtil.i(TAG, "onRequestPermissionsResult permissions" + Arrays.toString(permissions) + "isGranted=" + isGranted);
    }

    /*
	* 允许接受组播数据
	* */
	public void allowMulticast(){
		// Only the four main screens take the lock; Wi-Fi drops multicast packets unless such a
		// lock is held. The null check makes repeat calls no-ops, so the reference-counted lock is
		// acquired once per creation and released once in releaseMulticastLock.
		if ((this instanceof MeshMainActivity || this instanceof G0MainActivity || this instanceof MainActivity || this instanceof EasyMeshMainActivity)) {
			if (multicastLock == null) {
				WifiManager wifiManager = (WifiManager) mApp.getSystemService(Context.WIFI_SERVICE);
				if (wifiManager != null) {
					multicastLock = wifiManager.createMulticastLock("multicast.udp");
					LogUtil.i(TAG, "allowMulticast  isHeld=" + multicastLock.isHeld());
					multicastLock.acquire();
				}
			}
		}
	}

	/*
	* 释放多播锁
	* */
	public void releaseMulticastLock() {
		if (this instanceof MeshMainActivity || this instanceof MainActivity || this instanceof G0MainActivity || this instanceof EasyMeshMainActivity) {
			if (multicastLock != null) {
				LogUtil.i(TAG, "releaseMulticastLock");
				multicastLock.release();
				// Nulling the field lets a later allowMulticast create a new lock.
				multicastLock = null;
			}
		}
	}

	/**
	 * Builds a bottom-sheet picker with content height 600 that lists dataList, marks index
	 * CurrentPick as selected and hands itemClick to the adapter. Back and outside touches do not
	 * cancel it, so it closes through btn_close or code; onDismissListener runs on every close.
	 */
	public DialogPlus createDialogPlus(String title, int CurrentPick, List<String> dataList, BottomChoiceDialogAdapter.ItemClickListener itemClick, OnDismissListener onDismissListener) {

		View headerView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_dialog_picker_layout, null);
		RecyclerView rv = headerView.findViewById(com.obrelor.old.router.R.id.rv);
		TextView tvTitle = headerView.findViewById(com.obrelor.old.router.R.id.tv_title);
		BottomChoiceDialogAdapter tenDaTypeAdapter = new BottomChoiceDialogAdapter(mContext, dataList);
		rv.setLayoutManager(new LinearLayoutManager(mContext));
		rv.setAdapter(tenDaTypeAdapter);
		tenDaTypeAdapter.setSelectedItem(CurrentPick);
		tenDaTypeAdapter.setItemClick(itemClick);
		tvTitle.setText(title);
		return DialogPlus.newDialog(mContext)
				.setContentHolder(new ViewHolder(headerView))
				.setGravity(Gravity.BOTTOM)
				.setCancelable(false)
				.setContentHeight(600)
				.setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_picker_background)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(DialogPlus dialog, View view) {
						if (view.getId() == com.obrelor.old.router.R.id.btn_close) {
							dialog.dismiss();
						}
					}
				}).setOnDismissListener(onDismissListener)
				.create();

	}

	/**
	 * Same picker as the List overload; a call with an ArrayList argument resolves here as the
	 * more specific type.
	 */
	public DialogPlus createDialogPlus(String title, int CurrentPick, ArrayList<String> dataList, BottomChoiceDialogAdapter.ItemClickListener itemClick, OnDismissListener onDismissListener) {
		View headerView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_dialog_picker_layout, null);
		RecyclerView rv = headerView.findViewById(com.obrelor.old.router.R.id.rv);
		TextView tvTitle = headerView.findViewById(com.obrelor.old.router.R.id.tv_title);
		BottomChoiceDialogAdapter tenDaTypeAdapter = new BottomChoiceDialogAdapter(mContext, dataList);
		rv.setLayoutManager(new LinearLayoutManager(mContext));
		rv.setAdapter(tenDaTypeAdapter);
		tenDaTypeAdapter.setSelectedItem(CurrentPick);
		tenDaTypeAdapter.setItemClick(itemClick);
		tvTitle.setText(title);
		return DialogPlus.newDialog(mContext)
				.setContentHolder(new ViewHolder(headerView))
				.setGravity(Gravity.BOTTOM)
				.setCancelable(false)
				.setContentHeight(600)
				.setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_picker_background)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(DialogPlus dialog, View view) {
						if (view.getId() == com.obrelor.old.router.R.id.btn_close) {
							dialog.dismiss();
						}
					}
				}).setOnDismissListener(onDismissListener)
				.create();
	}

}

/*
 * Drives the screen shown when the phone is not connected to a router. While visible it keeps a
 * connection service running and starts and pauses its presenter along with the fragment. The
 * manual button opens the system Wi-Fi settings, and the support text opens a popup with the
 * supported regions. The scan button reads a Wi-Fi QR code, joins that network and polls every 3
 * seconds for a connection; if polling gives up, a dialog shows the scanned name and password with
 * copy and settings actions. The presenter calls back through the contract methods to switch
 * screens or hand a router to the host activity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.QrScan;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * <p>
 * 联网异常Fragment
 */
public class NoConnectionFragment extends BaseFragment implements OnClickListener, NoconnectionContract.View {

    @Bind(R.id.tv_support) TextView tvSupport;
    @Bind(R.id.bt_manual_connec) Button btManualConnec;
    @Bind(R.id.bt_sweep_connec) Button btSweepConnec;
    @Bind(R.id.tv_tips) TextView    tvTips;
    @Bind(R.id.iv_connect_help) ImageView ivConnectHelp;
    /**
     * Obtained in onActivityCreated and also replaceable through setPresenter; onResume and
     * onPause skip it while it is null.
     */
    NoconnectionContract.Presenter presenter;
    //断开连接WiFi提示中的WiFi名称和密码
    TextView wifiNameView;
    TextView wifiPassView;
    private MyClickText mClickText;
    private String supportType = "";
    /**
     * Both are filled from the last scanned QR code, and are read later by the break dialog and
     * its copy action.
     */
    private String mWiFiName = "";
    private String mWiFiPass = "";
    private String mLan = "";
    /**
     * Counts polls that found no Wi-Fi connection. It is reset to 0 on success or once the break
     * dialog is shown.
     */
    private int querryNum;
    /**
     * The presenter reads this through isDestroyView; it is false from onCreateView until
     * onDestroyView.
     */
    boolean destroyed = false;
    private DialogPlus mBreakDialog;
    private String tips = "";
    private String clickString = "";
    private int start = 0;
    private int end = 0;

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_noconnection;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i(className, "onCreateView");
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        destroyed = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(className, "onActivityCreated");
        // initValues runs here, after the fields were bound in onCreateView, because it writes to
        // ivConnectHelp and tvTips.
        presenter = NoconnectionPresenter.getInstence(this);
        initValues();
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(className, "onDestroyView");
        super.onDestroyView();
        ButterKnife.unbind(this);
        destroyed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(className, "onResume");
        // From API 21 the job-based service is used. It is started when the application holds no
        // component for it yet; otherwise that component is invoked. Older versions start
        // ConnectionService directly. This runs on every resume, before the presenter starts.
        if (Build.VERSION.SDK_INT >= 21) {
            ComponentName jobConService = TenApplication.getApplication().getJobConnectionService();
            if (jobConService == null) {
                Intent startService = new Intent(activity, JobConnectionService.class);
                activity.startService(startService);
            } else {
                JobConnectionService.invoke(jobConService);
            }
        } else {
            Intent startService = new Intent(activity, ConnectionService.class);
            activity.startService(startService);
        }
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onPause() {
        LogUtil.i(className, "onPause");
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    private void initValues() {
        // May be empty; showSupportPop then falls back to the default support text.
        supportType = application.getmSupport();
        mLan = Utils.getLanguageForPlugin();
        ivConnectHelp.setImageResource(R.mipmap.ic_how_connect);
        // Makes the clickable part of the tips text open the router label popup.
        new MyClickText(activity, tvTips, R.string.no_connect_tips2, R.string.no_connect_tips2_click)
                .setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                showLablePop();
            }
        });
    }

    /**
     * 界面跳转Wifi资源界面
     */
    @Override
    public void jumpToWifiSettings() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    public void toNextActivity(Class classes, boolean isFinish) {
        // Nothing happens while the activity is finishing, so no screen is started from one that
        // is closing. The finish comes only after the new activity has been launched.
        if (!activity.isFinishing()) {
            toNextActivity(classes);
            if (isFinish) {
                activity.finish();
            }
        }
    }

    @Override
    public void setPresenter(NoconnectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class classes) {
        Intent intent = new Intent(activity, classes);
        activity.startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errCode) {
    }

    @OnClick({R.id.tv_support, R.id.bt_manual_connec, R.id.bt_sweep_connec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_manual_connec:
                jumpToWifiSettings();
                break;
            case R.id.bt_sweep_connec:
                // 通过WiFi管理类创建WiFi对象
                WiFiUtil wifi = new WiFiUtil(activity);
                // Wi-Fi is switched on before the scanner opens, so the network can be joined as
                // soon as a code is read.
                if (!wifi.mWifiManager.isWifiEnabled()) {
                    wifi.openWifi();
                }
                QrScan.getInstance().launchScan(activity, new IScanModuleCallBack() {
                    @Override
                    public void OnReceiveDecodeResult(Context activity, String resultString) {
                        /// 开始处理扫描结果
                        handleQrString(resultString);
                    }
                }, 0);
                break;
            case R.id.tv_support:
                showSupportPop();
                break;
        }
    }

    /**
     * 支持区域弹框
     */
    private void showSupportPop() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.ms_pop_support_type, null);
        TextView tvSupportType = (TextView) contentView.findViewById(R.id.tv_support_type);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.support_close);
        // The fallback is stored in supportType, so later opens reuse it.
        if (TextUtils.isEmpty(supportType)) {
            supportType = getString(R.string.support_type);
        }
        tvSupportType.setText(supportType);
        // A full-screen popup that outside touches do not dismiss; the close image dismisses it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置显示位置
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 显示标签
     */
    private void showLablePop() {
        // Uses the same full-screen popup setup as the support popup, here showing the router
        // label image.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView label = (ImageView) contentView.findViewById(R.id.iv_lable);

        label.setImageResource(R.mipmap.ic_router_lable);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.support_close);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置显示位置
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 显示断开连接Wifi提示
     */
    private void showBreakDialog() {//断开连接WiFi提示
        // The dialog and its two text views are built only once and then kept. Each call refreshes
        // the name and password from the last scan before showing it.
        if (mBreakDialog == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_break_wifi_layout, null);
            wifiNameView = (TextView) view.findViewById(R.id.tv_dialog_wifi_name);
            wifiPassView = (TextView) view.findViewById(R.id.tv_dialog_pass);
            // This fragment is the dialog's click listener, so the dialog's buttons land in
            // onClick(DialogPlus, View).
            mBreakDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(this)
                    .create();
        }
        wifiNameView.setText(mWiFiName);
        wifiPassView.setText(mWiFiPass);
        mBreakDialog.show();
    }

    /**
     * 处理QR扫描结果
     */
    public void handleQrString(final String commandString) {
        PopUtil.showSavePop(activity, R.string.common_connecting_ing);
        // 通过WiFi管理类创建WiFi对象
        final WiFiUtil wifi = new WiFiUtil(activity);
        //判断WiFi开关
        long delay = 0;
        // If Wi-Fi was off, it is switched on and the parse-and-connect step waits 2 seconds;
        // otherwise that step runs at once on the main thread.
        if (!wifi.mWifiManager.isWifiEnabled()) {
            delay = 2;
            wifi.openWifi();
        }
        Observable.timer(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        try {
                            ///连接WiFi
                            int index = commandString.indexOf("S:");
                            // The code is read as Wi-Fi QR text whose S: and P: fields end in
                            // semicolons. For WIFI:S:Home;P:abc123;; index is 5 and index1 is 11,
                            // giving the name Home. index2 is 12 and index3 is 20, giving the
                            // password abc123.
                            int index1 = commandString.indexOf(";", index + 2);
                            mWiFiName = commandString.substring(index + 2, index1);
                            int index2 = commandString.indexOf("P:");
                            int index3 = commandString.indexOf(";", index2 + 2);
                            // With no P: field the password is empty. A field with no closing
                            // semicolon makes substring throw, and the catch below handles that.
                            mWiFiPass = index2 < 0 ? "" : commandString.substring(index2 + 2, index3);
                            wifi.startScan();
                            // Any current connection is dropped first so the scanned network can
                            // be joined.
                            if (wifi.getWifiInfo() != null && !wifi.getWifiInfo().equals("NULL")) {
                                wifi.disconnectWifi(wifi.getNetworkId());
                            }
                            // The security type passed to createWifiInfo is 3 when a password was
                            // scanned and 1 when it is empty.
                            int type = (mWiFiPass.length() > 0) ? 3 : 1;
                            wifi.addNetWork(wifi.createWifiInfo(mWiFiName, mWiFiPass, type));
                            LogUtil.d(className, "ssid = " + mWiFiName);
                            delayQuerryWifiResult();
                        } catch (Exception e) {
                            // Any failure while parsing or joining hides the progress popup and
                            // shows a data error toast; polling is then not started.
                            PopUtil.hideSavePop();
                            CustomToast.ShowCustomToast(getString(R.string.no_conncet_data_error));
                        }
                    }
                });

    }

    /**
     * 延迟查询WIFI连接结果
     */
    public void delayQuerryWifiResult() {
        // Polling stops once the activity is finishing.
        if (!activity.isFinishing()) {
            if (!Utils.isWifiConnect(activity)) {
                //如果十次都没有查询到wifi连接
                int queryNumStep = 10;
                // Starting from 0, each failed check up to the tenth schedules another one 3
                // seconds later. The eleventh failed check, about 30 seconds after the first,
                // hides the progress popup and shows the break dialog instead.
                if (querryNum >= queryNumStep) {
                    PopUtil.hideSavePop();
                    showBreakDialog();
                    querryNum = 0;
                } else {
                    querryNum++;
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    delayQuerryWifiResult();
                                }
                            });
                }
            } else {
                // Once connected, the counter is cleared for the next scan and the progress popup
                // is closed.
                querryNum = 0;
                PopUtil.hideSavePop();
            }
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_copy:
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the password from the last scan, which is empty for a code without a P:
                // field.
                cm.setText(this.mWiFiPass);
                CustomToast.ShowCustomToast(activity.getString(R.string.mesh_offline_no_connect_wifi_pwd_copy));
                break;
            case R.id.btn_connect_wifi:
                // Opening the settings also dismisses the dialog, while copying leaves it open.
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                dialog.dismiss();
                break;
            case R.id.iv_dialog_cancle:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public boolean isDestroyView() {
        return destroyed;
    }

    @Override
    public void goToOldMain(RouterData router) {
        // Does nothing while the fragment is detached; otherwise it hands the router to the host
        // activity.
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).goToOldMain(router);
        }
    }

    @Override
    public void connectedRouter() {
        if(activity == null){
            return;
        }
        // Both host activity types take the connected event; any other host ignores it.
        if(activity instanceof MeshMainActivity) {
            ((MeshMainActivity) activity).connectedRouter();
        } else if(activity instanceof MainActivity) {
            ((MainActivity) activity).connectedRouter();
        }
    }

    @Override
    public void showLocalRouters() {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).showLocalRouters();
        }
    }
}

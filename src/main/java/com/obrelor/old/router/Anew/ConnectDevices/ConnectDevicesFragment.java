/*
 * Runs the connection screen inside MainActivity. It has one child container that first shows a
 * loading page; that page is then swapped for the device list or for one of several error and
 * guide pages as a presenter reports the router's state. The presenter is created in
 * onActivityCreated, started in onResume and paused in onPause, and it calls back through the
 * contract view methods, most of which end in one of the two replaceFragment overloads. The cached
 * device list page gets WAN error codes, SIM status and LTE data. Child switches also toggle the
 * activity's radio group, and DialogPlus prompts appear after a 500 ms delay.
 */
package com.obrelor.old.router.Anew.ConnectDevices;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.ConnectDevicesList.ConnectDevicesListFragment;
import com.obrelor.old.router.Anew.ConnectDevicesList.ConnectDevicesListListNewPresent;
import com.obrelor.old.router.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.UnloginRouterFragment;
import com.obrelor.old.router.Anew.ConnectSim.MobileLteData;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.FragmentConnectedDevicesBinding;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 连接设备
 */
public class ConnectDevicesFragment extends BaseFragment<FragmentConnectedDevicesBinding> implements
        ConnectDevicesContract.ContractView, OnClickListener {

    /**
     * Set only through setPresenter or autoConnectRouter. Most callers check it for null, because
     * the constructor call in onActivityCreated does not assign it here.
     */
    ConnectDevicesContract.ContractPrenter presenter;
    private String mProductMode;

    // 刷新数据
    boolean mustRefesh = false;

    /**
     * Title view inside the add-router dialog, kept so that later calls can put a new SSID into
     * the same cached dialog.
     */
    TextView newRouterTitle;
    /**
     * Built once by addNewRouteDialog and reused. onClick compares dialogs against it to route the
     * OK button to upCloudAcount.
     */
    DialogPlus addRouterDialogPlus;
    /**
     * Cleared on cancel and in dismissLoginDialog so that its next use starts from null. onClick
     * treats its OK button as a login-and-bind request.
     */
    DialogPlus mLoginDialogPlus;
    /**
     * Password field read by onClick when the login dialog's OK button is pressed. Its soft
     * keyboard is hidden when that dialog closes.
     */
    DisplayPasswordEditText displayPasswordEditText;
    DialogPlus mNoBindNewTendaRouter;
    /**
     * Lazily built once and reused by showNotSupportDialog.
     */
    private DialogPlus mNotSupport;
    /**
     * Replaced by a new dialog on each showFoundNewNova call.
     */
    private DialogPlus mFountNova;
    Button bt_dialog_control_now;
    TextView tv_dialog_router_name;

    /**
     * Loading dialog reused across showBindToast calls. It is created on first use only.
     */
    Dialog bindToast;
    /**
     * Cached device list page. It is set by addDeviceList or by replaceFragment(BaseFragment), and
     * it is the target of every wanErrHandle, SIM and LTE update.
     */
    ConnectDevicesListFragment connectDevicesListFragment;

    /**
     * Creates the presenter and passes the host activity to it as a listener, sets the status bar,
     * adds the loading page and shows the product model as the header title.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("ConnectDevicesFragment", "onActivityCreated");
        // The result is not stored. If the constructor does not hand itself back through
        // setPresenter, presenter stays null, and when the activity is a FragmentListener the
        // early return below also skips the status bar, loading page and header setup.
        if (presenter == null) new ConnectDevicesPresente(this);
        if (getActivity() instanceof ConnectDevicesPresente.FragmentListener) {
            if (presenter == null) return;
            presenter.setFragmentListener((ConnectDevicesPresente.FragmentListener) getActivity());
        }
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.navigation_orange)
                .statusBarDarkFont(true, 0.2f)
                .init();

        initFragment();
        mProductMode = NetWorkUtils.getInstence().getProductMode();
        // Clips the model name to 200 dp of header width with a trailing ellipsis so that long
        // names do not push the layout.
        String title = (String) TextUtils.ellipsize(mProductMode, mBinding.headerLayout.headerTitle.getPaint(), Utils.dip2px(mContext, 200), TextUtils.TruncateAt.END);
        mBinding.headerLayout.headerTitle.setText(title);
        mBinding.headerLayout.tvBarMenu.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Each resume restarts the presenter's work. Calls made before a presenter exists are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("ConnectDevicesFragment", "onResume");
        if (presenter != null) presenter.start();
    }

    /**
     * Pauses the presenter and closes any open login dialog so that it does not outlive the
     * visible screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.pause();
        dismissLoginDialog();
    }

    /**
     * Only acts on a showing dialog. Hiding the keyboard before nulling the field lets the next
     * login prompt be rebuilt from scratch.
     */
    @Override
    public void dismissLoginDialog() {
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            mLoginDialogPlus.dismiss();
            Utils.hideSoftInput(displayPasswordEditText);
            mLoginDialogPlus = null;
        }
    }

    /**
     * Builds the add-router dialog once with a single-button footer routed to onClick. Later calls
     * only change the SSID text and show it again after the delay; the call is ignored when the
     * activity is gone.
     */
    @Override
    public void addNewRouteDialog(String ssid) {
        if (getActivity() == null) return;
        if (addRouterDialogPlus == null) {
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
            newRouterTitle = contentView.findViewById(R.id.id_bind_router_ssid);
            addRouterDialogPlus = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentView))
                    .setFooter(R.layout.new_layout_dialogplus_one_button)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        if (newRouterTitle != null) {
            newRouterTitle.setText(ssid);
            dialogplusDelayShow(addRouterDialogPlus);
        }
    }

    /**
     * The sn argument is not used. The unlogin page is shown instead of a dialog.
     */
    @Override
    public void showLoginRouterDialogPlus(String sn) {
        replaceFragment("unlogin");
    }

    @Override
    public void setPresenter(ConnectDevicesContract.ContractPrenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Starts the target with the fragment's context and no extras.
     */
    @Override
    public void toNextActivity(Class target) {
        Intent intent = new Intent(mContext, target);
        mContext.startActivity(intent);
    }

    /**
     * The shared handler gets the first chance at the code. Only when it declines do 9015 and 9029
     * open the other-login dialog; any other unhandled code is dropped.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            if (errorCode == 9015 || errorCode == 9029) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    /**
     * Puts the loading page, tagged "loading", into the empty container. If the activity is not
     * attached yet, the call retries itself every 500 ms until it is.
     */
    public void initFragment() {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long result) -> {
                        initFragment();
                        LogUtil.e("Activity has destroyed", "initFragment+500");
                    }, e -> {
                        LogUtil.v("vvvvvvv", e.toString());
                    });
            LogUtil.e("Activity has destroyed", "initFragment+500");
            return;
        }
        // commitAllowingStateLoss lets this run even after state has been saved, at the cost of
        // the change possibly being lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain,
                new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();
    }

    /**
     * Shows an error or guide page chosen by tag: "settingGuide", "unlogin", "bridge",
     * "noWifi"/"noTenda" or "offline". It does nothing when a fragment with that tag is already
     * present, so repeated reports of the same state do not stack pages.
     */
    public void replaceFragment(String frag) {
        LogUtil.d(TAG, "replace fragment:" + frag);
        if (getActivity() == null) {
            // Retries after 500 ms while the activity is detached. It stops once this fragment's
            // lifecycle has reached DESTROYED.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long result) -> {
                        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                        replaceFragment(frag);
                        LogUtil.e("Activity has destroyed", "replaceFragment" + frag + "+500");
                    }, e -> {
                        LogUtil.v("vvvvvvv", e.toString());
                    });
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (getChildFragmentManager().findFragmentByTag(frag) == null) {
            BaseFragment fragment = null;
            if (frag.equals("settingGuide")) {
                fragment = new SetGuideConfigureEffectFragment();
            } else if (frag.equals("unlogin")) {
                fragment = new UnloginRouterFragment();
            } else if (frag.equals("bridge")) {
                fragment = new ConnectErrorBridgeFragment();
            } else if (frag.equals("noWifi") || frag.equals("noTenda")) {
                // A stored SettingGuide sn means a setup guide was under way, so a lost Wi-Fi link
                // shows the guide's WIFI_BREAK page. Otherwise the generic NO_WIFI tips page is
                // shown.
                if (!SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn").equals("")) {
                    fragment = new SetGuideErrorFragment(SetGuideErrorFragment.ERRTYPE.WIFI_BREAK);
                } else {
                    fragment = new ConnectErrTipsFragment(ConnectErrTipsFragment.ERRTYPE.NO_WIFI);
                }
            } else if (frag.equals("offline")) {
                fragment = new OfflineRouterHelpFragment();
            }
            // Whatever occupies the container, usually the loading page, is removed in the same
            // transaction. This keeps exactly one child visible.
            BaseFragment connectLoadingFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (connectLoadingFragment == null) {
                fragmentTransaction.add(R.id.id_connect_devices_contain, fragment, frag);
            } else {
                fragmentTransaction.remove(connectLoadingFragment).add(R.id.id_connect_devices_contain, fragment, frag);
            }
            fragmentTransaction.commitAllowingStateLoss();
            //切换主界面Radiogroup
            MainActivity activity = (MainActivity) getActivity();
            // Bridge mode shows the radio group but disables it; the unlogin and offline pages
            // hide it; every other tag shows and enables it.
            if (!activity.isFinishing()) {
                if (frag.equals("bridge")) {
                    activity.setRadioGroupEnable(false);
                    activity.isShowRadioGroup(View.VISIBLE);
                } else if (frag.equals("unlogin") || frag.equals("offline")) {
                    activity.isShowRadioGroup(View.GONE);
                } else {
                    activity.setRadioGroupEnable(true);
                    activity.isShowRadioGroup(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Clears the container only when the current child is a page that blocks refreshing. It sets
     * mustRefesh so that the next isShouldRefeshData call reports true once. For example, with the
     * offline page shown, the flag becomes true and the page is removed at once; the next check
     * returns true and resets the flag.
     */
    public void removeNoRefeshView() {
        // isShouldRefeshData consumes mustRefesh. A pending flag therefore makes this return true,
        // and the removal is skipped while the flag is cleared.
        if (!isShouldRefeshData()) {
            mustRefesh = true;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Committed now rather than queued, so checks right after this call already see an
            // empty container.
            ft.remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
    }

    /**
     * Returns true exactly once after mustRefesh is set. Otherwise it returns true when the
     * container is empty or holds a page other than the unlogin, offline or offline-Nova pages,
     * and false while detached.
     */
    @Override
    public boolean isShouldRefeshData() {
        if (mustRefesh) {
            mustRefesh = false;
            return true;
        }
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            return baseFragment == null || (!(baseFragment instanceof UnloginRouterFragment) &&
                    !(baseFragment instanceof OfflineRouterHelpFragment) &&
                    !(baseFragment instanceof OfflineNovaFragment));
        } else {
            return false;
        }
    }

    /**
     * Swaps the container to the given page, tagged with its class name, which is the tag
     * addDeviceList and the setup-guide checks look up. A page that is already added is not
     * swapped again, but the radio group is still shown, enabled for any page except the bridge
     * error page.
     */
    @Override
    public void replaceFragment(BaseFragment fragment) {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "replaceFragment" + fragment.toString() + "+500");
            return;
        }
        // Remembering the list page here keeps later WAN, SIM and LTE updates aimed at the
        // instance actually on screen.
        if (fragment instanceof ConnectDevicesListFragment)
            connectDevicesListFragment = (ConnectDevicesListFragment) fragment;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTransaction.replace(R.id.id_connect_devices_contain,
                    fragment, fragment.getClass().getName()).commitNowAllowingStateLoss();
        }
        //切换主界面Radiogroup
        MainActivity activity = (MainActivity) getActivity();
        if (!activity.isFinishing()) {
            if (fragment instanceof ConnectErrorBridgeFragment) {
                activity.setRadioGroupEnable(false);
            } else {
                activity.setRadioGroupEnable(true);
            }
            activity.isShowRadioGroup(View.VISIBLE);
        }
    }

    /**
     * Makes sure the device list is on screen. It builds it lazily with a refresh hook that
     * reloads the activity's failover state and then the SIM status.
     */
    @Override
    public void addDeviceList(boolean clear_slowly) {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addDeviceList+500");
            return;
        }
        if (connectDevicesListFragment == null) {
            connectDevicesListFragment = new ConnectDevicesListFragment();
            connectDevicesListFragment.setRefreshListener(() -> {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.refreshFailover();
                presenter.getSimStatus();
            });
        }
        // Code -1 is passed to wanErrHandle before showing the list whenever clear_slowly is set.
        if (clear_slowly) {
            connectDevicesListFragment.wanErrHandle(-1);
        }
        // A list page that is missing or hidden gets a new list presenter and is swapped in. A
        // list already showing is only refreshed.
        if (getChildFragmentManager().findFragmentByTag(connectDevicesListFragment.getClass().getName()) == null
                || connectDevicesListFragment.isHidden()) {
            new ConnectDevicesListListNewPresent(connectDevicesListFragment);
            replaceFragment(connectDevicesListFragment);
        } else {
            connectDevicesListFragment.onRefresh();
        }
    }

    /**
     * When the setup-guide error applies to the current router sn, the guide page shows
     * NO_REMOTE_RESPONSE, unless a guide page already exists. Otherwise the device list is shown
     * with WAN error code 2.
     */
    @Override
    public void addServicesNoResponse() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addServicesNoResponse+500");
            return;
        }
        if (Utils.isShowSettingGuideErr(NetWorkUtils.getInstence().getBaseInfo().sn)) {
            SetGuideErrorFragment fragment = new SetGuideErrorFragment();
            if (getChildFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null)
                return;
            fragment.setErrtype(SetGuideErrorFragment.ERRTYPE.NO_REMOTE_RESPONSE);
            replaceFragment(fragment);
            return;
        }
        addDeviceList(false);
        connectDevicesListFragment.wanErrHandle(2);
    }

    /**
     * Same flow as addServicesNoResponse, but the guide page shows VALIDATION_FAILS and the list
     * gets WAN error code 1.
     */
    @Override
    public void addAuthFailed() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addAuthFailed+500");
            return;
        }
        if (Utils.isShowSettingGuideErr(NetWorkUtils.getInstence().getBaseInfo().sn)) {
            SetGuideErrorFragment fragment = new SetGuideErrorFragment();
            if (getChildFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null)
                return;
            fragment.setErrtype(SetGuideErrorFragment.ERRTYPE.VALIDATION_FAILS);
            replaceFragment(fragment);
            return;
        }
        addDeviceList(false);
        connectDevicesListFragment.wanErrHandle(1);
    }

    /**
     * Hides the activity's loading dialog first. With work_mode 1 the list is shown without a WAN
     * error; any other mode passes code 0.
     */
    @Override
    public void addNoWan() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addNoWan+500");
            return;
        }
        ((BaseActivity) getActivity()).hideLoadingDialog();
        if (NetWorkUtils.getInstence().getBaseInfo().work_mode == 1) {
            addDeviceList(false);
        } else {
            addDeviceList(false);
            connectDevicesListFragment.wanErrHandle(0);
        }
    }

    /**
     * addDeviceList returns early while detached, so the list page may still be null here. Hence
     * the null check before code 3.
     */
    @Override
    public void addNetERR() {
        addDeviceList(false);
        if (connectDevicesListFragment != null) connectDevicesListFragment.wanErrHandle(3);
    }

    /**
     * Same pattern as addNetERR, with code 4.
     */
    @Override
    public void addNetConnectting() {
        addDeviceList(false);
        if (connectDevicesListFragment != null) connectDevicesListFragment.wanErrHandle(4);
    }

    @Override
    public void showNodevice() {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setRouterOfflineTips();
        }
    }

    /**
     * Shows the shared loading dialog with the safety-check text, creating it only on first use.
     */
    @Override
    public void showBindToast() {
        if (bindToast == null)
            bindToast = LoadingDialog.CreateLoadingDialog(getActivity(), getString(com.obrelor.resource.R.string.router_toolbox_safe_checking));
        bindToast.show();
    }

    /**
     * Safe to call repeatedly; it only dismisses a dialog that is currently showing.
     */
    @Override
    public void dismissBindToast() {
        if (bindToast != null && bindToast.isShowing()) {
            bindToast.dismiss();
        }
    }

    @Override
    public void showF9ApMode() {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.showBridgeModeTips(getString(com.obrelor.resource.R.string.router_toolbox_click_ap_tip));
        }
    }

    /**
     * Shared click handler for the add-router and login dialogs. Cancel and the header cross close
     * the dialog. OK dismisses and uploads the cloud account for the add-router dialog, but leaves
     * the login dialog open while login-and-bind runs with the typed password.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        int viewId = view.getId();
        if (viewId == R.id.id_dialogplus_cancel) {
            dialog.dismiss();
            if (dialog.equals(mLoginDialogPlus)) {
                mLoginDialogPlus = null;
            }
        } else if (viewId == R.id.id_dialogplus_header_cross) {
            dialog.dismiss();
        } else if (viewId == R.id.id_dialogplus_ok) {
            if (dialog.equals(addRouterDialogPlus)) {
                dialog.dismiss();
                presenter.upCloudAcount();
            } else if (dialog.equals(mLoginDialogPlus)) {
                presenter.loginAndBindNewRouter(displayPasswordEditText.getText().toString(),
                        false, false);
            } else if (dialog.equals(mNoBindNewTendaRouter)) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Shows the dialog 500 ms later on the main thread. Errors from the timer are silently
     * dropped.
     */
    private void dialogplusDelayShow(DialogPlus dialog) {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long result) -> {
                    dialog.show();
                }, e -> {
                });
    }

    /**
     * Requests WAN info and SIM status in that order. It also asks for LTE data when the router
     * reports a main WAN.
     */
    public void GetWanInfo() {
        presenter.initWanInfo();
        presenter.getSimStatus();
        if (NetWorkUtils.getInstence().hasMainWan)
            presenter.getMobileLte();
    }

    /**
     * Passes visibility to the device list, when it is the current child, so it can start or stop
     * refreshing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (baseFragment instanceof ConnectDevicesListFragment) {
                ((ConnectDevicesListFragment) baseFragment).canFreshList(isVisibleToUser);
            }
        }
    }

    /**
     * Unlike onActivityCreated, this stores the new presenter, so the auto-connect call always has
     * a target.
     */
    public void autoConnectRouter() {
        if (presenter == null) presenter = new ConnectDevicesPresente(this);
        presenter.autoConnnectRouter();
    }

    /**
     * Passes the scan result straight to the activity. It is ignored while detached.
     */
    @Override
    public void goToMeshMain(int scan_finish) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.goToMeshMain(scan_finish);
        }
    }

    @Override
    public void goToEasyMeshMain(int scan_finish) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.goToEasyMain(scan_finish);
        }
    }

    /**
     * Built once, cannot be cancelled by back or outside touch, and is closed by the cancel icon
     * or the confirm button.
     */
    @Override
    public void showNotSupportDialog() {
        if (mNotSupport == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            mNotSupport = DialogPlus.newDialog(mContext)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int viewId = view.getId();
                            if (viewId != R.id.iv_dialog_cancle) {
                                if (viewId == R.id.btn_dialog_comfire) {
                                    dialog.dismiss();
                                }
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }
        dialogplusDelayShow(mNotSupport);
    }

    /**
     * Offers local management of a discovered router. The dialog is rebuilt on each call, and
     * every dismissal, confirmed or cancelled, registers the router's sn with the local router
     * list.
     */
    @Override
    public void showFoundNewNova(Protocal0100Parser protocal0100Parser, String ssid) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        bt_dialog_control_now = view.findViewById(R.id.btn_dialog_comfire);
        tv_dialog_router_name = view.findViewById(R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(mContext)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setOnDismissListener(dialog -> {
                    MainPresenterUtils.getInstence().addLocalRouter(protocal0100Parser.sn);
                })
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int viewId = view.getId();
                        if (viewId != R.id.iv_dialog_cancle) {
                            if (viewId == R.id.btn_dialog_comfire) {
                                dialog.dismiss();
                                // Confirming switches to a local link and stores sn, mesh_id and
                                // SSID under "login" before choosing a path. EasyMesh devices open
                                // the EasyMesh main page; non-mesh devices report a connected
                                // router to the activity; other mesh devices open the mesh main
                                // page.
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SharedPreferencesUtils.saveSharedPrefrences("login", "sn", protocal0100Parser.sn);
                                SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", protocal0100Parser.mesh_id);
                                SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);
                                if (EMUtils.isEasyMesh(protocal0100Parser)) {
                                    EMUtils.saveManagerEasyMesh(ssid, protocal0100Parser.sn, protocal0100Parser.mesh_id);
                                    goToEasyMeshMain(0);
                                } else if (!Utils.isMeshDevices(protocal0100Parser)) {
                                    ((ConnectDevicesPresente.FragmentListener) getActivity()).connectedRouter();
                                } else {
                                    goToMeshMain(0);
                                }
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).create();
        tv_dialog_router_name.setText(ssid);
        // guide_done 0 labels the button with the start-guide text; any other value uses the
        // manage-now text.
        if (protocal0100Parser.guide_done == 0) {
            bt_dialog_control_now.setText(com.obrelor.resource.R.string.mesh_guide_start);
        } else {
            bt_dialog_control_now.setText(com.obrelor.resource.R.string.cloud_list_local_manage_now);
        }
        dialogplusDelayShow(mFountNova);
    }

    /**
     * Passes SIM status to the list and may request LTE data twice: once when a main WAN exists,
     * and again when sta is 0 or 5 and a status is present that is not 1 or has a non-zero
     * statistics switch. For example, sta 5, status 1 and switch 0 adds no second request, while
     * sta 0 with status 2 does.
     */
    @Override
    public void showSimStatus(UcMWan.proto_sim_status sim) {
        if (connectDevicesListFragment != null) {
            connectDevicesListFragment.showSimStatus(sim);
            if (NetWorkUtils.getInstence().hasMainWan)
                presenter.getMobileLte();
            if (sim.getSta() == 0 || sim.getSta() == 5) {
                if (sim.hasStatus() && (sim.getStatus() != 1 || sim.getStatisticsSwitch() != 0)) {
                    presenter.getMobileLte();
                }
            }
        }
    }

    /**
     * Dropped when no list page has been created yet.
     */
    @Override
    public void getMobileDataSuccess(MobileLteData data) {
        if (connectDevicesListFragment != null) {
            connectDevicesListFragment.showLteData(data);
        }
    }

    /**
     * Resolves through the fragment's resources, so it needs the fragment to be attached.
     */
    @Override
    public String getNetString(int id) {
        return getResources().getString(id);
    }
}

/*
 * Drives a router home screen that shows a topology view of a route and its access points, the WAN
 * speed, the device count and a trouble bar for WAN errors, and that swaps status child fragments
 * (loading, offline, unlogin, connection error, local router list) into one container. A presenter
 * is started in onResume and paused in onPause, and it pushes data and state back through the
 * contract view methods. Several entry points reschedule themselves on a 500 ms RxJava timer while
 * the fragment has no activity yet. A WAN "connecting" state is timed through connectingTime and a
 * chain of 300 ms one-shot timers kept in mConnectingSubscriber; onPause cancels that chain and
 * onResume restarts it. The add-router, login and found-device dialogs are DialogPlus instances
 * shown after a 500 ms delay.
 */
package com.obrelor.old.router.Anew.G0.G0Main.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.obrelor.old.router.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.G0.APDetail.APDetailActivity;
import com.obrelor.old.router.Anew.G0.APList.ApListActivity;
import com.obrelor.old.router.Anew.G0.ConnectDetail.ConnectDetailActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0TopologicalView;
import com.obrelor.old.router.Anew.G0.RouterDetail.RouterDetailActivity;
import com.obrelor.old.router.Anew.G0.UserList.UserListActivity;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.G0FragmentMainBinding;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the contract view for the presenter and as two kinds of click listener:
 * View.OnClickListener for the header and home-page views, and the DialogPlus OnClickListener for
 * the footers of addRouterDialogPlus and the login dialog.
 */
public class G0MainFragment  extends BaseFragment<G0FragmentMainBinding> implements G0MainFragmentContract.ContractView, View.OnClickListener, OnClickListener {

    private String type = "";
    /**
     * Assigned only in setPresenter; the presenter built in onActivityCreated is not stored there
     * directly, so this stays null unless that constructor calls setPresenter back.
     */
    G0MainFragmentContract.ContractPrenter presenter;

    PopupWindow popupWindow;
    DialogPlus addRouterDialogPlus;
    DialogPlus mLoginDialogPlus;
    public List<Node.MxpInfo> devList;
    public List<Node.MxpInfo> meshNodeList;

    private String mProductMode;
    private G0.ROUTE_INFO goRouteInfo;
    private List<G0.AP_INFO> goApInfoList;
    private boolean isCanGet = false;
    DisplayPasswordEditText displayPasswordEditText;
    private DialogPlus mFountNova;
    TextView newRouterTitle;
    Dialog bindToast;
    Button bt_dialog_control_now;
    TextView tv_dialog_router_name;
    /**
     * Set back to true on every onPause.
     */
    public boolean isShowZJState= true;
    /**
     * Counts showNodevice retries while no activity is attached; capped at 6, so about 3 seconds
     * of 500 ms retries, and reset to 0 once the no-connection state is laid out.
     */
    int firstShowNoDevicesRetryCount = 0;
    /**
     * Loading dialog built at the end of onActivityCreated; showLoadingDialog does nothing while
     * it is still null.
     */
    private Dialog mLoginDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("MeshMainFragment", "onActivityCreated");
        if (null == presenter) {
            new G0MainFragmentPresente(this);
        }
        if (getActivity() instanceof G0MainFragmentPresente.FragmentListener) {
            if (null == presenter) {
                return;
            }
            presenter.setFragmentListener((G0MainFragmentPresente.FragmentListener) getActivity());
        }
        initToolbar();
        initFragment();
        mLoginDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.common_loging_wait));
    }

    @Override
    public void onResume() {
        // Starts the presenter first so data flow resumes before the connecting display is
        // restarted.
        super.onResume();
        LogUtil.i("MeshMainFragment", "onResume");
        if (null != presenter) {
            presenter.start();
        }
        // A positive connectingTime means a WAN "connecting" state was recorded before the pause.
        // onPause cancelled its timer chain, so the chain is restarted here with the last WAN
        // index.
        if (connectingTime > 0) {
            delayConnecting(errIdx);
        }
    }

    @Override
    public void onPause() {
        // Pauses the presenter, closes the popup and login dialog, and cancels the pending
        // connecting tick, so no timer touches the views while the fragment is paused.
        super.onPause();
        if (null != presenter) {
            presenter.pause();
        }
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        dismissLoginDialog();
        isShowZJState= true;
        if (mConnectingSubscriber != null && !mConnectingSubscriber.isUnsubscribed()) {
            mConnectingSubscriber.unsubscribe();
        }
    }

    @Override
    public void dismissLoginDialog() {
        if (null != mLoginDialogPlus && mLoginDialogPlus.isShowing()) {
            mLoginDialogPlus.dismiss();
            Utils.hideSoftInput(displayPasswordEditText);
            mLoginDialogPlus = null;
        }
    }

    @Override
    public void addNewRouteDialog(String ssid) {
        if (null != getActivity()) {
            if (null == addRouterDialogPlus) {
                View view = getActivity().getLayoutInflater().inflate(com.obrelor.old.router.R.layout.new_layout_find_newrouter_dailogplus, null, false);
                newRouterTitle = view.findViewById(com.obrelor.old.router.R.id.id_bind_router_ssid);
                addRouterDialogPlus = DialogPlus.newDialog(mContext)
                        .setContentHolder(new ViewHolder(view))
                        .setFooter(com.obrelor.old.router.R.layout.new_layout_dialogplus_one_button)
                        .setOnClickListener(this)
                        .setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(com.obrelor.old.router.R.drawable.new_bg_bind_router)
                        .create();
            }
            if (null != newRouterTitle) {
                newRouterTitle.setText(ssid);
                dialogplusDelayShow(addRouterDialogPlus);
            }
        }
    }

    @Override
    public void setPresenter(G0MainFragmentContract.ContractPrenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void toNextActivity(Class targetlass) {
        Intent intent = new Intent(mContext, targetlass);
        mContext.startActivity(intent);
    }

    private void initToolbar() {
        // The product mode is ellipsized to 200 dp of the title paint's width, so a long name is
        // cut at the end with an ellipsis rather than wrapping. The grey back icon is routed to
        // onClick, which calls onBackPressed.
        mProductMode = NetWorkUtils.getInstence().getProductMode();
        String productName = (String) TextUtils.ellipsize(mProductMode, mBinding.header.tvTitleName.getPaint(), Utils.dip2px(mContext, 200), TextUtils.TruncateAt.END);
        mBinding.header.tvTitleName.setText(productName);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
    }

    public void initFragment() {
        // While getActivity() returns null, this reschedules itself every 500 ms with no retry
        // limit, unlike showNodevice.
        if (null == getActivity()) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        initFragment();
                        LogUtil.e("Activity has destroyed", "initFragment" + "+500");
                    }, throwable -> LogUtil.v("vvvvvvv", throwable.toString()));
            LogUtil.e("Activity has destroyed", "initFragment" + "+500");
            return;
        }
        // Puts a loading fragment into the shared container; showMeshHomePage or replaceFragment
        // later removes whatever fragment sits there.
        ConnectLoadingFragment newFragment = new ConnectLoadingFragment();
        getChildFragmentManager().beginTransaction().add(com.obrelor.old.router.R.id.id_connect_devices_containg0, newFragment, "loading").commitAllowingStateLoss();
        mBinding.homePageLayout.showConnectDevLayout.setOnClickListener(this);
        // A tap on an access-point node goes to goToMeshManage with its position; a tap on the
        // router node opens the router detail screen.
        mBinding.homePageLayout.meshTopologicalNotes.setOnItemClickListener(new G0TopologicalView.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                Log.d("ella","mesh note click pos = " + position);
                goToMeshManage(position);
            }
            @Override
            public void routerClick() {
                Intent jumpIntent  = new Intent(mContext, RouterDetailActivity.class);
                mContext.startActivity(jumpIntent);
            }
        });
        mBinding.homePageLayout.meshPageNetStatus.setOnClickListener(this);
    }

    @Override
    public void showMeshHomePage() {
        mBinding.homePageLayout.g0HomePageLayout.setVisibility(View.VISIBLE);
        if (getActivity() != null)
            ((G0MainActivity)getActivity()).showBottomLayout();
        if (getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0)).commitNowAllowingStateLoss();
        }
    }

    /**
     * Maps a status string to a child fragment. A new fragment is created only when no fragment
     * with the tag from tagOfType is present, so repeated calls with the same type do not stack
     * copies. An unknown type leaves fgl null, and the other overload then returns without
     * changes.
     */
    public void replaceFragment(String type) {
        BaseFragment fgl = null;
        if (null == getActivity()) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        replaceFragment(type);
                        LogUtil.e("Activity has destroyed", "replaceFragment" + type + "+500");
                    }, throwable -> LogUtil.v("vvvvvvv", throwable.toString()));
            return;
        }

        // The bottom bar is hidden for "offline" before the tag check, so it is hidden even when
        // the offline screen is already present.
        if (type.equals("offline")) {
            if (getActivity() != null)
                ((G0MainActivity)getActivity()).hideBottomLayout();
        }
        if (getChildFragmentManager().findFragmentByTag(tagOfType(type)) == null) {
            if (type.equals("settingGuide")) {
                fgl = new SetGuideConfigureEffectFragment();
            } else if (type.equals("unlogin")) {
                mBinding.homePageLayout.g0HomePageLayout.setVisibility(View.GONE);
                ((G0MainActivity) getActivity()).hideBottomLayout();
                fgl = new MeshUnloginRouterFragment();
            } else if (type.equals("bridge")) {
                fgl = new ConnectErrorBridgeFragment();
            } else if (type.equals("noWifi") || type.equals("noTenda")) {
                // A stored setup-guide serial selects the guide error screen with WIFI_BREAK;
                // otherwise the generic no-Wi-Fi tips screen is used. tagOfType makes the same
                // test, so the tag lookup matches whichever class is added.
                String sn = SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn");
                if (!sn.equals("")) {
                    SetGuideErrorFragment.ERRTYPE errType = SetGuideErrorFragment.ERRTYPE.WIFI_BREAK;
                    fgl = new SetGuideErrorFragment(errType);
                } else {
                    ConnectErrTipsFragment.ERRTYPE errtype = ConnectErrTipsFragment.ERRTYPE.NO_WIFI;
                    fgl = new ConnectErrTipsFragment(errtype);
                }

            } else if (type.equals("offline")) {
                // Guards against a second offline screen even if its tag lookup misses.
                if (isOfflineShown())
                    return;
                fgl = new OfflineNovaFragment();
            } else if (type.equals("localSelect")) {
                mBinding.homePageLayout.g0HomePageLayout.setVisibility(View.GONE);
                fgl = new LocalRoutersFragment();
            }
            replaceFragment(fgl);
        }
    }

    /**
     * Returns the class name that replaceFragment(BaseFragment) uses as the tag, so the lookup in
     * replaceFragment(String) finds an existing screen. An unknown type is returned unchanged,
     * which matches no added tag.
     */
    private String tagOfType(String type) {
        if (type.equals("settingGuide")) return SetGuideConfigureEffectFragment.class.getName();
        if (type.equals("unlogin")) return MeshUnloginRouterFragment.class.getName();
        if (type.equals("bridge")) return ConnectErrorBridgeFragment.class.getName();
        if (type.equals("noWifi") || type.equals("noTenda")) {
            String sn = SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn");
            return !sn.equals("") ? SetGuideErrorFragment.class.getName() : ConnectErrTipsFragment.class.getName();
        }
        if (type.equals("offline")) return OfflineNovaFragment.class.getName();
        if (type.equals("localSelect")) return LocalRoutersFragment.class.getName();
        return type;
    }

    /**
     * Removes the current container fragment, then adds the new one tagged with its class name.
     * Both commits are synchronous, so tag and ID lookups right after see the new state. Unlike
     * the string overload, this does not retry when no activity is attached.
     */
    public void replaceFragment(BaseFragment fgl) {
        if (null == fgl)
            return;
        if (null == getActivity()) {

            LogUtil.e("Activity has destroyed", "replaceFragment" + fgl.toString() + "+500");
            return;
        }
        if (getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0)).commitNowAllowingStateLoss();
        }
        if (!fgl.isAdded()) {
            getChildFragmentManager().beginTransaction().add(com.obrelor.old.router.R.id.id_connect_devices_containg0, fgl, fgl.getClass().getName()).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            getActivity().onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.show_connect_dev_layout) {
            toNextActivity(UserListActivity.class);
        }else if(id == com.obrelor.old.router.R.id.mesh_page_net_status){
            toNextActivity(ConnectDetailActivity.class);
        }
    }

    /**
     * Positions index into the AP list from the last setTopologyInfo. With more than five APs,
     * slot 2 opens the full AP list; for example, with 6 APs position 2 goes to ApListActivity,
     * while with 3 APs position 2 opens that AP's detail. A detail screen opens only for an AP
     * whose online status is 1; other taps do nothing.
     */
    private void goToMeshManage(int postion) {
        if (goApInfoList == null || goApInfoList.size() <= postion)
            return;
        if (postion == 2 && goApInfoList.size() > 5) {
            Intent acpListIntent = new Intent(mContext, ApListActivity.class);
            mContext.startActivity(acpListIntent);
            return;
        }
        if (goApInfoList.get(postion).getOnlineStatus() == 1) {
            Intent apDetailIntent = new Intent(mContext, APDetailActivity.class);
            apDetailIntent.putExtra("apInfo", goApInfoList.get(postion));
            mContext.startActivity(apDetailIntent);
        }
    }

    @Override
    public void showNodevice() {
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
            replaceFragment("offline");
        } else {
            if (getActivity() == null) {
                if (firstShowNoDevicesRetryCount < 6){
                    firstShowNoDevicesRetryCount++;
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                        showNodevice();
                                    }
                                    , throwable -> {
                                    }
                            );
                }
                return;
            } else {
                // Either host flag suppresses the no-device state.
                if (((G0MainActivity) getActivity()).isNoJupm || G0MainActivity.showSlectLocalRouter)
                    return;
            }

            ((G0MainActivity) getActivity()).hideBottomLayout();
            // Empties the container and hides the home layout only when a no-connection screen is
            // not already present, and resets the retry counter at that point.
            if (!isNoconnectShown()) {
                firstShowNoDevicesRetryCount = 0;
                mBinding.homePageLayout.g0HomePageLayout.setVisibility(View.GONE);
                if (getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0) != null) {
                    getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0)).commitNowAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public boolean isNoconnectShown() {
        if (getActivity() != null) {
            BaseFragment curFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0);
            if (curFragment != null && curFragment instanceof NoConnectionFragment) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean isOfflineShown() {
        if (getActivity() != null) {
            BaseFragment curFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0);
            if (curFragment != null && curFragment instanceof OfflineNovaFragment) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean isUnLoginShown() {
        if (getActivity() != null) {
            BaseFragment curFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0);
            if (curFragment != null && curFragment instanceof MeshUnloginRouterFragment) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean isLocalRoutersShown() {
        if (getActivity() != null) {
            BaseFragment curFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0);
            if (curFragment != null && curFragment instanceof LocalRoutersFragment) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean isShouldRefeshData() {
        if (getActivity() != null) {
            BaseFragment curFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_containg0);
            if (curFragment != null && (curFragment instanceof LocalRoutersFragment
                    || curFragment instanceof MeshUnloginRouterFragment
                    || curFragment instanceof NoConnectionFragment
                    || curFragment instanceof OfflineRouterHelpFragment
                    || curFragment instanceof OfflineNovaFragment)) {
                return false;
            }
            return true;

        }
        return false;
    }

    @Override
    public void dismissBindToast() {
        if (null != bindToast && bindToast.isShowing()) {
            bindToast.dismiss();
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
            dialog.dismiss();
            if (dialog.equals(mLoginDialogPlus)) {
                mLoginDialogPlus = null;
            }
        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_header_cross) {
            dialog.dismiss();
        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_ok) {
            if (dialog.equals(addRouterDialogPlus)) {
                dialog.dismiss();
                presenter.upCloudAcount();
            } else if (dialog.equals(mLoginDialogPlus)) {
                presenter.loginAndBindNewRouter("admin", displayPasswordEditText.getText().toString(), false, false);
            } else if (dialog.equals(mNoBindNewTendaRouter)) {
                dialog.dismiss();
            }
        }
    }

    private void dialogplusDelayShow(DialogPlus dialogPlus) {
        // The subscription is not stored, so onPause does not cancel a show that is still pending.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> dialogPlus.show(), throwable -> {
                });
    }

    DialogPlus mNoBindNewTendaRouter;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != getActivity() && !isVisibleToUser && null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    @Override
    public void showLoadingDialog() {
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    @Override
    public void setTopologyInfo(Protocal2802Parser protocal2802Parser) {
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint() || protocal2802Parser == null)
            return;
        if (goApInfoList == null) {
            goApInfoList = new ArrayList<>();
        } else {
            goApInfoList.clear();
        }
        goRouteInfo = protocal2802Parser.getTopologyInfo().getRoute();
        goApInfoList.addAll(protocal2802Parser.getTopologyInfo().getApList());
        mBinding.homePageLayout.meshTopologicalNotes.setG0TopologyInfo(goRouteInfo, goApInfoList);
    }

    /**
     * Fragment-level fault categories from the presenter. wanErrHandle maps NO_REMOTE_RESPONSE,
     * NO_WAN and VALIDATION_FAILS to TroubleShootingActivity ordinals for the help screen.
     */
    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE,
        VALIDATION_FAILS,
        NO_WAN,
        NET_FAULT,
        PHONE_NET_FAULT,
        CONNECTING,
        CLOUD_OFFLINE,
        NO_ERROR,
    }

    /**
     * Last WAN index given to wanErrHandle; onResume uses it to restart the connecting display.
     */
    int errIdx = -1;

    @Override
    public void wanErrHandle(TROUBLETYPE bReal, int errType, int wanStatus, int idx) {
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint())
            return;
        errIdx = idx;
        //连接中容错处理
        switch (bReal) {
            case NO_REMOTE_RESPONSE:
                if (connectingTime != 0 && System.currentTimeMillis() - connectingTime < 30000)
                    bReal = TROUBLETYPE.CONNECTING;
                else
                    connectingTime = 0;
                break;
            case CONNECTING:
                if (connectingTime == 0)
                    connectingTime = System.currentTimeMillis();
                break;
            default:
                connectingTime = 0;
        }
        // A jump value of -1 hides the arrow and makes the bar click do nothing. CLOUD_OFFLINE
        // passes 6 as the help value. For NO_ERROR, the earlier switch already zeroed
        // connectingTime, so a pending connecting tick stops at its next run in showConnecting.
        switch (bReal) {
            case NO_REMOTE_RESPONSE:
                setTroubleView(View.VISIBLE, R.string.mesh_error_bar_tip, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(), errType, wanStatus, idx);
                break;
            case NO_WAN:
                setTroubleView(View.VISIBLE, R.string.mesh_guide_wan_cable, TroubleShootingActivity.TROUBLETYPE.NO_WAN.ordinal(), errType, wanStatus, idx);
                break;
            case VALIDATION_FAILS:
                setTroubleView(View.VISIBLE, R.string.mesh_diaganosis_pppoe_auth_failed, TroubleShootingActivity.TROUBLETYPE.VALIDATION_FAILS.ordinal(), errType, wanStatus, idx);
                break;
            case CONNECTING:
                delayConnecting(idx);
                break;
            case NET_FAULT:
            case PHONE_NET_FAULT:
                setTroubleView(View.VISIBLE, R.string.error_bar_network_error, -1, errType, wanStatus, idx);
                break;
            case CLOUD_OFFLINE:
                setTroubleView(View.VISIBLE, R.string.mesh_connect_dev_failed, 6, errType, wanStatus, idx);
                break;
            case NO_ERROR:
            default:
                mBinding.homePageLayout.g0PageTroubleLayout.setVisibility(View.GONE);
        }
    }

    private void setTroubleView(int visable, int slogan, int jump, int errType, int wanStatus, int idx) {
        // Prefixes the message with WAN1 to WAN4 for indexes 0 to 3. The cable message embeds the
        // WAN name through a format resource, and other indexes show the plain slogan. For
        // example, index 1 with a PPPoE auth failure reads "WAN2 " followed by that text.
        mBinding.homePageLayout.g0PageTroubleLayout.setVisibility(visable);
        mBinding.homePageLayout.meshPageErrorImg.setVisibility(visable);
        mBinding.homePageLayout.meshPageErrorInfo.setVisibility(visable);
        mBinding.homePageLayout.meshPageErrorInfo.setFocusable(true);
        mBinding.homePageLayout.meshPageErrorInfo.requestFocus();
        mBinding.homePageLayout.meshPageTroubleNext.setVisibility(jump == -1 ? View.GONE : View.VISIBLE);
        switch (idx) {
            case 0:
                if (slogan == R.string.mesh_guide_wan_cable)
                    mBinding.homePageLayout.meshPageErrorInfo.setText(getString(R.string.novaErrorBar_tip_unplug_multi_wan, "WAN1"));
                else
                    mBinding.homePageLayout.meshPageErrorInfo.setText("WAN1 " + getResources().getString(slogan));
                break;
            case 1:
                if (slogan == R.string.mesh_guide_wan_cable)
                    mBinding.homePageLayout.meshPageErrorInfo.setText(getString(R.string.novaErrorBar_tip_unplug_multi_wan, "WAN2"));
                else
                    mBinding.homePageLayout.meshPageErrorInfo.setText("WAN2 " + getResources().getString(slogan));
                break;
            case 2:
                if (slogan == R.string.mesh_guide_wan_cable)
                    mBinding.homePageLayout.meshPageErrorInfo.setText(getString(R.string.novaErrorBar_tip_unplug_multi_wan, "WAN3"));
                else
                    mBinding.homePageLayout.meshPageErrorInfo.setText("WAN3 " + getResources().getString(slogan));
                break;
            case 3:
                if (slogan == R.string.mesh_guide_wan_cable)
                    mBinding.homePageLayout.meshPageErrorInfo.setText(getString(R.string.novaErrorBar_tip_unplug_multi_wan, "WAN4"));
                else
                    mBinding.homePageLayout.meshPageErrorInfo.setText("WAN4 " + getResources().getString(slogan));
                break;
            default:
                mBinding.homePageLayout.meshPageErrorInfo.setText(slogan);
                break;
        }

        // The listener captures the values from this call. The bar keeps them until another
        // setTroubleView replaces it or showConnecting clears it.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jump != -1) {
                    Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                    intent.putExtra("help", jump);
                    intent.putExtra("ERROR_CODE", errType);
                    intent.putExtra("CONN_CODE", wanStatus);
                    intent.putExtra("idx", idx);
                    startActivity(intent);
                }
            }
        };
        mBinding.homePageLayout.g0PageTroubleLayout.setOnClickListener(onClickListener);
    }

    /**
     * Milliseconds when the current connecting state began, with 0 meaning none; wanErrHandle sets
     * and clears it.
     */
    long connectingTime;
    /**
     * The connecting timer currently pending; it is stored from onStart so onPause and
     * delayConnecting can cancel it.
     */
    Subscriber mConnectingSubscriber;

    private void showConnecting(int idx) {
        // Once 30 s have passed since connectingTime, the no-remote-response error is shown and no
        // further tick is scheduled, which ends the chain. connectingTime is left unchanged, so a
        // later onResume shows this error again.
        if (connectingTime <= 0)
            return;
        if (System.currentTimeMillis() - connectingTime > 30000) {
            setTroubleView(View.VISIBLE, R.string.mesh_error_bar_tip, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(), Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), Wan.MESH_CONN_STA.CONNECTING.ordinal(), idx);
            return;
        }
        mBinding.homePageLayout.g0PageTroubleLayout.setVisibility(View.VISIBLE);
        mBinding.homePageLayout.meshPageErrorInfo.setVisibility(View.VISIBLE);
        mBinding.homePageLayout.meshPageTroubleNext.setVisibility(View.GONE);
        String wanConnectiongStr;
        switch (idx) {
            case 0:
                wanConnectiongStr = "WAN1 " + getResources().getString(R.string.internet_wan_connecting);
                break;
            case 1:
                wanConnectiongStr = "WAN2 " + getResources().getString(R.string.internet_wan_connecting);
                break;
            case 2:
                wanConnectiongStr = "WAN3 " + getResources().getString(R.string.internet_wan_connecting);
                break;
            case 3:
                wanConnectiongStr = "WAN4 " + getResources().getString(R.string.internet_wan_connecting);
                break;
            default:
                wanConnectiongStr = getResources().getString(R.string.internet_wan_connecting);
                break;
        }
        mBinding.homePageLayout.meshPageErrorInfo.setText(wanConnectiongStr);
        // Removes the trouble-screen listener so a tap during connecting does nothing, then
        // schedules the next check. The display is re-evaluated every 300 ms until the 30 s limit
        // or until wanErrHandle resets the state.
        mBinding.homePageLayout.g0PageTroubleLayout.setOnClickListener(null);
        delayConnecting(idx);
    }

    private void delayConnecting(int idx) {
        // Cancels any pending tick first, so at most one 300 ms chain runs even when wanErrHandle
        // and onResume both start one.
        if (mConnectingSubscriber != null && !mConnectingSubscriber.isUnsubscribed()) {
            mConnectingSubscriber.unsubscribe();
        }
        rx.Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mConnectingSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        showConnecting(idx);
                    }
                });
    }

    @Override
    public void setDevNum(int devNum) {
        mBinding.homePageLayout.meshPageDevNum.setText(devNum + "");
    }

    @Override
    public void setWanSpeed(int wanType, int wanUp, int wanDown) {
        setG0HomePageWanSpeedTvColor(wanType == 0x10);
        String[] up = formatSpeed_B_To_b(wanUp);
        String upUnit = getString(R.string.em_guest_shared_speed_unit, up[0]);
        mBinding.homePageLayout.meshPageUpRoate.setText(upUnit);
        String[] down = formatSpeed_B_To_b(wanDown);
        String downUnit = getString(R.string.em_guest_shared_speed_unit, down[0]);
        mBinding.homePageLayout.meshPageDownRoate.setText(downUnit);
    }


    private void setG0HomePageWanSpeedTvColor(boolean isDisable) {
        // Reads colors through getActivity(), so it must run while the fragment is attached.
        if (isDisable) {
            mBinding.homePageLayout.meshPageUpRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.light_s_gray));
            mBinding.homePageLayout.meshPageDownRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.light_s_gray));
        } else {
            mBinding.homePageLayout.meshPageUpRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.black));
            mBinding.homePageLayout.meshPageDownRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.black));
        }
    }

    /**
     * Converts bytes per second to kilobits per second with one decimal. For example, 1280 gives
     * 1280 * 8 / 1024.0 = 10.0. The multiply is done in long, so large inputs do not wrap
     * around before the division.
     */
    public String[] formatSpeed_B_To_b(int speed_B) {
        String[] rs = new String[2];
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormatSymbols symbol = new DecimalFormatSymbols();
        // Forces '.' as the decimal separator so locales that use a comma still produce "10.0".
        symbol.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbol);
        double rote = speed_B * 8L / 1024.0;
        rs[0] = df.format(rote);
        // Holds the unit text formatted with an empty value; setWanSpeed reads only rs[0].
        rs[1] = getString(R.string.em_guest_shared_speed_unit, "");
        return rs;
    }

    @Override
    public void goToOldMain(RouterData data) {
        if (getActivity() != null) {
            LogUtil.i("tomBaker", "goToOldMain");
            ((G0MainActivity) getActivity()).goToOldMain(data);
        }
    }

    @Override
    public void goToEasyMeshMain(RouterData data) {
        if (getActivity() != null) {
            LogUtil.i("nora", "go to easy mesh main");
            ((G0MainActivity) getActivity()).goToMeshMain(data);
        }
    }

    @Override
    public void showFoundNewNova(final Protocal0100Parser link, final String thisSsid) {
        View inflate = getActivity().getLayoutInflater().inflate(com.obrelor.old.router.R.layout.ms_dialog_found_new_nova, null, false);
        bt_dialog_control_now = (Button) inflate.findViewById(com.obrelor.old.router.R.id.btn_dialog_comfire);
        tv_dialog_router_name = (TextView) inflate.findViewById(com.obrelor.old.router.R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(mContext).setCancelable(false).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(inflate)).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                MainPresenterUtils.getInstence().addLocalRouter(link.sn);
            }
        }).setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg).setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == com.obrelor.old.router.R.id.iv_dialog_cancle) {
                    dialog.dismiss();
                } else if (id == com.obrelor.old.router.R.id.btn_dialog_comfire) {
                    dialog.dismiss();

                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);

                    SharedPreferencesUtils.saveSharedPrefrences("login", "sn", link.sn);
                    SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", link.mesh_id);
                    SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", thisSsid);

                    if (EMUtils.isEasyMesh(link)) {
                        EMUtils.saveManagerEasyMesh(thisSsid, link.sn, link.mesh_id);
                        goToEasyMeshMain(null);
                    } else {
                        // 判断是新Mesh还是老设备
                        boolean isMesh = Utils.isMeshDevices(link);
                        if (isMesh) {
                            ((G0MainFragmentPresente.FragmentListener) getActivity()).connectedRouter();
                        } else {
                            goToOldMain(null);
                        }
                    }
                }
            }
        }).create();
        tv_dialog_router_name.setText(thisSsid);
        // A device with guide_done equal to 0 gets the start-setup label; any other value gets the
        // manage-now label.
        if (link.guide_done == 0) {
            bt_dialog_control_now.setText(R.string.mesh_guide_start);
        } else {
            bt_dialog_control_now.setText(R.string.cloud_list_local_manage_now);
        }
        dialogplusDelayShow(mFountNova);
    }


    @Override
    public void ErrorHandle(int errorCode) {

    }
}

/*
 * Runs the EasyMesh home screen: it shows the mesh topology, the connected-host count, WAN up/down
 * rates, a trouble bar and firmware-upgrade prompts. When the router can't be shown, it swaps a
 * trouble page (unlogin, offline, localSelect, nodevices) into a child container. It acts as the
 * view of an EMMainFragmentContract presenter, which pushes data in through the IView callbacks,
 * while the fragment calls back into the presenter for refreshes, update checks, node queries and
 * auto-connect. Fields such as popupWindow, isUpdate, connectingTime and newMxpInfo hold state
 * across the upgrade, add-node and WAN-trouble flows. Many entry points reschedule themselves on
 * the main thread with a short Rx timer while the fragment has no activity.
 */
package com.obrelor.old.router.Anew.EasyMesh.Main.Fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.HowAddNode.HowAddNodeActivity;
import com.obrelor.old.router.Anew.EasyMesh.ConnectDevice.ConnectDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips.LocalRoutersFragment;
import com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips.OfflineNova.OfflineTroubleFragment;
import com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips.UnLoginTroubleFragment;
import com.obrelor.old.router.Anew.EasyMesh.Guide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.MoreNode.MoreNodeActivity;
import com.obrelor.old.router.Anew.EasyMesh.NetworkDetails.NetDetailsActivity;
import com.obrelor.old.router.Anew.EasyMesh.NodeInfo.NodeInfoActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.EmMainFragmentBinding;
import com.obrelor.old.router.db.EventConstant;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.old.router.view.TopologicalNewView;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves as the presenter's view and handles two kinds of clicks: View clicks from the header and
 * main layout, and DialogPlus clicks from its dialogs.
 */
public class EMMainFragment extends EasyMeshBaseFragment<EmMainFragmentBinding> implements EMMainFragmentContract.IView, View.OnClickListener, OnClickListener {
    /**
     * Created in onActivityCreated when nothing was injected through setPresenter; onResume runs
     * later and dereferences it directly.
     */
    EMMainFragmentContract.IPresenter presenter;
    private DialogPlus mLoginGuide;
    private String mProductMode;
    /**
     * Set back to true on each onPause.
     */
    public boolean isShowZJState = true;
    private DialogPlus mUpdateDialog;
    /**
     * An update found while it can't be shown waits in these two fields until checkShowUpdate can
     * show it; the flag is cleared once the dialog has been offered.
     */
    private boolean hasUpdateInfo = false;
    private UcMOlUpgrade.version_info_t newVerList = null;
    /**
     * Counts the 500 ms retries of replaceFragment(String) while the fragment is detached; reset
     * to 0 only when the limit of 20 is reached.
     */
    private int retryTimes = 0;
    /**
     * ssid, wiFiUtil and netId are captured together when a local-link upgrade is confirmed, so
     * showUpgrade can reconnect to the same Wi-Fi afterwards.
     */
    private String ssid;
    private WiFiUtil wiFiUtil;
    private int netId;

    /**
     * Shown when Wi-Fi reconnection after an upgrade fails, and dismissed on the next onResume.
     */
    DialogPlus wifiDialog;
    /**
     * A single popup reused by prepareDownload, showDownloadInfo and showUpgrade to show upgrade
     * progress; dismissed on pause and when the fragment becomes invisible.
     */
    PopupWindow popupWindow;
    private Dialog mLoginDialog;

    /**
     * Both location permissions are requested whenever either one is missing, when a local-link
     * upgrade is confirmed.
     */
    private String[] premissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private final int REQUEST_CODE = 2001;

    /**
     * Intent extra key under which the tapped node's MeshNodeNumBean, or null, is passed to
     * NodeInfoActivity.
     */
    public static final String KEY_NODE_DEV_NUM = "key_node_dev_num";
    /**
     * Per-node connection counts from setNodeConnectNum, looked up by serial number and also
     * handed to the topology view.
     */
    private List<MeshNodeNumBean> meshNodeBeanList;
    /**
     * Rebuilt as a new list on each accepted setMeshNodeList call; stays null until the first one
     * arrives.
     */
    public List<Node.MxpInfo> meshNodeList;
    /**
     * Ticks counted by the one-second interval in showUpgrade; reset to 0 each time showUpgrade
     * runs.
     */
    int cnt = 0;
    /**
     * True while a firmware upgrade is running; ErrorHandle ignores every code while it is set,
     * and the upgrade completion and failure paths reset it.
     */
    private boolean isUpdate = false;
    /**
     * The one-second interval started by showUpgrade; it unsubscribes itself when the wait ends or
     * fails.
     */
    private Subscription mSubscription;
    /**
     * Link type captured when the upgrade is confirmed; it decides whether showUpgrade reconnects
     * Wi-Fi (local) or only waits for the reboot.
     */
    private boolean isLocal;
    private List<String> snList = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter == null) {
            presenter = new EMMainFragmentPresenter(this);
        }
        if (getActivity() instanceof EMMainFragmentPresenter.FragmentListener) {
            if (presenter == null) {
                return;
            }
            presenter.setFragmentListener((EMMainFragmentPresenter.FragmentListener) getActivity());
        }
        initToolbar();
        initFragment();
        // Created once here; showLoadingDialog does nothing while this is still null.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.common_loging_wait));
    }


    @Override
    public void onResume() {
        super.onResume();
        EventConstant.recordCustomEvent("meshHome");
        if (presenter != null)
            presenter.start();
        // 展示添加按钮
        mBinding.mainLayout.ivEmAddNode.setVisibility(Utils.IsModleCmdAlive(2901) ? View.VISIBLE : View.GONE);
        //刷新数据
        presenter.refreshAllData();

        mBinding.mainLayout.meshPageDevNum.setText(getString(R.string.em_home_hosts, devNum));
        if (wifiDialog != null && wifiDialog.isShowing())
            wifiDialog.dismiss();
        // A positive connectingTime means a CONNECTING state started before the pause; onPause
        // cancelled its 300 ms poll, so it is restarted here.
        if (connectingTime > 0) {
            delayConnecting(TROUBLETYPE.CONNECTING);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.pause();
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
        isShowZJState = true;
        if (mConnectingSubscriber != null && !mConnectingSubscriber.isUnsubscribed()) {
            mConnectingSubscriber.unsubscribe();
        }
    }

    @Override
    public void getWorkModeDone() {
        if (getActivity() != null) {
            LogUtils.d("----->EnableTouch!!!!!!!!!!!!!!!!!");
            ((EasyMeshMainActivity) getActivity()).setDisableTouch(false);
        }
    }

    /**
     * Forwards to the offline page only when that page is the one in the container; otherwise it
     * does nothing.
     */
    public void setOldAccountManage() {
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            LogUtil.v(TAG,"setOldAccountManage"+(fragment instanceof OfflineTroubleFragment));
            if (fragment != null && fragment instanceof OfflineTroubleFragment) {
                ((OfflineTroubleFragment) fragment).setOldAccountManage();
            }
        }
    }

    /**
     * Puts the offline page in place first, then forwards to it. commitNowAllowingStateLoss runs
     * synchronously, so findFragmentById can already return the newly added page.
     */
    public void setUnableManage() {
        if (getActivity() != null) {
            LogUtil.v("OfflineTag","setUnableManage: replace OfflineTroubleFragment ");
            replaceFragment("offline");
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            LogUtil.v(TAG,"setUnableManage"+(fragment instanceof OfflineTroubleFragment));
            if (fragment != null && fragment instanceof OfflineTroubleFragment) {
                ((OfflineTroubleFragment) fragment).setUnableManage();
            }
        }
    }

    @Override
    public void setPresenter(EMMainFragmentContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        if (getActivity() instanceof EasyMeshBaseActivity) {
            if (((EasyMeshBaseActivity) getActivity()).isClickFlag()) {
                mContext.startActivity(intent);
            }
        } else {
            mContext.startActivity(intent);
        }
    }

    @Override
    public void ErrorHandle(int code) {
        if (mContext == null || isUpdate) {
            return;
        }
        if (!ErrorHandle.handleRespCode(mContext, code)) {
            if (code == 9015 || code == 9029) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
        // Compares against the enum constant's ordinal, so reordering Constants.ResponseCode
        // changes which numeric code matches here.
        if (code == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()) {
            setOldAccountManage();
        }
        if (code == 666) {
            setUnableManage();
        }

    }

    private void initToolbar() {
        // Uses the product mode string as the screen title; the back icon is routed through
        // onClick to onBackPressed.
        mProductMode = NetWorkUtils.getInstence().getProductMode();
        mBinding.header.tvTitleName.setText(mProductMode);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
    }

    public void initFragment() {
        // While detached, it retries every 500 ms with no limit; the host must be an
        // EasyMeshMainActivity because mContext is cast to it at the end.
        if (getActivity() == null) {
            rx.Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> initFragment(), throwable -> LogUtil.v(TAG, "vvvvvvv " + throwable.toString()));
            return;
        }
        mBinding.mainLayout.showConnectDevLayout.setOnClickListener(this);
        mBinding.mainLayout.ivEmAddNode.setOnClickListener(this);
        // Opens node details with the tapped node and its count bean; the bean is null when no
        // serial number matches.
        mBinding.mainLayout.meshTopologicalNotes.setOnItemClickListener(new TopologicalNewView.OnItemClickListener() {
            @Override
            public void itemClick(View view, Node.MxpInfo mxpInfo) {
                Intent intent = new Intent(mContext, NodeInfoActivity.class);
                intent.putExtra("key_node_info", mxpInfo);
                intent.putExtra(KEY_NODE_DEV_NUM, getConnectNumBySN(mxpInfo.getSerialNum()));
                startActivity(intent);
            }
        });
        // The Serializable casts throw ClassCastException at run time if either list isn't
        // Serializable; a null meshNodeBeanList casts without error.
        mBinding.mainLayout.meshTopologicalNotes.setItemMoreClickListener(new TopologicalNewView.OnItemMoreClickListener() {
            @Override
            public void clickMore(View view, List<TopologicalNewView.NodeMoreInfo> list) {
                Intent intent = new Intent(mContext, MoreNodeActivity.class);
                intent.putExtra("key_more_list", (Serializable) list);
                intent.putExtra("key_num_bean_list", (Serializable) meshNodeBeanList);
                startActivity(intent);
            }
        });
        mBinding.mainLayout.meshPageNetStatus.setOnClickListener(this);
        ((EasyMeshMainActivity) mContext).connectedRouter();
    }

    /**
     * Linear search by serial number that returns the first match; it returns null when the list
     * is null or nothing matches, and it needs a non-null sn because it calls sn.equals.
     */
    private MeshNodeNumBean getConnectNumBySN(String sn) {
        if (meshNodeBeanList != null) {
            for (int i = 0; i < meshNodeBeanList.size(); i++) {
                if (sn.equals(meshNodeBeanList.get(i).getSn())) {
                    return meshNodeBeanList.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void showMeshHomePage() {
        mBinding.mainLayout.meshHomePageLayout.setVisibility(View.VISIBLE);
        presenter.requestUpdateInfo();
        if (getActivity() != null) {
            ((EasyMeshMainActivity) getActivity()).showBottomLayout();
        }
        if (this.getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain) != null && NetWorkUtils.getInstence().getWorkMode() != 2 && NetWorkUtils.getInstence().getWorkMode() != 3) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }

    }

    /**
     * Maps a tag to a new trouble page; an unknown tag maps to null, which the second overload
     * logs and ignores. While detached it reschedules itself: each attempt increments retryTimes
     * first, so calls 1 to 19 schedule a retry and call 20 resets the counter and gives up. A
     * success doesn't reset the counter, so a later detached spell continues from the count left
     * over.
     */
    public void replaceFragment(String tag) {
        LogUtil.d(TAG, "replaceFragment: " + tag);
        if (getActivity() == null) {
            if (++retryTimes < 20) {
                rx.Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            replaceFragment(tag);
                            LogUtil.d(TAG, "Activity has destroyed replaceFragment" + tag + "+500*");
                        }, throwable -> LogUtil.e(TAG, "replaceFragment " + throwable.toString()));
            } else {
                retryTimes = 0;
            }
            return;
        }
        LogUtil.d(TAG, "replace fragment:" + tag);
        // A fragment already registered under this tag is only shown again; this path doesn't
        // remove the container's current page or close popups, as the other overload does.
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            if (getActivity() != null)
                ((EasyMeshMainActivity) getActivity()).hideBottomLayout();
            mBinding.mainLayout.meshHomePageLayout.setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction().show(getChildFragmentManager().findFragmentByTag(tag)).commitNowAllowingStateLoss();
        } else {
            replaceFragment((tag.equals("unlogin")) ? new UnLoginTroubleFragment() :
                    (tag.equals("offline")) ? new OfflineTroubleFragment() :
                            (tag.equals("localSelect")) ? new LocalRoutersFragment() :
                                    (tag.equals("nodevices")) ? new NoConnectionFragment() : null, tag);
        }
    }

    /**
     * Closes the add-node and guide popups and hides the home layout and bottom bar. It then
     * empties the container before adding the page (or showing it, if already added), so the
     * container holds at most one trouble page. Transactions use commitNowAllowingStateLoss so
     * they apply immediately, even after the state has been saved.
     */
    public void replaceFragment(BaseFragment fragment, String tag) {
        LogUtil.d(TAG, "really replace fragment:" + tag);
        if (fragment == null) {
            LogUtil.d(TAG, "fragment is null replaceFragment tag=" + tag + "+500");
            return;
        }
        if (getActivity() == null) {
            LogUtil.e(TAG, "Activity has destroyed replaceFragment" + fragment.toString() + "+500");
            return;
        }
        closePopWindow();
        if (getActivity() != null)
            ((EasyMeshMainActivity) getActivity()).hideBottomLayout();
        mBinding.mainLayout.meshHomePageLayout.setVisibility(View.GONE);
        if (getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
            LogUtil.i(TAG, "replaceFragment remove fragment ");
        }

        if (!fragment.isAdded()) {
            LogUtil.i(TAG, "replaceFragment add fragment tag=" + tag);
            getChildFragmentManager().beginTransaction().add(com.obrelor.old.router.R.id.id_connect_devices_contain, fragment, tag).show(fragment).commitNowAllowingStateLoss();
            return;
        }
        LogUtil.i(TAG, "replaceFragment fragment tag=" + tag);
        getChildFragmentManager().beginTransaction().show(fragment).commitNowAllowingStateLoss();
    }

    /**
     * Cancels any add-node flow. Clearing newMxpInfo makes an already scheduled
     * delayQuerryNodeResult timer skip its query.
     */
    private void closePopWindow() {
        if (newNova != null && newNova.isShowing()) {
            isAdding = false;
            newNova.dismiss();
        }
        hideGuideDialog();
        PopUtils.hideSavePop();
        newMxpInfo = null;
        isAdding = false;
        ischeckNewStatus = false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            getActivity().onBackPressed();

        } else if (id == com.obrelor.old.router.R.id.show_connect_dev_layout) {
            EventConstant.recordCustomEvent("deviceList");
            toNextActivity(ConnectDeviceActivity.class);

        } else if (id == com.obrelor.old.router.R.id.mesh_page_net_status) {
            toNextActivity(NetDetailsActivity.class);

        } else if (id == com.obrelor.old.router.R.id.iv_em_add_node) {
            toNextActivity(HowAddNodeActivity.class);

        }

    }

    @Override
    public void showNodevice() {
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
            LogUtil.v("OfflineTag","showNodevice: replace OfflineTroubleFragment ");
            replaceFragment("offline");
            return;
        }
        if (getActivity() == null) {
            rx.Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> showNodevice(), throwable -> {
                    });
            return;
        }
        if (((EasyMeshMainActivity) getActivity()).isNoJupm) {
            //不跳转
        } else if (!isNoconnectShown()) {
            replaceFragment("nodevices");
        }
    }

    @Override
    public boolean isNoconnectShown() {
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof NoConnectionFragment) {
                return true;
            }
        }
        return false;
    }

    public boolean isOfflineShown() {
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof OfflineTroubleFragment) {
                return true;
            }
        }
        return false;
    }

    public boolean isUnLoginShown() {
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof UnLoginTroubleFragment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isLocalRoutersShown() {
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof LocalRoutersFragment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isShouldRefeshData() {
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            boolean flag = !(fragment != null && (fragment instanceof LocalRoutersFragment)
                    || (fragment instanceof UnLoginTroubleFragment)
                    || (fragment instanceof NoConnectionFragment)
                    || (fragment instanceof OfflineTroubleFragment));
            if (mBinding.mainLayout.meshHomePageLayout.getVisibility() != View.VISIBLE) {
                return false;
            }
            return flag;
        }
        return false;
    }

    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing())
            mLoginGuide.dismiss();
    }


    @Override
    public void onClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
            dialog.dismiss();

        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_header_cross) {
            dialog.dismiss();

        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_ok) {
            dialog.dismiss();

        } else if (id == com.obrelor.old.router.R.id.iv_close) {
            presenter.requestUpdateInfo();
            hideGuideDialog();

        }
    }


    /**
     * Shows the dialog 500 ms later on the main thread; errors are swallowed, and attachment is
     * not checked again when the timer fires.
     */
    private void dialogplusDelayShow(DialogPlus mDialog) {
        rx.Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mDialog.show(), throwable -> {
                });
    }


    /**
     * Same refresh as onResume, plus a fresh SSID request.
     */
    public void refreshMeshMainInfo() {
        // 展示添加按钮
        mBinding.mainLayout.ivEmAddNode.setVisibility(Utils.IsModleCmdAlive(2901) ? View.VISIBLE : View.GONE);

        if (presenter != null) {
            presenter.getSsid();
            presenter.refreshAllData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            if (isVisibleToUser) {
                EventConstant.recordCustomEvent("meshHome");
            }
            if (!isVisibleToUser) {
                //用户不可见时关闭popwindow
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }


    public void reFreshSsid() {
        if (presenter != null) {
            presenter.getSsid();
        }
    }

    /**
     * 自动连接路由器
     */
    public void autoConnectRouter() {
        // The presenter built here isn't assigned by this method, so the next check sees it only
        // if the constructor registers itself through setPresenter.
        if (presenter == null) {
            new EMMainFragmentPresenter(this);
        }
        if (presenter != null) {
            presenter.autoConnectRouter();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (getActivity() != null) {
            if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
                mLoginDialog.show();
            }
        }
    }

    public void checkShowUpdate() {
        // Offers a pending update only when the activity's currentFragment is 0; otherwise it
        // stays pending for a later call. Clearing the flag after showing means each stored update
        // is offered once.
        if (getActivity() != null && !getActivity().isFinishing() && ((EasyMeshMainActivity) getActivity()).currentFragment == 0) {
            if (hasUpdateInfo) {
                showUpdateDialog(newVerList);
                hasUpdateInfo = false;
            }
        }
    }

    /**
     * 弹升级确认框
     *
     * @param verList 最新版本信息
     */
    private void showUpdateDialog(final UcMOlUpgrade.version_info_t verList) {
        // Skips a version the user declined for this serial number: the cancel button stores the
        // newest firmware string under sn + "_no_need_update_version", so only a different version
        // string is offered again.
        if (verList.getNewestFwVer().equals(SPUtils.getInstance().getString(verList.getSn() + "_no_need_update_version"))) {
            return;
        }
        // The dialog is built only when none is showing; an already showing dialog is left as it
        // is and posted to show again below.
        if (mUpdateDialog == null || !mUpdateDialog.isShowing()) {
            final View view = LayoutInflater.from(mContext).
                    inflate(com.obrelor.old.router.R.layout.ms_dialog_update_layout, null);
            LinearLayout updateInfoLayout = (LinearLayout) view.findViewById(com.obrelor.old.router.R.id.update_info_layout);
            String mLan = Utils.getLanguageForPlugin();
            List<UcMOlUpgrade.description_info> list = verList.getDescInfoList();
            if (!list.isEmpty()) {
                // Chooses the description by app language, with index 1 as the default when there
                // are at least two entries. For example, with 3 entries "tw" gives index 2 (3 >
                // 2), "ru" keeps 1 (3 is not > 4), "zh" always gives 0, and with a single entry
                // every language gives 0. An empty list adds no text.
                int defaultIdx = list.size() >= 2 ? 1 : 0;

                LogUtil.i("Pat", "dialog = mLan: " + mLan + ", defaultIdx = " + defaultIdx);
                UcMOlUpgrade.description_info descriptionInfo;
                switch (mLan) {
                    case "zh":
                        descriptionInfo = list.get(0);
                        break;
                    case "tw":
                        defaultIdx = list.size() > 2 ? 2 : defaultIdx;
                        descriptionInfo = list.get(defaultIdx);
                        break;
                    case "ru":
                        defaultIdx = list.size() > 4 ? 4 : defaultIdx;
                        descriptionInfo = list.get(defaultIdx);
                        break;
                    case "de":
                        defaultIdx = list.size() > 5 ? 5 : defaultIdx;
                        descriptionInfo = list.get(defaultIdx);
                        break;
                    case "uk":
                        defaultIdx = list.size() > 3 ? 3 : defaultIdx;
                        descriptionInfo = list.get(defaultIdx);
                        break;
                    default:
                        descriptionInfo = list.get(defaultIdx);
                        break;
                }
                for (String desc : descriptionInfo.getDescriptionList()) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each line gets a 160 dp height cap with scrolling, so long release notes
                    // don't make the dialog grow without bound.
                    textView.setMaxHeight(Utils.dp2px(160));
                    textView.setMovementMethod(new ScrollingMovementMethod());
                    layoutParams.topMargin = Utils.dp2px(4);
                    layoutParams.bottomMargin = Utils.dp2px(4);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(desc);
                    textView.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.text_black));
                    updateInfoLayout.addView(textView);
                }
            }

            mUpdateDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(true)
                    .setContentBackgroundResource(com.obrelor.old.router.R.color.transparent)
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setGravity(Gravity.BOTTOM)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            // Confirm asks the presenter for node versions. On a local link it
                            // also captures the current SSID and network id that showUpgrade's
                            // reconnection relies on, and requests location permission.
                            if (id == com.obrelor.old.router.R.id.tv_confirm) {
                                dialog.dismiss();
                                presenter.getNodeVersion();
                                isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
                                if (isLocal) {
                                    wiFiUtil = new WiFiUtil(mContext);
                                    requestLocationPermissions();
                                    ssid = NetWorkUtils.getInstence().getmSsid();
                                    netId = wiFiUtil.getNetworkId();
                                }

                            } else if (id == com.obrelor.old.router.R.id.tv_cancel) {
                                SPUtils.getInstance().put(verList.getSn() + "_no_need_update_version", verList.getNewestFwVer());
                                dialog.dismiss();

                            }
                        }
                    })
                    .create();
        }
        // Posted to the root view so the dialog opens after the current layout pass;
        // showWaitingDeal still holds it back while the work mode is 2 or 3.
        mBinding.getRoot().post(this::showWaitingDeal);
    }

    public void requestLocationPermissions() {
        // Requests both permissions when either one is missing; the request uses REQUEST_CODE.
        if (!PermissionUtil.hasPermission(mContext, premissions[0]) || !PermissionUtil.hasPermission(mContext, premissions[1])) {
            PermissionUtil.requestPermissions(getActivity(), premissions, REQUEST_CODE);
        }
    }


    private void showWaitingDeal() {
        if (NetWorkUtils.getInstence().getWorkMode() != 2 && NetWorkUtils.getInstence().getWorkMode() != 3) {
            mUpdateDialog.show();
        }
    }

    @Override
    public void prepareDownload() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            rx.Observable.timer(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (isUpdate) {
                                popupWindow = PopUtils.showSavePop(mContext, R.string.em_upgrade_prepare_down);
                            }
                        }
                    });
        }

    }

    @Override
    public void showDownloadInfo(int progress, int length) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = PopUtils.showSavePop(mContext, R.string.em_upgrade_prepare_down);

        }
        TextView infoTV = (TextView) popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info);
        TextView infoTipsTV = (TextView) popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info_tips);
        String upgradeStr = getString(R.string.em_upgrade_downloading, progress);
        infoTV.setText(upgradeStr);
        infoTipsTV.setVisibility(View.GONE);
        LogUtil.d(TAG, "popupWindow" + popupWindow.isShowing());
    }

    @Override
    public void showUpdateInfo(UcMOlUpgrade.version_info_t resultVerList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        this.hasUpdateInfo = true;
        this.newVerList = resultVerList;
        checkShowUpdate();
    }

    @Override
    public void dismissDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                PopUtils.hideSavePop();
            }
        }
    }

    @Override
    public boolean isUpdate() {
        return isUpdate;
    }

    @Override
    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public void showUpgrade() {

        // A popup that exists but was dismissed is reused as it is and not created or shown again.
        if (popupWindow == null) {
            popupWindow = PopUtils.showSavePop(mContext, R.string.em_upgrade_prepare_down);
        }
        if (popupWindow != null) {
            TextView infoTV = (TextView) popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info);
            TextView infoTipsTV = (TextView) popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info_tips);
            infoTV.setText(R.string.em_upgrade_upgrading_title);
            infoTipsTV.setText(R.string.em_upgrade_upgrading_tips);
            infoTipsTV.setVisibility(View.VISIBLE);
            cnt = 0;
            // isLocal is only set by the update dialog's confirm button, so an upgrade started any
            // other way uses its previous value, false by default.
            if (isLocal) {
                mSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            LogUtil.d(TAG, "尝试重连wifi：" + cnt);
                            if (cnt < 120) {//升级后回连WIFI
                                cnt++;
                            } else {
                                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                    mSubscription.unsubscribe();
                                }

                                // wiFiUtil, ssid and netId were set together with isLocal = true
                                // at confirm. Success closes the popup with a success message;
                                // failure, if still on a local link, shows a dialog naming the
                                // SSID so the user can reconnect manually.
                                wiFiUtil.reconnectWiFiAsync(ssid, netId, new WiFiUtil.ReconnectListener() {
                                    @Override
                                    public void success() {
                                        isUpdate = false;
                                        PopUtils.hideSavePop(true, R.string.device_upgrade_success);
                                    }

                                    @Override
                                    public void failure(int wifiState) {
                                        if (getActivity() == null || getActivity().isFinishing()) {
                                            return;
                                        }
                                        PopUtils.hideSavePop();
                                        isUpdate = false;
                                        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                                            wifiDialog = EMUtils.showDialogWiFi(mContext, true, getString(R.string.device_upgrade_success), ssid, null);
                                            wifiDialog.show();
                                        }
                                    }
                                });
                            }

                        }, throwable -> {
                            // On error, stops polling and clears the upgrade flag, then shows the
                            // failure popup only while attached.
                            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                mSubscription.unsubscribe();
                            }
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }

                            isUpdate = false;
                            PopUtils.changeFailurePop(R.string.device_upgrade_faild);
                        });
            } else {
                mSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            LogUtil.d(TAG, "正在重启：" + cnt);
                            if (cnt < 180) {//等待重启完成
                                cnt++;
                            } else {
                                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                    mSubscription.unsubscribe();
                                }
                                isUpdate = false;
                                PopUtils.hideSavePop(true, R.string.device_upgrade_success);
                            }

                        }, throwable -> {
                            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                mSubscription.unsubscribe();
                            }
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }

                            isUpdate = false;
                            PopUtils.changeFailurePop(R.string.device_upgrade_faild);
                        });
            }
        }
    }

    @Override
    public void setMeshNodeList(Protocal2900Parser protocal2900Parser) {
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint()) {
            return;
        }
        if (protocal2900Parser != null) {
            if (protocal2900Parser.getMeshNodeList() != null) {
                meshNodeList = new ArrayList<>();
                for (int i = 0; i < protocal2900Parser.getMeshNodeList().getNodeCount(); i++) {
                    Node.MxpInfo node = protocal2900Parser.getMeshNodeList().getNode(i);
                    meshNodeList.add(node);
                }

                if (meshNodeList != null && meshNodeList.size() > 1) {
                    Collections.sort(meshNodeList, protocal2900Parser.comparator);
                }

                mBinding.mainLayout.meshTopologicalNotes.setMeshNodeList(meshNodeList, meshNodeBeanList);

            }
        }
    }

    /**
     * Node being added; delayQuerryNodeResult only queries while it is non-null.
     */
    private Node.MxpInfo newMxpInfo;
    /**
     * Weighted count of failed add-node polls; see showRealFailed.
     */
    private int addNum;
    private boolean isAdding = false;
    private DialogPlus newNova;
    private DialogPlus mFountNova;
    /**
     * Cached so onResume can redraw the host count without new data.
     */
    private int devNum;
    private boolean ischeckNewStatus = false;
    /**
     * Time in milliseconds when the real add started, set in showRealAdd.
     */
    private long addStartTime;

    @Override
    public void showAddSuccess() {
        delayQuerryNodeResult();
    }

    @Override
    public void showAddFailed() {
        isAdding = false;
        PopUtils.changeFailurePop(R.string.common_joined_failed);
    }

    @Override
    public void showRealAdd() {
        PopUtils.changeSuccessPop(false, R.string.mesh_add_node_pop_connecting_ios);
        ischeckNewStatus = true;
        addNum = 0;
        addStartTime = System.currentTimeMillis();

    }

    @Override
    public void showRealFailed(int addModel) {
        int previousNum = addNum;
        addNum++;
        if (addModel == 4097) {
            addNum = previousNum + 3;
        }
        if (addNum < 15) {
            delayQuerryNodeResult();
        } else {
            isAdding = false;
            PopUtils.hideSavePop(false, R.string.common_joined_failed);
        }
    }

    private void delayQuerryNodeResult() {
        // Waits 4 s and then queries only if newMxpInfo is still set, so a closePopWindow call in
        // between stops the poll.
        rx.Observable.timer(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        if (newMxpInfo != null)
                            presenter.querryNodeResult(newMxpInfo);
                    }
                });
    }

    @Override
    public void handelWanTrouble(TROUBLETYPE troubletype, int wan_iface_index, int extra) {
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint()) {
            return;
        }
        if (troubletype == TROUBLETYPE.CONNECTING) {
            if (connectingTime == 0) {
                connectingTime = System.currentTimeMillis();
            }
        } else if (troubletype == TROUBLETYPE.DHCP_NO_RESPONCE || troubletype == TROUBLETYPE.SERVER_NO_RESPONCE) {
            if (connectingTime != 0 && (System.currentTimeMillis() - connectingTime) < 30000) {
                troubletype = TROUBLETYPE.CONNECTING;
            } else {
                connectingTime = 0;
            }
        } else {
            connectingTime = 0;
        }
        // The int passed as type becomes the key_trouble_mode extra for TroubleShootingActivity,
        // and -1 means no detail page. CLOUD_OFFLINE and NO_ERROR reach the default branch and
        // hide the bar.
        switch (troubletype) {
            case NO_REMOTE_RESPONSE:
                setTroubleView(View.VISIBLE, R.string.mesh_diagnosis_noconnect, -1, wan_iface_index, extra);
                break;
            case VALIDATION_FAILS: //认证失败
                setTroubleView(View.VISIBLE, R.string.internet_pppoe_fail_pwd_tip, 2, wan_iface_index, extra);
                break;
            case NO_WAN: //无外网
                setTroubleView(View.VISIBLE, R.string.quick_setup_wan, 0, wan_iface_index, extra);
                break;
            case PHONE_NET_FAULT: //手机网络异常
                setTroubleView(View.VISIBLE, R.string.error_bar_network_error, -1, wan_iface_index, extra);
                break;
            case NET_FAULT: //网络异常
                setTroubleView(View.VISIBLE, R.string.error_bar_network_error, -1, wan_iface_index, extra);
                break;
            case CONNECTING: //正在连接
                delayConnecting(troubletype);
                break;
            case SERVER_NO_RESPONCE: //服务器无响应
                setTroubleView(View.VISIBLE, R.string.internet_pppoe_fail_service_tip, 1, wan_iface_index, extra);
                break;
            case DHCP_NO_RESPONCE: //DHCP无响应
                setTroubleView(View.VISIBLE, R.string.internet_pppoe_fail_service_tip, 6, wan_iface_index, extra);
                break;
            case BRIDGE_TROUBLE: //桥接异常
                setTroubleView(View.VISIBLE, R.string.mesh_diagnosis_noconnect, 5, wan_iface_index, extra);
                break;

            default:
                mBinding.mainLayout.meshPageTroubleLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void setTroubleView(int visibility, int resid, int type, int wan_iface_index, int extra) {
        // setConnectedStatus(true) runs first and makes the arrow visible and the text a title;
        // the lines after it override the text and hide the arrow when type is -1, so the order
        // matters.
        setConnectedStatus(true);
        mBinding.mainLayout.meshPageTroubleLayout.setVisibility(visibility);
        mBinding.mainLayout.meshPageErrorInfo.setVisibility(visibility);
        mBinding.mainLayout.meshPageErrorInfo.setFocusable(true);
        mBinding.mainLayout.meshPageErrorInfo.requestFocus();
        mBinding.mainLayout.meshPageTroubleNext.setVisibility((type != -1) ? View.VISIBLE : View.GONE);
        mBinding.mainLayout.meshPageErrorInfo.setText(resid);
        // Taps open TroubleShootingActivity with the given mode; with -1 a tap does nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != -1) {
                    Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                    intent.putExtra("key_trouble_mode", type);
                    startActivity(intent);
                }
            }
        };
        mBinding.mainLayout.meshPageTroubleLayout.setOnClickListener(clickListener);
    }

    /**
     * Time in milliseconds when CONNECTING was first reported; 0 means no connecting state is
     * being tracked.
     */
    long connectingTime;

    private void showConnecting(TROUBLETYPE troubletype) {
        // Called by the 300 ms timer. Within 30 s of connectingTime it keeps the connecting style
        // and schedules itself again; after that it shows the service tip. The shown callers
        // always pass CONNECTING, so that branch picks mode 6. connectingTime is not cleared
        // there.
        if (connectingTime <= 0) {
            return;
        }
        if (System.currentTimeMillis() - connectingTime > 30000) {
            setTroubleView(View.VISIBLE, R.string.internet_pppoe_fail_service_tip, troubletype == TROUBLETYPE.SERVER_NO_RESPONCE ? 1 : 6, 0, 0);
        } else {
            setConnectedStatus(false);
            delayConnecting(troubletype);
        }
    }

    private void setConnectedStatus(boolean connected) {
        // true gives the enabled, clickable error style with the icon and arrow; false gives the
        // centered, disabled "connecting" style with both hidden. Both make the bar visible.
        mBinding.mainLayout.meshPageTroubleLayout.setVisibility(View.VISIBLE);
        if (connected) {
            mBinding.mainLayout.meshPageErrorInfo.setText(R.string.mesh_diagnosis_title);
            mBinding.mainLayout.meshPageErrorInfo.setGravity(Gravity.LEFT);
            mBinding.mainLayout.meshPageErrorInfo.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_item_label_333_color));
            mBinding.mainLayout.meshPageErrorImg.setVisibility(View.VISIBLE);
            mBinding.mainLayout.meshPageTroubleNext.setVisibility(View.VISIBLE);
            mBinding.mainLayout.meshPageTroubleLayout.setEnabled(true);
            mBinding.mainLayout.meshPageTroubleLayout.setBackgroundColor(0xFFFEF1E3);
        } else {
            mBinding.mainLayout.meshPageTroubleNext.setVisibility(View.GONE);
            mBinding.mainLayout.meshPageErrorImg.setVisibility(View.GONE);
            mBinding.mainLayout.meshPageErrorInfo.setGravity(Gravity.CENTER);
            mBinding.mainLayout.meshPageErrorInfo.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_txt_connecting));
            mBinding.mainLayout.meshPageErrorInfo.setText(R.string.em_home_errorbar_connecting);
            mBinding.mainLayout.meshPageTroubleLayout.setBackgroundColor(0xFFE7FDEB);
            mBinding.mainLayout.meshPageTroubleLayout.setEnabled(false);
        }
    }

    /**
     * The one pending 300 ms connecting timer, kept so it can be cancelled on pause or when a new
     * one starts.
     */
    Subscriber mConnectingSubscriber;

    private void delayConnecting(TROUBLETYPE troubletype) {

        if (mConnectingSubscriber != null && !mConnectingSubscriber.isUnsubscribed()) {
            mConnectingSubscriber.unsubscribe();
        }
        setConnectedStatus(false);
        rx.Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription time, before the timer fires, so the field
                        // refers to this timer before anything can cancel it.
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
                        showConnecting(troubletype);
                    }
                });
    }

    @Override
    public void setDevNum(int num) {
        this.devNum = num;
        mBinding.mainLayout.meshPageDevNum.setText(getString(R.string.em_home_hosts, num));

    }

    @Override
    public void setNodeConnectNum(List<MeshNodeNumBean> meshNodeBeanList) {
        this.meshNodeBeanList = meshNodeBeanList;
        mBinding.mainLayout.meshTopologicalNotes.setMeshNodeList(meshNodeList, meshNodeBeanList);
    }

    @Override
    public void setWanSpeed(int wanCount, int upSpeed, int downSpeed) {
        if (NetWorkUtils.getInstence().isBridge()) {
            mBinding.mainLayout.mainUpRateLayout.setVisibility(View.INVISIBLE);
            mBinding.mainLayout.mainDownRateLayout.setVisibility(View.INVISIBLE);
        } else {
            mBinding.mainLayout.mainUpRateLayout.setVisibility(View.VISIBLE);
            mBinding.mainLayout.mainDownRateLayout.setVisibility(View.VISIBLE);
        }
        String[] speed = EMUtils.formatSpeedByteToMbpsArr(upSpeed);
        mBinding.mainLayout.meshPageUpRoate.setText(speed[0]);
        speed = EMUtils.formatSpeedByteToMbpsArr(downSpeed);
        mBinding.mainLayout.meshPageDownRoate.setText(speed[0]);
    }

    @Override
    public void retryConnectOtherRouter() {
        if (presenter != null)
            presenter.autoConnectRouter();
    }

    @Override
    public void showRouterOffline() {
        if (getActivity() != null)
            NetWorkUtils.getInstence().getOfflineTips().onClick(null);
    }

    @Override
    public void goToOldMain(RouterData data) {
        if (getActivity() != null)
            ((EasyMeshMainActivity) getActivity()).goToOldMain(data);
    }

    TextView tv_dialog_router_name;
    Button bt_dialog_control_now;

    /**
     * 弹窗：
     * 发现新的路由器，点击按钮进入对应主页面
     */
    @Override
    public void showFoundNewNova(Protocal0100Parser protocal0100Parser, String ssid) {
        View view = getActivity().getLayoutInflater().inflate(com.obrelor.old.router.R.layout.ms_dialog_found_new_nova, null, false);
        bt_dialog_control_now = (Button) view.findViewById(com.obrelor.old.router.R.id.btn_dialog_comfire);
        tv_dialog_router_name = (TextView) view.findViewById(com.obrelor.old.router.R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(mContext)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Both buttons dismiss the dialog, so this records the router's serial
                        // number whether the user confirms or cancels.
                        MainPresenterUtils.getInstence().addLocalRouter(protocal0100Parser.sn);
                    }
                })
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38f), 0, Utils.dip2px(mContext, 38f), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.iv_dialog_cancle) {
                            dialog.dismiss();
                        } else if (id == com.obrelor.old.router.R.id.btn_dialog_comfire) {
                            dialog.dismiss();
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", protocal0100Parser.sn);
                            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", protocal0100Parser.mesh_id);
                            SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);

                            if (EMUtils.isEasyMesh(protocal0100Parser)) {
                                EMUtils.saveManagerEasyMesh(ssid, protocal0100Parser.sn, protocal0100Parser.mesh_id);
                            } else if (Utils.isMeshDevices(protocal0100Parser)) {
                                ((EMMainFragmentPresenter.FragmentListener) getActivity()).connectedRouter();
                            } else if (Utils.isGoDevice(protocal0100Parser)) {
                                goToG0Main(null);
                            } else {
                                goToOldMain(null);
                            }

                        }
                    }
                }).create();
        tv_dialog_router_name.setText(ssid);
        // A guide_done of 0 labels the button to start setup; any other value labels it to manage
        // now.
        if (protocal0100Parser.guide_done == 0) {
            bt_dialog_control_now.setText(R.string.mesh_guide_start);
        } else {
            bt_dialog_control_now.setText(R.string.cloud_list_local_manage_now);
        }

        dialogplusDelayShow(mFountNova);

    }

    @Override
    public void goToG0Main(RouterData data) {
        if (getActivity() != null) {
            ((EasyMeshMainActivity) getActivity()).goToG0Main(data);
        }
    }

    /**
     * Consumed by handelWanTrouble; CLOUD_OFFLINE and NO_ERROR have no case there and hide the
     * trouble bar through its default branch.
     */
    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE,
        VALIDATION_FAILS,
        NO_WAN,
        NET_FAULT,
        PHONE_NET_FAULT,
        SERVER_NO_RESPONCE,
        DHCP_NO_RESPONCE,
        CONNECTING,
        CLOUD_OFFLINE,
        NO_ERROR,
        BRIDGE_TROUBLE
    }
}

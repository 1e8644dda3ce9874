/*
 * Drives the mesh home screen. It draws the mesh node topology, the WAN up and down speeds, the
 * connected device count and a trouble bar, and it swaps child fragments into one container for
 * the offline, unlogin, local-router and no-connection states. A presenter pushes data in through
 * the ContractView callbacks; onResume starts it and refreshes it, and onPause pauses it. Adding a
 * discovered node runs as a small state machine over isAdding, newMxpInfo, ischeckNewStatus,
 * addStartTime and addNum, polled with Rx timers. The connecting state is animated by a 300 ms
 * timer chain held in connectingSubscriber and bounded by connectingStartTime. The fragment also
 * shows the cloud-login guide and runs a Facebook login path.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MoreNova.MeshMoreNovaActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.app.view.TopologicalView;
import com.lantarix.SterenRouter.app.view.dialog.CustomDialog;
import com.lantarix.SterenRouter.network.net.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * desc   : mesh主界面
 */

public class MeshMainFragment extends BaseFragment implements View.OnClickListener, OnClickListener, MeshMainFragmentContract.ContractView {
    /**
     * WAN states passed to wanErrHandle. NO_ERROR hides the trouble bar, and CONNECTING drives the
     * dotted animation. Every other state shows a trouble-bar message. NO_REMOTE_RESPONSE is
     * rewritten to CONNECTING while a connecting phase is less than 30 s old.
     */
    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE, VALIDATION_FAILS, NO_WAN, NET_FAULT, PHONE_NET_FAULT, CONNECTING, CLOUD_OFFLINE, NO_ERROR;
    }


    @Bind(R.id.id_toolbar_title)
    TextView titleToolBar;
    @Bind(R.id.id_menu)
    ImageView headerMenu;

    @Bind(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;
    @Bind(R.id.id_connect_devices_fragment)
    LinearLayout fragmentcontent;
    @Bind(R.id.show_connect_dev_layout)
    LinearLayout mShowDevNum;
    @Bind(R.id.mesh_page_dev_num)
    TextView meshPageDevNum;
    @Bind(R.id.mesh_page_up_roate)
    TextView meshPageUpRoate;
    @Bind(R.id.mesh_page_down_roate)
    TextView meshPageDownRoate;
    @Bind(R.id.tv_mesh_speed_up_unit)
    TextView tvMeshSpeedUpUnit;
    @Bind(R.id.tv_mesh_speed_down_unit)
    TextView tvMeshSpeedDownUnit;
    @Bind(R.id.mesh_page_net_status)
    ImageView meshPageNetStatus;
    @Bind(R.id.mesh_page_error_img)
    ImageView meshPageErrorImg;
    @Bind(R.id.mesh_page_error_info)
    TextView meshPageErrorInfo;
    @Bind(R.id.mesh_page_trouble_next)
    ImageButton meshPageTroubleNext;
    @Bind(R.id.mesh_page_trouble_layout)
    View meshPageTroubleLayout;
    @Bind(R.id.mesh_topological_notes)
    TopologicalView meshTopologicalNotes;
    @Bind(R.id.mesh_home_page_layout)
    View mesh_home_page_layout;
    /**
     * Intent extra key for the per-node device count list. It is sent to both MeshMoreNovaActivity
     * and MasterDeviceActivity.
     */
    public static final String CONNECTED_NODE_DEV_NUM_LIST = "connectedNodeDevNumList";


    /**
     * Holds the nodes whose role is not 2, sorted and reordered for the topology view.
     * setMeshNodeList rebuilds it in place, and goToMeshManage indexes it by the view's click
     * position. It stays null until the first non-empty node list is parsed.
     */
    public List<Node.MxpInfo> meshNodeList;
    /**
     * Per-node connected device counts set by setNodeConnectNum. They may be null until then, and
     * are passed along with the node list to the topology view and the detail screens.
     */
    private List<MeshNodeNumBean> meshNodeBeanList;
    PopupWindow popupWindow;
    MeshMainFragmentContract.ContractPrenter presenter;
    /**
     * Support type text read from the application in onActivityCreated. showNotSupportDialog falls
     * back to a default string while it is empty.
     */
    private String type = "";
    private Dialog mLoginDialog;

    private CallbackManager callbackManager;

    /**
     * Recomputed on each showCloudTip from whether the plugin language is "zh". It selects which
     * of the two login layouts in the guide is visible.
     */
    private boolean isChina = true;
    Button confirmButton;
    TextView novaNameView;
    private CustomDialog mStateDialog;
    private DialogPlus mFountNova;
    private DialogPlus mNotSupport;
    private DialogPlus mLoginGuide;
    /**
     * Serial number of the node most recently offered in the found-node dialog.
     */
    private String sn = "";
    /**
     * One-shot gate for the platform state dialog. showPlatforState clears it on first use, and
     * onPause sets it back to true, so the check runs at most once per resume.
     */
    public boolean isShowZJState = true;
    /**
     * Serial numbers the user declined in the found-node dialog. setMeshNodeList does not offer
     * them again for as long as this fragment instance lives.
     */
    private List<String> snList = new ArrayList<>();
    /**
     * Weighted failure count for the current add attempt. foundNewDialog resets it, and
     * showRealFailed ends the attempt once it reaches 15.
     */
    private int addNum;
    /**
     * Node currently being added, or null when no add is running. delayQuerryNodeResult polls only
     * while it is set, so clearing it stops polling.
     */
    private Node.MxpInfo newMxpInfo;
    /**
     * True from the moment a found-node dialog shows until the add ends or is declined. While it
     * is set, setMeshNodeList offers no other new nodes and showCloudTip postpones the login
     * guide.
     */
    private boolean isAdding = false;
    /**
     * Time in ms set by showRealAdd. checkAddStatus gives up on the add 40 s after this.
     */
    private long addStartTime;
    /**
     * Pending 300 ms frame of the connecting animation. It is cancelled before each new frame and
     * on pause, so at most one chain started through delayConnecting is pending.
     */
    Subscriber connectingSubscriber;
    private DialogPlus newNova;
    /**
     * Set by showRealAdd. While it is true, every node list refresh passes the tracked node's
     * state to checkAddStatus.
     */
    private boolean ischeckNewStatus = false;
    /**
     * Time in ms when CONNECTING was first seen, or 0 when no connecting phase is running. If it
     * is nonzero, onResume restarts the animation that onPause cancelled.
     */
    long connectingStartTime;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_main;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable
                                     ViewGroup container,
                             @Nullable
                                     Bundle savedInstanceState) {
        LogUtil.i(className, "onCreateView");

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(className, "onActivityCreated");

        // presenter is assigned only through setPresenter. The new presenter is therefore expected
        // to register itself via setPresenter, and its reference is not stored here. If presenter
        // is still null and the host is a FragmentListener, this method returns before the
        // toolbar, the child fragment setup, type and the loading dialog are initialised.
        if (presenter == null) {
            new MeshMainFragmentPresente(this);
        }
        if (getActivity() instanceof MeshMainFragmentPresente.FragmentListener) {
            if (presenter == null)
                return;
            presenter.setFragmentListener((MeshMainFragmentPresente.FragmentListener) getActivity());
        }
        // Both init steps touch bound views, so they depend on onCreateView having run
        // ButterKnife.bind first.
        initToolbar();
        initFragment();
        type = application.getmSupport();
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.common_loging_wait));

    }

    @Override
    public void onDestroyView() {
        LogUtil.i(className, "onDestroyVIew");
        super.onDestroyView();
        // After this call the bound view fields are null. Callbacks that arrive later must check
        // them, as setWanSpeed, setDevNum and setTroubleView do.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventConstant.recordCustomEvent("meshHome");
        // Registered again on every resume as static listeners on CustomDialogPlus. Showing the
        // login dialog triggers an SSID fetch, and dismissing it again asks the host activity to
        // show its no-login tips.
        CustomDialogPlus.setShowLoginDialogListener(v -> presenter.getSsid());
        CustomDialogPlus.setReDissmissLoginDialogListener(v -> {
            if (getActivity() != null) {
                ((MeshMainActivity) getActivity()).showNoLoginRouterTips();
            }
        });

        LogUtil.i(className, "onResume");
        if (presenter != null) {
            presenter.start();
        }
        // The title icon's animation is cleared first so a previous rotation doesn't linger. When
        // a cloud account is logged in, it then gets a 200 ms half turn from -180 to 0 degrees
        // around its centre, held at the end position.
        mTitleExplosionIcon.clearAnimation();
        mTitleExplosionIcon.setAnimation(null);
        mTitleExplosionIcon.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= 11) {
            if (Utils.isLoginCloudAccount()) {
                RotateAnimation rotate = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(200);
                rotate.setFillAfter(true);
                mTitleExplosionIcon.setAnimation(rotate);
            }

        }

        // Data is refreshed on every resume. If a connecting phase was running when the fragment
        // paused, its animation chain, which onPause unsubscribed, is restarted here.
        presenter.refreshAllData();
        if (connectingStartTime > 0) {
            delayConnecting();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Re-arms the one-shot platform state check for the next time the fragment is visible.
        isShowZJState = true;
        if (connectingSubscriber != null && !connectingSubscriber.isUnsubscribed()) {
            connectingSubscriber.unsubscribe();
        }
    }


    /**
     * While the no-connection child is shown, the default home title replaces the ssid. The title
     * text is ellipsized at the end to fit 200 dp using the title's own paint. Either unlogin
     * child fragment present in the container also receives the plain ssid.
     */
    @Override
    public void showSsid(String ssid) {
        if (isNoconnectShown()) {
            ssid = getString(R.string.common_home_deafult_title);
        }
        if (isUnLoginShown()) {
            MeshUnloginRouterFragment meshUnloginRouterFragment = (MeshUnloginRouterFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            meshUnloginRouterFragment.showSsid(ssid);
        }
        if (titleToolBar == null) {
            LogUtil.i(className, "1" + ssid);
        } else {
            LogUtil.i(className, "2" + ssid);
            String titel = (String) TextUtils.ellipsize(ssid, titleToolBar.getPaint(), Utils.dip2px(activity, 200), TextUtils.TruncateAt.END);
            titleToolBar.setText(titel);
            if (getActivity() != null) {
                BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
                if (baseFragment != null && baseFragment instanceof UnloginRouterFragment) {
                    UnloginRouterFragment loginRouterFragment = (UnloginRouterFragment) baseFragment;
                    loginRouterFragment.showSsid(ssid);
                }

            }
        }


    }

    /**
     * Does something only when the current container child is an OfflineNovaFragment; otherwise
     * the call has no effect.
     */
    public void setOldAccountManage() {

        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            LogUtil.v(className, "setOldAccountManage" + (baseFragment instanceof OfflineNovaFragment));
            if (baseFragment != null && baseFragment instanceof OfflineNovaFragment) {
                OfflineNovaFragment loginRouterFragment = (OfflineNovaFragment) baseFragment;
                loginRouterFragment.setOldAccountManage();
            }

        }
    }

    @Override
    public void setPresenter(MeshMainFragmentContract.ContractPrenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }


    /**
     * Codes that ErrorHandle.handleRespCode does not consume are checked for 9004 and 9018, which
     * show the other-login dialog. Separately, the code equal to 9000 plus the ordinal of
     * ERR_OLD_APP_MANAGE is forwarded to the offline child. For example, an ordinal of 5 would
     * match code 9005.
     */
    @Override
    public void ErrorHandle(int code) {
        if (activity != null) {
            if (!ErrorHandle.handleRespCode(activity, code)) {
                if (code == 9004 || code == 9018) {
                    com.lantarix.SterenRouter.app.view.CustomDialogPlus.showOtherLoginDialog(activity);
                }
            }
            if (code == 9000 + Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()) {
                setOldAccountManage();
            }
        }
    }

    /**
     * Runs only while the gate is open and the fragment is visible. Any non-null state closes the
     * gate, even when its code is neither 1 nor 2. Codes 1 and 2 pick one of two fixed messages.
     * The dialog is created once, so the message chosen on the first build is the one shown on
     * every later call.
     */
    @Override
    public void showPlatforState(Advance.PlatformState pfStatus) {
        if (isShowZJState && getUserVisibleHint()) {
            if (getActivity() != null && pfStatus != null) {
                isShowZJState = false;
                int code = pfStatus.getCode();
                String detail = "本设备限在电信宽带网络下使用，请切换网络重试。";
                if (code == 1 || code == 2) {
                    int[] buttonArray = {R.string.common_ok};
                    if (mStateDialog == null) {
                        mStateDialog = new CustomDialog(activity, "", code == 1 ? detail : "设备状态异常，请拨打 10000 号反馈。", buttonArray);
                        mStateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isShowZJState = false;
                                mStateDialog.dismiss();
                            }
                        });
                    }
                    mStateDialog.show();
                }
            }
        }
    }

    /**
     * The menu button, the title icon and the title itself all route their clicks to onClick(View)
     * below.
     */
    private void initToolbar() {
        headerMenu.setVisibility(View.VISIBLE);
        headerMenu.setOnClickListener(this);
        headerMenu.setImageResource(R.mipmap.header_icon_person_center_mesh);
        mTitleExplosionIcon.setOnClickListener(this);

        titleToolBar.setOnClickListener(this);

    }

    /**
     * While detached, this method schedules itself again 500 ms later on the main thread, and
     * keeps doing so until an activity is present. Once attached, it wires the click listeners,
     * sends topology item clicks to goToMeshManage with the clicked position, and asks the host to
     * connect to the router.
     */
    public void initFragment() {

        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                initFragment();
                LogUtil.e(className, "Activity has destroyed initFragment" + "+" + "500");
            }, throwable -> {
                LogUtil.v(className, "vvvvvvv " + throwable.toString());
            });
            LogUtil.e(className, "Activity has destroyed initFragment" + "+" + "500");
        } else {
            mShowDevNum.setOnClickListener(this);
            meshTopologicalNotes.setOnItemClickListener(new TopologicalView.OnItemClickListener() {
                @Override
                public void itemClick(View view, int p) {
                    Log.d(className, "mesh note click pos = " + p);
                    goToMeshManage(p);
                }
            });
            meshPageNetStatus.setOnClickListener(this);

            ((MeshMainActivity) activity).connectedRouter();

        }
    }

    /**
     * Reveals the home layout and the bottom bar, then removes whichever child fragment occupies
     * the container. commitNowAllowingStateLoss applies the removal immediately and does not throw
     * if state has already been saved.
     */
    @Override
    public void showMeshHomePage() {
        if (mesh_home_page_layout != null) {
            mesh_home_page_layout.setVisibility(View.VISIBLE);
        }
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).showBottomLayout();
        }
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain))
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Known tags are unlogin, offline, localSelect and nodevices. If a fragment with the tag
     * already exists, it is shown over the hidden home page. Otherwise a new one is created and
     * passed to the two-argument overload. An unknown tag leaves baseFragment null, which that
     * overload logs and ignores. While detached, the call retries after 500 ms.
     */
    public void replaceFragment(String tag) {


        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                replaceFragment(tag);
                LogUtil.e(className, "Activity has destroyed replaceFragment" + tag + "+" + "500");
            }, throwable -> {
                LogUtil.v(className, "vvvvvvv " + throwable.toString());
            });

        } else {
            BaseFragment baseFragment = null;
            if (getChildFragmentManager().findFragmentByTag(tag) != null) {
                if (getActivity() != null) {
                    ((MeshMainActivity) getActivity()).hideBottomLayout();
                }
                if (mesh_home_page_layout != null) {
                    mesh_home_page_layout.setVisibility(View.GONE);

                }
                getChildFragmentManager()
                        .beginTransaction()
                        .show(getChildFragmentManager().findFragmentByTag(tag))
                        .commitNowAllowingStateLoss();
                // The offline screen always shows the last saved ssid, whether the fragment is
                // reused or newly created.
                if (tag.equals("offline")) {
                    showSsid(SharedPreferencesUtils.getSharedPrefrences("login", "last_ssid"));
                }

            } else {
                if (tag.equals("unlogin")) {
                    // The ssid fetch is requested so that showSsid can forward the name to the
                    // unlogin fragment once it is in the container.
                    presenter.getSsid();
                    baseFragment = new MeshUnloginRouterFragment();
                } else if (tag.equals("offline")) {
                    showSsid(SharedPreferencesUtils.getSharedPrefrences("login", "last_ssid"));
                    baseFragment = new OfflineNovaFragment();
                } else if (tag.equals("localSelect")) {
                    baseFragment = new LocalRoutersFragment();
                } else if (tag.equals("nodevices")) {
                    showSsid(getString(R.string.common_home_deafult_title));
                    baseFragment = new NoConnectionFragment();
                }
                LogUtil.d("g0noconn","2222");
                replaceFragment(baseFragment, tag);
            }
        }

    }

    /**
     * Aborts any add-node flow, hides the home layout and the bottom bar, removes the current
     * child, then adds this fragment under its tag, or just shows it if it is already added. Each
     * step commits immediately, so the removal finishes before the add and the container ends up
     * holding a single child along this path.
     */
    public void replaceFragment(BaseFragment baseFragment, String tag) {
        if (baseFragment == null) {
            LogUtil.e(className, "fragment is null replaceFragment tag=" + tag + "+" + "500");
            return;
        }
        if (getActivity() == null) {
            LogUtil.e(className, "Activity has destroyed replaceFragment" + baseFragment.toString() + "+" + "500");
            return;
        } else {
            closePopWindow();
            if (getActivity() != null) {
                ((MeshMainActivity) getActivity()).hideBottomLayout();

            }
            if (mesh_home_page_layout != null) {
                mesh_home_page_layout.setVisibility(View.GONE);
            }
            if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain))
                        .commitNowAllowingStateLoss();
                LogUtil.i(className, "replaceFragment remove fragment ");
            }

            if (!baseFragment.isAdded()) {
                LogUtil.i(className, "replaceFragment add fragment tag=" + tag);
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.id_connect_devices_contain, baseFragment, tag)
                        .show(baseFragment)
                        .commitNowAllowingStateLoss();
            } else {
                LogUtil.i(className, "replaceFragment fragment tag=" + tag);
                getChildFragmentManager()
                        .beginTransaction()
                        .show(baseFragment)
                        .commitNowAllowingStateLoss();
            }
        }

    }

    /**
     * Resets all add-node state, so switching screens abandons an add in progress. Clearing
     * newMxpInfo also makes any pending poll in delayQuerryNodeResult skip its query.
     */
    private void closePopWindow() {

        if (newNova != null && newNova.isShowing()) {
            isAdding = false;
            newNova.dismiss();
        }
        hideGuideDialog();
        PopUtil.hideSavePop();
        newMxpInfo = null;
        isAdding = false;
        ischeckNewStatus = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_header_title_explosion_icon:
            case R.id.id_toolbar_title:
                // The title and the icon share one action, and it is enabled only while the icon
                // is not GONE.
                if (mTitleExplosionIcon.getVisibility() != View.GONE) {
                    EventConstant.recordCustomEvent("manageDeviceList");
                    toNextActivity(MeshRoutersActivity.class);
                }

                break;
            case R.id.id_menu:
                // The cast assumes the host is MeshMainActivity, like the other casts to that
                // activity in this class.
                MeshMainActivity meshMainActivity = (MeshMainActivity) getActivity();
                meshMainActivity.openMenu();
                break;
            case R.id.mesh_page_net_status:
                toNextActivity(NetworkDetailActivity.class);
                break;
            case R.id.show_connect_dev_layout:
                EventConstant.recordCustomEvent("deviceList");
                toNextActivity(MSConnectDevicesActivity.class);
                break;

        }

    }


    /**
     * p indexes meshNodeList in the order setMeshNodeList produced. With more than six nodes,
     * position 3 stands for a group: it opens the more-nodes screen with node 3 followed by nodes
     * 6 onward. For example, 9 nodes send nodes 3, 6, 7 and 8. Any other valid position opens that
     * node's detail screen. A position past the end of the list does nothing.
     */
    private void goToMeshManage(int p) {
        if (meshNodeList != null && meshNodeList.size() > p) {
            if (p == 3 && meshNodeList.size() > 6) {
                List<Node.MxpInfo> list = new ArrayList<>();
                list.add(meshNodeList.get(p));
                list.addAll(meshNodeList.subList(6, meshNodeList.size()));
                Intent intent = new Intent(activity, MeshMoreNovaActivity.class);
                intent.putExtra("MxpInfos", (Serializable) list);
                intent.putExtra(CONNECTED_NODE_DEV_NUM_LIST, (Serializable) meshNodeBeanList);
                activity.startActivity(intent);
            } else {
                EventConstant.recordCustomEvent("nodeDetail");
                Intent intent = new Intent(activity, MasterDeviceActivity.class);
                intent.putExtra("MxpInfo", meshNodeList.get(p));
                intent.putExtra(CONNECTED_NODE_DEV_NUM_LIST, (Serializable) meshNodeBeanList);
                activity.startActivity(intent);
            }

        }
    }

    /**
     * A saved serial number leads to the offline screen. Without one, and once attached, the
     * no-connection screen is shown unless the host's isNoJupm or showSlectLocalRouter flag is set
     * or that screen is already present. While detached, the call retries every 500 ms.
     */
    @Override
    public void showNodevice() {
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
            replaceFragment("offline");
        } else {
            if (getActivity() == null) {
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    showNodevice();
                }, throwable -> {
                });
            } else {

                if (((MeshMainActivity) getActivity()).isNoJupm) {
                    return;
                }
                MeshMainActivity meshMainActivity = (MeshMainActivity) getActivity();
                if (MeshMainActivity.showSlectLocalRouter) {
                    return;
                }
                if (isNoconnectShown()) {
                    return;
                }
                replaceFragment("nodevices");
            }
        }

    }

    /**
     * Like isOfflineShown, isUnLoginShown and isLocalRoutersShown below, this checks the type of
     * the fragment currently in the container and returns false while detached.
     */
    @Override
    public boolean isNoconnectShown() {
        boolean isNoConnection = false;
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            isNoConnection = baseFragment != null && baseFragment instanceof NoConnectionFragment;
        }
        return isNoConnection;
    }

    public boolean isOfflineShown() {
        boolean isOffLine = false;
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            isOffLine = baseFragment != null && baseFragment instanceof OfflineNovaFragment;
        }
        return isOffLine;
    }

    public boolean isUnLoginShown() {
        boolean isUnLogin = false;
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            isUnLogin = baseFragment != null && baseFragment instanceof MeshUnloginRouterFragment;
        }
        return isUnLogin;
    }

    @Override
    public boolean isLocalRoutersShown() {
        boolean isLocalRouterView = false;
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            isLocalRouterView = baseFragment != null && baseFragment instanceof LocalRoutersFragment;
        }
        return isLocalRouterView;
    }

    /**
     * Returns true only when the fragment is attached, the container is empty or holds none of the
     * five alternate-screen types, and the home layout is visible. For example, an
     * OfflineNovaFragment child gives false, and so does an empty container while the home layout
     * is GONE.
     */
    @Override
    public boolean isShouldRefeshData() {

        boolean isShouldRefeshData = false;
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            isShouldRefeshData = baseFragment == null ||
                    !(baseFragment instanceof LocalRoutersFragment ||
                            baseFragment instanceof MeshUnloginRouterFragment ||
                            baseFragment instanceof NoConnectionFragment ||
                            baseFragment instanceof OfflineRouterHelpFragment ||
                            baseFragment instanceof OfflineNovaFragment);
            if (mesh_home_page_layout == null || mesh_home_page_layout.getVisibility() != View.VISIBLE) {
                isShouldRefeshData = false;
            }
        }
        return isShouldRefeshData;

    }

    /**
     * Serves both the generic dialog buttons and the login guide. Only the Facebook, email and
     * phone entries start a login; the other social icons only close the guide.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.id_dialogplus_cancel:
                dialog.dismiss();
                break;
            case R.id.id_dialogplus_header_cross:
                dialog.dismiss();
                break;
            case R.id.id_dialogplus_ok:
                dialog.dismiss();
                break;
            case R.id.iv_close:
                hideGuideDialog();
                break;
            case R.id.iv_login_goole:
                hideGuideDialog();
                break;
            case R.id.iv_login_face:
                // The Facebook login is started before the guide is dismissed.
                facebookLogin();
                hideGuideDialog();
                break;
            case R.id.iv_login_wechat:
                hideGuideDialog();
                break;
            case R.id.iv_login_qq:
                hideGuideDialog();
                break;
            case R.id.iv_login_sina:
                hideGuideDialog();
                break;
            case R.id.iv_login_twitter:
                hideGuideDialog();
                break;
            case R.id.iv_login_email:
                toNextActivity(CloudAccountLoginActivity.class);
                hideGuideDialog();
                break;
            case R.id.iv_login_phone:
                toNextActivity(CloudAccountLoginActivity.class);
                hideGuideDialog();
                break;
        }
    }

    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Shows the dialog 500 ms later on the main thread. Any error from the timer is ignored.
     */
    private void dialogplusDelayShow(DialogPlus dialog) {
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> dialog.show()
                        , throwable -> {
                        });
    }

    /**
     * Does nothing until a presenter exists.
     */
    public void refreshMeshMainInfo() {
        if (presenter != null) {
            presenter.getSsid();
            presenter.refreshAllData();
            presenter.getSupportType();
        }
    }

    /**
     * Ignored while detached. Becoming visible records the home event, and becoming hidden
     * dismisses the popup window.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            if (isVisibleToUser) {
                EventConstant.recordCustomEvent("meshHome");
            }
            if (!isVisibleToUser) {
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
     * Uses the same construct-then-check pattern as onActivityCreated. The connect is skipped if
     * constructing the presenter did not set it.
     */
    public void autoConnectRouter() {
        if (presenter == null) {
            new MeshMainFragmentPresente(this);
        }
        if (presenter != null) {
            presenter.autoConnnectRouter();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Shown only if it exists, is not already showing and the host is not finishing.
        if (mLoginDialog != null && !mLoginDialog.isShowing()) {
            if (!getActivity().isFinishing()) {
                mLoginDialog.show();
            }
        }
    }

    /**
     * Also dismisses the login guide, so finishing a load clears both dialogs.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                mLoginDialog.dismiss();
            }

        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }


    @Override
    public void showCloudTip() {
        // The guide appears only when the fragment is attached, not finishing and visible, the
        // application's show-guide flag is on, and no cloud account is logged in. The dialog is
        // rebuilt unless one is already showing, and the language picks its layout.
        isChina = Utils.getLanguageForPlugin().equals("zh");
        if (getActivity() != null && !getActivity().isFinishing() && getUserVisibleHint() && application.isShowGuide()
                && !Utils.isLoginCloudAccount()) {
            if (mLoginGuide == null || !mLoginGuide.isShowing()) {

                View cloudFastVerification = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_login_guide_layout, null);

                RelativeLayout china = (RelativeLayout) cloudFastVerification.findViewById(R.id.china_login_layout);
                RelativeLayout other = (RelativeLayout) cloudFastVerification.findViewById(R.id.en_login_layout);
                if (isChina) {
                    china.setVisibility(View.VISIBLE);
                    other.setVisibility(View.GONE);
                } else {
                    china.setVisibility(View.GONE);
                    other.setVisibility(View.VISIBLE);
                }
                mLoginGuide = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(cloudFastVerification))
                        .setCancelable(false)
                        .setContentBackgroundResource(R.color.transparent)
                        .setOverlayBackgroundResource(R.color.overlay_bg_color)
                        .setGravity(Gravity.CENTER)
                        .setOnClickListener(this)
                        .setMargin(Utils.dip2px(activity, 33), 0, Utils.dip2px(activity, 33), 0)
                        .create();

            }
            // While a found-node dialog is up or an add is running, the guide is retried 1.5 s
            // later. Once it actually shows, the application flag is cleared so it does not appear
            // again.
            if ((newNova != null && newNova.isShowing()) || isAdding) {
                delayShowLoginGuide();
            } else {
                mLoginGuide.show();
                application.setShowGuide(false);
            }
        }
    }

    /**
     * Calls showCloudTip again after 1500 ms, so every condition is re-checked. This repeats for
     * as long as an add keeps blocking the guide.
     */
    private void delayShowLoginGuide() {
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                showCloudTip();
            }
        });
    }


    @Override
    public void setMeshNodeList(Protocal1700Parser protocal1700Parser) {
        // Updates are dropped while detached, finishing or invisible, so the topology may lag
        // until the next refresh after the fragment becomes visible.
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint())
            return;
        if (protocal1700Parser != null && protocal1700Parser.getMeshNodeList() != null) {
            if (meshNodeList == null) {
                meshNodeList = new ArrayList<>();
            } else {
                meshNodeList.clear();
            }

            boolean hasFind = false;

            for (int i = 0; i < protocal1700Parser.getMeshNodeList().getNodeCount(); i++) {
                Node.MxpInfo node = protocal1700Parser.getMeshNodeList().getNode(i);
                // During add polling, the tracked serial's node is passed to checkAddStatus, and
                // hasFind records whether it was present in this refresh.
                if (ischeckNewStatus && newMxpInfo != null && newMxpInfo.getSerialNum().equals(node.getSerialNum())) {

                    checkAddStatus(node);
                    hasFind = true;
                }
                // role 2: node not yet joined to the mesh
                if (node.getRole() != 2) {
                    meshNodeList.add(node);
                } else if (!isAdding) {
                    String sn = node.getSerialNum();
                    if (!snList.contains(sn)) {
                        // Declined serial numbers are skipped, and no dialog is offered while an
                        // add is running.
                        foundNewDialog(node);
                    }
                }
            }
            // A tracked node that is missing from the list still calls checkAddStatus, so the 40 s
            // timeout can fire.
            if (ischeckNewStatus && !hasFind) {
                checkAddStatus(null);
            }
            // Two or more nodes are sorted with the parser's comparator, then one entry is swapped
            // into a middle slot. With more than six nodes, indexes 3 and 5 are swapped. Otherwise
            // size/2 is swapped with the last index: 5 nodes swap 2 and 4, and 2 nodes swap index
            // 1 with itself, which changes nothing.
            if (meshNodeList != null && meshNodeList.size() > 1)

            {
                Collections.sort(meshNodeList, protocal1700Parser.comparator);
                if (meshNodeList.size() > 6) {
                    Collections.swap(meshNodeList, 3, 5);
                } else {
                    Collections.swap(meshNodeList, meshNodeList.size() / 2, meshNodeList.size() - 1);
                }
            }
            meshTopologicalNotes.setMeshNodeList(meshNodeList, meshNodeBeanList);
        } else {
            // An empty parse during polling still lets the 40 s timeout end the add.
            if (ischeckNewStatus && newMxpInfo != null) {
                checkAddStatus(null);
            }
        }
    }

    private void foundNewDialog(Node.MxpInfo mxpInfo) {

        // A node is offered only while visible and while the home page itself is showing, as
        // decided by isShouldRefeshData.
        if (!getUserVisibleHint() || !isShouldRefeshData()) {
            return;
        }
        addNum = 0;
        newMxpInfo = mxpInfo;
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_found_nova, null);
        TextView snView = (TextView) view.findViewById(R.id.tv_nova_sn);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_dev_icon);

        sn = mxpInfo.getSerialNum();
        int mode = mxpInfo.getMode();
        icon.setImageResource(R.mipmap.ic_found_node_nova);
        snView.setText(getResources().getString(R.string.found_nova_sn, sn));
        // Confirming starts the add for this node. Cancelling clears isAdding and records the
        // serial number in snList so the node is not offered again.
        newNova = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(view)).setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 30), 0, Utils.dip2px(activity, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_tv_confirm:
                                dialog.dismiss();
                                addNewNova(mxpInfo);
                                break;
                            case R.id.dialog_tv_cancel:
                                isAdding = false;
                                snList.add(mxpInfo.getSerialNum());
                                dialog.dismiss();
                                break;
                        }
                    }
                }).create();
        // isAdding is set as the dialog opens, which stops setMeshNodeList from offering more
        // nodes until the flow ends.
        if (!newNova.isShowing()) {
            isAdding = true;
            newNova.show();
        }


    }

    private void addNewNova(Node.MxpInfo mxpInfo) {
        // Builds a one-entry manage list for the node's serial number with opt 1, stamped with the
        // current time. It shows the saving popup, then sends the list through the presenter.
        Node.MxpManage mxpManage = Node.MxpManage.newBuilder().setSerialNum(mxpInfo.getSerialNum()).setOpt(1).build();
        Node.MxpManageList mxpManageList = Node.MxpManageList.newBuilder().addMxp(mxpManage).setTimestamp(System.currentTimeMillis()).build();
        PopUtil.showSavePop(activity, R.string.mesh_add_node_tip);
        presenter.addNova(mxpManageList);

    }

    @Override
    public void showAddSuccess() {
        // The request was accepted; its result is queried after 4 s.
        delayQuerryNodeResult();
    }

    @Override
    public void showAddFailed() {
        isAdding = false;
        CustomToast.ShowCustomToast(R.string.common_joined_failed);
        PopUtil.hideSavePop(false, R.string.common_joined_failed);
    }

    @Override
    public void showRealAdd() {

        // From here on, each node refresh checks the tracked node's status, and the 40 s window
        // starts.
        PopUtil.changPopContent(false, R.string.mesh_add_node_pop_connecting_android);
        ischeckNewStatus = true;
        addStartTime = System.currentTimeMillis();

    }

    /**
     * Status 1 on the tracked node ends the add successfully. Any other status, or a missing node,
     * ends it only once more than 40000 ms have passed since showRealAdd. For example, a check 41
     * s in hides the popup and clears the state, while one at 39 s changes nothing.
     */
    public void checkAddStatus(Node.MxpInfo new2MeshNode) {
        if (new2MeshNode != null && new2MeshNode.getStatus() == 1) {
            PopUtil.hideSavePop(true, R.string.common_connect_successfully);
            newMxpInfo = null;
            isAdding = false;
            ischeckNewStatus = false;
        } else {
            if (System.currentTimeMillis() - addStartTime > 40000L) {
                PopUtil.hideSavePop();
                newMxpInfo = null;
                isAdding = false;
                ischeckNewStatus = false;
            }
        }
    }


    /**
     * Each failed query adds 1 to addNum, and error 4097 adds 3. At 15 the add is reported as
     * failed; below that the query repeats after 4 s. Ordinary failures alone allow 14 re-queries
     * before the 15th failure ends the attempt, and five 4097 errors end it immediately.
     */
    @Override
    public void showRealFailed(int err) {
        addNum++;
        if (err == 4097) {
            addNum++;
            addNum++;
        }
        if (addNum >= 15) {
            isAdding = false;
            PopUtil.hideSavePop(false, R.string.common_joined_failed);

        } else {

            delayQuerryNodeResult();
        }
    }

    private void delayQuerryNodeResult() {

        // The query is skipped if newMxpInfo was cleared during the 4 s wait, which ends the
        // polling loop.
        Observable.timer(4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (newMxpInfo != null) {
                    presenter.querryNodeResult(newMxpInfo);
                }

            }
        });
    }

    @Override
    public void wanErrHandle(TROUBLETYPE troubletype, int errCode, int connCode) {
        // Ignored while detached, finishing or invisible.
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint()) {
            return;
        }
        // connectingStartTime is stamped on the first CONNECTING and kept across repeats.
        // NO_REMOTE_RESPONSE within 30 s of the stamp is treated as CONNECTING. From 30 s on, or
        // with no stamp, it is shown and the stamp is cleared, and any other type clears the
        // stamp. For example, CONNECTING at t=0 followed by NO_REMOTE_RESPONSE at 12 s keeps the
        // animation running, while the same at 31 s shows the error bar.
        if (troubletype == TROUBLETYPE.CONNECTING) {
            if (connectingStartTime == 0) {
                connectingStartTime = System.currentTimeMillis();
            }
        } else {
            if (troubletype == TROUBLETYPE.NO_REMOTE_RESPONSE) {
                if (connectingStartTime == 0 || System.currentTimeMillis() - connectingStartTime >= 30000) {
                    connectingStartTime = 0;
                } else {
                    troubletype = TROUBLETYPE.CONNECTING;
                }
            } else {
                connectingStartTime = 0;
            }
        }

        // Help levels come from TroubleShootingActivity's enum ordinals. The two network faults
        // pass -1, giving no arrow and no click action, and CLOUD_OFFLINE passes 6 directly.
        switch (troubletype) {
            case NO_REMOTE_RESPONSE:

                setTroubleView(View.VISIBLE, R.string.mesh_error_bar_tip, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(), errCode, connCode);
                break;
            case VALIDATION_FAILS:

                setTroubleView(View.VISIBLE, R.string.mesh_diaganosis_pppoe_auth_failed_android, TroubleShootingActivity.TROUBLETYPE.VALIDATION_FAILS.ordinal(), errCode, connCode);
                break;
            case NO_WAN:

                setTroubleView(View.VISIBLE, R.string.mesh_guide_wan_cable, TroubleShootingActivity.TROUBLETYPE.NO_WAN.ordinal(), errCode, connCode);
                break;
            case NET_FAULT:

                setTroubleView(View.VISIBLE, R.string.error_bar_network_error, -1, errCode, connCode);
                break;
            case PHONE_NET_FAULT:

                setTroubleView(View.VISIBLE, R.string.error_bar_network_error, -1, errCode, connCode);
                break;
            case CONNECTING:

                delayConnecting();
                break;
            case CLOUD_OFFLINE:

                setTroubleView(View.VISIBLE, R.string.mesh_offline_title, 6, errCode, connCode);
                break;
            default:

                // NO_ERROR and any unlisted state hide the bar and mark the application as
                // connected.
                if (meshPageTroubleLayout != null) {
                    meshPageTroubleLayout.setVisibility(View.GONE);
                }

                application.setConnectNet(true);
                break;
        }

    }

    /**
     * Does nothing before the views are bound or after they are unbound. hepLevel -1 hides the
     * arrow and makes the tap do nothing; otherwise a tap opens troubleshooting with the level,
     * error code and connection code. Every call marks the application as not connected and
     * requests focus on the message.
     */
    private void setTroubleView(final int visible, int errorinfo, final int hepLevel, final int errCode, final int connCode) {
        if (meshPageTroubleLayout != null) {
            meshPageTroubleLayout.setVisibility(visible);
            meshPageErrorInfo.setVisibility(visible);
            meshPageErrorInfo.setFocusable(true);
            meshPageErrorInfo.requestFocus();
            meshPageTroubleNext.setVisibility(hepLevel == -1 ? View.GONE : View.VISIBLE);
            meshPageErrorInfo.setText(errorinfo);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hepLevel != -1) {
                        Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                        intent.putExtra("help", hepLevel);
                        intent.putExtra("ERROR_CODE", errCode);
                        intent.putExtra("CONN_CODE", connCode);
                        startActivity(intent);
                    }

                }
            };
            meshPageTroubleLayout.setOnClickListener(onClickListener);
            application.setConnectNet(false);
        }

    }

    /**
     * Draws one frame of the connecting animation. More than 30 s after connectingStartTime, it
     * switches to the no-response bar with the SERVER_ERROR and CONNECTING ordinals and stops
     * scheduling frames.
     */
    private void showConnecting() {
        if (connectingStartTime > 0) {
            if (System.currentTimeMillis() - connectingStartTime > 30000) {
                setTroubleView(View.VISIBLE, R.string.mesh_error_bar_tip, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(),
                        Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), Wan.MESH_CONN_STA.CONNECTING.ordinal());
            } else {
                if (meshPageTroubleLayout != null) {
                    meshPageTroubleLayout.setVisibility(View.VISIBLE);
                    meshPageErrorInfo.setVisibility(View.VISIBLE);
                    meshPageTroubleNext.setVisibility(View.GONE);
                    String tip = getResources().getString(R.string.internet_wan_connecting);
                    String str = (String) meshPageErrorInfo.getText();
                    // Trailing dots cycle through the tip, tip., tip.., tip... and back to the
                    // tip, one step per 300 ms frame. Any other text currently in the bar is
                    // replaced by the bare tip.
                    if (!TextUtils.isEmpty(str) && str.startsWith(tip)) {
                        if (str.length() - tip.length() < 3) {
                            meshPageErrorInfo.setText(str + ".");
                        } else {
                            meshPageErrorInfo.setText(tip);
                        }
                    } else {
                        meshPageErrorInfo.setText(tip);
                    }
                    meshPageTroubleLayout.setOnClickListener(null);
                    delayConnecting();
                }
            }
        }
    }

    /**
     * Cancels any pending frame, then schedules showConnecting 300 ms later. onStart stores the
     * new subscriber so that onPause and the next call can cancel it. Completion and errors are
     * ignored.
     */
    private void delayConnecting() {
        if (connectingSubscriber != null && !connectingSubscriber.isUnsubscribed()) {
            connectingSubscriber.unsubscribe();
        }
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                connectingSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                showConnecting();
            }
        });
    }


    @Override
    public void setDevNum(int num) {
        if (meshPageDevNum != null) {
            // Skipped when the view is unbound.
            meshPageDevNum.setText(num + "");
        }

    }

    @Override
    public void setNodeConnectNum(List<MeshNodeNumBean> meshNodeBeanList) {
        // Redraws with the current node list, which may still be null if no node list has arrived
        // yet.
        this.meshNodeBeanList = meshNodeBeanList;
        meshTopologicalNotes.setMeshNodeList(meshNodeList, meshNodeBeanList);
    }

    @Override
    public void setWanSpeed(int connStatus, int upSpeed, int downSpeed) {
        if (meshPageUpRoate == null || meshPageDownRoate == null) {
            return;
        }
        // Connection status 16 greys out both numbers; every other status uses the normal title
        // colour.
        if (connStatus == 16) {
            meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
            meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
        } else {

            meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
            meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
        }
        String[] upSpeeds = formatSpeed_B_To_b(upSpeed);

        meshPageUpRoate.setText(upSpeeds[0]);
        tvMeshSpeedUpUnit.setText(getString(R.string.mesh_speed_up, upSpeeds[1]));

        String[] downSpeeds = formatSpeed_B_To_b(downSpeed);
        meshPageDownRoate.setText(downSpeeds[0]);
        tvMeshSpeedDownUnit.setText(getString(R.string.mesh_speed_down, downSpeeds[1]));
    }

    /**
     * Converts the speed to a one-decimal number: the speed times 8, divided by 1024. Doing the
     * multiplication in long avoids int overflow for large speeds. The separator is always '.',
     * whatever the locale. For example, 1280 gives 10240 / 1024 = 10.0. The unit is always the
     * speed_mbps string formatted with an empty argument.
     */
    public String[] formatSpeed_B_To_b(int speed) {
        String[] strArray = new String[2];
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        strArray[0] = decimalFormat.format((speed * 8L) / 1024.0);
        strArray[1] = getString(R.string.speed_mbps, "");
        return strArray;
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        // Delegates to the host activity only while attached; goToG0Main works the same way.
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).goToOldMain(routerData);
        }
    }

    @Override
    public void showNotSupportDialog() {

        // The dialog is built once, so the type text fixed at the first build is reused by later
        // calls. It is shown 500 ms after each call.
        if (mNotSupport == null) {
            View mServerView = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            TextView typeText = (TextView) mServerView.findViewById(R.id.tv_dialog_type);
            if (type.equals("")) {
                typeText.setText(activity.getString(R.string.support_type));
            } else {
                typeText.setText(type);
            }
            mNotSupport = DialogPlus.newDialog(activity).setCancelable(false)
                    .setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(mServerView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_comfire:
                                    dialogPlus.dismiss();
                                    break;
                                case R.id.iv_dialog_cancle:
                                    dialogPlus.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        dialogplusDelayShow(mNotSupport);


    }

    @Override
    public void showFoundNewNova(Protocal0100Parser protocal0100Parser, String ssid) {
        // This dialog is rebuilt on every call. Any dismissal, whether by confirm or cancel,
        // passes the router's serial number to MainPresenterUtils.addLocalRouter.
        View mServerView = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        confirmButton = (Button) mServerView.findViewById(R.id.btn_dialog_comfire);
        novaNameView = (TextView) mServerView.findViewById(R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(activity).setCancelable(false)
                .setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(mServerView))
                .setOnDismissListener(dialog -> MainPresenterUtils.getInstence().addLocalRouter(protocal0100Parser.sn))
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_comfire:
                                dialogPlus.dismiss();
                                // Confirming switches to the local link and saves the sn, mesh_id
                                // and last_ssid login preferences that showNodevice and the
                                // offline screen later read. It then routes by device kind: mesh
                                // devices connect through the host, G0 devices open the G0 main
                                // screen, and anything else opens the old main screen.
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SharedPreferencesUtils.saveSharedPrefrences("login", "sn", protocal0100Parser.sn);
                                SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", protocal0100Parser.mesh_id);
                                SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);
                                if (Utils.isMeshDevices(protocal0100Parser)) {
                                    ((MeshMainFragmentPresente.FragmentListener) getActivity()).connectedRouter();
                                } else if (Utils.isGoDevice(protocal0100Parser)) {
                                    goToG0Main(null);
                                }else {
                                    goToOldMain(null);
                                }
                                break;
                            case R.id.iv_dialog_cancle:
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                }).create();
        novaNameView.setText(ssid);
        // A guide_done value of 0 labels the button as starting the guide; any other value labels
        // it as managing now.
        if (protocal0100Parser.guide_done == 0) {
            confirmButton.setText(R.string.mesh_guide_start);
        } else {
            confirmButton.setText(R.string.cloud_list_local_manage_now);
        }
        dialogplusDelayShow(mFountNova);
    }

    @Override
    public void goToG0Main(RouterData routerData) {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).goToG0Main(routerData);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Facebook CallbackManager once facebookLogin has created it.
        // Without this forwarding, the registered login callback never receives the result.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * getResult throws ApiException when sign-in failed, and only its status code is logged. On
     * success, the id, display name and photo URL go into a JSON object. That object, the name and
     * the photo URL as a string are sent to presenter.cloudLogin with provider google, after the
     * loading dialog is shown.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            LogUtil.i("signInLog", "zac=" + account.zac());
            account.getGrantedScopes();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("userID", account.getId());
                jsonObject.put("nickname", account.getDisplayName());
                jsonObject.put("icon", account.getPhotoUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.i("signInLog", "jsonObject=" + jsonObject);
            showLoadingDialog();
            presenter.cloudLogin("google", jsonObject, account.getDisplayName(), String.valueOf(account.getPhotoUrl()));

        } catch (ApiException e) {
            LogUtil.e("signInLog", "signInResult:failed code=" + e.getStatusCode());
            e.printStackTrace();
        }
    }

    private void facebookLogin() {

        // The callback manager and its login callback are created only once per fragment, so
        // repeated taps don't register the callback again. Each tap starts a read-permission login
        // asking for public_profile.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {

                            // Success fetches the profile; cancellation and errors are only
                            // logged.
                            getFacebookInfo(loginResult.getAccessToken());
                        }

                        @Override
                        public void onCancel() {
                            Log.d("sssss", "token: ");

                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.d("nnnnn", "token: " + exception);

                        }
                    });
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    public void getFacebookInfo(AccessToken accessToken) {
        // Runs an asynchronous Graph me request for the listed fields. Only id and name are used,
        // stored as userID and nickname in the JSON object passed to presenter.facebookLogin.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        String id = object.optString("id");
                        String name = object.optString("name");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("userID", id);
                            jsonObject.put("nickname", name);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        presenter.facebookLogin(jsonObject);
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,email,first_name,last_name,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }


}

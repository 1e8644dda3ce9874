/*
 * Runs the mesh firmware update screen. It lists the nodes, asks the presenter for update info,
 * and drives a download and upgrade dialog as the presenter calls back through the view methods.
 * The upgrade button cycles between check and upgrade, tracked by isUpgrade. Which calls it makes
 * depends on whether Utils.IsModleCmdAlive accepts CMD_VERSION_MULTI: if it does, the screen uses
 * a version list; if not, it uses a single Protocal0324Parser. One lazily built DialogPlus is
 * shared by the download, upgrade and success phases, and it is nulled whenever dismissed so the
 * next phase rebuilds it.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpdateControlActivity extends BaseActivity<UpdateContract.updatePresenter>
implements UpdateContract.updataView{

    /**
     * Intent extra keys handed to UpdateInfoActivity. OLD_UPGRADE_TYPE_KEY carries a boolean
     * telling which of the two info formats the other extras hold.
     */
    private final String UPGRADE_INFO_KEY = "upgrade_info";
    private final String OLD_UPGRADE_TYPE_KEY = "normal";
    private final String NEW_VERSION_KEY = "new_ver";
    private final String VERSION_DESC_KEY = "desc";

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.rv_dev_version_list)
    RecyclerView rvDevVersionList;
    @Bind(R.id.btn_upgrade)
    Button btnUpgrade;
    private DialogPlus mDialog;
    private UpdateVersionAdapter mAdapter;
    private WiFiUtil mWiFiUtil;

    private List<Node.MxpInfo> nodeList;
    /**
     * isUpgrade becomes true once update info arrives, switching the button from check to upgrade,
     * and showUpgradeSuccess clears it. isLocal is fixed at start and limits WiFi reconnect
     * handling to local links.
     */
    private boolean isUpgrade, isLocal;//是否新升级
    /**
     * The SSID and network id are captured at start so the upgrade timer can rejoin that network
     * and later check it.
     */
    private String mWiFiName = "";
    private int networkId;

    /**
     * Command code checked with Utils.IsModleCmdAlive to pick between the version-list path and
     * the older Protocal0324Parser path.
     */
    private final int CMD_VERSION_MULTI = 0x184;
    /**
     * Older-path update info, kept for the item click, which needs its new_fw_ver and description.
     */
    private Protocal0324Parser mUpdateInfo;
    /**
     * Period of each upgrade tick. Success comes on tick 102, about 224 seconds after the timer
     * starts.
     */
    private final int UPGRADE_DELAY_TIME = 2200;

    private final int DIALOG_DISMISS_DELAY_TIME = 1500;

    /**
     * Progress rises by one per tick. The two ticks past this value reload the nodes and then show
     * success.
     */
    private final int MAX_PROGRESS = 100;
    private int mProgress;

    /**
     * Set at progress 100 on local links. It is true when the phone is back on mWiFiName, which
     * skips the reconnect prompt.
     */
    private boolean isShowBreak;

    private ImageView DownImg, ivStatus;
    private TextView mPercent, mTips, tvOK, tvWiFiName;
    private Button btnConnect;
    private LinearLayout reconnectLayout;

    /**
     * The upgrade timer, kept so it can stop itself and be cancelled in onDestroy.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_control);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        tvTitleName.setText(R.string.software_update_upgrade);
        tvBarMenu.setVisibility(View.INVISIBLE);
        initValues();
    }

    /**
     * presenter must already be set by initViews, because getAllNode is called at the end. Its
     * result reaches showAllNode, which hides the loading dialog shown here.
     */
    private void initValues(){
        mWiFiUtil = new WiFiUtil(context);
        networkId = mWiFiUtil.getNetworkId();
        mWiFiName = application.getmSsid();
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
        // The adapter starts from nodeList. Nodes arrive later through upData in showAllNode.
        mAdapter = new UpdateVersionAdapter(nodeList, context);
        rvDevVersionList.setAdapter(mAdapter);
        rvDevVersionList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.setmRecyclerItem(new UpdateVersionAdapter.MyRecyclerItem() {
            @Override
            public void onClick(UcMOlUpgrade.version_info_t array) {
                // Uses the same branch test as the upgrade button, so the detail screen gets the
                // info format that the current path loaded. A null item or missing older info does
                // nothing.
                if (Utils.IsModleCmdAlive(CMD_VERSION_MULTI)){
                    if (array != null) {
                        Intent intent = new Intent(context, UpdateInfoActivity.class);
                        intent.putExtra(OLD_UPGRADE_TYPE_KEY, false);
                        intent.putExtra(UPGRADE_INFO_KEY, array);
                        startActivity(intent);
                    }
                }else {
                    if (mUpdateInfo != null) {
                        Intent intent = new Intent(context, UpdateInfoActivity.class);
                        intent.putExtra(OLD_UPGRADE_TYPE_KEY, true);
                        intent.putExtra(NEW_VERSION_KEY, mUpdateInfo.new_fw_ver);
                        intent.putStringArrayListExtra(VERSION_DESC_KEY,
                                Utils.converStringArrToList(mUpdateInfo.description));
                        startActivity(intent);
                    }
                }
            }
        });

        showLoadingDialog();
        presenter.getAllNode();
    }

    @OnClick({R.id.btn_upgrade, R.id.iv_gray_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            // The first press after loading asks for update info. Once a show…UpdateInfo callback
            // sets isUpgrade, the next press starts the upgrade: getUpgradeInfo on the
            // version-list path or download on the older path.
            case R.id.btn_upgrade:
                //检查各个节点固件版本信息
                if (Utils.IsModleCmdAlive(CMD_VERSION_MULTI)){
                    if (isUpgrade) {
                        presenter.getUpgradeInfo();
                    } else {
                        presenter.requestUpdateInfo();
                    }
                }else {
                    if (isUpgrade) {
                        presenter.download();
                    } else {
                        presenter.requestOldUpdateInfo();
                    }
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        // Creates the presenter that initValues relies on. Without it, the getAllNode call there
        // would fail.
        presenter = new UpdateControlPresenter(this);
    }

    @Override
    public void showCheckingPop() {
        // The view callbacks check isFinishing because presenter replies can arrive after the
        // screen starts closing.
        if (!isFinishing()) {
            PopUtil.showSavePop(context, R.string.mesh_setting_upgrade_checking);
        }
    }

    @Override
    public void hideCheckingPop() {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void showAllNode(List<Node.MxpInfo> nodes) {
        if (isFinishing()) return;

        hideLoadingDialog();
        // A null list leaves the adapter and button unchanged, while an empty one disables the
        // upgrade button. This method is also reached after the upgrade, on tick 101.
        if (nodes != null) {
            mAdapter.upData(nodes);
            btnUpgrade.setEnabled(!nodes.isEmpty());
        }
    }

    @Override
    public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> array) {
        if (!isFinishing()){
            // An empty list means no version info to show, so the button stays in check mode.
            if (!array.isEmpty()){
                mAdapter.setVersionInfos(array);
                isUpgrade = true;
                btnUpgrade.setText(R.string.mesh_upgrade_btn);
            }
        }
    }

    @Override
    public void setPresenter(UpdateContract.updatePresenter presenter) {

    }

    //获取老的升级信息
    @Override
    public void showOldUpdateInfo(Protocal0324Parser updateInfo) {
        if (!isFinishing()){
            // A null parser leaves the screen in check mode. Otherwise the adapter only flags that
            // a new version exists rather than listing versions per node.
            if (updateInfo != null) {
                isUpgrade = true;
                btnUpgrade.setText(R.string.mesh_upgrade_btn);
                mUpdateInfo = updateInfo;
                mAdapter.setHasNewVersion(true);
            }
        }
    }

    @Override
    public void dismissDialog() {
        if (!isFinishing()) {
            if (mDialog != null && mDialog.isShowing()) {
                // Nulling mDialog makes the next preparDownload or showDownloadInfo inflate and
                // bind a fresh dialog.
                mDialog.dismiss();
                mDialog = null;
            }
        }
    }

    @Override
    public void preparDownload(String tips) {
        // Builds the non-cancelable progress dialog once and reuses its child views. The spinning
        // icon starts here and is cleared when the upgrade succeeds or its timer fails.
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) view.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) view.findViewById(R.id.iv_load_status);
            tvOK = (TextView) view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_wifi_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);

            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            operatingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(operatingAnim);

            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }

        if (mPercent != null && mTips != null) {
            // The percentage stays hidden until showDownloadInfo reports progress.
            mPercent.setVisibility(View.INVISIBLE);
            mTips.setText(tips);
        }

        LogUtil.i(className, "下载弹窗初始化准备中.....");
        mDialog.show();
    }

    @Override
    public void showDownloadInfo(int cur_percent, int remain) {

        // Builds the same dialog when progress is reported before preparDownload has run.
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) view.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) view.findViewById(R.id.iv_load_status);
            tvOK = (TextView) view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_wifi_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);

            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            operatingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(operatingAnim);

            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }

        // Splits the remaining seconds for display. For example, remain 135 gives 2 and 15 and
        // uses the minutes format, while 45 gives 0 and 45 and uses the seconds-only format.
        int min = remain / 60;
        int sed = remain % 60;

        // Text is only updated while the dialog is showing. 0 percent with 0 remaining hides the
        // time line entirely.
        if (mDialog.isShowing() && mPercent != null && mTips != null) {
            mPercent.setVisibility(View.VISIBLE);
            mPercent.setText(getString(R.string.software_update_downloading, cur_percent));
            if (cur_percent == 0 && remain == 0) {
                mTips.setVisibility(View.GONE);
            } else {
                mTips.setVisibility(View.VISIBLE);
                if (min == 0) {
                    mTips.setText(getString(R.string.mesh_down_load_remain,
                            getString(R.string.common_format_seconds, sed)));
                } else {
                    mTips.setText(getString(R.string.mesh_down_load_remain,
                            getString(R.string.common_format_ms, min, sed)));
                }
            }
        }
        mDialog.show();
    }

    @Override
    public void showUpgrade() {
        // Restarts from 0 so a second upgrade counts afresh. Nothing starts unless the dialog from
        // the download phase is showing.
        mProgress = 0;
        if (mDialog != null && mDialog.isShowing() &&
                mPercent != null && DownImg != null && mTips != null) {
            ivStatus.setImageResource(R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.mesh_upgrade_waite_tip_android);
            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
            // interval emits its first tick after one period, so progress reads 1 about 2.2
            // seconds after the start.
            subscription = Observable.interval(UPGRADE_DELAY_TIME, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        mProgress++;
                        if (mProgress <= MAX_PROGRESS) {
                            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
                            // On local links, ticks 70 and 75 each try to rejoin networkId, since
                            // they are the only values from 70 to 79 divisible by 5.
                            if (mProgress >= 70 && mProgress < 80 && mProgress % 5 == 0 && isLocal) {
                                mWiFiUtil.reConnectWiFi(networkId);
                            }
                            // At 100, records whether the phone is on mWiFiName again, which
                            // decides what the success view shows.
                            if (mProgress == MAX_PROGRESS){
                                if (isLocal) {
                                    isShowBreak = WiFiUtil.isWifiConnected(context, mWiFiName);
                                }
                            }
                        } else if (mProgress == (MAX_PROGRESS + 1)) {
                            presenter.getAllNode();
                        } else {
                            // Tick 102 stops the timer before resetting, so no later tick reaches
                            // this branch again.
                            subscription.unsubscribe();
                            mProgress = 0;
                            DownImg.clearAnimation();
                            showUpgradeSuccess();
                        }
                    }, (Throwable e) -> {
                        // On a timer error the dialog is closed and dropped, so a later download
                        // builds a new one.
                        if (mDialog.isShowing()) {
                            DownImg.clearAnimation();
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    });
        }
    }

    /**
     * Clears both kinds of version info from the adapter so no node still shows as updatable, then
     * turns the dialog into a success state.
     */
    private void showUpgradeSuccess(){
        mAdapter.setVersionInfos(null);
        mAdapter.setHasNewVersion(false);
        if (mDialog != null && mDialog.isShowing() &&
                mPercent != null && DownImg != null && mTips != null) {
            DownImg.setImageResource(R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            // A manual reconnect is offered only on a local link whose saved SSID is known and was
            // not rejoined by tick 100. Its button closes the dialog and opens the system WiFi
            // settings.
            if (isLocal && !isShowBreak && !TextUtils.isEmpty(mWiFiName)) {
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(getString(R.string.wifi_reconnect_24g_android, mWiFiName));
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            }
            else {
                // Otherwise the success state stays up for 1.5 seconds before the dialog closes.
                Observable.timer(DIALOG_DISMISS_DELAY_TIME, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        });
            }
            // Returns the button to check mode so the next press asks for update info again.
            isUpgrade = false;
            btnUpgrade.setText(R.string.mesh_setting_upgrade_check);
        }
    }

    @Override
    public void ErrorHandle(int errcode) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Stops the upgrade timer so no tick touches views or the presenter after destruction,
        // then detaches the presenter.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        presenter.detachView();
    }
}

/*
 * Lists the routers a user can manage, merging cloud-bound devices with locally found ones, and
 * switches the app's connection to the chosen device. onResume requests the cloud list when a
 * cloud account is logged in, and a local scan otherwise. Results arrive through addCloudRouters,
 * addLocalRouters, showRouters or showNoRouter, and selecteRouter rebuilds allRouters for the
 * adapter. The link type and socket endpoint captured in initValues are restored in onBackPressed
 * unless an unbind was confirmed. Remark and unbind dialogs call the presenter, and success is
 * reported through refreshRouterList and the mMenuType flag.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ADActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.AddNewNovaActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.RouterManageActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshRoutersActivity extends BaseActivity<MeshRoutersContract.meshRouterPresenter>
        implements MeshRoutersContract.meshRouterView {
    /**
     * Pending menu action set by refreshRouterList; selecteRouter shows the matching success popup
     * after the next list rebuild and then resets it to MENU_NONE.
     */
    public static final int MENU_NONE = 0;
    public static final int MENU_REMARK = 1;
    public static final int MENU_UNBINDE = 2;

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.ad_layout)
    RelativeLayout adLayout;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @Bind(R.id.rv_router_list)
    RecyclerView rvRouterList;
    @Bind(R.id.wv_ad)
    WebView webAd;

    private RouterListAdapter mAdapter;
    /**
     * Latest local-scan and cloud results; when non-null they are cleared and refilled in place
     * rather than replaced.
     */
    private List<RouterData> localRouters;
    private List<RouterData> cloudRouters;
    /**
     * Merged list shown by the adapter; selecteRouter only appends, so clearAllRouters must empty
     * it before each rebuild.
     */
    private List<RouterData> allRouters = new ArrayList<RouterData>();
    /**
     * Set while a router switch starts; a 1500 ms timer clears it, so taps on online items within
     * that window are ignored.
     */
    boolean mClickLocked = false;
    private DialogPlus mRemarkDialog, mUnbindDialog;
    private int mMenuType;
    /**
     * Set when an unbind is confirmed; onBackPressed then skips restoring the earlier connection.
     */
    private boolean mDoUnbinde = false;
    /**
     * Connection in use when the screen opened, captured in initValues: the local host for
     * LOCAL_LINK, otherwise the device-server host and port.
     */
    private String mLastLocalHost;
    private String mLastCloudHost;
    private int mLastCloudPort;
    private Constants.LinkType mLastLinkType;
    // 标识许否自动跳转
    private boolean isAuto = false;
    /**
     * adUrl is the page opened by view_click. isShowAD and adId hold the stored ad flag and id
     * read in onResume and compared in showWeb.
     */
    private String adUrl = "";
    private String isShowAD = "true";
    private String adId = "";

    private String title = "";
    /** 设备备注 */
    private String mDevRemark = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_mesh_routers);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        // The title starts with a count of 0 until a list arrives.
        tvTitleName.setText(getString(R.string.cloud_list_title_android, 0));
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);

        mAdapter = new RouterListAdapter(this, cloudRouters);
        mAdapter.setsnList(cloudRouters);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView does not
        // scroll by itself.
        rvRouterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });
        rvRouterList.setAdapter(mAdapter);

        setAdapterLister();
        // Remember the current connection so onBackPressed can put it back after routers are
        // switched from this screen.
        mLastLinkType = NetWorkUtils.getmLinkType();
        if (mLastLinkType == Constants.LinkType.LOCAL_LINK) {
            mLastLocalHost = SocketManagerLocal.getInstance().getSocketHost();
        } else {
            mLastCloudHost = SocketManagerDevicesServer.getInstance().getSocketHost();
            mLastCloudPort = SocketManagerDevicesServer.getInstance().getSocktPort();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        isShowAD = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "ad");
        adId = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "id");

        // The loading dialog is hidden later by the list callbacks. With a cloud account, the
        // cached list supplies the count in title before the fresh query returns.
        showLoadingDialog();
        if (Utils.isLoginCloudAccount()) {
            cloudRouters = Utils.getRouterCache();
            title = getString(R.string.cloud_list_title_android, cloudRouters.size());
            presenter.getCloudList();
        } else {
            cloudRouters = new ArrayList<RouterData>();
            title = getString(R.string.cloud_list_title_android, 0);
            // false marks an automatic scan; the add-menu tap passes true.
            presenter.getAllLocalRouter(null, false);
        }
    }

    /**
     * Sets up the ad WebView with JavaScript, a wide viewport scaled to overview, automatic
     * images, script-opened windows and UTF-8 text. The plain WebViewClient keeps page loads
     * inside the view.
     */
    private void initWebView() {
        WebSettings ws = webAd.getSettings();
        ws.setJavaScriptEnabled(true);
        // 设置此属性，可任意比例缩放  
        ws.setUseWideViewPort(true);
        // 缩放至屏幕大小  
        ws.setLoadWithOverviewMode(true);
        // 自动加载图片  
        ws.setLoadsImagesAutomatically(true);
        // 关闭弹窗禁止  
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // 编码  
        ws.setDefaultTextEncodingName("utf-8");
        webAd.setClickable(true);
        webAd.setWebViewClient(new WebViewClient());
    }

    private void setAdapterLister() {
        mAdapter.setItemClick(new RouterListAdapter.RecyclerItemClick() {
            @Override public void onClick(RouterData data, View view) {

                try {
                    // Online routers, or any with a mesh id, are switched to through the
                    // presenter. An offline router without a mesh id goes straight to the main
                    // screen over a cloud direct link, with exception code 1.
                    if (data.isOnline() || !TextUtils.isEmpty(data.getMesh())) {
                        if (!mClickLocked) {
                            mClickLocked = true;
                            // Clears the lock after 1500 ms on the main thread whether the timer
                            // completes or errors, so the lock cannot stay set.
                            Observable.timer(1500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> mClickLocked = false, e -> mClickLocked = false);
                            EventConstant.recordCustomEvent("manageDeviceListDetial");
                            presenter.switchRouter(data);
                        }
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket("", 0);

                        MeshRoutersActivity.this.toMain(data, 1);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // The remark and unbind entries of each item's menu open the dialogs below.
        mAdapter.setmCallBack(new RouterListAdapter.IMenuCallBack() {
            @Override public void onRemarkClick(RouterData data) {
                showRemarkDialog(data);
            }

            @Override public void onUnbindClick(RouterData data) {
                showUnbindDialog(data);
            }
        });
    }

    /**
     * Handles the four views wired by the view binder; the add menu starts a local scan with
     * mClickAdd set to true.
     */
    @OnClick({ R.id.iv_gray_back, R.id.iv_bar_menu, R.id.view_click, R.id.iv_close })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.iv_bar_menu:
                presenter.getAllLocalRouter(null, true);
                break;
            case R.id.view_click:
                // The ad click does nothing until showWeb has supplied a non-empty adUrl.
                if (!TextUtils.isEmpty(adUrl)) {
                    EventConstant.recordCustomEvent("adClick");
                    Intent adIntent = new Intent(this, ADActivity.class);
                    adIntent.putExtra("AD_URL", adUrl);
                    startActivity(adIntent);
                }
                break;
            case R.id.iv_close:
                adLayout.setVisibility(View.GONE);
                // onResume reads this stored false into isShowAD, which lets showWeb keep the same
                // ad unloaded on later visits.
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "ad", "false");
                break;
            default:
                break;
        }
    }

    @Override protected void initViews() {
        // The presenter is created here, which is why setPresenter has nothing to do.
        presenter = new MeshRoutersPresenter(this);
    }

    @Override public void setPresenter(MeshRoutersContract.meshRouterPresenter presenter) {
        //空实现
    }

    @Override public void toNextActivity(Class c) {
        //空实现

    }

    /**
     * Opens the main screen for the chosen router and finishes this one. MainActivity is used only
     * for a device with no mesh id and deviceType 0; any other device gets MeshMainActivity. In
     * that case shouldLoading is true unless the router matches the current basic info by sn or by
     * a non-empty mesh id. For example, a mesh router whose sn and mesh id both differ from the
     * current ones gets true. With exceptioncode 1, shouldLoading is left out of the intent.
     */
    @Override public void toMain(RouterData data, int exceptioncode) {

        hideLoadingDialog();
        LogUtil.d("lallalal3", "getBasisInfo onFailure=" + data.deviceType);
        Class mainActivity = null;
        boolean b = false;
        if (TextUtils.isEmpty(data.getMesh()) && data.deviceType == 0) {
            mainActivity = MainActivity.class;
        } else {
            mainActivity = MeshMainActivity.class;
            // This comparison must read the previous basic info before it is replaced below.
            if (application.getBasicInfo().sn.equals(data.getSn())
                    || (!TextUtils.isEmpty(data.getMesh())
                    && data.getMesh().equals(application.getBasicInfo().mesh_id))) {
                b = false;
            } else {
                b = true;
            }
        }
        SharedPreferencesUtils.saveLastRouter(data);
        // Basic info is reset to a fresh parser that holds only the chosen router's sn.
        Protocal0100Parser basicInfo = new Protocal0100Parser();
        basicInfo.sn = data.getSn();
        application.setBasicInfo(basicInfo);
        Intent intent = new Intent(this, mainActivity);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target screen and drops the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ROUTER", data);
        if (exceptioncode != 1) {
            intent.putExtra("shouldLoading", b);
        }
        intent.putExtra("exceptioncode", exceptioncode);
        startActivity(intent);
        this.finish();
    }

    @Override public void ErrorHandle(int code) {
        // Any saving or searching popup is closed before the error code is handled.
        hidePop();
        ErrorHandle.handleRespCode(this, code);
    }

    //无管理权限提示框

    private void showManualDialog() {
        // Builds a non-cancelable dialog whose three entries each open AddNewNovaActivity with
        // type 1, 2 or 3; the close icon only dismisses it.
        View tipView = LayoutInflater.from(this).inflate(R.layout.ms_dialog_no_manage_layout, null);

        TextView text_router = (TextView) tipView.findViewById(R.id.text_router);

        TextView text_mesh = (TextView) tipView.findViewById(R.id.text_mesh);

        TextView text_weiqi = (TextView) tipView.findViewById(R.id.text_weiqi);

        ImageView iv_close = (ImageView) tipView.findViewById(R.id.iv_close);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(tipView))
                .setMargin(Utils.dip2px(context, 18), 0, Utils.dip2px(context, 18), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setCancelable(false)
                .create();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_router.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(context, AddNewNovaActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        text_mesh.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(context, AddNewNovaActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        text_weiqi.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(context, AddNewNovaActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The dialog appears 1000 ms later on the main thread rather than at once.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override public void call(Long aLong) {
                        dialog.show();
                    }
                });
    }


    /**
     * Replaces the cloud list with data and shows it directly, without merging local routers, then
     * caches it and hides the loading dialog. Nothing happens once the activity is finishing.
     */
    @Override public void showRouters(List<RouterData> data) {
        if (!this.isFinishing()) {
            if (this.cloudRouters == null) {
                this.cloudRouters = new ArrayList<RouterData>();
            } else {
                this.cloudRouters.clear();
            }
            this.cloudRouters.addAll(data);
            mAdapter.setsnList(this.cloudRouters);

            mAdapter.setRouters(this.cloudRouters);
            title = getString(R.string.cloud_list_title_android, this.cloudRouters.size());
            tvTitleName.setText(title);

            if (this.cloudRouters.size() > 0) {

                emptyLayout.setVisibility(View.GONE);
            } else {

                emptyLayout.setVisibility(View.VISIBLE);
            }
            Utils.saveRouterCache(this.cloudRouters);
            hideLoadingDialog();
        }

    }

    /**
     * The loading dialog is hidden even when the activity is finishing.
     */
    @Override public void showNoRouter() {
        hideLoadingDialog();
        // 云列表和本地列表都为空时显示空白界面
        if (!this.isFinishing() && (cloudRouters == null || cloudRouters.isEmpty())
                && (localRouters == null || localRouters.isEmpty())) {

            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the cloud result and rebuilds the merged list; a null list counts as empty. The
     * loading dialog is hidden only when the list has entries.
     */
    @Override public void addCloudRouters(List<RouterData> list) {

        LogUtil.i(className, "addCloudRouters" + list);
        if (!this.isFinishing()) {
            if (cloudRouters == null) {
                cloudRouters = new ArrayList<RouterData>();
            } else {
                cloudRouters.clear();
            }
            if (list != null) {
                cloudRouters.addAll(list);
            }
            mAdapter.setsnList(cloudRouters);
            //取消 本地设备 和 云列表 叠加
            clearAllRouters();
            selecteRouter();
            // onResume reads this cache for the initial count on the next visit.
            Utils.saveRouterCache(cloudRouters);

            if (list != null && list.size() > 0) {
                hideLoadingDialog();
            }
        }
    }

    /**
     * Stores the local-scan result and rebuilds the merged list the same way as addCloudRouters,
     * but hides the loading dialog every time.
     */
    @Override public void addLocalRouters(List<RouterData> list, boolean mClickAdd) {
        LogUtil.i(className, "addLocalRouters" + list + "isClickAdd=" + mClickAdd);
        if (!this.isFinishing()) {
            if (localRouters == null) {
                localRouters = new ArrayList<RouterData>();
            } else {
                localRouters.clear();
            }
            if (list != null) {

                localRouters.addAll(list);
            }
            clearAllRouters();
            selecteRouter();
            if (mClickAdd && allRouters.size() == cloudRouters.size()) {
            }
            hideLoadingDialog();
        }
    }

    /**
     * 往 allRouters 加设备列表
     */
    private synchronized void selecteRouter() {
        // Picks the source for allRouters. It uses cloud only when localRouters is null, or is
        // empty while cloud has entries. It uses local only when cloudRouters is null, or is empty
        // while local has entries. Otherwise it merges both below.
        if (localRouters == null || localRouters.isEmpty() && !(cloudRouters == null || cloudRouters.isEmpty())) {
            allRouters.addAll(cloudRouters);
        } else if (cloudRouters == null || cloudRouters.isEmpty() && !(localRouters == null || localRouters.isEmpty())) {
            allRouters.addAll(localRouters);
        } else {
            // Cloud routers fill the list first, then each local router not already present is
            // inserted at the front. A local router is skipped when its sn equals a cloud router's
            // sn, or when a cloud router has a non-empty mesh id equal to its own.
            allRouters.addAll(cloudRouters);
            RouterData rData;
            // Walking the local routers from last to first while inserting at index 0 keeps their
            // original order: local [A, B] with cloud [C] gives [B, C], then [A, B, C].
            for (int i = localRouters.size() - 1; i > -1; i--) {
                rData = localRouters.get(i);
                boolean toAdd = true;
                for (int j = 0; j < cloudRouters.size(); j++) {
                    RouterData cData = cloudRouters.get(j);
                    if (rData.getSn().equals(cData.getSn())) {
                        toAdd = false;
                        break;
                    } else if (!TextUtils.isEmpty(cData.getMesh()) && cData.getMesh().equals(rData.getMesh())) {
                        toAdd = false;
                        break;
                    }
                }
                if (toAdd) {
                    allRouters.add(0, rData);
                }
            }
        }
        // After a rebuild the title shows the merged count, and any pending menu action reports
        // its success once.
        if (!this.isFinishing() && mAdapter != null) {
            mAdapter.setRouters(allRouters);
            title = getString(R.string.cloud_list_title_android, allRouters.size());
            tvTitleName.setText(title);
            emptyLayout.setVisibility(allRouters.size() > 0 ? View.GONE : View.VISIBLE);
            switch (mMenuType) {
                case MENU_REMARK:
                    mMenuType = MENU_NONE;
                    showRemarkSuccess();
                    break;
                case MENU_UNBINDE:
                    mMenuType = MENU_NONE;
                    showUnbindeSuccess();
                    break;
            }
        }
    }

    /**
     * Empties allRouters, creating it if null, so the next selecteRouter call does not append onto
     * an old merge.
     */
    private void clearAllRouters() {

        if (allRouters == null) {
            allRouters = new ArrayList<RouterData>();
        } else {
            allRouters.clear();
        }
    }

    @Override public void showHandDialog() {
        if (!this.isFinishing()) {
        }
    }

    @Override public void reFreshActivity(boolean hasNetworkInfo) {
        LogUtil.d(className, "jiang8 hasNetworkInfo = " + hasNetworkInfo);
    }

    private void showRemarkDialog(final RouterData data) {
        View tipView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_remark_layout, null);
        final CleanableEditText remarkEditText = (CleanableEditText) tipView.findViewById(R.id.ed_remark);
        // Attaches Utils.EditChangedListener, built with 32, to the remark field.
        remarkEditText.addTextChangedListener(new Utils.EditChangedListener(32));

        mRemarkDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(tipView))
                .setOnClickListener(new OnClickListener() {

                    @Override public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_remark_cancle:
                                dialog.dismiss();
                                break;

                            // Keeps the text in mDevRemark, hides the soft keyboard and asks the
                            // presenter to rename. It then shows the saving popup that
                            // showRemarkSuccess later closes.
                            case R.id.tv_remark_ok:
                                mDevRemark = remarkEditText.getText().toString();
                                Utils.hideSofe(MeshRoutersActivity.this);
                                presenter.renameRouter(data, mDevRemark);
                                PopUtil.showSavePop(context, R.string.common_saving);
                                dialog.dismiss();
                                break;

                            default:
                                break;
                        }
                    }
                })
                .create();
        mRemarkDialog.show();
    }

    private void showUnbindDialog(final RouterData data) {
        View tipView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView tvTitle = (TextView) tipView.findViewById(R.id.dialog_title);
        TextView tvConfirm = (TextView) tipView.findViewById(R.id.tv_confirm);
        tvTitle.setText(R.string.router_managea_dev_unbind_tip);
        tvConfirm.setText(R.string.router_managea_dev_unbind);
        tvConfirm.setTextColor(getResources().getColor(R.color.text_red));
        mUnbindDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(tipView))
                .setOnClickListener(new OnClickListener() {

                    @Override public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;

                            // Marks the unbind so onBackPressed will not restore the earlier
                            // connection, then shows the saving popup that showUnbindeSuccess
                            // closes.
                            case R.id.tv_confirm:
                                presenter.unbindRouter(data);
                                mDoUnbinde = true;
                                dialog.dismiss();
                                PopUtil.showSavePop(context, R.string.common_saving);
                                break;

                            default:
                                break;
                        }
                    }
                })
                .create();
        mUnbindDialog.show();
    }

    @Override public void showUnbindeSuccess() {
        if (!this.isFinishing()) {
            PopUtil.hideSavePop(true, R.string.cloud_list_unbind_sucess_android);
        }
    }

    @Override public void showRemarkSuccess() {
        if (!this.isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        }
    }

    /**
     * Records which menu action caused the refresh, then requests the cloud list so the rebuild
     * that follows can report its success.
     */
    @Override public void refreshRouterList(int mMenuType) {
        if (!this.isFinishing()) {
            this.mMenuType = mMenuType;
            presenter.getCloudList();
        }
    }

    @Override public void showFindingPop() {
        if (!this.isFinishing()) {
            PopUtil.showSavePop(context, R.string.cloud_list_searching);
        }
    }

    @Override public void hidePop() {
        if (!this.isFinishing()) {
            PopUtil.hideSavePop();
        }
    }

    /**
     * adUrl is stored even while finishing. When urlStr is set, the ad id is saved. If that id
     * matches the one read in onResume and the stored flag is false, the page is not loaded;
     * otherwise urlStr is loaded into the web view.
     */
    @Override public void showWeb(String adUrl, String urlStr, String adIdStr) {
        this.adUrl = adUrl;
        if (!this.isFinishing()) {
            if (!TextUtils.isEmpty(urlStr)) {
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "id", adIdStr);
                if (adIdStr.equals(adId) && "false".equals(isShowAD)) {
                    adLayout.setVisibility(View.GONE);
                } else {
                    webAd.loadUrl(urlStr);
                    adLayout.setVisibility(View.GONE);
                }
            } else {

                adLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the router management screen for the given router with a scale-in animation while this
     * screen stays in place.
     */
    @Override public void showNoLoginRouterTips(RouterData data) {
        Intent intent = new Intent(context, RouterManageActivity.class);
        intent.putExtra("ROUTER", data);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }

    /**
     * The back key goes through onBackPressed, so the connection restore and navigation below also
     * run for the hardware key.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onBackPressed() {
        if (!mDoUnbinde) {
            // 恢复进入本界面前的连接
            if (mLastLinkType == Constants.LinkType.LOCAL_LINK) {
                // The local socket is reset only when the link type or the local host changed
                // while this screen was open.
                if (mLastLinkType != NetWorkUtils.getmLinkType()
                        || !TextUtils.equals(mLastLocalHost, SocketManagerLocal.getInstance().getSocketHost())) {
                    SocketManagerLocal.getInstance().resetSocket(mLastLocalHost);
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                }
            } else {
                // Any saved link type other than LOCAL_LINK is restored as CLOUD_DIRECT_LINK. When
                // the link type, host or port differs, the device-server socket is reset to the
                // saved host and port and the assign-server socket is reset too.
                if (mLastLinkType != NetWorkUtils.getmLinkType()
                        || !SocketManagerDevicesServer.getInstance().getSocketHost().equals(mLastCloudHost)
                        || mLastCloudPort != SocketManagerDevicesServer.getInstance().getSocktPort()) {
                    SocketManagerDevicesServer.getInstance().resetSocket(mLastCloudHost, mLastCloudPort);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                }
            }
        }
        // Looks at the activity returned by getTheLastActvity(2). When it is one of the two main
        // screens, the normal back runs; otherwise the main screen is started explicitly and this
        // one finishes.
        Activity activity = ActivityStackManager.getTheLastActvity(2);
        if (activity != null && (activity instanceof MainActivity || activity instanceof MeshMainActivity)) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent();
            // With no main activity recorded in NetWorkUtils, isMeshDevices chooses between the
            // mesh and the plain main screen.
            Class activityClass = NetWorkUtils.getInstence().getMainActivity();
            if (activityClass == null) {
                if (NetWorkUtils.getInstence().isMeshDevices()) {
                    activityClass = MeshMainActivity.class;
                } else {
                    activityClass = MainActivity.class;
                }
            }
            intent.setClass(this, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            this.finish();
        }
    }
}

/*
 * Runs the firmware-upgrade screen for mesh nodes. It asks the presenter for the node list and
 * shows a two-page pager: the node list at index 0 and one node's upgrade detail at index 1.
 * mPageIndex tracks the visible page, so later callbacks update the right fragment. The presenter
 * reports update checks, download progress and the upgrade start through the IView callbacks.
 * After showUpgrade, a once-per-second timer waits for the reboot. In local-link mode it then
 * reconnects the Wi-Fi saved in onCreate before refreshing. mSubscription holds that timer and is
 * released in onDestroy.
 */
package com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityFirmwareListBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 *  固件更新
 */

public class FirmwareActivity extends EasyMeshBaseActivity<FirmwarePresenter> implements
        FirmwareConstract.IView {

    private EmActivityFirmwareListBinding mBinding;
    /**
     * Holds the last non-empty list passed to showUpdateInfo. It must be set before backLastPage
     * is called with a non-empty serial number, because that method iterates it.
     */
    private List<UcMOlUpgrade.version_info_t> mAllInfoList;

    /**
     * Both fragment references are filled in by MyPagerAdapter.instantiateItem. They stay null
     * until the pager creates each page, which is why every use is null-checked.
     */
    private FragmentFirmwareList mFirmwareList;
    private FragmentUpgradeInfo mUpgradeInfo;

    /**
     * Becomes true once showUpdateInfo receives a non-empty list and is reset after an upgrade
     * finishes or fails. clickAction uses it to choose between fetching node versions and checking
     * for updates.
     */
    private boolean isUpgrade = false;
    PopupWindow popupWindow;
    /**
     * 0 means the list page is showing and 1 means the detail page. Upgrade completion clears only
     * the fragment that matches this value.
     */
    private int mPageIndex = 0;
    private  UcMOlUpgrade.version_info_t mSingleInfo;
    private boolean isLocal;
    private WiFiUtil wiFiUtil;
    DialogPlus wifiDialog;
    /**
     * ssid and netId are captured only when isLocal is true. They are used to rejoin the network
     * after the router reboots.
     */
    private String ssid;
    private int netId;
    private Subscription mSubscription;
    /**
     * Counts the one-second ticks of the reboot wait. showUpgrade resets it to zero.
     */
    int cnt = 0;
    @Override
    protected void initPresenter() {
        presenter = new FirmwarePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFirmwareListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The link type is read once per creation, so a change of link while this screen is open
        // is not picked up.
        isLocal= NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK ?true:false;
        // 本地模式下记录当前连接的wifi，升级重启后用于重连
        if (isLocal){
            wiFiUtil = new WiFiUtil(mContext);
            requestLocationPermissions();
            ssid = NetWorkUtils.getInstence().getmSsid();
            netId = wiFiUtil.getNetworkId();
        }
        // The loading dialog is hidden again in getNodeSuccess.
        showLoadingDialog();
        //获取node列表
        presenter.getNodeList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the timer exists only after showUpgrade, and it may already have
        // unsubscribed itself.
        if (mSubscription!=null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        presenter.detachView();
    }

    @Override
    public void ErrorHandle(int vretCode) {

    }

    @Override
    public void onBackPressed() {
        // Swallows the back press while the progress popup is showing, so the user cannot leave
        // mid-download or mid-upgrade.
        if (popupWindow!=null && popupWindow.isShowing()){
            return;
        }
        super.onBackPressed();
    }

    public void clickAction(View view){
        if (isUpgrade){
            presenter.getNodeVersion();
        } else {
            presenter.requestUpdateInfo();
        }
    }
    /**
     * Always returns to page 0. A non-empty sn drops that node's entries from mAllInfoList, pushes
     * the shortened list to the list page and re-requests nodes. For example, entries for A and B
     * with sn B leave only A. The Iterator allows removal during traversal without a
     * ConcurrentModificationException.
     */
    public void backLastPage(String sn){
        mPageIndex =0;
        if (!TextUtils.isEmpty(sn)){
            Iterator<UcMOlUpgrade.version_info_t> iterator = mAllInfoList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getSn().equals(sn)) {
                    iterator.remove();
                }
            }
            if(mFirmwareList != null){
                mFirmwareList.setUpdateInfo(mAllInfoList);
            }
            presenter.getNodeList();
        }
        mBinding.contentPager.setCurrentItem(0,false);
    }
    /**
     * Stores the chosen entry before switching pages, so the detail page can read it through
     * getVersionInfo.
     */
    public void showUpgradeDetail(UcMOlUpgrade.version_info_t info){
        mPageIndex = 1;
        mSingleInfo = info;
        mBinding.contentPager.setCurrentItem(1,false);
    }

    public UcMOlUpgrade.version_info_t getVersionInfo() {
        return mSingleInfo;
    }
    public void doSingleUpdate(String sn){
        presenter.doSingleUpgrade(sn);
    }

    @Override
    public void getNodeSuccess(List<Node.MxpInfo> list) {
        // Presenter callbacks can arrive after the activity starts finishing, so UI work is
        // skipped then.
        if (isFinishing())return;
        hideLoadingDialog();
        if (mFirmwareList != null){
            mFirmwareList.updateNodeList(list);
        }
    }

    @Override
    public void getNodeError(int vretCode) {

    }

    private void initView() {
        mBinding.contentPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }


    @Override
    public void showDownloadInfo(int current, int total) {
        // Creates the popup only if none is currently showing, so repeated progress calls reuse
        // one window.
        if (popupWindow == null || !popupWindow.isShowing()){
            popupWindow = PopUtils.showSavePop(mContext, R.string.em_upgrade_prepare_down);
        }
        // A current value of -1 shows the preparing popup without changing its text. Any other
        // value is written into the downloading string and hides the tips line.
        if (current != -1){
            TextView infoView = popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info);
            TextView tipsView = popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info_tips);
            infoView.setText(getString(R.string.em_upgrade_downloading, current));
            tipsView.setVisibility(View.GONE);
        }
        LogUtil.d(TAG,"popupWindow" + popupWindow.isShowing());
        LogUtil.d("DevLog","------------> show download .....");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检测本机是否连上了之前的wifi
        if (wifiDialog != null && wifiDialog.isShowing() && WiFiUtil.isWifiConnected(this,ssid)) {
            presenter.getNodeList();
            wifiDialog.dismiss();
        }
    }

    @Override
    public void prepareDownload() {
        if (isFinishing())return;
        // Waits 600 ms on the main thread, then opens a fresh preparing popup and replaces the
        // popupWindow reference.
        Observable.timer(600L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                popupWindow = PopUtils.showSavePop(mContext, R.string.em_upgrade_prepare_down);
            }
        });

    }

    @Override
    public void showUpgrade() {
        if (popupWindow == null){
            popupWindow = PopUtils.showSavePop(mContext, R.string.em_upgrade_prepare_down);
        }
        if (popupWindow != null){
            TextView infoView = popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info);
            TextView tipsView = popupWindow.getContentView().findViewById(com.obrelor.old.router.R.id.pop_info_tips);
            infoView.setText(R.string.em_upgrade_upgrading_title);
            tipsView.setText(R.string.em_upgrade_upgrading_tips);
            tipsView.setVisibility(View.VISIBLE);
            // Restarts the reboot wait for this upgrade.
            cnt = 0;
            if (isLocal){
                mSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe( aLong -> {
                    LogUtil.d(TAG,"尝试重连wifi：" + cnt);
                    // The interval first fires after one second. Ticks 1 to 180 only raise cnt to
                    // 180, and the 181st tick proceeds, about 181 s after showUpgrade.
                    if (cnt < 180){
                        cnt++;
                        return;
                    }
                    // Stops the interval so the reconnect runs once, not on every later tick.
                    if (mSubscription!=null && !mSubscription.isUnsubscribed()){
                        mSubscription.unsubscribe();
                    }
                    //尝试连接...
                    wiFiUtil.reconnectWiFiAsync(ssid, netId, new WiFiUtil.ReconnectListener(){
                        @Override
                        public void success() {
                            PopUtils.hideSavePop(true, R.string.device_upgrade_success);
                            // The page state is cleared and nodes reloaded only after
                            // EMUtils.saveDelay runs this block with 1200. It is skipped if the
                            // activity is finishing by then.
                            EMUtils.saveDelay(1200,()->{
                                if (!isFinishing()){
                                    isUpgrade = false;
                                    if (mPageIndex == 0){
                                        if (mFirmwareList != null){
                                            mFirmwareList.clearUpdateInfo();
                                        }

                                    } else if (mPageIndex == 1 ){
                                        if (mUpgradeInfo != null){
                                            mUpgradeInfo.clearUpdateInfo();
                                        }
                                    }
                                    presenter.getNodeList();
                                }

                            });
                        }

                        @Override
                        public void failure(int errorCode) {
                            if (isFinishing())return;
                            PopUtils.hideSavePop();
                            isUpgrade = false;
                            if (mPageIndex == 0 && mFirmwareList != null){
                                mFirmwareList.clearUpdateInfo();
                            } else if (mPageIndex == 1 && mUpgradeInfo !=null){
                                mUpgradeInfo.clearUpdateInfo();
                            }
                            // On reconnect failure, this dialog stays open. onResume closes it and
                            // reloads nodes once the phone is on the saved SSID again.
                            wifiDialog = EMUtils.showDialogWiFi(mContext, true, getString(R.string.device_upgrade_success), ssid, null);
                            wifiDialog.show();
                        }
                    });
                },e -> {
                    // A timer error unsubscribes and turns the popup into the failure message,
                    // unless the activity is finishing.
                    if (mSubscription!=null && !mSubscription.isUnsubscribed()){
                        mSubscription.unsubscribe();
                    }
                    if (isFinishing())return;
                    PopUtils.changeFailurePop(R.string.device_upgrade_faild);
                });
            } else {
                // Without a local link there is no Wi-Fi to restore. After the same ~181 s wait,
                // the visible page is cleared and nodes are reloaded at once. Only the isUpgrade
                // reset is deferred.
                mSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe( aLong -> {
                    LogUtil.d(TAG,"正在重启：" + cnt);
                    if (cnt < 180){
                        cnt++;
                        return;
                    }
                    if (mSubscription!=null && !mSubscription.isUnsubscribed()){
                        mSubscription.unsubscribe();
                    }
                    if (mPageIndex == 0 && mFirmwareList != null){
                        mFirmwareList.clearUpdateInfo();
                    } else if (mPageIndex == 1 && mUpgradeInfo !=null){
                        mUpgradeInfo.clearUpdateInfo();
                    }
                    presenter.getNodeList();
                    PopUtils.hideSavePop(true, R.string.device_upgrade_success);
                    EMUtils.saveDelay(1200,()->{
                        if (!isFinishing()){
                            isUpgrade = false;
                        }
                    });

                },e -> {
                    if (mSubscription!=null && !mSubscription.isUnsubscribed()){
                        mSubscription.unsubscribe();
                    }
                    if (isFinishing())return;
                    PopUtils.changeFailurePop(R.string.device_upgrade_faild);
                });
            }

        }
    }

    @Override
    public void showCheckingPop() {
        if (isFinishing())return;
        PopUtils.showSavePop(mContext, R.string.em_upgrade_detecting);
    }

    @Override
    public void hideCheckingPop() {
        if (isFinishing())return;
        PopUtils.hideSavePop();
    }

    @Override
    public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> list) {
        if (isFinishing())return;
        hideCheckingPop();
        // An empty list leaves isUpgrade and the list page unchanged.
        if (!list.isEmpty()){
            isUpgrade = true;
            mAllInfoList = list;
            // Only the list page receives the list here. The detail page reads its single entry
            // through getVersionInfo.
            if (mPageIndex == 0 && mFirmwareList != null){
                mFirmwareList.setUpdateInfo(list);
            }
        }
    }

    @Override
    public void dismissDialog() {
        if (isFinishing())return;
        // Hides the shared popup only when this activity's reference is showing.
        if (popupWindow != null && popupWindow.isShowing()){
            PopUtils.hideSavePop();
        }
    }


    /**
     * Supplies the two pages and records the fragment instances the pager actually uses.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    return new FragmentFirmwareList();
                case 1:
                    return new FragmentUpgradeInfo();
            }
            return null;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return an already-existing fragment instead of calling
            // getItem, for example after recreation. Capturing the reference here keeps the fields
            // pointing at the live instances.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position){
                case 0:
                    mFirmwareList = (FragmentFirmwareList) fragment;
                    break;
                case 1:
                    mUpgradeInfo = (FragmentUpgradeInfo) fragment;
                    break;
            }
            return fragment;
        }


        @Override
        public int getCount() {
            // Must match the two positions handled in getItem and instantiateItem.
            return 2;
        }
    }

    @Override
    public void toNextActivity(Class clz) {

    }

    @Override
    public void setPresenter(FirmwareConstract.IPresenter presenter) {

    }
}

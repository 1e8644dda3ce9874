/*
 * Shows the router's connected devices in a swipe-to-refresh RecyclerView whose sticky header
 * carries online and accessed counts, WAN speeds and SIM or LTE data. setPresenter keeps a
 * ConnectDevicesListListNewPresent in newPresenter, and onResume promotes it to presenter.
 * onPause, onRefresh, canFreshList and stopGetHosts then drive that presenter. The presenter
 * pushes lists, counts and speeds back through the view methods, and each header change is written
 * into the shared headerData and re-sent to the adapter. wanErrHandle shows a top snackbar for WAN
 * faults whose click opens a help page, and tapping a device row opens its detail screen.
 */
package com.obrelor.old.router.Anew.ConnectDevicesList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrelor.old.router.Anew.ConnectDevices.ConnectDevicesFragment;
import com.obrelor.old.router.Anew.ConnectHelpActivity;
import com.obrelor.old.router.Anew.ConnectSim.MobileLteData;
import com.obrelor.old.router.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.FragmentConnectedDevicesListBinding;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.old.router.view.TopSnackBar.TSnackbar;
import com.obrelor.old.router.view.recycleviewUtils.New.DevicesListRecyclerViewAdapter;
import com.obrelor.old.router.view.recycleviewUtils.New.MyItemTouchListener;
import com.obrelor.old.router.view.recycleviewUtils.New.StickyItemDecoration;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectDevicesListFragment extends BaseFragment<FragmentConnectedDevicesListBinding> implements ConnectDevicesListContract.ContractView, SwipeRefreshLayout.OnRefreshListener {
    private DevicesListRecyclerViewAdapter mAdapter;

    /**
     * Latest list handed in by the presenter; the adapter is built from or updated with this list,
     * not with hostDevList.
     */
    ArrayList<OlHostDev> renderHosts;
    private StickyItemDecoration mStickyItemDecoration = new StickyItemDecoration();
    private MyItemTouchListener mTouchListener;
    /**
     * One header object shared by every update; each setter changes a field and re-sends the whole
     * object, so values set earlier, such as speeds, stay shown.
     */
    private DevicesListRecyclerViewAdapter.HeaderData headerData;
    /**
     * The presenter that lifecycle and refresh calls drive; onResume copies it from newPresenter,
     * and it is null until then.
     */
    ConnectDevicesListContract.ContractPrenter presenter;
    /**
     * Filled only by setPresenter, and only with a ConnectDevicesListListNewPresent.
     */
    ConnectDevicesListContract.ContractPrenter newPresenter;
    private IOnRefreshListener mRefreshListener;
    /**
     * Extra keys for the detail screen that a device row click starts.
     */
    public static final String ipTag = "ip";
    public static final String macTag = "mac";
    public static final String imageKeyTag = "imageKey";
    public static final String intentTitleTag = "intentTitle";
    public static final String bgIdTag = "bgId";
    public static final String accessTag = "access";
    TSnackbar snackbar;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        mBinding.idConnectHostList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.idDevicesRefresh.setOnRefreshListener(this);
        //设置重新刷新的样式
        mBinding.idDevicesRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The user must pull 300 pixels before a refresh fires.
        mBinding.idDevicesRefresh.setDistanceToTriggerSync(300);

        super.onActivityCreated(savedInstanceState);
        // The created presenter is not stored here; presenter is set only in onResume, from
        // newPresenter, which setPresenter fills.
        if (presenter == null) {
            new ConnectDevicesListListNewPresent(this);

        }
        // Overwrites the sn entry of the SettingGuide preferences with an empty string each time
        // the view is created.
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide","sn","");
        headerData = new DevicesListRecyclerViewAdapter.HeaderData();


    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume takes the latest registered presenter; if setPresenter never ran, presenter
        // stays null and start is skipped.
        presenter = newPresenter;

        if (presenter != null)
            presenter.start();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the presenter and removes a visible snackbar so it is not left over the list.
        presenter.pause();
        if (snackbar!=null && snackbar.isShown())
            snackbar.dismiss();
    }


    @Override
    public void refreshRecycleListView(boolean isRefresh, ArrayList<OlHostDev> hostDevList, ArrayList<OlHostDev> renderHosts) {
        // Does nothing while the fragment has no activity. The no-device tip shows when
        // hostDevList is empty, and tvEmpty shows when devices exist but renderHosts is empty, for
        // example 3 hosts with none to render.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideLoadingDialog();
            this.renderHosts = renderHosts;
            mBinding.idConnectDeivicesNodeviceTip.setVisibility(hostDevList.size() != 0 ? View.GONE : View.VISIBLE);
            mBinding.idConnectHostList.setVisibility(hostDevList.size() != 0 ? View.VISIBLE : View.GONE);
            if (hostDevList.size()>0&&renderHosts.size()==0){
                mBinding.tvEmpty.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvEmpty.setVisibility(View.GONE);
            }

            // A missing adapter or a full refresh builds a new adapter with fresh listeners;
            // otherwise the existing adapter is updated in place.
            if (mAdapter == null || isRefresh) {
                mAdapter = new DevicesListRecyclerViewAdapter(renderHosts, mContext);
                mBinding.idConnectHostList.setItemViewCacheSize(7);
                mBinding.idConnectHostList.setAdapter(mAdapter);
                // The decoration is removed before it is added at index 0, so repeated calls keep
                // one copy; the touch listener is swapped the same way because a new one is built
                // on each call.
                mBinding.idConnectHostList.removeItemDecoration(mStickyItemDecoration);
                mBinding.idConnectHostList.addItemDecoration(mStickyItemDecoration, 0);
                if (mTouchListener != null) {
                    mBinding.idConnectHostList.removeOnItemTouchListener(mTouchListener);
                }
                mTouchListener = new MyItemTouchListener(mStickyItemDecoration, headerData,1);
                mBinding.idConnectHostList.addOnItemTouchListener(mTouchListener);
                // Adapter positions include header rows: two when is4G07 is true, one otherwise.
                // Position 3 maps to data index 2 with one header row and to index 1 with two;
                // header taps and out-of-range positions are ignored.
                mAdapter.setDeviceItemOnClickListener((view, position) -> {
                    int posTemp;
                    if (mAdapter.is4G07()){
                        posTemp=position-2;
                    }else {
                        posTemp=position-1;
                    }
                    if (posTemp >= 0 && mAdapter.getData() != null && posTemp < mAdapter.getData().size()) {
                        OlHostDev olHostDev = mAdapter.getData().get(posTemp);
                        Intent intent = new Intent(mContext, ConnectedOneDeviceActivity.class);
                        intent.putExtra(ipTag, olHostDev.getIp());
                        intent.putExtra(macTag, olHostDev.getMac());
                        intent.putExtra(imageKeyTag, Utils.getDeviceLogoKey(olHostDev));
                        intent.putExtra(intentTitleTag, olHostDev.getHostDeviceName());
                        intent.putExtra(bgIdTag, Utils.getDeviceBg(olHostDev));
                        intent.putExtra(accessTag,olHostDev.access_type);
                        startActivity(intent);
                        mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
                // Pull events from the adapter go to the listener registered through
                // setRefreshListener, if one is set.
                mAdapter.setRefreshListener(new DevicesListRecyclerViewAdapter.IRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (mRefreshListener != null){
                            mRefreshListener.onRefresh();
                        }
                    }

                    @Override
                    public void setHeader(int height) {
                        // Moves the refresh spinner's start offset down to the header height and
                        // keeps its end offset.
                        mBinding.idDevicesRefresh.setProgressViewOffset(false, height, mBinding.idDevicesRefresh.getProgressViewEndOffset());
                    }
                });
            } else {
                // Reattaches the kept adapter when the list view has none, then updates its data.
                if (mBinding.idConnectHostList.getAdapter() == null) {
                    mBinding.idConnectHostList.setAdapter(mAdapter);
                }

                mBinding.idConnectHostList.removeItemDecoration(mStickyItemDecoration);
                mBinding.idConnectHostList.addItemDecoration(mStickyItemDecoration, 0);
                if (mTouchListener != null) {
                    mBinding.idConnectHostList.removeOnItemTouchListener(mTouchListener);
                }
                mTouchListener = new MyItemTouchListener(mStickyItemDecoration, headerData,1);
                mBinding.idConnectHostList.addOnItemTouchListener(mTouchListener);

                mAdapter.update(renderHosts);
            }

        }


    }


    /**
     * Needs mAdapter to exist, which refreshRecycleListView ensures; the accessed count goes into
     * the header's offlineNumber field.
     */
    @Override
    public void setDeviceCount(String mOnlineCount, String mAccessedCount) {
        //更新数据
        headerData.onlineNumber = mOnlineCount;
        headerData.offlineNumber = mAccessedCount;
        mAdapter.updateHeader(headerData);
    }


    @Override
    public void setWanSpeed(int up, int down) {
        // NewUtils.formatSpeed_b_To_B turns both raw rates into display strings before the header
        // is refreshed.
        headerData.up = NewUtils.formatSpeed_b_To_B(requireContext(), up);
        headerData.down = NewUtils.formatSpeed_b_To_B(requireContext(), down);
        mAdapter.updateHeader(headerData);

    }


    @Override
    public void retryConnectOtherRouter() {
        // Asks the parent ConnectDevicesFragment to reconnect; with no parent fragment nothing
        // happens.
        ConnectDevicesFragment parentF = (ConnectDevicesFragment) getParentFragment();
        if (parentF != null) {
            parentF.autoConnectRouter();
        }
    }

    @Override
    public void showRouterOffline() {
        if (getActivity()!=null){
            // Triggers the offline tip through its click handler with a null view, and only while
            // the fragment has an activity.
            NetWorkUtils.getInstence().getOfflineTips().onClick(null);
        }

    }

    @Override
    public void showSpeedLayout(int isVisibility) {
        headerData.isVisibility = isVisibility;
        mAdapter.updateHeader(headerData);

    }

    @Override
    public void setPresenter(ConnectDevicesListContract.ContractPrenter presenter) {
        // Only the new presenter type is accepted; any other presenter is ignored and does not
        // replace newPresenter.
        if (presenter instanceof ConnectDevicesListListNewPresent) {
            this.newPresenter = presenter;
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(mContext, activity);
        mContext.startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errCode) {
        // Codes the shared handler accepts need nothing more here. Of the rest, only 9015 and 9029
        // open the other-login dialog, and every other code is dropped.
        if (ErrorHandle.handleRespCode(getActivity(), errCode)) {

        } else {
            switch (errCode) {
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        }

    }






    /**
     * Asks the presenter to reload and stops the spinner on the main thread after 5 seconds,
     * whether or not new data has arrived; timer errors are ignored. With no presenter yet, the
     * method returns before the spinner is stopped.
     */
    @Override
    public void onRefresh() {
        if (presenter == null)
            return;
        presenter.refreshDatas();
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(aLong -> {
                    mBinding.idDevicesRefresh.setRefreshing(false);
                }, throwable -> {

                });
    }


    /**
     * Acts only while the fragment is visible. typeTag -1 hides the tip container and dismisses a
     * shown snackbar. Tags 0, 1 and 2 show a message whose click opens the matching
     * ConnectHelpActivity page, 3 shows a network error with no action, and 4 shows a loading
     * state. Other values show the container but no snackbar.
     */
    public void wanErrHandle(int typeTag) {
        LogUtil.e("conectDeviceListFragment", "isVisible+no" + isVisible());
        if (isVisible()) {
            if (typeTag == -1) {
                mBinding.flSnackBarTip.setVisibility(View.GONE);
            } else {
                mBinding.flSnackBarTip.setVisibility(View.VISIBLE);
            }


            // The snackbar is made on first use, and its dismiss listener clears the field, so
            // after a dismiss the next call builds a fresh one.
            if (snackbar == null) {
                snackbar = TSnackbar.make(getFragmentView().findViewById(R.id.fl_snack_bar_tip), com.obrelor.resource.R.string.error_bar_network_error, -2);
                snackbar.setDismissListener(() -> ConnectDevicesListFragment.this.snackbar = null);
            }
            if (typeTag != -1) {
                if (typeTag == 0) {
                    snackbar.setDuration(-2).setIconRight(R.mipmap.ic_connect_err_arrow, 15)
                            .setText(com.obrelor.resource.R.string.quick_setup_wan)
                            .setOnClickListener((v) -> {
                                Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                // The help page is chosen by the ordinal of the HELPTYPE value
                                // passed as the help extra.
                                intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_WAN.ordinal());
                                startActivity(intent);
                            });
                    snackbar.show();
                } else if (typeTag == 1) {
                    snackbar.setDuration(-2).setIconRight(R.mipmap.ic_connect_err_arrow, 15)
                            .setText(com.obrelor.resource.R.string.mesh_diaganosis_pppoe_auth_failed)
                            .setOnClickListener((v) -> {
                                Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                intent.putExtra("help", ConnectHelpActivity.HELPTYPE.VALIDATION_FAILS.ordinal());
                                startActivity(intent);
                            });
                    snackbar.show();
                } else if (typeTag == 2) {
                    snackbar.setDuration(-2).setIconRight(R.mipmap.ic_connect_err_arrow, 15)
                            .setText(com.obrelor.resource.R.string.error_bar_server_no_response)
                            .setOnClickListener((v) -> {
                                Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_REMOTE_RESPONSE.ordinal());
                                startActivity(intent);
                            });
                    snackbar.show();
                } else if (typeTag == 3) {
                    snackbar.setDuration(-2).setIconRight(0, 15)
                            .setText(com.obrelor.resource.R.string.error_bar_network_error)
                            .setOnClickListener((v) -> {

                            });
                    snackbar.show();
                } else if (typeTag == 4) {
                    // Sets no new text, so the text from creation or from the previous call
                    // remains.
                    snackbar.setDuration(-2).setIconRight(0, 15)
                            .setIsLoadingVisible()
                            .setOnClickListener((v) -> {

                            });
                    snackbar.show();
                }
            } else {
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
            }

        }
    }

    /**
     * Passes the visibility to the base presenter's flag, then starts or pauses presenter;
     * presenter must already be set by onResume.
     */
    public void canFreshList(boolean isVisible) {
        if (newPresenter != null && newPresenter instanceof ConnectDevicesListBasePresente) {
            ((ConnectDevicesListBasePresente) newPresenter).setVisible(isVisible);
        }
        if (isVisible) {
            presenter.start();
        } else {
            presenter.pause();
        }
    }

    /**
     * Delegates to the presenter; presenter must already be set by onResume.
     */
    public void stopGetHosts() {
        presenter.stopGetHosts();
    }

    /**
     * SIM updates are dropped until the first list has created the adapter.
     */
    public void showSimStatus(UcMWan.proto_sim_status simStatus) {
        if (mAdapter != null) {
            mAdapter.updateSimStatus(simStatus);
        }

    }

    /**
     * LTE updates are dropped until the first list has created the adapter.
     */
    public void showLteData(MobileLteData mobileLteData) {
        if (mAdapter != null) {
            mAdapter.updateLteData(mobileLteData);
        }
    }

    /**
     * The listener receives the pull events that the adapter's header forwards.
     */
    public void setRefreshListener(IOnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public interface IOnRefreshListener {
        void onRefresh();
    }

}

/*
 * Fragment that lists the hosts connected to the current router in a swipe-to-refresh RecyclerView
 * and shows the device count and the two WAN speed values. It takes its presenter through
 * setPresenter, which fills newPresenter, and onResume copies that into presenter, so a presenter
 * exists only after the first resume. The presenter pushes data back through the view methods, and
 * the parent fragment or activity calls wanErrHandle, canFreshList and stopGetHosts. Tapping a
 * host opens ConnectedOneDeviceActivity with the host's details as intent extras.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevicesList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectHelpActivity;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.NewUtils;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.TopSnackBar.TSnackbar;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.New.DevicesListRecyclerViewAdapter;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectDevicesListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ConnectDevicesListContract.ContractView {


    @Bind(R.id.id_connect_devices_number)
    TextView devicesNumbers;
    @Bind(R.id.id_main_wan_up_speed)
    TextView wanUp;
    @Bind(R.id.id_main_wan_down_speed)
    TextView wanDown;
    @Bind(R.id.id_connect_host_list)
    RecyclerView devicesList;
    @Bind(R.id.id_devices_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.id_connect_deivices_nodevice_tip)
    LinearLayout noDevicesTips;
    @Bind(R.id.speed_layout)
    LinearLayout speedLayout;

    /**
     * The last list the presenter pushed; the click handler indexes into this field, not into the
     * adapter's own copy.
     */
    ArrayList<OlHostDev> hostList;

    private DevicesListRecyclerViewAdapter mAdapter;

    ConnectDevicesListContract.ContractPrenter presenter;
    /**
     * Holds what setPresenter accepted until onResume moves it into presenter.
     */
    ConnectDevicesListContract.ContractPrenter newPresenter;

    /**
     * Keys for the extras put on the intent when a host is tapped.
     */
    public static final String intentTitleTag = "intentTitle";
    public static final String macTag = "mac";
    public static final String imageKeyTag = "imageKey";
    public static final String bgIdTag = "bgId";
    public static final String accessTag = "access";
    public static final String shareTag = "share";
    /**
     * Created lazily in wanErrHandle and reset to null by its dismiss listener, so a fresh
     * snackbar is built after each dismissal.
     */
    TSnackbar errorSnackbar;

    public ConnectDevicesListFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The views come from ButterKnife binding in onCreateView, so they can be configured here,
        // before super runs.
        devicesList.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // A pull of 300 is needed to trigger a refresh.
        swipeRefreshLayout.setDistanceToTriggerSync(300);
        super.onActivityCreated(savedInstanceState);
        // Presenter is still null on first creation because it is only assigned in onResume. The
        // new instance is not stored here; it reaches this fragment only if setPresenter is called
        // with it.
        if (presenter == null) {
            new ConnectDevicesListListNewPresenter(this);
        }

        // Resets the "sn" entry in the "SettingGuide" preferences to an empty string every time
        // the activity is created.
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "");
    }

    public void onResume() {
        super.onResume();
        // Overwrites presenter on each resume, so a presenter set later through setPresenter takes
        // effect at the next resume.
        presenter = newPresenter;
        if (presenter != null) {
            presenter.start();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
        // Hides any WAN error bar so it does not stay on screen while the fragment is paused.
        if (errorSnackbar != null && errorSnackbar.isShown()) {
            errorSnackbar.dismiss();
        }
    }

    @Override
    public void refreshRecycleListView(ArrayList<OlHostDev> unSortHosts) {
        // Skips the update when the fragment is detached and there is no activity to draw into.
        if (getActivity() != null) {
            this.hostList = unSortHosts;

            if (noDevicesTips != null || devicesList != null) {
                // With zero hosts the empty tip shows and the list hides; with three hosts it is
                // the other way round.
                noDevicesTips.setVisibility(hostList.size() == 0 ? View.VISIBLE : View.GONE);
                devicesList.setVisibility(hostList.size() == 0 ? View.GONE : View.VISIBLE);
            }
            // The first call builds the adapter and its click handler, and later calls only push
            // new data through update.
            if (mAdapter == null) {
                mAdapter = new DevicesListRecyclerViewAdapter(hostList, activity);
                // Keeps up to 7 off-screen item views cached instead of rebinding them.
                devicesList.setItemViewCacheSize(7);
                devicesList.setAdapter(mAdapter);
                mAdapter.setItemOnClickListener((v, position) -> {
                    if (position < hostList.size()) { //避免在非正常情况下，item点击时候，数据出现越界，导致程序crash
                        OlHostDev host = hostList.get(position);
                        Intent intent = new Intent(activity, ConnectedOneDeviceActivity.class);
                        intent.putExtra(macTag, host.getMac());
                        intent.putExtra(imageKeyTag, Utils.getDeviceLogoKey(host));
                        intent.putExtra(intentTitleTag, host.getHostDeviceName());
                        intent.putExtra(bgIdTag, Utils.getDeviceBg(host));
                        intent.putExtra(accessTag, host.access_type);
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
            } else if (devicesList != null) {
                // mAdapter outlives the view, so a recreated RecyclerView after onDestroyView has
                // no adapter until it is attached again here.
                if (devicesList.getAdapter() == null) {
                    devicesList.setAdapter(mAdapter);
                }
                mAdapter.update(unSortHosts);
            }
        }
    }

    @Override
    public void setDeviceCount(String devices) {
        if (devicesNumbers != null) {
            // Appending "" turns a null count into the text "null" instead of passing null to
            // setText.
            devicesNumbers.setText(devices + "");
        }
    }

    @Override
    public void setWanSpeed(int rx, int tx) {
        if (wanUp != null && wanDown != null) {
            // The rx value is shown in the up field and tx in the down field.
            wanUp.setText(NewUtils.formatSpeed_b_To_B(rx));
            wanDown.setText(NewUtils.formatSpeed_b_To_B(tx));
        }
    }

    @Override
    public void retryConnectOtherRouter() {
        // Assumes the parent is a ConnectDevicesFragment; a different parent type would throw
        // ClassCastException.
        ConnectDevicesFragment parentFragment = (ConnectDevicesFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.autoConnectRouter();
        }
    }

    @Override
    public void showRouterOffline() {
        if (getActivity() != null) {
            // Runs the shared offline-tips click handler directly, with a null view.
            NetWorkUtils.getInstence().getOfflineTips().onClick(null);
        }
    }

    @Override
    public void showSpeedLayout(int visibilityState) {
        speedLayout.setVisibility(visibilityState);
    }

    @Override
    public void setPresenter(ConnectDevicesListContract.ContractPrenter presenter) {
        // Presenters of any other type are ignored, so only a ConnectDevicesListListNewPresenter
        // is ever used.
        if (presenter instanceof ConnectDevicesListListNewPresenter) {
            newPresenter = presenter;
        }
    }

    @Override
    public void toNextActivity(Class tClass) {
        Intent intent = new Intent(activity, tClass);
        activity.startActivity(intent);
    }

    @Override
    public void ErrorHandle(int code) {
        // Falls through only when the shared handler returns false. Then codes 9004 and 9018 open
        // the other-login dialog, and any other code does nothing.
        if (!ErrorHandle.handleRespCode(getActivity(), code)) {
            if (code == 9004 || code == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_devices_list;
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.refreshDatas();
            ((MainActivity) getActivity()).reFreshSsid();
            // Hides the spinner after 5 seconds whether or not the data has arrived; an error from
            // the timer is ignored.
            Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                swipeRefreshLayout.setRefreshing(false);
            }, e -> {

            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to this root view; they are unbound again in onDestroyView.
        ButterKnife.bind(this, root);
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields can be null, which is why the setters check them before
        // use.
        ButterKnife.unbind(this);
    }

    /**
     * Chooses the error bar by code. -1 dismisses it; 0, 1 and 2 show the WAN cable, PPPoE auth
     * and no-response texts, each linked to a help page; 3 shows a plain network error; 4 shows
     * the loading indicator. Any other value only creates the bar.
     */
    public void wanErrHandle(int showWhichErr) {
        LogUtil.e("conectDeviceListFragment", "isVisible+no" + isVisible());
        // Does nothing while the fragment is not visible, so errors raised in the background are
        // not shown.
        if (isVisible()) {
            if (errorSnackbar == null) {
                errorSnackbar = TSnackbar.make(getRootView().findViewById(R.id.id_connects_list_contain), R.string.error_bar_network_error, -2);
                // Nulling the field on dismiss makes the next call build a new bar instead of
                // reusing a dismissed one.
                errorSnackbar.setDismissListener(() -> errorSnackbar = null);
            }
            switch (showWhichErr) {
                case -1:
                    if (errorSnackbar != null && errorSnackbar.isShown()) {
                        errorSnackbar.dismiss();
                    }
                    break;
                case 0:
                    errorSnackbar.setDuration(-2)
                            .setIconRight(R.mipmap.ic_connect_err_arrow, 15).
                            setText(R.string.router_guide_wan_cable).setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                        // The help type is passed as its enum ordinal, so ConnectHelpActivity must
                        // map the same order back.
                        intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_WAN.ordinal());
                        startActivity(intent);
                    });
                    errorSnackbar.show();
                    break;
                case 1:
                    errorSnackbar.setDuration(-2)
                            .setIconRight(R.mipmap.ic_connect_err_arrow, 15).
                            setText(R.string.router_bar_pppoe_auth_failed).setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                        intent.putExtra("help", ConnectHelpActivity.HELPTYPE.VALIDATION_FAILS.ordinal());
                        startActivity(intent);
                    });
                    errorSnackbar.show();
                    break;
                case 2:
                    errorSnackbar.setDuration(-2)
                            .setIconRight(R.mipmap.ic_connect_err_arrow, 15).
                            setText(R.string.error_bar_server_no_response).setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                        intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_REMOTE_RESPONSE.ordinal());
                        startActivity(intent);
                    });
                    errorSnackbar.show();
                    break;
                case 3:
                    errorSnackbar.setDuration(-2)
                            .setIconRight(0, 15).
                            setText(R.string.error_bar_network_error).setOnClickListener(view -> {

                    });
                    errorSnackbar.show();
                    break;
                case 4:
                    errorSnackbar.setDuration(-2)
                            .setIconRight(0, 15)
                            .setIsLoadingVisible().setOnClickListener(view -> {

                    });
                    errorSnackbar.show();
                    break;
            }
        }
    }

    /**
     * Lets the parent start or pause the presenter's work; presenter must already be set by
     * onResume.
     */
    public void canFreshList(boolean canFresh) {
        if (canFresh) {
            presenter.start();
        } else {
            presenter.pause();
        }
    }

    /**
     * Forwards to the presenter, which must already be set.
     */
    public void stopGetHosts() {
        presenter.stopGetHosts();
    }
}

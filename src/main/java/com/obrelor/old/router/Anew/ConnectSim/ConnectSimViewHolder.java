/*
 * Shows one RecyclerView card for the router's SIM connection, switching between a connecting
 * spinner, a mobile-data usage panel and an error panel whose tip text links to the screen that
 * can resolve the problem. bind4G07View picks the panel from a proto_sim_status. updateMobileDate
 * fills the usage figures and calls setWanStatus to draw the header. When the shared NetWorkUtils
 * failover_message has a main WAN and failover set to 1, the header shows an Ethernet slot and a
 * SIM slot, and the swap icon asks the presenter to exchange the main WAN. Presenter results,
 * missing data and the no-SIM retry link all call the owner's IRefreshListener so it reloads and
 * binds again. The failover message is read fresh on each call rather than cached.
 */
package com.obrelor.old.router.Anew.ConnectSim;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.MobileData.MobileDataActivity;
import com.obrelor.old.router.Anew.MobileInternet.MobileInternetActivity;
import com.obrelor.old.router.Anew.SimPin.SimPinActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.old.router.view.CircleProgressView;
import com.obrelor.old.router.view.RotateImageView;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Acts as the view side of ConnectSimContract and builds its own ConnectSimPresenter in the
 * constructor; setPresenter can replace it later.
 */
public class ConnectSimViewHolder extends RecyclerView.ViewHolder implements ConnectSimContract.IView {

    private static final String TAG = "ConnectSimViewHolder";

    private Context mContext;
    private ConnectSimContract.IPresenter presenter;

    RotateImageView mRotateImageView;
    TextView mTvConnecting;
    LinearLayout mDataLayout;
    ConstraintLayout mHeaderLayout;
    TextView mTvMobileDataLimit;
    TextView mTvMode;
    TextView mTvModeRight;
    ImageView mIvWanStaRight;
    TextView mTvProfileNameRight;
    TextView tvAllowance;
    TextView tvUsed;
    ImageView mIvStrength;
    TextView mTvName;
    ImageView mIvChange;
    LinearLayout mStatusErrorLayout;
    ImageView mIvResult;
    TextView mTvResult;
    TextView mTvTip;
    CircleProgressView mCircleProgress;
    ConstraintLayout mUseLayout;
    RelativeLayout mLoadingLayout;

    /**
     * Debounce flag for refresh requests caused by missing data; it is cleared 2 s after the most
     * recent missing-data call.
     */
    private boolean isRefreshing = false;
    /**
     * The callback returns false, so plain messages are not consumed by it; the handler is only
     * used to post delayed runnables. It binds to the looper of the thread that constructs the
     * holder.
     */
    private Handler mRefreshHandler = new Handler(msg -> false);
    /**
     * While true, bind4G07View ignores every status; it is set by the no-SIM retry link and
     * cleared by a one-second timer.
     */
    private boolean isRefresh;

    private OnChangeWanClickedListener mWanClickedListener;

    /**
     * Looks up every child view once, so later binds only change visibility, text and images.
     */
    public ConnectSimViewHolder(View itemView, Context context) {
        super(itemView);

        mLoadingLayout = itemView.findViewById(R.id.loading_layout);
        mRotateImageView = itemView.findViewById(R.id.riv_loading);
        mTvConnecting = itemView.findViewById(R.id.tv_connecting);
        mDataLayout = itemView.findViewById(R.id.sim_mobile_data_layout);
        mHeaderLayout = itemView.findViewById(R.id.header_layout);
        mTvMobileDataLimit = itemView.findViewById(R.id.tv_mobile_data_limit_tip);
        mTvMode = itemView.findViewById(R.id.tv_profile_mode);
        mTvModeRight = itemView.findViewById(R.id.tv_mode_right);
        mIvWanStaRight = itemView.findViewById(R.id.iv_wan_status_right);
        mTvProfileNameRight = itemView.findViewById(R.id.tv_profile_name_right);
        tvAllowance = itemView.findViewById(R.id.tv_allowance);
        tvUsed = itemView.findViewById(R.id.tv_used);
        mIvStrength = itemView.findViewById(R.id.iv_profile_strength);
        mTvName = itemView.findViewById(R.id.tv_profile_name);
        mIvChange = itemView.findViewById(R.id.iv_change_wan);
        mStatusErrorLayout = itemView.findViewById(R.id.sim_status_error_layout);
        mIvResult = itemView.findViewById(R.id.iv_sim_detect_result);
        mTvResult = itemView.findViewById(R.id.tv_sim_detect_result);
        mTvTip = itemView.findViewById(R.id.tv_sim_detect_tip);
        mCircleProgress = itemView.findViewById(R.id.circle_progress);
        mUseLayout = itemView.findViewById(R.id.cl_allowance_used);

        mContext = context;
        presenter = new ConnectSimPresenter(this);

        // The outside listener is told first, even when changeMainWan finds no failover data and
        // sends nothing.
        mIvChange.setOnClickListener(v -> {
            if (mWanClickedListener != null) {
                mWanClickedListener.changeWan();
            }
            changeMainWan();
        });

        // Tapping the usage circle opens the mobile data screen through onClick.
        mCircleProgress.setListener(this::onClick);
        // The spinner starts visible and stays visible until a bind calls hideLoading.
        mRotateImageView.setVisibility(View.VISIBLE);
    }

    public void onClick(View v) {
        Intent intent = new Intent(mContext, MobileDataActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Each link helper is created once and reused. All of them write into the shared mTvTip, so
     * the helper whose update() ran last decides the tip text.
     */
    MyClickText noSimClick, pinLockedClick, pukLockedClick, connectFailClick;
    /**
     * Shows the connect-fail panel with a link to internet settings; case 0/5 uses it when
     * statistics are switched off.
     */
    private void showNetError(){
        LogUtils.d("----->showNetError!!!!!!!!!!!!!");
        mIvResult.setImageResource(R.mipmap.ic_net_connect_fail);
        mTvResult.setText(com.obrelor.resource.R.string.internet_pppoe_fail);
        if (connectFailClick == null) {
            connectFailClick = new MyClickText(mContext, mTvTip, com.obrelor.resource.R.string.connect_fail1, com.obrelor.resource.R.string.common_internet_title);
            connectFailClick.setUnderline(false).setColor(R.color.sim_error_click_text_color).setItextClick(() -> {
                LogUtil.d(TAG, "Internet Setting");
                Intent intent = new Intent(mContext, MobileInternetActivity.class);
                mContext.startActivity(intent);
            });
        }
        // update() runs on every call because another error state may have rewritten mTvTip since
        // the helper was built.
        connectFailClick.update();
        hideLoading();
        mDataLayout.setVisibility(View.GONE);
        mStatusErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Also stops the rotation animator, not just the view, so a hidden spinner does not keep
     * animating.
     */
    private void hideLoading() {
        mLoadingLayout.setVisibility(View.GONE);
        mRotateImageView.setVisibility(View.GONE);
        mRotateImageView.StopAnimator();
        mTvConnecting.setVisibility(View.GONE);
    }

    /**
     * sta 0 or 5 counts as normal and shows the data layout; any other sta shows the error panel.
     * Without a failover message, mainWan defaults to 2.
     */
    public void bind4G07View(UcMWan.proto_sim_status status) {
        if (status == null) return;
        if (isRefresh) return;
        LogUtil.d(TAG, "Connect sim sta:" + status.getSta());
        boolean normal = status.getSta() == 0 || status.getSta() == 5;
        // Dual-WAN mode needs the failover message, a main WAN and failover equal to 1. If any of
        // these is missing, the dual-WAN branches below are skipped.
        UcMSystem.proto_failover_message isDoubleWanBean = NetWorkUtils.getInstence().
                failover_message;
        boolean isDoubleWanDev = isDoubleWanBean != null && isDoubleWanBean.hasMainWan()
                && isDoubleWanBean.getFailover() == 1;
        int mainWan = isDoubleWanBean != null ? isDoubleWanBean.getMainWan() : 2;
        int sim = status.getStatus();
        if (isDoubleWanDev) {
            normal = status.getSta() == 0 || status.getSta() == 5;
        }
        LogUtil.d(TAG, "----->isNormal:" + normal);
        mDataLayout.setVisibility(normal ? View.VISIBLE : View.GONE);
        mStatusErrorLayout.setVisibility(normal ? View.GONE : View.VISIBLE);
        mTvConnecting.setVisibility(View.GONE);
        if (isDoubleWanDev) {
            mHeaderLayout.setVisibility(View.VISIBLE);
        }
        mTvTip.setVisibility(View.VISIBLE);

        // sim is read again from the same status, so it matches the value read earlier.
        int sta_tem = status.getSta();
        LogUtils.d("----->sim_status: sta:" + sta_tem);
        int eth = status.getEthernetStatus();
        sim = status.getStatus();

        // Dual-WAN checks run before the sta switch, so they win over it. Example: sta 0, SIM
        // status 1, Ethernet status 1 shows the disconnected icon, and tapping the header opens
        // internet settings; the switch is never reached.
        if (isDoubleWanDev && sim == 1 && eth == 1){
            mIvResult.setImageResource(R.mipmap.ic_no_connection);
            mTvResult.setText(com.obrelor.resource.R.string.common_disconnect_btn_text_ios);
            mTvTip.setVisibility(View.GONE);
            hideLoading();
            mHeaderLayout.setOnClickListener(v -> {

                Intent intent = new Intent(mContext, MobileInternetActivity.class);
                mContext.startActivity(intent);
            });
            return;
        }else if (isDoubleWanDev && sim != 3 && eth == 0 && mainWan == 1){
            mIvResult.setImageResource(R.mipmap.ic_unlimited_use);
            mTvResult.setText(com.obrelor.resource.R.string.em_common_not_limit);
            mTvTip.setVisibility(View.GONE);
            hideLoading();
            return;
        }

        // Restores the tip that the dual-WAN branches hide, because this holder is reused across
        // binds.
        mTvTip.setVisibility(View.VISIBLE);


        // Cases 1 to 4 are SIM faults, 0 and 5 are the normal states, and default covers any other
        // sta. Default sits before case 0 in the source but only runs for unlisted values, and its
        // break keeps it from falling into case 0.
        switch (sta_tem) {
            case 1:
                LogUtil.d(TAG, "no sim");
                hideLoading();
                mHeaderLayout.setVisibility(View.GONE);

                mIvResult.setImageResource(R.mipmap.ic_detect_no_sim);
                mTvResult.setText(com.obrelor.resource.R.string.pin_set_state_5);
                // Tapping the link in the no-SIM tip hides both panels, starts the spinner and
                // asks the owner to refresh.
                if (noSimClick == null) {
                    noSimClick = new MyClickText(mContext, mTvTip, com.obrelor.resource.R.string.no_sim_card1, com.obrelor.resource.R.string.no_sim_card2);
                    noSimClick.setUnderline(false).setColor(R.color.sim_error_click_text_color).setItextClick(() -> {
                        LogUtil.d(TAG, "refresh...");
                        mDataLayout.setVisibility(View.GONE);
                        // Blocks binds for one second, so a status arriving in that window cannot
                        // replace the spinner straight away.
                        isRefresh = true;
                        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> isRefresh = false);
                        mStatusErrorLayout.setVisibility(View.GONE);
                        mLoadingLayout.setVisibility(View.VISIBLE);
                        mRotateImageView.setVisibility(View.VISIBLE);
                        mRotateImageView.StartAnimator();
                        if (mRefreshListener != null) {
                            mRefreshListener.onRefresh();
                        }
                    });
                }
                noSimClick.update();
                LogUtil.d(TAG, "no sim");
                break;
            case 2://permanent_blocked

                hideLoading();
                mHeaderLayout.setVisibility(View.GONE);

                mIvResult.setImageResource(R.mipmap.ic_detect_sim_locked);
                mTvResult.setText(com.obrelor.resource.R.string.sim_lock);

                // A blocked SIM gets plain tip text with no link, because there is no unlock
                // screen to open.
                mTvTip.setText(com.obrelor.resource.R.string.pin_set_blocked_tip);
                break;
            case 3:// pin_locked

                hideLoading();
                mHeaderLayout.setVisibility(View.GONE);

                mIvResult.setImageResource(R.mipmap.ic_detect_sim_locked);
                mTvResult.setText(com.obrelor.resource.R.string.pin_set_lock);
                if (pinLockedClick == null) {
                    pinLockedClick = new MyClickText(mContext, mTvTip, com.obrelor.resource.R.string.sim_pin_lock1, com.obrelor.resource.R.string.sim_pin_lock2);
                    pinLockedClick.setUnderline(false).setColor(R.color.sim_error_click_text_color).setItextClick(() -> {
                        LogUtil.d(TAG, "unlock PIN");
                        Intent intent = new Intent(mContext, SimPinActivity.class);
                        // The PIN path marks that it came from the main screen; the PUK path below
                        // starts SimPinActivity without this extra.
                        intent.putExtra("KEY_FROM_MAIN", true);
                        mContext.startActivity(intent);
                    });
                }
                pinLockedClick.update();
                break;
            case 4:// puk_locked
                hideLoading();
                mHeaderLayout.setVisibility(View.GONE);

                mIvResult.setImageResource(R.mipmap.ic_detect_sim_locked);
                mTvResult.setText(com.obrelor.resource.R.string.sim_puk_lock);
                if (pukLockedClick == null) {
                    // The PUK tip reuses the PIN tip's link text as its clickable part.
                    pukLockedClick = new MyClickText(mContext, mTvTip, com.obrelor.resource.R.string.sim_puk_lock1, com.obrelor.resource.R.string.sim_pin_lock2);
                    pukLockedClick.setUnderline(false).setColor(R.color.sim_error_click_text_color).setItextClick(() -> {
                        LogUtil.d(TAG, "unlock PUK");
                        Intent intent = new Intent(mContext, SimPinActivity.class);
                        mContext.startActivity(intent);
                    });
                }
                pukLockedClick.update();

                break;
            default: {

                LogUtils.d("----->isDoubleWanDev:"+isDoubleWanDev+" Eth:"+status.getEthernetStatus()+" MainWan:"
                        +mainWan+"sim:"+status.getStatus());
                if (isDoubleWanDev && sim == 1 && eth == 1){
                    mIvResult.setImageResource(R.mipmap.ic_no_connection);
                    mTvResult.setText(com.obrelor.resource.R.string.common_disconnect_btn_text_ios);
                    mTvTip.setVisibility(View.GONE);
                    mHeaderLayout.setOnClickListener(v -> {

                        Intent intent = new Intent(mContext, MobileInternetActivity.class);
                        mContext.startActivity(intent);
                    });
                    return;
                }else if (isDoubleWanDev && sim != 3 && eth == 0 && mainWan == 1){
                    mIvResult.setImageResource(R.mipmap.ic_unlimited_use);
                    mTvResult.setText(com.obrelor.resource.R.string.em_common_not_limit);
                    mTvTip.setVisibility(View.GONE);
                    return;
                }


                // Any other sta falls back to the connect-fail panel. This matches showNetError,
                // except that the header is always hidden here.
                hideLoading();
                mHeaderLayout.setVisibility(View.GONE);

                mIvResult.setImageResource(R.mipmap.ic_net_connect_fail);
                mTvResult.setText(com.obrelor.resource.R.string.internet_pppoe_fail);
                if (connectFailClick == null) {
                    connectFailClick = new MyClickText(mContext, mTvTip, com.obrelor.resource.R.string.connect_fail1, com.obrelor.resource.R.string.common_internet_title);
                    connectFailClick.setUnderline(false).setColor(R.color.sim_error_click_text_color).setItextClick(() -> {
                        LogUtil.d(TAG, "Internet Setting");
                        Intent intent = new Intent(mContext, MobileInternetActivity.class);
                        mContext.startActivity(intent);
                    });
                }
                connectFailClick.update();
                break;
            }
            // Normal sta states branch again on the SIM status: 1 keeps the data layout, 2 shows
            // the connecting spinner, and any other value only hides the spinner.
            case 0:
            case 5:
                int sim_status = status.getStatus();
                int statistics_switch = status.getStatisticsSwitch();
                // Example: dual-WAN off, SIM status 1 and statistics switch 1 leaves the data
                // layout visible and ends the bind.
                if (sim_status == 1) {
                    hideLoading();
                    if (isDoubleWanDev && status.getEthernetStatus() == 1) {
                        mIvResult.setImageResource(R.mipmap.ic_no_connection);
                        mTvResult.setText(com.obrelor.resource.R.string.common_disconnect_btn_text_ios);
                        mTvTip.setVisibility(View.GONE);
                        mHeaderLayout.setOnClickListener(v -> {

                            Intent intent = new Intent(mContext, MobileInternetActivity.class);
                            mContext.startActivity(intent);
                        });
                        return;
                    } else if (isDoubleWanDev && status.getEthernetStatus() == 0
                            && mainWan == 1) {
                        mIvResult.setImageResource(R.mipmap.ic_unlimited_use);
                        mTvResult.setText(com.obrelor.resource.R.string.em_common_not_limit);
                        mTvTip.setVisibility(View.GONE);
                        return;
                    }

                    // statistics switched off
                    if (statistics_switch == 0) {
                        // With statistics off there are no usage figures to show, so the
                        // connect-fail panel replaces them. The header stays only in dual-WAN
                        // mode, where it holds the WAN switcher.
                        mHeaderLayout.setVisibility(isDoubleWanDev ? View.VISIBLE : View.GONE);
                        showNetError();
                        return;
                    }
                } else if (sim_status == 2) {
                    // Returns before hideLoading, so the spinner keeps running until a later bind
                    // reports another SIM status.
                    mLoadingLayout.setVisibility(View.VISIBLE);
                    mRotateImageView.setVisibility(View.VISIBLE);
                    mRotateImageView.StartAnimator();
                    mTvConnecting.setVisibility(View.VISIBLE);
                    mDataLayout.setVisibility(View.GONE);
                    mTvConnecting.setText(com.obrelor.resource.R.string.mesh_setting_add_node_manual_connecting_ios);
                    return;
                } else {
                    hideLoading();
                }
        }
    }

    public void setWanClickedListener(OnChangeWanClickedListener listener) {
        mWanClickedListener = listener;
    }

    /**
     * Builds a changed copy of the shared failover message with the main WAN flipped and hands it
     * to the presenter; the shared message itself is not modified here. Example: main WAN 1
     * becomes 2, and any value other than 1 becomes 1. setMainWanSuccess or setMainWanFailed
     * reports back, and both trigger a refresh.
     */
    private void changeMainWan() {

        UcMSystem.proto_failover_message dataBean = NetWorkUtils.getInstence().failover_message;

        if (dataBean != null && dataBean.hasMainWan()) {
            int failover = dataBean.getFailover();
            if (failover == 1) {
                // toggle the main WAN between 1 and 2
                int mainwan = dataBean.getMainWan();
                mainwan = mainwan == 1 ? 2 : 1;
                dataBean = dataBean.toBuilder().setMainWan(mainwan).build();
                presenter.setMainWan(dataBean);
            }
        }
    }

    /**
     * Fills the header's WAN slots. In dual-WAN mode the left slot always shows the current main
     * WAN and the right slot shows the other; otherwise only the SIM slot is shown.
     */
    public void setWanStatus(MobileLteData data, UcMWan.proto_sim_status sim_status) {
        if (data == null || sim_status == null)
            return;

        UcMSystem.proto_failover_message dataBean = NetWorkUtils.getInstence().failover_message;

        // A SIM whose status is not 3 always gets the zero-signal icon.
        int resIdSim = R.mipmap.ic_sim_signal_0;
        if (sim_status.getStatus() == 3) {
            // signal icon index is the inverted low two bits of the signal value
            String singleResId = "ic_sim_signal_" + (~data.getSingle() & 3);
            // Example: signal 0 gives ~0 & 3 = 3, signal 1 gives 2, signal 3 gives 0, and signal 6
            // gives 1. Only the low two bits count, so the result is always 0 to 3.
            resIdSim = mContext.getResources().getIdentifier(singleResId, "mipmap", mContext.getPackageName());
        }
        int resIdEth = sim_status.getEthernetStatus() == 0 ? R.mipmap.ic_eth_on : R.mipmap.ic_eth_off;

        // leftEth means Ethernet is up and rightEth means the SIM is up, whichever side each one
        // is drawn on.
        if (dataBean != null && dataBean.hasMainWan() && dataBean.getFailover() == 1) {
            int mainwan = dataBean.getMainWan();
            boolean leftEth = false;
            boolean rightEth = false;
            leftEth = sim_status.getEthernetStatus() == 0;//eth
            rightEth = sim_status.getStatus() == 3;//sim

            // A slot's label is black when its WAN is up and grey otherwise. Example: main WAN 2
            // with Ethernet up and the SIM down gives a grey SIM slot on the left and a black Eth
            // slot on the right.
            boolean left = mainwan == 1 ? leftEth : rightEth;
            int labelColor = left ? R.color.text_black : R.color.em_item_label_999_color;
            mTvMode.setTextColor(ContextCompat.getColor(mContext, labelColor));
            mTvName.setTextColor(ContextCompat.getColor(mContext, labelColor));
            mTvMode.setText(mainwan == 1 ? "Eth" : data.getNetwork());
            // The carrier name under the left slot shows only when the SIM is main and the carrier
            // is not empty.
            mTvName.setVisibility(mainwan == 2 && !TextUtils.isEmpty(data.getCarrier()) ? View.VISIBLE : View.GONE);
            mTvName.setText(mainwan == 1 ? "" : data.getCarrier());
            mIvStrength.setImageResource((mainwan == 1 ? resIdEth : resIdSim));
            // Swapping is offered only when both WANs are up.
            mIvChange.setVisibility(leftEth && rightEth ? View.VISIBLE : View.GONE);

            boolean right = mainwan == 2 ? leftEth : rightEth;
            labelColor = right ? R.color.text_black : R.color.em_item_label_999_color;
            mTvModeRight.setTextColor(ContextCompat.getColor(mContext, labelColor));
            mTvProfileNameRight.setTextColor(ContextCompat.getColor(mContext, labelColor));
            mTvModeRight.setText((mainwan == 2 ? "Eth" : data.getNetwork()));
            mIvWanStaRight.setImageResource((mainwan == 2 ? resIdEth : resIdSim));
            mTvProfileNameRight.setText(mainwan == 2 ? "" : data.getCarrier());
            mTvModeRight.setVisibility(View.VISIBLE);
            mIvWanStaRight.setVisibility(View.VISIBLE);
            mTvProfileNameRight.setVisibility(View.VISIBLE);

            ConstraintSet setLeft = new ConstraintSet();
            setLeft.clone(mHeaderLayout);
            // A bias of 0.5 centres the swap icon between its constraints, between the two slots.
            setLeft.setHorizontalBias(R.id.iv_change_wan, 0.5f);
            setLeft.applyTo(mHeaderLayout);
        } else {

            mTvMode.setText(data.getNetwork());
            mTvName.setText(data.getCarrier());
            mIvStrength.setImageResource(resIdSim);
            mIvChange.setVisibility(View.GONE);
            mTvModeRight.setVisibility(View.GONE);
            mIvWanStaRight.setVisibility(View.GONE);
            mTvProfileNameRight.setVisibility(View.GONE);

            ConstraintSet setLeft = new ConstraintSet();
            setLeft.clone(mHeaderLayout);
            // A bias of 1 pushes the swap icon to the end side of its constraints when only one
            // slot is shown.
            setLeft.setHorizontalBias(R.id.iv_change_wan, 1f);
            setLeft.applyTo(mHeaderLayout);
        }

    }

    /**
     * Missing data or status triggers at most one refresh per burst: the first call sends it, and
     * each later call restarts the 2 s timer. Example: nulls at 0 s, 1 s and 2.5 s send one
     * refresh at 0 s and clear the flag at 4.5 s.
     */
    public void updateMobileDate(MobileLteData data, UcMWan.proto_sim_status sim_status) {
        LogUtil.d(TAG, "----->updateMobileDate:" + data + " sim_status:" + sim_status);
        if (data == null || sim_status == null) {
            if (!isRefreshing) {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
                isRefreshing = true;
            }
            mRefreshHandler.removeCallbacksAndMessages(null);
            mRefreshHandler.postDelayed(() -> isRefreshing = false, 2000);
        } else {
            // Both totals go through NewUtils.convertByteMaxWith3. The allowance shows the
            // unlimited label when data.isLimit() is false.
            tvUsed.setText(mContext.getString(com.obrelor.resource.R.string.lte_data_used)
                    + ":" + NewUtils.convertByteMaxWith3(data.getUsed()));
            String allowance = mContext.getString(com.obrelor.resource.R.string.lte_data_allowed);
            allowance += ":" + (data.isLimit() ? NewUtils.convertByteMaxWith3(data.getAllowance())
                    : mContext.getString(com.obrelor.resource.R.string.em_common_not_limit));
            tvAllowance.setText(allowance);


            // The dual-WAN flag is read here and captured by the progress callback, which uses it
            // when deciding the header's visibility.
            UcMSystem.proto_failover_message dataBean = NetWorkUtils.getInstence().failover_message;
            boolean isDoubleWanDev = dataBean != null && dataBean.hasMainWan() && dataBean.getFailover() == 1;
            setWanStatus(data, sim_status);
            // The circle reports whether the allowance is used up; the callback then switches
            // between the limit notice and the usage figures.
            mCircleProgress.setLteData(data, isOutOfUse -> {

                LogUtil.d(TAG, " isOutOfUse:" + isOutOfUse
                        + " lteData.getStatus:" + data.getStatus()
                        + " failover_message:" + dataBean);

                mTvMobileDataLimit.setVisibility((data.isLimit() && isOutOfUse)
                        ? View.VISIBLE : View.GONE);
                // The usage figures are shown exactly when the limit notice is hidden, so only one
                // of the two takes the space.
                mUseLayout.setVisibility(mTvMobileDataLimit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                // INVISIBLE keeps the header's space in the layout. It shows only when the data
                // status is 3 or dual-WAN mode is on.
                if (data.getStatus() != 3 && !isDoubleWanDev) {
                    //数据不显示
                    mHeaderLayout.setVisibility(View.INVISIBLE);
                } else {
                    mHeaderLayout.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    @Override
    public void getMobileDataSuccess(MobileLteData data) {
        // Only logged; the card gets its figures through updateMobileDate.
        LogUtil.d(TAG, "getMobileDataSuccess:" + data);

    }

    /**
     * Success and failure both ask the owner to reload, so the header shows the main WAN the
     * router actually reports.
     */
    @Override
    public void setMainWanSuccess() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    @Override
    public void setMainWanFailed() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void setPresenter(ConnectSimContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called from the swap icon's click handler before the main WAN is sent.
     */
    public interface OnChangeWanClickedListener {
        void changeWan();
    }

    /**
     * The owner reloads status and data. It is called from the no-SIM retry link, from missing
     * data and from both main-WAN results.
     */
    public interface IRefreshListener {
        void onRefresh();
    }

    /**
     * When null, every refresh request is dropped without notice.
     */
    private IRefreshListener mRefreshListener;

    public void setRefreshListener(IRefreshListener listener) {
        mRefreshListener = listener;
    }
}

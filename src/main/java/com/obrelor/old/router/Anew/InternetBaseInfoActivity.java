/*
 * Shows the router's internet connection details in one RecyclerView. It uses either a
 * per-WAN-port list (MyAdapter) or a cellular item (LteAdapter), depending on the first WAN info
 * reply. onCreate builds both adapters, sets isLte from the cached base info's work_mode and
 * starts getBaseInfo, which also requests IPv6 status when the device reports support for it. A
 * reply whose wan_cur_id is not -1 goes to get4G07Info, which joins the SIM status and LTE
 * requests through RxJava combineLatest and then shows either the cellular item or one wired port;
 * otherwise get4GInfo or getRouterInfo issues one more request. Each failure handler except the
 * IPv6 one hides the loading dialog and passes the code to ErrorHandle.
 */
package com.obrelor.old.router.Anew;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.NewActivityInternetBaseInfoBinding;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0607Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0611Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能:上网基本信息
 *
 */
public class InternetBaseInfoActivity extends BaseActivity<BasePresenter> {

    /**
     * Generated view binding through which every view on the page is reached; onCreate assigns it
     * before getBaseInfo, so it is set before any request callback runs.
     */
    private NewActivityInternetBaseInfoBinding mBinding;

    /**
     * Adapter for the per-WAN-port list; several success callbacks return early while it is null,
     * so it also acts as a guard.
     */
    MyAdapter adapter;
    /**
     * Placeholder data for MyAdapter until a WAN reply replaces it through updateDatas.
     */
    Protocal0601Parser datas = new Protocal0601Parser(0);
    /**
     * Adapter for the cellular item; it starts with a null list, which its getItemCount treats as
     * zero rows.
     */
    LteAdapter mLteAdapter;

    /**
     * 是否lte
     */
    private boolean isLte;

    /**
     * Holds the single LTE network entry given to mLteAdapter; it is null until the first LTE
     * reply and is then replaced by a fresh one-element list on each reply.
     */
    List<UcMWan.proto_lte_network_info> lteData;

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // The binding is inflated before setContentView and before any view lookup below, since
        // all views come from it.
        mBinding = NewActivityInternetBaseInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.idInternetBaseInfoList.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters are built here, before any request starts, because the request callbacks
        // call their update methods; neither is attached yet, and the success callbacks choose
        // which one the list shows.
        adapter = new MyAdapter(this, datas);
        mLteAdapter = new LteAdapter(lteData, -1);
        mBinding.header.btnBack.setOnClickListener(view -> onBackPressed());
        mBinding.header.headerTitle.setText(R.string.router_toolbox_netinfo);

        // Nothing on this page is saved, so the header's save button is hidden.
        mBinding.header.tvSave.setVisibility(View.GONE);

        // The dialog stays up until one of the request paths below hides it on success or failure.
        showLoadingDialog();
        // Read before getBaseInfo, because its success callback uses isLte to choose the LTE-only
        // path; any work_mode above zero counts as LTE.
        isLte = NetWorkUtils.getInstence().getBaseInfo().work_mode > 0;
        getBaseInfo();
    }

    /**
     * Requests the WAN info and routes to one of three display paths. Its onSuccess does not hide
     * the loading dialog, because each path it picks sends another request whose callbacks do.
     */
    private void getBaseInfo() {
        // The IPv6 request runs alongside the WAN request, only when Utils.IsModleCmdAlive(2329)
        // is true; its result fills a separate section and touches neither the list nor the
        // dialog.
        if(Utils.IsModleCmdAlive(2329)){
            getIPV6Info();
        }
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d(TAG,"获取基本网络成功");
                Protocal0601Parser protocal0601Parser = (Protocal0601Parser) result;
                // A wan_cur_id other than -1 selects the multi-mode path, which needs this reply
                // again to pick the current WAN entry, so the parser is passed along. The version
                // row is hidden here and shown again there if a wired port is chosen.
                if (protocal0601Parser.wan_cur_id != -1) {
                    mBinding.routerVersionLayout.setVisibility(View.GONE);
                    get4G07Info(protocal0601Parser);
                } else if (isLte) {
                    mBinding.routerVersionLayout.setVisibility(View.GONE);
                    mBinding.idInternetBaseInfoList.setAdapter(mLteAdapter);
                    get4GInfo();
                } else {
                    // Otherwise the router path shows the firmware version from the cached base
                    // info and requests the WAN info again through getRouterInfo.
                    mBinding.routerVersionLayout.setVisibility(View.VISIBLE);
                    mBinding.internetInfoSoftVersionName.setText(NetWorkUtils.getInstence().getBaseInfo().soft_ver);
                    mBinding.idInternetBaseInfoList.setAdapter(adapter);
                    getRouterInfo();
                }
            }

            @Override
            public void onFailure(int code) {
                LogUtil.d(TAG,"获取基本网络失败:"+code);
                hideLoadingDialog();
                // A false return from ErrorHandle.handleRespCode means the code was not handled
                // there; of those codes, only 9015 and 9029 open the other-login dialog, and the
                // rest are only logged.
                if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, code)) {
                    if (code == 9015 || code == 9029){
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                    }
                }
            }
        });
    }

    /**
     * Fills the IPv6 section from the first WAN entry of the WAN status reply. The section is made
     * visible only when that entry carries IPv6 data; a failure is ignored, which leaves the
     * section as the layout defines it.
     */
    private void getIPV6Info(){
        mRequestService.em_GetWanStatus(new ICompletionListener(){
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0611Parser mParser = (Protocal0611Parser)result;
                UcMWan.WanPortStatus wanStatus = mParser.getWanStatus().getWan(0);
                // The reply can arrive after the activity has begun finishing; in that case the
                // views are left alone.
                if(!isFinishing()){
                    if(wanStatus.hasIpv6()){
                        mBinding.layoutIpv6.setVisibility(View.VISIBLE);
                        UcMWan.IPv6Status ipv6 = wanStatus.getIpv6();
                        if(ipv6.hasIpv6ConnectType()){
                            // The connect type is used directly as an index into the em_ipv6_wan
                            // string array, so it must stay within that array's length.
                            List<String> items = Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.em_ipv6_wan));
                            mBinding.tvNetTypeV6.setText(items.get(ipv6.getIpv6ConnectType()));
                        }
                        // Each address below falls back to the shared none string when blank and
                        // is upper-cased otherwise, so hex IPv6 digits read the same way in every
                        // field.
                        String s_none = getString(R.string.em_common_none);
                        String s = TextUtils.isEmpty(ipv6.getIpv6WanAddr()) ? s_none : ipv6.getIpv6WanAddr().toUpperCase();
                        mBinding.tvNetWanV6.setText(s);
                        s = TextUtils.isEmpty(ipv6.getIpv6Gateway()) ? s_none : ipv6.getIpv6Gateway().toUpperCase();
                        mBinding.tvNetGatewayV6.setText(s);
                        s = TextUtils.isEmpty(ipv6.getIpv6LanAddr()) ? s_none : ipv6.getIpv6LanAddr().toUpperCase();
                        mBinding.tvNetLanV6.setText(s);
                        s = TextUtils.isEmpty(ipv6.getIpv6Dns1()) ? s_none : ipv6.getIpv6Dns1().toUpperCase();
                        mBinding.tvNetDns1V6.setText(s);
                        s = TextUtils.isEmpty(ipv6.getIpv6Dns2()) ? s_none : ipv6.getIpv6Dns2().toUpperCase();
                        mBinding.tvNetDns2V6.setText(s);
                    }
                }

            }
            @Override
            public void onFailure(int code) {

            }
        });
    }

    /**
     * 获取Router 的基本网络信息
     */
    private void getRouterInfo() {
        // Second WAN info request, made for the plain router path; its reply becomes MyAdapter's
        // data and is shown one row per port.
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                if (adapter == null) return;

                // The dialog is hidden only after the adapter check passes, so it stays up if the
                // adapter is null.
                hideLoadingDialog();

                Protocal0601Parser protocal0601Parser = (Protocal0601Parser) result;

                adapter.updateDatas(protocal0601Parser);
                // The title line shows only when the WAN count is not exactly one; for example, a
                // count of 2 shows it and a count of 1 hides it, matching the row hiding its own
                // port number.
                mBinding.idTitleLine.setVisibility(protocal0601Parser.getWanCount() == 1 ? View.GONE : View.VISIBLE);
                mBinding.idInternetBaseInfoList.setAdapter(adapter);
            }

            @Override
            public void onFailure(int code) {
                LogUtil.d(TAG,"获取Router基本网络失败:"+code);
                hideLoadingDialog();
                if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, code)) {
                    if (code == 9015 || code == 9029)
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                }

            }
        });
    }


    //只有4G
    private void get4GInfo() {
        // Fetches LTE network info for the LTE-only path; the card status is passed as -1, so the
        // item's SIM row stays hidden.
        mRequestService.getLteNetworkInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                if (adapter == null) return;

                // Dismissal depends on MyAdapter being non-null, even though this path shows the
                // cellular adapter.
                hideLoadingDialog();

                Protocal0607Parser protocal0607Parser = (Protocal0607Parser) result;

                // A new one-element list is built for each reply instead of changing the old one,
                // and the adapter is attached again so the list shows it whichever adapter was set
                // before.
                lteData = new ArrayList<>();
                lteData.add(protocal0607Parser.getProto_lte_network_info());
                mLteAdapter.update(lteData, -1);
                mBinding.idInternetBaseInfoList.setAdapter(mLteAdapter);
            }

            @Override
            public void onFailure(int code) {
                LogUtil.d(TAG,"获取4G基本网络失败:"+code);
                hideLoadingDialog();
                if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, code)) {
                    if (code == 9015 || code == 9029)
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                }
            }
        });
    }

    //多制式4G
    private void get4G07Info(Protocal0601Parser protocal0601Parser) {

        // combineLatest emits only after both the SIM status and the LTE info have each delivered
        // a value. Because each source emits once, onNext runs once; an error from either source
        // goes to onError instead.
        Observable.combineLatest(
                getSim()
                ,getLteInfo()
                ,(protocal0608Parser,protocal0607Parser) -> {
                    LteHolder lteHolder = new LteHolder();
                    lteHolder.protocal0601Parser = protocal0601Parser;
                    lteHolder.protocal0607Parser = protocal0607Parser;
                    lteHolder.protocal0608Parser = protocal0608Parser;
                    return lteHolder;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LteHolder>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        // The source observables carry the failure code as the Throwable message,
                        // and NetWorkUtils.convertRespCode is used to get the code back for
                        // ErrorHandle.
                        int code = NetWorkUtils.convertRespCode(e);
                        if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, code)) {
                            if (code == 9015 || code == 9029)
                                CustomDialogPlus.showOtherLoginDialog(mContext);
                        }
                    }

                    @Override
                    public void onNext(LteHolder lteHolder) {
                        if (adapter == null) return;
                        // Every successful outcome below hides the dialog before choosing a
                        // layout.
                        hideLoadingDialog();
                        Protocal0607Parser protocal0607Parser = lteHolder.protocal0607Parser;
                        // A wan_cur_id of -1 shows the cellular item with card status -1, which
                        // hides the SIM row just as the LTE-only path does.
                        if (lteHolder.protocal0601Parser.wan_cur_id==-1) {
                            lteData = new ArrayList<>();
                            lteData.add(protocal0607Parser.getProto_lte_network_info());
                            mLteAdapter.update(lteData, -1);
                            mBinding.idInternetBaseInfoList.setAdapter(mLteAdapter);
                        }else if(lteHolder.protocal0601Parser.wan_cur_id == 2){
                            //lte
                            lteData = new ArrayList<>();
                            lteData.add(protocal0607Parser.getProto_lte_network_info());
                            // Passes the SIM state from the SIM status reply as cardStatus;
                            // LteAdapter uses it to show the SIM row and, for status 1, to hide
                            // the network section.
                            mLteAdapter.update(lteData, lteHolder.protocal0608Parser.getProto_sim_status().getSta());
                            mBinding.idInternetBaseInfoList.setAdapter(mLteAdapter);
                        } else {
                            //当前WAN口的基本信息
                            mBinding.idInternetBaseInfoList.setAdapter(adapter);

                            // Any other wan_cur_id shows a single wired WAN port chosen from the
                            // full list.
                            UcMWan.proto_wan_basic_info wan_basic_info = lteHolder.protocal0601Parser.wan_basic_info;
                            // The id is treated as one-based and turned into a list index, clamped
                            // at zero: wan_cur_id 1 picks entry 0, 3 picks entry 2, and 0 also
                            // picks entry 0.
                            int wanIndex = Math.max(0, lteHolder.protocal0601Parser.wan_cur_id - 1);

                            // A fresh parser holds only the chosen port. MyAdapter's getItemCount
                            // reads wan_basic_info.getWanCount, so it returns 1, and the row hides
                            // its port number.
                            Protocal0601Parser parser = new Protocal0601Parser(1);
                            parser.wan_basic_info = UcMWan.proto_wan_basic_info.newBuilder()
                                    .addWan(wan_basic_info.getWan(wanIndex))
                                    .build();


                            // The firmware version row appears only on this wired-port branch of
                            // the multi-mode path.
                            mBinding.routerVersionLayout.setVisibility(View.VISIBLE);
                            String version = NetWorkUtils.getInstence().getBaseInfo().soft_ver;
                            mBinding.internetInfoSoftVersionName.setText(version);

                            // The chosen port's fields are also copied one by one into the
                            // parser's first per-port record, mWanBasicInfos[0], next to the
                            // rebuilt protobuf message.
                            parser.mWanBasicInfos[0].wan_Interface = wan_basic_info.getWan(wanIndex).getInterface();
                            parser.mWanBasicInfos[0].wan_sta = wan_basic_info.getWan(wanIndex).getWanStatus().getSta();
                            parser.mWanBasicInfos[0].wan_err = wan_basic_info.getWan(wanIndex).getWanStatus().getErr();
                            parser.mWanBasicInfos[0].type = wan_basic_info.getWan(wanIndex).getType();
                            parser.mWanBasicInfos[0].adsl_info_name = wan_basic_info.getWan(wanIndex).getAdslInfo().getName();
                            parser.mWanBasicInfos[0].adsl_info_pwd = wan_basic_info.getWan(wanIndex).getAdslInfo().getPwd();
                            parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_backup_dns = wan_basic_info.getWan(wanIndex).getNetaddrInfo().getBackupDns();
                            parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_getway = wan_basic_info.getWan(wanIndex).getNetaddrInfo().getGateway();
                            parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_ip = wan_basic_info.getWan(wanIndex).getNetaddrInfo().getIpAddr();
                            parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_mask = wan_basic_info.getWan(wanIndex).getNetaddrInfo().getNetmask();
                            parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_primary_dns = wan_basic_info.getWan(wanIndex).getNetaddrInfo().getPrimaryDns();
                            adapter.updateDatas(parser);

                            mBinding.idInternetBaseInfoList.setAdapter(adapter);
                        }
                    }
                });
    }

    /**
     * Wraps the callback-based SIM status request in an Observable. It emits the reply once, or
     * fails with a Throwable whose message is the failure code as text, and it never calls
     * onCompleted; each subscription sends a new request.
     */
    private Observable<Protocal0608Parser> getSim() {
        return Observable.create(subscriber -> {
            mRequestService.getSimStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.d(TAG,"获取sim成功");
                    Protocal0608Parser protocal0608Parser = (Protocal0608Parser) result;
                    // This single emission is what lets combineLatest pair the SIM status with the
                    // LTE reply.
                    subscriber.onNext(protocal0608Parser);
                }

                @Override
                public void onFailure(int code) {
                    LogUtil.d(TAG,"获取sim失败");
                    // The numeric code travels as the message string; for example, code 9015
                    // becomes the message "9015".
                    subscriber.onError(new Throwable(code+""));
                }
            });
        });
    }

    /**
     * Same wrapping as getSim, for the LTE network info request: one emission on success, or an
     * error carrying the code as its message.
     */
    private Observable<Protocal0607Parser> getLteInfo() {
        return Observable.create(subscriber -> {
            mRequestService.getLteNetworkInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.d(TAG,"获取lte网络成功");
                    Protocal0607Parser protocal0607Parser = (Protocal0607Parser) result;
                    subscriber.onNext(protocal0607Parser);
                }

                @Override
                public void onFailure(int code) {
                    LogUtil.d(TAG,"获取lte网络失败");
                    subscriber.onError(new Throwable(code+""));
                }
            });
        });
    }


    /**
     * Renders one row per WAN port from a Protocal0601Parser, passing the row position as the port
     * index to every getter.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        LayoutInflater mlaInflater;
        Protocal0601Parser datas;

        private MyAdapter(Context context, Protocal0601Parser datas) {
            // The inflater is taken once from the activity context and reused for every row.
            this.mlaInflater = LayoutInflater.from(context);
            this.datas = datas;
        }

        /**
         * Swaps in a whole new parser and redraws every row; the old parser is not changed.
         */
        protected void updateDatas(Protocal0601Parser datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mlaInflater.inflate(com.obrelor.old.router.R.layout.new_item_internet_base_info, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * A connection state of 0 replaces every address field and the online time with a dash,
         * while the state, mode and port number are always filled in.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            //连接状态
            int netState = datas.getWanState(position).getSta();
            // The state text comes from getNetState, while the raw state number also decides below
            // whether addresses are shown.
            holder.state.setText(getNetState(netState));
            //上网方式
            holder.mode.setText(removeEmptyString(getNetMode(datas.getWanMode(position))));
            //WAN IP
            holder.wanIp.setText(netState == 0 ? "——" : removeEmptyString(datas.getWanIp(position)));
            //子网掩码
            holder.mask.setText(netState == 0 ? "——" : removeEmptyString(datas.getWanMask(position)));
            //默认网关
            holder.gateWay.setText(netState == 0 ? "——" : removeEmptyString(datas.getWanGateway(position)));
            //DNS1
            holder.dns1.setText(netState == 0 ? "——" : removeEmptyString(datas.getWanDns(position)));
            //DNS2
            holder.dns2.setText(netState == 0 ? "——" : removeEmptyString(datas.getWanDns2(position).equals("") ? "——" : datas.getWanDns2(position)));
            //WAN口
            holder.wanId.setText(removeEmptyString(getString(R.string.internet_wanport_num, datas.getWanInterFace(position))));

            //只有一个WAN口时隐藏WAN口编号
            if (datas.wan_basic_info.getWanCount() == 1) {
                // Hiding depends on the total WAN count in wan_basic_info, not on the row
                // position.
                holder.wanId.setVisibility(View.GONE);
                holder.wanLine.setVisibility(View.GONE);
            }

            //在线时间
            if (netState == 0) {
                holder.onLine.setText("——");
            } else {
                // Online seconds are split into days, hours and minutes by formatTime, and
                // initOnlineTimeFormat then picks a format from the largest nonzero unit.
                holder.onLine.setText(initOnlineTimeFormat(formatTime(datas.getWanOnlineTime(position))));
            }
        }

        /**
         * Maps the WAN state to text: 0, 1 and 2 each have their own string, and any other value,
         * including negative ones, reads as connected.
         */
        private String getNetState(int state) {
            String netState;
            switch (state) {
                case 0:
                    netState = getString(R.string.quick_setup_wan);
                    break;
                case 1:
                    netState = getString(R.string.initernet_disconnected);
                    break;
                case 2:
                    netState = getString(R.string.internet_wan_connecting);
                    break;
                default:
                    netState = getString(R.string.internet_wan_connected);
                    break;
            }
            return netState;
        }

        /**
         * Returns an empty string when the enum's name is empty, and the caller's
         * removeEmptyString then shows it as a dash.
         */
        private String getNetMode(UcMWan.NETWORKTYPE netmode) {
            if (netmode.toString().equals(""))
                return "";
            String mode;
            switch (netmode) {
                case DYNAMIC:
                    mode = getString(R.string.internet_type_dynamic_ip);
                    break;
                case ADSL:
                    mode = getString(R.string.internet_pppoe);
                    break;
                case STATIC:
                    mode = getString(R.string.internet_static);
                    break;
                case RUSSIA_PPTP:
                // Plain PPTP and its Russian variant share one label, as do the two L2TP types and
                // DOUBLE_ADSL with RUSSIA_ADSL below.
                case PPTP:
                    mode = "Russia PPTP";
                    break;
                case RUSSIA_L2TP:
                case L2TP:
                    mode = "Russia L2TP";
                    break;
                case DOUBLE_ADSL:
                case RUSSIA_ADSL:
                    mode = "Russia PPPoE";
                    break;
                default:
                    // Any other network type shows a dash.
                    mode = "——";
                    break;
            }
            return mode;
        }

        /**
         * Picks the format from the largest nonzero unit of a [day, hour, minute] list: [2, 0, 5]
         * uses the day-hour-minute format with hour 0, [0, 3, 0] the hour-minute format, [0, 0, 7]
         * the minute format, and [0, 0, 0] a dash.
         */
        private String initOnlineTimeFormat(ArrayList<Integer> timeInOnLine) {
            if (timeInOnLine.get(0) != 0) {
                //d h m
                return String.format(getResources().getString(R.string.common_format_dhm),
                        timeInOnLine.get(0),
                        timeInOnLine.get(1),
                        timeInOnLine.get(2));
            } else {
                if (timeInOnLine.get(1) != 0) {
                    //h m
                    return String.format(getResources().getString(R.string.common_format_hm),
                            timeInOnLine.get(1),
                            timeInOnLine.get(2));
                } else {
                    if (timeInOnLine.get(2) != 0) {
                        //m
                        return String.format(getResources().getString(R.string.common_format_min),
                                timeInOnLine.get(2));
                    } else
                        return "——";
                }
            }
        }

        /**
         * Splits a count of seconds into [day, hour, minute] and drops the leftover seconds. Zero
         * returns [0, 0, 0] at once, so the minute floor below does not turn it into one minute.
         */
        private ArrayList<Integer> formatTime(int timestamp) {
            if (timestamp == 0) {
                return new ArrayList<>(Arrays.asList(0, 0, 0));
            }
            int day = timestamp / (24 * 3600);
            // For example, with 90061 seconds: days are 90061 / 86400 = 1, hours are (90061 %
            // 86400) / 3600 = 3661 / 3600 = 1, and minutes are (90061 % 3600) / 60 = 61 / 60 = 1.
            int hour = (timestamp % (24 * 3600)) / 3600;
            int minute = (timestamp % 3600) / 60;
            // A nonzero duration under one hour shows at least one minute. For example, 30 s becomes [0, 0, 1]
            // and displays as one minute rather than a dash.
            minute = (day == 0 && hour == 0 && minute < 1) ? 1 : minute;
            return new ArrayList<>(Arrays.asList(day, hour, minute));
        }



        @Override
        public int getItemCount() {
            // The row count comes from the protobuf message's WAN list, so the parser's other
            // getters must cover the same number of ports.
            return datas.wan_basic_info.getWanCount();
        }

        /**
         * Looks up each row's views once, when the holder is created, so binding only sets text
         * and visibility.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView wanId;
            TextView state;
            TextView onLine;
            TextView mode;
            TextView wanIp;
            TextView mask;
            TextView dns1;
            TextView dns2;
            TextView gateWay;
            View wanLine;

            public MyViewHolder(View itemView) {
                super(itemView);
                wanId = itemView.findViewById(com.obrelor.old.router.R.id.id_internet_info_wan_number);
                state = itemView.findViewById(com.obrelor.old.router.R.id.item_base_network_state);
                onLine = itemView.findViewById(com.obrelor.old.router.R.id.item_base_network_online_time);
                mode = itemView.findViewById(com.obrelor.old.router.R.id.item_base_network_mode);
                wanIp = itemView.findViewById(com.obrelor.old.router.R.id.item_base_info_wan_ip);
                mask = itemView.findViewById(com.obrelor.old.router.R.id.item_base_network_mask);
                dns1 = itemView.findViewById(com.obrelor.old.router.R.id.item_base_info_dns1);
                dns2 = itemView.findViewById(com.obrelor.old.router.R.id.item_base_info_dns2);
                gateWay = itemView.findViewById(com.obrelor.old.router.R.id.item_base_info_default_getway);
                wanLine = itemView.findViewById(com.obrelor.old.router.R.id.id_internet_base_info_interface_line);
            }
        }
    }


    /**
     * Carries the WAN info from getBaseInfo, together with the SIM status and LTE replies, out of
     * combineLatest into onNext.
     */
    private static class LteHolder {
        Protocal0601Parser protocal0601Parser;
        Protocal0608Parser protocal0608Parser;
        Protocal0607Parser protocal0607Parser;
    }

    /**
     * Replaces null or empty text with a dash; non-empty text is returned unchanged.
     */
    static private String removeEmptyString(String s) {
        return TextUtils.isEmpty(s) || "".equals(s) ? "——" : s;
    }
    //////////////////////////////////////////////多制式4G start//////////////////////////////////////////////////////////////

    class LteAdapter extends RecyclerView.Adapter<LteAdapter.LteViewHolder> {

        /**
         * List of LTE entries, one row each; it may be null, which getItemCount counts as zero
         * rows.
         */
        List<UcMWan.proto_lte_network_info> network_info;
        /**
         * Status labels indexed by getNetState; the array is read when the adapter is constructed
         * in onCreate, so the resources must be available then.
         */
        private String[] netArr = getResources().getStringArray(com.obrelor.old.router.R.array.internet_setting_status);
        /**
         * SIM card status labels, indexed directly by cardStatus in getSimStatus.
         */
        String[] cardStatusList = mContext.getResources().getStringArray(com.obrelor.old.router.R.array.sim_card_status);

        /**
         * Stores the list reference and the card status as given; onCreate passes a null list and
         * -1.
         */
        public LteAdapter(List<UcMWan.proto_lte_network_info> network_info, int cardStatus) {
            this.network_info = network_info;
            this.cardStatus = cardStatus;
        }

        /**
         * Replaces both values and redraws every row; network_info must not be null here, because
         * it is logged through toString.
         */
        public void update(List<UcMWan.proto_lte_network_info> network_info, int cardStatus) {
            this.network_info = network_info;
            this.cardStatus = cardStatus;
            LogUtil.d(TAG, "update:" + network_info.toString());
            LogUtil.d(TAG, "card status:" + cardStatus);
            notifyDataSetChanged();
        }

        //卡状态 -1 没检测到卡
        int cardStatus;

        @Override
        public LteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.new_item_internet_base_info_lte, parent, false);
            return new LteViewHolder(view);
        }

        /**
         * Fills the item in three steps: plain text fields, then defaults for the signal, cell id
         * and access band rows, then per-network-type overrides in the switch. Those rows are
         * reset before the switch on every bind, so each bind starts from the same layout for
         * them.
         */
        @Override
        public void onBindViewHolder(LteViewHolder holder, int position) {
            UcMWan.proto_lte_network_info lteNetworkInfo = network_info.get(position);
            holder.itemTextLteNum.setText(getString(R.string.pin_set_pin_state) + ":");
            holder.itemTextLteNum.setText(removeEmptyString(lteNetworkInfo.getSimNumber()));
            holder.itemTextLteIsp.setText(removeEmptyString(lteNetworkInfo.getCarrier()));
            UcMWan.MOBILE_NETWORK_TYPE mobileNetwork = lteNetworkInfo.getMobileNetwork();
            holder.itemTextLteNetwork.setText(getMobileNet(mobileNetwork));
            UcMWan.MOBILE_SIGNAL_STRENGTH signalStrength = lteNetworkInfo.getSignalStrength();
            // This signal text is replaced below with the strength plus its dBm value on LTE
            // devices.
            holder.itemTextLteSignal.setText(getSignal(signalStrength));
            holder.itemTextLteIp.setText(removeEmptyString(lteNetworkInfo.getIpAddr()));
            holder.itemTextLteStatistics.setText(Utils.formatSizeLte(lteNetworkInfo.getStatistics()));
            holder.itemTextLteUp.setText(NewUtils.formatSpeed_B_To_b(lteNetworkInfo.getUpSpeed()));
            holder.itemTextLteDown.setText(NewUtils.formatSpeed_B_To_b(lteNetworkInfo.getDownSpeed()));

            holder.itemTextSimStatus.setText(getString(R.string.pin_set_pin_state));
            // With cardStatus -1 the status text is empty and the SIM row below is hidden.
            holder.itemSimStatusValue.setText(getSimStatus(cardStatus));
            //没卡则隐藏
            holder.itemSimLayout.setVisibility(cardStatus == -1 ? View.GONE : View.VISIBLE);
            // A card status of 1 hides the network section (rootLayout); any other status shows
            // it.
            if (cardStatus == 1) {
                holder.rootLayout.setVisibility(View.GONE);
            } else {
                holder.rootLayout.setVisibility(View.VISIBLE);
            }


            // LTE devices read the status through getNetState, where 2 and 3 have their own labels
            // and everything else uses entry 1. Other devices treat status 0 as connected and
            // anything else as disconnected, so the same number means different things on each
            // kind of device.
            if (NetWorkUtils.getInstence().isLteDev()) {
                holder.itemLteStatusValue.setText(getNetState(lteNetworkInfo.getStatus()));

                holder.itemTextLteAccessBand.setVisibility(View.VISIBLE);
                holder.itemTextLteIMEI.setVisibility(View.VISIBLE);

                holder.itemTextLteAccessBand.setText(removeEmptyString(lteNetworkInfo.getAccessBand()));
                holder.itemTextLteIMEI.setText(removeEmptyString(lteNetworkInfo.getImeiNumber()));
                // For example, a GOOD signal with strength number -85 shows as the GOOD label
                // followed by (-85dBm).
                String signal = getSignal(signalStrength) + "(" + lteNetworkInfo.getStrengthNumber() + "dBm)";
                holder.itemTextLteSignal.setText(signal);
            } else {
                holder.itemTextLteAccessBand.setVisibility(View.GONE);
                holder.itemTextLteIMEI.setVisibility(View.GONE);

                holder.itemLteStatusValue.setText(lteNetworkInfo.getStatus() == 0 ? R.string.internet_wan_connected : R.string.initernet_disconnected);
            }

            // Defaults applied before the switch: the 4G-style signal tip, the cell id hidden, the
            // LTE signal row shown, and both access band rows shown only when the reply has an
            // access band.
            holder.itemTextLteSignalLeftTip.setText(R.string.power_signal);
            holder.itemRlCellId.setVisibility(View.GONE);
            holder.itemRlLteSignal.setVisibility(View.VISIBLE);
            holder.itemAccessBandLayout.setVisibility(lteNetworkInfo.hasAccessBand() ? View.VISIBLE : View.GONE);
            holder.itemAccessBandLayout5G.setVisibility(lteNetworkInfo.hasAccessBand() ? View.VISIBLE : View.GONE);
            UcMWan.lte_signal_5g_s signal5G = lteNetworkInfo.getSignal5G();
            String cellId = lteNetworkInfo.getCellId();
            String ssRsrp = signal5G.getSSRSRP();
            String ssRssi = signal5G.getSSRSSI();
            // The 5G signal label joins the 5G strength label with the getSSRSSI value, for
            // example a FAIR label followed by (-90dBm). The raw 5G values are set for every
            // network type, and the switch decides which of these rows are visible.
            String signal_5g = getSignal(signal5G.getSignalStrength()) + "(" + ssRssi + "dBm)";
            String snr = signal5G.getSSSINR();

            holder.itemTxtSsRssi.setText(ssRssi + "dBm");
            holder.itemTxtSsRsrp.setText(ssRsrp + "dBm");
            holder.itemTxtSinr.setText(snr + "dB");
            holder.itemTxtCellId.setText(cellId);
            holder.getItemTxtSignal5G.setText(signal_5g);

            // Every listed case except 2G moves the access band into the 5G row and hides the
            // plain one, so the band appears in only one place.
            switch (mobileNetwork) {
                case MOBILE_3G:
                    holder.itemAccessBandLayout.setVisibility(View.GONE);
                    holder.itemTextLteAccessBand5G.setText(removeEmptyString(lteNetworkInfo.getAccessBand()));
                    break;
                case MOBILE_4G:
                    holder.itemAccessBandLayout.setVisibility(View.GONE);
                    holder.itemTextLteStatus.setText("4G/5G");
                    holder.itemTextLteAccessBand5G.setText(removeEmptyString(lteNetworkInfo.getAccessBand()));
                    holder.itemTextLteSignal5G.setVisibility(View.GONE);
                    break;
                // Standalone 5G hides the LTE signal row and shows only the 5G signal and the cell
                // id.
                case MOBILE_5G_SA:
                    holder.itemAccessBandLayout.setVisibility(View.GONE);
                    holder.itemTextLteStatus.setText("4G/5G");
                    holder.itemTextLteAccessBand5G.setText(removeEmptyString(lteNetworkInfo.getAccessBand()));
                    holder.itemTextLteSignal5G.setVisibility(View.GONE);
                    holder.itemRlLteSignal.setVisibility(View.GONE);
                    holder.itemTextLteSignal5G.setVisibility(View.VISIBLE);
                    holder.itemTxtSignal5GLeftTip.setText(R.string.power_signal);
                    holder.itemRlCellId.setVisibility(View.VISIBLE);
                    break;
                // Non-standalone 5G shows both signal rows, relabelled as 4G and 5G, and the cell
                // id.
                case MOBILE_5G_NSA:
                    holder.itemAccessBandLayout.setVisibility(View.GONE);
                    holder.itemTextLteStatus.setText("4G/5G");
                    holder.itemTextLteAccessBand5G.setText(removeEmptyString(lteNetworkInfo.getAccessBand()));
                    holder.itemTextLteSignal5G.setVisibility(View.VISIBLE);
                    holder.itemTextLteSignalLeftTip.setText(getString(R.string.router_lte_net_signal_strength_4g));
                    holder.itemRlCellId.setVisibility(View.VISIBLE);
                    holder.itemTxtSignal5GLeftTip.setText(R.string.router_lte_net_signal_strength_5g);
                    break;
                // 2G and unlisted types keep the plain access band row and hide the 5G one.
                case MOBILE_2G:
                default:
                    holder.itemAccessBandLayout5G.setVisibility(View.GONE);
                    break;
            }

            // The IMEI row shows only when the reply carries an IMEI, whatever the device type.
            holder.itemIMEILayout.setVisibility(lteNetworkInfo.hasImeiNumber() ? View.VISIBLE : View.GONE);
        }

        /**
         * Looks up every cellular view once per holder, so binding only sets text and visibility.
         */
        public class LteViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout itemSimLayout;
            TextView itemTextSimStatus;
            TextView itemSimStatusValue;
            LinearLayout rootLayout;
            TextView itemLteStatusValue;
            TextView itemTextLteNum;
            TextView itemTextLteIsp;
            TextView itemTextLteNetwork;
            TextView itemTextLteSignal;
            TextView itemTextLteIp;
            TextView itemTextLteStatistics;
            TextView itemTextLteUp;
            TextView itemTextLteDown;
            RelativeLayout itemAccessBandLayout;
            RelativeLayout itemAccessBandLayout5G;
            TextView itemTextLteStatus;
            TextView itemTextLteIMEI;
            TextView itemTextLteAccessBand;
            TextView itemTextLteAccessBand5G;
            RelativeLayout itemIMEILayout;


            LinearLayout itemTextLteSignal5G;
            RelativeLayout itemRlCellId;
            RelativeLayout itemRlLteSignal;
            TextView itemTextLteSignalLeftTip;
            TextView itemTxtSignal5GLeftTip;
            TextView getItemTxtSignal5G;
            TextView itemTxtSsRssi;
            TextView itemTxtSsRsrp;
            TextView itemTxtSinr;
            TextView itemTxtCellId;

            public LteViewHolder(View itemView) {
                super(itemView);
                itemSimLayout = itemView.findViewById(com.obrelor.old.router.R.id.item_sim_layout);
                itemTextSimStatus = itemView.findViewById(com.obrelor.old.router.R.id.item_text_sim_status);
                itemSimStatusValue = itemView.findViewById(com.obrelor.old.router.R.id.item_sim_status_value);
                rootLayout = itemView.findViewById(com.obrelor.old.router.R.id.lte_network_layout);
                itemLteStatusValue = itemView.findViewById(com.obrelor.old.router.R.id.item_lte_status_value);
                itemTextLteNum = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_num);
                itemTextLteIsp = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_isp);
                itemTextLteNetwork = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_network);
                itemTextLteSignal = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_signal);
                itemTextLteIp = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_ip);
                itemTextLteStatistics = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_statistics);
                itemTextLteUp = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_up);
                itemTextLteDown = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_down);

                itemAccessBandLayout = itemView.findViewById(com.obrelor.old.router.R.id.access_band_layout);
                itemAccessBandLayout5G = itemView.findViewById(com.obrelor.old.router.R.id.access_band_layout_5g);
                itemTextLteAccessBand5G = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_access_band_5g);
                itemTextLteAccessBand = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_access_band);
                itemIMEILayout = itemView.findViewById(com.obrelor.old.router.R.id.imei_layout);
                itemTextLteIMEI = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_imei);
                itemTextLteStatus = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_status);

                itemTextLteSignal5G = itemView.findViewById(com.obrelor.old.router.R.id.item_ll_lte_signal_5g);
                itemTextLteSignalLeftTip = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_signal_left_tip);
                itemRlCellId = itemView.findViewById(com.obrelor.old.router.R.id.item_rl_lte_cell_id);
                itemRlLteSignal = itemView.findViewById(com.obrelor.old.router.R.id.item_rl_lte_signal);
                itemTxtSignal5GLeftTip = itemView.findViewById(com.obrelor.old.router.R.id.item_txt_lte_signal_5g_letf_tip);
                getItemTxtSignal5G = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_signal_5g);
                itemTxtSsRssi = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_ss_rssi);
                itemTxtSsRsrp = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_ss_rsrp);
                itemTxtSinr = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_sinr);
                itemTxtCellId = itemView.findViewById(com.obrelor.old.router.R.id.item_text_lte_cell_id);

            }
        }

        @Override
        public int getItemCount() {
            // Zero rows while the list is null, which is the state between onCreate and the first
            // LTE reply.
            return network_info == null ? 0 : network_info.size();
        }

        /**
         * -1 yields an empty string; any other value indexes cardStatusList directly and must lie
         * within its bounds.
         */
        private String getSimStatus(int status) {
            if (status == -1)
                return "";
            return cardStatusList[status];
        }

        /**
         * netArr[0] is never returned; 1 and any unlisted state map to netArr[1].
         */
        private String getNetState(int state) {
            switch (state) {
                case 3:
                    return netArr[3];
                case 2:
                    return netArr[2];
                case 1:
                default:
                    return netArr[1];
            }
        }

        /**
         * Unlisted network types return an empty string, which is shown as is, because this result
         * does not pass through removeEmptyString.
         */
        private String getMobileNet(UcMWan.MOBILE_NETWORK_TYPE type) {
            switch (type) {
                case MOBILE_2G:
                    return "2G";
                case MOBILE_3G:
                    return "3G";
                case MOBILE_4G:
                    return "4G";
                case MOBILE_5G_NSA:
                    return "5G NSA";
                case MOBILE_5G_SA:
                    return "5G SA";
                case MOBILE_UNREG:
                    return getString(R.string.router_lte_net_unreg);
            }
            return "";
        }


        /**
         * EXCELLENT, GOOD and FAIR each have a quality label; any other strength shows the
         * no-signal text.
         */
        private String getSignal(UcMWan.MOBILE_SIGNAL_STRENGTH sStrength) {
            switch (sStrength) {
                case EXCELLENT:
                    return getString(R.string.mesh_node_connect_quality_good);
                case GOOD:
                    return getString(R.string.mesh_master_device_connect_good);
                case FAIR:
                    return getString(R.string.em_node_quality_normal);
                default:
                    return getString(R.string.router_lte_net_no_signal);
            }
        }
    }

    //////////////////////////////////////////////多制式4G end//////////////////////////////////////////////////////////////


    @Override
    protected void initPresenter() {

    }

}

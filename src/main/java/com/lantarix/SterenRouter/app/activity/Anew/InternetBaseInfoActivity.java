/*
 * Shows the router's Internet connection details in one list, choosing at creation between a WAN
 * view and an LTE view by the basic info's work mode. onCreate binds the views, installs the
 * matching adapter, shows a loading dialog and issues one request. The success callback hides the
 * dialog and hands the parsed result to the adapter, which redraws. MyAdapter shows one row per
 * WAN interface read from a Protocal0601Parser and LteAdapter one row per LTE record; both turn
 * codes and empty values into display strings, with "——" standing for absent data.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.NewUtils;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0607Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 网络基本信息
 */
public class InternetBaseInfoActivity extends BaseActivity {

    @Bind(R.id.id_internet_base_info_list)
    RecyclerView baseInfoList;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_title_line)
    View viewLine;
    @Bind(R.id.router_version_layout)
    RelativeLayout versionLayout;
    @Bind(R.id.internet_info_soft_version_name)
    TextView versionName;


    MyAdapter wanAdapter;
    LteAdapter lteAdapter;
    /**
     * Placeholder result handed to wanAdapter in onCreate, so the adapter has a parser before the
     * WAN response arrives. The success callback replaces the adapter's parser, not this field.
     */
    Protocal0601Parser parser = new Protocal0601Parser(0);
    private Dialog mLoadingDialog;
    /**
     * Set once in onCreate; it decides which adapter and which request are used for the whole
     * screen.
     */
    private boolean isLte;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_internet_base_info);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);

        baseInfoList.setLayoutManager(new LinearLayoutManager(context));
        wanAdapter = new MyAdapter(this, parser);
        // lteInfoList is still null here because it has no initializer, so the LTE list shows zero
        // rows until getLteNetInfo calls update.
        lteAdapter = new LteAdapter(lteInfoList);

        btnBack.setOnClickListener(v -> onBackPressed());
        headerTitle.setText(R.string.router_toolbox_netinfo);
        tvSave.setVisibility(View.GONE);

        // Both callbacks of either request hide this dialog; the success callbacks do so only
        // after their null check passes.
        showLoadingDialog();

        // A work mode above zero selects the LTE screen; zero or below selects the WAN screen with
        // the firmware version row.
        isLte = application.getBasicInfo().work_mode > 0;

        if (isLte) {
            versionLayout.setVisibility(View.GONE);
            baseInfoList.setAdapter(lteAdapter);
            getLteNetInfo();
        } else {
            versionName.setText(application.getBasicInfo().soft_ver);
            baseInfoList.setAdapter(wanAdapter);
            getBaseInfo();
        }
    }

    @Override
    protected void initViews() {
    }


    private void getBaseInfo() {
        requestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                // After unbind the bound fields are null, so a late response returns here without
                // touching any view.
                if (viewLine == null || wanAdapter == null) {
                    return;
                }
                hideLoadingDialog();
                // The cast relies on getWanInfo delivering a Protocal0601Parser; any other result
                // type throws ClassCastException.
                Protocal0601Parser parser = (Protocal0601Parser) baseResult;
                wanAdapter.setParser(parser);
                // The divider under the title shows only when the count is not one: a count of 2
                // shows it and a count of 1 hides it.
                viewLine.setVisibility(parser.getWanCount() == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(int errCode) {
                hideLoadingDialog();
                // Codes that ErrorHandle does not handle (it returns false) fall through. Of
                // those, only 9004 and 9018 open the other-login dialog, and the rest get no
                // further reaction.
                if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, errCode)) {
                    if (errCode == 9004 || errCode == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                }
            }
        });
    }

    List<UcMWan.proto_lte_network_info> lteInfoList;

    private void getLteNetInfo() {
        requestService.lteNetworkInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Same guard as in the WAN request: a response that arrives after unbind returns
                // without touching any view.
                if (viewLine == null || wanAdapter == null) {
                    return;
                }
                hideLoadingDialog();
                Protocal0607Parser parser = (Protocal0607Parser) baseResult;
                // The response carries a single LTE record, so the adapter receives a fresh
                // one-element list. This field and the adapter then point to the same new list.
                lteInfoList = new ArrayList<UcMWan.proto_lte_network_info>();
                lteInfoList.add(parser.getProto_lte_network_info());
                lteAdapter.update(lteInfoList);
            }

            @Override
            public void onFailure(int errCode) {
                hideLoadingDialog();
                if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, errCode)) {
                    if (errCode == 9004 || errCode == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                }
            }
        });
    }



    /**
     * Shows LTE records as rows. items may be null, which counts as an empty list.
     */
    class LteAdapter extends RecyclerView.Adapter<LteAdapter.LteViewHolder> {

        List<UcMWan.proto_lte_network_info> items;

        public LteAdapter(List<UcMWan.proto_lte_network_info> items) {
            this.items = items;
        }

        /**
         * Replaces the whole list and redraws every row; no per-item change is reported.
         */
        public void update(List<UcMWan.proto_lte_network_info> items){
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public LteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.new_item_internet_base_info_lte, parent, false);
            return new LteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LteViewHolder holder, int position) {
            UcMWan.proto_lte_network_info info = items.get(position);
            // Status 0 reads as connected; any other value reads as disconnected.
            holder.itemLteStatusValue.setText(info.getStatus() == 0 ? R.string.internet_wan_connected : R.string.initernet_disconnected);
            holder.itemTextLteNum.setText(info.getSimNumber());
            holder.itemTextLteIsp.setText(info.getCarrier());

            UcMWan.MOBILE_NETWORK_TYPE mobileNetwork =info.getMobileNetwork();
            holder.itemTextLteNetwork.setText(getMobileNet(mobileNetwork));

            UcMWan.MOBILE_SIGNAL_STRENGTH signalStrength = info.getSignalStrength();
            holder.itemTextLteSignal.setText(getSignal(signalStrength));
            holder.itemTextLteIp.setText(info.getIpAddr());
            holder.itemTextLteStatistics.setText(Utils.formatSizeLte(info.getStatistics()));
            holder.itemTextLteUp.setText(NewUtils.formatSpeed_B_To_b(info.getUpSpeed()));
            holder.itemTextLteDown.setText(NewUtils.formatSpeed_B_To_b(info.getDownSpeed()));

        }

        @Override
        public int getItemCount() {
            // items is null before the first update, hence zero rows.
            return items == null ? 0 : items.size();
        }

        /**
         * Maps the network generation to a label. Any type other than the four listed cases gives
         * an empty string.
         */
        private String getMobileNet(UcMWan.MOBILE_NETWORK_TYPE type) {
            String mobileNet = "";
            switch (type) {
                case MOBILE_2G:
                    mobileNet = "2G";
                    break;
                case MOBILE_3G:
                    mobileNet = "3G";
                    break;
                case MOBILE_4G:
                    mobileNet = "4G";
                    break;
                case MOBILE_UNREG:
                    mobileNet = getString(R.string.router_lte_net_unreg);
                    break;
            }
            return mobileNet;
        }

        /**
         * EXCELLENT, GOOD and FAIR each get a quality label. Every other strength falls to the
         * no-signal label.
         */
        private String getSignal(UcMWan.MOBILE_SIGNAL_STRENGTH signal) {
            String signalStatus;
            switch (signal) {
                case EXCELLENT: {
                    signalStatus = getString(R.string.mesh_node_connect_quality_good);
                    break;
                }
                case GOOD:
                    signalStatus = getString(R.string.mesh_master_device_connect_good);
                    break;
                case FAIR:
                    signalStatus = getString(R.string.mesh_master_device_connect_normal);
                    break;
                default:
                    signalStatus = getString(R.string.router_lte_net_no_signal);
            }
            return signalStatus;
        }

        /**
         * The constructor binds the field views from the inflated item layout, so each holder
         * keeps direct references and onBindViewHolder needs no lookups.
         */
        public class LteViewHolder extends RecyclerView.ViewHolder{

            @Bind(R.id.item_lte_status_value)
            TextView itemLteStatusValue;
            @Bind(R.id.item_text_lte_num)
            TextView itemTextLteNum;
            @Bind(R.id.item_text_lte_isp)
            TextView itemTextLteIsp;
            @Bind(R.id.item_text_lte_network)
            TextView itemTextLteNetwork;
            @Bind(R.id.item_text_lte_signal)
            TextView itemTextLteSignal;
            @Bind(R.id.item_text_lte_ip)
            TextView itemTextLteIp;
            @Bind(R.id.item_text_lte_statistics)
            TextView itemTextLteStatistics;
            @Bind(R.id.item_text_lte_up)
            TextView itemTextLteUp;
            @Bind(R.id.item_text_lte_down)
            TextView itemTextLteDown;

            public LteViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Shows one row per WAN interface. The row count and every field come from the current parser
     * by row position, so the parser's per-WAN accessors must cover each position below
     * getItemCount.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        LayoutInflater inflater;
        Protocal0601Parser parser;

        private MyAdapter(Context ctx, Protocal0601Parser parser) {
            inflater = LayoutInflater.from(ctx);
            this.parser = parser;
        }

        /**
         * Swaps in a new response and redraws all rows; the row count follows the new parser's WAN
         * count.
         */
        protected void setParser(Protocal0601Parser parser) {
            this.parser = parser;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.new_item_internet_base_info, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // State 0 drives the other fields: it shows the cable label and replaces IP, mask,
            // gateway, both DNS entries and the online time with "——".
            int wanState = parser.getWanState(position).getSta();
            holder.state.setText(getNetState(wanState));
            holder.mode.setText(removeEmptyString(getNetMode(parser.getWanMode(position))));
            holder.wanIp.setText(wanState == 0 ? "——" : removeEmptyString(parser.getWanIp(position)));
            holder.mask.setText(wanState == 0 ? "——" : removeEmptyString(parser.getWanMask(position)));
            holder.gateWay.setText(wanState == 0 ? "——" : removeEmptyString(parser.getWanGateway(position)));
            holder.dns1.setText(wanState == 0 ? "——" : removeEmptyString(parser.getWanDns(position)));
            // An empty second DNS shows "——" even when the WAN is up, for example state 3 with no
            // DNS2.
            holder.dns2.setText(wanState == 0 ? "——" : removeEmptyString(parser.getWanDns2(position).equals("") ? "——" : parser.getWanDns2(position)));
            holder.wanId.setText(removeEmptyString(getString(R.string.intenetinfo_wan_title, parser.getWanInterFace(position))));
            // With a single WAN, the interface title and its divider are hidden, since there is
            // only one interface to show.
            if (parser.wan_basic_info.getWanCount() == 1) {
                holder.wanId.setVisibility(View.GONE);
                holder.wanLine.setVisibility(View.GONE);
            }
            // The seconds go through formatTime into [days, hours, minutes], and
            // initOnlineTimeFormat then picks the text.
            holder.onLine.setText(wanState == 0 ? "——" : initOnlineTimeFormat(formatTime(parser.getWanOnlineTime(position))));
        }

        /**
         * 0 gives the cable label, 1 disconnected, 2 connecting, and any other value, including
         * negatives, connected.
         */
        private String getNetState(int type) {
            String wanState = "";
            switch (type) {
                case 0:
                    wanState = getString(R.string.router_guide_wan_cable);
                    break;
                case 1:
                    wanState = getString(R.string.initernet_disconnected);
                    break;
                case 2:
                    wanState = getString(R.string.internet_wan_connecting);
                    break;
                default:
                    wanState = getString(R.string.internet_wan_connected);
            }
            return wanState;
        }

        /**
         * 网络模式
         */
        private String getNetMode(UcMWan.NETWORKTYPE type) {
            //获取网络类型
            String wanMode = "";
            // A type whose string form is empty shows as an empty mode, which removeEmptyString in
            // onBindViewHolder turns into "——".
            if (type.toString().equals("")) {
                wanMode = "";
            } else {
                // L2TP, PPTP and DOUBLE_ADSL use fixed English labels rather than string
                // resources; unlisted types show "——".
                switch (type) {
                    case DYNAMIC:
                        wanMode = getString(R.string.internet_type_dynamic_ip);
                        break;
                    case STATIC:
                        wanMode = getString(R.string.internet_type_static_ip);
                        break;
                    case ADSL:
                        wanMode = getString(R.string.internet_type_adsl);
                        break;
                    case L2TP:
                        wanMode = "Russia L2TP";
                        break;
                    case PPTP:
                        wanMode = "Russia PPTP";
                        break;
                    case DOUBLE_ADSL:
                        wanMode = "Russia PPPoE";
                        break;
                    default:
                        wanMode = "——";
                        break;
                }
            }
            return wanMode;
        }

        /**
         * Uses the largest nonzero unit. [1, 2, 5] gives the day-hour-minute format filled with 1,
         * 2, 5; [0, 3, 0] gives the hour-minute format with 3, 0; [0, 0, 0] gives "——". The list
         * must have three entries.
         */
        private String initOnlineTimeFormat(ArrayList<Integer> times) {
            String onlineTime;
            if (times.get(0) != 0)
                onlineTime = String.format(getResources().getString(R.string.common_format_dhm), times.get(0), times.get(1), times.get(2));
            else if (times.get(1) != 0)
                onlineTime = String.format(getResources().getString(R.string.common_format_hm), times.get(1), times.get(2));
            else if (times.get(2) != 0)
                onlineTime = String.format(getResources().getString(R.string.common_format_min), times.get(2));
            else
                onlineTime = "——";
            return onlineTime;
        }

        /**
         * Splits the seconds into days, hours and minutes and drops any leftover seconds. 0 gives
         * [0, 0, 0], which shows as "——".
         */
        private ArrayList<Integer> formatTime(int seconds) {
            int d;      //days
            int h;      //hours
            int m;      //min
            if (seconds == 0) {
                d = 0;
                h = 0;
                m = 0;
            } else {
                // Example: 90061 seconds gives d = 1, the 3661 left gives h = 1, and the 61 left
                // after that gives m = 1.
                d = seconds / 86400;
                h = (seconds % 86400) / 3600;
                m = (seconds % 86400) % 3600 / 60;
                // A nonzero uptime under one hour gets at least one minute, so 30 gives [0, 0, 1]
                // instead of "——", while 3600 gives [0, 1, 0].
                if (d == 0 && h == 0 && m < 1) m = 1;
            }
            ArrayList<Integer> timeList = new ArrayList<Integer>(Arrays.asList(d, h, m));
            return timeList;
        }

        /**
         * 去除空串，“”转换为"——"
         */
        private String removeEmptyString(String s) {
            // Only the exact empty string is replaced; whitespace is kept as it is.
            if (s.equals("")) {
                return "——";
            } else {
                return s;
            }
        }

        @Override
        public int getItemCount() {
            // Reads the count from the nested wan_basic_info, while the success callback calls
            // getWanCount on the parser to decide the divider.
            return parser.wan_basic_info.getWanCount();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.id_internet_info_wan_number)
            TextView wanId;
            @Bind(R.id.item_base_network_state)
            TextView state;
            @Bind(R.id.item_base_network_online_time)
            TextView onLine;
            @Bind(R.id.item_base_network_mode)
            TextView mode;
            @Bind(R.id.item_base_info_wan_ip)
            TextView wanIp;
            @Bind(R.id.item_base_network_mask)
            TextView mask;
            @Bind(R.id.item_base_info_dns1)
            TextView dns1;
            @Bind(R.id.item_base_info_dns2)
            TextView dns2;
            @Bind(R.id.item_base_info_default_getway)
            TextView gateWay;
            @Bind(R.id.id_internet_base_info_interface_line)
            View wanLine;

            /**
             * Binds the fields from this row's view; runs once for each inflated row.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

/*
 * Shows the router's port-forwarding rules and launches the screens that add or edit them. The
 * presenter is asked for the rules on the first resume and on every resume that follows a pause.
 * showPortList copies the rules into ruleList, records the WAN count, switches between the list
 * and an empty placeholder, and refreshes the adapter. The add buttons open
 * PortChooseDeviceActivity with the current rules and WAN count, and are refused once eight rules
 * exist. Tapping a rule opens PortRulesActivity in MODIFY mode with that rule's index.
 */
package com.obrelor.old.router.Anew.G0.Port;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0PortListBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortListActivity extends BaseActivity<PortListContract.portPresenter> implements PortListContract.portView
        , View.OnClickListener {
    private G0PortListBinding mBinding;
    /**
     * Starts empty so the adapter and the eight-rule check work before the first fetch; each
     * showPortList replaces it with a new list instead of clearing it.
     */
    private List<G0.PORT_FWD_INFO> ruleList = new ArrayList<>();
    private PortListAdapter mAdapter;
    /**
     * Code sent as the "op" extra when an existing rule is opened; PortChooseDeviceActivity sends
     * its ADD code (0) for a new rule.
     */
    private final static int MODIFY = 1;
    /**
     * Rule count from the last fetch, read by initHeaderView.
     */
    private int count;
    /**
     * Starts true and is set true again by every onPause, so onResume fetches on the first showing
     * and again each time the screen comes back, for example after a rule screen closes.
     */
    private boolean isContinue = true;
    /**
     * WAN count from the last fetch; stays 0 until the first result arrives.
     */
    private int wanSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0PortListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.headerTitle.setText(R.string.mesh_setting_port_forwarding);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mAdapter = new PortListAdapter(this, ruleList);
        mBinding.meshPortRuleList.setAdapter(mAdapter);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.btnAdd.setOnClickListener(this);
        mBinding.meshPortAddRuleBtn.setOnClickListener(this);

        mBinding.meshPortRuleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PortListActivity.this, PortRulesActivity.class);
                intent.putExtra("POSITION", position);
                intent.putExtra("wan", position);
                intent.putExtra("wanNum", wanSize);
                intent.putExtra("rule", (Serializable) ruleList);
                intent.putExtra("op", MODIFY);
                startActivity(intent);
            }
        });
        // Hidden again by showPortList or showError, whichever the first fetch produces.
        showLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue) {
            isContinue = false;
            presenter.getPortList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    /**
     * With at least one rule, the list and the header add button are shown; otherwise the
     * placeholder is shown, which has its own add button (meshPortAddRuleBtn).
     */
    private void initHeaderView() {
        if (count > 0) {
            mBinding.header.btnAdd.setVisibility(View.VISIBLE);
            mBinding.meshPortNoruleWrap.setVisibility(View.GONE);
            mBinding.meshPortRuleList.setVisibility(View.VISIBLE);
        } else {
            mBinding.header.btnAdd.setVisibility(View.GONE);
            mBinding.meshPortNoruleWrap.setVisibility(View.VISIBLE);
            mBinding.meshPortRuleList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new PortListPresenter(this);
    }

    @Override
    public void setPresenter(PortListContract.portPresenter presenter) {

    }

    @Override
    public void showPortList(List<G0.PORT_FWD_INFO> ports, int wanCount) {
        // If the activity is finishing, the result is ignored entirely, including the dialog hide.
        if (isFinishing()) {
            return;
        }
        wanSize = wanCount;
        // Copied into a new ArrayList, which is Serializable as the intent extras' casts need; the
        // adapter keeps its own reference, so refreshData must hand it this new list.
        ruleList = new ArrayList<>();
        ruleList.addAll(ports);
        count = ruleList.size();
        initHeaderView();
        mAdapter.refreshData(ruleList);
        hideLoadingDialog();
    }

    @Override
    public void showError(int errorCode) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.btn_add || id == com.obrelor.old.router.R.id.mesh_port_add_rule_btn) {
            // At most eight rules: with eight or more, a toast is shown and no screen opens.
            if (ruleList.size() >= 8) {
                CustomToast.ShowCustomToast(R.string.mesh_setting_port_forwarding_max_rule_tip);
                return;
            }
            Intent intent = new Intent(this, PortChooseDeviceActivity.class);
            intent.putExtra("rule", (Serializable) ruleList);
            intent.putExtra("wanNum", wanSize);
            startActivity(intent);
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * Protocol codes as returned by getProtocol: 0 is TCP and UDP, 1 is TCP only, 2 is UDP only.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;

    /**
     * Caches one rule row's views so that recycled rows skip findViewById.
     */
    private final class ViewHolder {
        public TextView deviceName;
        public TextView mOtherName;
        public TextView deviceIp;
        public ImageView deviceType;
        public TextView inPort;
        public TextView outPort;
        public TextView deviceProtocal;
        public TextView mWan;
    }

    @Override
    public void toNextActivity(Class targetActivity) {
    }

    public class PortListAdapter extends BaseAdapter {
        /**
         * Separate from the activity's ruleList field; it starts as the initial empty list and is
         * replaced only through refreshData.
         */
        private List<G0.PORT_FWD_INFO> ruleList;
        private LayoutInflater mInflater;

        public PortListAdapter(Context context, List<G0.PORT_FWD_INFO> ruleList) {
            mInflater = LayoutInflater.from(context);
            this.ruleList = ruleList;
        }

        @Override
        public int getCount() {
            if (ruleList == null)
                return 0;
            return ruleList.size();
        }

        @Override
        public Object getItem(int position) {
            return ruleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void refreshData(List<G0.PORT_FWD_INFO> ruleList) {
            this.ruleList = ruleList;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(com.obrelor.old.router.R.layout.g0_item_port_rule, null);
                holder = new ViewHolder();
                holder.deviceType = (ImageView) convertView.findViewById(com.obrelor.old.router.R.id.device_type);
                holder.deviceName = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_name);
                holder.mOtherName = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.dev_other_name);
                holder.deviceIp = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_ip);
                holder.outPort = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_outer_port);
                holder.inPort = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_inner_port);
                holder.deviceProtocal = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_port_protocal);
                holder.mWan = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.tv_wan_type);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            G0.PORT_FWD_INFO info = ruleList.get(position);
            String mac = info.getEthaddr();
            String name = info.getName();
            String ip = info.getIpadr();
            // Appending "" turns the port numbers into Strings, because TextView.setText(int)
            // would treat an int as a string resource id.
            String inPort = info.getInPort() + "";
            String extPort = info.getExtPort() + "";
            int protocol = info.getProtocol();
            int devTypeId = Utils.getDeviceLogId(mac);
            String nameOther = Utils.getDevTypeNmae(mac);
            // A logo id of 0 shows the generic logo and the formatted type name; any other id is
            // used as the image resource and the name line is hidden.
            holder.mOtherName.setVisibility(devTypeId == 0 ? View.VISIBLE : View.GONE);
            holder.mOtherName.setText(Utils.getSixFormatName(nameOther));
            holder.deviceType.setImageResource(devTypeId == 0 ? com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow : devTypeId);
            holder.deviceName.setText(TextUtils.isEmpty(name) ? getString(R.string.net_terminal_unknown) : name);
            holder.deviceIp.setText(ip);
            holder.inPort.setText(inPort);
            holder.outPort.setText(extPort);
            // The WAN label appears only when the rule has a WAN interface and NetWorkUtils
            // reports WAN2 open; the text below is set whenever the interface is present.
            holder.mWan.setVisibility(info.hasWanInterface()&&NetWorkUtils.getInstence().isWan2Open()  ? View.VISIBLE : View.GONE);
            if (info.hasWanInterface()){
                // interface index 0..3 is shown as WAN number 1..4
                switch (info.getWanInterface()){
                    case 0:
                        holder.mWan.setText(getString(R.string.g0_device_wan_num,1));
                        break;
                    case 1:
                        holder.mWan.setText(getString(R.string.g0_device_wan_num,2));
                        break;
                    case 2:
                        holder.mWan.setText(getString(R.string.g0_device_wan_num,3));
                        break;
                    case 3:
                        holder.mWan.setText(getString(R.string.g0_device_wan_num,4));
                        break;
                }
            }
            // Protocol codes outside 0 to 2 set no text.
            switch (protocol) {
                case TCP:
                    holder.deviceProtocal.setText(R.string.mesh_port_tcp);
                    break;
                case UDP:
                    holder.deviceProtocal.setText(R.string.mesh_port_udp);
                    break;
                case TCPUDP:
                    holder.deviceProtocal.setText(R.string.define_tcp_udp);
                    break;
                default:
                    break;
            }
            return convertView;
        }
    }
}

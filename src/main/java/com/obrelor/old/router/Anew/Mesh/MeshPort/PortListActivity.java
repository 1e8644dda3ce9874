/*
 * Lists the router's port-forwarding rules and starts adding or editing one. On first start, and
 * on each resume that follows a pause, it asks the presenter for the rules. showPortList copies
 * them into ruleList, saves them to the NetWorkUtils global store, switches between the list and
 * the empty placeholder, and refreshes the adapter. Tapping a rule opens PortRuleActivity in
 * modify mode. The add buttons open PortDeviceListActivity unless eight rules already exist.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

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
import com.obrelor.old.router.databinding.MeshActivityPortsettingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PortListActivity extends BaseActivity<PortListContract.portPresenter> implements PortListContract.portView, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Protocol codes as returned by getProtocol on each rule. getView maps them to display
     * strings.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;

    private MeshActivityPortsettingBinding mBinding;
    /**
     * True when the next onResume should reload the rules. It starts true, onPause sets it again,
     * and it is cleared once a request is sent.
     */
    private boolean isContinue = true;
    /**
     * Number of rules in the last successful reply. It decides whether the list or the placeholder
     * is shown.
     */
    private int count;

    private PortListAdapter mAdapter;
    /**
     * The activity's own copy of the rules, indexed by list position in onItemClick. It stays null
     * until the first reply.
     */
    private List<Advance.PortFwdCfg> ruleList;
    private static final int ADD = 0;
    private static final int MODIFY = 1;
    private List<Onhosts.DevicMarks> marks;
    /**
     * Blocks repeated add taps while PortDeviceListActivity is opening. onResume resets it.
     */
    private boolean isClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityPortsettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.headerTitle.setText(R.string.mesh_setting_port_forwarding);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        // ruleList is still null here, so the adapter starts empty and creates its own list in
        // refreshData.
        mAdapter = new PortListAdapter(this, ruleList);
        marks = NetWorkUtils.getInstence().getMarksList();
        mBinding.meshPortRuleList.setAdapter(mAdapter);
        mBinding.meshPortRuleList.setOnItemClickListener(this);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.btnAdd.setOnClickListener(this);
        mBinding.meshPortAddRuleBtn.setOnClickListener(this);
        mAdapter.setMarks(marks);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isClick = true;
        // Loads once per visible period: the first onResume fetches, and later resumes fetch only
        // if onPause ran in between. As a result, returning from the rule editor reloads the list.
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
     * With no rules, the header add button is hidden and the placeholder's own add button is the
     * way in. With rules, the header button and the list are shown.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the position and the rule itself so PortRuleActivity can edit that entry. op 1
        // marks the modify operation.
        Intent intent = new Intent(this, PortRuleActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("rule", ruleList.get(position));
        intent.putExtra("op", MODIFY);//修改操作
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.btn_add || id == com.obrelor.old.router.R.id.mesh_port_add_rule_btn) {
            if (isClick) {
                // Enforces a limit of eight rules: with 8 or more, a toast appears and isClick
                // stays true. If no reply has arrived yet, ruleList is null and the check is
                // skipped.
                if (ruleList != null && ruleList.size() >= 8) {
                    CustomToast.ShowCustomToast(R.string.mesh_setting_port_forwarding_max_rule_tip);
                    return;
                }
                // Cleared before the activity starts, so a second quick tap does nothing until
                // onResume runs.
                isClick = false;
                startActivity(new Intent(this, PortDeviceListActivity.class));
            }
        }
    }

    @Override
    public void showPortList(List<Advance.PortFwdCfg> ports) {
        // A null list is ignored and the current rules stay on screen. An empty list clears them.
        if (isFinishing() || ports == null) return;
        // ruleList is cleared and refilled rather than replaced, and the adapter fills its own
        // separate list.
        if (this.ruleList == null) {
            this.ruleList = new ArrayList<>();
        } else {
            this.ruleList.clear();
        }
        this.ruleList.addAll(ports);
        // The global store receives the reply list itself, not ruleList.
        NetWorkUtils.getInstence().setmRules(ports);//更新一份到全局变量中
        count = ports.size();
        initHeaderView();
        mAdapter.refreshData(ports);
    }

    @Override
    public void showError(int errorCode) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marks) {
        // The remarks are stored even while finishing, but the adapter is updated only while the
        // activity is live.
        this.marks = marks;
        if (isFinishing()) return;
        mAdapter.setMarks(this.marks);
    }

    @Override
    public void showRemarksFailed(int errorCode) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(PortListContract.portPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {

    }

    /**
     * Inner adapter, so getView can call getString on the activity.
     */
    public class PortListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<Advance.PortFwdCfg> mRules;
        private List<Onhosts.DevicMarks> marksList;

        public PortListAdapter(Context context, List<Advance.PortFwdCfg> rules) {
            mInflater = LayoutInflater.from(context);
            this.mRules = rules;
        }

        @Override
        public int getCount() {
            if (mRules == null) return 0;
            return mRules.size();
        }

        @Override
        public Object getItem(int position) {
            return mRules.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Copies the rule references into the adapter's own list, creating that list on first use.
         * For example, after a reply of three rules, getCount returns 3.
         */
        public void refreshData(List<Advance.PortFwdCfg> rules) {
            if (this.mRules != null) {
                mRules.clear();
            } else {
                mRules = new ArrayList<Advance.PortFwdCfg>();
            }
            mRules.addAll(rules);
            notifyDataSetChanged();
        }

        public void setMarks(List<Onhosts.DevicMarks> marks) {
            this.marksList = marks;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(com.obrelor.old.router.R.layout.mesh_item_port_rule, null);
                viewHolder = new ViewHolder();
                viewHolder.deviceType = (ImageView) convertView.findViewById(com.obrelor.old.router.R.id.device_type);
                viewHolder.deviceName = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_name);
                viewHolder.mOtherName = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.dev_other_name);
                viewHolder.deviceIp = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_ip);
                viewHolder.outPort = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_outer_port);
                viewHolder.inPort = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_inner_port);
                viewHolder.deviceProtocal = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_port_protocal);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Advance.PortFwdCfg portFwdCfg = mRules.get(position);
            String macstr = portFwdCfg.getEthaddr();
            String name = portFwdCfg.getName();
            String ipStr = portFwdCfg.getIpadr();
            // Ports are turned into decimal text by string concatenation.
            String inPortStr = portFwdCfg.getInPort() + "";
            String outerPortStr = portFwdCfg.getExtPort() + "";
            int protocal = portFwdCfg.getProtocol();
            // As on the device picker, logo id 0 means there is no known logo for this MAC, so a
            // generic logo and a short type name are shown instead.
            int res = Utils.getDeviceLogId(macstr);
            String defineName = Utils.getDevTypeNmae(macstr);
            if (res == 0) {
                viewHolder.mOtherName.setVisibility(View.VISIBLE);
                viewHolder.mOtherName.setText(Utils.getFiveFormatName(defineName));
                viewHolder.deviceType.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
            } else {
                viewHolder.deviceType.setImageResource(res);
                viewHolder.mOtherName.setVisibility(View.GONE);
            }
            // "Unknow" is the no-remark marker that getMarks returns. In that case the rule's own
            // name is used, or the unknown label if the name is empty. Otherwise the remark is
            // shown.
            viewHolder.deviceName.setText(getMarks(macstr).equals("Unknow") ? (TextUtils.isEmpty(name) ? getString(R.string.net_terminal_unknown) : name) : getMarks(macstr));
            viewHolder.deviceIp.setText(ipStr);
            viewHolder.inPort.setText(inPortStr);
            viewHolder.outPort.setText(outerPortStr);
            // Maps code 0 to the TCP/UDP label, 1 to TCP and 2 to UDP.
            switch (protocal) {
                case TCPUDP:
                    viewHolder.deviceProtocal.setText(R.string.define_tcp_udp);
                    break;
                case TCP:
                    viewHolder.deviceProtocal.setText(R.string.mesh_port_tcp);
                    break;
                case UDP:
                    viewHolder.deviceProtocal.setText(R.string.mesh_port_udp);
                    break;
            }

            return convertView;

        }

        /**
         * Scans the remarks in order by MAC, and the first match wins. Returns the marker "Unknow"
         * when the list is null or nothing matches; the picker's adapter returns an empty string
         * instead.
         */
        private String getMarks(String ethaddr) {
            if (marksList != null) {
                for (Onhosts.DevicMarks marks : marksList) {
                    if (ethaddr.equals(marks.getEthaddr())) {
                        return marks.getRemark();
                    }
                }
            }
            return "Unknow";
        }

    }

    /**
     * Caches a row's child views when the row is inflated.
     */
    private final class ViewHolder {

        public ImageView deviceType;
        public TextView deviceName;
        public TextView deviceIp;
        public TextView deviceProtocal;
        public TextView inPort;
        public TextView outPort;
        public TextView mOtherName;
    }
}

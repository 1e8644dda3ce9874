/*
 * Lets the user pick one device as the target of a new port-forwarding rule. onCreate sets up the
 * header, binds an adapter that starts with no hosts, applies the remarks cached in NetWorkUtils
 * and asks the presenter for hosts. showHostList then stores the list, resets the selection and
 * refills the adapter. A row tap records the chosen host and enables Next, which opens
 * PortRuleActivity with that host and the add operation code. The adapter reads the activity's
 * currentChecked field to check a single radio button.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivityPortSelectDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class PortDeviceListActivity extends BaseActivity<PortDevContract.portDevPresenter> implements PortDevContract.portDevView, View.OnClickListener, AdapterView.OnItemClickListener {

    private MeshActivityPortSelectDeviceBinding mBinding;
    /**
     * Operation code sent to PortRuleActivity under "op". PortListActivity sends 1 when editing an
     * existing rule.
     */
    private static final int ADD = 0;

    /**
     * Hosts as last delivered by the presenter. This is null until showHostList runs, and
     * list-view positions index into it.
     */
    private List<Onhosts.hostInfo> mHosts;
    private PortDeviceAdapter mPortDeviceAdapter;
    /**
     * Index of the selected row, or -1 when nothing is selected. getView compares each row
     * position against it.
     */
    private int currentChecked = -1;
    /**
     * Host passed to PortRuleActivity when Next is tapped. Only a row tap sets it.
     */
    private Onhosts.hostInfo mInfo;
    private List<Onhosts.DevicMarks> marksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityPortSelectDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.tvNext.setVisibility(View.VISIBLE);
        mBinding.header.headerTitle.setText(R.string.mesh_setting_port_forwarding_select_device);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvNext.setOnClickListener(this);
        mBinding.meshPortDeviceSelectList.setOnItemClickListener(this);
        // mHosts is still null here, so the adapter reports zero rows until upData supplies a
        // list.
        mPortDeviceAdapter = new PortDeviceAdapter(this, mHosts);
        mBinding.meshPortDeviceSelectList.setAdapter(mPortDeviceAdapter);
        // Remarks come from the shared NetWorkUtils cache rather than from a request, so names
        // reflect whatever the cache held when the screen opened.
        marksList = NetWorkUtils.getInstence().getMarksList();
        mPortDeviceAdapter.refreshName(marksList);
        // The reply comes back through showHostList or showHostError.
        presenter.getHostList();
    }

    /**
     * Clears the selection because a new list may hold different hosts at the same positions. With
     * no hosts, it shows the empty placeholder and disables Next. With hosts, it shows the list
     * and leaves Next as it was; a row tap enables it.
     */
    private void initHeaderView() {
        currentChecked = -1;
        if (mHosts.size() > 0) {
            mBinding.meshPortDeviceSelectList.setVisibility(View.VISIBLE);
            mBinding.meshPortNoDeviceWrap.setVisibility(View.GONE);
        } else {
            mBinding.meshPortDeviceSelectList.setVisibility(View.GONE);
            mBinding.meshPortNoDeviceWrap.setVisibility(View.VISIBLE);
            mBinding.header.tvNext.setEnabled(false);
            mBinding.header.tvNext.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Next sends the selected host together with op 0, the add operation.
        if (id == com.obrelor.old.router.R.id.tv_next) {
            Intent intent = new Intent(this, PortRuleActivity.class);
            intent.putExtra("INFO", mInfo);//设备信息
            intent.putExtra("op", ADD);//添加操作
            startActivity(intent);
        } else if (id == com.obrelor.old.router.R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the selection, then calls notifyDataSetInvalidated so the list redraws and
        // getView moves the checked radio to this row.
        currentChecked = position;
        mInfo = mHosts.get(position);
        mBinding.header.tvNext.setEnabled(true);
        mBinding.header.tvNext.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color));
        mPortDeviceAdapter.notifyDataSetInvalidated();
    }

    @Override
    protected void initPresenter() {
        presenter = new PortDevPresenter(this);
    }

    /**
     * mHosts is stored before the isFinishing check, so a reply that arrives after the user leaves
     * still updates the field but touches no views.
     */
    @Override
    public void showHostList(List<Onhosts.hostInfo> hosts) {
        mHosts = hosts;
        if (isFinishing()) return;
        initHeaderView();
        mPortDeviceAdapter.upData(mHosts);
    }

    @Override
    public void showError(int errorCode) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        LogUtil.i("kamisama", "showError");
    }

    /**
     * After a toast, a failed fetch shows the same empty placeholder as an empty list and disables
     * Next.
     */
    @Override
    public void showHostError(int errorCode) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        mBinding.header.tvNext.setEnabled(false);
        mBinding.header.tvNext.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
        LogUtil.i("kamisama", "showHostError");
        mBinding.meshPortDeviceSelectList.setVisibility(View.GONE);
        mBinding.meshPortNoDeviceWrap.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(PortDevContract.portDevPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * Non-static inner adapter, so getView can read currentChecked and call getString on the
     * activity.
     */
    public class PortDeviceAdapter extends BaseAdapter {

        private LayoutInflater mInfalter;
        private List<Onhosts.hostInfo> hostInfoList;
        private List<Onhosts.DevicMarks> marksList;

        public PortDeviceAdapter(Context context, List<Onhosts.hostInfo> hostInfoList) {
            mInfalter = LayoutInflater.from(context);
            this.hostInfoList = hostInfoList;
        }

        @Override
        public int getCount() {
            if (hostInfoList == null) return 0;
            return hostInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return hostInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Replaces the list reference instead of copying the list, so the adapter and mHosts share
         * one list.
         */
        public void upData(List<Onhosts.hostInfo> hostInfoList) {
            this.hostInfoList = hostInfoList;
            notifyDataSetChanged();
        }

        public void refreshName(List<Onhosts.DevicMarks> marks) {
            this.marksList = marks;
            notifyDataSetChanged();
        }

        /**
         * Finds the user remark for a MAC address by scanning the remark list in order, and the
         * first match wins. Returns an empty string when the list is null or nothing matches.
         */
        private String getMarks(String ethaddr) {
            if (null != marksList) {
                for (Onhosts.DevicMarks marks : marksList) {
                    if (ethaddr.equals(marks.getEthaddr())) {
                        return marks.getRemark();
                    }
                }
            }
            return "";
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Row views are looked up once, when a row is inflated, and cached in a ViewHolder
            // tag. Recycled rows reuse that holder.
            if (convertView == null) {
                convertView = mInfalter.inflate(com.obrelor.old.router.R.layout.mesh_item_port_select_device, null);
                viewHolder = new ViewHolder();
                viewHolder.deviceIp = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_ip);
                viewHolder.deviceName = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_name);
                viewHolder.deviceType = (ImageView) convertView.findViewById(com.obrelor.old.router.R.id.device_type);
                viewHolder.radio = (RadioButton) convertView.findViewById(com.obrelor.old.router.R.id.mesh_device_select_icon);
                viewHolder.mOtherName =  (TextView) convertView.findViewById(com.obrelor.old.router.R.id.dev_other_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Onhosts.hostInfo hostInfo = hostInfoList.get(position);
            String macstr = hostInfo.getEthaddr();
            // A resource id of 0 means Utils has no logo for this MAC. The row then shows a
            // generic logo plus a short type name from getFiveFormatName. Otherwise it shows the
            // specific logo and hides the type text.
            int res = Utils.getDeviceLogId(macstr);
            String name = Utils.getDevTypeNmae(macstr);
            String ipaddr = hostInfo.getIpaddr();
            String marks = getMarks(macstr);
           String info = hostInfo.getName();
            if (res == 0) {
                viewHolder.mOtherName.setVisibility(View.VISIBLE);
                viewHolder.mOtherName.setText(Utils.getFiveFormatName(name));
                viewHolder.deviceType.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
            } else {
                viewHolder.deviceType.setImageResource(res);
                viewHolder.mOtherName.setVisibility(View.GONE);
            }
            viewHolder.deviceIp.setText(ipaddr);
            // Name priority: a non-empty remark first, then the host's own name, then the unknown
            // label. For example, no remark and a name of "" gives the unknown label.
            viewHolder.deviceName.setText(marks.equals("") ? (info.equals("")?getString(R.string.net_terminal_unknown) : info) : marks);
            // Each row sets its radio state explicitly, because a recycled view may still carry
            // the checked state of another position.
            if (currentChecked == position) {
                viewHolder.radio.setChecked(true);
            } else {
                viewHolder.radio.setChecked(false);
            }
            return convertView;
        }

    }

    /**
     * Holds the child views of one row, so findViewById runs only when a row is inflated.
     */
    private class ViewHolder {
        public ImageView deviceType;
        public TextView deviceName;
        public TextView deviceIp;
        public RadioButton radio;
        public TextView mOtherName;
    }
}

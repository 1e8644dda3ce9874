/*
 * Lists the router's connected hosts so the user can pick one as the target of a new
 * port-forwarding rule. onCreate reads the existing rules and the WAN count from the launching
 * intent and attaches an adapter that starts with no rows. It then asks the presenter for hosts,
 * and showHostList or showHostError later fills the list or shows the empty state. Tapping a row
 * stores its index in position and opens PortRulesActivity with the chosen host, the forwarded
 * rules, the WAN count and the ADD operation code.
 */
package com.obrelor.old.router.Anew.G0.Port;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityPortChooseDeviceMappingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.List;

public class PortChooseDeviceActivity extends BaseActivity<PortDevContract.portDevPresenter> implements PortDevContract.portDevView, View.OnClickListener {

    /**
     * Code sent as the "op" extra when a rule is being created; PortListActivity sends its MODIFY
     * code (1) when an existing rule is tapped.
     */
    private final static int ADD = 0;
    /**
     * Hosts from the last successful fetch; null until showHostList runs, and the adapter counts
     * zero rows while it is null.
     */
    private List<G0.USR_INFO> mHosts;
    private int currentChecked = -1;
    /**
     * Index into mHosts of the row tapped last; the row callback writes it and toNextActivity and
     * onClick read it, so it stays 0 if no row was tapped.
     */
    private int position = 0;
    private PortDeviceAdapter mPortDeviceAdapter;
    private G0ActivityPortChooseDeviceMappingBinding mBinding;
    /**
     * Existing rules received from the previous screen; this activity only forwards them unchanged
     * under the same "rule" key.
     */
    private List<G0.PORT_FWD_LIST> ruleList;
    /**
     * WAN count read from the "wanNum" extra, 0 when absent, and passed on under the same key.
     */
    private int wanSize = 0;
    private G0.USR_INFO mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityPortChooseDeviceMappingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.tvNext.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.mesh_setting_family_select_device);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvNext.setOnClickListener(this);

        // Filled by PortListActivity's add action; the unchecked cast is not verified against the
        // element type at runtime.
        ruleList = (List<G0.PORT_FWD_LIST>) getIntent().getSerializableExtra("rule");
        wanSize = getIntent().getIntExtra("wanNum", 0);
        // mHosts is still null at this point; upData replaces the adapter's list once the hosts
        // arrive.
        mPortDeviceAdapter = new PortDeviceAdapter(this, mHosts);
        mBinding.meshPortDeviceSelectList.setAdapter(mPortDeviceAdapter);
        // Must be set before any row can be tapped, because each row's click listener calls it
        // without a null check.
        mPortDeviceAdapter.setmItemClick(new RecyclerItemClick() {

            @Override
            public void onClick(View view, int position) {
                // Qualified with the outer class because the callback parameter shadows the
                // position field.
                PortChooseDeviceActivity.this.position = position;
                toNextActivity(PortRulesActivity.class);
            }
        });

        // Asynchronous; the answer comes back through showHostList on success or showHostError on
        // failure.
        presenter.getHostList();
    }


    /**
     * Chooses between the list and the no-device placeholder by host count; with zero hosts it
     * also disables the Next button and greys its text.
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
            mBinding.header.tvNext.setTextColor(getResources()
                    .getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
        }
    }

    @Override
    public void setPresenter(PortDevContract.portDevPresenter presenter) {
    }

    @Override
    protected void initPresenter() {
        presenter = new PortDevPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.tv_next) {
            // Uses the index from the last row tap, so the host sent is the one at that index in
            // the current list.
            mInfo = mHosts.get(position);
            Intent intent = new Intent(this, PortRulesActivity.class);
            intent.putExtra("rule", (Serializable) ruleList);
            intent.putExtra("INFO", mInfo);
            intent.putExtra("wanNum", wanSize);
            intent.putExtra("op", ADD);
            startActivity(intent);
        } else if (id == com.obrelor.old.router.R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void showHostList(List<G0.USR_INFO> hosts) {
        mHosts = hosts;
        // The list is kept even when the activity is finishing, but its views are not touched once
        // it is going away.
        if (isFinishing()) {
            return;
        }
        initHeaderView();
        // Hands the adapter the same list object held in mHosts, so row positions map directly to
        // mHosts indexes.
        mPortDeviceAdapter.upData(mHosts);
    }

    @Override
    public void showHostError(int errorCode) {
        // A failed fetch shows the same placeholder and disabled Next button as an empty result,
        // plus a toast.
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        mBinding.meshPortDeviceSelectList.setVisibility(View.GONE);
        mBinding.meshPortNoDeviceWrap.setVisibility(View.VISIBLE);
        mBinding.header.tvNext.setEnabled(false);
        mBinding.header.tvNext.setTextColor(getResources()
                .getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
    }

    @Override
    public void showError(int errorCode) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class targetActivity) {
        mInfo = mHosts.get(position);
        Intent intent = new Intent(this, PortRulesActivity.class);
        intent.putExtra("rule", (Serializable) ruleList);
        intent.putExtra("wanNum", wanSize);
        intent.putExtra("INFO", mInfo);
        intent.putExtra("op", ADD);
        startActivity(intent);
    }

    /**
     * ListView adapter over the hosts; taps are delivered through RecyclerItemClick from each
     * row's own listener rather than through the ListView's item listener.
     */
    public class PortDeviceAdapter extends BaseAdapter {
        private LayoutInflater mInfalter;
        private List<G0.USR_INFO> hostInfoList;
        private RecyclerItemClick mItemClick;

        public PortDeviceAdapter(Context context, List<G0.USR_INFO> hostInfoList) {
            mInfalter = LayoutInflater.from(context);
            this.hostInfoList = hostInfoList;
        }

        @Override
        public int getCount() {
            if (hostInfoList == null) {
                return 0;
            }
            return hostInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return hostInfoList.get(position);
        }


        public void upData(List<G0.USR_INFO> hostInfoList) {
            this.hostInfoList = hostInfoList;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setmItemClick(RecyclerItemClick mItemClick) {
            this.mItemClick = mItemClick;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and looks up the row's views once and caches them in a ViewHolder tag;
            // recycled rows reuse the tag and skip the lookups.
            if (convertView == null) {
                convertView = mInfalter.inflate(com.obrelor.old.router.R.layout.mesh_item_port_select_device, null);
                holder = new ViewHolder();
                holder.deviceIp = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_ip);
                holder.deviceName = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.device_name);
                holder.deviceType = (ImageView) convertView.findViewById(com.obrelor.old.router.R.id.device_type);
                holder.radio = (RadioButton) convertView.findViewById(com.obrelor.old.router.R.id.mesh_device_select_icon);
                holder.mOtherName = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.dev_other_name);
                holder.item = (LinearLayout) convertView.findViewById(com.obrelor.old.router.R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            G0.USR_INFO info = hostInfoList.get(position);
            String mac = info.getMac();
            // Utils maps the MAC to a logo resource id; 0 means no matching logo.
            int devTypeId = Utils.getDeviceLogId(mac);
            String nameOther = Utils.getDevTypeNmae(mac);
            String ip = info.getIp();
            // With id 0 the generic logo is shown along with the formatted type name, while any
            // other id is used directly as the image resource and the name line is hidden.
            if (devTypeId == 0) {
                holder.mOtherName.setVisibility(View.VISIBLE);
                holder.mOtherName.setText(Utils.getSixFormatName(nameOther));
                holder.deviceType.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
            } else {
                holder.mOtherName.setVisibility(View.GONE);
                holder.deviceType.setImageResource(devTypeId);
            }
            holder.deviceIp.setText(ip);

            // An empty device name is replaced by the unknown-terminal string.
            holder.deviceName.setText(info.getDevName().equals("") ? getString(R.string.net_terminal_unknown)
                    : info.getDevName());

            // The radio button in the shared row layout is hidden, because a tap moves straight on
            // instead of marking a choice.
            holder.radio.setVisibility(View.GONE);
            // The listener is replaced on every bind, so a recycled row always reports its current
            // position rather than the one it was first built for.
            holder.item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mItemClick.onClick(v, position);
                }
            });
            return convertView;
        }
    }

    private class ViewHolder {
        public TextView deviceName;
        public TextView deviceIp;
        public ImageView deviceType;
        public TextView mOtherName;
        public RadioButton radio;
        public LinearLayout item;
    }

    /**
     * Callback through which the adapter reports row taps to the activity, with the tapped row's
     * index.
     */
    public interface RecyclerItemClick {
        void onClick(View view, int position);
    }
}

/*
 * Lets the user pick one host for a port forwarding rule and passes it to PortRuleActivity.
 * onCreate sets up the list with an empty adapter and device remarks, then asks the presenter for
 * hosts. The presenter answers with showHostList or showHostError, which switch between the list
 * and the empty view. Tapping a row stores the host, enables Next and redraws the radios.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;

/**
 * 端口转发，选择设备活动
 */

public class PortDeviceListActivity extends BaseActivity<PortDevContract.portDevPresenter>
        implements PortDevContract.portDevView {

    /**
     * Passed as the "op" extra so PortRuleActivity can tell it is creating a rule; Next always
     * sends ADD.
     */
    private static final int ADD = 0;
    private static final int MODIFY = 1;
    private PortDeviceAdapter mPortDeviceAdapter;
    @Bind(R.id.mesh_port_device_select_list)
    ListView mListView;
    @Bind(R.id.mesh_port_no_device_wrap)
    LinearLayout mNoDevWrap;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_next)
    TextView btnNext;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    /**
     * This is the same list instance the adapter holds, so an adapter position is also an index
     * into mHosts; it stays null until the first showHostList.
     */
    private List<Onhosts.hostInfo> mHosts;
    /**
     * Index of the checked row, or -1 when none is checked; getView compares each position against
     * it to set the radio.
     */
    private int currentChecked = -1;
    private Onhosts.hostInfo mInfo;
    private List<Onhosts.DevicMarks> marksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_select_device);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        mHeaderTitle.setText(R.string.mesh_setting_port_forwarding_select_device);
        // mHosts is still null here; the adapter's getCount treats null as zero rows until upData
        // supplies the list.
        mPortDeviceAdapter = new PortDeviceAdapter(this, mHosts);
        mListView.setAdapter(mPortDeviceAdapter);
        // Remarks are loaded before the host request, so rows drawn when the hosts arrive can
        // already show names the user gave.
        marksList = application.getMarksList();
        mPortDeviceAdapter.refreshName(marksList);
        // presenter must be non-null here; in this class it is assigned only in initViews, because
        // setPresenter ignores its argument.
        presenter.getHostList();
    }

    /**
     * Runs after each new host list: it clears the selection and shows either the list or the
     * empty view, greying out Next when there are no hosts. With hosts present it leaves Next as
     * it was.
     */
    private void initHeaderView() {
        currentChecked = -1;
        if (mHosts.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mNoDevWrap.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.GONE);
            mNoDevWrap.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
            btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void setPresenter(PortDevContract.portDevPresenter presenter) {

    }

    @Override
    protected void initViews() {
        presenter = new PortDevPresenter(this);
    }


    @OnClick({R.id.btn_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_next:
                Intent intent = new Intent(this, PortRuleActivity.class);
                intent.putExtra("INFO", mInfo);
                intent.putExtra("op", PortDeviceListActivity.ADD);
                startActivity(intent);
                break;
        }
    }

    @OnItemClick(R.id.mesh_port_device_select_list)
    public void onItemClick(int position) {
        currentChecked = position;
        mInfo = mHosts.get(currentChecked);
        btnNext.setEnabled(true);
        btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        // Invalidating makes the ListView rebuild its rows, so getView re-reads currentChecked and
        // only the tapped row's radio stays checked.
        mPortDeviceAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> mHosts) {
        this.mHosts = mHosts;
        // The list arrives asynchronously; if the activity is already finishing, no view is
        // touched, though the list is still stored.
        if (!isFinishing()) {
            initHeaderView();
            // initHeaderView runs first, so currentChecked is already -1 when the adapter redraws
            // and no row shows as checked.
            mPortDeviceAdapter.upData(this.mHosts);
        }
    }

    @Override
    public void showError(int errorCode) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        LogUtil.i("kamisama", "showError");
    }

    @Override
    public void showHostError(int errorCode) {
        // A failed host list request shows a toast, keeps Next disabled and shows the empty view.
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        btnNext.setEnabled(false);
        btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        mListView.setVisibility(View.GONE);
        mNoDevWrap.setVisibility(View.VISIBLE);
        LogUtil.i("kamisama", "showHostError");
    }

    /**
     * Adapter over the host list that shows each host's IP, a display name and a device logo, plus
     * a radio that reflects the outer currentChecked.
     */
    public class PortDeviceAdapter extends BaseAdapter {
        private List<Onhosts.DevicMarks> marksList;
        private List<Onhosts.hostInfo> hostInfoList;

        public PortDeviceAdapter(Context ctx, List<Onhosts.hostInfo> info) {
            this.mInfalter = LayoutInflater.from(ctx);
            this.hostInfoList = info;
        }

        private LayoutInflater mInfalter;

        @Override
        public int getCount() {
            return hostInfoList == null ? 0 : hostInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return hostInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void upData(List<Onhosts.hostInfo> mHosts) {
            this.hostInfoList = mHosts;
            notifyDataSetChanged();
        }

        public void refreshName( List<Onhosts.DevicMarks> marksList){
            this.marksList = marksList;
            notifyDataSetChanged();
        }

        /**
         * Returns the remark of the first entry whose MAC equals mac, or an empty string when
         * there is no match; a matching entry with an empty remark also gives an empty string.
         */
        private String getMarks(String mac) {
            String name = "";
            if (marksList != null) {
                for (Onhosts.DevicMarks mark : marksList) {
                    if (mac.equals(mark.getEthaddr())) {
                        name = mark.getRemark();
                        break;
                    }
                }
            }
            return name;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated and its child views are cached in a
            // ViewHolder tag, while a reused row takes its holder back from the tag.
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInfalter.inflate(R.layout.mesh_item_port_select_device, null);
                holder = new ViewHolder();
                holder.deviceIp = (TextView) convertView.findViewById(R.id.device_ip);
                holder.deviceName = (TextView) convertView.findViewById(R.id.device_name);
                holder.deviceType = (ImageView) convertView.findViewById(R.id.device_type);
                holder.radio = (RadioButton) convertView.findViewById(R.id.mesh_device_select_icon);
                holder.mOtherName = (TextView) convertView.findViewById(R.id.dev_other_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Onhosts.hostInfo info = hostInfoList.get(position);
            String infoMac = info.getEthaddr();
            int resId = Utils.getDeviceLogId(infoMac);
            String otherName = Utils.getDevTypeName(infoMac);
            String ip = info.getIpaddr();
            // The name falls back in order: remark, then the host's own name, then the
            // unknown-product string; for example, no remark and a host name of "" gives the
            // unknown-product label.
            String name = getMarks(infoMac);
            if (name.equals("")) {
                name = info.getName();
                if (name.equals("")) {
                    name = getString(R.string.router_devlist_unknown_product);
                }
            }
            // A zero resource id means Utils has no logo for this MAC, so a generic logo is shown
            // along with the type name formatted by getFiveFormatName.
            if (resId == 0){
                holder.mOtherName.setVisibility(View.VISIBLE);
                holder.mOtherName.setText(Utils.getFiveFormatName(otherName));
                holder.deviceType.setImageResource(R.mipmap.device_logo_other_no_shadow);
            }else {
                holder.mOtherName.setVisibility(View.GONE);
                holder.deviceType.setImageResource(resId);
            }
            holder.deviceIp.setText(ip);
            holder.deviceName.setText(name);

            // Set both ways on every bind, because a recycled row may still carry the check from a
            // different position.
            if (currentChecked == position) {
                holder.radio.setChecked(true);
            } else {
                holder.radio.setChecked(false);
            }
            return convertView;
        }


    }

    /**
     * Caches one row's child views, so getView looks them up only when the row is first inflated.
     */
    private class ViewHolder {
        public TextView deviceIp;
        public TextView deviceName;
        public ImageView deviceType;
        public RadioButton radio;
        public TextView mOtherName;

    }
}

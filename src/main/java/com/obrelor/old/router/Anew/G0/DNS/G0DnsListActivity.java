/*
 * Shows each WAN port of a router configuration as a row with its WAN label and whether its DNS is
 * set automatically or manually, and opens DNSActivity for the tapped row. The port list first
 * comes from the "WanCfg" intent extra and is replaced when the presenter calls showWanConfig,
 * which also keeps the whole WanCfg. getWanName and getDnsType derive each row's labels from a
 * WanPortCfg and are shared by row binding, the tap handler and showWanConfig. The selected port
 * and its labels are kept in mPortCfg, wanName and dnsType, which toNextActivity bundles for the
 * next screen.
 */
package com.obrelor.old.router.Anew.G0.DNS;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityDnsListBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class G0DnsListActivity extends BaseActivity<G0DnsListContract.IG0DnsLisPresenter> implements G0DnsListContract.IView, View.OnClickListener {

    /**
     * Constants 1, 2 and 3 that getWanName combines into label numbers; the trace there shows
     * which index gets which number.
     */
    private final int WAN2 = 1;
    private final int WAN3 = WAN2 + 1;
    private final int WAN4 = WAN3 + 1;
    /**
     * Bundle keys under which toNextActivity passes the whole WanCfg, the selected port's name and
     * DNS type labels, and the selected port itself.
     */
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_TYPE = "wan_type";
    private final String KEY_PORTCFG = "wan_port";

    private G0ActivityDnsListBinding mBinding;

    /**
     * The adapter holds this same list, and showWanConfig swaps both together, so a tapped
     * position always indexes the row shown on screen.
     */
    private List<Wan.WanPortCfg> mWanList;

    private DnsListAdapter mAdapter;

    /**
     * Selection state written by a row tap or by showWanConfig and read by toNextActivity.
     */
    private Wan.WanPortCfg mPortCfg;

    private int idx;

    /**
     * Stays null until showWanConfig delivers a config, so a tap before that sends a null KEY_WAN
     * entry.
     */
    private Wan.WanCfg mWanCfg;

    private String wanName, dnsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityDnsListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.pageTitle.tvTitleName.setText(R.string.mesh_setting_dns);
        mBinding.pageTitle.tvBarMenu.setVisibility(View.GONE);
        mBinding.pageTitle.ivGrayBack.setOnClickListener(this);

        // The extra may be absent, in which case the list is null and the adapter reports no rows.
        mWanList = (List<Wan.WanPortCfg>) getIntent().getSerializableExtra("WanCfg");
        mAdapter = new DnsListAdapter(mWanList);
        mBinding.dnsList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.dnsList.setAdapter(mAdapter);
        mBinding.dnsList.setHasFixedSize(true);
        // The port and its labels are recorded before leaving, so the next screen receives the
        // values of the tapped row.
        mAdapter.setItemClick(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (mWanList != null) {
                    mPortCfg = mWanList.get(position);
                    int mode = mPortCfg.getMode();
                    idx = mPortCfg.getIdx();
                    dnsType = getDnsType(mode, mPortCfg);
                    wanName = getWanName(idx);
                    toNextActivity(DNSActivity.class);
                }
            }
        });
    }

    // Port index 1..3 is shown as WAN2..WAN4, anything else as WAN1
    private String getWanName(int idx) {
        int idx2 = WAN2;
        int idx3 = WAN3;
        int idx4 = WAN4;
        // Worked values: idx 0 gives 1, idx 1 gives WAN3 = 2, idx 2 gives WAN4 = 3 and idx 3 gives
        // WAN4 + 1 = 4; an index such as 7 falls to default and gives 1, so the label number is
        // idx + 1 for 0..3.
        switch (idx) {
            case 0:
            default:
                idx2 = 1;
                break;
            case 1:
                idx2 = idx3;
                break;
            case 2:
                idx2 = idx4;
                break;
            case 3:
                idx2 = idx4 + 1;
                break;
        }
        return getString(R.string.internet_wanport_num, idx2);
    }

    /**
     * The mode selects where the DNS setting lives: 1 the static config, 2 the ADSL config, 3 to 5
     * the netcfg of the RussiaAdslCfg, RussiaPPTPCfg and RussiaL2tpCfg configs, and any other mode
     * the DHCP config. A null at any level leaves isAutoDns false, so the label falls back to
     * manual; for example, a mode 4 port whose netcfg is null reads manual.
     */
    private String getDnsType(int mode, Wan.WanPortCfg mPortCfg) {
        boolean isAutoDns = false;
        switch (mode) {
            case 1:
                Wan.StaticCfg staticCfg = mPortCfg.getStaticInfo();
                if (staticCfg != null) {
                    Wan.WanDnsCfg staticDns = staticCfg.getDns();
                    if (staticDns != null)
                        isAutoDns = staticDns.getAutomic();
                }
                break;
            case 2:
                Wan.AdslCfg adslCfg = mPortCfg.getAdsl();
                if (adslCfg != null) {
                    Wan.WanDnsCfg adslDns = adslCfg.getDns();
                    if (adslDns != null)
                        isAutoDns = adslDns.getAutomic();
                }
                break;
            case 3:
                Wan.RussiaAdslCfg russiaAdslCfg = mPortCfg.getRsadsl();
                if (russiaAdslCfg != null) {
                    Wan.IpnetCfg adslNetCfg = russiaAdslCfg.getNetcfg();
                    if (adslNetCfg != null)
                        isAutoDns = adslNetCfg.getAutomic();
                }
                break;
            case 4:
                Wan.RussiaPPTPCfg russiaPPTPCfg = mPortCfg.getRsapptp();
                if (russiaPPTPCfg != null) {
                    Wan.IpnetCfg pptpNetCfg = russiaPPTPCfg.getNetcfg();
                    if (pptpNetCfg != null)
                        isAutoDns = pptpNetCfg.getAutomic();
                }
                break;
            case 5:
                Wan.RussiaL2tpCfg russiaL2tpCfg = mPortCfg.getRsal2Tp();
                if (russiaL2tpCfg != null) {
                    Wan.IpnetCfg l2tpNetCfg = russiaL2tpCfg.getNetcfg();
                    if (l2tpNetCfg != null)
                        isAutoDns = l2tpNetCfg.getAutomic();
                }
                break;
            default:
                Wan.DynamicCfg dynamicCfg = mPortCfg.getDhcp();
                if (dynamicCfg != null) {
                    Wan.WanDnsCfg dhcpDns = dynamicCfg.getDns();
                    if (dhcpDns != null)
                        isAutoDns = dhcpDns.getAutomic();
                }
        }
        return getString(isAutoDns ? R.string.em_ipv6_net_type_auto : R.string.mesh_setting_dns_manual);
    }

    @Override
    protected void initPresenter() {
        presenter = new G0DnsControl(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back)
            onBackPressed();
    }

    @Override
    public void setPresenter(G0DnsListContract.IG0DnsLisPresenter presenter) {
    }

    @Override
    public void showWanConfig(Wan.WanCfg mWanCfg) {
        // Nothing changes when no config arrives or the activity is already finishing.
        if (mWanCfg == null || isFinishing())
            return;
        this.mWanCfg = mWanCfg;
        mWanList = mWanCfg.getWanList();
        // The adapter's list is assigned directly and refreshed so row positions keep matching
        // mWanList.
        mAdapter.wanList = mWanList;
        mAdapter.notifyDataSetChanged();
        // With exactly one port, that port is preselected and mPortCfg, wanName and dnsType are
        // filled without a tap. The local idx here shadows the field, which keeps its previous
        // value.
        if (mWanList != null && mWanList.size() == 1) {
            mPortCfg = mWanList.get(0);
            int idx = mPortCfg.getIdx();
            int mode = mPortCfg.getMode();

            wanName = getWanName(idx);
            dnsType = getDnsType(mode, mPortCfg);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class name) {
        // Packs whatever selection the last tap or showWanConfig left into one Bundle.
        Intent intent = new Intent(mContext, name);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_WAN, mWanCfg);
        bundle.putSerializable(KEY_PORTCFG, mPortCfg);
        bundle.putString(KEY_NAME, wanName);
        bundle.putString(KEY_TYPE, dnsType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Binds each WanPortCfg to a row; wanList is package-visible so the activity can replace it
     * before calling notifyDataSetChanged.
     */
    public class DnsListAdapter extends RecyclerView.Adapter<DnsListAdapter.MyHolder> {
        List<Wan.WanPortCfg> wanList;
        private ItemClickListener itemClick;

        public void setItemClick(ItemClickListener itemClick) {
            this.itemClick = itemClick;
        }

        public DnsListAdapter(List<Wan.WanPortCfg> wanList) {
            this.wanList = wanList;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_item_wan_list, parent, false);
            return new MyHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Labels are recomputed from the port on every bind with the activity's helpers, so a
            // row reflects the current list entry.
            Wan.WanPortCfg portCfg = wanList.get(position);
            int mode = portCfg.getMode();
            int portIdx = portCfg.getIdx();
            String portName = getWanName(portIdx);
            String portDnsType = getDnsType(mode, portCfg);
            holder.itemWanName.setText(portName);
            holder.itemTypeWan.setText(portDnsType);
            // The click forwards the bound position; setItemClick must have been called before any
            // tap, because itemClick is used without a null check.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onClick(v, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (wanList == null)
                return 0;
            return wanList.size();
        }

        /**
         * Holds the name and DNS type text views, looked up once for each created row.
         */
        public class MyHolder extends RecyclerView.ViewHolder {

            TextView itemWanName;
            TextView itemTypeWan;

            public MyHolder(View itemView) {
                super(itemView);
                itemWanName = itemView.findViewById(com.obrelor.old.router.R.id.item_wan_name);
                itemTypeWan = itemView.findViewById(com.obrelor.old.router.R.id.item_type_wan);
            }
        }
    }

    /**
     * Row tap callback from DnsListAdapter, given the tapped view and its adapter position.
     */
    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}

/*
 * Lists the router's port forwarding rules and opens screens to edit or add them. Each time the
 * screen resumes, the presenter fetches the rules. showPortList then copies them into ruleList,
 * gives them to the adapter and switches between the list and an empty-state panel. Tapping a row
 * opens PortRuleActivity with that rule as an edit, while either add button opens
 * PortDeviceListActivity unless eight rules already exist. Each row is labelled with the device
 * remark that matches the rule's hardware address, or else with the rule's name or an
 * unknown-product string.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class PortListActivity extends BaseActivity<PortListContract.portPresenter> implements PortListContract.portView{

    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Bind(R.id.btn_add)
    ImageButton btnAdd;

    @Bind(R.id.header_title)
    TextView mHeaderTitle;

    @Bind(R.id.mesh_port_add_rule_btn)
    Button btnNoRuleAdd;

    @Bind(R.id.mesh_port_rule_list)
    ListView mRuleList;

    @Bind(R.id.mesh_port_norule_wrap)
    ScrollView mNoRuleWrap;

    /**
     * Starts true and is set true again by onPause, so every onResume, including the first,
     * triggers exactly one getPortList.
     */
    private boolean isContinue = true;

    private PortListAdapter mAdapter;

    /**
     * Stays null until the first successful showPortList. The adapter keeps a separate list, and
     * onItemClick reads the rule from this one.
     */
    private List<Advance.PortFwdCfg> ruleList;
    private static final int ADD = 0;
    /**
     * Sent as the "op" extra so PortRuleActivity treats the rule as an edit.
     */
    private static final int MODIFY = 1;
    /**
     * Size of the last list received; initHeaderView uses it to choose between the list and the
     * empty panel.
     */
    private int count;
    /**
     * Device remarks: first read from the application object in onCreate, then replaced by
     * showRemarks.
     */
    private List<Onhosts.DevicMarks> marks;
    /**
     * Blocks a second launch of PortDeviceListActivity. It is cleared when that screen opens and
     * set again in onResume, which allows one launch per visit.
     */
    private boolean isClick = true;

    /**
     * 0 - TCP&UDP
     * 1 - TCP
     * 2 - UDP
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_portsetting);
        ButterKnife.bind(this);
        mHeaderTitle.setText(R.string.mesh_setting_port_forwarding);
        btnBack.setVisibility(View.VISIBLE);
        // ruleList is still null at this point, so the adapter starts empty (getCount returns 0)
        // until refreshData gives it a list of its own.
        mAdapter = new PortListAdapter(this,ruleList);
        marks = application.getMarksList();
        mRuleList.setAdapter(mAdapter);
        // Remarks cached on the application object are applied at once, before any rules arrive.
        mAdapter.setMarks(marks);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isClick = true;
        if(isContinue) {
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
     * With count 0 it hides the header add button and the list and shows the empty panel, whose
     * own add button becomes the way in; with any positive count it does the reverse.
     */
    private void initHeaderView() {
        if(count > 0) {
            btnAdd.setVisibility(View.VISIBLE);
            mNoRuleWrap.setVisibility(View.GONE);
            mRuleList.setVisibility(View.VISIBLE);
        }else {
            btnAdd.setVisibility(View.GONE);
            mNoRuleWrap.setVisibility(View.VISIBLE);
            mRuleList.setVisibility(View.GONE);
        }
    }

    @OnItemClick(R.id.mesh_port_rule_list)
    public void onItemClick(int position){
        Intent intent = new Intent(this,PortRuleActivity.class);
        intent.putExtra("POSITION",position);
        // The position indexes ruleList correctly because ruleList and the adapter's list are
        // filled from the same list in showPortList.
        intent.putExtra("rule",ruleList.get(position));
        intent.putExtra("op",MODIFY);
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        presenter = new PortListPresenter(this);
    }

    @OnClick({R.id.btn_add,R.id.btn_back,R.id.mesh_port_add_rule_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_add:
            case R.id.mesh_port_add_rule_btn:
                if(isClick) {
                    // Caps the rules at eight. With 7 rules the device picker opens; with 8 a
                    // toast appears, and isClick stays true, so a later tap shows the toast again.
                    if(ruleList != null && ruleList.size() >=8) {
                        CustomToast.ShowCustomToast(R.string.mesh_setting_port_forwarding_max_rule_tip);
                        break;
                    }
                    isClick = false;
                    Intent intent = new Intent(this,PortDeviceListActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void showPortList(List<Advance.PortFwdCfg> list) {
        // A null list, or a reply that arrives while the activity is finishing, leaves the current
        // rules and views as they were.
        if(!isFinishing() && list != null) {
            if(ruleList == null) {
                ruleList = new ArrayList<>();
            }else {
                // The existing list is emptied and refilled, so ruleList holds exactly the latest
                // server list.
                ruleList.clear();
            }
            ruleList.addAll(list);
            // Also stores the received list on the application object.
            application.setmRules(list);
            count = list.size();
            initHeaderView();
            mAdapter.refreshData(list);
        }
    }


    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(PortListContract.portPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void showError(int errorCode) {
        // Every failure shows the same toast, whatever the error code.
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marks) {
        // The remarks are always stored; only the adapter update is skipped while finishing.
        this.marks = marks;
        if(!isFinishing())
            mAdapter.setMarks(this.marks);
    }

    @Override
    public void showRemarksFailed(int errorCode) {

    }

    /**
     * Draws one row per rule, showing a device icon, a display name, the IP, the inner and outer
     * ports and the protocol.
     */
    public class PortListAdapter extends BaseAdapter{

        private LayoutInflater mInflater;

        private List<Advance.PortFwdCfg> mRules;

        private List<Onhosts.DevicMarks> marksList;

        public PortListAdapter(Context context,List<Advance.PortFwdCfg> mRules) {
            this.mInflater = LayoutInflater.from(context);
            this.mRules = mRules;
        }

        @Override
        public int getCount() {
            // Returns 0 while no list exists yet, which is the state before the first refreshData.
            return mRules == null ? 0 : mRules.size();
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
         * Copies the rules into the adapter's own list, creating it on the first call, then
         * redraws. The caller's list object is not kept.
         */
        public void refreshData(List<Advance.PortFwdCfg> rules) {
            if(mRules != null) {
                mRules.clear();
            }else {
                mRules = new ArrayList<>();
            }
            mRules.addAll(rules);
            notifyDataSetChanged();
        }

        /**
         * Swaps the remark lookup and redraws, so row names update without fetching the rules
         * again.
         */
        public void setMarks(List<Onhosts.DevicMarks> marks) {
            this.marksList = marks;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row and caches its child views on first use; a recycled row gets its
            // holder back from the tag.
            if(convertView == null) {
                convertView = mInflater.inflate(R.layout.mesh_item_port_rule, null);
                viewHolder = new ViewHolder();
                viewHolder.deviceType = (ImageView) convertView.findViewById(R.id.device_type);
                viewHolder.deviceName = (TextView) convertView.findViewById(R.id.device_name);
                viewHolder.mOtherName = (TextView) convertView.findViewById(R.id.dev_other_name);
                viewHolder.deviceIp = (TextView) convertView.findViewById(R.id.device_ip);
                viewHolder.outPort = (TextView) convertView.findViewById(R.id.device_outer_port);
                viewHolder.inPort = (TextView) convertView.findViewById(R.id.device_inner_port);
                viewHolder.deviceProtocal = (TextView) convertView.findViewById(R.id.device_port_protocal);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            Advance.PortFwdCfg rule = mRules.get(position);
            String ethaddr = rule.getEthaddr();
            String name = rule.getName();
            String ip = rule.getIpadr();
            // Prefixing "" turns the numeric ports into strings. TextView.setText with an int
            // would treat the number as a resource id.
            String inPort = "" + rule.getInPort();
            String outPort = "" + rule.getExtPort();
            int protocal = rule.getProtocol();

            int logoID = Utils.getDeviceLogId(ethaddr);
            String devType = Utils.getDevTypeName(ethaddr);

            // A zero logo id gets the generic icon plus the device type text from
            // getFiveFormatName. Any other id is used as the image, and the type text is hidden.
            if(logoID==0){
                viewHolder.mOtherName.setVisibility(View.VISIBLE);
                viewHolder.mOtherName.setText(Utils.getFiveFormatName(devType));
                viewHolder.deviceType.setImageResource(R.mipmap.device_logo_other_no_shadow);
            }else{
                viewHolder.deviceType.setImageResource(logoID);
                viewHolder.mOtherName.setVisibility(View.GONE);
            }

            String mark = getMarks(ethaddr);
            // Name precedence is the remark matching ethaddr, then the rule's name, then the
            // unknown-product string. For example, with no remark and an empty name the row shows
            // unknown-product. A remark whose text is exactly "Unknow" counts as no remark.
            viewHolder.deviceName.setText(mark.equals("Unknow") ? TextUtils.isEmpty(name) ? PortListActivity.this.getString(R.string.router_devlist_unknown_product) : name : getMarks(ethaddr));

            viewHolder.deviceIp.setText(ip);
            viewHolder.inPort.setText(inPort);
            viewHolder.outPort.setText(outPort);

            // Values 0, 1 and 2 match the constants above; any other value leaves the protocol
            // text unchanged.
            switch (protocal) {
                case TCPUDP:
                    viewHolder.deviceProtocal.setText(R.string.mesh_port_tcpudp);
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
         * Searches the remarks in order and returns the first whose ethaddr equals addr exactly.
         * It returns "Unknow" when there are no remarks or no entry matches.
         */
        private String getMarks(String addr) {
            if(marksList != null){
                for(Onhosts.DevicMarks marks : marksList) {
                    if(addr.equals(marks.getEthaddr()))
                        return marks.getRemark();
                }
            }
            return "Unknow";
        }
    }

    /**
     * Holds a row's child views so recycled rows skip the findViewById lookups.
     */
    private final class ViewHolder {
        public ImageView deviceType;
        public TextView deviceName;
        public TextView mOtherName;
        public TextView deviceIp;
        public TextView outPort;
        public TextView inPort;
        public TextView deviceProtocal;
    }
}

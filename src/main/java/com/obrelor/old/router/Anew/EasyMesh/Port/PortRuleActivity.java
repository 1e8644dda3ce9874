/*
 * Lets the user add, edit or delete one port forwarding rule for a device, then sends the whole
 * updated rule list to the router. initValue copies the shared rule list from NetWorkUtils into
 * portList, reads the device, rule, display name, add flag and list index from the Intent, and
 * fills the form. The device model decides whether the form shows single-port inputs or inputs
 * that accept "start-end" ranges. clickSave parses and range-checks the ports, refuses a rule
 * whose external range covers the start port of a rule with an overlapping protocol, then adds or
 * replaces the rule in portList. saveRule sends the list and allows only one request at a time
 * through isCanSave; a failed save reloads portList from the shared list.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.obrelor.old.router.Anew.EasyMesh.Port.PortList.PortListActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityPortRuleBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TextWatcher only to refresh the protocol label, and initView registers it on the two
 * single-port inputs alone.
 */
public class PortRuleActivity extends EasyMeshBaseActivity<BasePresenter> implements TextWatcher {

    /**
     * Intent extra keys read in initValue; a missing KEY_IS_ADD counts as add mode and a missing
     * KEY_RULE_POSITION gives -1.
     */
    public static final String KEY_DEVICE_INFO = "key_device_info";
    public static final String KEY_PORT_RULE = "key_port_rule";
    public static final String KEY_IS_ADD = "key_is_add";
    public static final String KEY_SELECT_NAME = "key_select_name";
    public static final String KEY_RULE_POSITION = "key_rule_position";
    /**
     * Protocol codes kept in mProtocol and written into the rule; they match the mapping in
     * initValue, where 1 checks TCP, 2 checks UDP and any other value checks TCP/UDP.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;
    private EmActivityPortRuleBinding mBinding;
    private OlHostDev info;

    private boolean isAdd;
    /**
     * Follows the radio group through changePort(RadioGroup, int); clickSave writes it into the
     * rule and uses it to pick which existing rules can conflict.
     */
    private int mProtocol;
    /**
     * Start ports of the rule being edited, read once in initValue; they stay 0 when adding and
     * are never updated from the inputs.
     */
    private int inPort;
    private int extPort;
    private Advance.PortFwdCfg mPort;
    /**
     * Parallel arrays: an entry in portArr is a port string, and the entry at the same index in
     * portDesArr is the label shown for it; changePort and onActivityResult both rely on that
     * shared index.
     */
    private String[] portArr;
    private String[] portDesArr;
    /**
     * Working copy of the shared rules that save and delete change in place and send whole; the
     * shared list is only read, in initValue and on a failed save.
     */
    private List<Advance.PortFwdCfg> portList;
    private Advance.PortFwdCfg newPort;
    /**
     * When non-empty, shown instead of the device or rule name, but never written into a new rule.
     */
    private String hostName;
    private int currentId = -1;
    /**
     * Set to false when a request starts and back to true only on failure, so after a success no
     * further save or delete is sent before the screen closes.
     */
    private boolean isCanSave = true;

    private boolean isMulti = false;   //非Mesh6X设备 默认false
    private boolean isMX3 = false; //是否是MX3 默认false


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityPortRuleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // isMulti is true for every type except "Mesh6X", so "Mesh3X" sets both flags; both must
        // be set before initValue, which picks the input set from them.
        isMulti = !(EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh6X"));
        isMX3 = EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh3X");//mx3
        initValue();
        initView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValue() {
        portArr = getResources().getStringArray(R.array.em_protocal_list_val);
        portDesArr = getResources().getStringArray(R.array.em_protocal_server);
        portList = new ArrayList<>();
        portList.addAll(NetWorkUtils.getInstence().getmRules());
        info = (OlHostDev) getIntent().getSerializableExtra(KEY_DEVICE_INFO);
        mPort = (Advance.PortFwdCfg) getIntent().getSerializableExtra(KEY_PORT_RULE);
        hostName = getIntent().getStringExtra(KEY_SELECT_NAME);
        isAdd = getIntent().getBooleanExtra(KEY_IS_ADD, true);
        // This is an index into portList. It is used for edit and delete.
        currentId = getIntent().getIntExtra(KEY_RULE_POSITION,-1);
        // Set before any check() call below, so checking the button for an edited rule also sets
        // mProtocol; otherwise mProtocol would stay TCPUDP (0) whatever the rule's protocol.
        mBinding.rgDevPort.setOnCheckedChangeListener(this::changePort);
        //根据设备类型判断显示哪组端口输入框

        if (isMulti || isMX3) {  //多频
            mBinding.etDevInternalPort.setVisibility(View.GONE);
            mBinding.etDevExternalPort.setVisibility(View.GONE);
            mBinding.etMx12ExternalPort.setVisibility(View.VISIBLE);
            mBinding.etMx12InternalPort.setVisibility(View.VISIBLE);
        } else {    //单频
            mBinding.etDevInternalPort.setVisibility(View.VISIBLE);
            mBinding.etDevExternalPort.setVisibility(View.VISIBLE);
            mBinding.etMx12ExternalPort.setVisibility(View.GONE);
            mBinding.etMx12InternalPort.setVisibility(View.GONE);
        }
        // In add mode the header comes from info and the delete menu is hidden; in edit mode the
        // header and inputs come from mPort. A null object leaves those fields blank.
        if (isAdd) {
            mBinding.header.tvBarMenu.setVisibility(View.GONE);
            mBinding.rgDevPort.check(R.id.rb_port_tcpudp);
            if (info != null) {
                int logo = Utils.getDeviceLogNoShadowId(info.getMac(), "");
                if (logo == 0) {
                    mBinding.ivDevIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
                } else
                    mBinding.ivDevIcon.setImageResource(logo);
                // The unknown label is used only when both hostName and the device name are empty;
                // otherwise hostName wins when set.
                if (TextUtils.isEmpty(hostName) && TextUtils.isEmpty(info.getHostDeviceName())) {
                    mBinding.tvDevAlias.setText(com.obrelor.resource.R.string.net_terminal_unknown);
                } else
                    mBinding.tvDevAlias.setText(TextUtils.isEmpty(hostName) ? info.getHostDeviceName() : hostName);
                mBinding.tvDevIp.setText(info.getIp());
            }
        } else {
            mBinding.header.tvBarMenu.setVisibility(View.VISIBLE);
            if (mPort != null) {
                String mac = mPort.getEthaddr();
                int logo = Utils.getDeviceLogNoShadowId(mac, "");
                if (logo == 0) {
                    mBinding.ivDevIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
                    // When no logo matches the MAC, a type name derived from the MAC is shown as
                    // well.
                    mBinding.devOtherName.setText(Utils.getFiveFormatName(Utils.getDevTypeNmae(mac)));
                } else
                    mBinding.ivDevIcon.setImageResource(logo);
                if (TextUtils.isEmpty(hostName) && TextUtils.isEmpty(mPort.getName())) {
                    mBinding.tvDevAlias.setText(com.obrelor.resource.R.string.net_terminal_unknown);
                } else
                    mBinding.tvDevAlias.setText(TextUtils.isEmpty(hostName) ? mPort.getName() : hostName);
                mBinding.tvDevIp.setText(mPort.getIpadr());

                inPort = mPort.getInPort();
                extPort = mPort.getExtPort();
                if (isMulti || isMX3) {
                    // An end port not above the start shows as a single port: extPort 8000 with
                    // end 8010 shows "8000-8010", with end 0 or 8000 shows "8000".
                    if (mPort.getExtPortEnd() <= extPort) {
                        mBinding.etMx12ExternalPort.setText(String.valueOf(extPort));
                    } else {
                        String extPortEnd = extPort + "-" + mPort.getExtPortEnd();
                        mBinding.etMx12ExternalPort.setText(extPortEnd);
                    }
                    if (inPort >= mPort.getInPortEnd())
                        mBinding.etMx12InternalPort.setText(String.valueOf(inPort));
                    else
                        mBinding.etMx12InternalPort.setText(inPort + "-" + mPort.getInPortEnd());

                } else {
                    // Only start ports are shown here; on save, clickSave sets each end port equal
                    // to its start.
                    mBinding.etDevInternalPort.setText(String.valueOf(inPort));
                    mBinding.etDevExternalPort.setText(String.valueOf(extPort));
                }

                int protocol = mPort.getProtocol();
                switch (protocol) {
                    case 1:
                        mBinding.rgDevPort.check(R.id.rb_port_tcp);
                        break;
                    case 2:
                        mBinding.rgDevPort.check(R.id.rb_port_udp);
                        break;
                    default:
                        mBinding.rgDevPort.check(R.id.rb_port_tcpudp);
                        break;
                }
            }
        }
        // Focus tips are attached to the single-port inputs only.
        mBinding.etDevInternalPort.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus) {
                if (focus){
                    mBinding.tipsIntPort.showTips();
                }else {
                    mBinding.tipsIntPort.lostFocus();
                }
            }
        });

        mBinding.etDevExternalPort.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus) {
                if (focus){
                    mBinding.tipsExtPort.showTips();
                }else {
                    mBinding.tipsExtPort.lostFocus();
                }
            }
        });
        // Runs once with the start ports just read, since the text set above is filled before
        // initView adds the text watchers.
        changePort();
    }

    /**
     * Radio group listener: maps the checked button to a protocol code, with anything that is not
     * TCP or UDP meaning both.
     */
    private void changePort(RadioGroup radioGroup, int i) {
        if (i == R.id.rb_port_tcp) {
            mProtocol = TCP;
        } else if (i == R.id.rb_port_udp) {
            mProtocol = UDP;
        } else {
            mProtocol = TCPUDP;
        }
    }

    /**
     * Shows the label of the portArr entry equal to both inPort and extPort, else the custom
     * label. Example: if portArr[3] is "80" and both fields are 80, portDesArr[3] is shown. When
     * adding both are 0, so the custom label shows unless some entry is "0".
     */
    private void changePort() {
        int selectPosition = -1;
        boolean isOriginal = false;
        for (int i = 0; i < portArr.length; i++) {
            if (portArr[i].equals(String.valueOf(inPort)) && portArr[i].equals(String.valueOf(extPort))) {
                selectPosition = i;
                isOriginal = true;
                break;
            }
        }
        if (!isOriginal) {
            mBinding.tvDevProtocol.setText(com.obrelor.resource.R.string.internet_advance_custom);
        } else {
            mBinding.tvDevProtocol.setText(portDesArr[selectPosition]);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after each edit of the single-port inputs, but changePort reads the fields, not
        // the typed text.
        changePort();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_port_mapping_edit_title);
        mBinding.header.tvBarMenu.setText(com.obrelor.resource.R.string.common_delete);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(R.color.em_color));
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.header.tvBarMenu.setOnClickListener(this::clickDelete);
        mBinding.protocolLayout.setOnClickListener(this::clickProtocol);
        // The range inputs get no watcher, so their edits never call changePort.
        mBinding.etDevInternalPort.addTextChangedListener(this);
        mBinding.etDevExternalPort.addTextChangedListener(this);
    }

    /**
     * Passes the current text of the visible input set as "inport" and "outport"; the answer comes
     * back in onActivityResult.
     */
    private void clickProtocol(View v) {
        Intent intent = new Intent(this, PortProtocolActivity.class);
        String extraPort1 = mBinding.etDevInternalPort.getText().toString();
        String extraPort2 = mBinding.etDevExternalPort.getText().toString();
        if (isMulti || isMX3) {
            extraPort1 = mBinding.etMx12InternalPort.getText().toString();
            extraPort2 = mBinding.etMx12ExternalPort.getText().toString();
        }
        intent.putExtra("inport", extraPort1);
        intent.putExtra("outport", extraPort2);
        startActivityForResult(intent, PortProtocolActivity.REQ_CODE);
    }

    /**
     * Turns the visible inputs into inclusive start/end pairs, where a single port gives start
     * equal to end, then checks the ranges and conflicts. Every check that fails shows a toast and
     * returns with portList as it was.
     */
    private void clickSave(View v) {
        int extPort1 = 0;
        int extPort2 = 0;
        int inPort1 = 0;
        int inPort2 = 0;

        if (isMulti || isMX3) {  //多频
            String extraPort1 = mBinding.etMx12InternalPort.getText().toString();
            String extraPort2 = mBinding.etMx12ExternalPort.getText().toString();
            // Refuses text with more than one '-', a '-' at either end, or no text at all;
            // "80-90-100", "-80" and "80-" all stop here.
            if (countStr(extraPort1, "-") > 1 || countStr(extraPort2, "-") > 1 || extraPort1.endsWith("-") || extraPort2.endsWith("-") || extraPort1.startsWith("-") || extraPort2.startsWith("-") || extraPort1.isEmpty() || extraPort2.isEmpty()) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_invalid_tips);
                return;
            }
            //处理端口号
            if (countStr(extraPort1, "-") == 1 && countStr(extraPort2, "-") == 0) {
                // An internal range mapped onto one external port gets its own tip and is refused.
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_map_tips);
                return;
            }
            // Both single: "8080" and "80" give internal 8080-8080 and external 80-80; non-numeric
            // text throws NumberFormatException, which the catch turns into the invalid tip.
            if (countStr(extraPort1, "-") == 0 && countStr(extraPort2, "-") == 0) {
                try {
                    inPort1 = Integer.parseInt(extraPort1);
                    inPort2 = inPort1;
                    extPort1 = Integer.parseInt(extraPort2);
                    extPort2 = extPort1;
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_invalid_tips);
                    return;
                }
            } else if (countStr(extraPort1, "-") == 0 && countStr(extraPort2, "-") == 1) {
                // One internal port takes a whole external range: "22" with "2200-2210" gives
                // internal 22-22 and external 2200-2210, while "2210-2200" is refused because the
                // end is below the start.
                try {
                    inPort1 = Integer.parseInt(extraPort1);
                    inPort2 = inPort1;

                    String[] strings = extraPort2.split("-");
                    extPort1 = Integer.parseInt(strings[0]);
                    extPort2 = Integer.parseInt(strings[1]);
                    if (extPort2 < extPort1) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_invalid_tips);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_invalid_tips);
                    return;
                }

            } else {

                // Only a range on both sides is left here, and the two ranges must be identical:
                // "8000-8010" with "8000-8010" passes, while "8000-8010" with "9000-9010" gets the
                // num tip. The earlier checks guarantee one '-' that is not at either end, so each
                // split gives two parts.
                String[] strings1 = extraPort1.split("-");
                String[] strings2 = extraPort2.split("-");

                try {
                    inPort1 = Integer.parseInt(strings1[0]);
                    inPort2 = Integer.parseInt(strings1[1]);
                    extPort1 = Integer.parseInt(strings2[0]);
                    extPort2 = Integer.parseInt(strings2[1]);
                    if (extPort2 < extPort1 || inPort2 < inPort1) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_invalid_tips);
                        return;
                    }
                    if (extPort2 != inPort2 || extPort1 != inPort1) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_num_tips);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_port_range_invalid_tips);
                    return;
                }
            }
        } else {  //单频
            String stringPort1 = mBinding.etDevInternalPort.getText().toString();
            String stringPort2 = mBinding.etDevExternalPort.getText().toString();
            // Empty text becomes 0, which the range check below refuses; each end is set to its
            // start, so a single port is a range of one.
            inPort1 = TextUtils.isEmpty(stringPort1) ? 0 : Integer.parseInt(mBinding.etDevInternalPort.getText().toString());
            inPort2 = TextUtils.isEmpty(stringPort1) ? 0 : Integer.parseInt(mBinding.etDevInternalPort.getText().toString());
            extPort1 = TextUtils.isEmpty(stringPort2) ? 0 : Integer.parseInt(mBinding.etDevExternalPort.getText().toString());
            extPort2 = TextUtils.isEmpty(stringPort2) ? 0 : Integer.parseInt(mBinding.etDevExternalPort.getText().toString());
        }
        // Both ends of each range must lie in 1..65535; the order of ends was already checked for
        // typed ranges.
        if (inPort1 < 1 || inPort1 > 65535 || inPort2 < 1 || inPort2 > 65535) {
            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_port_inport_range, 1, 65535));
            return;
        }
        if (extPort1 < 1 || extPort1 > 65535 || extPort2 < 1 || extPort2 > 65535) {
            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_port_outport_range, 1, 65535));
            return;
        }
        if (isAdd) {  //是否是新增
            // Conflict test: an existing rule clashes when its start external port lies inside the
            // new range and the protocols overlap (TCP/UDP overlaps all; TCP overlaps TCP and
            // TCP/UDP; UDP overlaps UDP and TCP/UDP). A new TCP 8000-8010 clashes with a TCP rule
            // starting at 8005 but not a UDP one. An existing rule 7990-8005 does not clash, since
            // only its start port is compared.
            for (Advance.PortFwdCfg p : portList) {
                int protocol = p.getProtocol();
                switch (mProtocol) {
                    case TCPUDP:
                        //所有协议判断外部端口不允许重复
                        if (extPort2 >= p.getExtPort() && extPort1 <= p.getExtPort()) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_outer_port_rule_repeate_tip);
                            return;
                        }
                        break;
                    case TCP:

                        if (protocol == TCP || protocol == TCPUDP) {
                            if (extPort2 >= p.getExtPort() && extPort1 <= p.getExtPort()) {
                                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_outer_port_rule_repeate_tip);
                                return;
                            }
                        }
                        break;
                    case UDP:
                        if (protocol == UDP || protocol == TCPUDP) {
                            if (extPort2 >= p.getExtPort() && extPort1 <= p.getExtPort()) {
                                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_outer_port_rule_repeate_tip);
                                return;
                            }
                        }
                        break;

                }

            }
            // MAC, IP and name come from info, so add mode needs the device extra; hostName is not
            // stored in the rule.
            newPort = Advance.PortFwdCfg.newBuilder()
                    .setEthaddr(info.getMac())
                    .setProtocol(mProtocol)
                    .setInPort(inPort1)
                    .setExtPort(extPort1)
                    .setInPortEnd(inPort2)
                    .setExtPortEnd(extPort2)
                    .setIpadr(info.getIp())
                    .setName(info.getHostDeviceName()).build();
            // Appended at the end, so the new rule becomes the last entry of the list sent.
            portList.add(newPort);
            // Points currentId at the rule just appended.
            currentId = portList.size() - 1;

        } else {
            // The edited rule is taken out first so it is not compared with itself; each conflict
            // return puts it back at the same index, leaving portList as loaded.
            Advance.PortFwdCfg port = portList.remove(currentId);
            for (Advance.PortFwdCfg p : portList) {//端口不能有冲突
                int protocol = p.getProtocol();
                switch (mProtocol) {
                    case TCPUDP:
                        //所有协议判断是否存在外部端口repeat场景
                        if (extPort2 >= p.getExtPort() && extPort1 <= p.getExtPort()) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_outer_port_rule_repeate_tip);
                            portList.add(currentId, port);
                            return;
                        }
                        break;
                    case TCP:
                        if (protocol == TCP || protocol == TCPUDP) {

                            if (extPort2 >= p.getExtPort() && extPort1 <= p.getExtPort()) {
                                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_outer_port_rule_repeate_tip);
                                portList.add(currentId, port);
                                return;
                            }
                        }
                        break;
                    case UDP:
                        if (protocol == UDP || protocol == TCPUDP) {

                            if (extPort2 >= p.getExtPort() && extPort1 <= p.getExtPort()) {
                                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_outer_port_rule_repeate_tip);
                                portList.add(currentId, port);
                                return;
                            }
                        }
                        break;
                }

            }
            // toBuilder keeps the original MAC, IP, name and any other fields, changing only the
            // ports and protocol.
            Advance.PortFwdCfg cfg = port.toBuilder()
                    .setInPort(inPort1)
                    .setInPortEnd(inPort2)
                    .setExtPort(extPort1)
                    .setExtPortEnd(extPort2)
                    .setProtocol(mProtocol)
                    .build();

            // Put back at the same index, so the order of rules sent matches the order loaded.
            portList.add(currentId, cfg);

        }
        // The router receives the full list rather than the changed rule, stamped with the current
        // time in milliseconds.
        Advance.PortFwdList list = Advance.PortFwdList.newBuilder().addAllRule(portList).setTimestamp(System.currentTimeMillis()).build();
        saveRule(list);
    }

    // 统计 fu 在 sentence 中出现的次数
    public static int countStr(String sentence, String fu) {
        if (!sentence.contains(fu)) {
            return 0;
        } else {
            if (sentence.contains(fu)) {
                String s = sentence.substring(sentence.indexOf(fu) + fu.length());
                return 1 + countStr(s, fu);
            } else {
                return 0;
            }
        }
    }

    /**
     * Removes the rule at the Intent's list index and sends the remaining rules; it does nothing
     * while a request is running. The delete menu that calls this is visible only in edit mode.
     */
    private void clickDelete(View b) {
        if (!isCanSave) return;
        portList.remove(currentId);
        Advance.PortFwdList list = Advance.PortFwdList.newBuilder().addAllRule(portList).setTimestamp(System.currentTimeMillis()).build();
        saveRule(list);
    }

    /**
     * Only the first call while isCanSave is true sends anything. On success the saved popup
     * shows, and after 1200 ms the list screen is started and this one finishes.
     */
    private void saveRule(Advance.PortFwdList port) {
        if (isCanSave) {
            isCanSave = false;
            PopUtils.showSavePop(mContext, com.obrelor.resource.R.string.em_common_saving);
            mRequestService.SetPortFwdCfg(port, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    PopUtils.hideSavePop(true, com.obrelor.resource.R.string.common_save_success);
                    EMUtils.saveDelay(1200, () -> {
                        startActivity(new Intent(mContext, PortListActivity.class));
                        finish();
                    });
                }

                @Override
                public void onFailure(int code) {
                    // Re-enabled only here, so the user can retry after a failure.
                    isCanSave = true;
                    // Puts back the shared rules, so the add, edit or delete can be retried on
                    // the list as it was.
                    portList.clear();
                    portList.addAll(NetWorkUtils.getInstence().getmRules());
                    PopUtils.changeFailurePop(com.obrelor.resource.R.string.common_save_failed);
                }
            });
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both inputs of each set get the same port from portArr, so a picked protocol maps a port
        // to itself; setting the single-port inputs also fires afterTextChanged.
        if (requestCode == PortProtocolActivity.REQ_CODE && resultCode == PortProtocolActivity.RES_CODE) {
            // A missing extra falls back to index 0; the matching request and result codes are
            // taken to mean data is present.
            int position = data.getIntExtra("port_position", 0);
            mBinding.etDevInternalPort.setText(portArr[position]);
            mBinding.etDevExternalPort.setText(portArr[position]);
            if (isMulti || isMX3) {
                mBinding.etMx12InternalPort.setText(portArr[position]);
                mBinding.etMx12ExternalPort.setText(portArr[position]);
            }
            mBinding.tvDevProtocol.setText(portDesArr[position]);
        }
    }
}

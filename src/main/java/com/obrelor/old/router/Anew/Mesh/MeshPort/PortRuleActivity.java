/*
 * Adds, edits or deletes one port-forwarding rule for a device and sends the whole rule list to
 * the router in a single request. The launching intent chooses the mode ("op"), the device
 * ("INFO", used when adding), and the rule and its list index ("rule" and "POSITION", used when
 * editing or deleting); initView fills the header and fields to match. Save, modify and the popup
 * delete button all route through isSameInList. That method validates the ports, rejects
 * external-port clashes, edits a local copy of the cached rule list and submits it. A protocol
 * preset picked in PortProtocalActivity comes back through onActivityResult and fills both port
 * fields.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MeshActivityPortRuleBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PortRuleActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, TextWatcher {

    private MeshActivityPortRuleBinding mBinding;
    private Onhosts.hostInfo mInfo;
    private PopupWindow mPopWindow;
    /**
     * Mode taken from the "op" extra, ADD by default; any value other than ADD shows the edit
     * layout.
     */
    private int currentOp = 0;
    private static final int ADD = 0;
    private static final int MODIFY = 1;
    private static final int DELETE = 2;
    /**
     * Working list of rules that isSameInList changes in place and rebuilds from a snapshot if the
     * request fails.
     */
    private List<Advance.PortFwdCfg> mPortList;
    private List<Onhosts.DevicMarks> remarks;
    private int mIn;
    private int mOut;
    /**
     * Protocol code written by onCheckedChanged: 0 means TCP and UDP, 1 means TCP, 2 means UDP,
     * matching the constants below.
     */
    private int mProtocol;
    private Advance.PortFwdCfg newPort;
    private Advance.PortFwdList portFwdList;
    /**
     * Index of the edited or deleted rule in mPortList, from the "POSITION" extra; it is -1 when
     * the extra is absent.
     */
    private int currentId = -1;

    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;
    private Advance.PortFwdCfg mPort;
    private List<Onhosts.DevicMarks> marks;
    /**
     * Blocks a second submission while a request is pending; it is cleared when a request is sent
     * and set back only on failure.
     */
    private boolean isCanSave = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityPortRuleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mPortList = new ArrayList<>();
        // The rules are copied into a new list, so removals and insertions here change only this
        // list and not the list object held by NetWorkUtils.
        mPortList.addAll(NetWorkUtils.getInstence().getmRules());
        remarks = NetWorkUtils.getInstence().getMarksList();
        mInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("INFO");
        mPort = (Advance.PortFwdCfg) getIntent().getSerializableExtra("rule");
        currentOp = getIntent().getIntExtra("op", ADD);
        currentId = getIntent().getIntExtra("POSITION", -1);
        // The listener is registered before the check() calls below, so those programmatic checks
        // also set mProtocol.
        mBinding.meshPortProtocalGroup.setOnCheckedChangeListener(this);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.header.btnMore.setOnClickListener(this);
        mBinding.portRuleModify.setOnClickListener(this);
        mBinding.portNormalProtocalWrap.setOnClickListener(this);
        mBinding.meshPortOuter.addTextChangedListener(this);
        mBinding.meshPortInner.addTextChangedListener(this);
        if (currentOp == ADD) {
            mBinding.header.tvSave.setVisibility(View.VISIBLE);
            mBinding.header.btnMore.setVisibility(View.GONE);
            mBinding.portRuleModify.setVisibility(View.GONE);
            mBinding.portRuleAddDesc.setVisibility(View.VISIBLE);
            mBinding.header.headerTitle.setText(R.string.em_port_mapping_edit_title);
            mBinding.meshPortProtocalGroup.check(com.obrelor.old.router.R.id.port_protocal_tcpudp);
            if (mInfo != null) {
                String ethaddr = mInfo.getEthaddr();
                // A logo id of 0 means no device-type icon is known, so the generic icon and a
                // shortened type name are shown instead.
                int id = Utils.getDeviceLogId(ethaddr);
                String name = Utils.getDevTypeNmae(ethaddr);
                if (id == 0) {
                    mBinding.devOtherName.setVisibility(View.VISIBLE);
                    mBinding.devOtherName.setText(Utils.getFiveFormatName(name));
                    mBinding.portDeviceType.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
                } else {
                    mBinding.devOtherName.setVisibility(View.GONE);
                    mBinding.portDeviceType.setImageResource(id);
                }
                // A user remark for the MAC address takes precedence over the host name; the
                // unknown-terminal text appears only when both are empty.
                String devName = getMarks(ethaddr);
                //无设备名时，“设备名”显示“未知终端”
                if (TextUtils.isEmpty(devName) && TextUtils.isEmpty(mInfo.getName())) {
                    mBinding.portDeviceName.setText(R.string.net_terminal_unknown);
                } else {
                    // getMarks returns "" when there is no remark, so in that case the host name
                    // is shown.
                    mBinding.portDeviceName.setText(devName.equals("") ? mInfo.getName() : devName);
                }
                mBinding.portDeviceIp.setText(mInfo.getIpaddr());
            }
        } else {
            mBinding.header.tvSave.setVisibility(View.GONE);
            mBinding.header.btnMore.setVisibility(View.VISIBLE);
            mBinding.portRuleModify.setVisibility(View.VISIBLE);
            mBinding.portRuleAddDesc.setVisibility(View.GONE);
            mBinding.header.headerTitle.setText(R.string.mesh_setting_port_forwarding_edit_rule);
            if (mPort != null) {
                String ethaddr = mPort.getEthaddr();
                int id = Utils.getDeviceLogId(ethaddr);
                String name = Utils.getDevTypeNmae(ethaddr);
                if (id == 0) {
                    mBinding.devOtherName.setVisibility(View.VISIBLE);
                    mBinding.devOtherName.setText(Utils.getFiveFormatName(name));
                    mBinding.portDeviceType.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
                } else {
                    mBinding.devOtherName.setVisibility(View.GONE);
                    mBinding.portDeviceType.setImageResource(id);
                }
                String devName = getMarks(ethaddr);
                //无设备名时，“设备名”显示“未知终端”
                if (TextUtils.isEmpty(devName) && TextUtils.isEmpty(mPort.getName())) {
                    mBinding.portDeviceName.setText(R.string.net_terminal_unknown);
                } else {
                    mBinding.portDeviceName.setText(devName.equals("") ? mPort.getName() : devName);
                }
                mBinding.portDeviceIp.setText(mPort.getIpadr());
                // The integer ports are turned into text; setting them fires afterTextChanged,
                // which re-runs isBtnEnable.
                mBinding.meshPortInner.setText(mPort.getInPort() + "");
                mBinding.meshPortOuter.setText(mPort.getExtPort() + "");

                // A protocol code outside 0 to 2 leaves the radio group unchecked, and mProtocol
                // keeps its default of 0.
                switch (mPort.getProtocol()) {
                    case TCPUDP:
                        mBinding.meshPortProtocalGroup.check(com.obrelor.old.router.R.id.port_protocal_tcpudp);
                        break;
                    case TCP:
                        mBinding.meshPortProtocalGroup.check(com.obrelor.old.router.R.id.port_protocal_tcp);
                        break;
                    case UDP:
                        mBinding.meshPortProtocalGroup.check(com.obrelor.old.router.R.id.port_protocal_udp);
                        break;
                }
            }
        }
        // Sets the initial button state after the fields are filled; in ADD mode both fields start
        // empty, so saving starts disabled.
        isBtnEnable();
    }

    /**
     * Linear search of the remark list where the first MAC match wins; it returns "" when the list
     * is null or nothing matches.
     */
    private String getMarks(String ethaddr) {
        if (remarks != null) {
            for (Onhosts.DevicMarks mark : remarks) {
                if (ethaddr.equals(mark.getEthaddr())) {
                    return mark.getRemark();
                }
            }
        }
        return "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Save and modify are enabled only when both port fields hold non-blank text; range checks
     * happen later, in isSameInList.
     */
    private void isBtnEnable() {
        Boolean isValid = !TextUtils.isEmpty(mBinding.meshPortInner.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.meshPortOuter.getText().toString().trim());
        if (isValid) {
            mBinding.header.tvSave.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color));
            mBinding.header.tvSave.setEnabled(true);
            mBinding.portRuleModify.setEnabled(true);
        } else {
            mBinding.header.tvSave.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
            mBinding.header.tvSave.setEnabled(false);
            mBinding.portRuleModify.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.btn_more) {
            showPopupWindow();
        } else if (id == com.obrelor.old.router.R.id.port_rule_modify) {
            isSameInList(MODIFY);
        } else if (id == com.obrelor.old.router.R.id.tv_save) {
            isSameInList(ADD);
        } else if (id == com.obrelor.old.router.R.id.port_normal_protocal_wrap) {
            Intent intent = new Intent(PortRuleActivity.this, PortProtocalActivity.class);
            intent.putExtra("inport", mBinding.meshPortInner.getText().toString());
            intent.putExtra("outport", mBinding.meshPortOuter.getText().toString());
            // Request code 1000 is the one onActivityResult accepts, and the current port texts
            // let the picker preselect a matching preset.
            startActivityForResult(intent, 1000);
        } else if (id == com.obrelor.old.router.R.id.header_delete) {
            // The popup is closed before deleting so that it does not stay on screen while the
            // request is pending.
            mPopWindow.dismiss();
            isSameInList(DELETE);
        }
    }

    private void toNextActivity(Class activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1001 from request 1000 is handled. For example, tapping row 2 fills both
        // port fields with element 2 of the value array and the label with element 2 of the
        // description array, while the protocol radio group is left unchanged.
        if (requestCode == 1000 && resultCode == 1001) {
            int index = data.getIntExtra("port_position", 0);
            String val = getResources().getStringArray(com.obrelor.old.router.R.array.protocal_list_val)[index].toString();
            String desc = getResources().getStringArray(com.obrelor.old.router.R.array.protocal_list)[index].toString();

            mBinding.meshPortInner.setText(val);
            mBinding.meshPortOuter.setText(val);
            mBinding.meshPortProtocalSelect.setText(desc);
        }
    }

    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.mesh_popup_header_delete, null);
        // The popup is focusable and, with a background set, dismisses when the user touches
        // outside it.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        Button delete = contentView.findViewById(com.obrelor.old.router.R.id.header_delete);
        delete.setOnClickListener(this);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);

        View rootview = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.mesh_activity_port_rule, null);
        int statusBarHeight = 0;
        // The platform's status bar height dimension is looked up by name so the popup sits just
        // below the status bar; the offset stays 0 when it is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mPopWindow.showAtLocation(rootview, Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    private void isSameInList(int op) {
        if (isCanSave) {
            // Snapshot taken before any change, used by onFailure to restore mPortList.
            final List<Advance.PortFwdCfg> savedList = new ArrayList<>(mPortList);
            if (op == DELETE) {
                // Deleting removes by index only; the port fields are neither parsed nor
                // validated.
                mPortList.remove(currentId);
            } else {
                mIn = Integer.valueOf(mBinding.meshPortInner.getText().toString());
                mOut = Integer.valueOf(mBinding.meshPortOuter.getText().toString());
                // Valid ports are 1 to 65535, so values such as 0 or 70000 show a toast and stop
                // before the list changes.
                if (mIn < 1 || mIn > 65535) {
                    CustomToast.ShowCustomToast(R.string.mesh_inner_port_rule_range_tip);
                    return;
                }
                if (mOut < 1 || mOut > 65535) {
                    CustomToast.ShowCustomToast(R.string.mesh_outer_port_range_tip);
                    return;
                }

                if (op == ADD) {
                    // An external-port clash depends on protocol. A new TCP+UDP rule clashes with
                    // any rule on the same external port. A new TCP rule on 8080 clashes with an
                    // existing TCP or TCP+UDP rule on 8080 but not with a UDP-only one, and UDP
                    // works the same way.
                    for (Advance.PortFwdCfg old : mPortList) {
                        int netType = old.getProtocol();
                        switch (mProtocol) {
                            case TCPUDP:
                                if (mOut == old.getExtPort()) {
                                    //判断有没有重名的外部端口号
                                    CustomToast.ShowCustomToast(R.string.mesh_outer_port_rule_repeate_tip);
                                    return;
                                }
                                break;
                            case TCP:
                                if ((netType == TCP || netType == TCPUDP) && mOut == old.getExtPort()) {
                                    //判断有没有重名的外部端口号
                                    CustomToast.ShowCustomToast(R.string.mesh_outer_port_rule_repeate_tip);
                                    return;
                                }
                                break;
                            case UDP:
                                if ((netType == UDP || netType == TCPUDP) && mOut == old.getExtPort()) {
                                    //判断有没有重名的外部端口号
                                    CustomToast.ShowCustomToast(R.string.mesh_outer_port_rule_repeate_tip);
                                    return;
                                }
                                break;
                        }
                    }
                    // A single-port rule: each end port equals its start port, and the MAC, IP and
                    // name come from the device passed in "INFO".
                    newPort = Advance.PortFwdCfg.newBuilder().setEthaddr(mInfo.getEthaddr())
                            .setProtocol(mProtocol)
                            .setInPort(mIn)
                            .setExtPort(mOut)
                            .setInPortEnd(mIn)
                            .setExtPortEnd(mOut)
                            .setIpadr(mInfo.getIpaddr())
                            .setName(mInfo.getName())
                            .build();
                    mPortList.add(newPort);
                } else if (op == MODIFY) {
                    // The edited rule is taken out first so it cannot clash with itself; otherwise
                    // changing only the inner port of a rule on external port 8080 would match its
                    // own 8080.
                    Advance.PortFwdCfg old = mPortList.remove(currentId);
                    for (Advance.PortFwdCfg pfc : mPortList) {
                        int netType = pfc.getProtocol();
                        switch (mProtocol) {
                            case TCPUDP:
                                if (mOut == pfc.getExtPort()) {
                                    //判断有没有重名的外部端口号
                                    CustomToast.ShowCustomToast(R.string.mesh_outer_port_rule_repeate_tip);
                                    // Puts the original rule back at its old index before
                                    // returning, leaving the list as it was.
                                    mPortList.add(currentId, old);
                                    return;
                                }
                                break;
                            case TCP:
                                if ((netType == TCP || netType == TCPUDP) && mOut == pfc.getExtPort()) {
                                    //判断有没有重名的外部端口号
                                    CustomToast.ShowCustomToast(R.string.mesh_outer_port_rule_repeate_tip);
                                    mPortList.add(currentId, old);
                                    return;
                                }
                                break;
                            case UDP:
                                if ((netType == UDP || netType == TCPUDP) && mOut == pfc.getExtPort()) {
                                    //判断有没有重名的外部端口号
                                    CustomToast.ShowCustomToast(R.string.mesh_outer_port_rule_repeate_tip);
                                    mPortList.add(currentId, old);
                                    return;
                                }
                                break;
                        }
                    }
                    // Building from the old rule keeps its MAC, IP and name while replacing the
                    // ports and protocol; the new rule goes back at the same index.
                    Advance.PortFwdCfg copy = old.toBuilder().setExtPort(mOut).setInPort(mIn).setInPortEnd(mIn).setExtPortEnd(mOut).setProtocol(mProtocol).build();
                    mPortList.add(currentId, copy);
                }
            }
            // The whole list is sent, not just the changed rule, stamped with the current time in
            // milliseconds.
            portFwdList = Advance.PortFwdList.newBuilder().addAllRule(mPortList).setTimestamp(System.currentTimeMillis()).build();
            if (isCanSave) {
                // Cleared before the request, so a second tap while waiting returns at the outer
                // check.
                isCanSave = false;
                mRequestService.SetPortFwdCfg(portFwdList, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // On success the screen moves to the rule list, and isCanSave stays false,
                        // so this screen cannot submit again.
                        toNextActivity(PortListActivity.class);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // On failure the working list is rebuilt from the snapshot and submission
                        // is allowed again.
                        isCanSave = true;
                        mPortList.clear();
                        mPortList.addAll(savedList);
                        CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
                    }
                });
            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The radio button ids map to the protocol codes 0, 1 and 2, and any other id falls back
        // to 0, meaning TCP and UDP.
        if (checkedId == com.obrelor.old.router.R.id.port_protocal_tcpudp) {
            mProtocol = 0;
        } else if (checkedId == com.obrelor.old.router.R.id.port_protocal_tcp) {
            mProtocol = 1;
        } else if (checkedId == com.obrelor.old.router.R.id.port_protocal_udp) {
            mProtocol = 2;
        } else {
            mProtocol = 0;
        }
    }
}

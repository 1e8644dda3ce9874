/*
 * Android screen for adding, editing or deleting a router static IP rule, which binds a name, MAC
 * and IP. onCreate reads the intent extras through initValue, fills the form through refreshLayout
 * and starts getIp, which sets the LAN gateway asynchronously. clickSave checks the inputs against
 * that gateway and against the caller's lists of existing IPs and MACs, then sends the rule with
 * em_SetStaticIP. clickMenu sends the same call with an empty IP. Choosing type index 0 opens
 * SelectDeviceActivity for a result, and onActivityResult reruns initValue and refreshLayout on
 * the returned data.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.StaticIP.IPList.StaticIPListActivity;
import com.obrelor.old.router.Anew.EasyMesh.StaticIP.SelectDevice.SelectDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityStaticIpRuleBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaticIPRuleActivity extends EasyMeshBaseActivity<BasePresenter> {

    /**
     * Request code for launching SelectDeviceActivity; onActivityResult reacts only when both this
     * code and RES_CODE match.
     */
    public static final int REQ_CODE = 9024;
    public static final int RES_CODE = 9025;
    private EmActivityStaticIpRuleBinding mBinding;
    public static final String KEY_HOST_DEV = "key_host_dev";
    public static final String KEY_IS_ADD_RULE = "key_is_add_rule";
    public static final String KEY_STATIC_RULE = "key_static_rule";
    /**
     * True for a new rule: it hides the delete menu and is the only case where the MAC field can
     * be edited.
     */
    private boolean isAdd;
    private OlHostDev hostDev;
    /**
     * Values copied into the three input fields by refreshLayout; initValue fills them from
     * hostDev, or else from ipCfg.
     */
    private String devName = "", devMac = "", devIp = "";
    private Advance.StaticIpCfg ipCfg;
    /**
     * When editing, these hold the rule's own entry from ipList/macList, so the duplicate checks
     * in clickSave do not reject the rule's unchanged IP or MAC.
     */
    private String selfIP = "", selfMac = "";
    private List<String> typeList;
    /**
     * Index into typeList: refreshLayout treats 1 as manual entry, and clickType treats 0 as
     * picking a device; the default is 0.
     */
    private int typeIdx;
    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();
    private DialogPlus mPopType;
    /**
     * Existing rules' IPs and MACs, passed under literal keys and read as parallel lists, since
     * initValue takes selfMac from the same index where the IP matched.
     */
    private ArrayList<String> ipList, macList;
    /**
     * Maps each EditText id to the tips view that changeFocus drives.
     */
    private Map<Integer, DividerLineTips> mTipsMap;
    /**
     * LAN address taken from the DHCP config, or the socket host if that request fails; clickSave
     * uses it for the subnet checks.
     */
    private String gateway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityStaticIpRuleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValue(getIntent());
        // Caps typed names at 32 characters when EMUtils.isRtk11ax matches the model, otherwise at
        // 60; clickSave applies the same number as a byte limit.
        mBinding.etDevName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) ? 32 : 60)});
        typeList = Arrays.asList(getResources().getStringArray(R.array.em_static_ip_choose));
        initView();
        // The loading dialog is hidden in both getIp callbacks, so it covers the wait for gateway.
        showLoadingDialog();
        getIp();
    }

    /**
     * Also called from onActivityResult, so every field here is reassigned from whichever intent
     * is passed, including isAdd.
     */
    private void initValue(Intent intent) {
        hostDev = (OlHostDev) intent.getSerializableExtra(KEY_HOST_DEV);
        isAdd = intent.getBooleanExtra(KEY_IS_ADD_RULE, false);
        ipCfg = (Advance.StaticIpCfg) intent.getSerializableExtra(KEY_STATIC_RULE);
        ipList = intent.getStringArrayListExtra("key_static_ip_list");
        macList = intent.getStringArrayListExtra("key_static_mac_list");
        mBinding.connectDevLayout.setVisibility(View.VISIBLE);
        mBinding.devTypeLine.setVisibility(mBinding.connectDevLayout.getVisibility());
        if (hostDev != null) {
            devName = hostDev.getHostDeviceName();
            devMac = hostDev.getMac().toUpperCase();
            devIp = hostDev.getIp();
        } else if (ipCfg != null) {
            devName = ipCfg.getName();
            devMac = ipCfg.getMac().toUpperCase();
            devIp = ipCfg.getIp();
            // Case-insensitive search for the edited rule's IP in ipList, so ipList must be
            // supplied along with ipCfg. For example, if ipList is [.2, .5] and the rule is .5,
            // position is 1 and selfMac is macList[1].
            int position = -1;
            for (int i = 0; i < ipList.size(); i++) {
                if (ipList.get(i).equalsIgnoreCase(ipCfg.getIp())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                selfIP = ipList.get(position);
                selfMac = macList.get(position);
            }
        } else {
            // No device and no rule: typeIdx 1 opens a blank manual-entry form.
            mBinding.connectDevLayout.setVisibility(View.VISIBLE);
            mBinding.devTypeLine.setVisibility(mBinding.connectDevLayout.getVisibility());
            typeIdx = 1;
        }
    }

    /**
     * The type parameter is BasePresenter, but nothing is set up here.
     */
    @Override
    protected void initPresenter() {
    }

    private void initView() {
        // The title text and the delete menu's visibility both follow isAdd.
        mBinding.header.tvTitleName.setText(isAdd ? com.obrelor.resource.R.string.em_static_ip_new_title : com.obrelor.resource.R.string.em_static_ip_edit_title);
        mBinding.header.tvBarMenu.setTextColor(createBarMenuState());
        mBinding.header.tvBarMenu.setText(com.obrelor.resource.R.string.common_delete);
        mBinding.header.ivGrayBack.setOnClickListener(v -> {
            Utils.hideSofe((Activity) mContext);
            finish();
        });
        mBinding.etDevIp.setEnabled(true);
        mBinding.header.tvBarMenu.setOnClickListener(this::clickMenu);
        mBinding.connectDevLayout.setOnClickListener(this::clickType);
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.header.tvBarMenu.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        // Only these three fields get focus tips; changeFocus ignores any other id.
        mTipsMap = new HashMap<>();
        mTipsMap.put(R.id.et_dev_name, mBinding.tipsHostName);
        mTipsMap.put(R.id.et_dev_mac, mBinding.tipsMac);
        mTipsMap.put(R.id.et_dev_ip, mBinding.tipsIp);
        mBinding.etDevName.setFocusChangeListener(this::changeFocus);
        mBinding.etDevMac.setFocusChangeListener(this::changeFocus);
        mBinding.etDevIp.setFocusChangeListener(this::changeFocus);
        refreshLayout();
    }

    /**
     * Asynchronous: gateway stays null until either callback runs.
     */
    public void getIp(){
        mRequestService.GetDhcpsCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2306Parser rsp = (Protocal2306Parser) result;
                gateway = rsp.getDhcpCfg().getLanip();
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int errorCode) {
                hideLoadingDialog();
                gateway = SocketManagerLocal.getInstance().getSocketHost();
            }
        });
    }


    /**
     * With typeIdx 1, the name row is shown, the name is editable, the MAC is editable only when
     * adding, and the selector shows the type text. Otherwise the name row is hidden and the
     * selector shows devName. In edit mode the selector is then hidden and the name row forced
     * visible and editable, whatever typeIdx is.
     */
    private void refreshLayout() {
        boolean isCustomType = false;
        if (typeIdx == 1) {
            mBinding.devNameLayout.setVisibility(View.VISIBLE);
            mBinding.tipsHostName.setVisibility(mBinding.devNameLayout.getVisibility());
            isCustomType = true;
        } else {
            mBinding.devNameLayout.setVisibility(View.GONE);
            mBinding.tipsHostName.setVisibility(mBinding.devNameLayout.getVisibility());
        }
        if (isCustomType) {
            mBinding.tvConnectDev.setText(typeList.get(typeIdx));
        } else {
            mBinding.tvConnectDev.setText(devName);
        }
        mBinding.etDevName.setText(devName);
        mBinding.etDevMac.setText(devMac);
        mBinding.etDevIp.setText(devIp);
        mBinding.etDevName.setEnabled(isCustomType);
        mBinding.etDevMac.setEnabled(isCustomType && isAdd);
        if (!isAdd) {
            mBinding.connectDevLayout.setVisibility(View.GONE);
            mBinding.devTypeLine.setVisibility(mBinding.connectDevLayout.getVisibility());
            mBinding.devNameLayout.setVisibility(View.VISIBLE);
            mBinding.tipsHostName.setVisibility(mBinding.devNameLayout.getVisibility());
            mBinding.etDevName.setEnabled(true);
        }
    }

    /**
     * Deletes the rule loaded from KEY_STATIC_RULE; the menu is visible only when not adding.
     */
    private void clickMenu(View v) {
        Advance.StaticIpCfg mStaticIpCfg = Advance.StaticIpCfg.newBuilder()
                .setName(ipCfg.getName())
                .setMac(ipCfg.getMac().toUpperCase())
                .setIp("")//空IP代表删除当前规则
                .setTimestamp(System.currentTimeMillis())
                .build();
        // Both buttons stay disabled while the request is pending, so the rule cannot be sent
        // twice; each callback re-enables them.
        mBinding.header.tvBarMenu.setEnabled(false);
        mBinding.btnSave.setEnabled(false);
        Utils.hideSofe((Activity) mContext);
        PopUtils.showSavePop(mContext, com.obrelor.resource.R.string.em_common_saving);
        mRequestService.em_SetStaticIP(mStaticIpCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Skips the UI updates once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                mBinding.header.tvBarMenu.setEnabled(true);
                mBinding.btnSave.setEnabled(true);
                PopUtils.hideSavePop(true, com.obrelor.resource.R.string.common_save_success);
                // Shows the success message, then opens the rule list after 1500 ms.
                EMUtils.saveDelay(1500, () -> {
                    startActivity(new Intent(mContext, StaticIPListActivity.class));
                });
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) {
                    return;
                }
                mBinding.header.tvBarMenu.setEnabled(true);
                mBinding.btnSave.setEnabled(true);
                PopUtils.changeFailurePop(com.obrelor.resource.R.string.common_save_failed);
            }
        });
    }

    /**
     * Runs the checks in order; the first one that fails shows a toast and returns without sending
     * anything.
     */
    private void clickSave(View v) {
        String name = mBinding.etDevName.getText().toString();
        String mac = mBinding.etDevMac.getText().toString();
        String ip = mBinding.etDevIp.getText().toString();
        int byteLen = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model)?32:60;
        // An empty name, or one over the byte limit, falls through to the name toast in the else
        // branch at the end.
        if (!TextUtils.isEmpty(name) && Utils.checkStringByte(name, byteLen)) {
            if (InputUtils.isAllSpace(name.trim())) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_static_ip_name_space);
                return;
            }
            if (!InputUtils.isMAC(mac)) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_static_ip_invalid_mac);
                return;
            }
            if (!InputUtils.isIp(ip)) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_internet_invalid_ip_tip);
                return;
            }
            if (gateway.startsWith("192.168")){
                if (!ip.startsWith(gateway.substring(0, gateway.lastIndexOf(".") + 1))) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_static_ip_same_stage,gateway));
                    return;
                }
                if (ip.equalsIgnoreCase(gateway)){
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_static_ip_same_to_lan,gateway));
                    return;
                }
            }else {
                // For any other gateway, only InputUtils.isLanIp is checked, and the gateway's own
                // address is still refused.
                if (!InputUtils.isLanIp(ip)){
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_static_ip_same_stage,gateway));
                    return;
                }
                if (ip.equalsIgnoreCase(gateway)){
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_static_ip_same_to_lan,gateway));
                    return;
                }
            }

            // The typed MAC is lowercased before the lookup in macList, but compared with selfMac
            // ignoring case, so the edited rule may keep its own MAC.
            if (macList != null && macList.contains(mac.toLowerCase()) && !mac.equalsIgnoreCase(selfMac)) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_static_mac_used_tips);
                return;
            }
            // The IP duplicate check is an exact string match, and selfIP exempts the edited rule.
            if (ipList != null && ipList.contains(ip) && !ip.equals(selfIP)) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_static_ip_exist_ip);
                return;
            }
            mBinding.header.tvBarMenu.setEnabled(false);
            mBinding.btnSave.setEnabled(false);
            Utils.hideSofe((Activity) mContext);
            // The MAC is sent in upper case and stamped with the current time in milliseconds, the
            // same as in the delete request.
            Advance.StaticIpCfg mStaticIpCfg = Advance.StaticIpCfg.newBuilder()
                    .setName(name)
                    .setMac(mac.toUpperCase())
                    .setIp(ip)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            PopUtils.showSavePop(mContext, com.obrelor.resource.R.string.em_common_saving);
            mRequestService.em_SetStaticIP(mStaticIpCfg, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    if (isFinishing()) {
                        return;
                    }
                    mBinding.header.tvBarMenu.setEnabled(true);
                    mBinding.btnSave.setEnabled(true);
                    PopUtils.hideSavePop(true, com.obrelor.resource.R.string.common_save_success);
                    EMUtils.saveDelay(1500, () -> {
                        startActivity(new Intent(mContext, StaticIPListActivity.class));
                    });
                }

                @Override
                public void onFailure(int errorCode) {
                    if (isFinishing()) {
                        return;
                    }
                    mBinding.header.tvBarMenu.setEnabled(true);
                    mBinding.btnSave.setEnabled(true);
                    PopUtils.changeFailurePop(com.obrelor.resource.R.string.common_save_failed);
                }
            });
        } else {
            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_static_ip_dev_name_none));
        }
    }

    private void clickType(View v) {
        Utils.hideSofe((Activity) mContext);
        // Reuses mPopType across calls and preselects the current typeIdx; the lambda's typeIdx
        // parameter shadows the field until it is stored.
        mPopType = DialogUtils.showSelectPop(mPopType, mContext, mVHData, 0, typeList, typeIdx, typeIdx -> {
            this.typeIdx = typeIdx;
            if (typeIdx == 0) {
                mBinding.tvConnectDev.setText(typeList.get(this.typeIdx));
                Intent intent = new Intent(mContext, SelectDeviceActivity.class);
                // Copies all of this screen's extras, including the IP and MAC lists, into the
                // launch intent, and forces add mode on it.
                intent.putExtras(getIntent());
                intent.putExtra(KEY_IS_ADD_RULE, true);
                startActivityForResult(intent, REQ_CODE);
            } else {
                mBinding.tvConnectDev.setText(typeList.get(this.typeIdx));
                // Only the manual choice refreshes the form right away; a device choice waits for
                // onActivityResult.
                refreshLayout();
            }
            mPopType.dismiss();
        });
    }

    /**
     * Shows the field's tips on focus and calls lostFocus on blur; views without a mapping are
     * ignored.
     */
    private void changeFocus(View v, boolean hasFocus) {
        DividerLineTips tips = mTipsMap.get(v.getId());
        if (tips != null) {
            if (hasFocus) {
                tips.showTips();
            } else {
                tips.lostFocus();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a matching result, the returned intent replaces hostDev, ipCfg, isAdd and the lists
        // before the form is redrawn.
        if (requestCode == REQ_CODE && resultCode == RES_CODE) {
            initValue(data);
            refreshLayout();
        }
    }
}

/*
 * Shows and edits the router's WAN DNS servers in automatic or manual mode. On create it shows a
 * loading dialog and asks the presenter for the current config. getDnsSuccess and getDnsError then
 * fill lastDns1/lastDns2, decide whether the mode picker is locked, and redraw the fields through
 * wan1CanEdit. Save checks manual entries, shows a saving pop-up and hands isAuto plus both field
 * texts to the presenter. isSaving blocks repeated saves. After a failed save, isSetFailRefresh
 * turns the following reads into a check: a successful read reports the save as done, and failure
 * is reported once reTryTimes runs out.
 */
package com.obrelor.old.router.Anew.EasyMesh.DNS;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityDnsBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DNSActivity extends EasyMeshBaseActivity<DNSPresenter> implements DNSContract.IView {
    private List<String> typeList;
    private EmActivityDnsBinding mBinding;
    private DialogPlus mPopDnsType;
    /**
     * isAuto is the mode shown on screen and sent on save; lastIsAuto records the mode last
     * reported through getDnsType.
     */
    private boolean isAuto, lastIsAuto;
    /**
     * Placeholder the presenter fills in for a missing server. A DNS1 equal to it makes
     * getDnsSuccess leave the screen unchanged, and a DNS2 equal to it is shown as an empty field.
     */
    private final String emptyDns = "0.0.0.0";
    private List<String> wanDnsList;
    /**
     * Last addresses read from the router. wan1CanEdit refills both fields from these, so
     * switching mode discards unsaved typing.
     */
    private String lastDns1 = "", lastDns2 = "";
    /**
     * isSetFailRefresh marks that a save failed and reads are now checking it; isSaving blocks a
     * second save while one runs; isManual is true when the WAN mode forces manual DNS.
     */
    private boolean isSetFailRefresh = false, isSaving = false, isManual;
    /**
     * Budget of re-reads after a failed save. It is set back to 3 once it runs out or a re-read succeeds.
     */
    private int reTryTimes = 3;
    /**
     * Fifteen characters fits the longest dotted IPv4 address, e.g. 255.255.255.255.
     */
    private InputFilter[] mInputFilters = new InputFilter[]{
            new InputFilter.LengthFilter(15)
    };
    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityDnsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The dialog stays up until getDnsType, getDnsSuccess or getDnsError hides it.
        showLoadingDialogNoDismiss();
        presenter.getDnsCfg();
    }

    private void initView() {
        typeList = Arrays.asList(getString(R.string.internet_advance_dns_automi),
                getString(R.string.internet_advance_dns_manual));
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_dns);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.dnsTypeLayout.setOnClickListener(this::clickType);
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.etDns1.setFilters(mInputFilters);
        mBinding.etDns2.setFilters(mInputFilters);

        mBinding.etDns1.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.tipsDns1.showTips();
                } else {
                    mBinding.tipsDns1.lostFocus();
                }
            }
        });
        mBinding.etDns2.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.tipsDns2.showTips();
                } else {
                    mBinding.tipsDns2.lostFocus();
                }
            }
        });
    }

    // 选择Dns类型
    private void clickType(View v) {
        Utils.hideSofe((Activity) mContext);
        // Index 0 of typeList is automatic and 1 is manual, matching the order built in initView.
        int selected = isAuto ? 0 : 1;
        mPopDnsType = DialogUtils.showSelectPop(mPopDnsType, mContext, mVHData, 0, typeList, selected, position -> {
            // Only the on-screen choice changes here; nothing reaches the router until Save.
            isAuto = position == 0;
            mBinding.tvDnsType.setText(typeList.get(position));
            wan1CanEdit(isAuto);
            mPopDnsType.dismiss();
        });
    }

    // 保存Dns设置
    private void clickSave(View v) {
        if (isSaving) return;
        isSaving = true;
        // A new list on each save, with DNS1 at index 0 and DNS2 at index 1, the order setDnsCfg
        // reads them in. In automatic mode the field texts are sent without checks.
        wanDnsList = new ArrayList<>();
        String dns1 = mBinding.etDns1.getText().toString();
        String dns2 = mBinding.etDns2.getText().toString();
        wanDnsList.add(dns1);
        wanDnsList.add(dns2);
        if (!isAuto) {
            if (TextUtils.isEmpty(dns1) || !DetectedDataValidation.VerifyIP(dns1)) {
                isSaving = false;
                CustomToast.ShowCustomToast(R.string.em_dhcp_invalid_dns1);
                return;
            }
            if (!TextUtils.isEmpty(dns2) && !DetectedDataValidation.VerifyIP(dns2)) {
                isSaving = false;
                CustomToast.ShowCustomToast(R.string.em_dhcp_invalid_dns2);
                return;
            }
            if (!TextUtils.isEmpty(dns2) && dns2.equals(dns1)) {
                isSaving = false;
                CustomToast.ShowCustomToast(R.string.em_dns_same_dns);
                return;
            }
        }
        Utils.hideSofe((Activity) mContext);
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        presenter.setDnsCfg(isAuto, wanDnsList);
    }

    @Override
    protected void initPresenter() {
        presenter = new DNSPresenter(this);
    }

    @Override
    public void getDnsType(boolean auto, boolean canEdit) {
        // Applies a mode together with whether the user may change it; the fields are refilled
        // from the last read addresses.
        if (isFinishing()) return;
        hideLoadingDialog();
        isAuto = auto;
        lastIsAuto = auto;
        wan1CanEdit(auto);
        mBinding.dnsTypeLayout.setEnabled(canEdit);
    }

    /**
     * Shows the label for the given mode and enables both fields only in manual mode. Clearing
     * focus in automatic mode fires the focus listeners, so the tips views get lostFocus.
     */
    private void wan1CanEdit(boolean isAuto) {
        mBinding.tvDnsType.setText(getText(isAuto ? R.string.internet_advance_dns_automi : R.string.internet_advance_dns_manual));
        mBinding.etDns1.setEnabled(!isAuto);
        mBinding.etDns2.setEnabled(!isAuto);
        if (isAuto) {
            mBinding.etDns1.clearFocus();
            mBinding.etDns2.clearFocus();
        }
        mBinding.etDns1.setText(lastDns1);
        if (!TextUtils.isEmpty(lastDns2) && !emptyDns.equalsIgnoreCase(lastDns2)) {
            mBinding.etDns2.setText(lastDns2);
        } else {
            mBinding.etDns2.setText("");
        }
    }

    @Override
    public void getDnsSuccess(DNSContract.DnsInfo info) {
        if (isFinishing()) return;
        // A successful read after a failed save counts as the save having taken effect, so the
        // pop-up shows success and the retry budget resets.
        if (isSetFailRefresh) {
            isSetFailRefresh = false;
            isSaving = false;
            reTryTimes = 3;
            PopUtils.hideSavePop(true, R.string.common_save_success);
        }
        hideLoadingDialog();
        // While the presenter is waiting to poll again it delivers an empty DnsInfo with dns1
        // null. The screen keeps its current values until a filled result arrives.
        if (info == null || info.dns1 == null || info.dns1.equalsIgnoreCase(emptyDns))
            return;
        lastDns1 = info.dns1;
        lastDns2 = info.dns2;
        // 根据获取到的wan Mode判断是否需要手动
        isManual = isMustManual(info);
        mBinding.dnsTypeLayout.setEnabled(!isManual);
        // A forced-manual WAN mode overrides an automatic setting, and the mode picker is
        // disabled.
        isAuto = info.isAuto && !isManual;
        wan1CanEdit(isAuto);
    }

    /**
     * Returns true for WAN modes 3 and 16, and for modes 7, 8 and 9 only when russiaAuto is false;
     * every other mode returns false.
     */
    private boolean isMustManual(DNSContract.DnsInfo info) {
        switch (info.wanMode) {
            case 3:
            case 16:
                return true;
            case 7:
            case 8:
            case 9:
                return !info.russiaAuto;
        }
        return false;
    }

    @Override
    public void getDnsError(int error) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // With the budget at 3, a failed save allows three reads in all. The read from setDnsError
        // and the first retry each lead to another read when they fail. The third failure shows
        // the failure pop-up and resets the state.
        if (isSetFailRefresh) {
            reTryTimes--;
            if (reTryTimes > 0) {
                // 继续重试
                presenter.getDnsCfg();
            } else {
                // 直接报错失败
                reTryTimes = 3;
                isSetFailRefresh = false;
                isSaving = false;
                PopUtils.changeFailurePop(R.string.common_save_failed);
            }
        } else {
            // Outside a save check, a failed read only shows a toast.
            CustomToast.ShowCustomToast(R.string.em_common_get_fail);
        }
        LogUtil.d(TAG, "获取DNS失败:" + error);
    }

    @Override
    public void setDnsSuccess() {
        if (isFinishing()) return;
        hideLoadingDialog();
        isSaving = false;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        LogUtil.d(TAG, "设置DNS成功");
    }

    @Override
    public void setDnsError(int error) {
        if (isFinishing()) return;
        // The first failure is not shown. It starts a read, and getDnsSuccess or getDnsError
        // decides what the user sees. Another setDnsError while the flag is set shows failure
        // directly.
        if (!isSetFailRefresh) {
            // 设置失败后，获取重新获取一次
            isSetFailRefresh = true;
            isSaving = false;
            presenter.getDnsCfg();
            return;
        }
        PopUtils.changeFailurePop(R.string.common_save_failed);
        LogUtil.d(TAG, "设置DNS失败:" + error);
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void setPresenter(DNSContract.IPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

}

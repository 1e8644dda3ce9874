/*
 * Shows the release notes of one firmware version and lets the user start upgrading the node it
 * belongs to. Each time the page becomes visible it pulls the chosen version from
 * FirmwareActivity, clears mSn and refills the views; the host must be FirmwareActivity because
 * every callback casts to it. clearUpdateInfo copies the shown version's getSn() value into mSn
 * and hides the upgrade button, and the back arrow passes mSn to backLastPage, so the activity
 * receives an empty string unless clearUpdateInfo ran since the page was last shown.
 */
package com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.EmActivityUpdateInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class FragmentUpgradeInfo extends BaseFragment<EmActivityUpdateInfoBinding> {

    private final String ZH = "zh";
    private final String TW = "tw";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";

    /**
     * Positions of each language in the version's description list; English has no case below, but
     * defaultIdx picks index 1, the same as EN_IDX, once the list holds two or more entries.
     */
    private final int ZH_IDX = 0;
    private final int EN_IDX = 1;
    private final int TW_IDX = 2;
    private final int UK_IDX = 3;
    private final int RU_IDX = 4;
    private final int DE_IDX = 5;

    private UcMOlUpgrade.version_info_t newVer;
    private String mSn = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // Reset on every show, so a back press reports an empty string until clearUpdateInfo
            // runs for the newly loaded version.
            mSn = "";
            newVer = ((FirmwareActivity)getActivity()).getVersionInfo();
            initValue();
        }
    }

    private void initView(){
        mBinding.header.tvTitleName.setText(R.string.device_upgrade_detail_log);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> ((FirmwareActivity)getActivity()).backLastPage(mSn));
        mBinding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FirmwareActivity)getActivity()).doSingleUpdate(newVer.getSn());
            }
        });
    }

    private void initValue(){
        if (newVer != null){

            mBinding.btnUpgrade.setVisibility(View.VISIBLE);
            String newDate = newVer.getUpdateDate();
            // Keeps only the first ten characters; strings of ten characters or fewer are shown
            // whole.
            if (newDate.length() > 10){
                newDate = newDate.substring(0,10);
            }
            mBinding.tvVersion.setText(newVer.getNewestFwVer());
            mBinding.tvVersionTime.setText(newDate);
            String mLan = Utils.getLanguageForPlugin();
            List<UcMOlUpgrade.description_info> list = newVer.getDescInfoList();
            // With no descriptions the notes field keeps whatever text it showed before.
            if (list != null && !list.isEmpty()){
                // Index 1 when there are at least two descriptions, else 0; e.g. a three-entry
                // list with language code ru has no index 4, so entry 1 is shown, while language
                // code tw gets index 2.
                int defaultIdx = (list.size() >= 2 ? 1 : 0);
                LogUtil.i("Kami","detail = mLan: "+ mLan +", defaultIdx = "+defaultIdx);
                UcMOlUpgrade.description_info detail = null;

                // Falls back to defaultIdx when the list has no entry for the language
                switch (mLan){
                    case ZH:
                        // No size check is needed here because the list is known to be non-empty,
                        // so index 0 exists.
                        detail = list.get(ZH_IDX);
                        break;
                    case TW:
                        detail = list.get((list.size() <= TW_IDX) ? defaultIdx : TW_IDX);
                        break;
                    case UK:
                        detail = list.get((list.size() > UK_IDX) ? UK_IDX : defaultIdx);
                        break;
                    case RU:
                        detail = list.get((list.size() > RU_IDX) ? RU_IDX : defaultIdx);
                        break;
                    case DE:
                        detail = list.get((list.size() > DE_IDX) ? DE_IDX : defaultIdx);
                        break;
                    default:
                        detail = list.get(defaultIdx);
                }
                // Each description line is followed by a newline, including the last one.
                StringBuffer buffer = new StringBuffer();
                for (String b : detail.getDescriptionList()){
                    buffer.append(b+"\n");
                }
                mBinding.updateInfoLayout.setText(buffer.toString());
            }
        }
    }

    public void clearUpdateInfo() {
        // newVer must already be set, meaning the page has been shown at least once; the stored
        // value is what the back arrow later hands to backLastPage.
        mSn = newVer.getSn();
        mBinding.btnUpgrade.setVisibility(View.GONE);
    }
}

/*
 * Read-only screen that shows one user's details, taken from the G0.USR_INFO passed in the
 * launching intent. onCreate inflates the view binding and calls initValues, which fills in the
 * MAC, IP, access type, access point name and online time. Empty strings show as N/A, the numeric
 * access type maps to a string resource, and secTString turns seconds into minute, hour-minute or
 * day-hour-minute text. The only interaction is the back icon, which closes the activity.
 */
package com.obrelor.old.router.Anew.G0.UserList.UserDetail;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.G0ActivityUserDetailBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class UserDetailActivity extends BaseActivity<BasePresenter> implements View.OnClickListener{

    private G0ActivityUserDetailBinding mBinding;
    private G0.USR_INFO hostInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityUserDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvTitleName.setText(R.string.novaNodeManage_title);
        // Requires the launching intent to carry a G0.USR_INFO under the key ONE.
        hostInfo = (G0.USR_INFO) getIntent().getSerializableExtra("ONE");
        mBinding.tvDetailMac.setText(hostInfo.getMac().equals("")?"N/A":hostInfo.getMac());
        mBinding.tvDetailIp.setText(hostInfo.getIp().equals("")?"N/A":hostInfo.getIp());
        int type = hostInfo.getAccessType();
        String accesstypeStr;
        // Types 1 to 4 take their text from the NetWorkUtils main context and type 0 from mApp;
        // any other value leaves the field blank.
        switch (type){
            case 1:
                accesstypeStr = NetWorkUtils.getInstence().getMain().getString( R.string.g0_wireless);
                break;
            case 2:
                accesstypeStr = NetWorkUtils.getInstence().getMain().getString( R.string.nodelist_node_access_wired);
                break;
            case 3:
                accesstypeStr = NetWorkUtils.getInstence().getMain().getString( R.string.common_access_24g);
                break;
            case 4:
                accesstypeStr = NetWorkUtils.getInstence().getMain().getString( R.string.common_access_5g);
                break;
            case 0:
                accesstypeStr = mApp.getString(R.string.home_page_device_status_offline);
                break;
            default:
                accesstypeStr = "";
        }
        mBinding.tvDetailType.setText(accesstypeStr);
        String accessname = hostInfo.getAccessApName();
        mBinding.tvDetailAp.setText(accessname.equals("") ? "N/A" : accessname);
        int staytime = hostInfo.getOnlineTime();
        mBinding.tvDetailTime.setText(secTString(staytime));
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.obrelor.old.router.R.id.iv_gray_back://返回
               this.finish();
                break;
        }
    }

    /**
     * Converts seconds to text. For 3725 s, min is 62, s_h is 1 and d_h is 0, so the hour-minute
     * branch formats 1 and 2. For 90000 s, min is 1500, s_h is 25 and d_h is 1, so the day branch
     * formats 1, 1 and 0. Under 60 seconds min is 0, which is shown as 1.
     */
    private String secTString(int time) {
        int min = time / 60;
        int s_h = min / 60;
        int d_h = s_h / 24;
        if (min < 60) {
            return getString(R.string.common_format_min, min <= 0 ?  1: min);
        } else if (s_h >= 1 && d_h < 1) {
            min = min % 60;
            return getString(R.string.common_format_hm, s_h, min);
        } else {
            s_h = s_h % 24;
            min = min % 60;
            return getString(R.string.common_format_dhm, d_h, s_h, min);
        }
    }

}

/*
 * Shows the model icon of a router the app has not yet logged into and, on confirm, passes a
 * RouterData built from the cached base info to MainActivity.showNoLoginActivity. A Wi-Fi basic
 * request runs in the background to update Constants.HAS_5G and the SSID used in that RouterData.
 * Each onResume clears the saved login sn and mesh_id and resets the EasyMesh manager state.
 */
package com.obrelor.old.router.Anew.ConnectErrTips;

import android.os.Bundle;
import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MeshFragmentUnLoginRouterBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

public class UnloginRouterFragment extends BaseFragment<MeshFragmentUnLoginRouterBinding>
{
    private int resId;
    private String newSsid;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.tvTitle.setText(R.string.novaFindNewNova_tip);
        resId = Utils.getDeviceIcon(NetWorkUtils.getInstence().getBaseInfo().model);
        mBinding.ivRouterIcon.setImageResource(resId);
        // The activity is cast once here, so this fragment only works when hosted by MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        mBinding.idDialogplusOk.setOnClickListener(v ->{
            RouterData device = new RouterData();
            device.setSn(NetWorkUtils.getInstence().getBaseInfo().sn);
            device.setSoftVersion(NetWorkUtils.getInstence().getBaseInfo().soft_ver);
            device.setFirm(NetWorkUtils.getInstence().getBaseInfo().model);
            // Uses the SSID from the Wi-Fi basic reply if it has arrived; if the user taps before
            // then, or the request failed, it uses the SSID cached in NetWorkUtils.
            device.setSsid(TextUtils.isEmpty(newSsid) ? NetWorkUtils.getInstence().getmSsid() : newSsid);
            activity.showNoLoginActivity(device);
        });
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try{
                    Protocal0501Parser parser = (Protocal0501Parser)result;
                    // HAS_5G is true only when exactly two Wi-Fi entries come back, and the first
                    // entry supplies the SSID. A wrong result type or an empty array is caught,
                    // leaving both values unchanged.
                    Constants.HAS_5G = parser.wifiDetail.length == 2;
                    newSsid = parser.wifiDetail[0].ssid;
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.idBindRouterSsid.setText(NetWorkUtils.getInstence().getProductMode());
        // Blanking these keys, together with clearing the EasyMesh manager, drops the previously
        // selected router each time the screen becomes visible.
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
        EMUtils.clearManagerEasyMesh();
    }



}

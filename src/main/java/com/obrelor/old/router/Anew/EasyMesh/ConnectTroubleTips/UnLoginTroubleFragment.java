/*
 * Screen for a connected router that is not logged in: it shows the router's model and icon and
 * offers a manage button. onActivityCreated wires the button, requests the basic Wi-Fi info
 * asynchronously and sets the icon from the base-info model. Each onResume clears the cached login
 * entries and the EasyMesh manage record, then refreshes the product mode text. The button picks
 * its action by the type of the host activity, and only the EasyMesh host receives a RouterData
 * built here.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.EmFragmentUnloginTroubleBinding;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

public class UnLoginTroubleFragment extends BaseFragment<EmFragmentUnloginTroubleBinding> {
    /**
     * Set asynchronously by getSsid, so it is still null if the button is pressed before the Wi-Fi
     * reply arrives; the button then falls back to the SSID held by NetWorkUtils.
     */
    private String newSsid;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Activity activity = getActivity();
        mBinding.btnManager.setOnClickListener(view -> {
            LogUtil.d(TAG, "管理设备");
            if (activity instanceof MeshMainActivity) {
                ((MeshMainActivity) activity).showNoLoginTips();
            } else if(activity instanceof G0MainActivity) {
                ((G0MainActivity) activity).showNoLoginTips();
            } else if(activity instanceof EasyMeshMainActivity){
                // Builds the router from the current base info, using its sn, soft_ver and model,
                // with the model stored as the firm.
                Protocal0100Parser baseInfo = NetWorkUtils.getInstence().getBaseInfo();
                RouterData netWorkRouter = new RouterData();
                netWorkRouter.setSn(baseInfo.sn);
                netWorkRouter.setSoftVersion(baseInfo.soft_ver);
                netWorkRouter.setFirm(baseInfo.model);
                netWorkRouter.setSsid(TextUtils.isEmpty(newSsid)? NetWorkUtils.getInstence().getmSsid():newSsid);
                ((EasyMeshMainActivity) activity).showNoLoginActivity(netWorkRouter);
            }
        });

        getSsid();
        initView();
    }

    private void initView() {
        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        mBinding.ivRouterIcon.setImageResource(Utils.getDeviceIconEasyMesh(model));
    }

    @Override
    public void onResume() {
        //清空登录缓存
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
        // The keys are the literal strings "sn" and "mesh_id", not a particular router's SN, and
        // both are overwritten with empty strings.
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
        // 清除上次连接记录
        EMUtils.clearManagerEasyMesh();
        // The text view is only updated when the product mode is non-empty; otherwise it keeps its
        // current text.
        showSsid(NetWorkUtils.getInstence().getProductMode());
        super.onResume();
    }
    public void showSsid(String productMode){
        if(!TextUtils.isEmpty(productMode)){
            mBinding.tvDevice.setText(productMode);
        }
    }

    public void getSsid(){
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                try {
                    //判断是否为双频wifi
                    Protocal0501Parser protocal0501Parser = (Protocal0501Parser) baseResult;
                    // HAS_5G is true only when exactly two Wi-Fi entries come back, and the SSID
                    // is taken from the first entry. With an empty array HAS_5G becomes false,
                    // indexing then throws, the exception is caught and newSsid keeps its previous
                    // value.
                    Constants.HAS_5G = protocal0501Parser.wifiDetail.length==2;
                    newSsid = protocal0501Parser.wifiDetail[0].ssid;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }
}

/*
 * Shows a not-logged-in notice for the current router with its SSID and icon, and passes the OK
 * button to the hosting main activity. onActivityCreated wires the button, starts the basic-info
 * and WLAN requests in getSsid, and sets the icon. onResume clears saved login keys and the
 * EasyMesh cache, then shows the SSID cached in NetWorkUtils.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MeshFragmentUnLoginRouterBinding;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

public class MeshUnloginRouterFragment extends BaseFragment<MeshFragmentUnLoginRouterBinding> {

    /**
     * Set to true only when the basic-info reply identifies a G0 device.
     */
    private boolean isG0 = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        // The host type decides whose showNoLoginTips runs; any other host makes the button do
        // nothing.
        mBinding.idDialogplusOk.setOnClickListener(v -> {
            if (activity instanceof MeshMainActivity) {
                ((MeshMainActivity) activity).showNoLoginTips();
            } else if (activity instanceof G0MainActivity) {
                ((G0MainActivity) activity).showNoLoginTips();
            } else if (activity instanceof EasyMeshMainActivity) {
                ((EasyMeshMainActivity) activity).showNoLoginTips();
            }
        });
        getSsid();
        initView();
    }

    private void initView() {
        // The local router is found by the serial from the cached base info.
        RouterData localRouter = NetWorkUtils.getInstence().getLocalRouter(NetWorkUtils.getInstence().getBaseInfo().sn);
        int deviceIcon = Utils.getDeviceIconMeshByRouter(localRouter);
        mBinding.ivRouterIcon.setImageResource(deviceIcon);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the stored sn and mesh_id login keys are blanked each time the
        // screen returns.
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
        EMUtils.clearManagerEasyMesh();//清除em的缓存数据

        // This reads only the cache; the WLAN reply fills it asynchronously and does not update
        // the view, so a value that arrives later shows on a later resume.
        showSsid(NetWorkUtils.getInstence().getmSsid());
        super.onResume();
    }

    public void showSsid(String ssid) {
        // An empty SSID leaves the text the layout already has.
        if (!TextUtils.isEmpty(ssid)) {
            mBinding.idBindRouterSsid.setText(ssid);
        }
    }

    public void getSsid() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal0100Parser info = (Protocal0100Parser) response;
                // Failures are ignored, so isG0 keeps its previous value.
                if (Utils.isGoDevice(info)) {
                    isG0 = true;
                }
            }

            @Override
            public void onFailure(int errCod) {
            }
        });


        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal1901Parser info = (Protocal1901Parser) response;

                Wlan.WlanCfgAll wlanCfgAll = info.getWlanCfgAll();
                // Only the first WLAN's SSID is cached; an empty or missing list leaves the
                // earlier cached value in place.
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    String ssid = wlanCfgAll.getWlan(0).getSsid();
                    NetWorkUtils.getInstence().setmSsid(ssid);
                }
            }

            @Override
            public void onFailure(int errCod) {
            }
        });
    }
}

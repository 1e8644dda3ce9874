/*
 * Shows the Wi-Fi name and a model icon for a router the app is not logged in to, and the OK
 * button asks a MeshMainActivity host to show its no-login tips. On creation two router requests
 * go out through requestService, and the icon is picked from the locally stored router record. The
 * two request callbacks share isG0, so for a device that Utils.isGoDevice accepts, the model text
 * stays on screen in place of the SSID. Each resume clears the saved login SN and mesh id and
 * shows the SSID again from the application.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

public class MeshUnloginRouterFragment extends BaseFragment {

    @Bind(R.id.id_bind_router_ssid)
    TextView   ssid;
    @Bind(R.id.id_dialogplus_ok)
    Button     btnOk;
    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;
    /**
     * Set by the basic-info callback. Once it is true, the WLAN callback stops writing the SSID
     * over the model text. If the WLAN reply arrives first, the SSID is shown and then replaced by
     * the model.
     */
    private boolean isG0 = false;//是否是G0型号

    @Override public int getLayoutID() {
        return R.layout.mesh_fragment_un_login_router;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        final Activity activity = getActivity();
        // The tips open only when the host is a MeshMainActivity; in any other host the click does
        // nothing.
        btnOk.setOnClickListener(l -> {
            if (activity instanceof MeshMainActivity) {
                MeshMainActivity detailActivity = (MeshMainActivity) activity;
                detailActivity.showNoLoginTips();
            }
        });
        getSsid();
        initView();
        return view;
    }

    /**
     * 初始化登录控件
     */
    private void initView() {
        // 路由器sn
        String sn = application.getBasicInfo().sn;
        // Stays empty when no local router matches the SN, and is passed to getProductType as it
        // is.
        String fw = "";
        // 获取本地路由器
        RouterData router = NetWorkUtils.getInstence().getLocalRouter(sn);
        // 判断路由器是否为空
        if (router != null) {
            // 获取路由器的档案信息
            fw = router.getFirm();
        }
        // 判断路由器的类型
        if (router != null && router.deviceType == 2) {
            // For deviceType 2 the icon name is ic_cloud_node_ followed by the product type.
            // getIdentifier returns 0 when no mipmap has that name, and the code then falls
            // through to the unknown icon.
            String productType = Utils.getProductType(fw, sn);
            int resId = activity.getResources().getIdentifier("ic_cloud_node_" + productType, "mipmap", activity.getPackageName());
            if (resId != 0) {
                ivRouterIcon.setImageResource(resId);
                return;
            }
        } else {
            Utils.getProductType(fw, sn);
        }
        // The generic unknown image is shown when no cloud node icon was found above.
        ivRouterIcon.setImageResource(R.mipmap.ic_icon_big_unknown);
    }

    /**
     * Runs on every resume, so each return to this screen drops the stored login SN and mesh id.
     */
    @Override public void onResume() {
        // 清空登录信息中的SN和mesh_id
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");

        // Shows the SSID cached by the WLAN callback, so a value fetched earlier appears again
        // without a new request.
        showSsid(application.getmSsid());
        super.onResume();
    }

    public void showSsid(String ssidStr) {
        // Empty text is ignored so the shown name is not blanked. The null check makes late
        // replies do nothing once unbind has cleared the field.
        if (!TextUtils.isEmpty(ssidStr) && ssid != null) {
            ssid.setText(ssidStr);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 获取路由器SSID
     */
    public void getSsid() {
        requestService.getSysBaisicInfo(new ICompletionListener() {
            @Override public void onSuccess(BaseResult result) {
                final Protocal0100Parser protocal = (Protocal0100Parser) result;
                if (Utils.isGoDevice(protocal)) {
                    isG0 = true;
                    showSsid(protocal.model);
                }
            }

            @Override public void onFailure(int errorCode){
            }
        });
        requestService.GetWlanCfg(new ICompletionListener() {
            @Override public void onSuccess(BaseResult baseResult) {
                final Protocal1901Parser parser = (Protocal1901Parser) baseResult;

                Wlan.WlanCfgAll cfgAll = parser.getWlanCfgAll();
                // Only the first WLAN entry is used. With no config or no entries, both the shown
                // and the cached SSID stay as they were.
                if (cfgAll != null && cfgAll.getWlanCount() > 0) {
                    String ssidStr = cfgAll.getWlan(0).getSsid();
                    if (!isG0) {
                        showSsid(ssidStr);
                    }
                    // The SSID is cached even for a G0 device, whose screen keeps the model text
                    // instead.
                    application.setmSsid(ssidStr);
                }
            }

            @Override public void onFailure(int errorCode) {
            }
        });
    }
}

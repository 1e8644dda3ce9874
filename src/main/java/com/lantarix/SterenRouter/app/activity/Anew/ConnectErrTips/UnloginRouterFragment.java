/*
 * Presents a newly found router that the app has not logged into, with a fixed title, an icon, the
 * router's Wi-Fi name and a button that passes router details to MainActivity.showNoLoginActivity.
 * onCreateView binds the views, sets the icon, sets up the button and asks the router for its
 * basic Wi-Fi data. The reply fills newSsid and the SSID label and sets the shared
 * Constants.HAS_5G flag. showSsid lets callers replace that name, and onResume clears the stored
 * login sn and mesh_id.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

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
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

public class UnloginRouterFragment extends BaseFragment {

    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;
    @Bind(R.id.id_bind_router_ssid)
    TextView ssid;
    @Bind(R.id.id_dialogplus_ok)
    Button btnOk;

    @Bind(R.id.tv_title)
    TextView mTitle;

    private int resId;

    /**
     * Holds the latest SSID from the router reply or from showSsid. If it is still empty when the
     * button is clicked, the application's own SSID is sent instead.
     */
    private String newSsid;

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_un_login_router;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        mTitle.setText(R.string.found_new_router_dev_title);
            if (TextUtils.isEmpty(application.getBasicInfo().model)) {
                resId = R.mipmap.ic_icon_small_unknown;
            } else {
                String str = Utils.getRouterProductType(application.getBasicInfo().model);
                // getIdentifier looks up a mipmap named "ic_icon_big_" plus the product type and
                // returns 0 when no such resource exists; the check below handles that case.
                resId = activity.getResources().getIdentifier("ic_icon_big_" + str, "mipmap",
                        activity.getPackageName());
                if (resId == 0)
                    resId = R.mipmap.ic_icon_big_unknown;
        }
        // 图标始终使用默认的未知图标
        resId = R.mipmap.ic_icon_big_unknown;

        ivRouterIcon.setImageResource(resId);

        // Cast once, outside the click handler. The handler then relies on the fragment being
        // hosted by MainActivity.
        final MainActivity mainActivity = (MainActivity) getActivity();

        btnOk.setOnClickListener(v -> {
            RouterData routerData = new RouterData();
            routerData.setSn(application.getBasicInfo().sn);
            routerData.setFirm(application.getBasicInfo().model);
            routerData.setSsid(TextUtils.isEmpty(newSsid)?application.getmSsid():newSsid);
            mainActivity.showNoLoginActivity(routerData);
        });



        requestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    Protocal0501Parser prtc0501 = (Protocal0501Parser) result;
                    // Two Wi-Fi entries mean a dual-band router, and this shared flag also selects
                    // the reconnect text in SetGuideErrorFragment. The first entry's SSID is used
                    // as the name. Any exception, such as a different result type or an empty
                    // array, is caught and printed, which leaves the label and newSsid unchanged.
                    Constants.HAS_5G = prtc0501.wifiDetail.length == 2;
                    newSsid=prtc0501.wifiDetail[0].ssid;
                    ssid.setText(prtc0501.wifiDetail[0].ssid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int error) {

            }
        });

        return rootView;
    }

    public void showSsid(String ssid) {
        // The view field is null before onCreateView binds and after onDestroyView unbinds. In
        // that case the call is ignored and newSsid is not updated either.
        if (this.ssid != null) {
            this.ssid.setText(ssid);
            this.newSsid=ssid;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the "login" sn and mesh_id entries hold empty strings whenever
        // this screen is in the foreground.
        SharedPreferencesUtils.saveSharedPrefrences("login",
                "sn", "");
        SharedPreferencesUtils.saveSharedPrefrences("login",
                "mesh_id", "");
    }

}

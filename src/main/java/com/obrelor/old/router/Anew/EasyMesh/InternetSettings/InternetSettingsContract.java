/*
 * Defines what the internet settings screen and its presenter expect of each other. The presenter
 * fetches the IPTV port configuration, reads the WAN information together with the used IP
 * segment, and writes WAN settings. It reports each outcome back through the matching view
 * callback.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2346Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

public interface InternetSettingsContract {
    interface IView extends BaseView<IPresenter> {

        //获取iptv配置成功
        void getIptvPortSuccess(Advance.IptvConfig iptvConfig);

        //获取iptv配置失败
        void getIptvPortFail(int errCode);

        //获取上网信息成功
        void handleWanInfo(Protocal0601Parser wan, Protocal2346Parser parser);

        //设置上网信息成功
        void setInternetSettingsSuccess();

        //设置上网信息失败
        void setInternetSettingError(int code);
    }

    interface IPresenter extends BasePresenter {

        //获取ipTV端口配置
        void getIptvPort();

        //获取上网信息
        void getWanInfo();

        //设置上网信息
        void setInternetSettings(UcMWan.proto_wan_basic_detail[] wanArr);
    }
}

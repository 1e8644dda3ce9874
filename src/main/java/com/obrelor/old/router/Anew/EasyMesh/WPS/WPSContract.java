/*
 * Declares the WPS screen's view and presenter, and the WPSInfo row model that carries list
 * results to the adapter.
 */
package com.obrelor.old.router.Anew.EasyMesh.WPS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.List;

import rx.Observable;

public class WPSContract {
    public interface IView extends BaseView<IPresenter> {
        void getWPSListSuccess(List<WPSInfo> nodeList);

        void getWPSListFailed(int errorCode);

        void setWPSListSuccess();

        void setWPSListFailed(int errorCode);

        void cloudOffline();

        void cloudOnline();
        boolean isLocal();
    }

    public interface IPresenter extends BasePresenter {
        void getWPSList();

        void setWPS(UcMWifi.NodeWpsInfo wpsNode);

        void GetWanDiag();

        Observable<Protocal0501Parser> getMainWifiInfo();
    }

    /**
     * One adapter row: name is the alias shown, model and the SN in wpsNode pick the icon, wpsNode
     * holds the WPS status, and a false hasWifi disables the WPS button.
     */
    public static class WPSInfo {
        public String model;
        public String name;
        public UcMWifi.NodeWpsInfo wpsNode;
        public boolean hasWifi;
    }
}

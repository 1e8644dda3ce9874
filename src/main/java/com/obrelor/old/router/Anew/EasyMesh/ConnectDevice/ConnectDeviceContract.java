/*
 * Declares the two sides of the connected-device screen. The view supplies the selected node's SN
 * and shows host lists, device counts, errors and deletion outcomes. The presenter fetches host
 * lists and deletes offline hosts by MAC.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectDevice;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface ConnectDeviceContract {
    interface IView extends BaseView<IPresenter> {
        /**
         * Gives the SN that the presenter uses to request the host list.
         */
        String getSelectSN();

        String getSelectNodeName();

        void showError(int code);

        void showHostList(ArrayList<EMUtils.HostList.HostInfo> hostInfos);

        void delOfflineSuccess();

        void delOfflineFailed(int code);

        void showDeviceNum(int size);
    }

    interface IPresenter extends BasePresenter {
        void getHostList();
        /**
         * 删除离线设备
         * @param macs 需要删除的mac
         */
        void delOfflineHost(List<String> macs);
    }
}

/*
 * Declares the two sides of the device-selection screen: the view that receives the host list and
 * save results, and the presenter that loads hosts and saves the chosen MACs.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority.SelectDev;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public interface SelectDevContract {


    interface IView extends BaseView<SelectDevContract.IPresenter>{

        void showHostList(ArrayList<OlHostDev> hostInfos);//获取设备列表成功

        void showHostError(int errCode);//获取设备列表异常的回调

        void showSetSuccess() ;//设置成功的回调

        void showSetFailed(int errCode) ;//设置失败的回调
    }


    interface IPresenter extends BasePresenter {

        void getHostList();

        void savePriorityMacList(ArrayList<String> macList);
    }

}

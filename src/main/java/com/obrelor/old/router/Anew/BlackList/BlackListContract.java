/*
 * Links the blacklist screen's view callbacks to the presenter operations that load the list,
 * delete one device by MAC or delete them all. The presenter also opens and closes the view's
 * saving dialog.
 */
package com.obrelor.old.router.Anew.BlackList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public interface BlackListContract {


    interface View extends BaseView<Presenter>{

        void showBlackListView(ArrayList<OlHostDev> list);
        void showSaveingDialog();
        void dismissSaveDialog();
    }

    interface Presenter extends BasePresenter{

        //获取黑名单列表
        void requestBlackList();

        //删除一个黑名单设备
        void removeBlackDevice(String mac);

        //删除所有黑名单设备
        void removeAllBlackDevices();
    }
}

/*
 * MVP contract for the device-editing screen: the presenter loads devices or rules and submits
 * changes, and the view receives the device list, error codes and save results.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifyDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public interface ModifyDeviceContract {

    interface IView extends BaseView<ModifyDeviceContract.IPresenter> {

         void showDevices(List<Family.DeviceInfo> devs,int familyDevSize,int userCount);

         void showError(int code);

         void setSuccess();

         void setFailed(int code);
    }

    interface IPresenter extends BasePresenter{

         void getAllRules();

         void getMainDevice();

         /**
          * removeAll tells the presenter that the whole listed set is being deleted.
          */
         void modifyUserGroup(boolean isAdd,boolean removeAll,List<Family.DeviceInfo> list);
    }
}

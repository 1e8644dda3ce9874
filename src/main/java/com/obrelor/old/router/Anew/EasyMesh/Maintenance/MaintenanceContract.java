/*
 * Defines the presenter and view calls for loading and saving the automatic maintenance config,
 * plus a simple settings holder.
 */
package com.obrelor.old.router.Anew.EasyMesh.Maintenance;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public interface MaintenanceContract {

    interface IPresenter extends BasePresenter{
        void setMaintenance(Advance.AutoMaint autoMaintain);
        void getMaintenance();
    }

    interface IView extends BaseView<IPresenter>{
        void getMaintenanceSuccess(Advance.AutoMaint autoMaint);
        void getMaintenanceFailed(int failed);
        void setMaintenanceSuccess();
        void setMaintenanceFailed(int failed);
    }

    /**
     * Plain settings holder; its reboot time is an int, while the activity keeps the time as a
     * string.
     */
    class MaintenanceInfo {
        public int rebootTime;
        public boolean mainStatus;
        public boolean delayStatus;
    }
}

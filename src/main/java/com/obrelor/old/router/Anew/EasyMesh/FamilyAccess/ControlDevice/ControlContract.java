/*
 * Declares the two sides of the family rule control screen: the view receives a loaded rule with
 * its devices, load errors and save outcomes, while the presenter loads a rule by name, deletes
 * the loaded rule and reports the device count.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ControlDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public interface ControlContract {
    interface IView extends BaseView<ControlContract.IPresenter> {
        
        void setFamilyRulesSuccess();
        
        void setFamilyFailed(int errCode);
        
        void getFamilyRulesSuccess(Family.familyRule familyRule, List<Family.DeviceInfo> deviceList);
        
        void getFamilyRulesFailed(int errCode);
    }
    
    interface IPresenter extends BasePresenter {
        void getFamilyRules(String familyRuleName);
        
        void deleteFamilyRule();
        
        int getUserCount();
    }
}

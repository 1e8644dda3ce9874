/*
 * Declares both sides of the DNS screen: the presenter loads and submits per-WAN DNS settings, and
 * the view receives WAN state, DNS data, save outcomes and errors.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import java.util.List;

public class DnsContract {
   interface dnsPresenter extends BasePresenter{
        void getDnsCfg();
        /**
         * Each list carries the first and second DNS text for that WAN and is sent even when its
         * flag is automatic.
         */
        void submitDnsData(boolean isAuto1,List<String> wan1DnsList,boolean isAuto2,List<String> wan2DnsList);
    }
    interface dnsView extends BaseView<dnsPresenter> {
        void showWANInfo(boolean isAutoWan1,boolean mlWan1Enabled,boolean isAutoWan2,boolean mlWan2Enabled);
        void showIsDoubleWANOpen(boolean isOpenWan2);
        void showDNSData(List<String> wan1DnsList,List<String> wan2DnsList);
        void showError(int errorCode);
        void showSaveSucc();
        void showSaveFailed();
        void showWanStatusError(int errCode);
    }

}

/*
 * Ties the DNS screen to its presenter: the view receives read and write results, the presenter
 * reads and writes the WAN DNS config, and DnsInfo carries one read result.
 */
package com.obrelor.old.router.Anew.EasyMesh.DNS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

import java.util.List;

public interface DNSContract {

    interface IView extends BaseView<IPresenter> {

        void getDnsType(boolean isAuto, boolean canEdit);

        void getDnsSuccess(DnsInfo item);

        void getDnsError(int error);

        void setDnsSuccess();

        void setDnsError(int error);
    }


    interface IPresenter extends BasePresenter {

        void getDnsCfg();

        void setDnsCfg(boolean isAuto, List<String> dnsList);

    }

    class DnsInfo {
        public int wanMode;
        /**
         * Defaults to true, so it only forces manual DNS when the presenter copies a false value
         * for modes 7 to 9.
         */
        public boolean russiaAuto = true;
        public String dns1, dns2;
        public boolean isAuto;
    }
}

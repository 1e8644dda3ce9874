/*
 * Defines the presenter and view interfaces for the DNS settings screen. The presenter loads and
 * submits the configuration, and the view receives link modes, link states, the dual-WAN flag, DNS
 * lists and save or error results.
 */
package com.obrelor.old.router.Anew.Mesh.MeshDNS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

import java.util.List;

public class DnsContract {

    interface dnsPresenter extends BasePresenter {
        void getDnsCfg();
        /**
         * Each list holds the primary address, then the secondary, which may be empty.
         */
        void submitDnsData(boolean autowan1, List<String> wan1dns, boolean autowan2, List<String> wan2dns);
    }

    interface dnsView extends BaseView<dnsPresenter> {
        void showWANInfo(boolean ifWan1DhcpEnable, boolean ifWan1LinkUp, boolean ifWan2DhcpEnable, boolean ifWan2LinkUp);
        void showIsDoubleWANOpen(boolean isDoubleWANOpen);
        void showDNSData(List<String> wan1dns, List<String> wan2dns);
        void showError(int code);
        void showSaveSucc();
        void showSaveFailed();
        void showWanStatusError(int code);
    }

}

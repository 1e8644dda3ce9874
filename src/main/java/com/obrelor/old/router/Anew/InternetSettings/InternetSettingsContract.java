/*
 * Declares the screen contract for the internet settings page: a View that receives parsed router
 * responses and shows dialogs, a Presenter that fetches and saves settings, and the LteFailover
 * bean passed between them. The Presenter's getters report to the View through its handle methods.
 * Its save methods instead return Observables, and the caller reacts to those. LteFailover is
 * filled by getFailoverInfo, handed to the View, and later passed back into saveLte.
 */
package com.obrelor.old.router.Anew.InternetSettings;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0111Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0113Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0114Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0605Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import rx.Observable;

public interface InternetSettingsContract {
    interface View extends BaseView<Presenter> {
        /**
         * 显示动态dialog
         */
        void showSaveingDialog();

        /**
         * 隐藏动态dialog
         */
        void hideSaveingDialog();

        /**
         * 获取到wan信息
         */
        void  handleWanInfo(Protocal0601Parser parser);
        /**
         * 获取到ip信息
         */
        void  handleIpInfo(Protocal0605Parser ipInfo);

        /**
         * 是否重启或者重置路由器
         */
        void showRebootAndResetDialog();

        /**
         * The presenter calls this when saving the WAN settings fails with result code 4097, in
         * place of a toast.
         */
        void showCloudSet();

        /**
         * 更新lan口ip
         */
        void handleLanIp(BaseResult result);

        /**
         * Receives one bean built from the first results of four separate router reads: WAN, SIM
         * status, mobile internet and failover.
         */
        void handleFailover(LteFailover failover);
    }

    interface Presenter extends BasePresenter {
        void getWanInfo();

        void getIpInfo();

        /**
         * isMalaysia only matters on non-LTE devices after a successful save: true shows the
         * reboot-and-reset dialog, false opens the main screen.
         */
        Observable<Protocal0600Parser> saveInternetSettings(UcMWan.proto_wan_basic_detail[] basicDetailArr, boolean isMalaysia);

        /**
         * enable is sent to the router as failover value 1 for true and 0 for false.
         */
        Observable<Protocal0111Parser> saveFailover(boolean enable);

        /**
         * The bean must carry protocal0113Parser, because the save copies mobile data, roaming and
         * internet type from it.
         */
        Observable<Protocal0114Parser> saveLte(LteFailover failover);

        void getFailoverInfo();
    }

    /**
     * A mutable bean with public fields. Both parser fields keep the raw responses so that a later
     * saveLte call can reuse values the user does not edit.
     */
    class LteFailover {
        public Protocal0113Parser protocal0113Parser;
        public Protocal0601Parser protocal0601Parser;
        /**
         * True only when the router's failover value is exactly 1.
         */
        public boolean failoverStatus;
        public int sta;
        public boolean isSys;
        public String profileName;
        public String profileApn;
        public String username;
        public String password;
        public int pdpType;
        public int authType;
        /*是否支持双卡 1 默认卡 0,副卡*/
        public int isDefault;
        public boolean hasIsDefault;       //是否有双卡字段
        /**
         * getFailoverInfo never sets this, so it stays false unless the View sets it. saveLte
         * sends it as 1 or 0.
         */
        public boolean action;
        /**
         * Set to the selected profile's index in the router's profile list, not to a field read
         * from the profile.
         */
        public int id;      //修改id相同的

        @Override
        public String toString() {
            // Leaves out both parsers, hasIsDefault, action and id.
            return "LteFailover{" +
                    "failoverStatus=" + failoverStatus +
                    ", sta=" + sta +
                    ", isSys=" + isSys +
                    ", profileName='" + profileName + '\'' +
                    ", profileApn='" + profileApn + '\'' +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", pdpType=" + pdpType +
                    ", authType=" + authType +
                    ", isDefault=" + isDefault +
                    '}';
        }
    }
}

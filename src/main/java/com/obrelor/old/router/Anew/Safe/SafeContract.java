/*
 * Declares the view and presenter interfaces for the safety check screen and its recheck screen.
 * SafeActivity implements safeView, and SafePresente is built against it, while the recheck pair
 * receives the parsed check results for 1300 and 1302.
 */
package com.obrelor.old.router.Anew.Safe;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;

public class SafeContract {
    interface safeView extends BaseView<safePresente> {
        void initGoneSafeButton();
        void showAutoSafeButtons(int manageIsBind,int wifiIsAuto,int idEnableHijack,int idEnableConflict);
        void startSafeAnimation(int progress,boolean canGo);
    }

    interface safePresente extends BasePresenter {
        void  initSafeMark(boolean isAllSafe);
        /**
         * SafeActivity calls this from both onDestroy and onBackPressed, so it can run more than
         * once.
         */
        void  destory();
    }

    interface safeReView extends BaseView<safeRePresente> {
        /**
         * Gets both parsed results and whether everything is safe, so the recheck screen can be
         * drawn from one call.
         */
        void showRestartCheing(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser,boolean isAllSafe);
    }

    interface safeRePresente extends BasePresenter {
        void  initReSafe(boolean isManageSecure);
    }
}

/*
 * Declares the presenter and view interfaces for the security-check screens. One pair covers the
 * main check, where the view receives toggle states and the score animation. The other covers a
 * re-check, where the view receives the 1300 check parser and the 1302 auto-state parser.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1302Parser;

public class SafeContract {

    interface safePresente extends BasePresenter {

        void destory();

        void initSafeMark(boolean IscheckAgain);
    }

    interface safeRePresente extends BasePresenter {
        void initReSafe(boolean isApCheck);
    }

    interface safeView extends BaseView<safePresente> {
         void initGoneSafeButton();

         void showAutoSafeButtons(int autoSafeLogin, int autoSafeWireless, int autoSafeDNS, int autoSafeArp);

         void startSafeAnimation(int safeScore, boolean isApCheck);
    }

    interface safeReView extends BaseView<safeRePresente> {

        void showRestartCheing(Protocal1300Parser safeCheckParser,
                               Protocal1302Parser autoStateParser, boolean isNative);
    }
}

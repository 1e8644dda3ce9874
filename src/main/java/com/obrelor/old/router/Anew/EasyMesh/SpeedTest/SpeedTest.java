package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

/**
 * Stand-in written from its callers (SpeedTestActivity, SpeedTestPresenter): the contract of the
 * speed test page; getBindAccount answers through setAccount.
 */
public interface SpeedTest {

    interface IPresenter extends BasePresenter {
        void getBindAccount();
    }

    interface IView extends BaseView<IPresenter> {
        void setAccount(String account);
    }
}

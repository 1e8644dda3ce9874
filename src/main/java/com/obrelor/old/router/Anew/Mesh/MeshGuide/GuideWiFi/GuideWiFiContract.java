/*
 * Declares the two sides of a view-presenter pair for the mesh Wi-Fi setup step. The view methods
 * are callbacks the presenter uses to report reconnect, success, error and router details. The
 * presenter methods start setup, fetch Wi-Fi info and compare mesh ids.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWiFi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class GuideWiFiContract {

    interface guideWiFiView extends BaseView<guideWiFiPresenter> {
        void reconnectWiFi();

        void setWiFiSuccess();

        void setWiFiError();

        void showIsSuite(boolean isSuite);

        void reConectedWiFi();

        void disconnectWiFi();

        void setPH_Sign(boolean isShow);

        void getMeshSoftVer(String version_current);

        void getMeshProduct(String product_class);

        void showHelpInfo();
        void hideHelpInfo();
    }

    interface guideWiFiPresenter extends BasePresenter {
        void initWiFiInfo(String name, String pwd, String meshid);

        void compareMeshId();

        void getWiFiInfo();

        void detachView();

        void delayGetMeshid();

        void getPLDT();

    }
}

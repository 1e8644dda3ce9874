package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

/**
 * Contract between the mesh WiFi guide screen and its presenter.
 */
public class GuideWiFiContract {

    /**
     * Callbacks the presenter makes on the screen. setWiFiSuccess arms the mesh id check that runs
     * when the screen resumes.
     */
    interface guideWiFiView extends BaseView<guideWiFiPresenter> {

        //set wifi success
        void setWiFiSuccess();

        //The password is wrong to connect the hotspot
        void setWiFiError();

        //Create a successful dialog to prompt connection to the phone SSID
        void disconnectWiFi();

        //Connection Hotspot failed dialog reconnection
        void reconnectWiFi();

        //The mesh comes from the network, end the animation and jump to the plug in node interface
        void reConectedWiFi();

        //Display suite information
        void showIsSuite(boolean isSuite);

        //Get mesh product model
        void getMeshProduct(String product);
    }

    /**
     * Actions the screen asks for. detachView is called from onDestroy.
     */
    interface guideWiFiPresenter extends BasePresenter {

        //set mesh wifi
        void initWiFiInfo(String ssid, String pwd, String meshId);

        //get mssid
        void getWiFiInfo();

        //compare mesh id
        void compareMeshId();

        //Get the mesh id after a delay
        void delayGetMeshid();

        //Cancel the Disposing Thread and Unbind View
        void detachView();
    }
}

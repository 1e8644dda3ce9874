/*
 * Declares the view and presenter roles of the WAN setup screen: the presenter fetches and saves
 * the WAN config, and the view fills forms, shows auth or trouble errors, and advances.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideConfigureWANContract {
    interface ConfigureWANView extends BaseView<ConfigureWANPresenter> {
        void showWanPortCfg(Wan.WanPortCfg wanPortCfg);
        void showAuthError(boolean error);
        void showTroubleType(int errCode,int connType);
        void showNextStep(String mesh_id);
        void hidePopWindow();
    }

    interface ConfigureWANPresenter extends BasePresenter {
        void detachView();
        void getWanPortCfg();
        void setWanPortCfg(Wan.WanCfg wanCfg);
    }
}

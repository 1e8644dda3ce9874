/*
 * Pairs the view and presenter interfaces for the mesh node list screen; neither adds anything to
 * BaseView or BasePresenter.
 */
package com.obrelor.old.router.Anew.Mesh.MoreNova;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class MeshMoreNovaContract {

    interface MeshMoreNovaView extends BaseView<MeshMoreNovaPresenter> {
    }

    interface MeshMoreNovaPresenter extends BasePresenter {
    }

}

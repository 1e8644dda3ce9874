/*
 * Pairs the view and presenter types of the node list screen; neither interface adds methods to
 * its base.
 */
package com.obrelor.old.router.Anew.EasyMesh.MoreNode;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class MoreNodeContract {
    interface MeshMoreNovaView extends BaseView<MeshMoreNovaPresenter> {

    }

    interface MeshMoreNovaPresenter extends BasePresenter {
    }
}

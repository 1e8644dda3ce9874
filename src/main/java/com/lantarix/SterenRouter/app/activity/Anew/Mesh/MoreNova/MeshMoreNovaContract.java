/*
 * Pairs the view and presenter interfaces for the more-nodes screen; neither adds methods beyond
 * its BasePresenter or BaseView base.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MoreNova;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

/**
 * 更多主节点界面协议
 */
public class MeshMoreNovaContract {
    interface MeshMoreNovaPresenter extends BasePresenter {
    }

    interface MeshMoreNovaView extends BaseView<MeshMoreNovaPresenter> {
    }
}

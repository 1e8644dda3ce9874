/*
 * Presenter for the more-nodes screen that only stores the view from its constructor; its start
 * and pause methods are empty.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MoreNova;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;

/**
 * 更多主节点界面业务
 */
public class MeshMoreNovaPresent extends BaseModel implements MeshMoreNovaContract.MeshMoreNovaPresenter {
    MeshMoreNovaContract.MeshMoreNovaView view;

    public MeshMoreNovaPresent(MeshMoreNovaContract.MeshMoreNovaView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

}

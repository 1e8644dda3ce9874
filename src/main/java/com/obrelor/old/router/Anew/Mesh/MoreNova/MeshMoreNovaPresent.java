/*
 * Presenter for the mesh node list screen. It only keeps the view given at construction, and its
 * start and pause callbacks are empty.
 */
package com.obrelor.old.router.Anew.Mesh.MoreNova;

import com.obrelor.old.router.Anew.base.BaseModel;

public class MeshMoreNovaPresent extends BaseModel implements MeshMoreNovaContract.MeshMoreNovaPresenter {

    MeshMoreNovaContract.MeshMoreNovaView mView;

    public MeshMoreNovaPresent(MeshMoreNovaContract.MeshMoreNovaView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}

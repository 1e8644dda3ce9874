/*
 * Presenter for the node list screen that only keeps the view it is given. start and pause do
 * nothing, so it sends no requests and changes no state.
 */
package com.obrelor.old.router.Anew.EasyMesh.MoreNode;

import com.obrelor.old.router.Anew.base.BaseModel;

public class MoreNodePresenter extends BaseModel implements MoreNodeContract.MeshMoreNovaPresenter {


    MoreNodeContract.MeshMoreNovaView mView;


    public MoreNodePresenter(MoreNodeContract.MeshMoreNovaView view) {
        this.mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }
}

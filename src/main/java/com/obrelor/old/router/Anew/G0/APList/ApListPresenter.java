/*
 * Presenter for the AP list screen; it only holds the view passed in, and its start and pause
 * callbacks do nothing.
 */
package com.obrelor.old.router.Anew.G0.APList;

import com.obrelor.old.router.Anew.base.BaseModel;

public class ApListPresenter extends BaseModel implements ApListContract.apListPrsenter {
    ApListContract.apListView mView;

    public ApListPresenter(ApListContract.apListView view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}

/*
 * Implements the view side of the contract on a data-bound fragment and owns its presenter. It
 * creates the presenter in onActivityCreated unless setPresenter supplied one first, then calls
 * start on each resume.
 */
package com.obrelor.old.router.Anew.ConnectSim;

import android.os.Bundle;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentConnectedSimBinding;

public class ConnectSimFragment extends BaseFragment<FragmentConnectedSimBinding> implements ConnectSimContract.IView {
    private ConnectSimContract.IPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The null check keeps a presenter injected through setPresenter before activity creation
        // instead of replacing it.
        if (presenter == null) {
            presenter = new ConnectSimPresenter(this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setPresenter(ConnectSimContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setMainWanSuccess() {

    }

    @Override
    public void setMainWanFailed() {

    }

    @Override
    public void getMobileDataSuccess(MobileLteData data) {

    }

    @Override
    public void ErrorHandle(int type) {

    }

    @Override
    public void toNextActivity(Class target) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, not only the first, so its work repeats each time the
        // fragment returns to the foreground.
        if (presenter!=null) {
            presenter.start();
        }
    }
}

/*
 * Loading screen that, once its activity is created, puts an animated LoadingDrawable driven by a
 * LevelLoadingRenderer into the binding's loading image view.
 */
package com.obrelor.old.router.Anew.ConnectErrTips;

import android.os.Bundle;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentConnectDevicesLoadingBinding;
import com.obrelor.old.router.view.loadingprogressbar.LevelLoadingRenderer;
import com.obrelor.old.router.view.loadingprogressbar.LoadingDrawable;

public class ConnectLoadingFragment extends BaseFragment<FragmentConnectDevicesLoadingBinding> {

    public ConnectLoadingFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoadingDrawable drawable=new LoadingDrawable(new LevelLoadingRenderer(getActivity()));
        mBinding.idConnectLoading.setImageDrawable(drawable);
    }


}

/*
 * Shows a connecting screen whose only content is an image view that draws an animated
 * level-loading drawable.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.view.loadingprogressbar.LevelLoadingRenderer;
import com.lantarix.SterenRouter.app.view.loadingprogressbar.LoadingDrawable;

public class ConnectLoadingFragment extends BaseFragment {

    @Bind(R.id.id_connect_loading)
    ImageView mLoading;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_devices_loading;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on mLoading already being bound when onActivityCreated runs; a fresh drawable is
        // built each time the activity is created.
        LoadingDrawable loadingDrawable = new LoadingDrawable(new LevelLoadingRenderer(getActivity()));
     mLoading.setImageDrawable(loadingDrawable);
    }
}

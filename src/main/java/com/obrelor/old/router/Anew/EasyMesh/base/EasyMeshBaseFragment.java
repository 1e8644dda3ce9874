/*
 * Base fragment for EasyMesh screens, typed by its view binding class, that logs its view
 * creation, activity creation, resume and view destruction callbacks. Each override logs first and
 * then hands the call to BaseFragment unchanged, so the lifecycle behaviour is that of
 * BaseFragment.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * VB is the view binding type passed on to BaseFragment; this class adds no fields of its own.
 */
public abstract class EasyMeshBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        LogUtil.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyVIew");
        super.onDestroyView();
    }
}

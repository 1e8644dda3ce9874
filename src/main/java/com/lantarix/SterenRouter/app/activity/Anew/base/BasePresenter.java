package com.lantarix.SterenRouter.app.activity.Anew.base;

/**
 * Presenter contract; BaseActivity calls start from onResume and pause from onPause.
 */
public interface BasePresenter {
    public void start();
    public void pause();
}

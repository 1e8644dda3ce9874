package com.lantarix.SterenRouter.app.activity.Anew.base;

/**
 * View contract that pairs a presenter setter with navigation to an activity class and handling of
 * error codes.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void toNextActivity(Class targetActivity);

    void ErrorHandle(int errorCode);
}

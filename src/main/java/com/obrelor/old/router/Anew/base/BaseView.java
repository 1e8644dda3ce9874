/*
 * Generic view contract for error reporting, presenter injection and navigation.
 */
package com.obrelor.old.router.Anew.base;

public interface BaseView<T> {


    void ErrorHandle(int errorCode);

    void setPresenter(T t);
    void toNextActivity(Class activity);
}

/*
 * Lifecycle hooks, start and pause, that presenters implement.
 */
package com.obrelor.old.router.Anew.base;

public interface BasePresenter {

    void start();
    void pause();
}

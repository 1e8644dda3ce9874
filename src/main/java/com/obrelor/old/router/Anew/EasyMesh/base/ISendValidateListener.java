/*
 * Generic callback that reports either a typed result on success or an integer response code on
 * failure.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

public interface ISendValidateListener<T> {
    void onSuccess(T returnObj);
    void onFailure(int responseCode);
}

// Stand-in for the XM web view SDK (com.sdk.xmwebviewsdk), written from the project's call sites.
package com.sdk.xmwebviewsdk.interf;

public interface HttpResponseCallBack<T> {

    void onSuccess(T result);

    void onFailUre(T result);
}

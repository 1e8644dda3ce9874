/*
 * Base model that fills its public fields in the constructor from the application singleton: the
 * request service, the merge-request singleton, the application, and the application again as the
 * context. No activity is referenced.
 */
package com.lantarix.SterenRouter.app.activity.Anew.base;

import android.content.Context;

import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.socket.MergeRequest.IMergeRequestService;
import com.lantarix.SterenRouter.network.net.socket.MergeRequest.MergeRequestManger;

public abstract class BaseModel {
    public IRequestService mRequestService;
    protected final String className = this.getClass().getSimpleName();
    public IMergeRequestService mergeRequestService;
    public TenApplication mApp;
    public Context mContext;

    public BaseModel() {
        mRequestService = TenApplication.getApplication().getRequestService();
        mergeRequestService = MergeRequestManger.getInstance();
        mApp = TenApplication.getApplication();
        mContext = TenApplication.getApplication();
    }
}

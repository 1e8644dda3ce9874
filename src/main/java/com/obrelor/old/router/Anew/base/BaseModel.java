/*
 * Gives each model subclass shared request services and the application context, read from
 * singletons when the subclass is constructed.
 */
package com.obrelor.old.router.Anew.base;

import android.app.Application;
import android.content.Context;

import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.socket.IRequestService;
import com.obrelor.router.network.net.socket.MergeRequest.IMergeRequestService;
import com.obrelor.router.network.net.socket.MergeRequest.MergeRequestManger;

public abstract class BaseModel{
    public IRequestService mRequestService = NetWorkUtils.getInstence().getmRequestManager();
    public IMergeRequestService mergeRequestService = MergeRequestManger.getInstance();
    /**
     * The tag holds the runtime subclass's simple name, so log lines name the concrete model.
     */
    protected final String TAG = getClass().getSimpleName();
    public Application mApp = NetWorkUtils.getInstence().getMain();
    public Context mContext = NetWorkUtils.getInstence().getMain();
}

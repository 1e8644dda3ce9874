/*
 * Keeps one shared socket manager for the assignment server and turns its replies into callbacks.
 * send(BaseRequestData) records each request in mTmpMessage under its id, serialises it and hands
 * the bytes to the base class. Replies arrive on resultHandler, where message what 1 marks an
 * error and any other value a success delivered to the listener registered for arg1. The host
 * comes from setCurHost or a fixed default, the port is fixed, and every socket reset also clears
 * the assign server's auth state.
 */
package com.obrelor.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.GsonUtils;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * description: 分配服务
 */
public class SocketManagerAssignServer extends BaseSocketManager {
    /**
     * Empty means no host was set; getSocketHost then falls back to the fixed default.
     */
    private String mCurrHost = "";

    private static SocketManagerAssignServer socketManagerAssignServer;
    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static SocketManagerAssignServer getInstance(){
        if(socketManagerAssignServer==null){
            socketManagerAssignServer = new SocketManagerAssignServer();
        }
        return socketManagerAssignServer;
    }
    protected SocketManagerAssignServer() {
        // Each reply message carries the command in what, the request key in arg1, the raw
        // response code in arg2 and the parsed result in obj.
        resultHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                int command = msg.what;
                int key = msg.arg1;
                BaseResult b = (BaseResult) msg.obj;
                if (command == 1) {
                    // The raw code is shifted by 9011 before matching, so arg2 18 becomes 9029 and
                    // arg2 19 becomes 9030.
                    short code = (short) (msg.arg2 + 9011);
                    if (code == 9029) {
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
                        // Key 0 has no request behind it, so only the shared response handling
                        // above runs.
                        if (key != 0) {
                            handleErrorInfo(code, key);
                        }
                    } else if (code == 9030) {
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
                    } else if (code == 9038) {
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
                    } else {
                        // Every other code goes only to the base error handling for this request
                        // key.
                        handleErrorInfo(code, key);
                    }
                } else {
                    // With no listener registered for the key, the result is dropped.
                    ICompletionListener listener = NetWorkUtils.getListenerById(key);
                    if (null != listener) {
                        listener.onSuccess(b);
                    }
                }
                super.handleMessage(msg);
            }
        };
    }
    public void setCurHost(String host){
        mCurrHost = host;
    }

    @Override
    public String getSocketHost() {
        if (mCurrHost.isEmpty()){
            return "assign.vendor-cloud.example";
        }else{
            return mCurrHost;
        }

    }

    @Override
    public String getSocketHostV6() {
        // The IPv6 host ignores setCurHost and always stays the fixed default.
        return "assign.vendor-cloud.example";
    }

    @Override
    public void childResetSct(){
        resetSocket();
    }

    public void send(BaseRequestData req) {
        LogUtil.i("SocketRequest", "send to AssignServer|reqData:" + GsonUtils.toJson(req));
        // Stored before sending so the request can be looked up again by its id.
        mTmpMessage.put(String.valueOf(req.getId()), req);
        byte[] msg = req.toByteArray(req.getId(), this);
        send(msg,req.getId());
    }

    @Override
    public void send(byte[] msg, int id) {
        super.send(msg, id);
    }

    @Override
    public void resetSocket() {
        super.resetSocket();
        // The assign server's auth state is cleared together with the socket, so it does not
        // outlive the connection it belonged to.
        AuthAssignServerManager.getInstance().resetAuthState();
        LogUtil.i("SocketRequest", "AssignServer resetSocket");
    }

    @Override
    public int getSocketPort() {
        // Primary and old port are the same, so either lookup gives 11821.
        return 11821;
    }

    @Override
    public int getSocketPortOld() {
        return 11821;
    }



}

/*
 * Keeps one shared socket connection to a remote devices server whose host and port are supplied
 * from outside, and turns each decoded reply into a callback. Replies reach a Handler on the base
 * class looper, where msg.what carries the protocol id, arg1 the request sequence and obj the
 * parsed result. Protocol 1 marks a failure whose response code sits in arg2; most codes become
 * app errors offset by 9000, while the mesh "new device online" code moves the socket to a new
 * address and retries. Each outgoing request is cached by id so it can be resent after that
 * rebind, and every reset clears the bind flag and the device-server auth state.
 */
package com.lantarix.SterenRouter.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.lantarix.SterenRouter.network.R;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.AuthDeviceServerManager;
import com.lantarix.SterenRouter.network.net.CustomToast;
import com.lantarix.SterenRouter.network.net.ErrorHandle;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.DevicesICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.netutil.BaseRequestData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.CmdFailParser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class SocketManagerDevicesServer extends BaseSocketManager {
    String host = "";
    int port;

    private static SocketManagerDevicesServer socketManager;

    private boolean isBind;

    /**
     * Only ever assigned its initial value in this class.
     */
    private boolean isRouterOffline = false;

    protected SocketManagerDevicesServer() {
        // Built in the constructor so every instance routes replies through this dispatch before
        // the base handler runs.
        resultHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                int protocalId = msg.what;
                int seq = msg.arg1;
                BaseResult result = (BaseResult) msg.obj;
                switch (protocalId) {
                    case 1:
                        // The response code travels in arg2; the short cast keeps only its low 16
                        // bits.
                        short respCode = (short) msg.arg2;
                        LogUtil.e("jiang9:SocketManagerDevicesServer", "respCode = " + respCode);
                        // Code 4 with sequence 0 is a reply not tied to a request, so the error
                        // dialog path is used; a tracked request instead shows the router-offline
                        // toast.
                        if (respCode == 4) {
                            if (seq == 0) {
                                // Error codes are the response code plus 9000, so code 4 becomes
                                // 9004 and code 18 becomes 9018.
                                short error = (short) (msg.arg2 + 9000);
                                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), error);
                            } else {
                                CustomToast.ShowCustomToast(R.string.network_tip_routeroffline);
                            }
                        } else if (respCode == 18) {
                            short error = (short) (msg.arg2 + 9000);
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), error);
                            // Code 18 both shows the error and, for a tracked request, also fails
                            // that request's callback; codes 19 and 27 below only show the error.
                            if (seq != 0) {
                                handleErrorInfo(error, seq);
                            }
                        } else if (respCode == 19) {
                            short error = (short) (msg.arg2 + 9000);
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), error);
                        } else if (respCode == 27) {
                            short error = (short) (msg.arg2 + 9000);
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), error);
                        } else if (respCode == Constants.ResponseCode.ERR_MESH_NEW_DEVICE_IS_ONLINE.ordinal()) {
                            CmdFailParser cmdFailParser = (CmdFailParser) result;
                            LogUtil.e("jiang2", cmdFailParser.toString());
                            resetSocket(cmdFailParser.getIp(), cmdFailParser.getPort());
                            connectCloudRouter(cmdFailParser, seq);
                        } else {
                            short error = (short) (msg.arg2 + 9000);
                            handleErrorInfo(error, seq);
                        }
                        break;
                    case 15:
                    case 17:
                    case 19:
                    case 21:
                    case 212:
                    case 266:
                    case 300:
                        // For these protocol ids the result skips handleDirectInfo and goes
                        // straight to the listener registered under the sequence number; if none
                        // is registered the reply is dropped.
                        ICompletionListener listener = NetWorkUtils.getListenerById(seq);
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                        break;
                    default:
                        handleDirectInfo(result, seq);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Lazily creates the instance on first call; later calls return that same object.
     */
    public static SocketManagerDevicesServer getInstance() {
        if (socketManager == null) {
            socketManager = new SocketManagerDevicesServer();
        }
        return socketManager;
    }

    @Override
    public String getSocketHost() {

        return host;
    }

    public void setCloudHost(String host) {
        this.host = host;
    }

    @Override
    public int getSocktPort() {
        return port;
    }

    /**
     * Setting the port is what marks the manager as bound, so callers set the host before the
     * port.
     */
    public void setCloudPort(int port) {
        this.port = port;
        isBind = true;
    }


    @Override
    public void childResetSockt() {
        resetSocket();
    }

    public void send(BaseRequestData data) {
        // The request is stored under its id string before sending so connectCloudRouter can find
        // and resend it by the same id.
        mTmpMessage.put(String.valueOf(data.getId()), data);
        send(data.toByteArray(data.getId()), data.getId());
    }

    @Override
    public void send(byte[] sendData, int id) {
        super.send(sendData, id);
        LogUtil.i("address", "send to DevicesServer");
    }

    public boolean getBindState() {
        return isBind;
    }

    @Override
    public void resetSocket() {
        super.resetSocket();

        isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
        LogUtil.i("error", "SocketManangerDevices resetSocket");
    }

    /**
     * Host and port are replaced before the base reset so that later getSocketHost and
     * getSocktPort return the new address.
     */
    public void resetSocket(String ip, int port) {
        this.host = ip;
        this.port = port;
        super.resetSocket();
        isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
    }


    /**
     * The link type argument is not read; the effect matches the no-argument reset apart from its
     * log line.
     */
    public void resetSocket(Constants.LinkType linkType) {
        super.resetSocket();
        isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
    }

    private void connectCloudRouter(CmdFailParser failParser, int id) {
        // Asks the request manager to bind the mesh router by mesh id and serial number taken from
        // the failure reply.
        NetWorkUtils.getInstence().getmRequestManager().cloudBindMeshRouteQ(failParser.getMesh(), failParser.getSn(), new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Resending goes through send(BaseRequestData), which caches the request again
                // under the same id.
                BaseRequestData request = mTmpMessage.get(String.valueOf(id));
                if (request != null) {
                    send(request);
                }
            }

            @Override
            public void onFailure(int status) {
                // If the bind fails, the original request's listener gets the bind failure status
                // instead of a reply.
                ICompletionListener pListener = NetWorkUtils.getListenerById(id);
                if (pListener != null) {
                    pListener.onFailure(status);
                }
            }
        });
    }
}

/*
 * Lists the routers found on the local network, logs in to the one the user taps, and then routes
 * to the matching main screen. A tap calls switchRouter, which resets the local socket to that
 * router's IP and chooses a login path. Routers with no mesh id, and EasyMesh routers, use
 * initLogin(router), which queries the password state and logs in as "admin". Other mesh routers
 * use initLogin(router, true), which picks a user and password from the returned sta code, from
 * stored preferences or from a QR scan. Success stores preferences and calls toMain; failure shows
 * a toast, starts a scan or opens a manual login screen.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.LoginRouterActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.Adapter.LocalRouterAdapter;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.QR.IScanModuleCallBack;
import com.obrelor.old.router.Anew.Mesh.QR.QrScan;
import com.obrelor.old.router.Anew.Mesh.RouterManageActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentLocalRouterLayoutBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CommonRequestHandler;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.AccountBean;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0402Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2400Parser;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LocalDataUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class LocalRoutersFragment extends BaseFragment<MsFragmentLocalRouterLayoutBinding> {

    /**
     * The same list instance is handed to the adapter, so a click position indexes straight into
     * it.
     */
    private List<RouterData> routerDatas;
    private LocalRouterAdapter mAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initValues();
    }

    private void initValues(){
        routerDatas= NetWorkUtils.getInstence().getLocalRouters();
        mAdapter=new LocalRouterAdapter(routerDatas,mContext);
        mBinding.rlvRouters.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvRouters.setAdapter(mAdapter);
        initAdapterListener();

    }

    private void initAdapterListener() {
        mAdapter.setItemClick(new LocalRouterAdapter.RecyclerItemClick() {
            @Override
            public void onMyClick(int position, View v) {
                // Taps are ignored while the list is null or empty.
                if(routerDatas!=null && routerDatas.size()>0){
                    switchRouter(routerDatas.get(position));
                }
            }
        });
    }

    /**
     * Saves the router as the last one used and switches the link type to local before choosing
     * where to go. It opens the EasyMesh main screen when EMUtils.goToEMMain is true, or
     * MainActivity when the router has no mesh id. Otherwise it asks the hosting G0MainActivity or
     * MeshMainActivity to close this list, and the casts require the host to be that type.
     */
    public void toMain(RouterData router) {
        if (getActivity() == null) {
            return;
        }

        SharedPreferencesUtils.saveLastRouter(router);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);

        if (EMUtils.goToEMMain()) {
            Intent intent = new Intent(getActivity(), EasyMeshMainActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses an existing main instance and pops the screens
            // above it instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ROUTER", router);
            startActivity(intent);
        } else if (TextUtils.isEmpty(router.getMesh())) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ROUTER", router);
            startActivity(intent);
        } else if(Utils.goToMain()){
            ((G0MainActivity)getActivity()).closeLocalRounters();
        }else {
            ((MeshMainActivity)getActivity()).closeLocalRounters();
        }
    }

    /**
     * Only local routers are logged in to; a tap on a cloud router is just logged.
     */
    public void switchRouter(RouterData router) {


        if (router.isLocal()) {
            // The socket is reset first so the login requests that follow go to the tapped
            // router's IP.
            SocketManagerLocal.getInstance().resetSocket(router.getAddr().ip, this.getClass().getSimpleName());
            if (TextUtils.isEmpty(router.getMesh())) {
                initLogin(router);

            } else if (EMUtils.isEasyMesh(router.getFirm()) || router.getMesh().equalsIgnoreCase("easy_mesh_id")) {
                //easymesh
                initLogin(router);
            } else {
                // Passing true lets the sta 3 case fall back to a QR scan.
                initLogin(router, true);
            }
        }else{
            LogUtil.d("pine","can not choose cloud devices");
        }


    }

    /**
     * Asks the router for its mesh password state, stores the sta code in NetWorkUtils, and picks
     * credentials per code. Codes 0 and 1 log in as admin, code 2 uses the LocalDataUtils account,
     * and code 3 uses stored passwords or a scan. Any other code uses the LocalDataUtils account
     * with the password saved under the serial.
     */
    public void initLogin(final RouterData router, boolean goQr) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal2400Parser info = (Protocal2400Parser) response;
                NetWorkUtils.getInstence().setPwdIsNone(info.sta);
                switch (info.sta) {
                    case 0:
                        // sta 0 logs in with an empty password and first records the serial under
                        // its own key.
                        SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), router.getSn());
                        loginRoute(router, info.sta, "admin", "", false);
                        break;
                    case 1:
                        String password1 = SharedPreferencesUtils.getSharedPrefrences("login", router.getSn());
                        // sta 1 uses whatever was saved under the serial, which may be empty.
                        loginRoute(router, info.sta, "admin", password1, false);
                        break;
                    case 2:
                        NetWorkUtils.getInstence().getUserName();
                        String password = "";
                        // sta 2 logs in with the account from LocalDataUtils and an empty
                        // password.
                        loginRoute(router, info.sta, LocalDataUtils.getLoginUser(), password, false);
                        break;
                    case 3:
                        // The lookup order is the key for the serial, then the key for the mesh
                        // id, then a scan if goQr is set. Example: no serial entry but an entry
                        // under mesh "M1" means a login with that value, and because goQr is true
                        // here a rejected login also starts a scan.
                        String pwd = SharedPreferencesUtils.getSharedPrefrences("login", router.getSn());
                        if (TextUtils.isEmpty(pwd)) {
                            String password2;
                            if (!TextUtils.isEmpty(router.getMesh())) {
                                password2 = SharedPreferencesUtils.getSharedPrefrences("login", router.getMesh());
                            } else {
                                password2 = pwd;
                            }

                            if (!TextUtils.isEmpty(password2)) {
                                loginRoute(router, info.sta, "", password2, true);
                            } else {
                                if (goQr) {
                                    launchScan(router, info.sta);
                                }
                            }
                        } else {
                            loginRoute(router, info.sta, "", pwd, true);
                        }
                        break;
                    default:
                        loginRoute(router, info.sta, LocalDataUtils.getLoginUser(),
                                SharedPreferencesUtils.getSharedPrefrences("login", router.getSn()), false);
                        break;
                }
            }

            @Override
            public void onFailure(int errCode) {
                // Error codes 4097 and 4098 show the connect-failed toast; every other code shows
                // the login-failed toast.
                if (errCode == 4098 || errCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        });
    }

    /**
     * Reads a password from the scanned text. "...SN:ABC123;SSID:Home" gives "ABC123". Text
     * without both markers gives what follows the last ';', so "x;y;pw" gives "pw", and text with
     * no ';' is used whole. Any parse exception, such as the last "SN:" falling after the last
     * ";SSID:", shows a format-error toast instead of logging in.
     */
    private void launchScan(RouterData router, int sta) {
        QrScan.getInstance().launchScan(getActivity(), new IScanModuleCallBack() {
            @Override
            public void OnReceiveDecodeResult(Context context, String qrResult) {
                String password;
                try {
                    if (qrResult.contains("SN:") && qrResult.contains(";SSID:")) {
                        password = qrResult.substring(qrResult.lastIndexOf("SN:") + 3, qrResult.lastIndexOf(";SSID:"));
                    } else {
                        password = qrResult.substring(qrResult.lastIndexOf(";") + 1);
                    }
                    // goQr is false, so a rejected scanned password shows a toast instead of
                    // starting another scan.
                    loginRoute(router, sta, "", password, false);
                } catch (Exception e) {
                    CustomToast.ShowCustomToast("数据格式错误");
                }
            }
        });
    }

    /**
     * On success the serial number is saved as the value under the serial key and, if set, under
     * the mesh id key. The sta 1 and sta 3 paths later read that value back as the password.
     */
    public void loginRoute(RouterData router, int sta, String username, String password, boolean goQr) {
        mRequestService.requestMeshLoginRouter(username, password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), router.getSn());
                if (!TextUtils.isEmpty(router.getMesh())) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", router.getMesh(), router.getSn());
                }
                toMain(router);
            }

            @Override
            public void onFailure(int errCod) {
                if (errCod == 4098 || errCod == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else if (goQr) {
                    launchScan(router, sta);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        });
    }


    /**
     * Same success and failure handling as the String overload, but the request goes through the
     * static CommonRequestHandler with an AccountBean.
     */
    public void loginRoute(RouterData router, int sta, AccountBean username, String password, boolean goQr) {
        CommonRequestHandler.requestMeshLoginRouter(username, password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), router.getSn());
                if (!TextUtils.isEmpty(router.getMesh())) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", router.getMesh(), router.getSn());
                }
                toMain(router);
            }

            @Override
            public void onFailure(int errCod) {
                if (errCod == 4098 || errCod == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else if (goQr) {
                    launchScan(router, sta);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        });
    }

    /**
     * Non-mesh login: is_none of 1 means an empty password; any other value uses the password
     * saved under the serial.
     */
    private void initLogin(final RouterData router) {
        mRequestService.requestPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal0402Parser info = (Protocal0402Parser) response;
                NetWorkUtils.getInstence().setPwdIsNone(info.is_none);
                if (info.is_none == 1) {
                    loginRoute(router, "");
                } else {
                    String password = SharedPreferencesUtils.getSharedPrefrences("login", router.getSn());
                    loginRoute(router, password);

                }
            }

            @Override
            public void onFailure(int errCod) {
                if (errCod == 4098 || errCod == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        });
    }

    /**
     * Always logs in as "admin", and the two failure codes show a toast.
     */
    public void loginRoute(RouterData router, String password) {
        LogUtil.d("pine6","pwd empty = "+TextUtils.isEmpty(password));
        mRequestService.requestLoginRouter("admin", password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                LogUtil.d("pine6","111111111111");
                // Unlike the mesh overloads, this stores the password itself under the serial key.
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), password);
                toMain(router);
            }

            @Override
            public void onFailure(int errCod) {
                LogUtil.d("pine6","22222");
                if (errCod == 4098 || errCod == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else {
                    //显示自动登录失败页面
                    showNoLoginRouterTips(router);
                }
            }
        });
    }

    /**
     * Returns early when detached, because starting an activity needs a host. EasyMesh firms and
     * deviceType 3 get LoginRouterActivity; all others get RouterManageActivity.
     */
    public void showNoLoginRouterTips(RouterData router) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(mContext, (EMUtils.isEasyMesh(router.getFirm()) || router.deviceType == 3) ? LoginRouterActivity.class : RouterManageActivity.class);
        intent.putExtra("ROUTER", router);
        startActivity(intent);

        // The new screen scales in while the current one stays still.
        mContext.overridePendingTransition(com.obrelor.old.router.R.anim.ms_pop_scale_in, com.obrelor.old.router.R.anim.ms_activity_stay_static);
    }
}

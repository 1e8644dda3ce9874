/*
 * Lists the routers found on the local network and logs in to the one the user taps. A tap goes to
 * switchRouter, which resets the local socket to that router's IP and picks a flow by whether the
 * router has a mesh value. The mesh flow asks for password status with the 2400 request and may
 * fall back to QR scanning. The older flow uses the 0402 request and a fixed "admin" account. Both
 * flows keep values in the "login" shared preferences keyed by serial number and end in toMain on
 * success.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.LocalRouterAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.QrScan;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.RouterManageActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0402Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.List;

public class LocalRoutersFragment extends BaseFragment {

    @Bind(R.id.rlv_routers)
    RecyclerView rlvRouters;

    /**
     * The same list object handed to the adapter, so positions from item clicks index straight
     * into it.
     */
    private List<RouterData> routerDatas;

    private LocalRouterAdapter mAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound rlvRouters, which initValues needs to be non-null.
        initValues();
    }

    private void initValues() {
        routerDatas = NetWorkUtils.getInstence().getLocalRouters();
        mAdapter = new LocalRouterAdapter(routerDatas, activity);
        rlvRouters.setLayoutManager(new LinearLayoutManager(activity));
        rlvRouters.setAdapter(mAdapter);
        initAdapterListener();
    }

    private void initAdapterListener() {
        mAdapter.setItemClick(new LocalRouterAdapter.RecyclerItemClick() {
            @Override
            public void onMyClick(int position, View view) {
                // Guards against a null or empty list; a click position past the end would still
                // throw from get.
                if (routerDatas != null && routerDatas.size() > 0) {
                    switchRouter(routerDatas.get(position));
                }

            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_local_router_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout named by getLayoutID, and binding to that view fills
        // rlvRouters before onActivityCreated uses it.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view reference once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * 跳转到主界面
     *
     * @param router
     */
    public void toMain(RouterData router) {
        // Does nothing when the fragment is detached, so a late network callback does not reach a
        // missing activity.
        if (getActivity() != null) {
            SharedPreferencesUtils.saveLastRouter(router);
            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            // Routers without a mesh value open MainActivity, reusing an instance already on the
            // stack. Mesh routers instead close the local router list in the host, which must be a
            // MeshMainActivity or the cast fails.
            if (TextUtils.isEmpty(router.getMesh())) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("ROUTER", router);
                startActivity(intent);
            } else {
                ((MeshMainActivity) getActivity()).closeLocalRounters();
            }
        }
    }

    /**
     * Only local routers get a login; cloud routers are just logged.
     */
    public void switchRouter(RouterData clickedRouter) {
        if (clickedRouter.isLocal()) {
            // The socket is reset to the clicked router's IP before either login flow sends its
            // requests.
            SocketManagerLocal.getInstance().resetSocket(clickedRouter.getAddr().ip);
            if (TextUtils.isEmpty(clickedRouter.getMesh())) //判断是以前的路由器版本没有初始密码 还是穿墙宝
                initLogin(clickedRouter);
            else
                initLogin(clickedRouter, true);

        } else {
            LogUtil.d("lrf", "can not choose cloud devices");

        }
    }

    /**
     * 通过2400获取密码状态 并且通过上次成功登陆的密码登陆（缓存）
     *
     * @param routerData
     */
    public void initLogin(final RouterData routerData, final boolean isFirst) {
        requestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2400Parser parser = (Protocal2400Parser) result;
                application.setPwdIsNone(parser.sta);
                switch (parser.sta) {
                    case 0:
                        // Status 0 caches the serial under its own key and logs in as "admin" with
                        // an empty password.
                        SharedPreferencesUtils.saveSharedPrefrences(
                                "login", routerData.getSn(), routerData.getSn());
                        loginRoute(routerData, parser.sta, "admin", "", false);
                        break;
                    case 1:
                        // Status 1 uses the value stored under the serial number as the password;
                        // loginRoute's success handler stores the serial number itself under that
                        // key.
                        loginRoute(routerData, parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences(
                                "login", routerData.getSn()), false);
                        break;
                    case 2:
                        // Status 2 sends the MD5 of the current user name as the account, with an
                        // empty password.
                        String geekname = NetWorkUtils.getInstence().getUserName();
                        loginRoute(routerData, parser.sta, Utils.convertToMd5String(geekname), "", false);
                        break;
                    case 3://自定义密码的产品
                        // Status 3 looks under the serial first, then under the mesh value. A hit
                        // logs in with isFirst true, so a failed login opens the scanner. With
                        // nothing cached, the scanner opens only when isFirst is true; otherwise
                        // nothing happens.
                        String pass = SharedPreferencesUtils.getSharedPrefrences("login", routerData.getSn());
                        if (TextUtils.isEmpty(pass)) {
                            if (!TextUtils.isEmpty(routerData.getMesh()))
                                pass = SharedPreferencesUtils.getSharedPrefrences("login", routerData.getMesh());
                            if (!TextUtils.isEmpty(pass)) {
                                loginRoute(routerData, parser.sta, "", pass, true);
                            } else { //没有缓存密码时可以拉起二维码扫描
                                if (isFirst) { //判断是否拉起扫码程序
                                    launchScan(routerData, parser.sta);
                                }
                            }
                        } else {
                            loginRoute(routerData, parser.sta, "", pass, true);
                        }
                        break;
                    default:
                        // Any other status pairs the MD5 user name with the value stored under the
                        // serial.
                        loginRoute(routerData, parser.sta, Utils.convertToMd5String(NetWorkUtils.getInstence().getUserName()),
                                SharedPreferencesUtils.getSharedPrefrences("login", routerData.getSn()), false);
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Any other failure code shows the generic login-failed toast.
                if (errorCode == 4098 || errorCode == 4097) //本地路由器连接断开 路由器断电
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                else
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
            }
        });
    }

    /**
     * Opens the QR scanner and takes the text after the last ';' as the password, so "a;b;secret"
     * gives "secret". Text without ';' is used whole, since lastIndexOf returns -1. Login then
     * runs with isFirst false, so a wrong scanned password shows a toast instead of reopening the
     * scanner. A result that throws, such as null, shows a format-error toast.
     */
    private void launchScan(final RouterData routerData, final int sta) {
        QrScan.getInstance().launchScan(getActivity(), new IScanModuleCallBack() {
            @Override
            public void OnReceiveDecodeResult(Context context, String result) {
                try {
                    String pwd = result.substring(result.lastIndexOf(";") + 1);
                    loginRoute(routerData, sta, "", pwd, false);
                } catch (Exception e) {
                    CustomToast.ShowCustomToast("数据格式错误");
                }
            }
        });
    }

    /**
     * 登陆子节点
     *
     * @param routerData
     * @param pwd
     */
    public void loginRoute(final RouterData routerData, final int sta,
                           final String geekname, final String pwd, boolean isFirst) {
        // Sends the mesh login with the given account and password. On success it stores the
        // serial number under the serial key, and for mesh routers under the mesh key too;
        // statuses 1 and 3 read these back later. It then calls toMain. For failures other than a
        // disconnect, isFirst true reopens the scanner and false shows a login-failed toast.
        requestService.requestMeshLoginRouter(geekname, pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                SharedPreferencesUtils.saveSharedPrefrences(
                        "login", routerData.getSn(), routerData.getSn());
                if (!TextUtils.isEmpty(routerData.getMesh()))
                    SharedPreferencesUtils.saveSharedPrefrences(
                            "login", routerData.getMesh(), routerData.getSn());
                toMain(routerData);
            }

            @Override
            public void onFailure(int errorCode) {
                if (errorCode == 4098 || errorCode == 4097) //本地路由器连接断开 路由器断电
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed); //网络异常
                else {
                    if (isFirst)
                        launchScan(routerData, sta);  //调用扫描功能
                    else
                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);  //输入了错误密码 这里弹密码登录错误
                }
            }
        });

    }


    /**
     * 通过0402获取密码状态 并且通过上次成功登陆的密码登陆（缓存）
     *
     * @param routerData
     */
    private void initLogin(final RouterData routerData) {
        // Older flow: an is_none of 1 means the router has no password, so an empty one is sent.
        // Any other value uses the password stored under the serial number.
        requestService.requestPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser parser = (Protocal0402Parser) result;
                application.setPwdIsNone(parser.is_none);
                if (parser.is_none == 1) {
                    loginRoute(routerData, "");
                } else {
                    loginRoute(routerData, SharedPreferencesUtils.getSharedPrefrences(
                            "login", routerData.getSn()));
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (errorCode == 4098 || errorCode == 4097) //本地路由器连接断开 路由器断电
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                else
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
            }
        });
    }


    /**
     * 登陆子节点
     *
     * @param routerData
     * @param pwd
     */
    public void loginRoute(final RouterData routerData, final String pwd) {
        LogUtil.d("lrf6", "pwd empty = " + TextUtils.isEmpty(pwd));
        // Always logs in as "admin". On success, the password that worked is stored under the
        // serial number for the next 0402 login. Any failure other than a disconnect opens
        // RouterManageActivity for this router.
        requestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d("lrf6", "111111111111");
                SharedPreferencesUtils.saveSharedPrefrences(
                        "login", routerData.getSn(), pwd);
                toMain(routerData);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d("lrf6", "22222");
                if (errorCode == 4098 || errorCode == 4097) //本地路由器连接断开 路由器断电
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                else
                    showNoLoginRouterTips(routerData); //弹窗添加路由器
            }
        });
    }


    /**
     * 点击一个没有登录过的路由器（没有密码），会弹出提示框，是否需要登录该路由器
     *
     * @param router
     */
    public void showNoLoginRouterTips(final RouterData router) {
        // Returns early when detached, since the intent and transition below need a live activity.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(activity, RouterManageActivity.class);
        intent.putExtra("ROUTER", router);
        startActivity(intent);
        // The new screen scales in while the current one stays still.
        activity.overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }
}

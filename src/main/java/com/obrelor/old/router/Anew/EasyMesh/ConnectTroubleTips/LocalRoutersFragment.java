/*
 * Lists the routers found on the local network and, when one is tapped, logs into it over the
 * local socket and opens the matching main screen. A tap resets the local socket to that router's
 * IP and then picks one of two login chains. Routers with no mesh value, and EasyMesh routers, use
 * a password-status query followed by an "admin" login. Other mesh routers use a mesh
 * password-status query, and its status code chooses the user name, a cached password or a QR
 * scan. A successful login caches the SN under the "login" preferences and calls toMain, which
 * records the last router and the local link type before switching screens; a failure shows a
 * toast, a QR scan or a manual login screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.LoginRouterActivity;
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

import java.util.List;

public class LocalRoutersFragment extends BaseFragment<MsFragmentLocalRouterLayoutBinding> {
    private LocalRouterAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so the positions the adapter reports index
     * straight into it.
     */
    private List<RouterData> routerDatas;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initValues();
    }



    /**
     * Fills the list from the local routers held by NetWorkUtils and attaches a vertical layout
     * manager before setting the adapter and its click listener.
     */
    private void initValues() {
        routerDatas = NetWorkUtils.getInstence().getLocalRouters();
        mAdapter = new LocalRouterAdapter(routerDatas, mContext);
        mBinding.rlvRouters.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvRouters.setAdapter(mAdapter);
        initAdapterListener();
    }

    private void initAdapterListener() {
        mAdapter.setItemClick(new LocalRouterAdapter.RecyclerItemClick() {
            @Override
            public void onMyClick(int position, View view) {
                // Only a null or empty list is guarded here; the position itself is not
                // range-checked against the list.
                if(routerDatas != null && routerDatas.size() > 0){
                    switchRouter(routerDatas.get(position));
                }
            }
        });
    }

    /**
     * Does nothing once the fragment is detached; otherwise it stores the router as the last one
     * used and marks the link as local before any screen change, so that both are recorded
     * whichever path is taken.
     */
    public void toMain(RouterData routerData) {
        if(getActivity() == null){
            return;
        }
        SharedPreferencesUtils.saveLastRouter(routerData);
        //记录当前连接方式
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // When goToEMMain is true the host is cast to EasyMeshMainActivity and told to close the
        // local router list instead of starting a new activity, so this path requires that host.
        boolean goToEMMain = EMUtils.goToEMMain();
        if(goToEMMain){
            ((EasyMeshMainActivity)getActivity()).closeLocalRounters();

        }else {
            // Routers without a mesh value open MainActivity and mesh routers open
            // MeshMainActivity. CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task
            // and finishes the activities above it, and the router travels in the "ROUTER" extra.
            if(TextUtils.isEmpty(routerData.getMesh())){
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("ROUTER",routerData);
                startActivity(intent);
            }else{
                Intent intent = new Intent(getActivity(), MeshMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("ROUTER",routerData);
                startActivity(intent);
            }
        }
    }

    public void switchRouter(RouterData mRouterData){
        if(mRouterData.isLocal()){
            // The socket is reset with this router's IP before any login request is sent; the
            // fragment's simple class name is passed as the tag.
            SocketManagerLocal.getInstance().resetSocket(mRouterData.getAddr().ip,this.getClass().getSimpleName());
            if (TextUtils.isEmpty(mRouterData.getMesh())) {
                initLogin(mRouterData);
            }else{
                // A firm recognised by EMUtils.isEasyMesh, or a mesh value equal to "easy_mesh_id"
                // ignoring case, takes the plain login chain. Other mesh routers take the mesh
                // chain with isGoQr true, so a missing password can fall back to a QR scan.
                if (EMUtils.isEasyMesh(mRouterData.getFirm()) || mRouterData.getMesh().equalsIgnoreCase("easy_mesh_id")) { //EasyMesh设备
                    initLogin(mRouterData);
                }else{
                    initLogin(mRouterData,true);
                }
            }
        }else {
            // Routers that are not local are only logged; no login is attempted.
            LogUtil.d("dev_tag","can not choose cloud devices");
        }
    }

    /**
     * Queries the mesh password status, stores its sta value through setPwdIsNone, and then
     * branches on sta to choose the credentials.
     */
    public void initLogin(RouterData mRouterData,boolean isGoQr){
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2400Parser protocal2400Parser = (Protocal2400Parser) baseResult;
                /**
                 * 用来判断是否需要输入密码
                 */
                NetWorkUtils.getInstence().setPwdIsNone(protocal2400Parser.sta);
                // Status 0 caches the SN as this router's password and logs in as "admin" with an
                // empty password. Status 1 uses "admin" with the cached password. Status 2 uses
                // the LocalDataUtils user with an empty password. Any status not listed uses that
                // user with the cached password.
                switch(protocal2400Parser.sta) {
                    case 0: //免密
                        SharedPreferencesUtils.saveSharedPrefrences("login",
                                mRouterData.getSn(), mRouterData.getSn());
                        loginRoute(mRouterData, protocal2400Parser.sta, "admin", "", false);
                        break;
                    case 1:
                        loginRoute(mRouterData,protocal2400Parser.sta,"admin",SharedPreferencesUtils.getSharedPrefrences("login", mRouterData.getSn()),false);
                        break;
                    case 2:
                        loginRoute(mRouterData,protocal2400Parser.sta,LocalDataUtils.getLoginUser(),"",false);
                        break;
                    case 3:
                        // Looks under the SN key first and then under the mesh key; only these two
                        // lookups pass hasSecPwd true, so a failed login opens the scanner. If
                        // neither key holds a password and isGoQr is false, nothing happens and no
                        // toast is shown.
                        String oldPwd = SharedPreferencesUtils.getSharedPrefrences("login", mRouterData.getSn());
                        if(TextUtils.isEmpty(oldPwd)){//没有缓存的密码
                            String finalOldPwd = oldPwd;
                            if(!TextUtils.isEmpty(mRouterData.getMesh())){
                                finalOldPwd = SharedPreferencesUtils.getSharedPrefrences("login", mRouterData.getMesh());
                            }
                            if(!TextUtils.isEmpty(finalOldPwd)){
                                loginRoute(mRouterData, protocal2400Parser.sta, "", finalOldPwd, true);
                            }else{
                                if(isGoQr){
                                    launchScan(mRouterData,protocal2400Parser.sta);
                                }
                            }
                        }else{
                            loginRoute(mRouterData, protocal2400Parser.sta, "", oldPwd, true);
                        }
                        break;
                    default:
                        loginRoute(mRouterData,protocal2400Parser.sta,LocalDataUtils.getLoginUser(),SharedPreferencesUtils.getSharedPrefrences("login", mRouterData.getSn()),false);
                        break;

                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Uses the same split as the other listeners: codes 4097 and 4098 show the
                // connection text, and every other code shows the login failure text.
                if(errorCode == 4098 || errorCode == 4097){
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                }else {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        });
    }


    /**
     * Parses the scanned text into a password. For "X;SN:ABC;SSID:net" the text between the last
     * "SN:" and the last ";SSID:" gives "ABC". Otherwise the text after the last ";" is used, for
     * example "a;b" gives "b", and text with no ";" is used whole. If "SN:" comes after ";SSID:",
     * substring throws and the format toast is shown.
     */
    private void launchScan(RouterData router,int type){
        QrScan.getInstance().launchScan(getActivity(), new IScanModuleCallBack() {
            @Override
            public void OnReceiveDecodeResult(Context context, String resultValue) {
                try {
                    if(resultValue.contains("SN:")&&resultValue.contains(";SSID:")){
                        String sn = resultValue.substring(resultValue.lastIndexOf("SN:")+3,resultValue.lastIndexOf(";SSID:"));
                        // hasSecPwd is false here, so a failed scanned login ends in a toast
                        // rather than opening the scanner again.
                        loginRoute(router, type, "", sn, false);
                    }else{
                        String pwd = resultValue.substring(resultValue.lastIndexOf(";")+1);
                        loginRoute(router, type, "", pwd, false);
                    }

                } catch (Exception e) {
                    CustomToast.ShowCustomToast("数据格式错误");
                }
            }
        });
    }

    /**
     * On success the SN is stored as the value under both the SN key and the mesh key, which are
     * the entries that status 3 later reads back as the password. On failure, codes other than
     * 4097 and 4098 reopen the scanner only when hasSecPwd is set.
     */
    public void loginRoute(RouterData routerData,int type,String username,String pwd,boolean hasSecPwd){
        mRequestService.requestMeshLoginRouter(username, pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
//                    login success
                SharedPreferencesUtils.saveSharedPrefrences("login",routerData.getSn(),routerData.getSn());
                if(!TextUtils.isEmpty(routerData.getMesh())){
                    SharedPreferencesUtils.saveSharedPrefrences("login",routerData.getMesh(),routerData.getSn());
                }
                toMain(routerData);
            }

            @Override
            public void onFailure(int errorCode) {
                if(errorCode == 4098 || errorCode == 4097){
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                }else {
                    if(hasSecPwd){
                        launchScan(routerData,type);
                    }else{
                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                    }
                }
            }
        });
    }

    /**
     * Follows the same success and failure handling as the overload that takes a username string,
     * but sends an AccountBean through the static CommonRequestHandler instead of mRequestService.
     */
    public void loginRoute(RouterData routerData,int type,AccountBean account,String pwd,boolean hasSecPwd){
        CommonRequestHandler.requestMeshLoginRouter(account,pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
//                    login success
                SharedPreferencesUtils.saveSharedPrefrences("login",routerData.getSn(),routerData.getSn());
                if(!TextUtils.isEmpty(routerData.getMesh())){
                    SharedPreferencesUtils.saveSharedPrefrences("login",routerData.getMesh(),routerData.getSn());
                }
                toMain(routerData);
            }

            @Override
            public void onFailure(int errorCode) {
                if(errorCode == 4098 || errorCode == 4097){
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                }else {
                    if(hasSecPwd){
                        launchScan(routerData,type);
                    }else{
                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                    }
                }
            }
        });
    }

    /**
     * Queries the plain password status and stores is_none through setPwdIsNone. is_none == 1 logs
     * in with an empty password, and any other value uses the password cached under the SN.
     */
    private void initLogin(RouterData RouterData) {
        mRequestService.requestPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0402Parser protocal0402Parser = (Protocal0402Parser) baseResult;
                /**
                 * 用来判断是否需要输入密码
                 */
                NetWorkUtils.getInstence().setPwdIsNone(protocal0402Parser.is_none);
                if (protocal0402Parser.is_none == 1) { //免密
                    loginRoute(RouterData,"");
                } else { //有密码
                    loginRoute(RouterData,SharedPreferencesUtils.getSharedPrefrences("login",RouterData.getSn()));
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Codes 4097 and 4098 get the connection failure text. Every other code gets the
                // login failure text.
                if(errorCode == 4098 || errorCode == 4097){
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                }else {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        });
    }

    public void loginRoute(RouterData routerData,String loginPwd){
        // Logs only whether a password is present, never the password itself.
        LogUtil.d(TAG,"login pwd set = "+!TextUtils.isEmpty(loginPwd));
        mRequestService.requestLoginRouter("admin",loginPwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                //                    login success
                LogUtil.d(TAG, "登陆成功");
                // Unlike the mesh overloads, this caches the password that was actually used, so
                // the next plain login can reuse it.
                SharedPreferencesUtils.saveSharedPrefrences("login",routerData.getSn(),loginPwd);
                toMain(routerData);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d(TAG, "登陆失败");
                if(errorCode == 4098 || errorCode == 4097){
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                }else {
                    // Any failure other than codes 4097 and 4098 sends the user to a manual login
                    // screen.
                    showNoLoginRouterTips(routerData);
                }
            }
        });
    }

    public void showNoLoginRouterTips(RouterData routerData) {
        if(getActivity() == null){
            return;
        }
        // deviceType 3 opens LoginRouterActivity and every other value opens RouterManageActivity;
        // the router is passed in "ROUTER" and the screen enters with a scale-in animation.
        Intent intent = new Intent(mContext, routerData.deviceType == 3? LoginRouterActivity.class : RouterManageActivity.class);
        intent.putExtra("ROUTER", routerData);
        startActivity(intent);
        mContext.overridePendingTransition(com.obrelor.old.router.R.anim.ms_pop_scale_in, com.obrelor.old.router.R.anim.ms_activity_stay_static);
    }

}

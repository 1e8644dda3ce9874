/*
 * Drives the personal-center screen: on start it shows the stored cloud login state in the view,
 * then asks the cloud for the router list to decide whether custom service is offered. Logging out
 * unregisters push for the stored username. On success, Utils clears the login data; on failure,
 * the cloud credentials are cleared here, and both paths fall back to the local link and blank the
 * stored router identity. It also measures and clears cache, including Fresco's disk caches, and
 * fetches a question list into SharedPreferences. Shared state lives in SharedPreferences and in
 * the application object mApp and request service inherited from BaseModel.
 */
package com.lantarix.SterenRouter.app.activity.Anew.PersonalCenter;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.nohttp.HttpListener;
import com.lantarix.SterenRouter.app.nohttp.HttpResponseListener;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonalCenterPresenter extends BaseModel implements PersonalCenterContract.Presenter {
    private List<String> mListQ = new ArrayList<>();
    private List<String> mListA = new ArrayList<>();
    private final PersonalCenterContract.View mView;
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";

    public PersonalCenterPresenter(PersonalCenterContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        // Stored credentials are copied into mApp before the cloud router list is requested with
        // cloud-account auth.
        autoLoginCloudAccount();
        getCloudList();
    }

    @Override
    public void pause() {

    }

    @Override
    public void autoLoginCloudAccount() {
        String username = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        String password = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
        // TextUtils.isEmpty treats null and "" alike, so either counts as logged out; the password
        // is copied as stored, even if empty.
        if (!TextUtils.isEmpty(username)) {
            mView.showViewAccountLogin();
            mApp.setUsername(username);
            mApp.setPassword(password);
        } else {
            mView.showViewAccountUnLogin();
        }
    }


    /**
     * log out cloud account and come back to local account
     **/
    @Override
    public void logoutCloudAccount() {
        // The unregister call is asynchronous, so the view is switched to logged-out at the end of
        // this method, before either callback runs.
        mRequestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"), NetWorkUtils.getInstence().getPushToken(), "android", Utils.getLanguageAndLocation(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                LogUtil.e("wuwuwu", "解绑成功");
                // Utils.clearLoginData does the credential clearing on this path; the link type
                // then falls back to local.
                Utils.clearLoginData();
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                setShowNoConnectionFragment();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("呵呵呵哒", "反注册失败");
                //放弃反注册，清理掉本地数据。
                SharedPreferencesUtils.saveSharedPrefrences("log_out", "username", SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"));
                mApp.setUsername("");
                mApp.setPassword("");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", "");
                setShowNoConnectionFragment();
                SocketManagerDevicesServer.getInstance().resetSocket();
                SocketManagerAssignServer.getInstance().resetSocket();
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            }
        });
        mView.showViewAccountUnLogin();
    }

    /**
     * 登出之后清除本地登录信息
     */
    private void setShowNoConnectionFragment() {
        // Raises the application flag for the no-connection fragment and blanks the stored sn,
        // mesh_id and last_ssid under "login".
        TenApplication.getApplication().setIsShowNoConnectionFragment(true);
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
        SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", "");
    }


    /**
     * get cache catches from Directory, plus the fresco cache size
     */
    @Override
    public Long getCacheSize(final File dir) {
        // Result is in bytes: lengths of top-level files, plus getDirSize for each subdirectory,
        // plus the Fresco disk cache size. Example: files of 100 and 50 bytes, a subfolder holding
        // 30 bytes and a 1000-byte Fresco cache give 1180. A null dir, or a null listFiles result,
        // returns 0 without adding Fresco.
        long size = 0;
        if (dir == null) {
            size = 0;
        } else {
            // When dir.length() is 0, the folder walk is skipped and only the Fresco size is
            // counted.
            if (dir.length() != 0) {
                File[] files = dir.listFiles();
                if (files == null) {
                    return 0L;
                }
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        size = size + getDirSize(files[i]);
                    } else {
                        size = size + files[i].length();
                    }
                }
            }
            size += getFrescoCatchSize();
            // Clamps any non-positive total to 0.
            if (size <= 0) {
                size = 0;
            }
        }
        return size;
    }

    /**
     * Sums file lengths under dir in bytes, recursing into subdirectories, without the Fresco size.
     */
    private long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for unreadable paths or non-directories; such entries count as 0
        // bytes.
        if (files == null) {
            return 0L;
        }
        for (File file : files) {
            size += file.isDirectory() ? getDirSize(file) : file.length();
        }
        return size;
    }

    /**
     * 从指定目录下删除所有文件
     */
    @Override
    public boolean deleteFile(final File dir) {
        boolean isdelete = true;
        // All three Fresco caches are cleared on every call, including each recursive call made
        // for a subdirectory.
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();
        if (dir == null) {
            isdelete = true;
        } else {
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                isdelete = true;
            } else {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        // The delete runs before && so an earlier failure cannot short-circuit the
                        // remaining deletions; any single failure makes the result false.
                        // Subdirectories are emptied but not removed themselves.
                        isdelete = deleteFile(files[i]) && isdelete;
                    } else {
                        isdelete = files[i].delete() && isdelete;
                    }
                }
            }
        }
        return isdelete;
    }

    /**
     * 获取fresco缓存大小
     */
    private long getFrescoCatchSize() {
        // Both disk caches are trimmed first, so the size reported is what remains after eviction;
        // the result is the sum of the small-image and main caches.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();
        long frescoSize = Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize() + Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:", frescoSize + "");
        return frescoSize;
    }


    @Override
    public void saveQuestion() {
        Request<JSONObject> questionRequest =
                NoHttp.createJsonObjectRequest("http://api1.cloud.vendor.example/app/display_document/common_problem/v1", RequestMethod.GET);
        // Connect and read timeouts are 20 s each; the request carries production=mesh.
        questionRequest.setConnectTimeout(20000);
        questionRequest.setReadTimeout(20000);
        questionRequest.add("production", "mesh");

        // The whole JSON response is stored as a string under questionDir/question; on failure
        // nothing is written, so any earlier stored list stays.
        NoHttp.getRequestQueueInstance().add(0, questionRequest, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                //保存问题列表
                SharedPreferencesUtils.saveSharedPrefrences("questionDir", "question", response.get().toString());
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
            }
        }));
    }

    public void getCloudList() {
        // The assign-server socket is reset before the list request is sent.
        SocketManagerAssignServer.getInstance().resetSocket();
        final List<String> list = new ArrayList<>();
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, list.toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) data;
                int mStringCount = 0;
                // Counts devices whose mesh field is empty; any such device turns custom service
                // on. Example: meshes "" and "abc" give a count of 1, so the flag is true. A null
                // result sets it false, and onFailure leaves it unchanged.
                if (cmdRouterListAResult != null) {
                    for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                        if (TextUtils.isEmpty(devInfo.mesh)){
                            mStringCount++;
                        }
                    }
                }
                mApp.setmHasCustomService(mStringCount>0);
            }

            @Override
            public void onFailure(int responseCode) {
            }
        });
    }
}

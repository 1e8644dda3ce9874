/*
 * Decides whether the help screen's customer-service icon may show by counting cloud routers.
 * getCloudList resets the assign-server socket and requests the router list in cloud-account mode
 * with an empty argument array. It then calls setVisibility with true only when at least one
 * device has no mesh value; a failure always yields false.
 */
package com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;

public class HelpFeedBackPresenter extends BaseModel implements HelpFeedBackContract.Presenter {
    private final HelpFeedBackContract.View mView;

    public HelpFeedBackPresenter(HelpFeedBackContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getCloudList() {
        SocketManagerAssignServer.getInstance().resetSocket();
        // new ArrayList<>().toArray() passes an empty Object array as the request arguments.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i(className, "cloudRouterList onSuccess");
                int count = 0;
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                // A null result counts as zero devices, so the icon stays hidden.
                if (cmdRouterListAResult != null) {
                    for (CmdRouterListAResult.DevInfo bean : cmdRouterListAResult.devs) {
                        // TextUtils.isEmpty treats a null and an empty mesh alike; devices with a
                        // null mesh, an empty mesh and a set mesh give a count of 2.
                        if (TextUtils.isEmpty(bean.mesh)) {
                            // 单个网关
                            ++count;
                        }
                    }
                }
                mView.setVisibility(count > 0);
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i(className, "cloudRouterList onFailure+responseCode" + responseCode);
                mView.setVisibility(false);
            }
        });
    }
}

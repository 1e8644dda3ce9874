/*
 * Presenter that reads the two notification switch values through the cloud request service,
 * writes them back and reports results to the view. If a read returns no result, it falls back to
 * both switches on and saves that default right away. Every failure, on read or write, goes to the
 * view's ErrorHandle.
 */
package com.obrelor.old.router.Anew.NotificationSwitch;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.cloud.CmdNotificatonResult;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;

public class NotificationSwitchPresenter extends BaseModel implements NotificationSwitchContract.Presenter {

    private final NotificationSwitchContract.View mView;

    public NotificationSwitchPresenter(NotificationSwitchContract.View view) {
        this.mView = view;
    }

    @Override
    public void getNotificationSwitch() {
        // The socket held by the SocketManagerAssignServer singleton is reset before each read.
        SocketManagerAssignServer.getInstance().resetSocket();
        mRequestService.requestNotification(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                // Casting null gives null without an exception, so the null check after the cast
                // still works.
                CmdNotificatonResult result = (CmdNotificatonResult) t;
                if (t == null) { // 没有返回数据时，默认全部打开并直接下发设置
                    mView.showSwitch(1, 1);
                    setNotificationSwitch(1, 1);
                } else {
                    mView.showSwitch(result.notificationEnable, result.notificationTimeEnable);
                }
            }

            @Override
            public void onFailure(int errorType) {
                mView.ErrorHandle(errorType);
            }
        });
    }

    @Override
    public void setNotificationSwitch(int nediaSwitch, int timeSwitchEnable) {
        mRequestService.setNotification(nediaSwitch, timeSwitchEnable, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                // On success the save dialog is hidden and a save-success toast is shown,
                // including when this is called from the null-result default.
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.common_save_success);
            }

            @Override
            public void onFailure(int errorType) {
                mView.ErrorHandle(errorType);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}

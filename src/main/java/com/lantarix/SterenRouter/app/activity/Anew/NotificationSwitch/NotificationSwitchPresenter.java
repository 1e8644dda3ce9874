/*
 * Loads and saves the two notification settings through the inherited mRequestService and passes
 * each outcome back to the view. Every failure code is forwarded unchanged to the view's
 * ErrorHandle.
 */
package com.lantarix.SterenRouter.app.activity.Anew.NotificationSwitch;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.cloud.CmdNotificatonResult;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;

public class NotificationSwitchPresenter extends BaseModel implements NotificationSwitchContract.Presenter {

    private final NotificationSwitchContract.View mView;


    public NotificationSwitchPresenter(NotificationSwitchContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getNotificationSwitch() {
        SocketManagerAssignServer.getInstance().resetSocket();
        mRequestService.requestNotification(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A null result is treated as both settings on. The view shows (1, 1) and the same
                // values are saved, so the view also gets the save-success toast, or ErrorHandle
                // if that save fails.
                if (result == null) {
                    mView.showSwitch(1, 1);
                    setNotificationSwitch(1, 1);
                } else {
                    // Any non-null result must be a CmdNotificatonResult, or the cast throws.
                    CmdNotificatonResult rs = (CmdNotificatonResult) result;
                    mView.showSwitch(rs.notificationEnable, rs.notificationTimeEnable);
                }
            }

            @Override
            public void onFailure(int ErrCode) {
                mView.ErrorHandle(ErrCode);
            }
        });
    }

    @Override
    public void setNotificationSwitch(int notificationEnable, int notificationTimeEnable) {
        mRequestService.setNotification(notificationEnable, notificationTimeEnable, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success hides the saving dialog and shows the success toast; the result object
                // itself is not read.
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.common_save_success);
            }

            @Override
            public void onFailure(int ErrCode) {
                mView.ErrorHandle(ErrCode);
            }
        });
    }
}

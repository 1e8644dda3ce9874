/*
 * Fetches the router's blocked-host list and removes hosts from it, reporting back to a
 * BlackListContract.View. requestBlackList copies the parsed reply map into mTmpList and pushes it
 * to the view. Each removal path shows the save dialog, sends its requests and then calls
 * requestBlackList again, so the screen follows the router's new state. Removing all uses one
 * request when the check on 906 passes. Otherwise it sends one request per host in mTmpList and
 * tracks them with a shared countdown.
 */
package com.lantarix.SterenRouter.app.activity.Anew.BlackList;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BlackListPresenter extends BaseModel implements  BlackListContract.Presenter{

    private final BlackListContract.View mView;


    /**
     * Hosts from the latest successful fetch. The same instance is reused, handed to the view, and
     * walked by removeAllBlackDevices on the per-host path.
     */
    private ArrayList<OlHostDev> mTmpList = new ArrayList<>();



    public BlackListPresenter (BlackListContract.View view){
        mView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestBlackList(){
        mRequestService.requestRubBlackList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0905Parser protocal0905Parser = (Protocal0905Parser)result;
                HashMap<String, OlHostDev> blackListHash = protocal0905Parser.blackListHash;
                // A null map leaves mTmpList and the view untouched.
                if (blackListHash != null){
                    if (mTmpList.size() != 0){
                        mTmpList.clear();
                    }
                    // Entries come out in HashMap iteration order, so the on-screen order is
                    // unspecified and is not tied to the order of the router's reply.
                    for (Map.Entry<String, OlHostDev> entry :blackListHash.entrySet()){
                        mTmpList.add(entry.getValue());
                        LogUtil.d("Protocal0905Parser",entry.getValue().getMac());
                    }
                    mView.showBlackListView(mTmpList);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);

            }
        });

    }


    /**
     * 根据mac地址移除单个屏蔽设备
     * @param mac
     */
    @Override
    public void removeBlackDevice(String mac) {
        mView.showSaveingDialog();
        mRequestService.SetRubNetAccessUserOperate(mac, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.dismissSaveDialog();
                CustomToast.ShowCustomToast(mApp.getString(R.string.common_delete_successfully));
                requestBlackList();
            }

            // The save dialog is not dismissed here because the view's ErrorHandle hides it.
            @Override
            public void onFailure(int errorCode) {
                CustomToast.ShowCustomToast(mApp.getString(R.string.common_delete_failed));
                mView.ErrorHandle(errorCode);
            }
        });

    }

    /**
     * 清空所有屏蔽设备
     */
    @Override
    public void removeAllBlackDevices() {
        mView.showSaveingDialog();
        if (Utils.IsModleCmdAlive(mApp.getBasicInfo().modes, 906)){
            //判断是否支持一键清空
            mRequestService.deleteAllRubBlackList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    mView.dismissSaveDialog();
                    CustomToast.ShowCustomToast(R.string.common_delete_successfully);
                    requestBlackList();
                }

                @Override
                public void onFailure(int errorCode) {
                    CustomToast.ShowCustomToast(R.string.common_delete_failed);
                    mView.ErrorHandle(errorCode);
                }
            });
        }else {
            // Single-element arrays let the anonymous callbacks change shared state, since
            // captured locals must be effectively final. pending counts the requests still
            // outstanding, and isSuccess turns false on any failure. For example, with three hosts
            // and one failure, pending goes 3, 2, 1, 0, and only the last callback calls
            // finishRemoveAll(false).
            final boolean[] isSuccess = {true};
            final int[] pending = {mTmpList.size()};
            // With no hosts no callback would ever fire, so the run is finished here as a success
            // and the loop below does nothing.
            if (mTmpList.isEmpty()) finishRemoveAll(true);
            for (OlHostDev olHostDev :mTmpList){
                //逐个移除屏蔽设备
                mRequestService.SetRubNetAccessUserOperate(olHostDev.getMac(), UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (--pending[0] == 0) finishRemoveAll(isSuccess[0]);
                    }
                    @Override
                    public void onFailure(int errorCode) {
                        isSuccess[0] = false;
                        // ErrorHandle runs once for each failed host, and each call hides the
                        // dialogs even while other requests are still outstanding.
                        mView.ErrorHandle(errorCode);
                        if (--pending[0] == 0) finishRemoveAll(isSuccess[0]);
                    }
                });
            }
        }
    }

    /**
     * Ends a remove-all run on either path: it closes the save dialog, shows the success or
     * failure toast, and fetches the list again so the screen matches the router.
     */
    private void finishRemoveAll(boolean success) {
        mView.dismissSaveDialog();
        if (success){
            CustomToast.ShowCustomToast(R.string.common_delete_successfully);
        }else {
            CustomToast.ShowCustomToast(R.string.common_delete_failed);
        }
        requestBlackList();
    }
}

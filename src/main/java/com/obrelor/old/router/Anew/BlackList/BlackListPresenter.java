/*
 * Fetches the router's blacklist and removes devices from it through mRequestService, then reports
 * results to the view. requestBlackList rebuilds one shared list, mTmpList, and hands it to the
 * view. Both removal paths show the saving dialog, report success or failure with a toast, and
 * then call requestBlackList again so the screen refreshes. removeAllBlackDevices needs a list
 * that has already been loaded, because its fallback path removes exactly the devices in mTmpList.
 */
package com.obrelor.old.router.Anew.BlackList;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BlackListPresenter extends BaseModel implements BlackListContract.Presenter {

    private final BlackListContract.View mView;

    /**
     * The list is reused across loads and is the same object passed to the view, so its contents
     * change on every successful fetch.
     */
    private ArrayList<OlHostDev> mTmpList = new ArrayList<>();


    public BlackListPresenter(BlackListContract.View view){
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestBlackList() {
        mRequestService.requestRubBlackList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0905Parser parser = (Protocal0905Parser) baseResult;
                HashMap<String, OlHostDev> blackLisList = parser.blackListHash;
                // If the parsed result has no blacklist map, the view is not called at all.
                if(blackLisList == null){
                    return;
                }
                if(mTmpList.size() != 0){
                    mTmpList.clear();
                }
                // The list order follows the HashMap's iteration order, so device order can differ
                // from one load to the next.
                Iterator iter = blackLisList.entrySet().iterator();
                while(iter.hasNext()){
                    Map.Entry entry = (Map.Entry) iter.next();
                    OlHostDev val = (OlHostDev) entry.getValue();
                    mTmpList.add(val);
                    LogUtil.d("Protocal0905Parser",val.getMac());
                }
                mView.showBlackListView(mTmpList);

            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }

        });
    }

    @Override
    public void removeBlackDevice(String mac) {
        mView.showSaveingDialog();
        mRequestService.SetRubNetAccessUserOperate(mac,null, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // On failure the saving dialog is closed by the view's ErrorHandle rather than
                // here.
                mView.dismissSaveDialog();
                CustomToast.ShowCustomToast(mApp.getString(R.string.common_delete_successfully));
                requestBlackList();
            }

            @Override
            public void onFailure(int errorCode) {
                CustomToast.ShowCustomToast(mApp.getString(R.string.message_delete_failure));
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void removeAllBlackDevices() {
        mView.showSaveingDialog();
        // command 906: delete the whole blacklist in one request
        if(Utils.IsModleCmdAlive(NetWorkUtils.getInstence().getBaseInfo().modes, 906)){
            mRequestService.deleteAllRubBlackList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    mView.dismissSaveDialog();
                    CustomToast.ShowCustomToast(R.string.common_delete_successfully);
                    requestBlackList();
                }

                @Override
                public void onFailure(int errorCode) {
                    CustomToast.ShowCustomToast(R.string.message_delete_failure);
                    mView.ErrorHandle(errorCode);
                }
            });
        }else{
            // The flag and the counter are one-element arrays because the anonymous listeners can
            // capture only effectively final variables, yet they need to change these values.
            final boolean[] suc = {true};
            // Each callback, success or failure, counts down once. For three devices pending goes
            // 3, 2, 1, 0, and only the callback that reaches 0 calls finishRemoveAll, so that runs
            // once.
            final int[] pending = {mTmpList.size()};
            // With no devices the loop sends nothing, so this call is the only thing that closes
            // the dialog and reloads the list.
            if (mTmpList.isEmpty()) finishRemoveAll(true);
            for (OlHostDev hostDevice : mTmpList) {
                mRequestService.SetRubNetAccessUserOperate(hostDevice.getMac(), null, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (--pending[0] == 0) finishRemoveAll(suc[0]);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // One failure makes the whole batch report failure, even if the other
                        // devices were removed. The view still gets each failure's error code.
                        suc[0] = false;
                        mView.ErrorHandle(errorCode);
                        if (--pending[0] == 0) finishRemoveAll(suc[0]);
                    }
                });
            }
        }
    }

    /**
     * Called once per remove-all batch in the fallback path: it closes the dialog, shows a toast
     * matching the batch result, and reloads the list.
     */
    private void finishRemoveAll(boolean success) {
        mView.dismissSaveDialog();
        if(success){
            CustomToast.ShowCustomToast(R.string.common_delete_successfully);
        }else {
            CustomToast.ShowCustomToast(R.string.message_delete_failure);
        }
        requestBlackList();
    }
}

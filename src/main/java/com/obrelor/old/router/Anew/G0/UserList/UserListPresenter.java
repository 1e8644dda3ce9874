/*
 * Fetches the data for UserListActivity from the router through mRequestService and hands each
 * reply to the view. The blacklist request continues into either the access point request or the
 * host request on both success and failure, so any blacklist reaches the view before the list it
 * filters. Host lists are reordered so that devices with access type 0 come last. A successful
 * host fetch schedules another one five seconds later while isCountinue is set.
 */
package com.obrelor.old.router.Anew.G0.UserList;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2812Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserListPresenter extends BaseModel implements UserListContract.userListPresenter {

    UserListContract.userListView mView;
    /**
     * False until start() runs; pause() clears it, and delayInfo is only scheduled while it is
     * true.
     */
    private boolean isCountinue;
    private Subscriber mSubscriber;

    public UserListPresenter(UserListContract.userListView view) {
        mView = view;
    }

    @Override
    public void start() {
        isCountinue = true;
    }

    @Override
    public void pause() {
        isCountinue = false;
    }

    /**
     * 获取设备
     */
    @Override
    public void getHostList() {
        mRequestService.getAllUser(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2812Parser parser = (Protocal2812Parser) result;
                List<G0.USR_INFO> list = parser.getUsr_list_info().getUsrListList();

                // accessType 为 0 的设备排在后面
                List<G0.USR_INFO> usr_info1 = new ArrayList<>();
                // Two buckets keep the original order within each group: for devices A, B, C and D
                // with access types 0, 1, 0 and 2, the view gets B, D, A, C.
                List<G0.USR_INFO> usr_info2 = new ArrayList<>();
                List<G0.USR_INFO> usr_info = new ArrayList<>();
                for (G0.USR_INFO info : list) {
                    if (info.getAccessType() == 0) {
                        usr_info2.add(info);
                    } else {
                        usr_info1.add(info);
                    }
                }
                usr_info.addAll(usr_info1);
                usr_info.addAll(usr_info2);

                mView.showHostList(usr_info);

                // Each successful fetch schedules exactly one follow-up, and a failure schedules
                // none, which ends the cycle.
                if (isCountinue) {
                    delayInfo();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showError(errorCode);

            }
        });
    }

    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2808Parser parser = (Protocal2808Parser) result;
                // Access point lists are fetched once per call and are not polled.
                mView.showAPUser(parser.ap_manage.getApListList());

            }

            @Override
            public void onFailure(int errorCode) {
                mView.showError(errorCode);
            }
        });
    }

    /**
     * 延迟5秒发送，
     */
    private void delayInfo() {
        // The timer result is delivered on the main thread before getHostList runs again.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getHostList();
                    }
                });
    }

    /**
     * 获取黑名单列表
     *
     * @param type
     */
    @Override
    public void getBlackList(int type) {
        mRequestService.GetMacfilter(new ICompletionListener() {
            private List<Macfilter.mf_rule> rulesList;

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2100Parser parser = (Protocal2100Parser) result;
                Macfilter.mf_lists mf_lists = parser.getMf_lists();
                // When the reply has no list, getBackList is not called and the view keeps its
                // previous blacklist.
                if (mf_lists != null) {
                    rulesList = mf_lists.getRulesList();

                    if (rulesList != null)
                        mView.getBackList(rulesList);
                }

                // Both success and failure continue to the list request, so a failed blacklist
                // fetch still loads the list, filtered by whatever blacklist the view already
                // holds.
                if (type == 1) {
                    getApManage();
                } else {
                    getHostList();
                }

            }

            @Override
            public void onFailure(int errorCode) {
                if (type == 1) {
                    getApManage();
                } else {
                    getHostList();
                }
            }
        });
    }

}

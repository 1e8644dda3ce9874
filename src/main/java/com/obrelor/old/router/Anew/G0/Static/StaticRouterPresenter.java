/*
 * Presenter for the static routing screen: it reads the router's static route rules through
 * mRequestService (inherited from BaseModel) and hands them to the view, writes an edited rule
 * list back, and fetches the WAN configuration. Results travel through ICompletionListener
 * callbacks and reach the screen only via mView, which the constructor sets. A successful write is
 * followed by a fresh read, so the view is redrawn from the re-read list.
 */
package com.obrelor.old.router.Anew.G0.Static;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2317Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class StaticRouterPresenter extends BaseModel implements StaticRouterContract.staticRourePresenter {

    StaticRouterContract.staticRouterView mView;

    public StaticRouterPresenter(StaticRouterContract.staticRouterView view){
        mView=view;
    }
    @Override
    public void start() {
        getStaticRouterList();
    }

    @Override
    public void pause() {

    }

    private void getStaticRouterList(){
        mRequestService.GetStaticRouterList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes GetStaticRouterList always answers with a Protocal2317Parser.
                Protocal2317Parser protocal2317Parser=(Protocal2317Parser)result;
                Advance.StaticRouterList staticRouterList=protocal2317Parser.getStaticRouterList();
                // When either the list or its rules are null, the view is not called at all, so
                // the screen keeps whatever it showed before.
                if (staticRouterList != null) {
                    List<Advance.StaticRouterRule> ruleList=staticRouterList.getRuleList();
                    if (ruleList != null) {
                        mView.showGetList(ruleList);
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showGetError(responseCode);
                LogUtil.e("kamisama", "获得静态路由表数据失败 responseCode = "+responseCode);
            }
        });
    }

    @Override
    public void setStaticList(List<Advance.StaticRouterRule> staticList) {
        // Each save sends the full rule set, not a change, stamped with the current time in
        // milliseconds.
        Advance.StaticRouterList list =Advance.StaticRouterList.newBuilder()
                .addAllRule(staticList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetStaticRouterList(
                list,
                new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Re-reads the list after a save so the view shows the stored rules rather
                        // than the local edit.
                        getStaticRouterList();
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        mView.showSetError(responseCode);
                    }
                }
        );
    }

    @Override
    public void getRouter() {
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2804Parser protocal2804Parser=(Protocal2804Parser)result;
                mView.showRouter(protocal2804Parser.getWanCfg());
            }

            // WAN lookup failures are ignored; showRouter is simply not called.
            @Override
            public void onFailure(int responseCode) {
            }
        });
    }
}

/*
 * Sends an edited static route list to the device and reports the outcome to the edit screen.
 * setStaticRules wraps the rules into one list message and hands it to the inherited request
 * service. The completion listener then calls showSuccess or showError on the view given to the
 * constructor.
 */
package com.obrelor.old.router.Anew.G0.Static;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class RuleEditPresenter extends BaseModel implements RuleEditContract.ruleEditPresenter {

    RuleEditContract.ruleEditView mView;

    public RuleEditPresenter(RuleEditContract.ruleEditView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setStaticRules(List<Advance.StaticRouterRule> list) {
        // The whole list goes out in one message, stamped with the current time in milliseconds.
        Advance.StaticRouterList submit = Advance.StaticRouterList.newBuilder()
                .addAllRule(list)
                .setTimestamp(System.currentTimeMillis())
                .build();

        mRequestService.SetStaticRouterList(submit, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                mView.showSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showError();
                LogUtil.e("kamisama", "设置静态路由表数据失败，responseCode = " + responseCode);
            }
        });
    }

    @Override
    public void pause() {

    }
}

/*
 * Contract between the rule edit screen and its presenter. The view submits a full static rule
 * list and is told only whether saving succeeded or failed.
 */
package com.obrelor.old.router.Anew.G0.Static;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class RuleEditContract {
    interface ruleEditView extends BaseView<ruleEditPresenter> {
        void showSuccess();

        void showError();
    }

    interface ruleEditPresenter extends BasePresenter {

        void setStaticRules(List<Advance.StaticRouterRule> list);
    }
}

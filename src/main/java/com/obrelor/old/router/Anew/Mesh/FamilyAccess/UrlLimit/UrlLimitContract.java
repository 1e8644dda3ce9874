/*
 * Pairs the URL-limit screen with its presenter: the presenter loads the family group and writes
 * edited rules back, and the view redraws its URL list.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.UrlLimit;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

public class UrlLimitContract {
    interface urlLimitView extends BaseView<urlLimitPresente>{
        void finish();
        void refreshUrlList();
    }

    interface urlLimitPresente extends BasePresenter{
        void modifyUrls(Family.familyRule famRule);
        void getFamilyGroup(int fmlyId);
    }
}

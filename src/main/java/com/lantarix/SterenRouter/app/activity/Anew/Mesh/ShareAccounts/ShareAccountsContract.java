/*
 * Defines the two sides of the share-accounts screen: the view receives the full list or a single
 * added or removed account, and the presenter sends add, delete and list requests keyed by mesh
 * id.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ShareAccounts;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import java.util.List;

public class ShareAccountsContract {
    interface shareAccountsView extends BaseView<shareAccountsPresenter>{
        public void refeshAccounts(List<String> accountsList);
        public void delAccount(String accounts);
        public void addAccount(String account);

    }
    interface shareAccountsPresenter extends BasePresenter{
        public void addShareAccount(String meshid, String account);
        public void delShareAccount(String meshid, String account);
        public void getShareAccountsList(String meshid);

    }
}

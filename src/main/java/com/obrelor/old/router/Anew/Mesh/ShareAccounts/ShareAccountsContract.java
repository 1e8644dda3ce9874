/*
 * Declares the view and presenter interfaces that link ShareAccountsActivity with
 * ShareAccountsPresenter, covering listing, adding and removing the accounts a mesh is shared
 * with.
 */
package com.obrelor.old.router.Anew.Mesh.ShareAccounts;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

import java.util.List;

public class ShareAccountsContract {
    /**
     * Callbacks the presenter uses to push the account list, a confirmed addition or a confirmed
     * removal back to the screen.
     */
    interface shareAccountsView extends BaseView<shareAccountsPresenter> {
        void refeshAccounts(List<String> accounts);
        void delAccount(String account);
        void addAccount(String account);
    }

    /**
     * Requests keyed by mesh id; results come back through the view interface.
     */
    interface shareAccountsPresenter extends BasePresenter {
        void addShareAccount(String mesh_id, String account);
        void delShareAccount(String mesh_id,String account);
        void getShareAccountsList(String mesh_id);

    }
}

/*
 * Declares the calls between BlackAddActivity and its presenter for fetching hosts and existing
 * entries and for saving new black-list or white-list entries.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackAdd;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.List;

public interface BlackAddContract {
    interface IView extends BaseView<IPresenter>{
        /**
         * Delivers the MACs already on the list, which the view uses to reject duplicates.
         */
        void getBlackHost(List<String> list);
        void getHostsSuccess(ArrayList<OlHostDev> dev);
        void getHostsFailed(int code);
        void addBlackSuccess();
        void addBlackFailed(int code);
    }

    interface IPresenter extends BasePresenter{
        void getHostList();
        void addBlack(List<String> macList, List<String> names);
        void getWhiteList();
        void addWhite(List<String> macList, List<String> names);
        void getBlackList();
    }
}

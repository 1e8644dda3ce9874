/*
 * Pairs the presenter and view interfaces for the URL black and white list screen. The view
 * forwards user actions through the presenter methods, and the presenter answers through the view
 * methods.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlUrlLimit;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import java.util.ArrayList;

public class ParentBlackAndWhiteListContract {
    interface ParentBlackAndWhiteListPresente extends BasePresenter{

        /**
         * isDelete true removes the given URL; false adds it.
         */
        void modifyUrls(String urls, boolean isDelete);

        /**
         * 0 selects the black list and 1 selects the white list.
         */
        void changeParentUrlMode(int whichmode);

        ArrayList<String> getUrls();

        void setUrlLimitSwitch(boolean isSwitch);
    }


    interface parentBlackAndWhiteListView extends BaseView<ParentBlackAndWhiteListPresente>{

        /**
         * 设置网址Rule开关状态
         */
        void showUrlSwitch(boolean isOpen);

        /**
         * 刷新网址规则的列表
         */
        void refreshUrlList(ArrayList<String> ursList,boolean isWhiteList);

        /**
         * 设置网址规则的模式,以及是否可用
         */
        void showSelectMode(int WhiteOrBlackList,boolean Available);

        void finish();
    }
}

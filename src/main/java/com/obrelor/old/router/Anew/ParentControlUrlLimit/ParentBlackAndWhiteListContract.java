/*
 * Declares the contract between the blacklist/whitelist URL screen and its presenter. The view
 * draws the filter switch, the mode choice and the URL list. The presenter changes mode, adds or
 * removes URLs, toggles filtering and exposes the current list.
 */
package com.obrelor.old.router.Anew.ParentControlUrlLimit;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

import java.util.ArrayList;

public class ParentBlackAndWhiteListContract {

    //白名单 黑名单接口
    interface parentBlackAndWhiteListView extends BaseView<ParentBlackAndWhiteListPresente> {

        //刷新URL列表
        void refreshUrlList(ArrayList<String> urlList, boolean isWriteList);

        //设置URL限制开关显示
        void showUrlSwitch(boolean mUrlSwitch);

        //重置为无URL过滤状态
        void finish();

        //显示模式选择
        void showSelectMode(int mMode, boolean hasBlackMode);

        //实现同时更改模式功能
        void changeParentUrlModeNew();

    }

    //白名单 黑名单 接口
    interface ParentBlackAndWhiteListPresente extends BasePresenter {

        //更改家长控制模式
        void changeParentUrlMode(int mMode);

        //添加或者删除URL
        void modifyUrls(String url, boolean isRemove);

        //设置是否过滤URL
        void setUrlLimitSwitch(boolean isLimited);

        //获取当前模式下的URL
        ArrayList<String> getUrls();

        /**
         * Receives the mode as 0 for blacklist or 1 for whitelist, as the fragment sends it once a
         * new URL passes its checks.
         */
        void changeParentUrlModeNew(int mode);
    }
}

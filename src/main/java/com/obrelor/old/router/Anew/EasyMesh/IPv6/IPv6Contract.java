/*
 * Pairs the IPv6 page's presenter and view: the view calls getIPv6 or setIPv6, and the presenter
 * answers through the matching success or failure callback. WAN info also arrives through its own
 * callback pair.
 */
package com.obrelor.old.router.Anew.EasyMesh.IPv6;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public interface IPv6Contract {

    interface IPresenter extends BasePresenter {
        void getIPv6();

        void setIPv6(Advance.IPv6Cfg cfg);

    }


    interface IView extends BaseView<IPresenter> {

        void getIPv6Success(Advance.IPv6Cfg cfg);

        void getIPv6Failed(int errorCode);

        void setIPv6Success();

        void setIPv6Failed(int errorCode);

        void getWanSuccess(Protocal0601Parser parser);

        void getWanFailed(int errorCode);
    }

    /**
     * Plain holder of the WAN type, the prefix source, the prefix-proxy flag and the IPv6 flag,
     * which starts false as a Java boolean.
     */
    class IPv6Info {
        public int wanType;//上网方式
        public int lanType;//前缀获取方式
        public boolean isPrefixProxy;//前缀代理状态
        public boolean isIPv6;//默认false
    }

}

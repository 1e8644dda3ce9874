/*
 * Declares the view and presenter pair for finding and adding mesh nodes. Each presenter request
 * reports back through the view's show callbacks, with separate callbacks for success and failure.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova.AutoAdd;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForContract {

    /**
     * Implemented by the screen. The codes passed to showCheckError and showRealFailed come either
     * from the device reply or from the failed request itself.
     */
    interface lookView extends BaseView<lookPresenter> {

        //找到节点后显示节点列表
        void showFoundSuccess(List<Node.MxpInfo> nodeList);

        //没有找到节点
        void showNotFound();

        //上报添加nova成功
        void showAddSuccess();

        //上报添加nova失败
        void showAddFailed();

        //按序列号找到的节点
        void showCheckResult(Node.MxpInfo nodeInfo);

        //按序列号检查节点失败
        void showCheckError(int code);

        //实际添加成功
        void showRealAdd();

        //实际添加失败
        void showRealFailed(int code);
    }

    /**
     * Each method fires one asynchronous request. delNode gives the view no callback at all.
     */
    interface lookPresenter extends BasePresenter {
        //获取节点状态
        void checkNewNova();

        //nova添加
        void addNova(Node.MxpManageList novaList);

        //nova删除
        void delNode(Node.MxpManageList novaList);

        //查询nova添加结果
        void querryNodeResult(Node.MxpInfo mxpinfo);

        //按序列号检查节点
        void checkNodeBySN(String sn);

    }
}

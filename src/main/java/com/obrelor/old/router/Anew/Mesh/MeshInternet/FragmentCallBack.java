package com.obrelor.old.router.Anew.Mesh.MeshInternet;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 子fragment通过此接口传送数据给父activity
 */
public interface FragmentCallBack {
    /**
     * 子fragment回传的WanCfg数据
     */
     void callBack(Wan.WanCfg wanCfg);

    /**
     * 子fragment回传的类型
     */
     void  ispTypeChoose(int type);

}

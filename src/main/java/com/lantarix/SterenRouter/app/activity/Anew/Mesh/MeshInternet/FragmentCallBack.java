/*
 * Interface with two callbacks: one receives a complete Wan.WanCfg, the other an ISP type integer.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet;

import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public interface FragmentCallBack {

    public void callBack(Wan.WanCfg wanCfg);
    public void ispTypeChoose(int ispType);
}

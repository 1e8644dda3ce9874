package com.obrelor.router.network.net.util;

import android.text.TextUtils;

import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;

/**
 * The easy-mesh model checks of com.obrelor.old.router.Anew.EasyMesh.base.EMUtils that the
 * network layer uses (copied from there with its model prefix list).
 */
public class EMUtils {
    // 型号前缀
    private static final String[] EASY_MESH_ARR = {"mx3", "mesh3x", "mx6", "mesh6x", "mx12", "mesh12x",
            "rx27", "rx27pro", "ax2pro", "ax2", "rx12", "rx12v2", "ax12v2", "ax12", "rx2pro", "rx2",
            "tx2pro", "ax1pro", "rx1pro", "mesh15xp", "mx15", "mesh21xep", "mx21", "ax12v3", "rx12v1",
            "ax2prov1", "rx2prov1", "e9v1", "com-890+", "com-852", "com-870", "mesh-100+", "mesh-200+",
            "mesh-300+"};

    public static boolean isEasyMesh(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (String item : EASY_MESH_ARR) {
                if (type.toLowerCase().startsWith(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isEasyMesh(Protocal0100Parser baseInfo) {
        return isEasyMesh(baseInfo.model) || Utils.IsModleCmdAlive(baseInfo.modes, 1503);
    }
}

/*
 * Serializable holder that pairs a serial string with two counters, online and total. Both
 * counters start at zero and only grow by one on each add call.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain;

import java.io.Serializable;

public class MeshNodeNumBean implements Serializable {
    private String sn;
    private int num = 0;
    private int allNum = 0;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getOnlineNum() {
        return num;
    }

    public void addOnlineNum() {
        this.num++;
    }

    public int getAllNum() {
        return allNum;
    }

    public void addAllNum() {
        this.allNum++;
    }
}

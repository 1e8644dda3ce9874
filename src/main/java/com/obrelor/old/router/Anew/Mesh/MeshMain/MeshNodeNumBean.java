/*
 * Serializable holder pairing a sn with an online count and a total count, both starting at 0 and
 * raised only by one through their add methods.
 */
package com.obrelor.old.router.Anew.Mesh.MeshMain;

import java.io.Serializable;

public class MeshNodeNumBean implements Serializable {//Mesh节点在线用户数
    private String sn;
    private int num;
    private int allNum;

    public MeshNodeNumBean() {
        this.num = 0;
        this.allNum = 0;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Returns the num field, which only addOnlineNum raises.
     */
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

    @Override
    public String toString() {
        return "MeshNodeNumBean{" +
                "sn='" + sn + '\'' +
                ", num=" + num +
                ", allNum=" + allNum +
                '}';
    }
}

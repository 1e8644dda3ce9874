// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written from the project's call sites.
package cn.sharesdk.tencent.qq;

public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}

// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written from the project's call sites.
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}

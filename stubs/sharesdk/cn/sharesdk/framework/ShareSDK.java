// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written from the project's call sites.
package cn.sharesdk.framework;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** The platform with this NAME (see Wechat.NAME, QQ.NAME ...). */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}

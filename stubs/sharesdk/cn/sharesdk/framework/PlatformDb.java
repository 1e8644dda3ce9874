// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written from the project's call sites.
package cn.sharesdk.framework;

/** The signed-in user of a platform; empty here, since no one can sign in. */
public class PlatformDb {

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }
}

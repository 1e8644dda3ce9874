// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written from the project's call sites.
package com.mob;

public final class MobSDK {

    private MobSDK() {
    }

    /** Takes the user's answer to the privacy policy; the Mob services themselves are not in this build. */
    public static void submitPolicyGrantResult(boolean granted) {
    }
}

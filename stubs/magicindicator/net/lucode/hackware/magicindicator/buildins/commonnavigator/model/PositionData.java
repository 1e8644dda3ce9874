// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), written from the project's call sites.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where a tab title sits in the navigator, in pixels. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }
}

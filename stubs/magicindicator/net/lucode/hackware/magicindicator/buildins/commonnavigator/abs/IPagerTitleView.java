// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), written from the project's call sites.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; told how far it is being entered (selected) or left while the pager moves. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), written from the project's call sites.
package net.lucode.hackware.magicindicator.abs;

/** The view a MagicIndicator shows; it follows the pager through these calls. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

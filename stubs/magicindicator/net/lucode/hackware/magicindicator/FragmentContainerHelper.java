// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), written from the project's call sites.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {

    private FragmentContainerHelper() {
    }

    /**
     * The position of tab [index]; for an index past either end, a tab of the same size as the
     * outermost one, placed next to it.
     */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        PositionData edge = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int steps = index < 0 ? index : index - (list.size() - 1);
        PositionData result = new PositionData();
        result.mLeft = edge.mLeft + steps * edge.width();
        result.mRight = edge.mRight + steps * edge.width();
        result.mTop = edge.mTop;
        result.mBottom = edge.mBottom;
        return result;
    }
}

// Stand-in for AndroidPicker WheelPicker/WheelView (io.github.gzu-liyujiang.AndroidPicker), written from the project's call sites.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    void onWheelScrolled(WheelView view, int offset);

    /** The item at [position] is now the chosen one. */
    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelLoopFinished(WheelView view);
}

// Stand-in for AndroidPicker WheelPicker/WheelView (io.github.gzu-liyujiang.AndroidPicker), written from the project's call sites.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {

    void onTimeSelected(int hour, int minute, int second);
}

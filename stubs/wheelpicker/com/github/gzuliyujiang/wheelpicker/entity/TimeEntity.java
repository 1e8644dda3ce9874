// Stand-in for AndroidPicker WheelPicker/WheelView (io.github.gzu-liyujiang.AndroidPicker), written from the project's call sites.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A time of day. */
public class TimeEntity {

    private int hour;
    private int minute;
    private int second;

    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        entity.second = second;
        return entity;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}

/*
 * Tracks a WPS countdown for each mesh node serial, so the UI can gray out a node's WPS button and
 * light it again when the countdown ends. A lazily created singleton holds two lists: the serials
 * of nodes whose WPS was started, and countdown entries that each carry a tick count and an
 * optional UI callback. countdown() starts one 200 ms interval on the main thread. On each tick it
 * decrements every entry and calls the UI once per second. When an entry expires, it is removed
 * from both lists. free() stops the timer, clears both lists and drops the instance, so the next
 * getInstance() builds a fresh manager.
 */
package com.obrelor.old.router.Anew.EasyMesh.WPS;

import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 用于后台管理子节点wps倒计时，两分钟后wps按钮自动被点亮
 */
public class WPSManager {

    private static final String TAG = "WPSManager";

    private static WPSManager instance = null;

    private Subscription subscription;
    /**
     * startWPS and addContDownObj fill the two lists separately, so the serial list and these
     * entries can differ until a countdown expires or remove() runs.
     */
    private List<CountdownStructure> countdownStructures = new ArrayList<>();

    // 用于记录开启WPS的节点(使用serial)，按钮置灰
    private List<String> clickSnList = new ArrayList<>();

    private WPSManager() {
    }

    public static WPSManager getInstance() {
        if (instance == null) {
            instance = new WPSManager();
        }
        return instance;
    }

    //判断wps是否在工作
    public boolean isWpsWorking(String clickSN) {
       // Checks only the started-serial list, so a serial passed to startWPS counts as working
       // even if it has no countdown entry.
       return clickSnList.contains(clickSN);
    }

    //wps启动
    public void startWPS(String clickSN) {
        clickSnList.add(clickSN);
    }

    public void addContDownObj(CountdownStructure obj) {
        countdownStructures.add(obj);
    }


    /**
     * True while any countdown entry exists, whereas hasCountDown() looks at the started-serial
     * list instead.
     */
    public boolean isWorking() {
        return countdownStructures.size() != 0;
    }

    public void free() {
        // Clears the state and nulls the instance under the class lock, so the singleton is
        // rebuilt on the next getInstance().
        synchronized (WPSManager.class) {
            freed();
            instance = null;
        }
    }


    public void countdown() {
        // A running timer is reused, because a second interval would tick every entry twice as
        // fast.
        if (this.subscription != null&&!this.subscription.isUnsubscribed()) {
            return;
        }
        // The first tick comes at once, then one every 200 ms, so the default 600 ticks last 120
        // seconds; observeOn makes the list updates and the callbacks run on the Android main
        // thread.
        this.subscription = Observable.interval(0, 200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (countdownStructures.size() > 0) {
                for (int i = 0; i < countdownStructures.size(); i++) {
                    CountdownStructure counterObj = countdownStructures.get(i);
                    // Decrements before the check, so an entry reaches -1 on the tick after it
                    // hits 0 and is removed then.
                    counterObj.time--;
                    if (counterObj.time >= 0) {
                        //每5个计时周期（1秒）回调一次界面
                        if (counterObj.time % 5 == 0) {
                            LogUtil.i(TAG, "curTime:" + counterObj.time);
                            if (counterObj.mCallbackUI != null)
                                counterObj.mCallbackUI.onCall();
                        }
                    }
                    else {
                        LogUtil.i(TAG, "wps倒计时结束，SN：" + counterObj.sn);
                        clickSnList.remove(counterObj.sn);
                        // Stepping i back keeps the entry that shifts into slot i from being
                        // skipped; the timer keeps running even after the list empties.
                        countdownStructures.remove(i--);
                    }
                }
            }
        });
    }


    /**
     * Nulls the subscription after unsubscribing, so a later countdown() starts a new timer
     * instead of returning early.
     */
    private void freed() {
        LogUtil.i(TAG, "freed");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (countdownStructures != null) {
            countdownStructures.clear();
        }

        if (clickSnList != null) {
            clickSnList.clear();
        }

    }


    /**
     * Removes only the first entry whose serial matches, plus one copy of that serial; with no
     * matching entry, the started-serial list is left as is. nodeSN must be non-null because
     * equals is called on it.
     */
    public void remove(String nodeSN) {
        LogUtil.i(TAG, "remove sn = " + nodeSN);

        for (int i = 0; i < countdownStructures.size(); i++) {
            CountdownStructure obj = countdownStructures.get(i);
            if (nodeSN.equals(obj.sn)) {
                clickSnList.remove(obj.sn);
                countdownStructures.remove(i);
                break;
            }
        }
    }

    public boolean hasCountDown() {
        return clickSnList.size() > 0 ? true : false;
    }

    public boolean isHaveCountdown(String nodeSN) {
        for (int i = 0; i < countdownStructures.size(); i++) {
            LogUtil.i(TAG, "cur sn=" + nodeSN + "list sn=" + countdownStructures.get(i).sn);
            if (nodeSN.equals(countdownStructures.get(i).sn)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Gives whole seconds with an "s" suffix, e.g. 600 ticks gives "120s"; an unknown serial gives
     * "0s".
     */
    public String getCountdownTime(String nodeSN) {
        return getCountdownTimeBySn(nodeSN) + "s";
    }

    /**
     * Splits seconds into minutes and seconds and pads the seconds, e.g. 75 gives mS 15 and mM 1,
     * so "01:15"; zero or negative input gives the time-up text instead.
     */
    private String secondToMinute(int second) {
        int mS = second % 60;
        int mM = second / 60;
        if (mM >= 0 && second > 0) {
            if (mS < 10) {
                return "0"+ mM +":" + "0" + mS;
            }else {
                return "0"+ mM +":"+ mS;
            }
        } else {
            return NetWorkUtils.getInstence().getMain().getString(R.string.mesh_wps_timeup_off);
        }
    }

    /**
     * Returns the matching entry's remaining time in seconds, rounded up by getTime(), or 0 when
     * no entry has that serial.
     */
    public int getCountdownTimeBySn(String nodeSN) {
        for (int i = 0; i < countdownStructures.size(); i++) {
            if (nodeSN.equals(countdownStructures.get(i).sn)) {
                return countdownStructures.get(i).getTime();
            }
        }
        return 0;
    }

    /**
     * time counts 200 ms ticks, and the constructor's 600 ticks equal 120 seconds; sn ties the
     * entry to a serial in the started-serial list.
     */
    public static class CountdownStructure {

        public String sn;
        public int time;
        public ICallbackUI mCallbackUI;
        public int position;

        public CountdownStructure() {
            this.time = 600;
        }

        /**
         * Turns ticks into seconds, rounding up: 600 ticks give 120, and 7 ticks give 7/5 + 1 = 2.
         */
        private int getTime() {
            int result = 0;
            if (time % 5 == 0)
                result = time / 5;
            else
                result = time / 5 + 1;
            return result;
        }
    }

    /**
     * Called from the timer on the main thread whenever an entry's tick count is a multiple of 5,
     * i.e. once a second.
     */
    public interface ICallbackUI {
        void onCall();
    }

}

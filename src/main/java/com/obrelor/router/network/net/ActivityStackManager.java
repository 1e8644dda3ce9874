/*
 * Keeps a static, process-wide list of live activities in the order they were added. Other code
 * uses it to count them, fetch a recent one, check for one by class name, finish them all or end
 * the process. Activities are expected to call add and remove on themselves, and the list holds
 * them until they are removed. add, remove and the finish loops lock the list itself.
 */
package com.obrelor.router.network.net;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * activity 栈管理类
 *
 */
public class ActivityStackManager {

    private static ArrayList<Activity> sActivityList = new ArrayList<>();

    public static void remove(Activity activity) {
        synchronized(sActivityList) {
            sActivityList.remove(activity);
        }
    }

    public static void add(Activity activity) {
        synchronized(sActivityList) {
            sActivityList.add(activity);
        }
    }

    public static int getActivityCount() {
        return sActivityList.size();
    }

    public static Activity getTheLastActvity() {
        int index = sActivityList.size() - 1;
        if (index > -1) {
            return sActivityList.get(index);
        }
        return null;
    }
    /**
     * Counts back from the end: nLevel 1 gives the last activity and 2 the one before it, so with
     * three activities and nLevel 2 the index is 1.
     */
    public static Activity getTheLastActvity(int nLevel) {
        int index = sActivityList.size() - nLevel;
        if (index > -1) {
            return sActivityList.get(index);
        }
        return null;
    }
    public static void clean() {
        synchronized(sActivityList) {
            for (Activity activity : sActivityList) {
                activity.finish();
            }
        }
    }

    /**
     * Uses the newest activity as the context for stopping the connect service, finishes every
     * activity and then kills the process; with no activity registered it does nothing.
     */
    public static void finish() {

        if(getTheLastActvity()!=null){
            Intent it = new Intent(getTheLastActvity(), NetWorkUtils.getInstence().getConnectService().getClass());
            getTheLastActvity().stopService(it);
            synchronized(sActivityList) {
                for (Activity activity : sActivityList) {
                    activity.finish();
                }
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }

    public static void forceFinish() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Compares fully qualified class names, so clsName must include the package.
     */
    public static boolean isContain(String clsName){
        for(Activity a: sActivityList){
            if(a.getClass().getName().equals(clsName)){
                return true;
            }
        }
        return false;
    }
}

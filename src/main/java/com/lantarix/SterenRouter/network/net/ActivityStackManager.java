/*
 * Keeps one process-wide static list of activities so code can find the most recently added one,
 * check whether an activity class is present, finish every listed activity, or end the process.
 * Callers register with add and unregister with remove; add, remove and the finishing loops
 * synchronize on the list itself.
 */
package com.lantarix.SterenRouter.network.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import java.util.ArrayList;

public class ActivityStackManager {

	private static ArrayList<Activity> sActivityList = new ArrayList<Activity>();

	public static void remove(Activity activity) {
		synchronized (sActivityList) {
			sActivityList.remove(activity);
		}
	}

	public static void add(Activity activity) {
		synchronized (sActivityList) {
			sActivityList.add(activity);
		}

	}

	public static int getActivityCount() {
		return sActivityList.size();
	}

	/**
	 * Returns the entry added most recently, or null when the list is empty, since a size of 0
	 * gives -1.
	 */
	public static Activity getTheLastActvity() {
		int size = sActivityList.size() - 1;
		if (size > -1) {
			return sActivityList.get(size);
		}
		return null;

	}

	/**
	 * Counts back from the end of the list: with 3 entries, index 1 returns position 2, index 3
	 * returns position 0, and index 4 returns null.
	 */
	public static Activity getTheLastActvity(int index) {
		int size = sActivityList.size() - index;
		if (size > -1) {
			return sActivityList.get(size);
		}
		return null;

	}

	public static void clean() {

		synchronized (sActivityList) {

			for (Activity activity : sActivityList) {
				activity.finish();

			}
		}
	}
	
	public static void finish(){
		
		// The service class is taken from the connect service instance, and the service is stopped
		// through the newest activity before the activities are finished and the process is
		// killed.
		Intent intent = new Intent(getTheLastActvity(),NetWorkUtils.getInstence().getConnectService().getClass());
		getTheLastActvity().stopService(intent);
		
		synchronized (sActivityList) {
			for (Activity activity : sActivityList) {
				activity.finish();

			}
		}
		
		Process.killProcess(Process.myPid());
		
	}
	
	public static void forceFinish() {
		Process.killProcess(Process.myPid());
	}
	

	public static boolean isContain(String classNmae) {

		for (Activity activity : sActivityList) {
			if (activity.getClass().getName().equals(classNmae)) {
				return true;
			}
		}

		return false;
	}

}

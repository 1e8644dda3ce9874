/*
 * Wraps an IsSuit message with a getter and setter, and defines AppInfo entries that sort by start
 * time.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;

/**
 * 获取适配情况解析类
 */

public class Protocal1600Parser extends BaseProtoBufParser {

    public BasicInfo.IsSuit isSuit;

    public BasicInfo.IsSuit getIsSuit() {
        return isSuit;
    }

    public void setIsSuit(BasicInfo.IsSuit isSuit) {
        this.isSuit = isSuit;
    }
    public class AppInfo implements Comparable<AppInfo>{
        public String appName;
        public int startTime;
        public int endTime;


        /**
         * Compares only startTime, ascending; appName and endTime are ignored. Example: 480
         * against 600 gives -1, so the 480 entry sorts first.
         */
        @Override
        public int compareTo(AppInfo appInfo) {
            if(this.startTime > appInfo.startTime) {
                //如果拿进来的值小,就返回1调换顺序
                return 1;
            }
            // Entries with equal startTime compare as 0, so a stable sort keeps their input order
            // and a TreeSet would keep only one of them.
            if(this.startTime == appInfo.startTime) {
                //开始时间相同视为相等
                return 0;
            }
            //否则返回-1顺序不变
            return -1;
        }
    }

}

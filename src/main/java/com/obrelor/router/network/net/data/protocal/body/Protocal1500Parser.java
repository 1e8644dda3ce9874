/*
 * Holds parental rule data as three protobuf lists and one list of local UrlGroup objects, all
 * null until assigned, with maxEtCnt defaulting to 1.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLoveControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取全部家长控制规则
 */

public class Protocal1500Parser extends BaseProtoBufParser {

    public int maxEtCnt=1;

    public List<UcMLoveControl.url_group> urlGroupsList;
    public List<UcMLoveControl.app_info> appInfoList;
    public List<UcMLoveControl.time_info> timeList;
    public ArrayList<UrlGroup> urlGroupList;

    /**
     * 网址分组
     */
    public class UrlGroup{
        public String name;
        public int id;
        public int switch_on;
        public int is_static;
        /**
         * urlInfoList is null until assigned.
         */
        public ArrayList<UrlInfo> urlInfoList;
    }
    /**
     * UrlInfo, like UrlGroup, AppInfo and EffectTime, is a non-static inner class, so creating one
     * needs an enclosing Protocal1500Parser instance.
     */
    public class UrlInfo{
        public String url_name;
        public String url_path;
        public String url_desc;
    }

    public class AppInfo {
        public String name;
        public int switch_on;
    }

    public class EffectTime{
        public String time_desc;
        public String days;
    }

}

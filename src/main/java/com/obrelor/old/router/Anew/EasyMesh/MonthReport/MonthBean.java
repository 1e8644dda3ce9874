/*
 * Holds the parsed body of the monthly report reply. Gson fills these public fields by matching
 * JSON keys to their exact names, so the snake_case names must stay as written.
 */
package com.obrelor.old.router.Anew.EasyMesh.MonthReport;

import java.util.List;

public class MonthBean {

    public String code;
    public String msg;
    /**
     * Report payload, which the view receives only after the presenter has seen code equal to "0".
     */
    public DataBean data;

    public class InternetTime {

        public   String hour;
        public   float all_traffic;
    }

    public class TrafficRank {

        public   String name;
        public   String mac;
        public   float all_traffic;
    }

    public class TerminalsRank {

        public   String name;
        public   String mac;
        public   float online_duration;
    }

    public class TrafficList {

        public   String date;
        public   float all_traffic;
    }

    public class DataBean {

        public String sn;
        public String month;
        public   float all_traffic;
        public   float online_duration;
        public String busiest_time;
        public   float speed_test_max_upload_speed;
        public   float speed_test_max_download_speed;
        public int speed_test_times;
        /**
         * Per-device rankings plus the per-day and per-hour traffic series; Gson leaves each one
         * null when its key is absent from the reply.
         */
        public List<TerminalsRank> terminals_rank;
        public List<TrafficRank> traffic_rank;
        public List<TrafficList> traffic_list;
        public List<InternetTime> internet_time;
    }
}

/*
 * Plain public-field model for a firmware query reply: a list of per-device entries, each with
 * device identity, version strings, flags and a list of description entries.
 */
package com.obrelor.old.router.retrofit;

import java.util.List;

public class FirmwareVersion {

    public List<FirmwareInfo> list;

    public static class FirmwareInfo {
        /**
         * The Gson converter in RetrofitManager fills these fields by name, so a field renamed
         * here no longer receives its JSON value.
         */
        public String sn;
        public String language;
        public String dev_type;
        public String current_version;
        public String version_type;
        public String model;
        public String hardware_version;
        public String software_version;
        public boolean is_new;
        public String updated_at;
        public String enterprise_name;
        public String node_name;
        public boolean is_old_dev;
        public String node_type;
        public List<DescpInfo> descp;

        /**
         * Each description entry carries its own language together with change notes for one
         * firmware entry.
         */
        public static class DescpInfo {
            public String id;
            public String firmware_info_id;
            public String language;
            public String change_log;
            public String memo;
            public String new_func;
            public String optimization;
            public String created_at;
            public String update_at;
        }
    }
}

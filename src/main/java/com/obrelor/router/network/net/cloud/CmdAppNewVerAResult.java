/*
 * Result carrying the newest version string and an array of UpdateLog entries, each pairing a
 * version with its description.
 */
package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

public class CmdAppNewVerAResult extends BaseResult {
    public String newest_ver;
    public UpdateLog[] update_logs;

    /**
     * Allocates len null slots for the caller to fill; newest_ver stays null.
     */
    public CmdAppNewVerAResult(int len) {
        update_logs = new UpdateLog[len];
    }

    /**
     * Keeps the given array reference itself rather than copying it.
     */
    public CmdAppNewVerAResult(String newest_ver, UpdateLog[] update_logs) {
        this.newest_ver = newest_ver;
        this.update_logs = update_logs;
    }

    public static class UpdateLog {
        public String version;
        public String description;

        public UpdateLog(String version, String description) {
            this.version = version;
            this.description = description;
        }
    }
}

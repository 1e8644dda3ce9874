/*
 * Response holding system time, uptime, time zone and four int counters.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0101Parser extends BaseProtoBufParser {

    public long systime;
    public int uptime;
    public String time_zone;

    public int total;
    public int used;
    public int curr_idle;
    public int max_freq;

}

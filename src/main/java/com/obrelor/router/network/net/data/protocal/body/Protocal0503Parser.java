/*
 * Wraps a UcMWifi.proto_guest_info with per-band getters and setters for guest networks, plus
 * accessors for timeout and rate limits. Each setter rebuilds the immutable message through
 * toBuilder, reassigns guest_info and returns this, so calls can chain. guest_info has no initial
 * value, so it must be assigned before any accessor runs or a NullPointerException follows. The
 * GuestDetail array built by the constructor is separate, and none of the accessors read or write
 * it.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0503Parser extends BaseProtoBufParser {

    public UcMWifi.proto_guest_info guest_info;
    public GuestDetail[] mGuestDetails;

    public Protocal0503Parser(int count) {
        mGuestDetails = new GuestDetail[count];
        for (int i = 0; i < count; i++) {
            mGuestDetails[i] = new GuestDetail();
        }
    }

    // index 0 holds the 2.4G guest network, index 1 the 5G one
    public String getPrefix(boolean is24G) {
        return guest_info.getGuestDetail(is24G ? 0 : 1).getSsidPrefix();
    }

    public String getSsid(boolean is24G) {
        return guest_info.getGuestDetail(is24G ? 0 : 1).getGuestSsid();
    }

    public int getEnable(boolean is24G) {
        return guest_info.getGuestDetail(is24G ? 0 : 1).getGuestEnable();
    }

    public String getPasswd(boolean is24G) {
        return guest_info.getGuestDetail(is24G ? 0 : 1).getGuestPasswd();
    }

    public Protocal0503Parser setSsid(boolean is24G, String ssid) {
        // Changing one field takes two rebuilds: the chosen detail is copied with the new SSID,
        // then put into a copy of guest_info at the same index, keeping the other band's detail;
        // if the message holds fewer than two details, the 5G index 1 throws
        // IndexOutOfBoundsException.
        UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(is24G ? 0 : 1).toBuilder()
                .setGuestSsid(ssid).build();
        guest_info = guest_info.toBuilder().setGuestDetail(is24G ? 0 : 1, detail).build();
        return this;
    }

    public Protocal0503Parser setEnable(boolean is24G, int enable) {
        UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(is24G ? 0 : 1).toBuilder()
                .setGuestEnable(enable).build();
        guest_info = guest_info.toBuilder().setGuestDetail(is24G ? 0 : 1, detail).build();
        return this;
    }

    public Protocal0503Parser setPasswd(boolean is24G, String passwd) {
        UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(is24G ? 0 : 1).toBuilder()
                .setGuestPasswd(passwd).build();
        guest_info = guest_info.toBuilder().setGuestDetail(is24G ? 0 : 1, detail).build();
        return this;
    }

    public String getSec(boolean is24G) {
        return guest_info.getGuestDetail(is24G ? 0 : 1).getSec();
    }

    public ArrayList<Integer> getTimeoptions() {
        // Copies the repeated field into a new ArrayList, so changes to the returned list never
        // reach guest_info.
        return new ArrayList<>(guest_info.getTimeoutOptionList());
    }

    public ArrayList<Integer> getRatetToptions() {
        return new ArrayList<>(guest_info.getRateOptionList());
    }

    public int getMaxLimit() {
        return guest_info.getRateUplimit();
    }

    public int getLimitRate() {
        return guest_info.getRate();
    }

    public int getLimitTime() {
        return guest_info.getTimeout();
    }

    public Protocal0503Parser setLimitTime(int time) {
        // Only the timeout changes; both guest details and the option lists carry over from the
        // old message.
        guest_info = guest_info.toBuilder().setTimeout(time).build();
        return this;
    }

    public Protocal0503Parser setLimitRate(int rate) {
        guest_info = guest_info.toBuilder().setRate(rate).build();
        return this;
    }

    public class GuestDetail {
        public String Guest_ssid;
        public int guest_enable;
        public String guest_passwd;
        public String prefix;
        public String sec;
        public UcMWifi.WIFI_TYPE type;
    }
}

package com.obrelor.old.router.model.usb.usblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the class was missing from the first commit): the USB CGI's list of
 * disk partitions.
 */
public class UsbList {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("info")
    @Expose
    private List<Info> info = new ArrayList<>();

    public Integer getCode() {
        return code;
    }

    public List<Info> getInfo() {
        return info;
    }
}

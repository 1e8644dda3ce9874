package com.obrelor.old.router.model.usb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the class was missing from the first commit): the USB CGI's answer to
 * a directory request: result code, session token and the entries.
 */
public class UsbDirectory {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("stok")
    @Expose
    private String stok;
    @SerializedName("info")
    @Expose
    private List<Info> info = new ArrayList<>();

    public Integer getCode() {
        return code;
    }

    public String getStok() {
        return stok;
    }

    public List<Info> getInfo() {
        return info;
    }
}

package com.obrelor.old.router.model.usb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the class was missing from the first commit): one entry of a USB
 * directory listing as the router's USB CGI sends it ("reg" file or "dir").
 */
public class Info {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("size")
    @Expose
    private Long size;
    @SerializedName("modify_time")
    @Expose
    private Long modifyTime;

    /** The icon for the file's type, set by the list that shows it. */
    public int extaType;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Long getSize() {
        return size;
    }

    public Long getModifyTime() {
        return modifyTime;
    }
}

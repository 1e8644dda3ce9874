package com.obrelor.old.router.model.usb.usblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the class was missing from the first commit): one partition of a USB
 * disk as the router's USB CGI lists it (sizes in KB as text, use as "NN%").
 */
public class Info {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dev_name")
    @Expose
    private String devName;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("memory_unuse")
    @Expose
    private String memoryUnuse;
    @SerializedName("memory")
    @Expose
    private String memory;

    public String getName() {
        return name;
    }

    public String getDevName() {
        return devName;
    }

    public String getLabel() {
        return label;
    }

    public String getSize() {
        return size;
    }

    public String getMemoryUnuse() {
        return memoryUnuse;
    }

    public String getMemory() {
        return memory;
    }
}

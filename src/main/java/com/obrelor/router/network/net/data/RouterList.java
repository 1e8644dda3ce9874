/*
 * Gson-mapped holder that pairs a list of Plugin entries, read from the JSON field "plugins", with
 * one RouterInfo read from "router_info".
 */
package com.obrelor.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obrelor.router.network.net.data.gson.RouterInfo;

import java.util.ArrayList;
import java.util.List;

public class RouterList {

    /**
     * Starts as an empty ArrayList, so an object made with the no-argument constructor already has
     * a list. The two-argument constructor and setPlugins replace it with whatever is passed.
     */
    @SerializedName("plugins")
    @Expose
    private List<Plugin> plugins = new ArrayList<Plugin>();
    @SerializedName("router_info")
    @Expose
    private RouterInfo routerInfo;

    /**
     * No args constructor for use in serialization
     *
     */
    public RouterList() {
    }

    public RouterList(List<Plugin> plugins, RouterInfo routerInfo) {
        this.plugins = plugins;
        this.routerInfo = routerInfo;
    }

    /**
     *
     * @return
     * The plugins
     */
    public List<Plugin> getPlugins() {
        // Returns the stored list itself, so changes the caller makes to it appear in this object.
        return plugins;
    }

    /**
     *
     * @param plugins
     * The plugins
     */
    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    /**
     *
     * @return
     * The routerInfo
     */
    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    /**
     *
     * @param routerInfo
     * The router_info
     */
    public void setRouterInfo(RouterInfo routerInfo) {
        this.routerInfo = routerInfo;
    }

}
